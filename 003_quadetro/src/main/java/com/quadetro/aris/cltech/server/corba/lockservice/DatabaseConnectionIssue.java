/*
 * Defines a CORBA user exception whose message is its repository ID, optionally followed by a
 * space and a reason.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseConnectionIssue extends org.omg.CORBA.UserException {

	private static final String _ob_id = "IDL:lockservice/DatabaseConnectionIssue:1.0";

	public DatabaseConnectionIssue() {
		super(_ob_id);
	} // ctor

	public DatabaseConnectionIssue(String $reason) {
		super(_ob_id + " " + $reason);
	} // ctor

} // class DatabaseConnectionIssue
