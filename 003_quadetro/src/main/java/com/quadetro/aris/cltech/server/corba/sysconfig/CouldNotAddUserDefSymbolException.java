/*
 * Declares a CORBA user exception with no fields, named by its repository id; when a message is
 * given, it follows the id after one space.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class CouldNotAddUserDefSymbolException extends org.omg.CORBA.UserException {
    private static final String _ob_id = "IDL:sysconfig/CouldNotAddUserDefSymbolException:1.0";

    public CouldNotAddUserDefSymbolException() {
        super(_ob_id);
    }

    public CouldNotAddUserDefSymbolException(String message) {
        super(_ob_id + " " + message);
    }
}
