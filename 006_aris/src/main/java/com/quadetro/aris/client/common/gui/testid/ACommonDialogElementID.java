/*
 * Defines a fixed set of named identifiers for dialog elements, each a static constant built by
 * passing a name string to the DialogElementID superclass. Most names are the class name, a dot
 * and the constant's own field name. A few constants use a different name, so the field name
 * cannot always be read back from the string.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * This is the common id class for <code>DialogElement</code>s.
 * 
 */
public class ACommonDialogElementID extends DialogElementID {

/**
 * Public, unlike the private constructors of the other ID classes in this package, so other code
 * can create more dialog element IDs with names of its own; the name is passed on unchanged.
 */
public ACommonDialogElementID(String name){
	super(name);
}

/**
 * Ten numbered combo box IDs follow. Each name is the string of COMBOBOX_EXPANDABLEPANEL_BASE plus
 * an underscore and the number, so number 3 gives
 * "ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_3".
 */
public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_1 = new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL_1");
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
 * The name leaves out the "_BASE" suffix of the field name; the ten numbered operator button IDs
 * below are this name followed by "_1" to "_10".
 */
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_BASE = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_1 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_1");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_2 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_2");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_3 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_3");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_4 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_4");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_5 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_5");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_6 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_6");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_7 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_7");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_8 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_8");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_9 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_9");
public static final ACommonDialogElementID BUTTON_EXPANDABLEPANEL_OPERATOR_10 = new ACommonDialogElementID("ACommonDialogElementID.BUTTON_EXPANDABLEPANEL_OPERATOR_10");
/**
 * This name says CHOOSE rather than APPLY. Like the next two buttons, it starts with "GUITESTID_"
 * instead of the class-name prefix used by most other constants here.
 */
public static final ACommonDialogElementID APPLY_BUTTON = new ACommonDialogElementID("GUITESTID_CHOOSE_BUTTON");
public static final ACommonDialogElementID EXPAND_BUTTON = new ACommonDialogElementID("GUITESTID_EXPAND_BUTTON");
/**
 * The words in this name come in the order BUTTON_RESET, the reverse of the field name.
 */
public static final ACommonDialogElementID RESET_BUTTON = new ACommonDialogElementID("GUITESTID_BUTTON_RESET");
/**
 * As with the operator base, the name drops "_BASE" and is the prefix shared by the ten numbered
 * combo box IDs above.
 */
public static final ACommonDialogElementID COMBOBOX_EXPANDABLEPANEL_BASE= new ACommonDialogElementID("ACommonDialogElementID.COMBOBOX_EXPANDABLEPANEL");
public static final ACommonDialogElementID CHECKBOX_DONOTSHOWAGAIN = new ACommonDialogElementID("ACommonDialogElementID.CHECKBOX_DONOTSHOWAGAIN");
public static final ACommonDialogElementID RADIOBUTTON_NEWLINE_WITH_ENTER = new ACommonDialogElementID("ACommonDialogElementID.RADIOBUTTON_NEWLINE_WITH_ENTER");
public static final ACommonDialogElementID RADIOBUTTON_NEWLINE_WITH_CTRL_ENTER = new ACommonDialogElementID("ACommonDialogElementID.RADIOBUTTON_NEWLINE_WITH_CTRL_ENTER");
/**
 * The last three IDs keep the whole field name, including its "_ID" suffix, after the class-name
 * prefix.
 */
public static final ACommonDialogElementID TABLE_CHANGELIST_SELECTION_ID = new ACommonDialogElementID("ACommonDialogElementID.TABLE_CHANGELIST_SELECTION_ID");
public static final ACommonDialogElementID TABLE_SELECT_CONNECTION_ID = new ACommonDialogElementID("ACommonDialogElementID.TABLE_SELECT_CONNECTION_ID");
public static final ACommonDialogElementID TEXTFIELD_NEW_FILTER_NAME_ID = new ACommonDialogElementID("ACommonDialogElementID.TEXTFIELD_NEW_FILTER_NAME_ID");

}
