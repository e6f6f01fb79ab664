/*
 * Declares two DialogID constants, one for the web-service import dialog and one named
 * CreateLocaleService, each with its class-name-prefixed string; the protected constructor limits
 * creation to this package and subclasses.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.testid;

import com.quadetro.framework.testframework.DialogID;

public class AResourceViewDialogID extends DialogID {

    public static final AResourceViewDialogID ImportWebService = new AResourceViewDialogID("AResourceViewDialogID.ImportWebService");

    public static final AResourceViewDialogID CreateLocaleService = new AResourceViewDialogID("AResourceViewDialogID.CreateLocaleService");

    protected AResourceViewDialogID(String id) {
        super(id);
    }
}
