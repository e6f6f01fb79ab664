package com.quadetro.aris.client.components.agebase.common.process;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;

/**
 * Immutable outcome of starting a process or simulation. Both factory results carry a null user
 * object and a false success flag.
 */
public final class AStartResult<T extends AStartResult.IStartObject>
{
    public static interface IStartObject
    {
        public IServerContext getServerContext();
    }

    public static enum AStartResultType
    {
        CANCEL,
        RUN;
    }

    private final AStartResultType m_type;

    private final T m_userObject;

    private final boolean m_successful;

    /**
     * Constructor.
     *
     * @param successful true if starting was successful, false otherwise
     * @param type the start result type
     * @param userObject the user object. Intended to be retrieved from {@link #getUserObject()}.
     */
    public AStartResult(final boolean successful, final AStartResultType type, final T userObject)
    {
        m_type = type;
        m_userObject = userObject;
        m_successful = successful;
    }

    public boolean isSuccessful()
    {
        return m_successful;
    }

    /**
     * Getter for the start result type.
     *
     * @return returns the result type.
     */
    public AStartResultType getType()
    {
        return m_type;
    }

    /**
     * Intended to return instance data user object.
     *
     * @return returns user object as {@link com.quadetro.aris.client.components.agebase.common.process.AStartResult.IStartObject}
     */
    public T getUserObject()
    {
        return m_userObject;
    }

    /**
     * Getter for the cancel flag.
     *
     * @return returns <code>true</code> if the result type is {@link AStartResultType#CANCEL}.
     */
    public boolean isCanceled()
    {
        // Depends only on the type, never on the success flag.
        return getType() == AStartResultType.CANCEL;
    }

    /**
     * Creates a result which indicates that a failure during starting the process occurred
     * @param <T> type of process object
     * @return result instance which shows a failed invocation
     */
    public static <T extends IStartObject> AStartResult<T> failedResult()
    {
        // Type RUN with success false marks a failure rather than a cancel, so the handlers show
        // the failure message instead of returning quietly.
        return new AStartResult<T>( false, AStartResultType.RUN, null );
    }

    /**
     * Creates an instance which shows a canceled start invocation.
     * @param <T> type of process object
     * @return result instance which shows a canceled start invocation.
     */
    public static <T extends IStartObject> AStartResult<T> canceledResult()
    {
        return new AStartResult<T>( false, AStartResultType.CANCEL, null );
    }
}
