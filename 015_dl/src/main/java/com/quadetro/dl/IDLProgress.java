package com.quadetro.dl;

/**
 * Progress interface for providing progress information for operations that could take
 * a long time to complete (e.g. backing up a large database).
 * 
 *
 */
public interface IDLProgress extends IDLAdaptable {
    
    /**
     * Tells the IDLProgress instance that a long running operation starts.<br>
     * This operation is ended by the method {@link #ending()}.<br>
     * <br>
     * This operation is started before any other progress operation is called.
     */
    public void starting();
    
    /**
     * Tells the IDLProgress instance that a long running operation has ended.<br>
     * <br>
     * This operation is finishing after any other progress operation is called.
     */
    public void ending();
    
    /**
     * Tells the IDLProgress instance that a long running step is pendant.<br>
     * <br>
     * The type of reporting information depends from the context parameter.
     * @param context type of reporting information
     * @param message progress message for this step
     * @return <b>true</b> if operation should be continued, <b>false</b> if operation
     * should be interrupted (cancelled) by user
     */
    public boolean pending(byte context, String message);
    
    /**
     * Tells the IDLProgress instance that an error occured during running the long lasting operation
     * @param e {@link DLException} that occured
     */
    public void error(DLException e);
}
