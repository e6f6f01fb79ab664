/*
 * Checked CORBA user exception that carries a numeric error code and an error message, identified
 * by its repository id.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.UserException;

public final class WebMergeException extends UserException {
	private static final String _ob_id = "IDL:mergecommon/WebMergeException:1.0";
	public int m_shErrorCode;
	public String m_sErrorMessage;

	public WebMergeException() {
		super("IDL:mergecommon/WebMergeException:1.0");
	}

	public WebMergeException(int m_shErrorCode_, String m_sErrorMessage_) {
		super("IDL:mergecommon/WebMergeException:1.0");
		this.m_shErrorCode = m_shErrorCode_;
		this.m_sErrorMessage = m_sErrorMessage_;
	}

	public WebMergeException(String reason, int m_shErrorCode_,
			String m_sErrorMessage_) {
		// The reason is appended to the repository id after a space to form the exception message,
		// so reason "timeout" gives the id followed by " timeout".
		super("IDL:mergecommon/WebMergeException:1.0" + " " + reason);
		this.m_shErrorCode = m_shErrorCode_;
		this.m_sErrorMessage = m_sErrorMessage_;
	}
}
