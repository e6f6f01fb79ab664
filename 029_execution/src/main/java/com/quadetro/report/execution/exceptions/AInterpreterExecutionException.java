package com.quadetro.report.execution.exceptions;

import com.quadetro.utils.resource.IResourceBundle;

/**
 * Restructures execution runtime exceptions. This class is used for storing execution
 * exceptions. The message doesn't have to be human readable because it is stored in a serialized
 * instance of {@link com.quadetro.report.execution.result.logic.AReportResult} and then handed
 * over to the client which interprets the string.
 * For internal use only.
 */
public final class AInterpreterExecutionException extends Exception {
    /// error message
    private String m_sMessage;

   /// error code
    private int m_iErrCode;

    /**
     * This general code is used by the constructor that takes no explicit error code.
     */
    public static final int EX_INTERNAL_ERROR = 0;

    /**
     * Creates an interpreter execution exception plus some tracking information. The interpreter
     * execution exception is actually the class the client interprets to determine whether the
     * report d=or evaluationof base input data failed at runtime.
     *
     * @param res_bundle    Resource bundle.
     * @param errCode       Error code
     * @param message       Localized error message, user dependent!
     * @param cause         Cause of the problem
     */
    public AInterpreterExecutionException(final IResourceBundle res_bundle,
                                          final int errCode, final String message,
                final Throwable cause) {
        // getMessage and toString are overridden below, so callers see m_sMessage or the engine
        // prefix rather than this bundle-prefixed text. res_bundle must be non-null.
        super(res_bundle.getString("REPORT.EXECUTE.JSExceptionMessage.STR") + " " + message, cause);

        m_sMessage = message;
        m_iErrCode = errCode;

        // Every instance writes its stack trace to standard error as soon as it is built, even if
        // it is never thrown.
        printStackTrace();
    }

    /**
     * Creates an interpreter execution exception plus some tracking information. The interpreter
     * execution exception is actually the class the client interprets to determine whether the
     * report d=or evaluationof base input data failed at runtime.
     *
     * @param res_bundle    Resource bundle.
     * @param errCode      Error code
     * @param message       Localized error message, user dependent!
     */
    public AInterpreterExecutionException(final IResourceBundle res_bundle,
                                          final int errCode, final String message) {
        super(res_bundle.getString("REPORT.EXECUTE.JSExceptionMessage.STR") + " " + message);

        m_sMessage = message;
        m_iErrCode = errCode;

        printStackTrace();
    }

    /**
     * Creates an interpreter execution exception with a general error code plus some tracking
     * information. The interpreter execution exception is actually the class the client
     * interprets to determine  whether the report d=or evaluationof base input data failed
     * at runtime.
     *
     * @param res_bundle    Resource bundle.
     * @param message       Localized error message, user dependent!
     * @param cause         Cause of the problem
     */
    public AInterpreterExecutionException(final IResourceBundle res_bundle,
                                          final String message, final Exception cause) {
        // The cause is passed on as a Throwable, with the error code fixed to EX_INTERNAL_ERROR.
        this(res_bundle, EX_INTERNAL_ERROR, message, cause);
    }

    /**
     * Gets the report result error code.
     *
     * @return error code
     */
    public int getErrCode() {
        return m_iErrCode;
    }

    /**
     * Creates a string stating that this exception was thrown on behalf of the report
     * engine.
     *
     * @return prefix plus localized error message
     */
    @Override
    public String toString() {
        // The fixed prefix plus the raw message, for example "report-engine-exception: x" for
        // message "x".
        return "report-engine-exception: " + m_sMessage;
    }

    /**
     * Retrieves the error message.
     *
     * @return error message
     */
    @Override
    public String getMessage() {
        return m_sMessage;
    }
}
