/*
 * Defines a closed set of identifier objects, each a constant of this class that hands one fixed
 * string to the DialogElementID constructor. Every constant is built once, in the order written,
 * when the class is first initialized, and the private constructor keeps any other instance from
 * being made elsewhere. Each string is the simple class name, a dot and then, for every constant
 * but one, the constant's own field name, so no two constants here share a string. Callers refer
 * to the constants by field, and what DialogElementID does with the string is decided in that base
 * class.
 */
package com.quadetro.aris.client.components.basecomponents.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Works like a hand-written enum: the set of values is exactly the static fields below. Because
 * the only constructor is private, code outside this class can neither add an instance nor extend
 * the class. Unlike a Java enum it has no ordinal or values() list, so code that must visit every
 * id has to name each one, and adding an id means adding a field here.
 */
public class ABaseComponentsDialogElementID extends DialogElementID {
  /**
   * Static final fields are initialized in source order, so this constant is the first object
   * created when the class initializes. No initializer reads another constant, only a literal, so
   * none of them can see a later field that is still null. The string is
   * "ABaseComponentsDialogElementID." (31 characters with the dot) followed by
   * GENERAL_DESCRIPTION, the pattern every other constant follows.
   */
  public static final ABaseComponentsDialogElementID GENERAL_DESCRIPTION =
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.GENERAL_DESCRIPTION");
  
  /**
   * The model-name and view-checkbox ids come as business and IT variants: BUSINESS_MODEL_NAME
   * with IT_MODEL_NAME, and BUSINESS_VIEW_CHECKBOX with IT_VIEW_CHECKBOX. Each pair differs only
   * in that first word, in the field name and in the string alike.
   */
  public static final ABaseComponentsDialogElementID BUSINESS_MODEL_NAME = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.BUSINESS_MODEL_NAME");

  public static final ABaseComponentsDialogElementID BUSINESS_VIEW_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.BUSINESS_VIEW_CHECKBOX");

  public static final ABaseComponentsDialogElementID IT_VIEW_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.IT_VIEW_CHECKBOX");

  public static final ABaseComponentsDialogElementID IT_MODEL_NAME=
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.IT_MODEL_NAME");

  /**
   * The three browse-button ids share the TARGET_ start and the BROWSE_BUTTON end and differ only
   * in the middle words. Because each full string is passed rather than a shared prefix, each
   * stays a separate id.
   */
  public static final ABaseComponentsDialogElementID TARGET_GROUP_BUSINESS_MODEL_BROWSE_BUTTON =
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.TARGET_GROUP_BUSINESS_MODEL_BROWSE_BUTTON");

  public static final ABaseComponentsDialogElementID TARGET_MODEL_GROUP_BROWSE_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.TARGET_MODEL_GROUP_BROWSE_BUTTON");

  public static final ABaseComponentsDialogElementID TARGET_MODEL_BROWSE_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.TARGET_MODEL_BROWSE_BUTTON");

  public static final ABaseComponentsDialogElementID EXIT_NAVIGATION_MODE_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.EXIT_NAVIGATION_MODE_BUTTON");
  
  /**
   * A long run of ids begins here with the report words, but this one is spelled REPORT_ in the
   * singular while the rest use REPORTS_, so a text search for REPORTS_ misses it. The prefix is
   * only part of each literal, and nothing in this class groups or counts these constants.
   */
  public static final ABaseComponentsDialogElementID REPORT_CATEGORY_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORT_CATEGORY_COMBOBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_LIST = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_LIST");

  public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_FORMATS_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_OUTPUT_FORMATS_COMBOBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_LANGUAGE_LIST_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_LANGUAGE_LIST_COMBOBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_FILTERS_LIST_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_FILTERS_LIST_COMBOBOX");
  
  /**
   * The control-kind suffix (_CHECKBOX, _TEXTFIELD, _COMBOBOX, _LIST) is written into the string
   * as well as the field name. Renaming a field to a different control kind without editing its
   * literal leaves the two out of step.
   */
  public static final ABaseComponentsDialogElementID REPORTS_SHOW_RESULTS_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_SHOW_RESULTS_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_SAVE_OUTPUT_AS_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_SAVE_OUTPUT_AS_TEXTFIELD");
  
  /**
   * REPORTS_NAME_TEXTFIELD through REPORTS_DESCRIPTION_TEXTFIELD are five consecutive textfield
   * ids. Together with REPORTS_SAVE_OUTPUT_AS_TEXTFIELD above and the VERSION and SCRIPTID ones
   * further down, there are eight REPORTS_ textfield ids in all.
   */
  public static final ABaseComponentsDialogElementID REPORTS_NAME_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_NAME_TEXTFIELD");
  
