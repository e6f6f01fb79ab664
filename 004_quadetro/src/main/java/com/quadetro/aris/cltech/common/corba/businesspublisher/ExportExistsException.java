/*
 * A CORBA user exception with no fields and a fixed repository id; the constructor that takes a
 * message puts that id in front of the given text.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.UserException;

public final class ExportExistsException
        extends UserException {
    private static final String _ob_id = "IDL:businesspublisher/ExportExistsException:1.0";

    public ExportExistsException() {
        super("IDL:businesspublisher/ExportExistsException:1.0");
    }

    public ExportExistsException(String message) {
        super("IDL:businesspublisher/ExportExistsException:1.0 " + message);
    }
}
