package com.quadetro.aris.client.components.mtexecution.properties;

/**
 *
 * This interface includes the constants for the resource bundle of
 * the MTExecution component.
 *
 */
public interface IMTPropertyConstants
{
    /******** Constants for IDs and texts of the menu tree  ********/
    
    /** Resource key (ID) of the mnemonic label for the menu of the MTExecution component*/
    public static final String MTEXECUTION_MENU_MNI = "MTEXECUTION.Menu.MNI";
    /** Resource key (ID) of the tooltip for the menu of the MTExecution component*/
    public static final String MTEXECUTION_MENU_TTP = "MTEXECUTION.Menu.TTP";
    /** Resource key (ID) of the mnemonic label for the item Diffreport backwards of the MTExecution context menu */
    public static final String ID_GUIACTION_TYPE_MT_DIFF_BACK_MNI = "ID_GUIACTION_TYPE.MT.DIFF_BACK.MNI";
    /** Resource key (ID) of the mnemonic label for the item Diffreport forwards of the MTExecution context menu */
    public static final String ID_GUIACTION_TYPE_MT_DIFF_FORWARD_MNI = "ID_GUIACTION_TYPE.MT.DIFF_FORWARD.MNI";

    /******** Constants for IDs and texts of the rebuild target model menu  ********/

    public static final String MTEXECUTION_REBUILD_MENU_MNI = "MTEXECUTION_REBUILD.Menu.MNI";
    /**
     * Each value is the key looked up in the component's resource bundle, so changing a value
     * needs a matching bundle entry, while the constant name can change freely.
     */
    public static final String MTEXECUTION_REBUILD_MENU_TTP = "MTEXECUTION_REBUILD.Menu.TTP";
    /**
     * Note and message keys for the progress dialog of a rebuild; they parallel the keys used
     * while a normal transformation runs.
     */
    public static final String MTEXECUTION_REBUILD_PROGRESSDIALOG_NOTE_PGR = "MTEXECUTION_REBUILD_PROGRESSDIALOG_NOTE.PGR";
    public static final String MTEXECUTION_REBUILD_PROGRESSDIALOG_MESSAGE_STR = "MTEXECUTION_REBUILD_PROGRESSDIALOG_MESSAGE.STR";
    /**
     * The success case has a message and a title key, and the failure case only an error key.
     */
    public static final String MTEXECUTION_REBUILD_SUCCESSFUL_MSG_STR = "MTEXECUTION_REBUILD_SUCCESSFUL_MSG.STR";
    public static final String MTEXECUTION_REBUILD_SUCCESSFUL_TITLE_STR = "MTEXECUTION_REBUILD_SUCCESSFUL_TITLE.STR";
    public static final String MTEXECUTION_REBUILD_FAILED_ERR = "MTEXECUTION_REBUILD_FAILED.ERR";

    /******** Constants for IDs and texts of the status messages and errors ********/

    /** progress dialog note displayed when a transformation is run */
    public static final String MTEXECUTION_PROGRESSDIALOG_NOTE_PGR = "MTEXECUTION_PROGRESSDIALOG_NOTE.PGR";
    /** progress dialog message displayed when a transformation is run */
    public static final String MTEXECUTION_PROGRESSDIALOG_MESSAGE_STR = "MTEXECUTION_PROGRESSDIALOG_MESSAGE.STR";
    
    

