package org.sydazo.runtime.values;

/**
 * A boxed OCaml float.
 */
final class DoubleValue extends Value {

    /** The float. */
    private final double value;

    /**
     * Constructor.
     * @param value the float.
     */
    DoubleValue(final double value) {
        this.value = value;
    }

    /**
     * Only reading the float is overridden; every other member reports misuse through Value.
     */
    @Override
    public double asDouble() {
        return this.value;
    }

}
