/*
 * Declares PopupMenuID constants for the resource view's popup entries: WSDL import, deleting
 * services and script services, CreateLocaleService, and creating a new dialog. Each string is the
 * class name plus the constant's name.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AResourceViewPopupID extends PopupMenuID {

    public static final AResourceViewPopupID ImportWsdl = new AResourceViewPopupID("AResourceViewPopupID.ImportWsdl");

    public static final AResourceViewPopupID DeleteService = new AResourceViewPopupID("AResourceViewPopupID.DeleteService");

    public static final AResourceViewPopupID DeleteScriptService = new AResourceViewPopupID("AResourceViewPopupID.DeleteScriptService");

    public static final AResourceViewPopupID CreateLocaleService = new AResourceViewPopupID("AResourceViewPopupID.CreateLocaleService");

    public static final AResourceViewPopupID CreateNewDialog = new AResourceViewPopupID("AResourceViewPopupID.CreateNewDialog");

    /**
     * Protected, so further popup IDs can come only from this package or subclasses.
     */
    protected AResourceViewPopupID(String id) {
        super(id);
    }
}
