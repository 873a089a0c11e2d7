package org.sydazo.runtime.values;

/**
 * An OCaml float array of one element.
 */
public final class DoubleArrayValue1 extends AbstractDoubleArrayValue {

    /** The element. */
    private double v0;

    /**
     * Constructor.
     * @param src0 the element of the array.
     */
    DoubleArrayValue1(final double src0) {
        super(254, 1);
        this.v0 = src0;
    }

    @Override
    public double getDouble(final int idx) throws ArrayIndexOutOfBoundsException {
        // Only index 0 exists. Any other index, negative ones included, throws an exception
        // carrying that index.
        if (idx != 0) {
            throw new ArrayIndexOutOfBoundsException(idx);
        }
        return this.v0;
    }

    @Override
    public void setDouble(final int idx, final double x) throws ArrayIndexOutOfBoundsException {
        if (idx != 0) {
            throw new ArrayIndexOutOfBoundsException(idx);
        }
        this.v0 = x;
    }

}
