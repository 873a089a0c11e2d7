/*
 * Holds a block of three doubles in the plain fields v0, v1 and v2 instead of a Java array, and
 * serves the block-value interface through them. Every indexed accessor, whether it takes an int,
 * a long, a raw bit pattern or a boxed Value, switches on the index to pick one of the three
 * fields and throws ArrayIndexOutOfBoundsException for any other index. The numbered accessors for
 * slots 3 to 7 always throw. Besides the elements, the only state is size: it starts at 3,
 * truncateInstance can lower it, and it drives the length queries and copy. Operations meant for
 * other kinds of block (strings, bytes, custom or weak values, 32-bit, 64-bit and native integers)
 * only assert, returning a neutral value where one is needed.
 */
package org.sydazo.runtime.values;

import org.sydazo.runtime.kernel.Fatal;

/**
 * Implementation of {@link org.sydazo.runtime.values.BlockValue} for float arrays of size 3.
 */
public final class DoubleArrayValue3 extends AbstractDoubleArrayValue {

    // CHECKSTYLE:OFF
    private int size = 3;
    /**
     * Element 0, stored unboxed. get0 and the Value-based getters box it on each call with
     * Value.createDouble.
     */
    private double v0;
    private double v1;
    private double v2;
    // CHECKSTYLE:ON

    /**
     * Default constructor.
     */
    DoubleArrayValue3() {
        // The fields keep Java's default of 0.0, so a block built here reads as three zeros until
        // it is written.
        super(254, 3);
    }

    /**
     * Constructor.
     * 
     * @param src0
     *            The first element of the array.
     * @param src1
     *            The second element of the array.
     * @param src2
     *            The third element of the array.
     */
    DoubleArrayValue3(final double src0, final double src1, final double src2) {
        // Passes the same two arguments as the default constructor, so both forms differ only in
        // their starting element values.
        super(254, 3);
        this.v0 = src0;
        this.v1 = src1;
        this.v2 = src2;
    }

