/*
 * Declares a fixed set of named identifiers, one per dialog element, that GUI code and tests can
 * share to refer to the same control. Each constant wraps a string in the DialogElementID base
 * type. The private constructor allows no other instances of this class, so the set is closed.
 * Every string here is the class name, a dot and the constant's own field name, and all of them
 * are distinct. The constants are built once, when the class is initialised, in the order written.
 */
package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AContainerDialogElementID extends DialogElementID {
    /**
     * Renaming a field without changing its string keeps the old id value, so anything that
     * matches on the string rather than on the field still sees the old name.
     */
    public static final AContainerDialogElementID TEXTFIELD_SERVER_NAME = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_SERVER_NAME");
    public static final AContainerDialogElementID TEXTFIELD_PROXY_SERVER_NAME = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PROXY_SERVER_NAME");
    public static final AContainerDialogElementID CHECKBOX_USE_PROXY = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_USE_PROXY");
    /**
     * The prefix of the field name (TEXTFIELD, CHECKBOX, INT_FIELD, COMBOBOX and so on) is only
     * part of the identifier text; nothing here checks that it matches the kind of control the id
     * ends up attached to.
     */
    public static final AContainerDialogElementID INT_FIELD_PROXY_PORT = new AContainerDialogElementID("AContainerDialogElementID.INT_FIELD_PROXY_PORT");
    public static final AContainerDialogElementID TEXTFIELD_PROXY_USERNAME = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PROXY_USERNAME");
    public static final AContainerDialogElementID TEXTFIELD_PROXY_PASSWORD = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PROXY_PASSWORD");
    public static final AContainerDialogElementID CHECKBOX_USE_SSL = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_USE_SSL");
    public static final AContainerDialogElementID INT_FIELD_SSL_PORT = new AContainerDialogElementID("AContainerDialogElementID.INT_FIELD_SSL_PORT");
    public static final AContainerDialogElementID CHECKBOX_CONNECTION_TEST = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_CONNECTION_TEST");
    public static final AContainerDialogElementID COMBOBOX_FILTERLANGPAGE_FILTER = new AContainerDialogElementID("AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_FILTER");
    public static final AContainerDialogElementID COMBOBOX_FILTERLANGPAGE_LANGUAGE = new AContainerDialogElementID("AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_LANGUAGE");
    public static final AContainerDialogElementID COMBOBOX_FILTERLANGPAGE_VERSIONCONTEXT = new AContainerDialogElementID("AContainerDialogElementID.COMBOBOX_FILTERLANGPAGE_VERSIONCONTEXT");
    /**
     * NUMERIC_FIELD appears as a prefix only here, while INT_FIELD is used elsewhere; both are
     * plain strings and behave the same way in this class.
     */
    public static final AContainerDialogElementID NUMERIC_FIELD_CHANGELIST_NUMBER_ID = new AContainerDialogElementID("AContainerDialogElementID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID");
    public static final AContainerDialogElementID TEXTFIELD_PASSWORDPAGE_USERNAME = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_USERNAME");
    public static final AContainerDialogElementID TEXTFIELD_PASSWORDPAGE_PASSWORD = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_PASSWORD");
    public static final AContainerDialogElementID TEXTFIELD_LICENSEKEY = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_LICENSEKEY");
    public static final AContainerDialogElementID BUTTON_CHOOSE = new AContainerDialogElementID("AContainerDialogElementID.BUTTON_CHOOSE");
    public static final AContainerDialogElementID TEXTFIELD_NAME_FOR_RULES = new AContainerDialogElementID("AContainerDialogElementID.TEXTFIELD_NAME_FOR_RULES");
    public static final AContainerDialogElementID INT_FIELD_ESR_SERVER_PORT = new AContainerDialogElementID("AContainerDialogElementID.INT_FIELD_ESR_SERVER_PORT");
    public static final AContainerDialogElementID CHECKBOX_SAPBI_ACTIVE = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_SAPBI_ACTIVE");
    public static final AContainerDialogElementID CHECKBOX_SAPBI_DELI = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_SAPBI_DELI");
    public static final AContainerDialogElementID CHECKBOX_SAPBI_MODI = new AContainerDialogElementID("AContainerDialogElementID.CHECKBOX_SAPBI_MODI");
    public static final AContainerDialogElementID TREENODE_SAPBI = new AContainerDialogElementID("AContainerDialogElementID.TREENODE_SAPBI");
    /**
     * From here on the field names carry no control-kind prefix, but they still follow the rule
     * that the string repeats the field name after the class name.
     */
    public static final AContainerDialogElementID SAP_SERVER_LIST_DIALOG = new AContainerDialogElementID("AContainerDialogElementID.SAP_SERVER_LIST_DIALOG");
    public static final AContainerDialogElementID SAP_SERVER_LIST = new AContainerDialogElementID("AContainerDialogElementID.SAP_SERVER_LIST");
    public static final AContainerDialogElementID SAP_SERVER_LIST_GEN = new AContainerDialogElementID("AContainerDialogElementID.SAP_SERVER_LIST_GEN");
    public static final AContainerDialogElementID SAP_LOGONINI_FIELD = new AContainerDialogElementID("AContainerDialogElementID.SAP_LOGONINI_FIELD");
    public static final AContainerDialogElementID SAP_SYNC_PROJECTNAME = new AContainerDialogElementID("AContainerDialogElementID.SAP_SYNC_PROJECTNAME");

    /**
     * Private, so a new id can be added only by declaring another constant here; keep its string
     * in the class-name-dot-field-name form and distinct from every existing one.
     */
    private AContainerDialogElementID(String id) {
        super(id);
    }
}
