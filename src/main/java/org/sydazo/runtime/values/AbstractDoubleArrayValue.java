package org.sydazo.runtime.values;

/**
 * Supertype of the OCaml float arrays, each of which holds its elements itself.
 */
public abstract class AbstractDoubleArrayValue extends BlockValue {

    /** The number of elements. */
    private final int size;

    /**
     * Constructs a float array.
     * @param tag the tag of the array.
     * @param size the number of elements.
     */
    protected AbstractDoubleArrayValue(final int tag, final int size) {
        // The block gets no fields of its own: subclasses hold the elements, and size alone gives
        // the length.
        super(tag, 0);
        this.size = size;
    }

    @Override
    public long sizeDoubles() {
        return this.size;
    }

    @Override
    public long arrayLength() {
        return this.size;
    }

}
