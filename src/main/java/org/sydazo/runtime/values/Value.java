package org.sydazo.runtime.values;

import org.sydazo.runtime.kernel.Fatal;

/**
 * An OCaml value. Each kind of value implements the members that apply to it;
 * the others are written once here: those that stand for another member call it,
 * and the rest report their misuse, as {@link DoubleArrayValue3} does, with an
 * assertion and a neutral result.
 */
public abstract class Value {

    /** The OCaml int 0. */
    public static final Value ZERO = createLong(0);

    /** The OCaml int 1. */
    public static final Value ONE = createLong(1);

    /** The OCaml int 2. */
    public static final Value TWO = createLong(2);

    /** The OCaml int 3. */
    public static final Value THREE = createLong(3);

    /**
     * Returns an OCaml int.
     * @param value the int.
     * @return the value of that int.
     */
    public static Value createLong(final long value) {
        // Allocates a new instance on every call, even for 0 to 3, so a result is identical (==)
        // to ZERO only when it is that very constant; compare other ints by value.
        return new LongValue(value);
    }

    /**
     * Returns a boxed OCaml float.
     * @param value the float.
     * @return the value boxing that float.
     */
    public static Value createDouble(final double value) {
        // Each call boxes into a new instance; equal floats never share a box here.
        return new DoubleValue(value);
    }

    /**
     * Returns a code offset, as stored in the first field of a closure.
     * @param offset the offset.
     * @return the value of that offset.
     */
    public static Value createCodeOffset(final long offset) {
        return new CodeOffsetValue(offset);
    }

    /**
     * Reports a member called on a kind of value that it does not apply to.
     * @param member the member called.
     */
    private void misuse(final String member) {
        // Fires only when assertions are enabled (-ea). Otherwise nothing is reported and the
        // caller goes on with the neutral result, so a wrong kind of value can pass unnoticed.
        assert false : member + " called on an instance of " + getClass();
    }


    /** Returns the field at an index. */
    public Value get(final int idx) throws ArrayIndexOutOfBoundsException {
        // Every field accessor below funnels into this method or set(int, Value). A kind of block
        // that overrides these two gets the long-index and numbered forms without writing them.
        misuse("get(int)");
        // Null reaches the caller only with assertions off; a later dereference then fails far
        // from the misuse.
        return null;
    }

    /** Same as {@code get((int) idx)}. */
    public Value get(final long idx) throws ArrayIndexOutOfBoundsException {
        // The cast keeps the low 32 bits: index 4294967301 (2^32 + 5) reads field 5 instead of
        // failing, so callers must keep indices within int range.
        return get((int) idx);
    }

    /** Sets the field at an index. */
    public void set(final int idx, final Value x) throws ArrayIndexOutOfBoundsException {
        misuse("set(int, Value)");
    }

    /** Same as {@code set((int) idx, x)}. */
    public void set(final long idx, final Value x) throws ArrayIndexOutOfBoundsException {
        set((int) idx, x);
    }

    /** Same as {@code set((int) idx, x)}. */
    public void set(final Value x, final long idx) throws ArrayIndexOutOfBoundsException {
        set((int) idx, x);
    }

    /** Same as {@code get(0)}. */
    public Value get0() {
        // This goes through the virtual get(int), so an override of that method changes this one
        // too; fields past 7 need the indexed form.
        return get(0);
    }

    /** Same as {@code set(0, x)}. */
    public void set0(final Value x) {
        set(0, x);
    }

    /** Same as {@code get(1)}. */
    public Value get1() {
        return get(1);
    }

    /** Same as {@code set(1, x)}. */
    public void set1(final Value x) {
        set(1, x);
    }

    /** Same as {@code get(2)}. */
    public Value get2() {
        return get(2);
    }

    /** Same as {@code set(2, x)}. */
    public void set2(final Value x) {
        set(2, x);
    }

    /** Same as {@code get(3)}. */
    public Value get3() {
        return get(3);
    }

    /** Same as {@code set(3, x)}. */
    public void set3(final Value x) {
        set(3, x);
    }

    /** Same as {@code get(4)}. */
    public Value get4() {
        return get(4);
    }

    /** Same as {@code set(4, x)}. */
    public void set4(final Value x) {
        set(4, x);
    }

    /** Same as {@code get(5)}. */
    public Value get5() {
        return get(5);
    }

    /** Same as {@code set(5, x)}. */
    public void set5(final Value x) {
        set(5, x);
    }

