/*
 * Defines a fixed catalogue of toolbar item identifiers for the test framework. Each public static
 * final field holds one AToolBarItemID built from a string name, and the private constructor hands
 * that name unchanged to the ToolBarItemID superclass. The JVM creates each instance once, in
 * declaration order, when the class is first initialised. No code outside this class can call the
 * constructor, so nothing can add to the set from elsewhere. Callers use the fields directly. The
 * string is the only state each instance passes on, and how ToolBarItemID stores or compares it is
 * up to that superclass.
 */
package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.ToolBarItemID;

/**
 * Extends ToolBarItemID so that each constant can be passed wherever a ToolBarItemID is expected.
 * The class adds no fields or behaviour of its own, only the named instances and the restricted
 * constructor.
 */
public class AToolBarItemID extends ToolBarItemID {

  /**
   * Most names in this class are the text "AToolBarItemID." followed by the field's own name. For
   * example, this field's string is "AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER". The string is
   * a literal, so editing it changes the name the superclass receives, while code that refers to
   * the field keeps compiling unchanged.
   */
  public static final AToolBarItemID TOOLBARBUTTON_CREATE_NEW_USER = new AToolBarItemID(
      "AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER");

  public static final AToolBarItemID TOOLBARBUTTON_CREATE_NEW_USER_GROUP = new AToolBarItemID(
      "AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER_GROUP");

  public static final AToolBarItemID TOOLBARBUTTON_CREATE_NEW_FONT = new AToolBarItemID(
      "AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_FONT");

  public static final AToolBarItemID TOOLBARBUTTON_CREATE_NEW_LANGUAGE = new AToolBarItemID(
      "AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_LANGUAGE");

  public static final AToolBarItemID TOOLBARBUTTON_FONT_PROPERTIES = new AToolBarItemID(
      "AToolBarItemID.TOOLBARBUTTON_FONT_PROPERTIES");

  public static final AToolBarItemID TOOLBARBUTTON_USER_PROPERTIES = new AToolBarItemID(
      "AToolBarItemID.TOOLBARBUTTON_USER_PROPERTIES");

  public static final AToolBarItemID TOOLBARBUTTON_LANGUAGE_PROPERTIES = new AToolBarItemID(
      "AToolBarItemID.TOOLBARBUTTON_LANGUAGE_PROPERTIES");

  public static final AToolBarItemID POPUP_IMPORT_USER = new AToolBarItemID(
      "AToolBarItemID.IMPORT_USER");

  /**
   * The *_CHCKBOX_ID constants from here to MESSAGES_CHCKBOX_ID are typed as toolbar item IDs like
   * the buttons above, so any method taking an AToolBarItemID or ToolBarItemID accepts them.
   */
  public static final AToolBarItemID VOCABULARY_CHCKBOX_ID = new AToolBarItemID(
      "AToolBarItemID.VOCABULARY_CHCKBOX_ID");

  public static final AToolBarItemID OPERATORS_CHCKBOX_ID = new AToolBarItemID(
      "AToolBarItemID.OPERATORS_CHCKBOX_ID");

  public static final AToolBarItemID SCOPE_CHCKBOX_ID = new AToolBarItemID(
      "ATolBarItemID.SCOPE_CHCKBOX_ID");

  public static final AToolBarItemID FILTERS_CHCKBOX_ID = new AToolBarItemID(
      "AToolBarItemID.FILTERS_CHCKBOX_ID");

  public static final AToolBarItemID RULES_CHCKBOX_ID = new AToolBarItemID(
      "AToolBarItemID.RULES_CHCKBOX_ID");

  public static final AToolBarItemID RULE_STATEMENTS_CHCKBOX_ID = new AToolBarItemID(
      "AToolBarItemID.RULE_STATEMENTS_CHCKBOX_ID");

  public static final AToolBarItemID MESSAGES_CHCKBOX_ID = new AToolBarItemID(
      "AToolBarItemID.MESSAGES_CHCKBOX_ID");

  public static final AToolBarItemID TB_INSERT_FREEFORMTEXT = new AToolBarItemID(
      "AToolBarItemID.TB_INSERT_FREEFORMTEXT");

  public static final AToolBarItemID TB_INSERT_MODELATTRIBUTE = new AToolBarItemID(
      "AToolBarItemID.TB_INSERT_MODELATTRIBUTE");

  public static final AToolBarItemID TB_TOGGLE_GRID = new AToolBarItemID(
      "AToolBarItemID.TB_TOGGLE_GRID");

