package com.quadetro.report.execution.exceptions;

/**
 * Base class for all exception thrown by classes in package ...reporting.execution.
 *
 * <p>Provides mechanism for storing predecessors of an exception.
 */
public class AReportExecutionException extends Exception {
	/**
	 * Creates a new RemoteExecutionException with the specified error code and cause.
	 *
	 * @param aErrorCode
	 *            The error code.
	 *
	 * @param aCause
	 *            The predecessor of this exception.
	 */
	public AReportExecutionException(long aErrorCode, Throwable aCause) {
		// The message is taken from the cause, or "" when there is no cause. It can still be null
		// when the cause itself has no message.
		super(aCause != null ? aCause.getMessage() : "", aCause);
		this.m_errorCode = aErrorCode;
	}

	/**
	 * Creates a new RemoteExecutionException with the specified error code, error message
	 * and cause.
	 *
	 * @param aErrorCode
	 *            The error code.
	 *
	 * @param aMessage
	 *            The error message.
	 *
	 * @param aCause
	 *            The predecessor of this exception.
	 */
	public AReportExecutionException(long aErrorCode, String aMessage, Throwable aCause) {
		super(aMessage, aCause);
		this.m_errorCode = aErrorCode;
	}

	/**
	 * Creates a new RemoteExecutionException with the specified error code.
	 *
	 * @param aErrorCode
	 *            The error code.
	 *
	 */
	public AReportExecutionException(long aErrorCode) {
		// Here the message and cause stay null.
		this.m_errorCode = aErrorCode;
	}

	/**
	 * Creates a new RemoteExecutionException with the specified error message
	 * and cause.
	 *
	 * @param aMessage
	 *            The error message.
	 *
	 * @param aCause
	 *            The predecessor of this exception.
	 */
	public AReportExecutionException(String aMessage, Throwable aCause) {
		// Constructors without a code leave the error code at 0.
		super(aMessage, aCause);
	}

	/**
	 * Creates a new RemoteExecutionException with the specified error message.
	 *
	 *
	 * @param aMessage
	 *            The error message.
	 *
	 */
	 public AReportExecutionException(String aMessage) {
		 super(aMessage);
	 }

	/**
	 * Creates a new RemoteExecutionException with the specified cause.
	 *
	 * @param cause
	 *            The predecessor of this exception.
	 */
	public AReportExecutionException(Throwable cause) {
		// The same message rule applies as in the code-and-cause constructor, but the error code
		// stays 0.
		super(cause != null ? cause.getMessage() : "", cause);
	}

	/**
	 * Creates a new RemoteExecutionException with a null error message and a null cause.
	 */
	public AReportExecutionException() {
		super();
	}

	/**
         * Creates a new RemoteExecutionException with the specified error code, and error message
         * .
         *
         *
         * @param errcode
     *            The error code.
     *
     * @param message
     *            The error message.
     */
	public AReportExecutionException(long errcode, String message) {
		super(message);
		m_errorCode = errcode;
	}

	/**
	 * Retrieves this instance's error code.
	 *
	 * @return The error code.
	 */
		public long getErrorCode() {
			return m_errorCode;
		}


		/**
		 * Gets the pre succesor of the exception.
		 *
		 * @return The cause as <code>Exception</code>.
		 */
		public Exception getPredecessor() {
			// The cause must be an Exception or null. An Error as cause makes this cast throw
			// ClassCastException.
			return (Exception) getCause();
		}

		/** An error code by which sub classes can denote this exception's kind. */
		private long		m_errorCode	= 0;

}
