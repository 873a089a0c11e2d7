/*
 * Represents the empty float array: its length is zero, and every read or write of an element
 * throws, whatever the index.
 */
package org.sydazo.runtime.values;

/**
 * The OCaml float array of no element.
 */
public final class DoubleArrayValue0 extends AbstractDoubleArrayValue {

    /**
     * Constructor.
     */
    DoubleArrayValue0() {
        super(254, 0);
    }

    @Override
    public double getDouble(final int idx) throws ArrayIndexOutOfBoundsException {
        // No index is in range here, so even 0 throws rather than falling back to the base class's
        // misuse report.
        throw new ArrayIndexOutOfBoundsException(idx);
    }

    @Override
    public void setDouble(final int idx, final double x) throws ArrayIndexOutOfBoundsException {
        throw new ArrayIndexOutOfBoundsException(idx);
    }

}
