/*
 * Declares a CORBA user exception with no fields whose message starts with its repository id.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exCannotKillOwnSession extends org.omg.CORBA.UserException {
	private final static String _ob_id = "IDL:adminagent/exCannotKillOwnSession:1.0";

    public exCannotKillOwnSession() {
        super("IDL:adminagent/exCannotKillOwnSession:1.0");
    }

    /**
     * A given explanation follows the id after one space.
     */
    public exCannotKillOwnSession(String explanationString) {
        super("IDL:adminagent/exCannotKillOwnSession:1.0" + ' ' + explanationString);
    }
}
