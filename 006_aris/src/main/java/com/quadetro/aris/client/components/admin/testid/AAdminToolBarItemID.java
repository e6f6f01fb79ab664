/*
 * Declares ToolBarItemID constants for toolbar buttons of the administration. Each is created once
 * when the class loads and passes a string to the superclass, made of this class's simple name, a
 * dot and a name.
 */
package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.ToolBarItemID;

public class AAdminToolBarItemID extends ToolBarItemID {

    /**
     * The private constructor fixes the instances to the constants declared below; adding a button
     * ID means adding a constant here with a new string.
     */
    private AAdminToolBarItemID(String id) {
        super(id);
    }

    public final static AAdminToolBarItemID TOOLBARBUTTON_CREATE_NEW_USER = new AAdminToolBarItemID(
                    "AAdminToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER");
    public final static AAdminToolBarItemID TOOLBARBUTTON_CREATE_NEW_USER_GROUP = new AAdminToolBarItemID(
                    "AAdminToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER_GROUP");
    public final static AAdminToolBarItemID TOOLBARBUTTON_CREATE_NEW_FONT = new AAdminToolBarItemID(
                    "AAdminToolBarItemID.TOOLBARBUTTON_CREATE_NEW_FONT");
    public final static AAdminToolBarItemID TOOLBARBUTTON_CREATE_NEW_LANGUAGE = new AAdminToolBarItemID(
                    "AAdminToolBarItemID.TOOLBARBUTTON_CREATE_NEW_LANGUAGE");
    public final static AAdminToolBarItemID TOOLBARBUTTON_FONT_PROPERTIES = new AAdminToolBarItemID(
                    "AAdminToolBarItemID.TOOLBARBUTTON_FONT_PROPERTIES");
    public final static AAdminToolBarItemID TOOLBARBUTTON_USER_PROPERTIES = new AAdminToolBarItemID(
                    "AAdminToolBarItemID.TOOLBARBUTTON_USER_PROPERTIES");
    public final static AAdminToolBarItemID TOOLBARBUTTON_LANGUAGE_PROPERTIES = new AAdminToolBarItemID(
                    "AAdminToolBarItemID.TOOLBARBUTTON_LANGUAGE_PROPERTIES");
    public final static AAdminToolBarItemID POPUP_IMPORT_USER = new AAdminToolBarItemID(
                    "AAdminToolBarItemID.IMPORT_USER");

}
