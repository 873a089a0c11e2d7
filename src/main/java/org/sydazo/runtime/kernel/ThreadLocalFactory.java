package org.sydazo.runtime.kernel;

import org.sydazo.runtime.values.Value;

/**
 * Creates the per-runner storages of compiled modules.
 */
public final class ThreadLocalFactory {

    /**
     * No instance of this class.
     */
    private ThreadLocalFactory() {
    }

    /**
     * Returns a storage for the constants of a module, one for each thread, and so for each runner.
     * @param module the module whose constants are stored.
     * @return a new storage.
     */
    public static ThreadLocal constantsStorage(final Class module) {
        // The module argument is not read; each call returns a distinct storage that starts empty.
        return new ThreadLocal();
    }

    /**
     * Returns a storage whose value is the global of a module in the current runner.
     * @param name the module's OCaml name.
     * @return a storage whose <tt>get()</tt> gives the current runner's global of that name.
     */
    public static ThreadLocal globalStorage(final String name) {
        // get() asks the current runner on every call, so set() never changes what get() returns.
        return new ThreadLocal<Value>() {
            @Override
            public Value get() {
                return AbstractNativeRunner.getGlobal(name);
            }
        };
    }

}
