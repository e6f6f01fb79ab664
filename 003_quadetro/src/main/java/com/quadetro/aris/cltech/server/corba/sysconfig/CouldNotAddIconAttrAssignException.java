/*
 * CORBA user exception whose repository id, held in _ob_id, is also its message; the String
 * constructor appends the given text after a space.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class CouldNotAddIconAttrAssignException extends UserException {
	private static final String _ob_id = "IDL:sysconfig/CouldNotAddIconAttrAssignException:1.0";

	public CouldNotAddIconAttrAssignException() {
		super(_ob_id);
	}

	public CouldNotAddIconAttrAssignException(String s) {
		super(_ob_id + " " + s);
	}
}
