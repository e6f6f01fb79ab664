/*
 * Defines ids for dialog elements, each a static constant of this DialogElementID subclass that
 * wraps one fixed string handed to the superclass constructor. All constants are built once when
 * the class is initialised, and the class holds no other state. Most strings are this class's
 * name, a dot and the field name. The numbered panel and operator ids extend a shared stem by "_1"
 * to "_10", the standard dialog buttons use GUITESTID_ strings, and the logon fields use another
 * class's prefix.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Adds no behaviour to DialogElementID. Its constructor is public, unlike the private ones of the
 * other id classes shown, so outside code can create element ids from any string.
 */
public class ACommonDialogElementID extends DialogElementID {

    /**
     * No check is made here, so a null, empty or duplicate string reaches the DialogElementID
     * constructor unchanged; two constants with equal strings are still distinct objects.
     */
    public ACommonDialogElementID(String stringId) {
        super(stringId);
    }
    
    /**
     * Labeled expandable panels for selecting a combo box value. To fetch the value from one of them, there are different ID fields.
     */
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_1 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_1");
    /**
     * Each numbered panel id is the COMBOBOX_EXPANDABLEPANEL_BASE string plus a suffix:
     * "ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL" plus "_2" gives this constant's string.
     * Every string is written out as a literal, so a panel beyond 10 needs a new constant added in
     * the same form.
     */
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_2 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_2");
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_3 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_3");
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_4 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_4");
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_5 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_5");
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_6 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_6");
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_7 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_7");
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_8 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_8");
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_9 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_9");
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_10 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_10");
    
    /**
     * Buttons in the expandable panels for selecting an operator.
     */
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_BASE = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR");
    /**
     * Operator ids run from 1 to 10 like the panel ids and are built from the
     * BUTTON_EXPANDABLEPANEL_OPERATOR_BASE stem, whose string drops the field's _BASE suffix; for
     * example, the stem plus "_3" equals BUTTON_EXPANDABLEPANEL_OPERATOR_3's string.
     */
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_1 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_1");
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_2 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_2");
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_3 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_3");
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_4 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_4");
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_5 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_5");
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_6 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_6");
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_7 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_7");
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_8 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_8");
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_9 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_9");
    /**
     * Highest operator id; like the panel ids, the numbered series stops at 10.
     */
    public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_10 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_10");
    
    /**
     * A button for applying a filter.
     */
    public static final ACommonDialogElementID APPLY_BUTTON = new ACommonDialogElementID("GUITESTID_CHOOSE_BUTTON");

    /**
     * A button for extending the dialog size.
     */
    public static final ACommonDialogElementID EXPAND_BUTTON = new ACommonDialogElementID("GUITESTID_EXPAND_BUTTON");
    
    /**
     * A button for resetting.
     */
    public static final ACommonDialogElementID RESET_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_RESET");
    
    /**
     * Reference id for getting the combo box from an expandable panel.
     */
    public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_BASE = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL");
    
    /** 
     * The checkbox that shall be checked to do not show a dialog again next time.
     */
    public static final ACommonDialogElementID CHECKBOX_DONOTSHOWAGAIN = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_DONOTSHOWAGAIN");
    
    /**
     * Radio buttons for switch the insert behavior between enter and ctrl+enter.
     */
    public static final ACommonDialogElementID RADIOBUTTON_NEWLINE_WITH_ENTER = new ACommonDialogElementID("ACommonDialogElementID.RADIOBUTTON_NEWLINE_WITH_ENTER");
    /**
     * Partner of RADIOBUTTON_NEWLINE_WITH_ENTER; both strings follow the class-name-dot-field-name
     * form, so each option has its own id.
     */
    public static final ACommonDialogElementID RADIOBUTTON_NEWLINE_WITH_CTRL_ENTER = new ACommonDialogElementID("ACommonDialogElementID.RADIOBUTTON_NEWLINE_WITH_CTRL_ENTER");
    
    /**
     * These table ids keep the _ID suffix both in the field and in the string, so each string is
     * the class prefix plus the exact field name.
     */
    public static final ACommonDialogElementID TABLE_CHANGELIST_SELECTION_ID                        = new ACommonDialogElementID("ACommonDialogElementID.TABLE_CHANGELIST_SELECTION_ID");
	public static final ACommonDialogElementID TABLE_SELECT_CONNECTION_ID                           = new ACommonDialogElementID("ACommonDialogElementID.TABLE_SELECT_CONNECTION_ID");
	public static final ACommonDialogElementID TABLE_RESTRICT_ATTRIBUTES_ID                         = new ACommonDialogElementID("ACommonDialogElementID.TABLE_RESTRICT_ATTRIBUTES_ID");
	
