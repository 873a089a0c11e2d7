package org.sydazo.runtime.values;

/**
 * An OCaml int.
 */
final class LongValue extends Value {

    /** The int. */
    private final long value;

    /**
     * Constructor.
     * @param value the int.
     */
    LongValue(final long value) {
        this.value = value;
    }

    @Override
    public int asCastedInt() {
        // Keeps the low 32 bits, so 4294967297 (2^32 + 1) becomes 1.
        return (int) this.value;
    }

}
