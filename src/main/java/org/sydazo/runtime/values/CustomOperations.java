package org.sydazo.runtime.values;

/**
 * The operations of a kind of OCaml custom block.
 */
public interface CustomOperations {
}