    /** error message displayed when no result was received for the transformation */
    public static final String MTEXECUTION_ERROR_RECEIVED_NO_RESULT_ERR = "MTEXECUTION_ERROR_RECEIVED_NO_RESULT.ERR";
    /** error message displayed when a problem occur during the transformation  */
    public static final String MTEXECUTION_ERROR_PROBLEM_DURING_TRANSFORMATION_ERR = "MTEXECUTION_ERROR_PROBLEM_DURING_TRANSFORMATION.ERR";
    /** error message displayed when the configuration database could not be connected */
    public static final String MTEXECUTION_ERROR_CONNECTING_CONFIG_DATABASE_ERR = "MTEXECUTION_ERROR_CONNECTING_CONFIG_DATABASE.ERR";
    /** message dialog message displayed when the transformation is aborted by the user*/
    public static final String MTEXECUTION_INFO_TRANSFORMATION_ABORTED_STR = "MTEXECUTION_INFO_TRANSFORMATION_ABORTED.STR";
    /** message dialog title displayed when the transformation is aborted by the user*/
    public static final String MTEXECUTION_TITLE_TRANSFORMATION_ABORTED_STR = "MTEXECUTION_TITLE_TRANSFORMATION_ABORTED.STR";
    /** message dialog message displayed when the transformation failed*/
    public static final String MTEXECUTION_INFO_TRANSFORMATION_FAILED_STR = "MTEXECUTION_INFO_TRANSFORMATION_FAILED.STR";
    /** message dialog title displayed when the transformation failed*/
    public static final String MTEXECUTION_TITLE_TRANSFORMATION_FAILED_STR = "MTEXECUTION_TITLE_TRANSFORMATION_FAILED.STR";
    /** message dialog message displayed when the transformation was successful*/
    public static final String MTEXECUTION_INFO_TRANSFORMATION_SUCCESSFUL_STR = "MTEXECUTION_INFO_TRANSFORMATION_SUCCESSFUL.STR";
    /** error message displayed when a problem occurs during the processing of the transformation result*/
    public static final String MTEXECUTION_ERROR_PROBLEM_DURING_RESULT_PROCESSING_ERR = "MTEXECUTION_ERROR_PROBLEM_DURING_RESULT_PROCESSING.ERR";
    /** message dialog title displayed when warnings occurred during the transformation*/
    public static final String MTEXECUTION_TITLE_TRANSFORMATION_WARNINGS_STR = "MTEXECUTION_TITLE_TRANSFORMATION_WARNINGS.STR";
    /** message dialog message displayed when warnings occurred during the transformation*/
    public static final String MTEXECUTION_INFO_WARNINGS_OCCURED_DURING_TRANSFORMATION_STR = "MTEXECUTION_INFO_WARNINGS_OCCURED_DURING_TRANSFORMATION.STR";

    /******** Constants for IDs and texts of different wizards ********/

    public static final String HID_MT_WIZARD_PAGE1_HLP = "HID_MT_WIZARD_PAGE1.HLP";

    /**
     * Help keys use the HID prefix and the .HLP suffix, one key per wizard page.
     */
    public static final String HID_MT_WIZARD_PAGE2_HLP = "HID_MT_WIZARD_PAGE2.HLP";

    public static final String HID_MT_WIZARD_PAGE3_HLP = "HID_MT_WIZARD_PAGE3.HLP";

    public static final String HID_MT_WIZARD_PAGE4_HLP = "HID_MT_WIZARD_PAGE4.HLP";
    
    /**
     * Title of the wizard dialog itself, as opposed to the per-page titles that follow.
     */
    public static final String ID_MT_WIZARD_TITLE_DBI = "ID_MT_WIZARD_TITLE.DBI";
    
    // Startpage
    public static final String ID_MT_WIZARD_STMP_TITLE_DBI = "ID_MT_WIZARD_STMP_TITLE.DBI";
    public static final String ID_MT_WIZARD_STMP_SUBTITLE_DBI = "ID_MT_WIZARD_STMP_SUBTITLE.DBI";
    public static final String ID_MT_WIZARD_STMP_NEW_TRANSFORMATION_DBI = "ID_MT_WIZARD_STMP_NEW_TRANSFORMATION.DBI";
    public static final String ID_MT_WIZARD_STMP_DO_MERGE_DBI = "ID_MT_WIZARD_STMP_DO_MERGE.DBI";
    public static final String ID_MT_WIZARD_STMP_TRANSFORMED_MODEL_DBI = "ID_MT_WIZARD_STMP_TRANSFORMED_MODEL.DBI";
    public static final String ID_MT_WIZARD_STMP_MERGE_ATTRIBUTES_DBI = "ID_MT_WIZARD_STMP_MERGE_ATTRIBUTES.DBI";
    public static final String ID_MT_WIZARD_STMP_MERGE_OBJECTS_DBI = "ID_MT_WIZARD_STMP_MERGE_OBJECTS.DBI";
    public static final String ID_MT_WIZARD_STMP_NEW_VERSION_DBI = "ID_MT_WIZARD_STMP_NEW_VERSION.DBI";
    public static final String ID_MT_WIZARD_STMP_PERFORM_CHECK_DBI = "ID_MT_WIZARD_STMP_PERFORM_CHECK.DBI";
    /**
     * Title and label of a dialog opened from the start page.
     */
    public static final String ID_MT_WIZARD_STMP_DIALOG_TITLE_DBI = "ID_MT_WIZARD_STMP_DIALOG_TITLE.DBI";
    public static final String ID_MT_WIZARD_STMP_DIALOG_LABEL_DBI = "ID_MT_WIZARD_STMP_DIALOG_LABEL.DBI";
    /**
     * Rebuild counterpart of ID_MT_DIALOG_FILTERCHECK_LABEL_DBI; its key has the ID_MT_DIALOG
     * prefix rather than ID_MT_WIZARD_STMP, although it is listed with the start page keys.
     */
    public static final String ID_MT_DIALOG_REBUILD_FILTERCHECK_LABEL_DBI = "ID_MT_DIALOG_REBUILD_FILTERCHECK_LABEL.DBI";
    
