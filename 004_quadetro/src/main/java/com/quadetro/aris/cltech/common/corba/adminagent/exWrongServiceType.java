/*
 * CORBA user exception whose message is the repository id, or the id, a space and the given text.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.UserException;

public final class exWrongServiceType extends UserException {

	private static final String _ob_id = "IDL:adminagent/exWrongServiceType:1.0";

	public exWrongServiceType() {
		super("IDL:adminagent/exWrongServiceType:1.0");
	}

	public exWrongServiceType(String s) {
		super("IDL:adminagent/exWrongServiceType:1.0 " + s);
	}
}