    /** Same as {@code get(6)}. */
    public Value get6() {
        return get(6);
    }

    /** Same as {@code set(6, x)}. */
    public void set6(final Value x) {
        set(6, x);
    }

    /** Same as {@code get(7)}. */
    public Value get7() {
        return get(7);
    }

    /** Same as {@code set(7, x)}. */
    public void set7(final Value x) {
        set(7, x);
    }

    /** Returns the float element at an index. */
    public double getDouble(final int idx) throws ArrayIndexOutOfBoundsException {
        misuse("getDouble(int)");
        // With assertions off this 0 cannot be told apart from a stored 0.0.
        return 0;
    }

    /** Same as {@code getDouble((int) idx)}. */
    public double getDouble(final long idx) throws ArrayIndexOutOfBoundsException {
        // Same truncation as get(long): only the low 32 bits of idx are used.
        return getDouble((int) idx);
    }

    /** Sets the float element at an index. */
    public void setDouble(final int idx, final double x) throws ArrayIndexOutOfBoundsException {
        misuse("setDouble(int, double)");
    }

    /** Same as {@code setDouble((int) idx, x)}. */
    public void setDouble(final long idx, final double x) throws ArrayIndexOutOfBoundsException {
        setDouble((int) idx, x);
    }

    /** Same as {@code getDouble(0)}. */
    public double getDouble0() {
        return getDouble(0);
    }

    /** Same as {@code setDouble(0, x)}. */
    public void setDouble0(final double x) {
        setDouble(0, x);
    }

    /** Same as {@code getDouble(1)}. */
    public double getDouble1() {
        return getDouble(1);
    }

    /** Same as {@code setDouble(1, x)}. */
    public void setDouble1(final double x) {
        setDouble(1, x);
    }

    /** Same as {@code getDouble(2)}. */
    public double getDouble2() {
        return getDouble(2);
    }

    /** Same as {@code setDouble(2, x)}. */
    public void setDouble2(final double x) {
        setDouble(2, x);
    }

    /** Same as {@code getDouble(3)}. */
    public double getDouble3() {
        return getDouble(3);
    }

    /** Same as {@code setDouble(3, x)}. */
    public void setDouble3(final double x) {
        setDouble(3, x);
    }

    /** Same as {@code getDouble(4)}. */
    public double getDouble4() {
        return getDouble(4);
    }

    /** Same as {@code setDouble(4, x)}. */
    public void setDouble4(final double x) {
        setDouble(4, x);
    }

    /** Same as {@code getDouble(5)}. */
    public double getDouble5() {
        return getDouble(5);
    }

    /** Same as {@code setDouble(5, x)}. */
    public void setDouble5(final double x) {
        setDouble(5, x);
    }

    /** Same as {@code getDouble(6)}. */
    public double getDouble6() {
        return getDouble(6);
    }

    /** Same as {@code setDouble(6, x)}. */
    public void setDouble6(final double x) {
        setDouble(6, x);
    }

    /** Same as {@code getDouble(7)}. */
    public double getDouble7() {
        return getDouble(7);
    }

    /** Same as {@code setDouble(7, x)}. */
    public void setDouble7(final double x) {
        setDouble(7, x);
    }

    /** Returns the float element or boxed float field at an index. */
    public double getGenericDouble(final int idx) throws ArrayIndexOutOfBoundsException {
        // Unlike getDouble, this serves both layouts, unboxed float elements and boxed float
        // fields, so the caller need not know which one it holds.
        misuse("getGenericDouble(int)");
        return 0;
    }

    /** Same as {@code getGenericDouble((int) idx)}. */
    public double getGenericDouble(final long idx) throws ArrayIndexOutOfBoundsException {
        return getGenericDouble((int) idx);
    }

    /** Sets the float element or boxed float field at an index. */
    public void setGenericDouble(final int idx, final double x) throws ArrayIndexOutOfBoundsException {
        misuse("setGenericDouble(int, double)");
    }

    /** Same as {@code setGenericDouble((int) idx, x)}. */
    public void setGenericDouble(final long idx, final double x) throws ArrayIndexOutOfBoundsException {
        setGenericDouble((int) idx, x);
    }

    /** Same as {@code getGenericDouble(0)}. */
    public double getGenericDouble0() {
        return getGenericDouble(0);
    }

