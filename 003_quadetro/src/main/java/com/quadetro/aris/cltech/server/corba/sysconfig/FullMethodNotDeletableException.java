/*
 * A CORBA user exception with no fields whose message starts with its repository id; the second
 * constructor adds the caller's detail after a space.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class FullMethodNotDeletableException extends UserException {
	
	public FullMethodNotDeletableException() {
		super("IDL:sysconfig/FullMethodNotDeletableException:1.0");
	}
	
	public FullMethodNotDeletableException(final String s) {
		super("IDL:sysconfig/FullMethodNotDeletableException:1.0 " + s);
	}
	
	/**
	 * The same repository id that both constructors pass to super.
	 */
	private static final String _ob_id = "IDL:sysconfig/FullMethodNotDeletableException:1.0";

}
