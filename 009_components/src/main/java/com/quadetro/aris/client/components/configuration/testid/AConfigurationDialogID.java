/*
 * Defines a closed set of dialog identifiers for the configuration component, each a constant
 * instance of the test framework's DialogID built from a string. Every string follows the pattern
 * of the simple class name, a dot and the field name, so each constant here carries a distinct ID,
 * and the prefix keeps them apart from the popup menu, table and toolbar IDs, which use their own
 * class names. Because the constructor is private, other code uses these constants rather than
 * creating dialog IDs of its own, and this field list is the only place to add one.
 */
package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Known dialog IDs for the configuration component.
 */
public class AConfigurationDialogID extends DialogID {
    /**
     * A new dialog needs a new constant whose string repeats its field name after the class
     * prefix. A mistyped suffix would still compile but would give an ID that no longer matches
     * its field.
     */
    public static final AConfigurationDialogID  CREATE_FILTER_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.CREATE_FILTER_DIALOG");

    public static final AConfigurationDialogID  IMPORT_FILTER_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.IMPORT_FILTER_DIALOG");
       
    public static final AConfigurationDialogID  NEW_TEMPLATE_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.NEW_TEMPLATE_DIALOG");
    
    public static final AConfigurationDialogID  QUERY_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.QUERY_DIALOG");
    
    public static final AConfigurationDialogID  ATTRIBUTE_PLACEMENT_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.ATTRIBUTE_PLACEMENT_DIALOG");
     
    public static final AConfigurationDialogID  EDIT_ATTRIBUTE_PLACEMENT_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.EDIT_ATTRIBUTE_PLACEMENT_DIALOG");
    
    public static final AConfigurationDialogID  NEW_FONT_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.NEW_FONT_DIALOG");
    
    public static final AConfigurationDialogID  NEW_LANGUAGE_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.NEW_LANGUAGE_DIALOG");
       
    public static final AConfigurationDialogID METHOD_DIALOG = new AConfigurationDialogID("AConfigurationDialogID.METHOD_DIALOG");
    
    public static final AConfigurationDialogID  EDIT_ATTR_ORDER_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.EDIT_ATTR_ORDER_DIALOG");
    
    public static final AConfigurationDialogID  EDIT_FILTER_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.EDIT_FILTER_DIALOG");
    
    public static final AConfigurationDialogID  EDIT_FONT_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.EDIT_FONT_DIALOG");
    
    public static final AConfigurationDialogID  SYMBOL_WIZARD_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.SYMBOL_WIZARD_DIALOG");
    
    public static final AConfigurationDialogID  EDIT_TEMPLATE_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.EDIT_TEMPLATE_DIALOG");
    
    public static final AConfigurationDialogID  EXPORT_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.EXPORT_DIALOG");
    
    public static final AConfigurationDialogID  IMPORT_QUERY_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.IMPORT_QUERY_DIALOG");
    
    public static final AConfigurationDialogID  IMPORT_TEMPLATE_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.IMPORT_TEMPLATE_DIALOG");
        
    public static final AConfigurationDialogID  ATTRIB_PROPERTY_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.ATTRIB_PROPERTY_DIALOG");
    
    public static final AConfigurationDialogID  CXN_PROPERTY_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.CXN_PROPERTY_DIALOG");
        
    public static final AConfigurationDialogID  RESET_ORDER_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.RESET_ORDER_DIALOG");

    /**
     * PROPERTY_DIALOG is separate from ATTRIB_PROPERTY_DIALOG and CXN_PROPERTY_DIALOG; its string
     * differs from both, so each identifies its own dialog.
     */
    public static final AConfigurationDialogID  PROPERTY_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.PROPERTY_DIALOG");
    
    public static final AConfigurationDialogID  ENTER_PASSWORD_DIALOG  = new AConfigurationDialogID("AConfigurationDialogID.ENTER_PASSWORD_DIALOG");
    
    /** prevent instantiation outside of this class */
    private AConfigurationDialogID(String sID) {
        // The string is passed on unchanged. Since this constructor is private, it is reached only
        // from the static initializers above, which run once when the class is initialized.
        super(sID);
    }
}