    /** Same as {@code setGenericDouble(0, x)}. */
    public void setGenericDouble0(final double x) {
        setGenericDouble(0, x);
    }

    /** Same as {@code getGenericDouble(1)}. */
    public double getGenericDouble1() {
        return getGenericDouble(1);
    }

    /** Same as {@code setGenericDouble(1, x)}. */
    public void setGenericDouble1(final double x) {
        setGenericDouble(1, x);
    }

    /** Same as {@code getGenericDouble(2)}. */
    public double getGenericDouble2() {
        return getGenericDouble(2);
    }

    /** Same as {@code setGenericDouble(2, x)}. */
    public void setGenericDouble2(final double x) {
        setGenericDouble(2, x);
    }

    /** Same as {@code getGenericDouble(3)}. */
    public double getGenericDouble3() {
        return getGenericDouble(3);
    }

    /** Same as {@code setGenericDouble(3, x)}. */
    public void setGenericDouble3(final double x) {
        setGenericDouble(3, x);
    }

    /** Same as {@code getGenericDouble(4)}. */
    public double getGenericDouble4() {
        return getGenericDouble(4);
    }

    /** Same as {@code setGenericDouble(4, x)}. */
    public void setGenericDouble4(final double x) {
        setGenericDouble(4, x);
    }

    /** Same as {@code getGenericDouble(5)}. */
    public double getGenericDouble5() {
        return getGenericDouble(5);
    }

    /** Same as {@code setGenericDouble(5, x)}. */
    public void setGenericDouble5(final double x) {
        setGenericDouble(5, x);
    }

    /** Same as {@code getGenericDouble(6)}. */
    public double getGenericDouble6() {
        return getGenericDouble(6);
    }

    /** Same as {@code setGenericDouble(6, x)}. */
    public void setGenericDouble6(final double x) {
        setGenericDouble(6, x);
    }

    /** Same as {@code getGenericDouble(7)}. */
    public double getGenericDouble7() {
        return getGenericDouble(7);
    }

    /** Same as {@code setGenericDouble(7, x)}. */
    public void setGenericDouble7(final double x) {
        setGenericDouble(7, x);
    }

    /** Returns the raw element at an index. */
    public long getRawLong(final int idx) throws ArrayIndexOutOfBoundsException {
        // With assertions off, 0 is also a valid raw word, so misuse cannot be detected from the
        // result.
        misuse("getRawLong(int)");
        return 0;
    }

    /** Same as {@code getRawLong((int) idx)}. */
    public long getRawLong(final long idx) throws ArrayIndexOutOfBoundsException {
        return getRawLong((int) idx);
    }

    /** Sets the raw element at an index. */
    public void setRawLong(final int idx, final long x) throws ArrayIndexOutOfBoundsException {
        misuse("setRawLong(int, long)");
    }

    /** Same as {@code setRawLong((int) idx, x)}. */
    public void setRawLong(final long idx, final long x) throws ArrayIndexOutOfBoundsException {
        setRawLong((int) idx, x);
    }

    /** Same as {@code getRawLong(0)}. */
    public long getRawLong0() {
        return getRawLong(0);
    }

    /** Same as {@code setRawLong(0, x)}. */
    public void setRawLong0(final long x) {
        setRawLong(0, x);
    }

    /** Same as {@code getRawLong(1)}. */
    public long getRawLong1() {
        return getRawLong(1);
    }

    /** Same as {@code setRawLong(1, x)}. */
    public void setRawLong1(final long x) {
        setRawLong(1, x);
    }

    /** Same as {@code getRawLong(2)}. */
    public long getRawLong2() {
        return getRawLong(2);
    }

    /** Same as {@code setRawLong(2, x)}. */
    public void setRawLong2(final long x) {
        setRawLong(2, x);
    }

    /** Same as {@code getRawLong(3)}. */
    public long getRawLong3() {
        return getRawLong(3);
    }

    /** Same as {@code setRawLong(3, x)}. */
    public void setRawLong3(final long x) {
        setRawLong(3, x);
    }

    /** Same as {@code getRawLong(4)}. */
    public long getRawLong4() {
        return getRawLong(4);
    }

    /** Same as {@code setRawLong(4, x)}. */
    public void setRawLong4(final long x) {
        setRawLong(4, x);
    }

    /** Same as {@code getRawLong(5)}. */
    public long getRawLong5() {
        return getRawLong(5);
    }

    /** Same as {@code setRawLong(5, x)}. */
    public void setRawLong5(final long x) {
        setRawLong(5, x);
    }

