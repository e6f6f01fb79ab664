/*
 * Holds a closed set of identifiers for whole dialogs, each a string handed to the DialogID base
 * type; the private constructor allows no instances beyond these constants. The strings follow the
 * class-name-dot-field-name form, with one exception.
 */
package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.DialogID;

public class AContainerDialogID extends DialogID {
    public static final AContainerDialogID LOGIN_DIALOG = new AContainerDialogID("AContainerDialogID.LOGIN_DIALOG");
    public static final AContainerDialogID PROPERTIES_DIALOG = new AContainerDialogID("AContainerDialogID.PROPERTIES_DIALOG");
    public static final AContainerDialogID ADD_SERVER_DIALOG = new AContainerDialogID("AContainerDialogID.ADD_SERVER_DIALOG");
    public static final AContainerDialogID ADD_ESR_SERVER_DIALOG = new AContainerDialogID("AContainerDialogID.ADD_ESR_SERVER_DIALOG");
    public static final AContainerDialogID LICENSE_KEY_DIALOG = new AContainerDialogID("AContainerDialogID.LICENSE_KEY_DIALOG");
    public static final AContainerDialogID BRDESIGNER_DIALOG = new AContainerDialogID("AContainerDialogID.BRDESIGNER_DIALOG");
    public static final AContainerDialogID RULE_FLOW_PROPERTIES_DIALOG = new AContainerDialogID("AContainerDialogID.RULE_FLOW_PROPERTIES_DIALOG");
    public static final AContainerDialogID BRDESIGNER_BROWSE_TYPE_DIALOG = new AContainerDialogID("AContainerDialogID.BRDESIGNER_BROWSE_TYPE_DIALOG");
    public static final AContainerDialogID SAP_LOGON_DIALOG = new AContainerDialogID("AContainerDialogID.SAP_LOGON_DIALOG");
    public static final AContainerDialogID SAP_BI_DOWN_DIALOG = new AContainerDialogID("AContainerDialogID.SAP_BI_DOWN_DIALOG");
    public static final AContainerDialogID SAP_BI_DOWN_MESSAGE = new AContainerDialogID("AContainerDialogID.SAP_BI_DOWN_MESSAGE");
    /**
     * This string does not repeat the field name: it reads ID_WINSERVER_DIALOG, so a lookup by
     * this constant's id must use that text, and searching these ids for SAP_WIND_SERVER_DIALOG as
     * a string finds nothing.
     */
    public static final AContainerDialogID SAP_WIND_SERVER_DIALOG = new AContainerDialogID("AContainerDialogID.ID_WINSERVER_DIALOG");
    public static final AContainerDialogID SAP_SOLAR_SYNCH_DIALOG = new AContainerDialogID("AContainerDialogID.SAP_SOLAR_SYNCH_DIALOG");

    /**
     * New dialog ids can only be added as constants declared here.
     */
    private AContainerDialogID(String id) {
        super(id);
    }
}