	/**
	 * Single text field id, following the same prefix-plus-field-name form as the tables above.
	 */
	public static final ACommonDialogElementID TEXTFIELD_NEW_FILTER_NAME_ID                         = new ACommonDialogElementID("ACommonDialogElementID.TEXTFIELD_NEW_FILTER_NAME_ID");
	
	public static final ACommonDialogElementID COMBOBOX_LANGUAGE_SELECTION_ID                       = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_LANGUAGE_SELECTION_ID");
	
	/**
	 * Checkbox ids for five categories; each category word here, such as ORGANISATION or
	 * PRODUCT_SERVICE, reappears in exactly one BUTTON_..._ID constant below.
	 */
	public static final ACommonDialogElementID CHECKBOX_ORGANISATION_ID                             = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_ORGANISATION_ID");
	public static final ACommonDialogElementID CHECKBOX_DATA_ID                                     = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_DATA_ID");
	public static final ACommonDialogElementID CHECKBOX_PROCESSES_ID                                = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_PROCESSES_ID");
	public static final ACommonDialogElementID CHECKBOX_FUNCTIONS_ID                                = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_FUNCTIONS_ID");
	public static final ACommonDialogElementID CHECKBOX_PRODUCT_SERVICE_ID                          = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_PRODUCT_SERVICE_ID");
	
	public static final ACommonDialogElementID BUTTON_ORGANISATION_ID                               = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_ORGANISATION_ID");
	public static final ACommonDialogElementID BUTTON_DATA_ID                                       = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_DATA_ID");
	public static final ACommonDialogElementID BUTTON_PROCESSES_ID                                  = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_PROCESSES_ID");
	public static final ACommonDialogElementID BUTTON_FUNCTIONS_ID                                  = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_FUNCTIONS_ID");
	public static final ACommonDialogElementID BUTTON_PRODUCT_SERVICE_ID                            = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_PRODUCT_SERVICE_ID");
	
	public static final ACommonDialogElementID CHECKLISTBOX_ATTRIBUTE_ID                            = new ACommonDialogElementID("ACommonDialogElementID.CHECKLISTBOX_ATTRIBUTE_ID");
	
	public static final ACommonDialogElementID COMBOBOX_GROUPS_ID                                   = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_GROUPS_ID");
	/**
	 * Unlike COMBOBOX_GROUPS_ID above, this field and its string carry no _ID suffix, so the
	 * suffix cannot be assumed when building strings.
	 */
	public static final ACommonDialogElementID COMBOBOX_SORT_BY                                     = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_SORT_BY");
	
	/**
	 * Add and delete buttons use the class-prefixed form, while RESET, CANCEL, HELP, OK, APPLY and
	 * EXPAND use GUITESTID_ strings with no class prefix.
	 */
	public static final ACommonDialogElementID ADD_BUTTON                                           = new ACommonDialogElementID("ACommonDialogElementID.ADD_BUTTON");
	public static final ACommonDialogElementID DEL_BUTTON                                           = new ACommonDialogElementID("ACommonDialogElementID.DEL_BUTTON");
	
	/**
	 * These four strings begin with AAdminDialogElementID rather than this class's name, so a
	 * search by the ACommonDialogElementID prefix does not find them.
	 */
	public static final ACommonDialogElementID DIALOG_SAP_LOGON_CLI                                 = new ACommonDialogElementID("AAdminDialogElementID.DIALOG_SAP_LOGON_CLI");
	public static final ACommonDialogElementID DIALOG_SAP_LOGON_USR                                 = new ACommonDialogElementID("AAdminDialogElementID.DIALOG_SAP_LOGON_USR");
	public static final ACommonDialogElementID DIALOG_SAP_LOGON_PWD                                 = new ACommonDialogElementID("AAdminDialogElementID.DIALOG_SAP_LOGON_PWD");
	public static final ACommonDialogElementID DIALOG_SAP_LOGON_LAN                                 = new ACommonDialogElementID("AAdminDialogElementID.DIALOG_SAP_LOGON_LAN");
	
	/**
	 * Cancel, help and OK share the GUITESTID_BUTTON_ form of RESET_BUTTON, with the word order
	 * reversed from the field name; for example, CANCEL_BUTTON holds GUITESTID_BUTTON_CANCEL.
	 * APPLY_BUTTON holds a CHOOSE string, so no single rule turns these field names into their
	 * strings.
	 */
	public static final ACommonDialogElementID CANCEL_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_CANCEL");
	public static final ACommonDialogElementID HELP_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_HELP");
	public static final ACommonDialogElementID OK_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_OK");
}