    /** Same as {@code getRawLong(6)}. */
    public long getRawLong6() {
        return getRawLong(6);
    }

    /** Same as {@code setRawLong(6, x)}. */
    public void setRawLong6(final long x) {
        setRawLong(6, x);
    }

    /** Same as {@code getRawLong(7)}. */
    public long getRawLong7() {
        return getRawLong(7);
    }

    /** Same as {@code setRawLong(7, x)}. */
    public void setRawLong7(final long x) {
        setRawLong(7, x);
    }

    /** Returns the tag of this block. */
    public int getTag() {
        // Tag 0 is also a real block tag, so with assertions off a misused non-block looks like a
        // tag-0 block.
        misuse("getTag()");
        return 0;
    }

    /** Returns the number of words of this block. */
    public long sizeLongs() {
        // A size of 0 on misuse makes loops over the fields run no times rather than fail.
        misuse("sizeLongs()");
        return 0;
    }

    /** Returns the number of elements of this float array. */
    public long sizeDoubles() {
        misuse("sizeDoubles()");
        return 0;
    }

    /** Returns the length of this array. */
    public long arrayLength() {
        misuse("arrayLength()");
        return 0;
    }

    /** Returns the length of this array, tagged as an OCaml int. */
    public long arrayLengthTagged() {
        // OCaml int tagging shifts left and sets the low bit, so length 5 gives 11 (binary 1011).
        // The result is a raw word, not a Value.
        return (arrayLength() << 1) | 1;
    }

    /** Returns the length of this array minus one, tagged as an OCaml int. */
    public long arrayLengthMinusOneTagged() {
        // Length 5 gives (4 << 1) | 1 = 9; an empty array gives (-1 << 1) | 1 = -1, the tagged
        // form of -1.
        return ((arrayLength() - 1) << 1) | 1;
    }

    /** Returns the length of this array as an OCaml int. */
    public Value arrayLengthWrapped() {
        // Untagged: this wraps the plain length in a new int value, unlike the two tagged forms
        // above, which return raw words.
        return createLong(arrayLength());
    }

    /** Shortens this block to a number of words. */
    protected void truncateInstance(final long sz) {
        misuse("truncateInstance(long)");
    }

    /** Copies into this block the elements of another one, as many as both hold. */
    public void copy(final BlockValue src) {
        misuse("copy(BlockValue)");
    }

    /** Returns a copy of this value. */
    public Value duplicate() {
        misuse("duplicate()");
        return null;
    }

    /** Same as {@code copyValuesIntoArray(dest, 0)}. */
    public void copyValuesIntoArray(final Value[] dest) {
        copyValuesIntoArray(dest, 0);
    }

    /** Copies the fields of this block into an array, from an offset. */
    public void copyValuesIntoArray(final Value[] dest, final int destOfs) {
        misuse("copyValuesIntoArray(Value[], int)");
    }

    /** Copies the elements of this float array into an array, from an offset. */
    public void copyDoublesIntoArray(final double[] dest, final int destOfs) {
        misuse("copyDoublesIntoArray(double[], int)");
    }

    /** Copies the raw elements of this block into an array, from an offset. */
    public void copyRawLongsIntoArray(final long[] dest, final int destOfs) {
        misuse("copyRawLongsIntoArray(long[], int)");
    }

    /** Returns a new array of the elements of this one from an offset. */
    public Value subArray(final long ofs, final long len) {
        misuse("subArray(long, long)");
        return null;
    }

    /** Copies elements of this array into an array, the same one or another. */
    public void blitArray(final long srcOfs, final Value dest, final long destOfs, final long len) {
        misuse("blitArray(long, Value, long, long)");
    }

    /** Sets the block that this one is part of. */
    public void setParent(final BlockValue b) {
        misuse("setParent(BlockValue)");
    }

    /** Returns the block that this one is part of. */
    public BlockValue getParent() {
        misuse("getParent()");
        return null;
    }

    /** Returns the operations of this custom block. */
    public CustomOperations getCustomOperations() {
        misuse("getCustomOperations()");
        return null;
    }

    /** Returns the content of this custom block. */
    public Object asCustom() {
        misuse("asCustom()");
        return null;
    }

    /** Sets the content of this custom block. */
    public void setCustom(final Object o) {
        misuse("setCustom(Object)");
    }

