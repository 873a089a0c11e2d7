package org.sydazo.runtime.values;

/**
 * A code offset, as stored in the first field of a closure.
 */
final class CodeOffsetValue extends Value {

    /** The offset. */
    private final long offset;

    /**
     * Constructor.
     * @param offset the offset.
     */
    CodeOffsetValue(final long offset) {
        // The offset is fixed once built; only asCodeOffset reads it back.
        this.offset = offset;
    }

    @Override
    public long asCodeOffset() {
        return this.offset;
    }

}