    //Second page: space for choosing configuration database
    public static final String ID_MT_WIZARD_SCDBP_TITLE_DBI = "ID_MT_WIZARD_SCDBP_TITLE.DBI";
    public static final String ID_MT_WIZARD_SCDBP_SUBTITLE_DBI = "ID_MT_WIZARD_SCDBP_SUBTITLE.DBI";
    public static final String ID_MT_WIZARD_SCDBP_DATABASE_DBI = "ID_MT_WIZARD_SCDBP_DATABASE.DBI";
    /**
     * Label of the confirmation shown by AMTWizardOperation when the designer filter differs from
     * the expected one; the prompt appears before the wizard opens, even though the key is grouped
     * with this page.
     */
    public static final String ID_MT_DIALOG_FILTERCHECK_LABEL_DBI = "ID_MT_DIALOG_FILTERCHECK_LABEL.DBI";
    
    // Second page: Space for choosing transformation
    public static final String ID_MT_WIZARD_SMTP_TITLE_DBI = "ID_MT_WIZARD_SMTP_TITLE.DBI";
    public static final String ID_MT_WIZARD_SMTP_SUBTITLE_DBI = "ID_MT_WIZARD_SMTP_SUBTITLE.DBI";
    public static final String ID_MT_WIZARD_SMTP_TRANSFORMATION_DBI = "ID_MT_WIZARD_SMTP_TRANSFORMATION.DBI";
    public static final String ID_MT_WIZARD_SMTP_DESCRIPTION_DBI = "ID_MT_WIZARD_SMTP_DESCRIPTION.DBI";
    public static final String ID_MT_WIZARD_SMTP_TRANSFORMATION_RULE_SET_DBI= "ID_MT_WIZARD_SMTP_TRANSFORMATION_RULE_SET.DBI";
    public static final String ID_MT_WIZARD_SMTP_CONSIDER_ASSIGNMENTS_DBI = "ID_MT_WIZARD_SMTP_CONSIDER_ASSIGNMENTS.DBI";
    public static final String ID_MT_WIZARD_SMTP_JOIN_ASSIGNMENTS_DBI = "ID_MT_WIZARD_SMTP_JOIN_ASSIGNMENTS.DBI";
    public static final String ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL_DBI = "ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL.DBI";
    /**
     * Error text for the assignment level field; its key appends .ERR after .DBI, unlike the
     * single suffix of the other keys.
     */
    public static final String ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL_DBI_ERR = "ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL.DBI.ERR";

    // Third page: space for choosing source model(s)
    public static final String ID_MT_WIZARD_SSATP_TITLE_A_DBI = "ID_MT_WIZARD_SSATP_TITLE_A.DBI";
    /**
     * Subtitle for variant A; the B pair below uses the same keys with B in place of A.
     */
    public static final String ID_MT_WIZARD_SSATP_SUBTITLE_A_DBI = "ID_MT_WIZARD_SSATP_SUBTITLE_A.DBI";
    public static final String ID_MT_WIZARD_SSATP_TITLE_B_DBI = "ID_MT_WIZARD_SSATP_TITLE_B.DBI";
    public static final String ID_MT_WIZARD_SSATP_SUBTITLE_B_DBI = "ID_MT_WIZARD_SSATP_SUBTITLE_B.DBI";
    public static final String ID_MT_WIZARD_SSATP_SOURCE_MODEL_DBI = "ID_MT_WIZARD_SSATP_SOURCE_MODEL.DBI";

    /**
     * Target group selection: a field label plus the title, label and help keys of its dialog.
     */
    public static final String ID_MT_WIZARD_SSATP_TARGET_GROUP_DBI = "ID_MT_WIZARD_SSATP_TARGET_GROUP.DBI";
    public static final String ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_TITLE_DBI = "ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_TITLE.DBI";
    public static final String ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_LABEL_DBI = "ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_LABEL.DBI";
    /**
     * Dialog help key follows the HID prefix and .HLP suffix of the page help keys.
     */
    public static final String HID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_HLP = "HID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG.HLP";

    /**
     * Merge model selection uses the same four-key layout as the target group above.
     */
    public static final String ID_MT_WIZARD_SSATP_MERGE_MODEL_DBI = "ID_MT_WIZARD_SSATP_MERGE_MODEL.DBI";
    public static final String ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_TITLE_DBI = "ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_TITLE.DBI";
    public static final String ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_LABEL_DBI = "ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_LABEL.DBI";
    public static final String HID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_HLP = "HID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG.HLP";

}