    /** Returns this boxed int32. */
    public int asInt32() {
        misuse("asInt32()");
        return 0;
    }

    /** Sets this boxed int32. */
    public void setInt32(final int v) {
        misuse("setInt32(int)");
    }

    /** Returns this boxed int64. */
    public long asInt64() {
        misuse("asInt64()");
        return 0;
    }

    /** Sets this boxed int64. */
    public void setInt64(final long v) {
        misuse("setInt64(long)");
    }

    /** Returns this boxed nativeint. */
    public long asNativeInt() {
        misuse("asNativeInt()");
        return 0;
    }

    /** Sets this boxed nativeint. */
    public void setNativeInt(final long v) {
        misuse("setNativeInt(long)");
    }

    /** Returns this OCaml int as a Java int, cast. */
    public int asCastedInt() {
        misuse("asCastedInt()");
        return 0;
    }

    /** Returns this OCaml int as a Java int, failing out of its bounds. */
    public int asBoundedInt() throws Fatal.Exception {
        // Unlike asCastedInt, this member is to raise Fatal.Exception for an int out of range
        // rather than wrap it; the base version here raises nothing.
        misuse("asBoundedInt()");
        return 0;
    }

    /** Returns the code offset of this closure. */
    public long getCode() {
        misuse("getCode()");
        return 0;
    }

    /** Sets the code offset of this closure. */
    public void setCode(final long code) {
        misuse("setCode(long)");
    }

    /** Returns this code offset. */
    public long asCodeOffset() {
        misuse("asCodeOffset()");
        return 0;
    }

    /** Returns this boxed float. */
    public double asDouble() {
        misuse("asDouble()");
        return 0;
    }

    /** Sets this boxed float. */
    public void setDouble(final double d) {
        misuse("setDouble(double)");
    }

    /** Returns an element of this weak array. */
    public Value getWeak(final long i) throws ArrayIndexOutOfBoundsException {
        misuse("getWeak(long)");
        return null;
    }

    /** Sets an element of this weak array. */
    public void setWeak(final long i, final Value v) throws ArrayIndexOutOfBoundsException {
        misuse("setWeak(long, Value)");
    }

    /** Returns the length of this weak array. */
    public long sizeWeakValues() {
        misuse("sizeWeakValues()");
        return 0;
    }

    /** Returns the length of this string. */
    public long sizeBytes() {
        misuse("sizeBytes()");
        return 0;
    }

    /** Returns the length of this string, tagged as an OCaml int. */
    public long sizeBytesTagged() {
        // Same tagging as arrayLengthTagged: a 3-byte string gives 7.
        return (sizeBytes() << 1) | 1;
    }

    /** Returns the length of this string minus one, tagged as an OCaml int. */
    public long sizeBytesMinusOneTagged() {
        // A 3-byte string gives 5; an empty one gives -1, the tagged form of -1.
        return ((sizeBytes() - 1) << 1) | 1;
    }

    /** Returns the length of this string as an OCaml int. */
    public Value sizeBytesWrapped() {
        // Wraps the plain, untagged length in a new int value on every call.
        return createLong(sizeBytes());
    }

    /** Returns this string as a Java string. */
    public String asString() {
        misuse("asString()");
        return null;
    }

    /** Returns the bytes of this string, not to be modified. */
    public byte[] getBytes() {
        misuse("getBytes()");
        return null;
    }

    /** Returns the bytes of this string, to be modified. */
    public byte[] getBytesForModification() {
        misuse("getBytesForModification()");
        return null;
    }

    /** Returns the bytes of this string, unsigned. */
    public int[] getUnsignedBytes() {
        misuse("getUnsignedBytes()");
        return null;
    }

    /** Returns a byte of this string. */
    public byte getByte(final long idx) throws ArrayIndexOutOfBoundsException {
        misuse("getByte(long)");
        return 0;
    }

    /** Sets a byte of this string. */
    public void setByte(final long idx, final byte x) throws ArrayIndexOutOfBoundsException {
        misuse("setByte(long, byte)");
    }

    /** Returns a byte of this string, unsigned. */
    public int getUnsignedByte(final long idx) throws ArrayIndexOutOfBoundsException {
        misuse("getUnsignedByte(long)");
        return 0;
    }

    /** Sets a byte of this string, unsigned. */
    public void setUnsignedByte(final long idx, final int x) throws ArrayIndexOutOfBoundsException {
        misuse("setUnsignedByte(long, int)");
    }

}