  public static final AToolBarItemID TB_TOGGLE_PLACE_EDGE_MODE = new AToolBarItemID(
      "AToolBarItemID.TB_TOGGLE_PLACE_EDGE_MODE");

  public static final AToolBarItemID TB_ZOOM_IN = new AToolBarItemID("AToolBarItemID.TB_ZOOM_IN");

  public static final AToolBarItemID TB_ZOOM_OUT = new AToolBarItemID("AToolBarItemID.TB_ZOOM_OUT");

  public static final AToolBarItemID TB_ZOOM_BOX_COMBOBOX = new AToolBarItemID(
      "AToolBarItemID.TB_ZOOM_BOX_COMBOBOX");

  public static final AToolBarItemID TB_BRING_TO_FRONT = new AToolBarItemID(
      "AToolBarItemID.TB_BRING_TO_FRONT");
  
  public static final AToolBarItemID TB_SEND_TO_BACK = new AToolBarItemID(
      "AToolBarItemID.TB_SEND_TO_BACK");

  public static final AToolBarItemID TB_ATTR_TYPE_PROPERTIES = new AToolBarItemID(
      "AToolBarItemID.TB_ATTR_TYPE_PROPERTIES");

  public static final AToolBarItemID TB_NEW_ATTR_TYPE = new AToolBarItemID(
      "AToolBarItemID.TB_NEW_ATTR_TYPE");

  public static final AToolBarItemID TB_RESTORE_ARIS_DEFAULTS = new AToolBarItemID(
      "AToolBarItemID.TB_RESTORE_ARIS_DEFAULTS");

  public static final AToolBarItemID TB_RENAME_TYPE = new AToolBarItemID(".TB_RENAME_TYPE");

  public static final AToolBarItemID TB_NEW_MODEL_TYPE = new AToolBarItemID(
      "AToolBarItemID.TB_NEW_MODEL_TYPE");

  public static final AToolBarItemID TB_NEW_SYMBOL = new AToolBarItemID(
      "AToolBarItemID.TB_NEW_SYMBOL");

  public static final AToolBarItemID TB_NEW_LANGUAGE = new AToolBarItemID(
      "AToolBarItemID.TB_NEW_LANGUAGE");

  public static final AToolBarItemID TOOGLE_PROPERTIES = new AToolBarItemID(
      "AToolBarItemID.TOOGLE_PROPERTIES");

  // Explorerpool Test-Id's
  public static final AToolBarItemID TB_NEW_GROUP_ID = new AToolBarItemID(
      "AToolBarItemID.TB_NEW_GROUP_ID");

  /**
   * TB_NEW_GROUP_ID and TB_BUTTON_NEW_GROUP_ID, like the other TB_NEW_* / TB_BUTTON_NEW_* pairs,
   * are separate objects with separate strings. They are not interchangeable as values, so a test
   * must pick the one matching the item it targets.
   */
  public static final AToolBarItemID TB_NEW_OBJECT_ID = new AToolBarItemID(
      "AToolBarItemID.TB_NEW_OBJECT_ID");

  public static final AToolBarItemID TB_BUTTON_NEW_MODEL_ID = new AToolBarItemID(
      "AToolBarItemID.TB_BUTTON_NEW_MODEL_ID");

  public static final AToolBarItemID TB_BUTTON_NEW_GROUP_ID = new AToolBarItemID(
      "AToolBarItemID.TB_BUTTON_NEW_GROUP_ID");

  public static final AToolBarItemID TB_BUTTON_PROPERTIES_ID = new AToolBarItemID(
      "AToolBarItemID.TB_BUTTON_PROPERTIES_ID");

  public static final AToolBarItemID TB_BUTTON_ATTRIBUTES_ID = new AToolBarItemID(
      "AToolBarItemID.TB_BUTTON_ATTRIBUTES_ID");

  // Favorites Test-Id's
  public static final AToolBarItemID CHECKBOX_MODELS_ID =
      new AToolBarItemID("AToolBarItemID.CHECKBOX_MODELS_ID");

  /**
   * Static finals are assigned in textual order during class initialisation. Each initialiser here
   * only calls the constructor with a literal, so none depends on another and their order can be
   * changed without effect on the values.
   */
  public static final AToolBarItemID CHECKBOX_OBJECTS_ID =
      new AToolBarItemID("AToolBarItemID.CHECKBOX_OBJECTS_ID");

  // Explorerpool Toolbar Test-Id's
  public static final AToolBarItemID TB_REFRESH_ID =
      new AToolBarItemID("AExplorerpoolToolBarItemID.TB_REFRESH_ID");

