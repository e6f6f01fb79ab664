/*
 * Declares a CORBA user exception with no fields whose message begins with its repository id.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exInvalidLicenseKey extends org.omg.CORBA.UserException {
	private final static String _ob_id = "IDL:adminagent/exInvalidLicenseKey:1.0";

    public exInvalidLicenseKey() {
        super("IDL:adminagent/exInvalidLicenseKey:1.0");
    }

    /**
     * An explanation is appended after a single space.
     */
    public exInvalidLicenseKey(String explanationString) {
        super("IDL:adminagent/exInvalidLicenseKey:1.0" + ' ' + explanationString);
    }
}
