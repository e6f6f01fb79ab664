/*
 * CORBA user exception carrying an integer error code and a message; its Java message starts with
 * the repository id passed to UserException.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.UserException;

/**
 * IDL Exception ServerAttrMaintainException.
 */
public final class ServerAttrMaintainException extends UserException {

	/**
	 * IDL Exception ServerAttrMaintainException
	 */
	private static final String _ob_id = "IDL:attrmaintaintypes/ServerAttrMaintainException:1.0";

	/** Exception member:m_shErrorCode */
	public int m_shErrorCode;

	/** Exception member:m_sErrorMessage */
	public String m_sErrorMessage;

	/**
	 * Constructor
	 */
	public ServerAttrMaintainException() {
		// Leaves m_shErrorCode at 0 and m_sErrorMessage null until they are set.
		super("IDL:attrmaintaintypes/ServerAttrMaintainException:1.0");
	}

	/**
	 * Constructor
	 * @param m_shErrorCode exception member
	 * @param m_sErrorMessage exception member
	 */
	public ServerAttrMaintainException(final int m_shErrorCode,
			final String m_sErrorMessage) {
		super("IDL:attrmaintaintypes/ServerAttrMaintainException:1.0");
		this.m_shErrorCode = m_shErrorCode;
		this.m_sErrorMessage = m_sErrorMessage;
	}

	/**
	 * Constructor
	 */
	public ServerAttrMaintainException(final String $reason,
			final int m_shErrorCode, final String m_sErrorMessage) {
		// The message becomes the id, a space, then the reason, so a reason of "timeout" gives
		// "IDL:attrmaintaintypes/ServerAttrMaintainException:1.0 timeout".
		super("IDL:attrmaintaintypes/ServerAttrMaintainException:1.0 " + $reason);
		this.m_shErrorCode = m_shErrorCode;
		this.m_sErrorMessage = m_sErrorMessage;
	}

}
