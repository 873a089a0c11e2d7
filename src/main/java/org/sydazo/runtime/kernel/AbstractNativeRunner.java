package org.sydazo.runtime.kernel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.sydazo.runtime.parameters.NativeParameters;
import org.sydazo.runtime.values.BlockValue;
import org.sydazo.runtime.values.Value;

/**
 * Runs a program compiled from OCaml: its launcher extends this class and
 * runs the entry of every linked module in {@link #moduleMain()}.
 */
public abstract class AbstractNativeRunner {

    /** The runner that runs on each thread. */
    private static final ThreadLocal<AbstractNativeRunner> CURRENT = new ThreadLocal<AbstractNativeRunner>();

    /** What the program runs with. */
    private final NativeParameters parameters;

    /** The globals of the modules, by OCaml name. */
    private final Map<String, Value> globals;

    /** The names of the predefined exceptions that the program can raise. */
    private final Set<String> predefinedExceptions;

    /** The bindings that the caller of the program passed, if any. */
    private Map bindings;

    /** How many module globals are initialized. */
    private int globalsInited;

    /** The value of the last module entry run. */
    protected Value result;

    /**
     * Constructs a runner.
     * @param parameters what the program runs with.
     */
    protected AbstractNativeRunner(final NativeParameters parameters) {
        // A fresh runner owns new empty maps, which any copy made by copy() will share.
        this.parameters = parameters;
        // A concurrent map, because runners copied for other threads read and write this same map.
        this.globals = new ConcurrentHashMap<String, Value>();
        this.predefinedExceptions = ConcurrentHashMap.newKeySet();
    }

    /**
     * Constructs a runner for another thread, with the same parameters and globals.
     * @param runner the runner to copy.
     */
    protected AbstractNativeRunner(final AbstractNativeRunner runner) {
        // Parameters, globals and exception names are shared, not duplicated, so a global created
        // on one thread is seen by every copy. bindings is taken as it stands now. globalsInited
        // starts at 0 and result at null.
        this.parameters = runner.parameters;
        this.globals = runner.globals;
        this.predefinedExceptions = runner.predefinedExceptions;
        this.bindings = runner.bindings;
    }

    /**
     * Returns a runner for another thread, with the same parameters and globals.
     * @return a copy of this runner.
     */
    public abstract AbstractNativeRunner copy();

    /**
     * Runs the entry of every linked module in link order.
     * @throws Fail.Exception if an OCaml exception escapes a module.
     */
    protected abstract void moduleMain() throws Fail.Exception;

    /**
     * Registers a predefined OCaml exception that the program can raise by name.
     * @param name the name of the exception.
     */
    public void registerPredefinedException(final String name) {
        this.predefinedExceptions.add(name);
    }

    /**
     * Loads and initializes the class of a linked module.
     * @param module the class of the module.
     */
    public void loadConstant(final Class module) {
        try {
            // Passing true as the initialize flag runs the module's static initializer now,
            // through the module's own loader; a class literal alone does not initialize it.
            Class.forName(module.getName(), true, module.getClassLoader());
        } catch (final ClassNotFoundException cnfe) {
            // Turned into an unchecked linkage error, so callers need not declare it.
            throw new NoClassDefFoundError(module.getName());
        }
    }

    /**
     * Counts one more module global as initialized.
     */
    protected void incrGlobalsInited() {
        // Counted per runner; a copy starts again from zero.
        this.globalsInited++;
    }

    /**
     * Runs the program on the calling thread, this runner being its current one.
     * @throws SydaZoException if an OCaml exception is never handled by the program.
     */
    public void execute() throws SydaZoException {
        // This must be set before moduleMain, because createGlobal and getGlobal find the runner
        // only through this thread-local. It stays set after the program returns or throws.
        CURRENT.set(this);
        try {
            moduleMain();
        } catch (final Fail.Exception fail) {
            // The message is the OCaml printout, and the Fail.Exception is kept as the cause.
            throw new SydaZoException(fail);
        }
    }

    /**
     * Runs the program as {@link #execute()} does, with the caller's bindings.
     * @param programBindings the bindings passed to the program.
     * @throws SydaZoException if an OCaml exception is never handled by the program.
     */
    public void executeWithBindings(final Map programBindings) throws SydaZoException {
        // Set before running, so copies made during the run inherit these bindings.
        this.bindings = programBindings;
        execute();
    }

    /**
     * Returns the value of the last module entry run.
     * @return the result of the program.
     */
    public Value getResult() {
        return this.result;
    }

    /**
     * Returns the bindings passed to the program.
     * @return the bindings, or <tt>null</tt> if the program was not given any.
     */
    public Map getBindings() {
        return this.bindings;
    }

    /**
     * Returns what the program runs with: its arguments and its standard streams.
     * @return the parameters of the program.
     */
    public NativeParameters getParameters() {
        return this.parameters;
    }

    /**
     * Creates a predefined exception that the program registered, with a string argument.
     * @param name the name of the exception.
     * @param argument its argument.
     * @return the exception, to be thrown.
     * @throws Fatal.Exception if the program did not register that exception.
     */
    public Fail.Exception createPredefinedException(final String name, final String argument) throws Fatal.Exception {
        // Only names passed to registerPredefinedException can be raised. Any other name is a
        // fatal error, kept apart from the OCaml exceptions that execute() wraps.
        if (!this.predefinedExceptions.contains(name)) {
            throw new Fatal.Exception("not a predefined exception of this program: " + name);
        }
        return new Fail.Exception(name, argument);
    }

    /**
     * Returns the runner that runs on the calling thread.
     * @return the current runner.
     */
    public static AbstractNativeRunner getRunner() {
        // Returns null on a thread where no runner has called execute().
        return CURRENT.get();
    }

    /**
     * Creates a module global in the current runner: a block of fields, tag 0.
     * @param name the module's OCaml name.
     * @param size the number of fields.
     * @return the global.
     */
    public static Value createGlobal(final String name, final int size) {
        // Replaces any global already under that name. Throws NullPointerException if no runner is
        // current on this thread.
        final Value global = new BlockValue(0, size);
        CURRENT.get().globals.put(name, global);
        return global;
    }

    /**
     * Returns a module global of the current runner.
     * @param name the module's OCaml name.
     * @return the global registered under that name, or <tt>null</tt>.
     */
    public static Value getGlobal(final String name) {
        // Throws NullPointerException if no runner is current or name is null, since
        // ConcurrentHashMap rejects null keys.
        return CURRENT.get().globals.get(name);
    }

}