  /**
   * From TB_REFRESH_ID down to TB_NEW_ID the strings start with "AExplorerpoolToolBarItemID."
   * instead of this class's name. Code that builds a name from the "AToolBarItemID." prefix and a
   * field name will therefore not produce these; for example, TB_DELETE_ID is
   * "AExplorerpoolToolBarItemID.TB_DELETE_ID".
   */
  public static final AToolBarItemID TB_DELETE_ID =
      new AToolBarItemID("AExplorerpoolToolBarItemID.TB_DELETE_ID");

  public static final AToolBarItemID TB_UP_ID =
      new AToolBarItemID("AExplorerpoolToolBarItemID.TB_UP_ID");

  public static final AToolBarItemID TB_BUTTON_ADD_SERVER_ID = new AToolBarItemID(
      "AExplorerpoolToolBarItemID.TB_BUTTON_ADD_SERVER_ID");

  public static final AToolBarItemID TB_BUTTON_REMOVE_SERVER_ID = new AToolBarItemID(
      "AExplorerpoolToolBarItemID.TB_BUTTON_REMOVE_SERVER_ID");

  public static final AToolBarItemID TB_CUT_ID =
      new AToolBarItemID("AExplorerpoolToolBarItemID.TB_CUT_ID");

  public static final AToolBarItemID TB_COPY_ID =
      new AToolBarItemID("AExplorerpoolToolBarItemID.TB_COPY_ID");

  public static final AToolBarItemID TB_PASTE_ID =
      new AToolBarItemID("AExplorerpoolToolBarItemID.TB_PASTE_ID");

  public static final AToolBarItemID TB_EDIT_ID =
      new AToolBarItemID("AExplorerpoolToolBarItemID.TB_EDIT_ID");

  public static final AToolBarItemID TB_NEW_ID =
      new AToolBarItemID("AExplorerpoolToolBarItemID.TB_NEW_ID");

  // Explorerpool Toolbar Test-Id's
  public static final AToolBarItemID TB_PROPERTIES_ID =
      new AToolBarItemID("AToolBarItemID.TB_PROPERTIES_ID");

  /**
   * The prefix is "AToolBarItemID." again here. TB_PROPERTIES_ID and TB_ATTRIBUTES_ID are distinct
   * objects from TB_BUTTON_PROPERTIES_ID and TB_BUTTON_ATTRIBUTES_ID declared earlier, and their
   * strings differ too.
   */
  public static final AToolBarItemID TB_ATTRIBUTES_ID =
      new AToolBarItemID("AToolBarItemID.TB_ATTRIBUTES_ID");

  // ModelTree Toolbar Test-Id's
  public static final AToolBarItemID TB_NEW_MODEL_ID =
      new AToolBarItemID("AToolBarItemID.TB_NEW_MODEL_ID");

  public static final AToolBarItemID TB_SAVE_MODEL_ID =
      new AToolBarItemID("AToolBarItemID.TB_SAVE_MODEL_ID");

  public static final AToolBarItemID TB_LAST_OPENED_MODEL_ID =
      new AToolBarItemID("AToolBarItemID.TB_LAST_OPENED_MODEL_ID");

  public static final AToolBarItemID START_REPORT_ID =
      new AToolBarItemID("AToolBarItemID.START_REPORT_ID");

  /**
   * Short names such as SAVE_ID, CUT_ID and COPY_ID exist alongside the Explorerpool TB_CUT_ID,
   * TB_COPY_ID and TB_PASTE_ID, each with its own string. For example, "AToolBarItemID.CUT_ID" is
   * distinct from "AExplorerpoolToolBarItemID.TB_CUT_ID", so the two are not aliases.
   */
  public static final AToolBarItemID SAVE_ID = new AToolBarItemID("AToolBarItemID.SAVE_ID");

  public static final AToolBarItemID PRINT_ID = new AToolBarItemID("AToolBarItemID.PRINT_ID");

  public static final AToolBarItemID CUT_ID = new AToolBarItemID("AToolBarItemID.CUT_ID");

  public static final AToolBarItemID COPY_ID = new AToolBarItemID("AToolBarItemID.COPY_ID");

  public static final AToolBarItemID PASTE_ID = new AToolBarItemID("AToolBarItemID.PASTE_ID");

  public static final AToolBarItemID PREVIOUS_ID =
      new AToolBarItemID("AToolBarItemID.PREVIOUS_ID");

  public static final AToolBarItemID NEXT_ID = new AToolBarItemID(
      "AToolBarItemID.NEXT_ID");

  public static final AToolBarItemID REFRESH_ID = new AToolBarItemID(
      "AToolBarItemID.REFRESH_ID");