    @Override
    public double getDouble(final long idx) throws ArrayIndexOutOfBoundsException {
        // Only the low 32 bits of idx select the slot. Any result other than 0, 1 or 2, negatives
        // included, falls to the default branch and throws.
        switch((int) idx) {
            case 0: return v0;
            case 1: return v1;
            case 2: return v2;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public double getDouble(final int idx) throws ArrayIndexOutOfBoundsException {
        switch(idx) {
            case 0: return v0;
            case 1: return v1;
            case 2: return v2;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * The slot 0–2 getters skip any check against size. After truncateInstance, a cut slot reads
     * 0.0 until something writes it again.
     */
    @Override
    public double getDouble0() {
        return v0;
    }

    @Override
    public double getDouble1() {
        return v1;
    }

    @Override
    public double getDouble2() {
        return v2;
    }

    /**
     * This block has three slots, so every numbered accessor from slot 3 up throws rather than
     * returning a value.
     */
    @Override
    public double getDouble3() throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getDouble4() throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getDouble5() throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getDouble6() throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getDouble7() throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setDouble(final long idx, final double x) throws ArrayIndexOutOfBoundsException {
        // Same dispatch as getDouble(long): the long index is narrowed to int first, and only 0, 1
        // and 2 store a value.
        switch((int) idx) {
            case 0: this.v0 = x; break;
            case 1: this.v1 = x; break;
            case 2: this.v2 = x; break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public void setDouble(final int idx, final double x) throws ArrayIndexOutOfBoundsException {
        switch(idx) {
            case 0: this.v0 = x; break;
            case 1: this.v1 = x; break;
            case 2: this.v2 = x; break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public void setDouble0(final double x) {
        v0 = x;
    }

    @Override
    public void setDouble1(final double x) {
        v1 = x;
    }

    @Override
    public void setDouble2(final double x) {
        v2 = x;
    }

    @Override
    public void setDouble3(final double x) throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setDouble4(final double x) throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setDouble5(final double x) throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setDouble6(final double x) throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setDouble7(final double x) throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public long sizeDoubles() {
        // Each element is one double, so the element count, the double count and the long count
        // are all the same size value.
        return this.size;
    }

    @Override
    public long arrayLength() {
        return this.size;
    }

    @Override
    public long arrayLengthTagged() {
        // Returns size in the tagged encoding (n << 1) | 1, which sets the low bit. For example, 3
        // becomes 0b111 = 7 and 0 becomes 1. The switch answers the four reachable sizes directly.
        // The default branch computes the same formula for any other size.
        switch(this.size) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 5;
            case 3:
                return 7;
            default:
                assert false : "should not happen";
                return (this.size << 1) | 1;
        }
    }

    @Override
    public long arrayLengthMinusOneTagged() {
        // Returns size − 1 in the tagged encoding ((n − 1) << 1) | 1. For example, size 3 gives (2
        // << 1) | 1 = 5, and size 0 gives (−1 << 1) | 1 = −1.
        switch(this.size) {
            case 0:
                return -1;
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
                return 5;
            default:
                assert false : "should not happen";
                return (this.size << 1) | 1;
        }
    }

    @Override
    public Value arrayLengthWrapped() {
        // Returns the shared Value constants for sizes 0 to 3, so the common case allocates
        // nothing. Value.createLong builds the result only in the default branch.
        switch(this.size) {
            case 0:
                return Value.ZERO;
            case 1:
                return Value.ONE;
            case 2:
                return Value.TWO;
            case 3:
                return Value.THREE;
            default:
                assert false : "should not happen";
                return Value.createLong(this.size);
        }
    }

    @Override
    protected void truncateInstance(final long sz) {
        // Callers must pass a length between 0 and 3. A larger value would be stored in size, the
        // loop would not run, and the length queries would then hit their default branches.
        final int s = (int) sz;
        this.size = s;
        // Zeroes every slot at or past the new length. For example, truncating to 1 sets size to 1
        // and writes 0.0 into v1 and v2 through setDouble(int, double). setDouble switches on the
        // index, not on size, so the write still lands.
        for(int i = s; i < 3; i++) {
            setDouble(i, 0);
        }
    }

    @Override
    public void copy(final BlockValue src) {
        // Copies only as many elements as both blocks hold. For example, if this block holds 3 and
        // src holds 2, only v0 and v1 are overwritten and v2 keeps its value.
        final int sz = (int) Math.min(this.size, src.sizeDoubles());
        for(int i = 0; i < sz; i++) {
            setDouble(i, src.getDouble(i));
        }
    }

    @Override
    public DoubleArrayValue3 duplicate() {
        // The copy carries all three fields but is built with the constructor, so its size is 3
        // even if this block was truncated.
        return new DoubleArrayValue3(v0, v1, v2);
    }

    @Override
    public void copyValuesIntoArray(final Value[] dest) {
        // Boxes the three elements into dest[0..2]. dest needs at least three entries, or the Java
        // array store throws after the earlier entries are already written.
        dest[0] = Value.createDouble(v0);
        dest[1] = Value.createDouble(v1);
        dest[2] = Value.createDouble(v2);
    }

    @Override
    public void copyValuesIntoArray(final Value[] dest, final int destOfs) {
        // Writes dest[destOfs] through dest[destOfs + 2] in order. If the range runs past the end
        // of dest, the slots before the failing one keep their new values.
        dest[destOfs + 0] = Value.createDouble(v0);
        dest[destOfs + 1] = Value.createDouble(v1);
        dest[destOfs + 2] = Value.createDouble(v2);
    }

    @Override
    public void copyDoublesIntoArray(final double[] dest, final int destOfs) {
        dest[destOfs + 0] = v0;
        dest[destOfs + 1] = v1;
        dest[destOfs + 2] = v2;
    }

    @Override
    public void copyRawLongsIntoArray(final long[] dest, final int destOfs) {
        // doubleToRawLongBits keeps the exact IEEE bit pattern, NaN payloads included. For
        // example, 1.0 is stored as 0x3FF0000000000000.
        dest[destOfs + 0] = Double.doubleToRawLongBits(v0);
        dest[destOfs + 1] = Double.doubleToRawLongBits(v1);
        dest[destOfs + 2] = Double.doubleToRawLongBits(v2);
    }

    @Override
    public Value subArray(final long ofs, final long len) {
        // Picks a fixed-size block by len, then by ofs. For len 1, ofs 0 gives v0, ofs 1 gives v1,
        // and any other ofs gives v2. For len 2, ofs 0 gives (v0, v1) and any other ofs gives (v1,
        // v2). Any len other than 0, 1 or 2 returns a full copy of all three.
        switch((int) len) {
            case 0:
                return new DoubleArrayValue0();
            case 1:
                switch((int) ofs) {
                    case 0:
                        return new DoubleArrayValue1(v0);
                    case 1:
                        return new DoubleArrayValue1(v1);
                    default:
                        return new DoubleArrayValue1(v2);
                }
            case 2:
                switch((int) ofs) {
                    case 0:
                        return new DoubleArrayValue2(v0, v1);
                    default:
                        return new DoubleArrayValue2(v1, v2);
                }
            default:
                return new DoubleArrayValue3(v0, v1, v2);
        }
    }

    @Override
    public void blitArray(final long srcOfs, final Value dest, final long destOfs, final long len) {
        // The copy direction depends on the offsets, so copying within one block works when the
        // ranges overlap. For example, with dest == this, srcOfs 0, destOfs 1 and len 2, the
        // backward loop writes slot 2 from slot 1 before it writes slot 1 from slot 0. A forward
        // loop would overwrite v1 before reading it.
        if(destOfs < srcOfs) {
            for(long i = 0; i < len; i++) {
                dest.setDouble(destOfs + i, getDouble(srcOfs + i));
            }
        } else {
            // With len 0 or less this loop starts below zero and copies nothing. The forward
            // branch also copies nothing in that case.
            for(long i = len - 1; i >= 0; i--) {
                dest.setDouble(destOfs + i, getDouble(srcOfs + i));
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds the three raw bit patterns as longs, then keeps the low 32 bits. This matches
        // equals, which compares the same bit patterns.
        return (int) (Double.doubleToRawLongBits(v0) + Double.doubleToRawLongBits(v1) + Double.doubleToRawLongBits(v2));
    }

    @Override
    public boolean equals(final Object obj) {
        if(obj instanceof DoubleArrayValue3) {
            final DoubleArrayValue3 that = (DoubleArrayValue3) obj;
            // Compares bit patterns, not values with ==. As a result, two NaNs with identical bits
            // are equal, and 0.0 differs from −0.0. The size field takes no part in the
            // comparison.
            return Double.doubleToRawLongBits(v0) == Double.doubleToRawLongBits(that.v0) &&
                   Double.doubleToRawLongBits(v1) == Double.doubleToRawLongBits(that.v1) &&
                   Double.doubleToRawLongBits(v2) == Double.doubleToRawLongBits(that.v2);
        }
        return false;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // For example, elements 1.0, 2.5 and −0.0 print as "DoubleArrayValue3(1.0, 2.5, -0.0)".
        // The output always shows all three fields, whatever size is.
        sb.append("DoubleArrayValue3(");
        sb.append(v0);
        sb.append(", ");
        sb.append(v1);
        sb.append(", ");
        sb.append(v2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void setParent(final BlockValue b) {
        // The assert only fires when the JVM runs with assertions enabled. Otherwise this and the
        // similar operations below return silently, and the getters return null, 0 or an empty
        // array.
        assert false : "setParent(BlockValue) called on an instance of " + getClass();
    }

    @Override
    public BlockValue getParent() {
        assert false : "getParent() called on an instance of " + getClass();
        return null;
    }

    @Override
    public CustomOperations getCustomOperations() {
        assert false : "getCustomOperations() called on an instance of " + getClass();
        return null;
    }

    @Override
    public Object asCustom() {
        assert false : "asCustom() called on an instance of " + getClass();
        return null;
    }

    @Override
    public void setCustom(final Object o) {
        assert false : "setCustom(Object) called on an instance of " + getClass();
    }

    @Override
    public int asInt32() {
        assert false : "asInt32() called on an instance of " + getClass();
        return 0;
    }

    @Override
    public void setInt32(final int v) {
        assert false : "setInt32(int) called on an instance of " + getClass();
    }

    @Override
    public long asInt64() {
        assert false : "asInt64() called on an instance of " + getClass();
        return 0;
    }

    @Override
    public void setInt64(final long v) {
        assert false : "setInt64(int) called on an instance of " + getClass();
    }

    @Override
    public long asNativeInt() {
        assert false : "asNativeInt() called on an instance of " + getClass();
        return 0;
    }

    @Override
    public void setNativeInt(final long v) {
        assert false : "setNativeInt(long) called on an instance of " + getClass();
    }

    @Override
    public int asCastedInt() {
        // Returns −1 for any contents, without asserting.
        return -1;
    }

    @Override
    public int asBoundedInt() throws Fatal.Exception {
        return -1;
    }

    @Override
    public long getCode() {
        // getTag() must be 247 or 249 here. The code offset is read from slot 0, which get0 boxes
        // as a double Value before asCodeOffset converts it.
        assert this.getTag() == 247 || this.getTag() == 249 : "getCode() called on an instance of " + getClass();
        return get0().asCodeOffset();
    }

    @Override
    public void setCode(final long code) {
        assert this.getTag() == 247 || this.getTag() == 249 : "setCode(long) called on an instance of " + getClass();
        // Stores the offset into slot 0 through set0, which converts the created Value with
        // asDouble before writing it into v0.
        set0(Value.createCodeOffset(code));
    }

    @Override
    public double asDouble() {
        assert false : "asDouble() called on an instance of " + getClass();
        return 0;
    }

    @Override
    public void setDouble(final double d) {
        assert false : "setDouble(double) called on an instance of " + getClass();
    }

    @Override
    public Value getWeak(final long i) throws ArrayIndexOutOfBoundsException {
        assert false : "getWeak(long) called on an instance of " + getClass();
        return null;
    }

    @Override
    public void setWeak(final long i, final Value v) throws ArrayIndexOutOfBoundsException {
        assert false : "setWeak(long, Value) called on an instance of " + getClass();
    }

    @Override
    public long sizeWeakValues() {
        assert false : "sizeWeakValues() called on an instance of " + getClass();
        return 0;
    }

    @Override
    public long sizeBytes() {
        assert false : "sizeBytes() called on an instance of " + getClass();
        return 0;
    }

    @Override
    public long sizeBytesTagged() {
        assert false : "sizeBytesTagged() called on an instance of " + getClass();
        return 0;
    }

    @Override
    public long sizeBytesMinusOneTagged() {
        assert false : "sizeBytesMinusOneTagged() called on an instance of " + getClass();
        return 0;
    }

    @Override
    public Value sizeBytesWrapped() {
        assert false : "sizeBytesWrapped() called on an instance of " + getClass();
        return null;
    }

    @Override
    public String asString() {
        assert false : "asString() called on an instance of " + getClass();
        return null;
    }

    @Override
    public byte[] getBytes() {
        assert false : "getBytes() called on an instance of " + getClass();
        // Returns a fresh zero-length array rather than null, so a caller that reaches this with
        // assertions disabled can still read a length.
        return new byte[0];
    }

    @Override
    public byte[] getBytesForModification() {
        assert false : "getBytesForModification() called on an instance of " + getClass();
        return new byte[0];
    }

    @Override
    public int[] getUnsignedBytes() {
        assert false : "getUnsignedBytes() called on an instance of " + getClass();
        return new int[0];
    }

    @Override
    public byte getByte(final long idx) throws ArrayIndexOutOfBoundsException {
        assert false : "getByte(long) called on an instance of " + getClass();
        return 0;
    }

    @Override
    public void setByte(final long idx, final byte x) throws ArrayIndexOutOfBoundsException {
        assert false : "setByte(long, byte) called on an instance of " + getClass();
    }

    @Override
    public int getUnsignedByte(final long idx) throws ArrayIndexOutOfBoundsException {
        assert false : "getUnsignedByte(long) called on an instance of " + getClass();
        return 0;
    }

    @Override
    public void setUnsignedByte(final long idx, final int x) throws ArrayIndexOutOfBoundsException {
        assert false : "setUnsignedByte(long, int) called on an instance of " + getClass();
    }

    @Override
    public void setGenericDouble(final int idx, final double x) throws ArrayIndexOutOfBoundsException {
        // Same dispatch as setDouble(int, double): a double block stores generic doubles in the
        // same three fields.
        switch(idx) {
            case 0: this.v0 = x; break;
            case 1: this.v1 = x; break;
            case 2: this.v2 = x; break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public void setGenericDouble(final long idx, final double x) throws ArrayIndexOutOfBoundsException {
        switch((int) idx) {
            case 0: this.v0 = x; break;
            case 1: this.v1 = x; break;
            case 2: this.v2 = x; break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public double getGenericDouble(final int idx) throws ArrayIndexOutOfBoundsException {
        switch(idx) {
            case 0: return v0;
            case 1: return v1;
            case 2: return v2;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public double getGenericDouble(final long idx) throws ArrayIndexOutOfBoundsException {
        switch((int) idx) {
            case 0: return v0;
            case 1: return v1;
            case 2: return v2;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Each double occupies one long-sized slot, so this equals the double count.
     */
    @Override
    public long sizeLongs() {
        return this.size;
    }

    @Override
    public void set(final Value x, final long idx) throws ArrayIndexOutOfBoundsException {
        // The assert checks x only when assertions are enabled. A null x still fails with a
        // NullPointerException when asDouble is called on it.
        assert x != null : "null x";
        switch((int) idx) {
            // The element is stored as x.asDouble(), so the Value itself is not kept. What
            // asDouble returns for a non-double Value depends on that Value's class.
            case 0: this.v0 = x.asDouble(); break;
            case 1: this.v1 = x.asDouble(); break;
            case 2: this.v2 = x.asDouble(); break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public void set(final int idx, final Value x) throws ArrayIndexOutOfBoundsException {
        // Same as set(Value, long) with the arguments in the other order and no narrowing of the
        // index.
        assert x != null : "null x";
        switch(idx) {
            case 0: this.v0 = x.asDouble(); break;
            case 1: this.v1 = x.asDouble(); break;
            case 2: this.v2 = x.asDouble(); break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public void set(final long idx, final Value x) throws ArrayIndexOutOfBoundsException {
        assert x != null : "null x";
        switch((int) idx) {
            case 0: this.v0 = x.asDouble(); break;
            case 1: this.v1 = x.asDouble(); break;
            case 2: this.v2 = x.asDouble(); break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public Value get(final int idx) throws ArrayIndexOutOfBoundsException {
        switch(idx) {
            // Each call boxes a new Value from the current field, so later writes to the block do
            // not change a Value already returned.
            case 0: return Value.createDouble(v0);
            case 1: return Value.createDouble(v1);
            case 2: return Value.createDouble(v2);
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public Value get(final long idx) throws ArrayIndexOutOfBoundsException {
        switch((int) idx) {
            case 0: return Value.createDouble(v0);
            case 1: return Value.createDouble(v1);
            case 2: return Value.createDouble(v2);
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public long getRawLong(final int idx) throws ArrayIndexOutOfBoundsException {
        switch(idx) {
            // Returns the exact bit pattern of the element, NaN payloads included. setRawLong does
            // the reverse with longBitsToDouble.
            case 0: return Double.doubleToRawLongBits(v0);
            case 1: return Double.doubleToRawLongBits(v1);
            case 2: return Double.doubleToRawLongBits(v2);
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public long getRawLong(final long idx) throws ArrayIndexOutOfBoundsException {
        switch((int) idx) {
            case 0: return Double.doubleToRawLongBits(v0);
            case 1: return Double.doubleToRawLongBits(v1);
            case 2: return Double.doubleToRawLongBits(v2);
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public void setRawLong(final int idx, final long x) throws ArrayIndexOutOfBoundsException {
        switch(idx) {
            // Reinterprets the 64 bits as a double without converting them numerically. For
            // example, 0x3FF0000000000000 stores 1.0.
            case 0: this.v0 = Double.longBitsToDouble(x); break;
            case 1: this.v1 = Double.longBitsToDouble(x); break;
            case 2: this.v2 = Double.longBitsToDouble(x); break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public void setRawLong(final long idx, final long x) throws ArrayIndexOutOfBoundsException {
        switch((int) idx) {
            case 0: this.v0 = Double.longBitsToDouble(x); break;
            case 1: this.v1 = Double.longBitsToDouble(x); break;
            case 2: this.v2 = Double.longBitsToDouble(x); break;
            default:
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public void setRawLong0(final long x) {
        // Bit-level counterpart of setDouble0: the long is taken as the IEEE pattern of v0.
        v0 = Double.longBitsToDouble(x);
    }

    @Override
    public long getRawLong0() {
        return Double.doubleToRawLongBits(v0);
    }

    @Override
    public void setGenericDouble0(final double x) {
        v0 = x;
    }

    @Override
    public double getGenericDouble0() {
        return v0;
    }

    @Override
    public void set0(final Value x) {
        // Unlike set(int, Value), this has no null assert. A null x throws NullPointerException at
        // the asDouble call.
        v0 = x.asDouble();
    }

    @Override
    public Value get0() {
        return Value.createDouble(v0);
    }

    @Override
    public void setRawLong1(final long x) {
        v1 = Double.longBitsToDouble(x);
    }

    @Override
    public long getRawLong1() {
        return Double.doubleToRawLongBits(v1);
    }

    @Override
    public void setGenericDouble1(final double x) {
        v1 = x;
    }

    @Override
    public double getGenericDouble1() {
        return v1;
    }

    @Override
    public void set1(final Value x) {
        // Same conversion as set0, applied to v1.
        v1 = x.asDouble();
    }

    @Override
    public Value get1() {
        return Value.createDouble(v1);
    }

    @Override
    public void setRawLong2(final long x) {
        v2 = Double.longBitsToDouble(x);
    }

    @Override
    public long getRawLong2() {
        return Double.doubleToRawLongBits(v2);
    }

    @Override
    public void setGenericDouble2(final double x) {
        v2 = x;
    }

    @Override
    public double getGenericDouble2() {
        return v2;
    }

    @Override
    public void set2(final Value x) {
        // Same conversion as set0, applied to v2.
        v2 = x.asDouble();
    }

    @Override
    public Value get2() {
        return Value.createDouble(v2);
    }

    @Override
    public void setRawLong3(final long x) {
        // Slot 3 and above do not exist in a three-element block, so the raw, generic and Value
        // forms all throw for them.
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public long getRawLong3() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setGenericDouble3(final double x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getGenericDouble3() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void set3(final Value x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public Value get3() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setRawLong4(final long x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public long getRawLong4() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setGenericDouble4(final double x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getGenericDouble4() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void set4(final Value x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public Value get4() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setRawLong5(final long x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public long getRawLong5() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setGenericDouble5(final double x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getGenericDouble5() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void set5(final Value x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public Value get5() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setRawLong6(final long x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public long getRawLong6() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setGenericDouble6(final double x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getGenericDouble6() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void set6(final Value x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public Value get6() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setRawLong7(final long x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public long getRawLong7() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void setGenericDouble7(final double x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public double getGenericDouble7() {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public void set7(final Value x) {
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public Value get7() {
        throw new ArrayIndexOutOfBoundsException();
    }

}
