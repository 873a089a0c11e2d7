package org.sydazo.runtime.values;

/**
 * An OCaml block: a tag and fields; the supertype of the other kinds of block.
 */
public class BlockValue extends Value {

    /** The tag of this block. */
    private final int tag;

    /** The fields of this block. */
    private final Value[] fields;

    /**
     * Constructs a block whose fields are not set yet.
     * @param tag the tag of the block.
     * @param size the number of fields.
     */
    public BlockValue(final int tag, final int size) {
        this.tag = tag;
        // Fields start as null until set, and their number is fixed here. A negative size throws
        // NegativeArraySizeException.
        this.fields = new Value[size];
    }

    @Override
    public int getTag() {
        return this.tag;
    }

    @Override
    public Value get(final int idx) throws ArrayIndexOutOfBoundsException {
        // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException.
        return this.fields[idx];
    }

    @Override
    public void set(final int idx, final Value x) throws ArrayIndexOutOfBoundsException {
        this.fields[idx] = x;
    }

}
