/*
 * Checked exception with an optional message, converted to and from its core-package counterpart
 * by ExportExistsExceptionConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

@SuppressWarnings({"UnusedDeclaration"})
public class ExportExistsException extends Exception implements com.quadetro.aris.common.cl.framework.ITLObject {

    public ExportExistsException() {
        super();
    }

    public ExportExistsException(String message) {
        super(message);
    }

}
