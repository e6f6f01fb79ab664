package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Element ids for popup entries, fields, combo boxes, buttons and the model tree in the versioning
 * dialogs. The private constructor limits instances to these constants.
 */
public class AVersioningTestID extends DialogElementID
{
    private AVersioningTestID(String testId)
    {
        super(testId);
    }
    
    /**
     * Test-ids for actions in the version management popup menu
     */
    public static final AVersioningTestID POPUP_PROPERTIES_ID                       = new AVersioningTestID("TEST_ID_POPUP_PROPERTIES");
    /**
     * The popup strings match those in AVersioningActionID, wrapped here as DialogElementID. Edit
     * both classes together if a string changes.
     */
    public static final AVersioningTestID POPUP_COMPARETO_CURRENTSATE_ID            = new AVersioningTestID("TEST_ID_POPUP_COMPARETO_CURRENTSTATE");
    public static final AVersioningTestID POPUP_COMPARETO_PREVIOUSVERSION_ID        = new AVersioningTestID("TEST_ID_POPUP_COMPARETO_PREVIOUSVERSION");
    public static final AVersioningTestID POPUP_GOTO_OCCURENCE_ID                   = new AVersioningTestID("TEST_ID_POPUP_GOTO_OCCURENCE");
    public static final AVersioningTestID POPUP_EVALUATE_STARTMACRO_ID              = new AVersioningTestID("TEST_ID_POPUP_EVALUATE_STARTMACRO");
    public static final AVersioningTestID POPUP_EVALUATE_STARTREPORT_ID             = new AVersioningTestID("TEST_ID_POPUP_EVALUATE_STARTREPORT");
    public static final AVersioningTestID POPUP_EVALUATE_STARTSEMCHECK_ID           = new AVersioningTestID("TEST_ID_POPUP_EVALUATE_STARTSEMCHECK");
    public static final AVersioningTestID POPUP_EXPORT_ASXML_ID                     = new AVersioningTestID("TEST_ID_POPUP_EXPORT_ASXML");
    public static final AVersioningTestID POPUP_CHANGELISTINFO_ID                   = new AVersioningTestID("TEST_ID_POPUP_CHANGELISTINFO");
    public static final AVersioningTestID POPUP_VIEW_ID                             = new AVersioningTestID("TEST_ID_POPUP_VIEW");
    public static final AVersioningTestID POPUP_COMPARE_ID                          = new AVersioningTestID("TEST_ID_POPUP_COMPARE");
    public static final AVersioningTestID POPUP_COMPARE_TO_ID                       = new AVersioningTestID("TEST_ID_POPUP_COMPARE_TO");
    public static final AVersioningTestID POPUP_SUBMIT_ID                           = new AVersioningTestID("TEST_ID_POPUP_SUBMIT");
    
    
    /**
     * Each trailing comment names the dialog and page that holds the element. Lines without one
     * give no location.
     */
    public static final AVersioningTestID DESCRIPTIONPAGE_DESCRIPTIONAREA_ID                        = new AVersioningTestID("TEST_ID_DESCRIPTION_AREA");                            // text area in any description page
    public static final AVersioningTestID COMBOBOX_CONNECTION_OPTION_ID                             = new AVersioningTestID("TEST_ID_CB_CONNECTION_OPTION");                        // combo box in create new database dialog > connection options page
    public static final AVersioningTestID COMBOBOX_ASSIGNMENT_HANDLING_ID                           = new AVersioningTestID("TEST_ID_CB_ASSIGNMENT_HANDLING");                      // combo box in create new database dialog > connection options page
    public static final AVersioningTestID COMBOBOX_BACKUP_ID                                        = new AVersioningTestID("TEST_ID_CB_BACKUP");                                   // combo box in backup database dialog
    public static final AVersioningTestID COMBOBOX_BACKUP_AS_ID                                     = new AVersioningTestID("TEST_ID_CB_BACKUP_AS");                                // combo box in backup database dialog
    /**
     * Restore combo box, with no dialog noted. The matching restore text field and radio boxes are
     * marked as being in the restore database dialog.
     */
    public static final AVersioningTestID COMBOBOX_RESTORE_ID                                       = new AVersioningTestID("TEST_ID_CB_RESTORE");
    
    
    public static final AVersioningTestID CHECKBOX_VERSIONING_SUPPORT_ID                            = new AVersioningTestID("TEST_ID_VERSIONING_SUPPORT");                          // checkbox in create new database dialog > overview page
    
    public static final AVersioningTestID TEXTFIELD_DATABASE_NAME_ID                                = new AVersioningTestID("TEST_ID_TF_DATABASE_NAME");                            // textfield in create new database dialog > overview page
    public static final AVersioningTestID TEXTFIELD_BACKUP_FILEPATH_ID                              = new AVersioningTestID("TEST_ID_TF_BACKUP_FILEPATH");                          // textfield in backup database dialog
    public static final AVersioningTestID TEXTFIELD_RESTORE_FILEPATH_ID                             = new AVersioningTestID("TEST_ID_TF_RESTORE_FILEPATH");                         // textfield in restore database dialog
    
    /**
     * The two radio boxes below share the restore database dialog. Their strings differ only in
     * the FULL and TOREVISION suffix.
     */
    public static final AVersioningTestID RADIOBOX_RESTORE_FULL_ID                                  = new AVersioningTestID("TEST_ID_RB_RESTORE_FULL");                             // radio box in restore database dialog
    public static final AVersioningTestID RADIOBOX_RESTORE_TOREVISION_ID                            = new AVersioningTestID("TEST_ID_RB_RESTORE_TOREVISION");                       // radio box in restore database dialog
    
    
    public static final AVersioningTestID TEXTAREA_BACKUPINFO_ID                                    = new AVersioningTestID("TEST_ID_TA_BACKUPINFO");                               // text area in backup database dialog

    
    public static final AVersioningTestID NUMERIC_FIELD_ASSIGNMENT_DEPTH_ID                         = new AVersioningTestID("TEST_ID_NF_ASSIGNMENT_DEPTH");                         // numeric field in create new database dialog > connection options page
    /**
     * Changelist number field, with no dialog noted. It uses the TEST_ID_NF_ prefix like the
     * assignment depth field above it.
     */
    public static final AVersioningTestID NUMERIC_FIELD_CHANGELIST_NUMBER_ID                        = new AVersioningTestID("TEST_ID_NF_CHANGELIST_NUMBER");

    // buttons
    public static final AVersioningTestID BUTTON_PROPERTIES_ID = new AVersioningTestID("GUITESTID_PROPERTIES_BUTTON");  ;                    // button in create new database dialog > overview page
    /**
     * Button strings use the GUITESTID_ prefix rather than TEST_ID_. Only the string, not the
     * constant name, goes into the id.
     */
    public static final AVersioningTestID BUTTON_CHOOSE_ID = new AVersioningTestID("GUITESTID_CHOOSE_BUTTON");                              // button in create new database dialog > overview page
    public static final AVersioningTestID BUTTON_BROWSE_ID = new AVersioningTestID("GUITESTID_BROWSE_BUTTON");                              // button in various dialogs
        
    /**
     * Model tree id. Its string ends in _ID, like the constant name.
     */
    public static final AVersioningTestID DIALOG_SELECT_MODELS_TREE_ID     = new AVersioningTestID("TEST_ID_SELECT_MODELS_TREE_ID");                    
    /**
     * OptionPane.button follows neither the TEST_ID_ nor the GUITESTID_ pattern. It is kept
     * exactly as written.
     */
    public static final AVersioningTestID BUTTON_OK_OPTIONPANE   = new AVersioningTestID("OptionPane.button");
}
