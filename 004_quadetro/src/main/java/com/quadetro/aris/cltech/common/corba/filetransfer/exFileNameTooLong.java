/*
 * CORBA user exception with no fields. Its message is the repository id, followed by a space and
 * the reason when one is given.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

public final class exFileNameTooLong extends org.omg.CORBA.UserException {
    private static final String _ob_id = "IDL:filetransfer/exFileNameTooLong:1.0";

    public exFileNameTooLong() {
        super(_ob_id);
    }

    public exFileNameTooLong(String reason) {
        super(_ob_id + " " + reason);
    }
}
