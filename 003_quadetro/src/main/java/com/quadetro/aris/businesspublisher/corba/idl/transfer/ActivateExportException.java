/*
 * Signals a CORBA user exception whose message is its repository id, optionally followed by a
 * space and the given reason text.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ActivateExportException extends org.omg.CORBA.UserException
{
    

    private static final java.lang.String _ob_id = "IDL:transfer/ActivateExportException:1.0";

    public ActivateExportException() {
        super(_ob_id);
    }

    public ActivateExportException(java.lang.String reason) {
        super(_ob_id + " " + reason);
    }
}
