/*
 * Defines CouldNotAddUserDefModelException as a CORBA user exception. Its message begins with the
 * repository id that its helper also returns from id().
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class CouldNotAddUserDefModelException
        extends UserException {

    // --------------------------------------------------------------------
    // Static final
    // --------------------------------------------------------------------

    private static final String _ob_id =
            "IDL:" + "sysconfig" + "/" + "CouldNotAddUserDefModelException"
                    + ":1.0";

    // --------------------------------------------------------------------
    // Constructor
    // --------------------------------------------------------------------

    public CouldNotAddUserDefModelException() {
        super(_ob_id);
    }

    public CouldNotAddUserDefModelException(
            final java.lang.String _ob_reason) {
        // For reason "busy" the message is the id, a space, then "busy". A null reason appends the
        // text null.
        super(_ob_id + " " + _ob_reason);
    }
}
