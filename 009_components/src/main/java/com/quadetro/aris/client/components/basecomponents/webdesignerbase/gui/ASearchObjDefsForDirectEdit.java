/*
 * Supplies the dialog title, text, help ID and table headers from the designer component's
 * resource bundle, and builds result rows for the inherited search from either a cached object or
 * a server search record. Neither factory returns null, so every match that passes the
 * superclass's group check is kept.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Finden von Objekten im lokalen Cache oder auf dem Server.
 *
 */
public class ASearchObjDefsForDirectEdit extends ASearchObjDefs {
    /**
     * Konstruktor.
     * @param aModel - Modell, innerhalb dessen gesucht wird (kann <code>null</code> sein).
     * @param aDesContext - der DesignerKontext.
     */
    public ASearchObjDefsForDirectEdit(AModel aModel, ADesignerContext aDesContext) {
        super(aModel, aDesContext);
    }

    public String getDialogTitle() {
        return getBundle().getString("SELECTOBJDEFSDIALOG.Title.DBT");
    }

    public String getDialogText() {
        return getBundle().getString("SELECTOBJDEFSDIALOG.Text.DBI");
    }

    public String getDialogHelpId() {
        return "HID_SELECTOBJDEFSDIALOG.HLP";
    }

    public String[] getTableHeaders(int[] attrTypeNums) {
        // Two fixed columns, object name and group, come before one column per attribute type, so
        // three types give five headers.
        String[] headers = new String[2 + attrTypeNums.length];
        headers[0] = getBundle().getString("SELECTOBJDEFSDIALOG.ObjectName.TBT");
        headers[1] = getBundle().getString("SELECTOBJDEFSDIALOG.GroupName.TBT");
        for (int i = 0; i < attrTypeNums.length; i++) {
            // An unknown attribute type yields an empty header, since getAttrName logs the error
            // and returns "".
            headers[i + 2] = getAttrName(m_desContext.getIMethod(), attrTypeNums[i]);
        }
        return headers;
    }

    protected IResourceBundle getBundle() {
        return m_desContext.getDesignerComponent().getBundle();
    }

    /**
     * Server rows carry no AObjDef, so getObjDefs later loads the object by its ID.
     */
    protected AObjectInfo createObjectInfo(VObjDefSearchInfo searchInfo, int[] aSearchAttributes) {
        return new AObjectInfo(this.m_desContext, searchInfo, aSearchAttributes);
    }

    /**
     * Attribute values are read in this language, falling back to the original language with a
     * language suffix appended.
     */
    protected AObjectInfo createObjectInfo(AObjDef objDef, AArisLanguage aArisLanguage, int[] aSearchAttributes) {
        return new AObjectInfo(objDef, aArisLanguage, aSearchAttributes);
    }

}
