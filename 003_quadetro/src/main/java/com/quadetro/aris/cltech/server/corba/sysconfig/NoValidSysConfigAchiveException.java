/*
 * CORBA user exception with the repository ID IDL:sysconfig/NoValidSysConfigAchiveException:1.0
 * and no data members.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class NoValidSysConfigAchiveException extends UserException {

	private static final java.lang.String _ob_id = "IDL:sysconfig/NoValidSysConfigAchiveException:1.0";

	public NoValidSysConfigAchiveException() {
		super(_ob_id);
	}

	/**
	 * The message becomes the ID, a space, then reason.
	 */
	public NoValidSysConfigAchiveException(java.lang.String reason) {
		super(_ob_id + " " + reason);
	}

}
