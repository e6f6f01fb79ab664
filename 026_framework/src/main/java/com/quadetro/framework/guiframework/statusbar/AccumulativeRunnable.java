package com.quadetro.framework.guiframework.statusbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * A Runnable that can accumulate data until it gets a chance to execute.
 *
 * <p>
 * {@link AccumulativeRunnable} accumulates multiple data and then processes
 * the whole bunch at once. Only one {@link Runnable} is submitted to the EDT
 * until it has run, no matter how often {@link #add(Object[])} is called.
 *
 * <h2>Usage Example</h2>
 *
 * <pre>
 * AccumulativeRunnable&lt;Integer&gt; later = new AccumulativeRunnable&lt;Integer&gt;() {
 *   protected void run(List&lt;Integer&gt; args) {
 *     progressBar.setValue(args.get(args.size()-1));
 *   }
 * }
 *
 * void update(int progress) {
 *   later.add(progress);
 * }
 * </pre>
 *
 * <p>
 * When {@link #run(List)} gets called, the given list consists of all the
 * values passed to {@link #add(Object[])} method since the last flush.
 */
abstract class AccumulativeRunnable<T> implements Runnable {
    
    /**
     * null means nothing is pending and no run is queued. Non-null means a run is queued, and
     * later add calls only append.
     */
    private List<T> arguments = null;


    /**
     * Processes the data that was accumulated.
     */
    protected abstract void run(List<T> args);

    public final void run() {
        // flush clears the buffer before processing, so an add made during run(List) starts a new
        // batch and submits again.
        run(flush());
    }

    /**
     * Adds new data to this {@link AccumulativeRunnable}.
     *
     * <p>
     * This method can be invoked from any thread.
     */
    public final synchronized void add(T... args) {
        // Only the add that creates the list submits. Example: add(1), add(2) and add(3) before
        // the run executes produce one run with [1, 2, 3].
        boolean isSubmitted = true;
        if (arguments == null) {
            isSubmitted = false;
            arguments = new ArrayList<T>();
        }
        // A call with no arguments still creates the list and submits, so run receives an empty
        // list.
        Collections.addAll(arguments, args);
        if (!isSubmitted) {
            submit();
        }
    }

    /**
     * Submits this {@link AccumulativeRunnable} for a future execution.
     *
     * <p>
     * Derived classes can override this method to change the default
     * scheduling, or to delegate it to a different thread, but if such
     * changes are made, {@link #flush()} method must be invoked exactly
     * once in {@link #run()} (to preserve the lifecycle of
     * {@link AccumulativeRunnable}.)
     *
     * <p>
     * This method can be invoked from any thread.
     */
    protected void submit() {
        SwingUtilities.invokeLater(this);
    }


    /**
     * Returns the list of data collected so far, and reset the internal buffer.
     */
    private synchronized final List<T> flush() {
        // Synchronized with add, so no value can be appended between reading the list and
        // resetting it.
        List<T> r = arguments;
        arguments = null;   // reset the buffer
        return r;
    }
}