  public static final AToolBarItemID DELETE_ID = new AToolBarItemID(
      "AToolBarItemID.DELETE_ID");

  public static final AToolBarItemID UNDO_ID = new AToolBarItemID(
      "AToolBarItemID.UNDO_ID");

  public static final AToolBarItemID REDO_ID = new AToolBarItemID(
      "AToolBarItemID.REDO_ID");

  public static final AToolBarItemID FIND_TEXT_ID = new AToolBarItemID(
      "AToolBarItemID.FIND_TEXT_ID");
  
  /**
   * The DEBUG_* identifiers run through DEBUG_TOGGLE_BREAK_ID. REPORT_DEBUG_CLEARDATA_ID further
   * down is a separate constant with its own string, not an alias of DEBUG_CLEARDATA_ID.
   */
  public static final AToolBarItemID DEBUG_RUN_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_RUN_ID");

  public static final AToolBarItemID DEBUG_CLEARDATA_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_CLEARDATA_ID");

  public static final AToolBarItemID DEBUG_PAUSE_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_PAUSE_ID");

  public static final AToolBarItemID DEBUG_STOP_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_STOP_ID");

  public static final AToolBarItemID DEBUG_SINGLE_STEP_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_SINGLE_STEP_ID");

  public static final AToolBarItemID DEBUG_STEP_OVER_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_STEP_OVER_ID");

  public static final AToolBarItemID DEBUG_STEP_OUT_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_STEP_OUT_ID");

  public static final AToolBarItemID DEBUG_VARIABLE_WATCH_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_VARIABLE_WATCH_ID");

  public static final AToolBarItemID DEBUG_TOGGLE_BREAK_ID = new AToolBarItemID(
      "AToolBarItemID.DEBUG_TOGGLE_BREAK_ID");

  // Edit Stylesheets Toolbar Test-Id's
  public static final AToolBarItemID STYLESHEET_EDIT_ID =
      new AToolBarItemID("AToolBarItemID.STYLESHEET_EDIT_ID");

  public static final AToolBarItemID STYLESHEET_SELECTION_ID =
      new AToolBarItemID("AToolBarItemID.STYLESHEET_SELECTION_ID");

    // Edit Stylesheets Toolbar Test-Id's
  public static final AToolBarItemID FONTFAMILY_ID =
      new AToolBarItemID("AToolBarItemID.FONTFAMILY_ID");

  /**
   * FONTFAMILY_ID through CURRENTFUNCTION_ID follow the class-prefix naming. Being static finals,
   * the fields cannot be reassigned, so every test that reads one gets the same instance.
   */
  public static final AToolBarItemID FONTSIZE_ID =
        new AToolBarItemID("AToolBarItemID.FONTSIZE_ID");

  public static final AToolBarItemID BOLD_ID =
        new AToolBarItemID("AToolBarItemID.BOLD_ID");

  public static final AToolBarItemID ITALIC_ID =
        new AToolBarItemID("AToolBarItemID.ITALIC_ID");

  public static final AToolBarItemID UNDERLINE_ID =
        new AToolBarItemID("AToolBarItemID.UNDERLINE_ID");

  public static final AToolBarItemID ALIGN_LEFT_ID =
        new AToolBarItemID("AToolBarItemID.ALIGN_LEFT_ID");

  public static final AToolBarItemID ALIGN_RIGHT_ID =
        new AToolBarItemID("AToolBarItemID.ALIGN_RIGHT_ID");

  public static final AToolBarItemID ALIGN_CENTER_ID =
        new AToolBarItemID("AToolBarItemID.ALIGN_CENTER_ID");

  public static final AToolBarItemID ALIGN_JUSTIFY_ID =
        new AToolBarItemID("AToolBarItemID.ALIGN_JUSTIFY_ID");

  public static final AToolBarItemID INDENT_INCREASE_ID =
        new AToolBarItemID("AToolBarItemID.INDENT_INCREASE_ID");

  public static final AToolBarItemID INDENT_DECREASE_ID =
        new AToolBarItemID("AToolBarItemID.INDENT_DECREASE_ID");

  public static final AToolBarItemID FGCOLOR_ID =
        new AToolBarItemID("AToolBarItemID.FGCOLOR_ID");

  public static final AToolBarItemID BGCOLOR_ID =
        new AToolBarItemID("AToolBarItemID.BGCOLOR_ID");

  public static final AToolBarItemID CELLBGCOLOR_ID =
        new AToolBarItemID("AToolBarItemID.CELLBGCOLOR_ID");

