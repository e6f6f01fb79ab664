/*
 * Exception that carries a message and its causing exception, passing both unchanged to
 * ABPException.
 */
package com.quadetro.aris.cscommon.businesspublisher.utilities;

public class ABPClassNotFoundException extends ABPException {
	/** Der Serial Version UID */
	private static final long serialVersionUID = -3912803632863381771L;
	
	public ABPClassNotFoundException(String strMessage, Exception ex) {
		super(strMessage, ex);
	}
}
