/*
 * Declares menu identifiers as public static final instances of this MainMenuID subclass, each
 * made once when the class is initialized and each passing a string name to MainMenuID. Most names
 * are "AMainMenuID." followed by the field name, but a few groups break that pattern: some share a
 * string with another field, some carry another class prefix, and some end in a numeric suffix.
 * The fields are independent of each other, and nothing in this class reads them.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.MainMenuID;

public class AMainMenuID extends MainMenuID {

   /**
    * Private, so only the initializers in this class create instances. It runs once per constant
    * during class initialization, before any other class can read a field, and forwards the name
    * unchanged to MainMenuID, so the string rather than the field name is what the instance
    * carries.
    */
   private AMainMenuID(String name){
      super(name);
   }
   
   /**
    * From here through TRANSFORMATION each string is exactly "AMainMenuID." plus the field name;
    * for example, FILE_ID carries "AMainMenuID.FILE_ID". Adding an entry in this style means
    * keeping the two in step by hand.
    */
   public static final AMainMenuID FILE_ID = new AMainMenuID("AMainMenuID.FILE_ID");
   public static final AMainMenuID ARRANGE_ID = new AMainMenuID("AMainMenuID.ARRANGE_ID");
   public static final AMainMenuID FORMAT_ID = new AMainMenuID("AMainMenuID.FORMAT_ID");
   public static final AMainMenuID EDIT_ID = new AMainMenuID("AMainMenuID.EDIT_ID");
   public static final AMainMenuID VIEW_ID = new AMainMenuID("AMainMenuID.VIEW_ID");
   public static final AMainMenuID HIDE_SHOW_ID = new AMainMenuID("AMainMenuID.HIDE_SHOW_ID");
   public static final AMainMenuID INSERT_ID = new AMainMenuID("AMainMenuID.INSERT_ID");
   public static final AMainMenuID EVALUATE_ID = new AMainMenuID("AMainMenuID.EVALUATE_ID");
   public static final AMainMenuID DEBUG_ID = new AMainMenuID("AMainMenuID.DEBUG_ID");
   public static final AMainMenuID SOA_ID = new AMainMenuID("AMainMenuID.SOA_ID");
   public static final AMainMenuID HELP_ID = new AMainMenuID("AMainMenuID.HELP_ID");
   public static final AMainMenuID COMPARISON_ID = new AMainMenuID("AMainMenuID.COMPARISON_ID");
   public static final AMainMenuID AUTOMATE_ID = new AMainMenuID("AMainMenuID.AUTOMATE_ID");
   public static final AMainMenuID BRD_VOCABULARY = new AMainMenuID("AMainMenuID.BRD_VOCABULARY");
   public static final AMainMenuID BRD_RULESHEET_ID = new AMainMenuID("AMainMenuID.BRD_RULESHEET_ID");
   public static final AMainMenuID BRD_RULETEST_ID = new AMainMenuID("AMainMenuID.BRD_RULETEST_ID");
   public static final AMainMenuID BRD_RULEFLOW_ID = new AMainMenuID("AMainMenuID.BRD_RULEFLOW_ID");
   public static final AMainMenuID SIMULATION_CONTROL = new AMainMenuID("AMainMenuID.SIMULATION_CONTROL");
   public static final AMainMenuID TRANSFORMATION = new AMainMenuID("AMainMenuID.TRANSFORMATION");
   /**
    * The FILE_* entries keep the same naming rule. FILE_NEW_ID, FILE_NEW_DATABASE_ID,
    * FILE_NEW_OBJECT_ID, FILE_NEW_LANGUAGE_ID, FILE_NEW_DIALOG_ID and FILE_NEW_VARIANT_ID are
    * separate constants with separate strings spread across the class, so look further down before
    * adding another FILE_NEW entry.
    */
   public static final AMainMenuID FILE_NEW_ID = new AMainMenuID("AMainMenuID.FILE_NEW_ID");
   public static final AMainMenuID FILE_OPEN_ID = new AMainMenuID("AMainMenuID.FILE_OPEN_ID");
   public static final AMainMenuID FILE_SERVER_ID = new AMainMenuID("AMainMenuID.FILE_SERVER_ID");
   public static final AMainMenuID FILE_DATABASE_ID = new AMainMenuID("AMainMenuID.FILE_DATABASE_ID");
   public static final AMainMenuID FILE_EXPORT_ID = new AMainMenuID("AMainMenuID.FILE_EXPORT_ID");
   public static final AMainMenuID FILE_IMPORT_ID = new AMainMenuID("AMainMenuID.FILE_IMPORT_ID");
   public static final AMainMenuID EDIT_SELECT_ID = new AMainMenuID("AMainMenuID.EDIT_SELECT_ID");
   public static final AMainMenuID TESTSHEET_ID = new AMainMenuID("AMainMenuID.TESTSHEET_ID");
   public static final AMainMenuID FILE_DATABASE_REORG_ID = new AMainMenuID("AMainMenuID.FILE_DATABASE_REORG_ID");
   public static final AMainMenuID FILE_DATABASE_BACKUP_ID = new AMainMenuID("AMainMenuID.FILE_DATABASE_BACKUP_ID");
   public static final AMainMenuID FILE_SERVER_RESTORE_ID = new AMainMenuID("AMainMenuID.FILE_SERVER_RESTORE_ID");
   public static final AMainMenuID FILE_NEW_DATABASE_ID = new AMainMenuID("AMainMenuID.FILE_NEW_DATABASE_ID");
   public static final AMainMenuID FILE_IMPORT_USER_ID = new AMainMenuID("AMainMenuID.FILE_IMPORT_USER_ID");
   /**
    * These two carry the same strings as DESIGNER_PROPERTIES and DESIGNER_NAVIGATION further down
    * ("AMainMenuID.DESIGNER_39" and "AMainMenuID.DESIGNER_27"). Each new call makes a distinct
    * object, so == separates the pairs, while whether other comparisons treat them as equal rests
    * on MainMenuID.
    */
   public static final AMainMenuID VIEW_PROPERTIES_DESIGNER_ID = new AMainMenuID("AMainMenuID.DESIGNER_39");
   public static final AMainMenuID VIEW_NAVIGATION_DESIGNER_ID = new AMainMenuID("AMainMenuID.DESIGNER_27");
   /**
    * Shares its string "AMainMenuID.EXPLORER_27" with EXPLORER_NAVIGATION, under the same rule as
    * the two pairs above.
    */
   public static final AMainMenuID VIEW_NAVIGATION_EXPLORER_ID = new AMainMenuID("AMainMenuID.EXPLORER_27");
   public static final AMainMenuID VIEW_SYMBOLS_ID = new AMainMenuID("AMainMenuID.VIEW_SYMBOLS_ID");
   public static final AMainMenuID VIEW_OPTIONS_ID = new AMainMenuID("AMainMenuID.VIEW_OPTIONS_ID");
   public static final AMainMenuID VIEW_RESET_PANE_POSITIONS_ID = new AMainMenuID("AMainMenuID.VIEW_RESET_PANE_POSITIONS_ID");
   public static final AMainMenuID HELP_HELP_TOPICS_ID = new AMainMenuID("AMainMenuID.HELP_HELP_TOPICS_ID");
   /**
    * These four are typed as AMainMenuID, but their strings start with "ACommonDialogElementID."
    * rather than "AMainMenuID.". Only the part after the dot matches the field name, so a search
    * for the usual prefix misses them.
    */
   public static final AMainMenuID POPUP_SHOW_HIDE_AUTOMATICALLY = new AMainMenuID("ACommonDialogElementID.POPUP_SHOW_HIDE_AUTOMATICALLY");
   public static final AMainMenuID POPUP_SMALL_ICONS = new AMainMenuID("ACommonDialogElementID.POPUP_SMALL_ICONS");
   public static final AMainMenuID POPUP_LARGE_ICONS = new AMainMenuID("ACommonDialogElementID.POPUP_LARGE_ICONS");
   public static final AMainMenuID POPUP_SMALL_ICONS_WITH_TEXT = new AMainMenuID("ACommonDialogElementID.POPUP_SMALL_ICONS_WITH_TEXT");
   /**
    * The EDIT_* group returns to the class-name-plus-field-name rule. EDIT_PASTEAS_ID and the two
    * EDIT_PASTEAS_* entries after it, like PASTE_AS_SHORTCUT later, are each separate constants
    * with strings of their own.
    */
   public static final AMainMenuID EDIT_COPY_ID = new AMainMenuID("AMainMenuID.EDIT_COPY_ID");
   public static final AMainMenuID EDIT_CUT_ID = new AMainMenuID("AMainMenuID.EDIT_CUT_ID");
   public static final AMainMenuID EDIT_PASTE_ID = new AMainMenuID("AMainMenuID.EDIT_PASTE_ID");
   public static final AMainMenuID EDIT_DELETE_ID = new AMainMenuID("AMainMenuID.EDIT_DELETE_ID");
   public static final AMainMenuID EDIT_DELETE_FROM_REPOSITORY_ID = new AMainMenuID("AMainMenuID.EDIT_DELETE_FROM_REPOSITORY_ID");
   public static final AMainMenuID EDIT_RENAME_ID = new AMainMenuID("AMainMenuID.EDIT_RENAME_ID");
   public static final AMainMenuID EDIT_SELECT_ALLOFKIND_ID = new AMainMenuID("AMainMenuID.EDIT_SELECT_ALLOFKIND_ID");
   public static final AMainMenuID EDIT_PASTEAS_ID = new AMainMenuID("AMainMenuID.EDIT_PASTEAS_ID");
   public static final AMainMenuID EDIT_PASTEAS_OBJECT_ID = new AMainMenuID("AMainMenuID.EDIT_PASTEAS_OBJECT_ID");
   public static final AMainMenuID EDIT_PASTEAS_FREEFORMTEXT_ID = new AMainMenuID("AMainMenuID.EDIT_PASTEAS_FREEFORMTEXT_ID");
   public static final AMainMenuID COPY_FORMAT_ID = new AMainMenuID("AMainMenuID.COPY_FORMAT_ID");
   public static final AMainMenuID INSERT_FREEFORMTEXT_ID = new AMainMenuID("AMainMenuID.INSERT_FREEFORMTEXT_ID");
   public static final AMainMenuID INSERT_RECTANGLE_ID = new AMainMenuID("AMainMenuID.INSERT_RECTANGLE_ID");
   public static final AMainMenuID INSERT_ROUNDEDRECTANGLE_ID = new AMainMenuID("AMainMenuID.INSERT_ROUNDEDRECTANGLE_ID");
   public static final AMainMenuID INSERT_TRAVERSE_ID = new AMainMenuID("AMainMenuID.INSERT_TRAVERSE_ID");
   public static final AMainMenuID INSERT_CIRCLE_ID = new AMainMenuID("AMainMenuID.INSERT_CIRCLE_ID");
   public static final AMainMenuID INSERT_MODELATTRIBUTE_ID = new AMainMenuID("AMainMenuID.INSERT_MODELATTRIBUTE_ID");
   public static final AMainMenuID FORMAT_GRID_ID = new AMainMenuID("AMainMenuID.FORMAT_GRID_ID");
   public static final AMainMenuID FORMAT_PRINT_SETTINGS_ID = new AMainMenuID("AMainMenuID.FORMAT_PRINT_SETTINGS_ID");
   /**
    * These two are distinct from MATRIX_VIEW_ZOOM_IN_ID and MATRIX_VIEW_ZOOM_OUT_ID below, whose
    * strings carry the MATRIX_ prefix, so the two pairs never share a name.
    */
   public static final AMainMenuID VIEW_ZOOM_IN_ID = new AMainMenuID("AMainMenuID.VIEW_ZOOM_IN_ID");
   public static final AMainMenuID VIEW_ZOOM_OUT_ID = new AMainMenuID("AMainMenuID.VIEW_ZOOM_OUT_ID");
   public static final AMainMenuID VIEW_NAVIGATION_MODE_ID = new AMainMenuID("AMainMenuID.VIEW_NAVIGATION_MODE_ID");
   /**
    * The twelve SHOWHIDE_* entries keep the naming rule, each string repeating its field name
    * exactly, so strings and field names must change together.
    */
   public static final AMainMenuID SHOWHIDE_HIDE_ALL_OBJECTS_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_HIDE_ALL_OBJECTS_ID");
   public static final AMainMenuID SHOWHIDE_HIDE_SELECTED_OBJECTS_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_HIDE_SELECTED_OBJECTS_ID");
   public static final AMainMenuID SHOWHIDE_HIDE_ASSIGNMENT_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_HIDE_ASSIGNMENT_ID");
   public static final AMainMenuID SHOWHIDE_SHOW_ASSIGNMENT_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_SHOW_ASSIGNMENT_ID");
   public static final AMainMenuID SHOWHIDE_SHOW_RELATIONSHIPS_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_SHOW_RELATIONSHIPS_ID");
   public static final AMainMenuID SHOWHIDE_SHOW_ADJACENT_OBJECTS_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_SHOW_ADJACENT_OBJECTS_ID");
   public static final AMainMenuID SHOWHIDE_SHOW_OBJECTS_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_SHOW_OBJECTS_ID");
   public static final AMainMenuID SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID");
   public static final AMainMenuID SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID");
   public static final AMainMenuID SHOWHIDE_HIDE_TO_DEPTH_OF_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_HIDE_TO_DEPTH_OF_ID");
   public static final AMainMenuID SHOWHIDE_SHOW_TO_DEPTH_OF_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_SHOW_TO_DEPTH_OF_ID");
   public static final AMainMenuID SHOWHIDE_HIDE_OBJECTS_ID = new AMainMenuID("AMainMenuID.SHOWHIDE_HIDE_OBJECTS_ID");
   public static final AMainMenuID FORMAT_APPLYTEMPLATE_ID = new AMainMenuID("AMainMenuID.FORMAT_APPLYTEMPLATE_ID");
   /**
    * The four SAP entries follow the same rule with no exception.
    */
   public static final AMainMenuID SAP_MAINMENU_ID = new AMainMenuID("AMainMenuID.SAP_MAINMENU_ID");
   public static final AMainMenuID SAP_PRODOWN_ID = new AMainMenuID("AMainMenuID.SAP_PRODOWN_ID");
   public static final AMainMenuID SAPBI_ID = new AMainMenuID("AMainMenuID.SAPBI_ID");
   public static final AMainMenuID SAPTCE_ID = new AMainMenuID("AMainMenuID.SAPTCE_ID");
   public static final AMainMenuID FILE_NEW_OBJECT_ID = new AMainMenuID("AMainMenuID.FILE_NEW_OBJECT_ID");
   public static final AMainMenuID FILE_NEW_LANGUAGE_ID = new AMainMenuID("AMainMenuID.FILE_NEW_LANGUAGE_ID");
   /**
    * These FILE_*_DIALOG_ID entries and FILE_NEW_DIALOG_ID below use the field name as the suffix,
    * except FILE_OPEN_DIALOG_ID, which is covered next to it.
    */
   public static final AMainMenuID FILE_SAVE_DIALOG_ID = new AMainMenuID("AMainMenuID.FILE_SAVE_DIALOG_ID");
   public static final AMainMenuID FILE_SAVE_AS_DIALOG_ID = new AMainMenuID("AMainMenuID.FILE_SAVE_AS_DIALOG_ID");
   public static final AMainMenuID FILE_CLOSE_DIALOG_ID = new AMainMenuID("AMainMenuID.FILE_CLOSE_DIALOG_ID");
   public static final AMainMenuID PASTE_AS_SHORTCUT = new AMainMenuID("AMainMenuID.PASTE_AS_SHORTCUT");
   public static final AMainMenuID FILE_NEW_DIALOG_ID = new AMainMenuID("AMainMenuID.FILE_NEW_DIALOG_ID");
   /**
    * Its string ends in OPEN_SAVE_DIALOG_ID, not in its own field name, and no other field here
    * uses that string, so the field name and the carried name have to be looked up separately.
    */
   public static final AMainMenuID FILE_OPEN_DIALOG_ID = new AMainMenuID("AMainMenuID.OPEN_SAVE_DIALOG_ID");
   public static final AMainMenuID ATTRIBUTES_ID = new AMainMenuID("AMainMenuID.ATTRIBUTES_ID");
   public static final AMainMenuID MATRIX_FILE_CLOSE_ID = new AMainMenuID("AMainMenuID.MATRIX_FILE_CLOSE_ID");
   public static final AMainMenuID MATRIX_VIEW_ZOOM_IN_ID = new AMainMenuID("AMainMenuID.MATRIX_VIEW_ZOOM_IN_ID");
   public static final AMainMenuID MATRIX_VIEW_ZOOM_OUT_ID = new AMainMenuID("AMainMenuID.MATRIX_VIEW_ZOOM_OUT_ID");
   public static final AMainMenuID START_REPORT_ID = new AMainMenuID("AMainMenuID.START_REPORT_ID");
   public static final AMainMenuID SOA_TRANSFORMATION_INTO_BPEL = new AMainMenuID("AMainMenuID.SOA_TRANSFORMATION_INTO_BPEL");
   public static final AMainMenuID SOA_NEW_SERVICE_TYPE = new AMainMenuID("AMainMenuID.SOA_NEW_SERVICE_TYPE");
   public static final AMainMenuID SOA_EDIT_SERVICE_TYPE = new AMainMenuID("AMainMenuID.SOA_EDIT_SERVICE_TYPE");
   public static final AMainMenuID SOA_VISUALIZE_AS_MODEL = new AMainMenuID("AMainMenuID.SOA_VISUALIZE_AS_MODEL");
   /**
    * From here through BRDESIGNER_NAVIGATION the strings end in a prefix plus a number instead of
    * the field name. DESIGNER_NAVIGATION and DESIGNER_PROPERTIES repeat the strings of
    * VIEW_NAVIGATION_DESIGNER_ID and VIEW_PROPERTIES_DESIGNER_ID, while DESIGNER_SYMBOLS and
    * DESIGNER_UML_CONSISTENCY_CHECKS have strings used nowhere else here.
    */
   public static final AMainMenuID DESIGNER_NAVIGATION = new AMainMenuID("AMainMenuID.DESIGNER_27");
   public static final AMainMenuID DESIGNER_PROPERTIES = new AMainMenuID("AMainMenuID.DESIGNER_39");
   public static final AMainMenuID DESIGNER_SYMBOLS = new AMainMenuID("AMainMenuID.DESIGNER_36");
   public static final AMainMenuID DESIGNER_UML_CONSISTENCY_CHECKS = new AMainMenuID("AMainMenuID.DESIGNER_45");
   public static final AMainMenuID EXPLORER_NAVIGATION = new AMainMenuID("AMainMenuID.EXPLORER_27");
   /**
    * Ends in BRDESIGNER_201 and is the last entry in the numbered style; SERVICE_DESCRIPTION_ID
    * onward go back to the usual rule.
    */
   public static final AMainMenuID BRDESIGNER_NAVIGATION = new AMainMenuID("AMainMenuID.BRDESIGNER_201");
   public static final AMainMenuID SERVICE_DESCRIPTION_ID = new AMainMenuID("AMainMenuID.SERVICE_DESCRIPTION_ID");
   public static final AMainMenuID OPEN_DATAFLOW = new AMainMenuID("AMainMenuID.OPEN_DATAFLOW");
   public static final AMainMenuID CREATE_DATAFLOW = new AMainMenuID("AMainMenuID.CREATE_DATAFLOW");
   public static final AMainMenuID DELETE_DATAFLOW = new AMainMenuID("AMainMenuID.DELETE_DATAFLOW");
   /**
    * These BRD_* entries, like BRD_RULESHEET_ID and BRD_RULETEST_ID above, each carry their own
    * field name. BRD_VOCABULARY, BRD_RENAME_TEST_SHEET and BRD_ADD_TEST_SHEET lack the _ID suffix,
    * so no pattern on _ID picks out the whole group.
    */
   public static final AMainMenuID BRD_START_TEST_ID = new AMainMenuID("AMainMenuID.BRD_START_TEST_ID");
   public static final AMainMenuID BRD_RENAME_TEST_SHEET = new AMainMenuID("AMainMenuID.BRD_RENAME_TEST_SHEET");
   public static final AMainMenuID BRD_ADD_TEST_SHEET = new AMainMenuID("AMainMenuID.BRD_ADD_TEST_SHEET");
   public static final AMainMenuID EXPORT_BPEL_WSDL_FORMAT_ID = new AMainMenuID("AMainMenuID.EXPORT_BPEL_WSDL_FORMAT_ID");
   public static final AMainMenuID FILE_NEW_VARIANT_ID = new AMainMenuID("AMainMenuID.FILE_NEW_VARIANT_ID");
   /**
    * Declared last, so it is the final constant assigned during class initialization. None of the
    * initializers reads another field, so reordering the list changes nothing but that order.
    */
   public static final AMainMenuID WINDOW_ID = new AMainMenuID("AMainMenuID.WINDOW_ID");

}