  public static final ABaseComponentsDialogElementID REPORTS_SUBJECT_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_SUBJECT_TEXTFIELD");
  
  public static final ABaseComponentsDialogElementID REPORTS_AUTHOR_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_AUTHOR_TEXTFIELD");
  
  public static final ABaseComponentsDialogElementID REPORTS_COMPANY_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_COMPANY_TEXTFIELD");
  
  public static final ABaseComponentsDialogElementID REPORTS_DESCRIPTION_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_DESCRIPTION_TEXTFIELD");
  
  public static final ABaseComponentsDialogElementID REPORTS_AVAILABLE_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_AVAILABLE_CHECKBOX");
  
  /**
   * The eight REPORTS_CONTEXT_..._CHECKBOX ids run CONFIGFILTER, DATABASE, GROUP, MODEL,
   * OBJECTOCC, OBJECTDEF, CONNECTIONOCC and CONNECTIONDEF. The last five of those words reappear
   * below as stems of the type-list triples, while CONFIGFILTER, DATABASE and GROUP have no list
   * ids in this class.
   */
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONFIGFILTER_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONFIGFILTER_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_DATABASE_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_DATABASE_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_GROUP_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_GROUP_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_MODEL_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODEL_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTOCC_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCC_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTDEF_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEF_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONOCC_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCC_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONDEF_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEF_CHECKBOX");
  
