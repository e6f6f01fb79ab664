/*
 * Defines a fixed set of identifiers for controls of the configuration dialogs, which the test
 * framework uses to find those controls. Each constant wraps a string made of the class name and
 * the constant's own name, so the strings stay unique across the ID classes.
 */
package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AConfigurationDialogElementID extends DialogElementID {

    /**
     * Private, so the only instances are the constants declared below.
     */
    private AConfigurationDialogElementID(String id) {
        super(id);
    }

    /**
     * Each ID string repeats the constant name after the class prefix; a new element should follow
     * the same pattern so its string cannot clash with another ID class.
     */
    public static AConfigurationDialogElementID RADIOBUTTON_FILTER_CREATE_AUTOMATICALLY = new AConfigurationDialogElementID("AConfigurationDialogElementID.RADIOBUTTON_FILTER_CREATE_AUTOMATICALLY");
    public static AConfigurationDialogElementID LISTBOX_DATABASE_LIST = new AConfigurationDialogElementID("AConfigurationDialogElementID.LISTBOX_DATABASE_LIST");
    public static AConfigurationDialogElementID BUTTON_IMPORT_FILTER_BROWSE = new AConfigurationDialogElementID("AConfigurationDialogElementID.BUTTON_IMPORT_FILTER_BROWSE");
    public static AConfigurationDialogElementID TEXTFIELD_IMPORT_FILTER_PATH= new AConfigurationDialogElementID("AConfigurationDialogElementID.TEXTFIELD_IMPORT_FILTER_PATH");
    public static AConfigurationDialogElementID CHECKBOX_OVERWRITE_EXISTING_FILTER = new AConfigurationDialogElementID("AConfigurationDialogElementID.CHECKBOX_OVERWRITE_EXISTING_FILTER");
    public static AConfigurationDialogElementID CHECKBOX_OVERWRITE_USER_DEFINED_SYMBOLS = new AConfigurationDialogElementID("AConfigurationDialogElementID.CHECKBOX_OVERWRITE_USER_DEFINED_SYMBOLS");
    public static AConfigurationDialogElementID CHECKBOX_IMPORT_METHOD_EXTENSION = new AConfigurationDialogElementID("AConfigurationDialogElementID.CHECKBOX_IMPORT_METHOD_EXTENSION");
    public static AConfigurationDialogElementID CHECKBOX_OVERWRITE_METHOD_RENAMINGS = new AConfigurationDialogElementID("AConfigurationDialogElementID.CHECKBOX_OVERWRITE_METHOD_RENAMINGS");
    public static AConfigurationDialogElementID CHECKBOX_OVERWRITE_ATTR_ALLOCATIONS = new AConfigurationDialogElementID("AConfigurationDialogElementID.CHECKBOX_OVERWRITE_ATTR_ALLOCATIONS");
}
