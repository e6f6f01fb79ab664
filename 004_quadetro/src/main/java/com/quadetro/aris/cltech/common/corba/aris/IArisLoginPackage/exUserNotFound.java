/*
 * Declares a CORBA user exception whose message always begins with its repository id, optionally
 * followed by a reason.
 */
package com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage;

public final class exUserNotFound
    extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:aris/IArisLogin/exUserNotFound:1.0";

    public exUserNotFound() {
        super(_ob_id);
    }

    public exUserNotFound(java.lang.String _ob_reason) {
        super(_ob_id + " " + _ob_reason);
    }

}
