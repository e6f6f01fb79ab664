package com.quadetro.aris.common;

/**
 * Interface of progress that can be aborted and that can signal via
 * current state, that it is currently aborted.<br>
 * As there are no ways to abort a method, a special abort exception
 * is usually thrown if a progress is aborted.
 *
 */
public interface IAbortableProgress
{
    /**
     * Returns true, if the pending process was aborted. Else false is returned.
     *
     */
    public boolean isProgressAborted();

    /**
     * Controls whether aborting shows a message; when and how it is shown is left to the
     * implementation.
     */
    public void setShowMessageOnAbort(boolean showMessageOnAbort);
}