  /**
   * Each of the five type stems (MODELTYPES, OBJECTOCCTYPES, OBJECTDEFTYPES, CONNECTIONOCCTYPES,
   * CONNECTIONDEFTYPES) gets exactly three ids, always in the order _LIST, _ALL_BUTTON,
   * _NONE_BUTTON. That makes 15 constants from here through
   * REPORTS_CONTEXT_CONNECTIONDEFTYPES_NONE_BUTTON. A new stem keeps the pattern only if all three
   * of its ids are added together.
   */
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_MODELTYPES_LIST = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_LIST");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_MODELTYPES_ALL_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_ALL_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_MODELTYPES_NONE_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODELTYPES_NONE_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTOCCTYPES_LIST = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_LIST");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTOCCTYPES_ALL_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_ALL_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTOCCTYPES_NONE_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCCTYPES_NONE_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTDEFTYPES_LIST = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_LIST");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTDEFTYPES_ALL_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_ALL_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_OBJECTDEFTYPES_NONE_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEFTYPES_NONE_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONOCCTYPES_LIST = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_LIST");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONOCCTYPES_ALL_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_ALL_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONOCCTYPES_NONE_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCCTYPES_NONE_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONDEFTYPES_LIST = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_LIST");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONDEFTYPES_ALL_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_ALL_BUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_CONTEXT_CONNECTIONDEFTYPES_NONE_BUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEFTYPES_NONE_BUTTON");
  
  /**
   * The output section starts with a checkbox and a combobox that share the EVALUATIONFILTER stem.
   * Each string ends in its own control suffix, so the two remain distinct ids.
   */
  public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_EVALUATIONFILTER_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_OUTPUT_EVALUATIONFILTER_CHECKBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_EVALUATIONFILTER_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_OUTPUT_EVALUATIONFILTER_COMBOBOX");
  
  public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_OUTPUTFILE_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_OUTPUT_OUTPUTFILE_CHECKBOX");
  
  /**
   * The code-view and draft-view radio buttons are two independent constants. Nothing in this
   * class links them as a group, so any rule that only one may be chosen is kept elsewhere.
   */
  public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_CODEVIEW_RADIOBUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_OUTPUT_CODEVIEW_RADIOBUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_DRAFTVIEW_RADIOBUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_OUTPUT_DRAFTVIEW_RADIOBUTTON");
  
  public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_TEMPLATE_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_OUTPUT_TEMPLATE_COMBOBOX");
  
  /**
   * The string passed here reads REPORTS_OUTPUT_OUTPUTFORMATS_LIST after the dot, while the field
   * is spelled REPORTS_OUTPUT_OUTPUTFORMATES_LIST. It is the one constant whose text does not
   * repeat its field name, so anything that matches by string must use the quoted text rather than
   * derive it from the field. It still differs from REPORTS_OUTPUT_FORMATS_COMBOBOX, whose text
   * lacks the second OUTPUT and ends in COMBOBOX.
   */
  public static final ABaseComponentsDialogElementID REPORTS_OUTPUT_OUTPUTFORMATES_LIST = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_OUTPUT_OUTPUTFORMATS_LIST");
  
  /**
   * REPORTS_VERSION_TEXTFIELD and REPORTS_SCRIPTID_TEXTFIELD sit after the output ids rather than
   * beside the other REPORTS_ textfields. Declaration order affects only initialization order, not
   * the string of any id.
   */
  public static final ABaseComponentsDialogElementID REPORTS_VERSION_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_VERSION_TEXTFIELD");
  
  public static final ABaseComponentsDialogElementID REPORTS_SCRIPTID_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REPORTS_SCRIPTID_TEXTFIELD");
  
  /**
   * The three MACROS_CONTENTS_ radio-button ids (RUN_REPORT, USER, RUN_SEMCHECK) are followed by
   * two combobox ids, REPORT and PROFILE. This class records no tie between a radio button and a
   * combobox.
   */
  public static final ABaseComponentsDialogElementID MACROS_CONTENTS_RUN_REPORT_RADIOBUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.MACROS_CONTENTS_RUN_REPORT_RADIOBUTTON");
  
  public static final ABaseComponentsDialogElementID MACROS_CONTENTS_USER_RADIOBUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.MACROS_CONTENTS_USER_RADIOBUTTON");
  
  public static final ABaseComponentsDialogElementID MACROS_CONTENTS_RUN_SEMCHECK_RADIOBUTTON = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.MACROS_CONTENTS_RUN_SEMCHECK_RADIOBUTTON");
  
  public static final ABaseComponentsDialogElementID MACROS_CONTENTS_REPORT_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.MACROS_CONTENTS_REPORT_COMBOBOX");
  
  public static final ABaseComponentsDialogElementID MACROS_CONTENTS_PROFILE_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.MACROS_CONTENTS_PROFILE_COMBOBOX");

  /**
   * The OBJECT_PROPERTIES_ ids have no _ID suffix, while the OBJECT_..._ID constants from
   * OBJECT_WEIGHT_SLIDER_ID on do. Because the suffix is part of each string, the two families
   * stay apart even where their middle words overlap.
   */
  public static final ABaseComponentsDialogElementID OBJECT_PROPERTIES_SHADED_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_PROPERTIES_SHADED_CHECKBOX");

  public static final ABaseComponentsDialogElementID OBJECT_PROPERTIES_SYMBOL_EFFECT_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_PROPERTIES_SYMBOL_EFFECT_CHECKBOX");

  /**
   * LINE_WEIGHT_SLIDER and OBJECT_WEIGHT_SLIDER_ID further down are distinct constants with
   * distinct strings, as are LINE_STYLE_COMBOBOX and OBJECT_LINE_STYLE_ID.
   */
  public static final ABaseComponentsDialogElementID LINE_WEIGHT_SLIDER = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.LINE_WEIGHT_SLIDER");

  public static final ABaseComponentsDialogElementID LINE_STYLE_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.LINE_STYLE_COMBOBOX");

  /**
   * SOURCE_ARROW_COMBOBOX and TARGET_ARROW_COMBOBOX differ only in their first word.
   */
  public static final ABaseComponentsDialogElementID SOURCE_ARROW_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SOURCE_ARROW_COMBOBOX");

  public static final ABaseComponentsDialogElementID TARGET_ARROW_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.TARGET_ARROW_COMBOBOX");

  /**
   * Button ids end in _BTN here and in CONNECTION_COLOR_PICKER_BTN and
   * MODEL_BACKGROUND_COLOR_PICKER_BTN, but in _BUTTON elsewhere, as in TARGET_MODEL_BROWSE_BUTTON
   * and ADD_ITEM_BUTTON_ID. Since the suffix is not normalized, each name has to be copied
   * exactly.
   */
  public static final ABaseComponentsDialogElementID ARIS_DEFAULTS_BTN = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ARIS_DEFAULTS_BTN");

  public static final ABaseComponentsDialogElementID CONNECTION_COLOR_PICKER_BTN = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.CONNECTION_COLOR_PICKER_BTN");

  /**
   * This field name is NEW_CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX without its NEW_ start. After
   * the shared 31-character prefix the two strings begin with different letters, so neither full
   * string contains the other.
   */
  public static final ABaseComponentsDialogElementID CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX");

  /**
   * SPECIAL_GRID_CHECKBOX, USE_GRID_CHECKBOX and GRID_SIZE_SLIDER are three independent constants,
   * and nothing in this class makes the slider depend on either checkbox.
   */
  public static final ABaseComponentsDialogElementID SPECIAL_GRID_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SPECIAL_GRID_CHECKBOX");

  public static final ABaseComponentsDialogElementID USE_GRID_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.USE_GRID_CHECKBOX");

  public static final ABaseComponentsDialogElementID GRID_SIZE_SLIDER = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.GRID_SIZE_SLIDER");

  /**
   * PRINT_SCALE_INTFIELD is the only id with the _INTFIELD suffix. Like every suffix, it is plain
   * text inside the literal, and the constructor passes nothing to the base class but that string.
   */
  public static final ABaseComponentsDialogElementID PRINT_SCALE_INTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.PRINT_SCALE_INTFIELD");

  public static final ABaseComponentsDialogElementID DISPLAY_WALLPAPER_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.DISPLAY_WALLPAPER_CHECKBOX");

  public static final ABaseComponentsDialogElementID MODEL_BACKGROUND_COLOR_PICKER_BTN = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.MODEL_BACKGROUND_COLOR_PICKER_BTN");

  public static final ABaseComponentsDialogElementID HIDE_ASSIGNMENT_SYMBOL_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.HIDE_ASSIGNMENT_SYMBOL_CHECKBOX");

  public static final ABaseComponentsDialogElementID NEW_CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.NEW_CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX");

  public static final ABaseComponentsDialogElementID TEXT_ATTRIBUTES_IN_SYMBOL_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.TEXT_ATTRIBUTES_IN_SYMBOL_COMBOBOX");

  public static final ABaseComponentsDialogElementID REMOVE_COLOR_BEHIND_TEXT_CHECKBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.REMOVE_COLOR_BEHIND_TEXT_CHECKBOX");
  
  /**
   * The twelve SHOWHIDE_ ids all end in _ID and come in HIDE and SHOW forms. HIDE_ASSIGNMENT and
   * SHOW_ASSIGNMENT, and HIDE_TO_DEPTH_OF and SHOW_TO_DEPTH_OF, are the pairs that differ only in
   * that one word.
   */
  public static final ABaseComponentsDialogElementID SHOWHIDE_HIDE_ALL_OBJECTS_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_HIDE_ALL_OBJECTS_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_HIDE_SELECTED_OBJECTS_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_HIDE_SELECTED_OBJECTS_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_HIDE_ASSIGNMENT_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_HIDE_ASSIGNMENT_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_SHOW_ASSIGNMENT_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_SHOW_ASSIGNMENT_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_SHOW_RELATIONSHIPS_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_SHOW_RELATIONSHIPS_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_SHOW_ADJACENT_OBJECTS_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_SHOW_ADJACENT_OBJECTS_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_SHOW_OBJECTS_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_SHOW_OBJECTS_ID");

  /**
   * SHOWHIDE_HIDE_OBJECTS_ID, SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID and
   * SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID share the text up to HIDE_OBJECTS_ and then split on I, E and
   * O. So the shortest full string, declared last, is not contained in either of the longer ones.
   */
  public static final ABaseComponentsDialogElementID SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_HIDE_OBJECTS_EXPECT_SEL_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_HIDE_OBJECTS_OF_TYPE_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_HIDE_TO_DEPTH_OF_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_HIDE_TO_DEPTH_OF_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_SHOW_TO_DEPTH_OF_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_SHOW_TO_DEPTH_OF_ID");

  public static final ABaseComponentsDialogElementID SHOWHIDE_HIDE_OBJECTS_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SHOWHIDE_HIDE_OBJECTS_ID");

  public static final ABaseComponentsDialogElementID USE_EXISTING_OBJECT_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.USE_EXISTING_OBJECT_ID");

  /**
   * The double underscore between OBJECT and WITH appears in both the field name and the literal,
   * so the two match. A copy that drops one underscore would give a different string.
   */
  public static final ABaseComponentsDialogElementID CREATE_OR_USE_OBJECT__WITH_THIS_NAME_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.CREATE_OR_USE_OBJECT__WITH_THIS_NAME_ID");

  public static final ABaseComponentsDialogElementID SELECT_OBJECT_TABLE_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SELECT_OBJECT_TABLE_ID");

  /**
   * From here the OBJECT_..._ID constants cover weight, line colour, line style, fill colour,
   * width, height and symbol: seven ids, each ending in _ID.
   */
  public static final ABaseComponentsDialogElementID OBJECT_WEIGHT_SLIDER_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_WEIGHT_SLIDER_ID");

  public static final ABaseComponentsDialogElementID OBJECT_LINE_COLOR_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_LINE_COLOR_ID");

  public static final ABaseComponentsDialogElementID OBJECT_LINE_STYLE_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_LINE_STYLE_ID");

  public static final ABaseComponentsDialogElementID OBJECT_FILL_COLOR_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_FILL_COLOR_ID");

  public static final ABaseComponentsDialogElementID OBJECT_WIDTH_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_WIDTH_ID");

  public static final ABaseComponentsDialogElementID OBJECT_HEIGHT_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_HEIGHT_ID");

  public static final ABaseComponentsDialogElementID OBJECT_SYMBOL_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.OBJECT_SYMBOL_ID");

  /**
   * RESTORE_DEFAULTS_ID is a separate constant with its own string from the _DEFAULTS_BTN id
   * above, and nothing here relates them.
   */
  public static final ABaseComponentsDialogElementID RESTORE_DEFAULTS_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.RESTORE_DEFAULTS_ID");
  
  public static final ABaseComponentsDialogElementID CREATE_IMPLICIT_CONNECTIONS_CHECKBOX_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.CREATE_IMPLICIT_CONNECTIONS_CHECKBOX_ID");
  
  public static final ABaseComponentsDialogElementID USE_ENTER_FOR_LINEBREAKS_CHECKBOX_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.USE_ENTER_FOR_LINEBREAKS_CHECKBOX_ID");
  
  /**
   * AVAILABLE_OBJECTS_LIST_ID and SELECTED_OBJECTS_LIST_ID differ only in their first word, and
   * ADD_ITEM_BUTTON_ID follows them. This class holds no link between the button and either list.
   */
  public static final ABaseComponentsDialogElementID AVAILABLE_OBJECTS_LIST_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.AVAILABLE_OBJECTS_LIST_ID");
  
  public static final ABaseComponentsDialogElementID SELECTED_OBJECTS_LIST_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.SELECTED_OBJECTS_LIST_ID");
  
  public static final ABaseComponentsDialogElementID ADD_ITEM_BUTTON_ID = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ADD_ITEM_BUTTON_ID");
  
  /**
   * ADD_LANGU_LIST has no _ID suffix, unlike the three constants before it, and its string repeats
   * the field name as written.
   */
  public static final ABaseComponentsDialogElementID ADD_LANGU_LIST = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ADD_LANGU_LIST");
  
  /**
   * The eight ABD_ ids that close the class share that prefix and use mixed suffixes (_COMBOBOX,
   * _TEXTFIELD, _SPINNER, _TABLE). ABD_SCALING_SPINNER and ABD_ATTRIB_DEPENDENT_SYMBOLS_TABLE are
   * the only ids here ending in _SPINNER and _TABLE.
   */
  public static final ABaseComponentsDialogElementID ABD_POSITION_ATTRIBUTE_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ABD_POSITION_ATTRIBUTE_COMBOBOX");
  
  public static final ABaseComponentsDialogElementID ABD_DIMENSION_ATTRIBUTE_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ABD_DIMENSION_ATTRIBUTE_COMBOBOX");
  
  public static final ABaseComponentsDialogElementID ABD_MAIN_GRID_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ABD_MAIN_GRID_COMBOBOX");
  
  public static final ABaseComponentsDialogElementID ABD_SUBGRID_COMBOBOX = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ABD_SUBGRID_COMBOBOX");
  
  /**
   * The start-value and end-value textfield ids are only names. Nothing in this class relates the
   * two values or checks their order.
   */
  public static final ABaseComponentsDialogElementID ABD_START_VALUE_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ABD_START_VALUE_TEXTFIELD");
  
  public static final ABaseComponentsDialogElementID ABD_END_VALUE_TEXTFIELD = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ABD_END_VALUE_TEXTFIELD");
  
  public static final ABaseComponentsDialogElementID ABD_SCALING_SPINNER = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ABD_SCALING_SPINNER");
  
  public static final ABaseComponentsDialogElementID ABD_ATTRIB_DEPENDENT_SYMBOLS_TABLE = 
    new ABaseComponentsDialogElementID("ABaseComponentsDialogElementID.ABD_ATTRIB_DEPENDENT_SYMBOLS_TABLE");
  
  /**
   * Private, so that the static fields above are the complete set of instances. It forwards the
   * string unchanged to DialogElementID, which receives exactly the literal written at each field.
   * Nothing here checks that a new literal differs from the existing ones, so uniqueness rests on
   * writing each one by hand.
   */
  private ABaseComponentsDialogElementID(String stringId) {
    super(stringId);
  }
}
