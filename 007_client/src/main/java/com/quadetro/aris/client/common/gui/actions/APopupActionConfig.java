package com.quadetro.aris.client.common.gui.actions;

/**
 * Each constant below is one instance created during class initialization, so every reference to a
 * given constant anywhere in the program sees that same object.
 */
public class APopupActionConfig extends AGuiActionConfig {

  /**
   * Starting value for all three counters. The other two copy it when the class initializes, so
   * changing this number moves all three starting points together. Being static and non-final,
   * they form one set shared by the whole class rather than one per instance, and code in the
   * class can advance them after initialization.
   */
  private static int g_currentSection = 100000;
  /**
   * Must stay after g_currentSection. Static fields initialize in textual order, and naming a
   * field that is declared further down in an initializer does not compile. This copies the value,
   * so later changes to g_currentSection do not carry over to this counter.
   */
  private static int g_currentSubSection = g_currentSection;
  /**
   * Follows the same ordering rule as the line above. It starts equal to the other two counters
   * and then changes independently of them.
   */
  private static int g_innerSectionCounter = g_currentSection;

  /**
   * These are blank finals. Each must be assigned exactly once during class initialization or the
   * class will not compile, and none can be reassigned afterwards. Their declaration order here
   * has no effect on their values; only the order in which they are assigned does. Code that runs
   * during class initialization and reads one of them through the class name before it is assigned
   * gets null. The counters above already hold their starting value when any static initializer
   * written below them runs.
   */
  public final static APopupActionConfig INSERT_SECTION;
  public final static APopupActionConfig INSERT_SECTION_APPEND;
  public final static APopupActionConfig INSERT_GROUP;
  public final static APopupActionConfig ADDSERVER;
  public final static APopupActionConfig ADDESRSERVER;
  public final static APopupActionConfig STARTCONVERTER;
  public final static APopupActionConfig OPEN;
  public final static APopupActionConfig AGE_EDIT_FORM;
  public final static APopupActionConfig AGE_SHOW_FORM;
  public final static APopupActionConfig OPEN_ESR_SERVER;
  public final static APopupActionConfig VIEW;
  public final static APopupActionConfig CLOSE;
  public final static APopupActionConfig CLOSE_ALL;
  public final static APopupActionConfig OPENMODEL;
  public final static APopupActionConfig EDIT;
  public final static APopupActionConfig NEWLAYOUT;
  public final static APopupActionConfig EDIT_EDIT_SERVICE_TYPE;
  public final static APopupActionConfig SAVE;
  public final static APopupActionConfig SAVE_AS;
  public final static APopupActionConfig LOGIN;
  public final static APopupActionConfig LOGIN_SERVER;
  public final static APopupActionConfig LOGOUT;
  public final static APopupActionConfig LOGOUT_SERVER;
  public final static APopupActionConfig MT_SAVE_TABLE;
  public final static APopupActionConfig CUT;
  public final static APopupActionConfig COPY;
  public final static APopupActionConfig PASTE;
  public final static APopupActionConfig INSERTAS_COPYOCCURRENCE;
  public final static APopupActionConfig INSERTAS_COPYDEFINITION;
  public final static APopupActionConfig INSERTAS_MERGE;
  public final static APopupActionConfig INSERTAS_COPYVARIANT;
  public final static APopupActionConfig INSERTAS_COPYMASTER;
  public final static APopupActionConfig INSERTAS_COPYTEXT;
  public final static APopupActionConfig INSERTAS_COPYTEXT_TO_OCC;
  public final static APopupActionConfig INSERTAS_COPYLINK;
  public final static APopupActionConfig INSERTAS_CREATEGROUPVARIANT;
  public final static APopupActionConfig MOVE_MODEL;
  public final static APopupActionConfig BPMN_PASTE_AS;
  public final static APopupActionConfig DELETE;
  public final static APopupActionConfig AGE_AUTOMATION_VIEW_DELETE;
  public final static APopupActionConfig DELETE_DATABASE;
  public final static APopupActionConfig DELETEWITHOBJECTS;
  public final static APopupActionConfig UML_DELETEFROMREPOSITORY;
  public final static APopupActionConfig UML_DELETEFROMDATABASE;
  public final static APopupActionConfig DELETEASSIGNMENT;
  public final static APopupActionConfig REMOVESERVER;
  public final static APopupActionConfig BACKUP;
  public final static APopupActionConfig REORGANIZE;
  public final static APopupActionConfig STATISTICS;
  public final static APopupActionConfig EXTENDED_DELETE_DELETE_SERVICE;
  public final static APopupActionConfig MATRIX_INDENT_INCREASE_HEADERCELLS;
  public final static APopupActionConfig MATRIX_INDENT_DECREASE_HEADERCELLS;
  public final static APopupActionConfig MATRIX_CREATE_CXNS;
  public final static APopupActionConfig MATRIX_DELETE_CXNS;
  public final static APopupActionConfig MATRIX_COLOR_HEADERCELLS;
  public final static APopupActionConfig MATRIX_DELETE_HEADERCELL;
  public final static APopupActionConfig MATRIX_INSERT_NEW_OBJECTS;
  public final static APopupActionConfig MATRIX_INSERT_EXISTING_OBJECTS;
  public final static APopupActionConfig SORT_ASCENDING;
  public final static APopupActionConfig SORT_DESCENDING;
  public final static APopupActionConfig SORT_BYTYPE;
  public final static APopupActionConfig SYMBOL_EDITOR_MISC;
  public final static APopupActionConfig EDIT_OLE;
  public final static APopupActionConfig RENAME;
  public final static APopupActionConfig STANDARD_FONT_FORMAT;
  public final static APopupActionConfig UML_EDITINLINE;
  public final static APopupActionConfig UML_BOOLEANPROPERTIES;
  public final static APopupActionConfig UML_CALLCONCURRENCY;
  public final static APopupActionConfig UML_CHANGEABILITY;
  public final static APopupActionConfig UML_SETVISIBILITY;
  public final static APopupActionConfig UML_DUPLICATEMEMBER;
  public final static APopupActionConfig UML_SETPOSITION;
  public final static APopupActionConfig SELECT_SELECTALL;
  public final static APopupActionConfig SELECT_INVERTSELECTION;
  public final static APopupActionConfig SELECT_ALLOFKIND;
  public final static APopupActionConfig SELECT_ALLOFTYPE;
  public final static APopupActionConfig SELECT_ALLOBJECTS;
  public final static APopupActionConfig SELECT_ALLCONNECTIONS;
  public final static APopupActionConfig GOTO_LINE;
  public final static APopupActionConfig GOTO_EDGE;
  public final static APopupActionConfig DISPLAY_EDGE;
  public final static APopupActionConfig GOTO_ASSIGNEDMODEL;
  public final static APopupActionConfig GOTO_TOPMODEL;
  public final static APopupActionConfig GOTO_AGE_APPEARANCEINCONSTANTVIEW;
  public final static APopupActionConfig GOTO_AGE_APPEARANCEINVARIABLESVIEW;
  public final static APopupActionConfig GOTO_APPEARANCEINEXPLORER;
  public final static APopupActionConfig GOTO_APPEARANCEINNAVIGATION;
  public final static APopupActionConfig GOTO_APPEARANCE_IN_MATRIX_NAVIGATION;
  public final static APopupActionConfig GOTO_APPEARANCEINPACKAGETREE;
  public final static APopupActionConfig REVISION_HISTORY_COMPARE;
  public final static APopupActionConfig GOTO_EPC;
  public final static APopupActionConfig WM_GO_TO_BPMN_PROCESS;
  public final static APopupActionConfig GOTO_BPEL;
  public final static APopupActionConfig GOTO_SERVICE_TYPE_VIEW;
  public final static APopupActionConfig GOTO_SOFTWARE_SERVICE_VIEW;
  public final static APopupActionConfig BPMN_SET_LOOPTYPE_TO_NONE;
  public final static APopupActionConfig BPMN_SET_LOOPTYPE_TO_STANDARD;
  public final static APopupActionConfig BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL;
  public final static APopupActionConfig BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL;
  public final static APopupActionConfig BPMN_SET_SYMBOL_TO_CATCHING;
  public final static APopupActionConfig BPMN_SET_SYMBOL_TO_THROWING;
  public final static APopupActionConfig BPMN_SET_SYMBOL_TO_INTERRUPT;
  public final static APopupActionConfig BPMN_SET_SYMBOL_TO_NON_INTERRUPT;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_EVENT_TO_START_EVENT;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_EVENT_TO_INTERMEDIATE_EVENT;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_EVENT_TO_END_EVENT;
  public final static APopupActionConfig BPMN_SET_DATA_OBJECT_TO_COLLECTION;
  public final static APopupActionConfig BPMN_EXPAND;
  public final static APopupActionConfig BPMN_COLLAPSE;
  public final static APopupActionConfig BPMN_EDIT_SUB_PROCESS;
  public final static APopupActionConfig BPMN_SELECT_GLOBAL_REFERENCE;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_TASK_TO_CALL_ACTIVITY;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_SUB_PROCESS_TO_CALL_ACTIVITY;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_TASK_TO_SUB_PROCESS;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_CALL_ACTIVITY_TO_TASK;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_CALL_ACTIVITY_TO_SUB_PROCESS;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_TO_INITIAL_SEQUENCE_FLOW;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_TO_DEFAULT_SEQUENCE_FLOW;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_TO_CONDITIONAL_SEQUENCE_FLOW;
  public final static APopupActionConfig BPMN_EDIT_TRANSFORM_TO_CALL_CONVERSATION;
  public final static APopupActionConfig BPMN_ADD_NEW_LANES_TO_BPMN_CONTAINER;
  public final static APopupActionConfig BPMN_ADD_NEW_LANES_ABOVE_LANE;
  public final static APopupActionConfig BPMN_ADD_NEW_LANES_BELOW_LANE;
  public final static APopupActionConfig BPMN_ADD_NEW_LANES_LEFT_OF_LANE;
  public final static APopupActionConfig BPMN_ADD_NEW_LANES_RIGHT_OF_LANE;
  public final static APopupActionConfig BPMN_TOGGLE_POOL_MULTI_INSTANCE;
  public final static APopupActionConfig BPMN_SYMBOLS_GENERIC_MENU_ENTRY;
  public final static APopupActionConfig INSERT_ROWS;
  public final static APopupActionConfig INSERT_COLS;
  public final static APopupActionConfig ADD_LANE;
  public final static APopupActionConfig REMOVE_LANE;
  public final static APopupActionConfig UML_OPENSTATEMACHINE;
  public final static APopupActionConfig ASSIGNMENT;
  public final static APopupActionConfig COMPAREMODEL;
  public final static APopupActionConfig CREATE_PATTERN;
  public final static APopupActionConfig GENERATEMODEL;
  public final static APopupActionConfig SE_INSERT_STRUCTURE;
  public final static APopupActionConfig SE_MAINTAIN_STRUCTURE;
  public final static APopupActionConfig SE_CREATE_SMART_DESIGN;
  public final static APopupActionConfig DELETE_PATTERN;
  public final static APopupActionConfig MAINTAIN_PATTERN;
  public final static APopupActionConfig UML_STARTACTION;
  public final static APopupActionConfig UML_SYNCHRONIZE;
  public final static APopupActionConfig INSERT_TO_VOCABULARY;
  public final static APopupActionConfig SOA_UPDATE_BPEL;
  public final static APopupActionConfig SOA_VISUALIZE_AS_MODEL;
  public final static APopupActionConfig SOA_SEARCH_SERVICE_TYPE;
  public final static APopupActionConfig SOA_SEARCH_SOFTWARE_SERVICE;
  public final static APopupActionConfig SOA_OPERATION_CHOOSER;
  public final static APopupActionConfig SOA_TOGGLE_SOFTWARE_SERVICE_STATUS;
  public final static APopupActionConfig SOA_SHARE_BLUEPRINT_WITH_IT;
  public final static APopupActionConfig SOA_VALIDATE_BUSINESS_PROCESS;
  public final static APopupActionConfig SOA_ACCEPT_IT_CHANGE;
  public final static APopupActionConfig SOA_DECLINE_IT_CHANGE;
  public final static APopupActionConfig SOA_LOAD_SIMULATION_SCENARIO;
  public final static APopupActionConfig SOA_SAVE_SIMULATION_SCENARIO;
  public final static APopupActionConfig SOA_COMPARE_SIMULATION_SCENARIOS;
  public final static APopupActionConfig SOA_TRANSFORM;
  public final static APopupActionConfig WM_BUSINESS_PROCESS_TO_BPMN;
  public final static APopupActionConfig SOA_IMPORT_SERVICE_DESC;
  public final static APopupActionConfig SOA_IMPORT_DATA_STRUC;
  public final static APopupActionConfig SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT;
  public final static APopupActionConfig SOA_MAP_OPERATION;
  public final static APopupActionConfig SOA_CREATE_NEW_BPEL;
  public final static APopupActionConfig EXT_TRANSFORMATION;
  public final static APopupActionConfig TRANSFORM_MODEL;
  public final static APopupActionConfig MT_TRANSFORMATION;
  public final static APopupActionConfig MT_OPEN_PATTERN;
  public final static APopupActionConfig MT_NEW_TRANSFORMATION;
  public final static APopupActionConfig MT_NEW_PROFILE;
  public final static APopupActionConfig MT_NEW_CATEGORY;
  public final static APopupActionConfig MT_NEW_PATTERN;
  public final static APopupActionConfig MT_DUPLICATE_ITEM;
  public final static APopupActionConfig MT_SEMANTIC_CHECK;
  public final static APopupActionConfig MT_EDIT_TRANSFORMATION;
  public final static APopupActionConfig MT_EDIT_PROFILE;
  public final static APopupActionConfig MT_EDIT_CATEGORY;
  public final static APopupActionConfig MT_EDIT_PATTERN;
  public final static APopupActionConfig MT_MOVE_UP;
  public final static APopupActionConfig MT_MOVE_DOWN;
  public final static APopupActionConfig CONSOLIDATE;
  public final static APopupActionConfig DUPLICATE_CONFIG_ITEM;
  public final static APopupActionConfig EDIT_CONFIG_ITEM;
  public final static APopupActionConfig VERSIONING_SUBMIT;
  public final static APopupActionConfig REVISION_HISTORY;
  public final static APopupActionConfig CHANGELIST_INFO;
  public final static APopupActionConfig CHANGEMANAGEMENT_SUBMITPROPOSAL;
  public final static APopupActionConfig CHANGEMANAGEMENT_MANAGEPROPOSALS;
  public final static APopupActionConfig CHANGEMANAGEMENT_HISTORY;
  public final static APopupActionConfig INSERTNOTESLINK;
  public final static APopupActionConfig SAP_TRANSACTION;
  public final static APopupActionConfig SAP_CUSTOMIZING;
  public final static APopupActionConfig SAP_SHOWSOLUTIONMANAGERPROJECT;
}
