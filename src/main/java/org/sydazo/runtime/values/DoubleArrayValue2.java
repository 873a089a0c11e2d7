package org.sydazo.runtime.values;

/**
 * An OCaml float array of two elements.
 */
public final class DoubleArrayValue2 extends AbstractDoubleArrayValue {

    /** The first element. */
    private double v0;

    /** The second element. */
    private double v1;

    /**
     * Constructor.
     * @param src0 the first element of the array.
     * @param src1 the second element of the array.
     */
    DoubleArrayValue2(final double src0, final double src1) {
        // Both elements are stored unboxed in fields, with tag 254 as for every float array.
        super(254, 2);
        this.v0 = src0;
        this.v1 = src1;
    }

    @Override
    public double getDouble(final int idx) throws ArrayIndexOutOfBoundsException {
        // Only 0 and 1 pick a slot. Any other index, negative ones included, throws an exception
        // carrying that index.
        switch (idx) {
            case 0: return this.v0;
            case 1: return this.v1;
            default:
                throw new ArrayIndexOutOfBoundsException(idx);
        }
    }

    @Override
    public void setDouble(final int idx, final double x) throws ArrayIndexOutOfBoundsException {
        switch (idx) {
            case 0: this.v0 = x; break;
            case 1: this.v1 = x; break;
            default:
                throw new ArrayIndexOutOfBoundsException(idx);
        }
    }

}
