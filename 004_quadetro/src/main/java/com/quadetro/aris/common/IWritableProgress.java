package com.quadetro.aris.common;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

/**
 * Interface for progress classes used in longer lasting operations.
 * Indicates a simple messaging interface for status information of the
 * operation.
 *
 * @see {@link AAbortableProgress}
 */
public interface IWritableProgress
extends IProgress
{
    /**
     * simple logging of messages
     *
     * @param level the message level
     * @param msg   the message (localized by the caller)
     */
    public void addMsg(AMsgLevel level, String msg);

    /**
     * serious error occurred
     *
     * @param error pointer to the error object
     */
    public void error(AException error);
}