  public static final AToolBarItemID CURRENTFUNCTION_ID =
        new AToolBarItemID("AToolBarItemID.CURRENTFUNCTION_ID");


  // Report Designer Toolbar Test-Ids
  public static final AToolBarItemID REPORT_INSERT_SECTION_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_SECTION_ID");
  /**
   * The REPORT_INSERT_* identifiers each follow the "AToolBarItemID." plus field-name pattern, for
   * example "AToolBarItemID.REPORT_INSERT_GROUP_ID". Declaring them without blank lines between
   * them has no effect on how they are initialised.
   */
  public static final AToolBarItemID REPORT_INSERT_GROUP_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_GROUP_ID");
  public static final AToolBarItemID REPORT_INSERT_DATAFIELD_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_DATAFIELD_ID");
  public static final AToolBarItemID REPORT_INSERT_DATATABLE_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_DATATABLE_ID");
  public static final AToolBarItemID REPORT_INSERT_TEXTFIELD_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_TEXTFIELD_ID");
  public static final AToolBarItemID REPORT_INSERT_TABLE_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_TABLE_ID");
  public static final AToolBarItemID REPORT_INSERT_PICTURE_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_PICTURE_ID");
  public static final AToolBarItemID REPORT_INSERT_CHART_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_CHART_ID");
  public static final AToolBarItemID REPORT_INSERT_HYPERLINK_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_INSERT_HYPERLINK_ID");
  public static final AToolBarItemID REPORT_VIEW_SOURCE_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_VIEW_SOURCE_ID");
  public static final AToolBarItemID REPORT_SET_ASTEMPLATE_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_SET_ASTEMPLATE_ID");
  public static final AToolBarItemID REPORT_DEBUG_CLEARDATA_ID =
    new AToolBarItemID("AToolBarItemID.REPORT_DEBUG_CLEARDATA_ID");

  /**
   * The TB_SIMULATION_* constants keep the class-prefix naming. TB_SIMULATION_STEP and
   * TB_SIMULATION_TIME_STEP are separate objects with separate strings, so one cannot stand in for
   * the other.
   */
  public static final AToolBarItemID TB_SIMULATION_START =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_START");

  public static final AToolBarItemID TB_SIMULATION_RUN =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_RUN");

  public static final AToolBarItemID TB_SIMULATION_RESET =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_RESET");

  public static final AToolBarItemID TB_SIMULATION_RESET_RESULTS =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_RESET_RESULTS");

  public static final AToolBarItemID TB_SIMULATION_STOP =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_STOP");

  public static final AToolBarItemID TB_SIMULATION_STEP =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_STEP");

  public static final AToolBarItemID TB_SIMULATION_TIME_STEP =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_TIME_STEP");

  public static final AToolBarItemID TB_SIMULATION_ANIMATION =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_ANIMATION");

  public static final AToolBarItemID TB_SIMULATION_PAUSE =
      new AToolBarItemID("AToolBarItemID.TB_SIMULATION_PAUSE");

  /**
   * TB_NEW_VARIANT_ID and TB_BUTTON_NEW_VARIANT_ID repeat the TB_NEW_* / TB_BUTTON_NEW_* pairing
   * used for groups and models, with two distinct strings.
   */
  public static final AToolBarItemID TB_NEW_VARIANT_ID = new AToolBarItemID(
      "AToolBarItemID.TB_NEW_VARIANT_ID");

  public static final AToolBarItemID TB_BUTTON_NEW_VARIANT_ID = new AToolBarItemID(
      "AToolBarItemID.TB_BUTTON_NEW_VARIANT_ID");

  /**
   * These last two names use a "TEST_ID_TB_BTN_" prefix and no class name. VIEW_ID's string is
   * "TEST_ID_TB_BTN_VIEW", not "AToolBarItemID.VIEW_ID", so anything matching by name must use the
   * literal exactly as written here.
   */
  public static final AToolBarItemID VIEW_ID = new AToolBarItemID("TEST_ID_TB_BTN_VIEW");
  
  public static final AToolBarItemID CHANGELIST_INFO_ID = new AToolBarItemID("TEST_ID_TB_BTN_CHANGELIST_INFO");
  
  /**
   * Private, so instances come only from the constants above, and callers cannot create an ID for
   * an arbitrary string through this class. A subclass outside this file cannot extend it either,
   * since it would have no accessible constructor to call.
   */
  private AToolBarItemID(String name) {
    // Passes the name straight through. Nothing in this class inspects it, so any handling of
    // null, empty or repeated names is left entirely to ToolBarItemID.
    super(name);
  }

}
