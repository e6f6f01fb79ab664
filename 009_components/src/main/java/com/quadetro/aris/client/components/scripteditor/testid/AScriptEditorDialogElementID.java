/*
 * Holds DialogElementID constants, each created while the class initializes with a string formed
 * from the class name, a dot and its field name, such as
 * "AScriptEditorDialogElementID.ITERATION_TABLE_ID". Unlike the two ActionID classes in this
 * package, this class has a public constructor, so other code can create further instances with
 * any string.
 */
package com.quadetro.aris.client.components.scripteditor.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AScriptEditorDialogElementID extends DialogElementID {
    
    public static final AScriptEditorDialogElementID TEXTFIELD_ALIAS_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.TEXTFIELD_ALIAS_ID");    
    public static final AScriptEditorDialogElementID SECTION_NAME_TEXTFIELD_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.SECTION_NAME_TEXTFIELD_ID");    
    public static final AScriptEditorDialogElementID HAS_OWN_HEADER_FOOTER_CHECKBOX_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.HAS_OWN_HEADER_FOOTER_CHECKBOX_ID");    
    public static final AScriptEditorDialogElementID DEFINES_OWN_PAGEPROPERTIES_CHECKBOX_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.DEFINES_OWN_PAGEPROPERTIES_CHECKBOX_ID");    
    public static final AScriptEditorDialogElementID HAS_ITERATIONS_CHECKBOX_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.HAS_ITERATIONS_CHECKBOX_ID");    
    public static final AScriptEditorDialogElementID ITERATION_TABLE_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.ITERATION_TABLE_ID");    
    public static final AScriptEditorDialogElementID USEDFIELDS_TABLE_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.USEDFIELDS_TABLE_ID");    
    /**
     * The add and remove buttons for the iteration and the static area are four separate constants
     * with four distinct strings, one per field name.
     */
    public static final AScriptEditorDialogElementID ADDTO_ITERATION_BUTTON_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.ADDTO_ITERATION_BUTTON_ID");    
    public static final AScriptEditorDialogElementID REMOVEFROM_ITERATION_BUTTON_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.REMOVEFROM_ITERATION_BUTTON_ID");    
    public static final AScriptEditorDialogElementID ADDTO_STATICAREA_BUTTON_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.ADDTO_STATICAREA_BUTTON_ID");    
    public static final AScriptEditorDialogElementID REMOVEFROM_STATICAREA_BUTTON_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.REMOVEFROM_STATICAREA_BUTTON_ID");    
    public static final AScriptEditorDialogElementID PARAMETER_TABLE_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.PARAMETER_TABLE_ID");    
    /**
     * The three sort fields differ only by the digit, so their strings differ only there as well:
     * "AScriptEditorDialogElementID.SORT1_COMBOBOX_ID" through
     * "AScriptEditorDialogElementID.SORT3_COMBOBOX_ID".
     */
    public static final AScriptEditorDialogElementID SORT1_COMBOBOX_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.SORT1_COMBOBOX_ID");    
    public static final AScriptEditorDialogElementID SORT2_COMBOBOX_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.SORT2_COMBOBOX_ID");    
    public static final AScriptEditorDialogElementID SORT3_COMBOBOX_ID = new AScriptEditorDialogElementID("AScriptEditorDialogElementID.SORT3_COMBOBOX_ID");    
    
    /**
     * Passes the string straight to DialogElementID with no check here. A caller passing
     * "AScriptEditorDialogElementID.SORT1_COMBOBOX_ID" gets a second object carrying the same
     * string as SORT1_COMBOBOX_ID, and nothing in this class prevents that.
     */
    public AScriptEditorDialogElementID(String id){
        super(id);
    }    
}
