package com.quadetro.aris.cscommon.progress;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.sap.IErrorCode;
import com.quadetro.aris.cscommon.ariscommon.AErrorCodeExceptionConverter;

/**
 * Polls an IProgressBI once a second until it reports finished, forwarding percentage and text to
 * an optional adapter.
 */
public class AProgressPuller {
	private IProgressBI m_iProgress;
	private IProgress m_aProgressAdapter;

	public AProgressPuller(IProgressBI CLIProgress,
			IProgress ariscsProgressAdapter) {
		m_aProgressAdapter = ariscsProgressAdapter;
		m_iProgress = CLIProgress;
	}

	protected IProgress getProgressAdapter() {
		return m_aProgressAdapter;
	}

	protected IProgressBI getProgress() {
		return m_iProgress;
	}

	/**
	 * Wraps the checked AProcessException in a RuntimeException, keeping its message and cause.
	 */
	public boolean pullProgress() {
		try {
			return pullProgressEx();
		} catch (AProcessException arce) {
			throw new RuntimeException(arce.getMessage(), arce);
		}

	}

	/**
	 * Returns true only if the adapter returned false from pending. It still blocks until
	 * hasFinished is true, even after abort.
	 */
	public boolean pullProgressEx() throws AProcessException {
		boolean bCanceled = false;
		boolean bInterrupted = false;
		try {
			while (false == getProgress().hasFinished()) {
				StringHolder holder = new StringHolder();
				byte bPercentage = getProgress().getProgress(holder);
				// Once canceled, the adapter is no longer asked, so abort is called at most once.
				if (null != getProgressAdapter() && false == bCanceled) {
					if (false == getProgressAdapter().pending(bPercentage,
							holder.getValue())) {
						bCanceled = true;
						getProgress().abort();
					}
				}
				// An interrupt is remembered and set again once polling has ended.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ex) {
					bInterrupted = true;
				}
			}
		} catch (eProcessingError error) {
			// A non-empty string code becomes an AProcessErrorCodeException. A null or empty code
			// becomes a plain AProcessException carrying the numeric cause.
			if (error.m_sErrorCode != null && !error.m_sErrorCode.equals("")) {
				// convert into AProcessErrorCodeException
				throw AErrorCodeExceptionConverter
						.convertToAProcessErrorCodeException(error);
			} else {
				throw new AProcessException(error.m_iCause, error.m_sCause,
						error);
			}
		} finally {
			if (bInterrupted) {
				Thread.currentThread().interrupt();
			}
		}
		return bCanceled;
	}

	/**
	 * Represents an exception that occurred during processing.
	 */
	public static class AProcessException extends Exception {
		private int m_ErrorCode;

		/**
		 * Constructs a <code>AProcessException</code> with detail message.
		 * 
		 * @param errCode
		 *            The error code
		 * @param msg
		 *            The exception message
		 */
		public AProcessException(int errCode, String msg, Throwable cause) {
			super(msg, cause);
			m_ErrorCode = errCode;
		}

		/**
		 * Gets the error code.
		 * 
		 * @return The error code.
		 */
		public int getErrorCode() {
			return m_ErrorCode;
		}
	}

	/**
	 * Represents an exception that occurred during processing.
	 */

	public static class AProcessErrorCodeException extends AProcessException
			implements IErrorCode {
		private String m_sErrorCodeString;

		/**
		 * Constructs a <code>AProcessErrorCodeException</code> with detail message.
		 * 
		 * @param iErrCode
		 *            The error code
		 * @param sErrorCodeString
		 *            The error code string
		 * @param sMsg
		 *            The exception message
		 */
		public AProcessErrorCodeException(int iErrCode,
				String sErrorCodeString, String sMsg, Throwable cause) {
			super(iErrCode, sMsg, cause);
			m_sErrorCodeString = sErrorCodeString;
		}

		/**
		 * Gets the error code.
		 * 
		 * @return The error code string
		 */
		public String getErrorCodeString() {
			return m_sErrorCodeString;
		}

		/**
		 * Gets the error code.
		 * 
		 * @return The error code string
		 */
		public String getCode() {
			return getErrorCodeString();
		}

		/**
		 * Gets the short message.
		 * 
		 * @return The message for the exception
		 */
		public String getShortMsg() {
			return getMessage();
		}
	}
}
