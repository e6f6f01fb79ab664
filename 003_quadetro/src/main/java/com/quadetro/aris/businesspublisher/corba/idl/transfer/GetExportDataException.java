/*
 * Defines a CORBA user exception with no data members that is identified by its repository id.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class GetExportDataException extends org.omg.CORBA.UserException {
    private static final String _ob_id = "IDL:transfer/GetExportDataException:1.0";

    public GetExportDataException() {
        super(_ob_id);
    }

    public GetExportDataException(String reason) {
        // The reason is appended after the id with one space, so a reason of "x" gives the message
        // "IDL:transfer/GetExportDataException:1.0 x".
        super(_ob_id + " " + reason);
    }
}
