package org.sydazo.runtime.kernel;

/**
 * Marker interface of the classes compiled from OCaml modules.
 */
public interface SydaZoModule {
}
