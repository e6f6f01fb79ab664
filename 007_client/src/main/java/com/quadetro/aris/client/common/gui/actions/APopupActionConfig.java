/*
 * Builds a fixed set of popup action configurations, one public static final constant each, all
 * created in a single static initializer. Each entry pairs a path type with the component and
 * selection contexts it lists, given either as one component/selection pair or as an array of
 * AActionContext pairs. Both forms go to the superclass constructor together with a running
 * number. Three private static counters produce that number. newSection jumps to the next 500-wide
 * block, newSubSection jumps 50 past the last sub-block start, and each factory call takes the
 * next counter value, so the numbers depend on the exact order of calls in the static block.
 */
package com.quadetro.aris.client.common.gui.actions;


/**
 * Both constructors are private, so only this class can create instances, and the shown code does
 * so only through the two factory overloads called from the static initializer. Callers use the
 * public constants and never construct configs themselves. newSection, newSubSection and the
 * factories are private and are called only from the static block, so the three counters stop
 * changing once class initialization has finished.
 */
public class APopupActionConfig extends AGuiActionConfig {

  /**
   * Start of the current 500-wide block. It begins at 100000, but newSection adds 500 before the
   * first config is created, so the first number handed out is 100500 and 100000 itself is never
   * given to any config. These three initializers must stay above the static block, because Java
   * runs static initializers in text order. If they were moved below it, the block would run with
   * the counters at 0 and number the first config 500, and these lines would then reset the
   * counters without renumbering anything.
   */
  private static int g_currentSection = 100000;
  /**
   * Start of the current sub-block inside the section. newSection sets it back to the section
   * start and newSubSection adds 50 to it, so the first sub-block of a section begins 50 past the
   * section start. For example, the section that starts at 106500 gets its sub-block at 106550.
   * Because every newSection resets this value, sub-block offsets never carry over from one
   * section to the next.
   */
  private static int g_currentSubSection = g_currentSection;
  /**
   * Next number to hand out. Each factory call reads it and then post-increments it, so configs
   * created in a row get consecutive numbers; INSERT_SECTION, INSERT_SECTION_APPEND and
   * INSERT_GROUP receive 100500, 100501 and 100502. The numbers stay distinct only while each
   * section holds fewer than 500 configs and, where newSubSection follows, fewer than 50 before
   * it. The longest runs here, NEW_MODEL to NEW_USER_GROUP and DialogEditor to
   * EXPORT_ASVSBIZTALKPROJECT, use 35 numbers each.
   */
  private static int g_innerSectionCounter = g_currentSection;

  /**
   * The constants are blank finals. Java's definite-assignment rules require each one to be
   * assigned exactly once in the static initializer, or the class does not compile. Only the order
   * of assignments decides the numbers; declaration order has no effect. For example,
   * UML_FINDNAMESPACEELEMENT is declared right after the NEW_USER entries but is assigned between
   * EASY_SEARCH_ON_DESIGNER_PANE and START, and so receives 122011.
   */
  public final static APopupActionConfig INSERT_SECTION;
  public final static APopupActionConfig INSERT_SECTION_APPEND;
  public final static APopupActionConfig INSERT_GROUP;
  /**
   * ADDSERVER and ADDESRSERVER get identical path types and identical context arrays, so within
   * this class only their numbers, 101000 and 101001, tell them apart.
   */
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
  /**
   * The insert-as constants are all built with the INSERTAS path type inside one section and take
   * 101503 through 101511, in assignment order. MOVE_MODEL, declared just after them, continues
   * that run with 101512.
   */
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
  /**
   * BPMN_PASTE_AS has a section to itself. newSection is called right before it and right after
   * it, so it receives 102000 and no other config is numbered between 102001 and 102499.
   */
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
  /**
   * The eight matrix constants are split over two sections. The two indent entries get 103000 and
   * 103001. The other six get 103500 to 103505, because newSection runs between the two groups.
   */
  public final static APopupActionConfig MATRIX_INDENT_INCREASE_HEADERCELLS;
  public final static APopupActionConfig MATRIX_INDENT_DECREASE_HEADERCELLS;
  public final static APopupActionConfig MATRIX_CREATE_CXNS;
  public final static APopupActionConfig MATRIX_DELETE_CXNS;
  public final static APopupActionConfig MATRIX_COLOR_HEADERCELLS;
  public final static APopupActionConfig MATRIX_DELETE_HEADERCELL;
  public final static APopupActionConfig MATRIX_INSERT_NEW_OBJECTS;
  public final static APopupActionConfig MATRIX_INSERT_EXISTING_OBJECTS;
  /**
   * The three sort constants are the only configs built with the SORT path type. They form their
   * own section at 104000, 104001 and 104002 and list only the matrix editor with no selection
   * context.
   */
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
  /**
   * The four loop-type constants use the POPUP_BPMN_LOOP_TYPE path type and take 107000 to 107003.
   * The BPMN constants after them use the BPMN path type, except the generic symbols entry, which
   * uses POPUP_BPMN_SYMBOLS.
   */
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

	public final static APopupActionConfig SAP_SHOWSOLUTIONMANAGERCONFIGURATION;
	public final static APopupActionConfig SAP_SET_STATE_TBR;
	public final static APopupActionConfig SAP_SHOWSOLUTIONMANAGERDOCUMENTATION;
	public final static APopupActionConfig SAP_SYNCHRONISATION;
	public final static APopupActionConfig SAP_BI_DOWNLOAD_QUERY_FILES;
	public final static APopupActionConfig SAP_BI_SYNCH;
	public final static APopupActionConfig SAP_BI_DOWNLOAD;
	public final static APopupActionConfig SAP_BI_DOWNLOAD_HI;

	/**
	 * The TCE constants are declared between two SAP groups and are also assigned there, inside
	 * the SAP section that starts at 119000. They take 119009 to 119014. The first five use the
	 * SAPTCE path type and TCE_INSERTAS_ASSIGNMENTS uses INSERTAS, all with the test composition
	 * environment and no selection context.
	 */
	public final static APopupActionConfig TCE_NEW_TCE_NODE;
	public final static APopupActionConfig TCE_OPEN_SOURCE_MODEL;
	public final static APopupActionConfig TCE_OPEN_PATH_IMAGE;
	public final static APopupActionConfig TCE_SHOW_SETTINGS;
	public final static APopupActionConfig TCE_ADJUST_TO_SOURCE;
	public final static APopupActionConfig TCE_INSERTAS_ASSIGNMENTS;
    /**
     * These SAP constants are assigned right after the TCE group in the same section, so their
     * numbers continue from it. SAP_END_2_END_COPY receives 119015 and SAP_ESR_SDNHELP receives
     * 119021. SAP_ASSIGNREPOSITORY starts a new section at 119500.
     */
    public static final APopupActionConfig SAP_END_2_END_COPY;
    public static final APopupActionConfig SAP_TEST_PROJECT_DOWNLOAD;
    public static final APopupActionConfig SAP_PROOF_CONTEXT;
    public static final APopupActionConfig SAP_EDIT_SEQUENCE;
    public static final APopupActionConfig SAP_ESR_ASSIGNWSDL;
    public static final APopupActionConfig SAP_ESR_OPENWSDL;
    public static final APopupActionConfig SAP_ESR_SDNHELP;
    public static final APopupActionConfig SAP_ASSIGNREPOSITORY;
    public static final APopupActionConfig SAP_ASSIGNSCENARIOS;
    public static final APopupActionConfig SAP_UPDATEREPOSITORYLANGUAGE;
    public static final APopupActionConfig SAP_SCIMPORT;
    public static final APopupActionConfig SAP_IMPORTBPELARCHIVEXI;
    public final static APopupActionConfig SAP_PORTAL_IMPORT;
    public final static APopupActionConfig SAP_PORTAL_EXPORT;

	/**
	 * These two are built with the NEW path type, in a section of their own at 121000 and 121001.
	 * INSERTAS_COPYTEXT and INSERTAS_COPYTEXT_TO_OCC use INSERTAS and get 101508 and 101509,
	 * although all four list the same single designer/model pair.
	 */
	public final static APopupActionConfig INSERTAS_COPYTEXT_NEW;
	public final static APopupActionConfig INSERTAS_COPYTEXT_TO_OCC_NEW;

	public final static APopupActionConfig NEW_MODEL;
	public final static APopupActionConfig NEW_MATRIX;
	public final static APopupActionConfig NEW_GROUP;
	public final static APopupActionConfig NEW_OBJECT;
	public final static APopupActionConfig NEW_ASSIGNMENT;
	public final static APopupActionConfig NEW_VARIANT;
	public final static APopupActionConfig NEW_VOCABULARY;
	public static final APopupActionConfig NEW_RULESHEET;
	public static final APopupActionConfig NEW_RULETEST;
	public static final APopupActionConfig NEW_RULEFLOW;
	public final static APopupActionConfig DELETE_VARIANT_RELATION;
	public final static APopupActionConfig UML_NEWACTOR;
	public final static APopupActionConfig UML_NEWMODELELEMENT;
	public final static APopupActionConfig UML_NEWMEMBER;
	public final static APopupActionConfig UML_NEWDIAGRAM;
	public final static APopupActionConfig NEW_ASSIGNMENT_IN_UML_PACKAGETREE;

	public final static APopupActionConfig NEW_DATABASE;
	public final static APopupActionConfig NEW_CATEGORY;
	public final static APopupActionConfig NEW_SCRIPT;
	public final static APopupActionConfig NEW_COMMONFILE;
	public final static APopupActionConfig NEW_RULE;
	public final static APopupActionConfig NEW_PROFILE;
	public final static APopupActionConfig NEW_RULEKIND;
	public final static APopupActionConfig NEW_FILTER;

	public final static APopupActionConfig NEW_MODEL_TYPE;
	public final static APopupActionConfig NEW_ATTR_TYPE;
	public final static APopupActionConfig NEW_ATTR_GROUP;
	public static final APopupActionConfig NEW_SYMBOL;
	public static final APopupActionConfig NEW_FONT_CONFIG;
	public static final APopupActionConfig NEW_FONT_STYLESHEET;
	public static final APopupActionConfig NEW_LANGUAGE;
	public final static APopupActionConfig NEW_TEMPLATE;
	public final static APopupActionConfig NEW_QUERY;

	public final static APopupActionConfig NEW_USER;
	public final static APopupActionConfig NEW_USER_GROUP;

	/**
	 * Declared among the creation entries, but assigned after EASY_SEARCH_ON_DESIGNER_PANE in the
	 * 122000 section, so its number is 122011.
	 */
	public final static APopupActionConfig UML_FINDNAMESPACEELEMENT;

	/**
	 * These two names are in mixed case unlike the rest, but they are created like any other
	 * entry. DialogEditor receives 122000 and Jupiter 122001, as the first two configs after the
	 * newSection that precedes them.
	 */
	public final static APopupActionConfig DialogEditor;
	public final static APopupActionConfig Jupiter;
	public final static APopupActionConfig NEW_SERVICE_TYPE;
	public final static APopupActionConfig OPEN_SCRIPT;
	public final static APopupActionConfig OPEN_BORULESEDITOR;
	public final static APopupActionConfig SAVE_BORULESEDITOR;
	public final static APopupActionConfig SAVEAS_BORULESEDITOR;
	public final static APopupActionConfig UML_ADDTONAMESPACE;
	public final static APopupActionConfig UML_REMOVEFROMPACKAGETREEROOT;
	public final static APopupActionConfig SEARCH;
	public final static APopupActionConfig EASY_SEARCH_ON_DESIGNER_PANE;

	/**
	 * START is assigned in the 122000 section right after UML_FINDNAMESPACEELEMENT and receives
	 * 122012. Its array of 26 pairs is one of the longest in the class.
	 */
	public final static APopupActionConfig START;

	public static final APopupActionConfig IMPORT;
	public static final APopupActionConfig IMPORT_WSDLFILE;
	public static final APopupActionConfig EXPORT_WSDLFILE;	
	public static final APopupActionConfig IMPORT_XMLSCHEMA;
	public static final APopupActionConfig EXPORT_XMLSCHEMA;
	public final static APopupActionConfig IMPORT_SOA_PROFILE;
	public static final APopupActionConfig IMPORT_XMIFILE;
	public static final APopupActionConfig IMPORT_XMLFILE;
	public final static APopupActionConfig IMPORT_GRAPHIC;
	public final static APopupActionConfig IMPORT_USER;
	public final static APopupActionConfig IMPORT_ROLES;

	public static final APopupActionConfig EXPORT;
	public final static APopupActionConfig EXPORT_ASIMAGE;

	public final static APopupActionConfig EXPORT_TOXMLFORMAT;
	public final static APopupActionConfig EXPORT_TOBPELWSDLFORMAT;
	public final static APopupActionConfig EXPORT_PROCESS_TO_XPDL;
	public static final APopupActionConfig EXPORT_TOBPMLFORMAT;
	public static final APopupActionConfig EXPORT_TOXMIFORMAT;
	public final static APopupActionConfig EXPORT_TOBMCCMDB;

	public static final APopupActionConfig XML_MODEL_EXPORT;
	public static final APopupActionConfig XML_MODEL_IMPORT;
	public static final APopupActionConfig EXPORT_ASVSBIZTALKPROJECT;

	/**
	 * PRINT has a section to itself at 122500, because newSection is called both before and after
	 * its assignment.
	 */
	public final static APopupActionConfig PRINT;
	public final static APopupActionConfig RESTORE;
	public static final APopupActionConfig CHANGEPASSWORD;

	public final static APopupActionConfig CHANGEPASSWORD_DATABASEADMIN;
	public final static APopupActionConfig CHANGEPASSWORD_CONFIGURATIONADMIN;
	public final static APopupActionConfig CHANGEPASSWORD_SCRIPTADMIN;
	public final static APopupActionConfig CHANGEPASSWORD_BPADMIN;
	public static final APopupActionConfig ASSIGNMENT_HIDE;
	public static final APopupActionConfig ASSIGNMENT_SHOW;
    
	public static final APopupActionConfig SHOW_RELATIONSHIPS;
    public static final APopupActionConfig SHOWHIDE_UNHIDE;
	public static final APopupActionConfig SHOWHIDE_UNHIDE_LEVELS;
	public static final APopupActionConfig SHOWHIDE_UNHIDE_LEVELS_IMMEDIATE;
	public static final APopupActionConfig SHOWHIDE_HIDE;
	public static final APopupActionConfig SHOWHIDE_HIDE_SELECTED;
	public static final APopupActionConfig SHOWHIDE_HIDE_NONSELECTED;
	public static final APopupActionConfig SHOWHIDE_HIDE_SAME_TYPE;
	public static final APopupActionConfig SHOWHIDE_HIDE_LEVELS;

	public static final APopupActionConfig UML_ACTIVATECONISTENCYCHEKCS;
	public static final APopupActionConfig ARRANGE_LAYOUT;
	public static final APopupActionConfig ARRANGE_ALIGNAUTOMATICALLY;
	public static final APopupActionConfig ARRANGE_PARTIALLAYOUT;
	public static final APopupActionConfig ARRANGE_ALIGN_LEFT;
	public static final APopupActionConfig ARRANGE_ALIGN_ARRANGEHORIZONTICALLY;
	public static final APopupActionConfig ARRANGE_ALIGN_RIGHT;
	public static final APopupActionConfig ARRANGE_ALIGN_TOP;
	public static final APopupActionConfig ARRANGE_ALIGN_ARRANGEVERTICALLY;
	public static final APopupActionConfig ARRANGE_ALIGN_DOWN;
	public static final APopupActionConfig ARRANGE_ALIGN_CENTERHORIZONTICALLY;
	public static final APopupActionConfig ARRANGE_ALIGN_CENTERVERTICALLY;
	public static final APopupActionConfig ARRANGE_ALIGN_SAMEHEIGHTMIN;
	public static final APopupActionConfig ARRANGE_ALIGN_SAMEHEIGHTMAX;
	public static final APopupActionConfig ARRANGE_ALIGN_SAMEWIDTHMIN;
	public static final APopupActionConfig ARRANGE_ALIGN_SAMEWIDTHMAX;
	public static final APopupActionConfig ARRANGE_FORWARD;
	public static final APopupActionConfig ARRANGE_BACKWARD;
	public static final APopupActionConfig ARRANGE_LEVELFORWARD;
	public static final APopupActionConfig ARRANGE_LEVELBACKWARD;
	public static final APopupActionConfig ARRANGE_ALIGNTOGRID;
	public static final APopupActionConfig ARRANGE_REARRANGETEXTS;
	public static final APopupActionConfig INSERTFREESPACEANDDELETE_VERTICAL;
	public static final APopupActionConfig INSERTFREESPACEANDDELETE_HORIZONTAL;
	public static final APopupActionConfig NEWCONNECTIONALIGNMENT;
	public static final APopupActionConfig UML_RESETLABEL;
	public static final APopupActionConfig REMOVEFOLDPOINT;
	public static final APopupActionConfig ADDFOLDPOINT;
	public static final APopupActionConfig TOGROUP;
	public static final APopupActionConfig UNDOTOGROUP;

	public final static APopupActionConfig EVALUATE_STARTREPORT;
	public final static APopupActionConfig EVALUATE_STARTSIMULATION;
	public static final APopupActionConfig START_SIMULATION_EXPERIMENT;
	public final static APopupActionConfig ANIMATION_SETTINGS_SIMULATION;
	public static final APopupActionConfig EDIT_START_END;
	public static final APopupActionConfig EDIT_PROCESS_INSTANTIATOR;
	public final static APopupActionConfig EVALUATE_STARTCKECKSEMANTICS;
	public static final APopupActionConfig BPMN_RUN_SEMANTIC_CHECKS;
	public final static APopupActionConfig EVALUATE_STARTMACRO;
	public final static APopupActionConfig EVALUATE_STARTTRANSFORMATION;
	public final static APopupActionConfig EVALUATE_MACROS_MACRO;
	public final static APopupActionConfig PUBLISH_SERV;

	public final static APopupActionConfig LOCK;
	public final static APopupActionConfig FORMAT;
	public final static APopupActionConfig FORMAT_DESIGN;
	public final static APopupActionConfig FORMAT_ATTRIBUTEPLACEMENT;
	public final static APopupActionConfig FORMAT_UMLDISPLAY;
	public static final APopupActionConfig FORMAT_TEMPLATE;
	public final static APopupActionConfig COPY_FORMAT;
	public final static APopupActionConfig FORMAT_CXNS;
	public final static APopupActionConfig FORMAT_GRID;
	public static final APopupActionConfig FORMAT_PRINTSETTINGS;
	public final static APopupActionConfig FORMAT_CHARACTER;
	public final static APopupActionConfig REPORT_FORMAT_CHARACTER;
	public final static APopupActionConfig FORMAT_PARAGRAPH;
	public final static APopupActionConfig REPORT_FORMAT_PARAGRAPH;
	public final static APopupActionConfig REPORT_FORMAT_TABLE;
	public final static APopupActionConfig EVALUATE_CLEAR_DATA;
	public final static APopupActionConfig EVALUATE_DEBUG_RUN;
	public final static APopupActionConfig REPORT_FORMAT_TABLE_CELL;
	public final static APopupActionConfig FORMAT_CLEAR;
	public static final APopupActionConfig USE_AS_INNER_RECT;
	public static final APopupActionConfig INNER_RECT_RESIZE_POLICY;
	
	public final static APopupActionConfig BP_NEW_EXPORT;
	public final static APopupActionConfig BP_ADMIN_EXPORT;
	public final static APopupActionConfig BP_UPDATE_EXPORT;
	public final static APopupActionConfig BP_DB_SRV_EXPORT_ITEM;
	public final static APopupActionConfig BP_ACTIVATE_EXPORT;
	public final static APopupActionConfig BP_DEACTIVATE_EXPORT;
	public final static APopupActionConfig BP_NEW_WEBAPPSRV;
	public final static APopupActionConfig BP_DELETE_WEBAPPSRV;
	
	public static final APopupActionConfig AGE_CREATE_DATAFLOW;
	public static final APopupActionConfig AGE_OPEN_DATAFLOW;
	public static final APopupActionConfig AGE_DELETE_DATAFLOW;
	public static final APopupActionConfig AGE_TOOGLE_PROPERTIES;
	public static final APopupActionConfig AGE_DEPLOY;
	public static final APopupActionConfig AGE_EXECUTION_CONTEXT;
	public static final APopupActionConfig AGE_AUTOMATE;
	public static final APopupActionConfig AGE_RUN_PROCESS_DLG;
	
	public static final APopupActionConfig ATTRIBUTES;
    public static final APopupActionConfig ATTRIBUTEWIZARD;

    public static final APopupActionConfig PROPERTIES;
    public static final APopupActionConfig UML_PROPERTIES;
	public static final APopupActionConfig UML_PACKAGETREEOPTIONS;
	public static final APopupActionConfig OPTIMAL_HEIGHT;

	public static final APopupActionConfig PLACE_ATTRIBUTE;
	
	public static final APopupActionConfig RESET_ATTRS;
	public static final APopupActionConfig HIDE_ATTRS;

	/**
	 * The only config created with a null path type; every other call passes an APathItemType
	 * constant. It receives 131005, second to last.
	 */
	public static final APopupActionConfig UML_PLUG_IN_DUMMY;

	/**
	 * Assigned last in the static block, so it receives the highest number, 131006, and its
	 * section starts at 131000.
	 */
	public static final APopupActionConfig DEMOCOMPONENT;

    static
    {
        // The first newSection moves the section from 100000 to 100500 before any config exists.
        // The three entries that follow therefore take 100500, 100501 and 100502. All three pass
        // the same INSERT path type and the same single script-editor/no-selection pair, so they
        // differ only in their numbers.
        newSection();
        INSERT_SECTION = createAPopupActionConfig(APathItemType.INSERT, new AActionContext[] { new AActionContext(AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT) });
        INSERT_SECTION_APPEND = createAPopupActionConfig(APathItemType.INSERT, new AActionContext[] { new AActionContext(AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT) });
        INSERT_GROUP = createAPopupActionConfig(APathItemType.INSERT, new AActionContext[] { new AActionContext(AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT) });
        // The second section starts at 101000. It runs from ADDSERVER (101000) through
        // MT_SAVE_TABLE (101020), 21 configs in all, well below the 500 that would run into the
        // next block at 101500.
        newSection();
        ADDSERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES, ASelectionContext.NET), new AActionContext(AComponentContext.ALL_LISTS, ASelectionContext.TABLE_SERVER) });
        ADDESRSERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES, ASelectionContext.NET), new AActionContext(AComponentContext.ALL_LISTS, ASelectionContext.TABLE_SERVER) });
        // This is the first call to the three-argument factory overload. It passes one component
        // context and one selection context straight to the four-argument constructor instead of
        // building an AActionContext array. It uses up a number just like the array overload, here
        // 101002.
        STARTCONVERTER = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE, ASelectionContext.NET);
        // OPEN receives 101003 and lists eleven component/selection pairs. Each factory call is
        // given a newly built array, even when another config lists many of the same pairs, as
        // OPENMODEL does eight entries later.
        OPEN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_OR_DATABASE_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_OR_DATABASE_SINGLE),
                new AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.MODEL_SINGLE) });
        // AGE_EDIT_FORM (101004) and AGE_SHOW_FORM (101005) list the same two pairs, the
        // automation view and the designer pane, each with a single-object selection, but in
        // opposite order.
        AGE_EDIT_FORM = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJECTS_SINGLE), new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_SINGLE) });
        AGE_SHOW_FORM = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_SINGLE), new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJECTS_SINGLE) });
        // OPEN_ESR_SERVER wraps one pair in an array and calls the array overload. The
        // three-argument overload would also use up exactly one number, so either form keeps the
        // count the same; here it is 101006.
        OPEN_ESR_SERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES, ASelectionContext.SERVER_SINGLE) });
        // VIEW (101007) pairs the NO_CONTEXT component context with a model-revision selection.
        // REVISION_HISTORY, CHANGELIST_INFO and several later entries use the same pair.
        VIEW = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION) });
        // CLOSE and CLOSE_ALL pass NO_CONTEXT for both the component and the selection, so their
        // arguments are identical and only their numbers, 101008 and 101009, differ.
        CLOSE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        CLOSE_ALL = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // OPENMODEL receives 101010. Its nine pairs repeat most of OPEN's list, and it does not
        // list the search, service-view or package-tree-with-server entries that OPEN has.
        OPENMODEL = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_OR_DATABASE_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.MODEL_MULTI) });
        // EDIT (101011) covers script objects and common files in any tree or list, with
        // multi-selections in both pairs.
        EDIT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SCRIPT_OBJECT_MULTI), new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.COMMONFILE_MULTI) });
        // NEWLAYOUT uses the NEW path type inside this mostly NO_PATH section and takes 101012.
        // Its number comes from its position here, not from the creation section that starts at
        // 121500.
        NEWLAYOUT = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_SCRIPTCOMPONENT);
        // EDIT_EDIT_SERVICE_TYPE receives 101013. Five of its six pairs need a single object
        // occurrence or definition, while the software service view is listed with no selection
        // context.
        EDIT_EDIT_SERVICE_TYPE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.NO_CONTEXT) });
        // SAVE (101014) lists the designer and matrix editor with a single model, and the dataflow
        // modeler with no selection context. SAVE_AS (101015) uses the script editor only.
        SAVE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.NO_CONTEXT) });
        SAVE_AS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.SCRIPT_EDITOR, ASelectionContext.NO_CONTEXT);
        // LOGIN (101016) and LOGOUT (101018) pass identical two-pair arrays. LOGIN_SERVER (101017)
        // and LOGOUT_SERVER (101019) pass identical single-pair arrays. Swapping any two of these
        // lines swaps their numbers.
        LOGIN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES, ASelectionContext.DATABASE_SINGLE), new AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.DATABASE_SINGLE) });
        LOGIN_SERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES, ASelectionContext.SERVER_SINGLE) });
        LOGOUT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES, ASelectionContext.DATABASE_SINGLE), new AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.DATABASE_SINGLE) });
        LOGOUT_SERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES, ASelectionContext.SERVER_SINGLE) });
        // MT_SAVE_TABLE is the last entry of the section, at 101020. The counter stands at 101021
        // when the next newSection replaces it with 101500.
        MT_SAVE_TABLE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.MT_DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT) });
        // Starts the clipboard and insert-as section at 101500. CUT, COPY and PASTE take 101500,
        // 101501 and 101502, and the nine INSERTAS entries plus MOVE_MODEL follow up to 101512.
        newSection();
        // CUT receives 101500 and lists eight pairs. Five of them use NO_CONTEXT as the selection
        // context, so the only selection they list is "none".
        CUT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_MODEL_OBJDEF),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        // COPY (101501) lists 16 pairs. Two of its component contexts are built on the spot from
        // int arrays rather than taken from named AComponentContext constants. The array {1, 13,
        // 30} appears again in DELETE, RENAME and, with one more entry, GOTO_ASSIGNEDMODEL.
        COPY = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_MODEL_OBJDEF),
                new AActionContext(new AComponentContext(new int[] { 16, 10, 31, 9, 28 }), ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 1, 13, 30 }), ASelectionContext.OBJOCC_AND_CXNOCC),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.DATABASE_MULTI),
                new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI) });
        // PASTE receives 101502. Its list ends with four editors paired with NO_CONTEXT, after the
        // designer, tree, server and explorer-table pairs.
        PASTE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        // INSERTAS_COPYOCCURRENCE (101503), INSERTAS_COPYDEFINITION (101504) and
        // INSERTAS_COPYVARIANT (101506) pass the same four pairs in the same order.
        // INSERTAS_COPYMASTER (101507) leaves out the object-definition table pair.
        INSERTAS_COPYOCCURRENCE = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        INSERTAS_COPYDEFINITION = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        // INSERTAS_MERGE (101505) differs from its neighbours: every pair it lists pairs a
        // component with a single-database selection rather than a model or group.
        INSERTAS_MERGE = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.DATABASE_SINGLE), new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.DATABASE_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.DATABASE_SINGLE) });
        INSERTAS_COPYVARIANT = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        INSERTAS_COPYMASTER = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        // INSERTAS_COPYTEXT (101508) and INSERTAS_COPYTEXT_TO_OCC (101509) list only the designer
        // with a single model, the same pair as the two *_NEW entries built much later.
        INSERTAS_COPYTEXT = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        INSERTAS_COPYTEXT_TO_OCC = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        // INSERTAS_COPYLINK (101510) and INSERTAS_CREATEGROUPVARIANT (101511) pass the same three
        // pairs and, unlike the entries above them, no designer pair.
        INSERTAS_COPYLINK = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        INSERTAS_CREATEGROUPVARIANT = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        // MOVE_MODEL (101512) uses the INSERTAS path type and lists only a group in a tree or a
        // model table in the explorer list.
        MOVE_MODEL = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        // Starts the section at 102000, which holds only BPMN_PASTE_AS, because another newSection
        // follows at once. A section may hold any count of configs, including one.
        newSection();
        BPMN_PASTE_AS = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        // Starts the deletion section at 102500. DELETE takes 102500, and the entries through
        // EXTENDED_DELETE_DELETE_SERVICE run to 102511.
        newSection();
        // DELETE lists 28 pairs, the second longest list in the class after PROPERTIES. Two of its
        // component contexts are built from int arrays, {1, 13, 30} and {12, 29}, rather than
        // named constants.
        DELETE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_MODEL_OBJDEF),
                new AActionContext(new AComponentContext(new int[] { 1, 13, 30 }), ASelectionContext.OBJOCC_AND_CXNOCC),
                new AActionContext(new AComponentContext(new int[] { 12, 29 }), ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.SCRIPT_OBJECT_MULTI),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.CATEGORY),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULEKIND_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULE_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.COMMONFILE_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.QUERY_MULTI),
                new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.USER_AND_USERGROUP_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FONTSTYLESHEET_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.LANGUAGE_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.CONVENTIONS_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.QUERY_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.METHOD_USER_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MT_TRANSFORMATION_ITEMS),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.MT_DESIGNER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.AGE_PROCESS_EXEPLORER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        // AGE_AUTOMATION_VIEW_DELETE (102501) is built with the array overload around one pair.
        // DELETE_DATABASE (102502) uses the three-argument overload for the admin tree and list
        // with a multi-database selection.
        AGE_AUTOMATION_VIEW_DELETE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJECTS_SINGLE) });
        DELETE_DATABASE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.DATABASE_MULTI);
        // DELETEWITHOBJECTS (102503) uses the three-argument overload with a multi-model selection
        // and excludes the admin component contexts.
        DELETEWITHOBJECTS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.MODEL_MULTI);
        // UML_DELETEFROMREPOSITORY (102504) and UML_DELETEFROMDATABASE (102505) have identical
        // arguments: one UML pair with no selection context.
        UML_DELETEFROMREPOSITORY = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        UML_DELETEFROMDATABASE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // DELETEASSIGNMENT (102506) is limited to the object-assignment info list with a single
        // model. REMOVESERVER (102507) takes a multi-server selection in any tree or list.
        DELETEASSIGNMENT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE);
        REMOVESERVER = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_MULTI);
        // BACKUP (102508) accepts a single database in every tree and list, admin included.
        // REORGANIZE (102509) and STATISTICS (102510) use the variant that excludes admin.
        BACKUP = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.DATABASE_SINGLE);
        REORGANIZE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE);
        STATISTICS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE);
        // EXTENDED_DELETE_DELETE_SERVICE is the last entry of the deletion section at 102511. It
        // is the only config built with the EXTENDEDDELETE path type, and all six of its pairs use
        // a multi object-occurrence selection.
        EXTENDED_DELETE_DELETE_SERVICE = createAPopupActionConfig(APathItemType.EXTENDEDDELETE, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI) });
        // Starts the section at 103000 for the two matrix indent entries, 103000 and 103001.
        newSection();
        MATRIX_INDENT_INCREASE_HEADERCELLS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_INDENT_DECREASE_HEADERCELLS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        // Starts the section at 103500 for the six remaining matrix entries, 103500 to 103505. All
        // of them pass the matrix editor and NO_CONTEXT through the three-argument overload.
        newSection();
        MATRIX_CREATE_CXNS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_DELETE_CXNS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_COLOR_HEADERCELLS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_DELETE_HEADERCELL = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_INSERT_NEW_OBJECTS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_INSERT_EXISTING_OBJECTS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        // Starts the sort section at 104000. The three SORT entries take 104000, 104001 and
        // 104002.
        newSection();
        SORT_ASCENDING = createAPopupActionConfig(APathItemType.SORT, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        SORT_DESCENDING = createAPopupActionConfig(APathItemType.SORT, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        SORT_BYTYPE = createAPopupActionConfig(APathItemType.SORT, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        // Two newSection calls in a row. This one moves to 104500, and the next moves on to 105000
        // before any config is created, so no config in this class receives a number from 104500
        // to 104999.
        newSection();
        // Because of the extra call, SYMBOL_EDITOR_MISC gets 105000. Removing either of the two
        // calls would shift every later section down by 500, moving SYMBOL_EDITOR_MISC to 104500
        // and DEMOCOMPONENT from 131006 to 130506.
        newSection();
        // SYMBOL_EDITOR_MISC passes NO_CONTEXT for both contexts. It is the only entry in its
        // section, since newSection follows it at once.
        SYMBOL_EDITOR_MISC = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // Starts the section at 105500. EDIT_OLE takes 105500, RENAME 105501, STANDARD_FONT_FORMAT
        // 105502 and UML_EDITINLINE 105503.
        newSection();
        // EDIT_OLE is limited to the designer, and it is the only config here that uses the
        // COMOBJOCC selection context.
        EDIT_OLE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.COMOBJOCC);
        //renaming
        RENAME = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_MODEL_OBJDEFS_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOBJLIST, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 1, 13, 30 }), ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.SCRIPT_OBJECT_SINGLE_WITHOUT_WP),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.QUERY_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.CATEGORY),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULEKIND_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULE_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.COMMONFILE_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.USER_AND_USERGROUP_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FONTSTYLESHEET),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.METHOD_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.CONVENTIONS_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.METHOD_USER_SINGLE),
                new AActionContext(AComponentContext.TRANSFORMATION_TREE, ASelectionContext.MT_TRANSFORMATION_ITEMS),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.OBJOCC_SINGLE) });
        // STANDARD_FONT_FORMAT (105502) uses the FONTSTYLESHEET selection context in the admin
        // tree and list. UML_EDITINLINE follows at 105503.
        STANDARD_FONT_FORMAT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.FONTSTYLESHEET);
        UML_EDITINLINE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // Starts the UML member-property section at 106000. The six entries take 106000 to 106005.
        newSection();
        // Five of these six pass a path type with the same name as the constant itself.
        // UML_DUPLICATEMEMBER (106004) uses NO_PATH instead. All six list UML with no selection
        // context.
        UML_BOOLEANPROPERTIES = createAPopupActionConfig(APathItemType.UML_BOOLEANPROPERTIES, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_CALLCONCURRENCY = createAPopupActionConfig(APathItemType.UML_CALLCONCURRENCY, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_CHANGEABILITY = createAPopupActionConfig(APathItemType.UML_CHANGEABILITY, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_SETVISIBILITY = createAPopupActionConfig(APathItemType.UML_SETVISIBILITY, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_DUPLICATEMEMBER = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_SETPOSITION = createAPopupActionConfig(APathItemType.UML_SETPOSITION, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // Starts the section at 106500. It holds 18 entries, SELECT_SELECTALL (106500) through
        // REVISION_HISTORY_COMPARE (106517), before newSubSection moves the counter to 106550.
        newSection();
        // The six SELECT path-type entries take 106500 to 106505. SELECT_SELECTALL and
        // SELECT_INVERTSELECTION list the same three editors, while SELECT_ALLCONNECTIONS uses the
        // three-argument overload with the designer and a single model.
        SELECT_SELECTALL = createAPopupActionConfig(APathItemType.SELECT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) });
        SELECT_INVERTSELECTION = createAPopupActionConfig(APathItemType.SELECT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) });
        SELECT_ALLOFKIND = createAPopupActionConfig(APathItemType.SELECT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT) });
        SELECT_ALLOFTYPE = createAPopupActionConfig(APathItemType.SELECT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SELECT_ALLOBJECTS = createAPopupActionConfig(APathItemType.SELECT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE) });
        SELECT_ALLCONNECTIONS = createAPopupActionConfig(APathItemType.SELECT, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        // GOTO_LINE (106506), GOTO_EDGE (106507) and DISPLAY_EDGE (106508) have identical
        // arguments: NO_PATH with NO_CONTEXT for both contexts.
        GOTO_LINE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        GOTO_EDGE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        DISPLAY_EDGE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // GOTO_ASSIGNEDMODEL receives 106509 and is the first GOTO path-type entry. One of its
        // twelve pairs uses the int array {1, 13, 30, 71} as the component context, and the
        // dataflow modeler appears twice, with single and multi selections.
        GOTO_ASSIGNEDMODEL = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJECTS_MULTI),
                new AActionContext(new AComponentContext(new int[] { 1, 13, 30, 71 }), ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJECTS_MULTI),
                new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.OBJOCC_SINGLE) });
        // GOTO_TOPMODEL (106510) lists single-model selections only. Its last pair uses a
        // component context built from the six-element int array shown.
        GOTO_TOPMODEL = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 1, 22, 10, 93, 31, 223 }), ASelectionContext.MODEL_SINGLE) });
        // GOTO_AGE_APPEARANCEINCONSTANTVIEW (106511) and GOTO_AGE_APPEARANCEINVARIABLESVIEW
        // (106512) have identical arguments: one dataflow-modeler pair with a single object
        // occurrence.
        GOTO_AGE_APPEARANCEINCONSTANTVIEW = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] { new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        GOTO_AGE_APPEARANCEINVARIABLESVIEW = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] { new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        // GOTO_APPEARANCEINEXPLORER receives 106513 and lists 17 pairs. Most components appear
        // twice, once with a single object occurrence or definition and once with a single model.
        GOTO_APPEARANCEINEXPLORER = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIXMODELLER_MODULE, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIXMODELLER_MODULE, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        // GOTO_APPEARANCEINNAVIGATION (106514) lists 15 pairs.
        // GOTO_APPEARANCE_IN_MATRIX_NAVIGATION (106515) starts with the same four pairs.
        GOTO_APPEARANCEINNAVIGATION = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.INFO, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.OBJOCC_SINGLE) });
        // GOTO_APPEARANCE_IN_MATRIX_NAVIGATION (106515) lists seven pairs, with the matrix editor
        // where the navigation entry has the designer and info components.
        GOTO_APPEARANCE_IN_MATRIX_NAVIGATION = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE) });
        // GOTO_APPEARANCEINPACKAGETREE (106516) passes NO_CONTEXT for both contexts.
        // REVISION_HISTORY_COMPARE (106517) is the only config with the ARCHIV_COMPARE path type.
        GOTO_APPEARANCEINPACKAGETREE = createAPopupActionConfig(APathItemType.GOTO, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        REVISION_HISTORY_COMPARE = createAPopupActionConfig(APathItemType.ARCHIV_COMPARE, new AActionContext[] { new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION) });
        // Moves the sub-block from 106500 to 106550. The counter jumps from 106518 to 106550, so
        // 106518 to 106549 are skipped. If 32 more entries were added above this line, the counter
        // would reach 106550 on its own and the next config would repeat GOTO_EPC's number.
        newSubSection();
        // GOTO_EPC (106550) and GOTO_BPEL (106552) pass the same five pairs in the same order, and
        // EXPORT_TOBPELWSDLFORMAT repeats them later. WM_GO_TO_BPMN_PROCESS sits between them at
        // 106551.
        GOTO_EPC = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_MULTI) });
        // WM_GO_TO_BPMN_PROCESS (106551) lists four single-model pairs.
        // WM_BUSINESS_PROCESS_TO_BPMN and EXPORT_PROCESS_TO_XPDL pass the same four pairs with
        // other path types.
        WM_GO_TO_BPMN_PROCESS = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE) });
        GOTO_BPEL = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_MULTI) });
        // GOTO_SERVICE_TYPE_VIEW (106553) and GOTO_SOFTWARE_SERVICE_VIEW (106554) mirror each
        // other. Each lists the other's SOA view with a single object definition, and their other
        // seven pairs are identical.
        GOTO_SERVICE_TYPE_VIEW = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJCXNLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE) });
        GOTO_SOFTWARE_SERVICE_VIEW = createAPopupActionConfig(APathItemType.GOTO, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJCXNLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE) });
        // From here to the generic-symbols entry, newSection runs before each small BPMN group.
        // Groups of one to five configs therefore each take a whole 500 block: loop types start at
        // 107000, catching and throwing at 107500, and so on up to 113000.
        newSection();
        // The four loop-type entries take 107000 to 107003. All of them pass the designer and a
        // single object occurrence through the three-argument overload.
        BPMN_SET_LOOPTYPE_TO_NONE = createAPopupActionConfig(APathItemType.POPUP_BPMN_LOOP_TYPE, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_SET_LOOPTYPE_TO_STANDARD = createAPopupActionConfig(APathItemType.POPUP_BPMN_LOOP_TYPE, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_PARALLEL = createAPopupActionConfig(APathItemType.POPUP_BPMN_LOOP_TYPE, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_SET_LOOPTYPE_TO_MULTI_INSTANCE_SEQUENTIAL = createAPopupActionConfig(APathItemType.POPUP_BPMN_LOOP_TYPE, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 107500. The catching and throwing entries take 107500 and 107501.
        newSection();
        BPMN_SET_SYMBOL_TO_CATCHING = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_SET_SYMBOL_TO_THROWING = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 108000. The interrupt and non-interrupt entries take 108000 and
        // 108001.
        newSection();
        BPMN_SET_SYMBOL_TO_INTERRUPT = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_SET_SYMBOL_TO_NON_INTERRUPT = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 108500. The three event transforms take 108500, 108501 and 108502.
        newSection();
        BPMN_EDIT_TRANSFORM_EVENT_TO_START_EVENT = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_EDIT_TRANSFORM_EVENT_TO_INTERMEDIATE_EVENT = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_EDIT_TRANSFORM_EVENT_TO_END_EVENT = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 109000, which holds only BPMN_SET_DATA_OBJECT_TO_COLLECTION.
        newSection();
        BPMN_SET_DATA_OBJECT_TO_COLLECTION = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 109500. BPMN_EXPAND takes 109500 and BPMN_COLLAPSE 109501.
        newSection();
        BPMN_EXPAND = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_COLLAPSE = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 110000. BPMN_EDIT_SUB_PROCESS takes 110000 and
        // BPMN_SELECT_GLOBAL_REFERENCE 110001.
        newSection();
        BPMN_EDIT_SUB_PROCESS = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_SELECT_GLOBAL_REFERENCE = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 110500. The five task, sub-process and call-activity transforms
        // take 110500 to 110504 in the order written.
        newSection();
        BPMN_EDIT_TRANSFORM_TASK_TO_CALL_ACTIVITY = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_EDIT_TRANSFORM_SUB_PROCESS_TO_CALL_ACTIVITY = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_EDIT_TRANSFORM_TASK_TO_SUB_PROCESS = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_EDIT_TRANSFORM_CALL_ACTIVITY_TO_TASK = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_EDIT_TRANSFORM_CALL_ACTIVITY_TO_SUB_PROCESS = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 111000. These three sequence-flow transforms take 111000 to 111002
        // and are the only BPMN entries with a single connection-occurrence selection instead of
        // an object occurrence.
        newSection();
        BPMN_EDIT_TRANSFORM_TO_INITIAL_SEQUENCE_FLOW = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.CXNOCC_SINGLE);
        BPMN_EDIT_TRANSFORM_TO_DEFAULT_SEQUENCE_FLOW = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.CXNOCC_SINGLE);
        BPMN_EDIT_TRANSFORM_TO_CONDITIONAL_SEQUENCE_FLOW = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.CXNOCC_SINGLE);
        // Starts the section at 111500, which holds only the call-conversation transform.
        newSection();
        BPMN_EDIT_TRANSFORM_TO_CALL_CONVERSATION = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 112000. The five lane entries take 112000 to 112004.
        newSection();
        BPMN_ADD_NEW_LANES_TO_BPMN_CONTAINER = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_ADD_NEW_LANES_ABOVE_LANE = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_ADD_NEW_LANES_BELOW_LANE = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_ADD_NEW_LANES_LEFT_OF_LANE = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        BPMN_ADD_NEW_LANES_RIGHT_OF_LANE = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 112500, which holds only BPMN_TOGGLE_POOL_MULTI_INSTANCE.
        newSection();
        BPMN_TOGGLE_POOL_MULTI_INSTANCE = createAPopupActionConfig(APathItemType.BPMN, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 113000 for BPMN_SYMBOLS_GENERIC_MENU_ENTRY, the only config with
        // the POPUP_BPMN_SYMBOLS path type.
        newSection();
        BPMN_SYMBOLS_GENERIC_MENU_ENTRY = createAPopupActionConfig(APathItemType.POPUP_BPMN_SYMBOLS, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE);
        // Starts the section at 113500. INSERT_ROWS and INSERT_COLS take 113500 and 113501, and
        // ADD_LANE and REMOVE_LANE take 113502 and 113503.
        newSection();
        INSERT_ROWS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        INSERT_COLS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        // ADD_LANE and REMOVE_LANE pass identical arrays, and they are the only entries here that
        // use the LANE selection context.
        ADD_LANE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.LANE), new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        REMOVE_LANE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.LANE), new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // Starts the section at 114000. It holds 13 entries, UML_OPENSTATEMACHINE (114000) through
        // INSERT_TO_VOCABULARY (114012), before newSubSection moves the counter to 114050.
        newSection();
        UML_OPENSTATEMACHINE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // ASSIGNMENT receives 114001. One of its nine pairs uses the int array {1, 71, 10, 31} as
        // the component context, with an object-or-connection occurrence selection.
        ASSIGNMENT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJECTS_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 1, 71, 10, 31 }), ASelectionContext.OBJOCC_AND_CXNOCC),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        // COMPAREMODEL (114002) and GENERATEMODEL (114004) share their first seven pairs.
        // COMPAREMODEL then lists two more and GENERATEMODEL five more. CREATE_PATTERN sits
        // between them at 114003.
        COMPAREMODEL = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.MODEL_SINGLE) });
        CREATE_PATTERN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT) });
        GENERATEMODEL = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.NO_CONTEXT) });
        // The three SE_ entries take 114005, 114006 and 114007, each with one designer pair and no
        // selection context.
        SE_INSERT_STRUCTURE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT) });
        SE_MAINTAIN_STRUCTURE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT) });
        SE_CREATE_SMART_DESIGN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT) });
        // DELETE_PATTERN (114008) and MAINTAIN_PATTERN (114009) have identical arguments and are
        // the only entries that use the PATTERN_BAR_CONTEXT component context.
        DELETE_PATTERN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.PATTERN_BAR_CONTEXT, ASelectionContext.NO_CONTEXT) });
        MAINTAIN_PATTERN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.PATTERN_BAR_CONTEXT, ASelectionContext.NO_CONTEXT) });
        // UML_STARTACTION (114010) passes NO_CONTEXT for both contexts. UML_SYNCHRONIZE (114011)
        // is tied to the UML package tree.
        UML_STARTACTION = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        UML_SYNCHRONIZE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML_PACKAGE_TREE, ASelectionContext.NO_CONTEXT);
        // INSERT_TO_VOCABULARY takes 114012, the last number in this section before the sub-block.
        INSERT_TO_VOCABULARY = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.NO_CONTEXT) });
        // Moves the sub-block from 114000 to 114050, so 114013 to 114049 are skipped.
        // SOA_UPDATE_BPEL is its only entry at 114050, because the next newSection resets both the
        // section and the sub-block to 114500.
        newSubSection();
        // SOA_UPDATE_BPEL is the first entry with the SOA_DESIGNER path type, which all SOA_
        // entries up to EXT_TRANSFORMATION share.
        SOA_UPDATE_BPEL = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.DATABASE_SINGLE) });
        // Starts the section at 114500. SOA_VISUALIZE_AS_MODEL through
        // SOA_TOGGLE_SOFTWARE_SERVICE_STATUS take 114500 to 114504.
        newSection();
        // SOA_VISUALIZE_AS_MODEL (114500), SOA_SEARCH_SERVICE_TYPE (114501),
        // SOA_SEARCH_SOFTWARE_SERVICE (114502) and SOA_TOGGLE_SOFTWARE_SERVICE_STATUS (114504)
        // pass the same six pairs, each with a multi object-occurrence selection.
        // SOA_MAP_OPERATION repeats them later.
        SOA_VISUALIZE_AS_MODEL = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI) });
        SOA_SEARCH_SERVICE_TYPE = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI) });
        SOA_SEARCH_SOFTWARE_SERVICE = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI) });
        // SOA_OPERATION_CHOOSER (114503) pairs NO_CONTEXT as the component context with a single
        // object occurrence, through the three-argument overload.
        SOA_OPERATION_CHOOSER = createAPopupActionConfig(APathItemType.SOA_DESIGNER, AComponentContext.NO_CONTEXT, ASelectionContext.OBJOCC_SINGLE);
        SOA_TOGGLE_SOFTWARE_SERVICE_STATUS = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI) });
        // Starts the section at 115000. It holds eleven SOA entries, from
        // SOA_SHARE_BLUEPRINT_WITH_IT (115000) to SOA_IMPORT_DATA_STRUC (115010).
        newSection();
        SOA_SHARE_BLUEPRINT_WITH_IT = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE) });
        // SOA_VALIDATE_BUSINESS_PROCESS (115001) lists trees and the explorer list with no
        // selection context, next to info, variants and designer pairs that need models.
        SOA_VALIDATE_BUSINESS_PROCESS = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_MULTI) });
        // SOA_ACCEPT_IT_CHANGE through SOA_COMPARE_SIMULATION_SCENARIOS take 115002 to 115006. All
        // five pass the same single designer-pane/single-model pair.
        SOA_ACCEPT_IT_CHANGE = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE) });
        SOA_DECLINE_IT_CHANGE = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE) });
        SOA_LOAD_SIMULATION_SCENARIO = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE) });
        SOA_SAVE_SIMULATION_SCENARIO = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE) });
        SOA_COMPARE_SIMULATION_SCENARIOS = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE) });
        // SOA_TRANSFORM (115007) lists five single-model pairs. EXPORT_ASVSBIZTALKPROJECT later
        // passes the same five in the same order.
        SOA_TRANSFORM = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        // WM_BUSINESS_PROCESS_TO_BPMN (115008) uses the SOA_DESIGNER path type with the same four
        // pairs that WM_GO_TO_BPMN_PROCESS uses with GOTO.
        WM_BUSINESS_PROCESS_TO_BPMN = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE) });
        // SOA_IMPORT_SERVICE_DESC (115009) and SOA_IMPORT_DATA_STRUC (115010) pass the same two
        // single-group pairs. SOA_CREATE_NEW_BPEL repeats them at 116000.
        SOA_IMPORT_SERVICE_DESC = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE) });
        SOA_IMPORT_DATA_STRUC = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE) });
        // Starts the section at 115500. SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT takes
        // 115500 with single selections, and SOA_MAP_OPERATION takes 115501 with multi selections
        // over the same six components.
        newSection();
        SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE) });
        SOA_MAP_OPERATION = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI) });
        // Starts the section at 116000. SOA_CREATE_NEW_BPEL takes 116000 and EXT_TRANSFORMATION
        // 116001, the last entry with the SOA_DESIGNER path type.
        newSection();
        SOA_CREATE_NEW_BPEL = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE) });
        EXT_TRANSFORMATION = createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE) });
        // Starts the section at 116500. TRANSFORM_MODEL takes 116500, with the
        // MT_EXECUTE_TRANSFORMATION selection in all three pairs, and MT_TRANSFORMATION takes
        // 116501.
        newSection();
        TRANSFORM_MODEL = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MT_EXECUTE_TRANSFORMATION),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MT_EXECUTE_TRANSFORMATION),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MT_EXECUTE_TRANSFORMATION) });
        MT_TRANSFORMATION = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_TRANSFORMATION) });
        // Starts the section at 117000. MT_OPEN_PATTERN takes 117000, the four MT_NEW_ entries,
        // built with the NEW path type, take 117001 to 117004, and MT_DUPLICATE_ITEM takes 117005.
        newSection();
        MT_OPEN_PATTERN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_PATTERN) });
        MT_NEW_TRANSFORMATION = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_META_TRANSFORMATION) });
        MT_NEW_PROFILE = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_META_PROFILE) });
        MT_NEW_CATEGORY = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_NEW_CATEGORY) });
        MT_NEW_PATTERN = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_NEW_PATTERN) });
        MT_DUPLICATE_ITEM = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_TRANSFORMATION_ITEMS) });
        // Starts the section at 117500. MT_SEMANTIC_CHECK through MT_MOVE_DOWN take 117500 to
        // 117506.
        newSection();
        // MT_SEMANTIC_CHECK (117500) combines the transformation tree with designer pairs and the
        // MT designer, unlike the MT_EDIT_ entries, which each list one transformation-module
        // pair.
        MT_SEMANTIC_CHECK = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_TREE, ASelectionContext.MT_PATTERN_TRANSFORM), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI), new AActionContext(AComponentContext.MT_DESIGNER, ASelectionContext.NO_CONTEXT) });
        MT_EDIT_TRANSFORMATION = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_TRANSFORMATION) });
        MT_EDIT_PROFILE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_PROFILE) });
        MT_EDIT_CATEGORY = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_CATEGORY) });
        MT_EDIT_PATTERN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.TRANSFORMATION_MODULE, ASelectionContext.MT_PATTERN) });
        // MT_MOVE_UP (117505) and MT_MOVE_DOWN (117506) have identical arguments: the MT designer
        // with no selection context.
        MT_MOVE_UP = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.MT_DESIGNER, ASelectionContext.NO_CONTEXT) });
        MT_MOVE_DOWN = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.MT_DESIGNER, ASelectionContext.NO_CONTEXT) });
        // Starts the section at 118000. CONSOLIDATE takes 118000, DUPLICATE_CONFIG_ITEM 118001 and
        // EDIT_CONFIG_ITEM 118002.
        newSection();
        CONSOLIDATE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.EQUALLY_NAMED_OBJECTS),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE) });
        // DUPLICATE_CONFIG_ITEM takes multi selections of conventions or queries in the admin
        // list. EDIT_CONFIG_ITEM takes single selections and adds the method-user pair.
        DUPLICATE_CONFIG_ITEM = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.CONVENTIONS_MULTI), new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.QUERY_MULTI) });
        EDIT_CONFIG_ITEM = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.CONVENTIONS_SINGLE), new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.QUERY_SINGLE), new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.METHOD_USER_SINGLE) });
        // Starts the section at 118500. It holds nine entries, VERSIONING_SUBMIT (118500) through
        // SAP_CUSTOMIZING (118508), so the first two SAP configs are numbered here and not in the
        // SAP section at 119000.
        newSection();
        // VERSIONING_SUBMIT lists twelve pairs. The trees and lists without admin, and search,
        // each appear four times, covering single and multi selections of models and groups.
        VERSIONING_SUBMIT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.MODEL_SINGLE) });
        // REVISION_HISTORY (118501) lists only the model-revision pair. CHANGELIST_INFO (118502)
        // adds a CHANGELIST selection under the same NO_CONTEXT component.
        REVISION_HISTORY = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION) });
        CHANGELIST_INFO = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION), new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.CHANGELIST) });
        // The three CHANGEMANAGEMENT entries take 118503, 118504 and 118505 and list 14 pairs each
        // in the same order. SUBMITPROPOSAL pairs the two SOA views with OBJDEF_AND_MODEL, while
        // MANAGEPROPOSALS and HISTORY use OBJDEF_SINGLE there.
        CHANGEMANAGEMENT_SUBMITPROPOSAL = createAPopupActionConfig(APathItemType.CHANGEMANAGEMENT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 1, 10, 31 }), ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_OBJECTS_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        CHANGEMANAGEMENT_MANAGEPROPOSALS = createAPopupActionConfig(APathItemType.CHANGEMANAGEMENT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 1, 10, 31 }), ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_OBJECTS_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        CHANGEMANAGEMENT_HISTORY = createAPopupActionConfig(APathItemType.CHANGEMANAGEMENT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 1, 10, 31 }), ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_OBJECTS_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        // INSERTNOTESLINK (118506) lists nine pairs. The first uses the int array {1, 16, 10, 31}
        // as the component context.
        INSERTNOTESLINK = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(new AComponentContext(new int[] { 1, 16, 10, 31 }), ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_MODEL_OBJDEFS_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE) });
        // SAP_TRANSACTION (118507) and SAP_CUSTOMIZING (118508) pass the three module pairs
        // (explorer module, designer module, matrix editor, all with NO_CONTEXT) that most SAP
        // entries below repeat.
        SAP_TRANSACTION = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_CUSTOMIZING = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // Starts the SAP section at 119000. It holds 22 entries, SAP_SHOWSOLUTIONMANAGERPROJECT
        // (119000) through SAP_ESR_SDNHELP (119021), including the six TCE entries.
        newSection();
        SAP_SHOWSOLUTIONMANAGERPROJECT = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_SHOWSOLUTIONMANAGERCONFIGURATION = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_SET_STATE_TBR = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_SHOWSOLUTIONMANAGERDOCUMENTATION = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_SYNCHRONISATION = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // The four SAP_BI_ entries take 119005 to 119008 and are the only configs with the SAPBI
        // path type. Their context arrays match the SAP entries around them.
        SAP_BI_DOWNLOAD_QUERY_FILES = createAPopupActionConfig(APathItemType.SAPBI, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_BI_SYNCH = createAPopupActionConfig(APathItemType.SAPBI, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_BI_DOWNLOAD = createAPopupActionConfig(APathItemType.SAPBI, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_BI_DOWNLOAD_HI = createAPopupActionConfig(APathItemType.SAPBI, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // The five TCE_ entries built with the SAPTCE path type take 119009 to 119013, each with
        // the test composition environment and no selection context.
        TCE_NEW_TCE_NODE = createAPopupActionConfig(APathItemType.SAPTCE, new AActionContext[] { new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        TCE_OPEN_SOURCE_MODEL = createAPopupActionConfig(APathItemType.SAPTCE, new AActionContext[] { new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        TCE_OPEN_PATH_IMAGE = createAPopupActionConfig(APathItemType.SAPTCE, new AActionContext[] { new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        TCE_SHOW_SETTINGS = createAPopupActionConfig(APathItemType.SAPTCE, new AActionContext[] { new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        TCE_ADJUST_TO_SOURCE = createAPopupActionConfig(APathItemType.SAPTCE, new AActionContext[] { new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        // TCE_INSERTAS_ASSIGNMENTS (119014) uses the INSERTAS path type with the same
        // test-composition pair as the other TCE entries.
        TCE_INSERTAS_ASSIGNMENTS = createAPopupActionConfig(APathItemType.INSERTAS, new AActionContext[] { new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        SAP_END_2_END_COPY = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // SAP_TEST_PROJECT_DOWNLOAD (119016) is the only config with the SAP_ADVANCED path type.
        // Its contexts match the surrounding SAP entries.
        SAP_TEST_PROJECT_DOWNLOAD = createAPopupActionConfig(APathItemType.SAP_ADVANCED, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_PROOF_CONTEXT = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // SAP_EDIT_SEQUENCE (119018) is the only SAP entry that lists just the designer rather
        // than the three module pairs.
        SAP_EDIT_SEQUENCE = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT) });
        SAP_ESR_ASSIGNWSDL = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_ESR_OPENWSDL = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_ESR_SDNHELP = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // Starts the section at 119500. SAP_ASSIGNREPOSITORY takes 119500 and SAP_ASSIGNSCENARIOS
        // 119501.
        newSection();
        SAP_ASSIGNREPOSITORY = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_ASSIGNSCENARIOS = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // Starts the section at 120000, which holds only SAP_UPDATEREPOSITORYLANGUAGE.
        newSection();
        SAP_UPDATEREPOSITORYLANGUAGE = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // Starts the section at 120500. SAP_SCIMPORT takes 120500 and SAP_IMPORTBPELARCHIVEXI
        // 120501, and the two SAP_PORTAL entries take 120502 and 120503.
        newSection();
        SAP_SCIMPORT = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_IMPORTBPELARCHIVEXI = createAPopupActionConfig(APathItemType.SAP, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // SAP_PORTAL_IMPORT and SAP_PORTAL_EXPORT have identical arguments and are the only
        // configs with the SAP_PORTAL path type.
        SAP_PORTAL_IMPORT = createAPopupActionConfig(APathItemType.SAP_PORTAL, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        SAP_PORTAL_EXPORT = createAPopupActionConfig(APathItemType.SAP_PORTAL, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) });
        // Starts the section at 121000. INSERTAS_COPYTEXT_NEW takes 121000 and
        // INSERTAS_COPYTEXT_TO_OCC_NEW 121001.
        newSection();
        INSERTAS_COPYTEXT_NEW = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        INSERTAS_COPYTEXT_TO_OCC_NEW = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        // Starts the creation section at 121500. It holds 35 entries, NEW_MODEL (121500) through
        // NEW_USER_GROUP (121534), one of the two longest runs in the class.
        newSection();
        // NEW_MODEL (121500) takes a group in a tree or a model table in the explorer list.
        // NEW_MATRIX (121501) uses the three-argument overload with only the single-group pair.
        NEW_MODEL = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        NEW_MATRIX = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE);
        // NEW_GROUP (121502) is the only NEW entry that lists the admin list, with a TABLE_GROUP
        // selection. NEW_OBJECT (121503) adds the designer pane with a single model.
        NEW_GROUP = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF), new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.TABLE_GROUP) });
        NEW_OBJECT = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF), new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE) });
        // NEW_ASSIGNMENT receives 121504 and lists 13 pairs. These include connection selections,
        // a single connection occurrence in the designer pane and a single connection definition
        // in the matrix editor, as well as object selections.
        NEW_ASSIGNMENT = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.CXNOCC_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        // NEW_VARIANT (121505) lists eight pairs and is the only entry here with the TABLE_VARIANT
        // selection in the explorer list.
        NEW_VARIANT = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_VARIANT),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE) });
        // NEW_VOCABULARY, NEW_RULESHEET, NEW_RULETEST and NEW_RULEFLOW take 121506 to 121509. They
        // pass the same two pairs as NEW_MODEL, so only their numbers tell them apart.
        NEW_VOCABULARY = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        NEW_RULESHEET = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        NEW_RULETEST = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        NEW_RULEFLOW = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) });
        // DELETE_VARIANT_RELATION (121510) uses NO_PATH although it sits in the creation section,
        // and it lists the explorer list with a single object definition or model.
        DELETE_VARIANT_RELATION = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE) });
        // The four UML creation entries take 121511 to 121514. Three use dedicated path types
        // (NEW_UMLACTOR, NEW_UMLMODELELEMENT, NEW_UMLDIAGRAM), while UML_NEWMEMBER uses NEW.
        UML_NEWACTOR = createAPopupActionConfig(APathItemType.NEW_UMLACTOR, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_NEWMODELELEMENT = createAPopupActionConfig(APathItemType.NEW_UMLMODELELEMENT, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_NEWMEMBER = createAPopupActionConfig(APathItemType.NEW, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_NEWDIAGRAM = createAPopupActionConfig(APathItemType.NEW_UMLDIAGRAM, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // NEW_ASSIGNMENT_IN_UML_PACKAGETREE (121515) uses NO_PATH and pairs the UML package tree
        // with a single object definition or connection definition.
        NEW_ASSIGNMENT_IN_UML_PACKAGETREE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.OBJDEF_SINGLE), new AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.CXNDEF_SINGLE) });
        // NEW_DATABASE (121516) takes a single server in a tree or list, or a database table in
        // any list. RESTORE later passes the same two pairs.
        NEW_DATABASE = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_SINGLE), new AActionContext(AComponentContext.ALL_LISTS, ASelectionContext.TABLE_DATABASE) });
        // NEW_CATEGORY (121517) uses the same component and selection as NEWLAYOUT (101012), so
        // the two differ only in number and position.
        NEW_CATEGORY = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_SCRIPTCOMPONENT);
        NEW_SCRIPT = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.CATEGORY);
        // NEW_COMMONFILE (121519) is the only entry in this run of admin creation entries that
        // uses NO_PATH. NEW_RULE (121520) lists the script tree and the admin tree with a single
        // rule kind.
        NEW_COMMONFILE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_COMMONFILES), new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.CATEGORY) });
        NEW_RULE = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.RULEKIND_SINGLE), new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.RULEKIND_SINGLE) });
        NEW_PROFILE = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_PROFILE);
        NEW_RULEKIND = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_RULEKIND);
        NEW_FILTER = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_FILTER);
        // NEW_MODEL_TYPE (121524) through NEW_QUERY (121532) all use the admin tree and list.
        // NEW_ATTR_TYPE lists three pairs, NEW_ATTR_GROUP and NEW_SYMBOL two each, and the rest
        // one.
        NEW_MODEL_TYPE = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.MODELTYPE) });
        NEW_ATTR_TYPE = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.ATTRTYPE), new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_ATTRTYPE), new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.USERATTRTYPES) });
        NEW_ATTR_GROUP = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.ATTRGROUP), new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_ATTRGROUP) });
        NEW_SYMBOL = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.SYMBOL), new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_SYMBOL) });
        // NEW_FONT_CONFIG (121528) and NEW_FONT_STYLESHEET (121529) pass identical arguments, as
        // do NEW_USER (121533) and NEW_USER_GROUP (121534).
        NEW_FONT_CONFIG = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_FONTFORMAT);
        NEW_FONT_STYLESHEET = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_FONTFORMAT);
        NEW_LANGUAGE = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_LANGUAGE);
        NEW_TEMPLATE = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_TEMPLATE);
        NEW_QUERY = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_QUERY);
        NEW_USER = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_USER);
        NEW_USER_GROUP = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_USER);
        // Starts the section at 122000. It holds 35 entries, DialogEditor (122000) through
        // EXPORT_ASVSBIZTALKPROJECT (122034), covering search, start, import and export.
        newSection();
        // DialogEditor (122000) uses the DialogEditor component context with no selection. Jupiter
        // (122001) uses the NEW path type with the JUPTITER_NAVIGATION component context.
        DialogEditor = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DialogEditor, ASelectionContext.NO_CONTEXT) });
        Jupiter = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] { new AActionContext(AComponentContext.JUPTITER_NAVIGATION, ASelectionContext.NO_CONTEXT) });
        // NEW_SERVICE_TYPE (122002) lists six components, each paired with NO_CONTEXT, so none of
        // its pairs names a selection.
        NEW_SERVICE_TYPE = createAPopupActionConfig(APathItemType.NEW, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.NO_CONTEXT) });
        // OPEN_SCRIPT (122003) lists a single group in trees without admin and multi-group
        // selections in the explorer list and search.
        OPEN_SCRIPT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI), new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MULTI) });
        // OPEN_BORULESEDITOR, SAVE_BORULESEDITOR and SAVEAS_BORULESEDITOR take 122004 to 122006
        // with the identical home-module/single-group pair.
        OPEN_BORULESEDITOR = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.HOME_MODULE, ASelectionContext.GROUP_SINGLE) });
        SAVE_BORULESEDITOR = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.HOME_MODULE, ASelectionContext.GROUP_SINGLE) });
        SAVEAS_BORULESEDITOR = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.HOME_MODULE, ASelectionContext.GROUP_SINGLE) });
        // UML
        UML_ADDTONAMESPACE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // UML_ADDTONAMESPACE (122007), assigned just above, and UML_REMOVEFROMPACKAGETREEROOT
        // (122008) pass identical arguments: NO_PATH with UML and no selection context.
        UML_REMOVEFROMPACKAGETREEROOT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // SEARCH receives 122009 and lists 24 pairs across info lists, trees, explorer, matrix,
        // designer, SOA views and the automation components.
        SEARCH = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_AND_COM_OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.MODEL_SINGLE) });
        // EASY_SEARCH_ON_DESIGNER_PANE (122010) lists two designer pairs that also appear in
        // SEARCH's list.
        EASY_SEARCH_ON_DESIGNER_PANE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_AND_COM_OBJOCC_MULTI) });
        // UML_FINDNAMESPACEELEMENT takes 122011 from its position here, not from where it is
        // declared.
        UML_FINDNAMESPACEELEMENT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // START (122012) lists 26 pairs. Its last four pair the info-attributes pane and the
        // attribute editor with no selection, then the matrix editor with connection-definition
        // and model selections.
        START = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.ATTROCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOBJLIST, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.CXNOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.TEXTOCC_MULTI),
                new AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.NO_CONTEXT) });
        // IMPORT (122013) uses NO_PATH, while IMPORT_WSDLFILE and the other import entries after
        // it use the IMPORT path type. Its ten pairs cover the admin tree and list and the script
        // tree.
        IMPORT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_FILTER_TEMPLATE_QUERY),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.CATEGORY),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_RULEKIND),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_PROFILE),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.REPORTTEMPLATES),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.WP_LAYOUT),
                new AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.CATEGORY),
                new AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.META_RULEKIND),
                new AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.META_PROFILE),
                new AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.REPORTTEMPLATES) });
        // IMPORT_WSDLFILE (122014) lists nine pairs with single selections. EXPORT_WSDLFILE
        // (122015) lists eight and switches the object selections to multi.
        IMPORT_WSDLFILE = createAPopupActionConfig(APathItemType.IMPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.SERVICE_REPOSITORY_SINGLE) });
        EXPORT_WSDLFILE = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_MULTI) });
        // IMPORT_XMLSCHEMA (122016) takes a single group or object definition. EXPORT_XMLSCHEMA
        // (122017) takes multi selections in all eight of its pairs.
        IMPORT_XMLSCHEMA = createAPopupActionConfig(APathItemType.IMPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE) });
        EXPORT_XMLSCHEMA = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_MULTI) });
        // IMPORT_SOA_PROFILE (122018) lists the same four components twice, once with a single
        // group and once with a single database.
        IMPORT_SOA_PROFILE = createAPopupActionConfig(APathItemType.IMPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.DATABASE_SINGLE) });
        // IMPORT_XMIFILE (122019) and IMPORT_XMLFILE (122020) pass identical three-pair arrays,
        // each with a single-group selection.
        IMPORT_XMIFILE = createAPopupActionConfig(APathItemType.IMPORT, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_SINGLE) });
        IMPORT_XMLFILE = createAPopupActionConfig(APathItemType.IMPORT, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_SINGLE) });
        // IMPORT_GRAPHIC (122021) lists the designer with a single model and UML with no
        // selection.
        IMPORT_GRAPHIC = createAPopupActionConfig(APathItemType.IMPORT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // IMPORT_USER (122022) uses the META_USER selection in the admin tree and list.
        // IMPORT_ROLES (122023) uses DATABASE_GROUP_SINGLE there.
        IMPORT_USER = createAPopupActionConfig(APathItemType.IMPORT, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_USER);
        IMPORT_ROLES = createAPopupActionConfig(APathItemType.IMPORT, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.DATABASE_GROUP_SINGLE);
        // EXPORT (122024) uses NO_PATH, while EXPORT_ASIMAGE and the export entries after it use
        // the EXPORT path type. Its five pairs cover script and admin objects, rule kinds, and
        // filters, templates and queries.
        EXPORT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.SCRIPT_AND_ADDITIONAL_OBJECT_MULTI),
                new AActionContext(AComponentContext.ADMIN_TREE, ASelectionContext.SCRIPT_AND_ADDITIONAL_OBJECT_SINGLE),
                new AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.SCRIPT_AND_ADDITIONAL_OBJECT_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULEKIND_MULTI),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.FILTER_TEMPLATE_QUERY) });
        // EXPORT_ASIMAGE (122025) lists designer occurrences, a designer model and UML.
        EXPORT_ASIMAGE = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // EXPORT_TOXMLFORMAT (122026) lists 16 pairs, including the model-revision pair and two
        // mixed selections in the explorer list, object definition with group and model with
        // group.
        EXPORT_TOXMLFORMAT = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_AND_GROUP),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.MODEL_SINGLE) });
        // EXPORT_TOBPELWSDLFORMAT (122027) passes the same five pairs as GOTO_EPC and GOTO_BPEL.
        EXPORT_TOBPELWSDLFORMAT = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_MULTI) });
        // EXPORT_PROCESS_TO_XPDL (122028) passes the same four single-model pairs as
        // WM_GO_TO_BPMN_PROCESS.
        EXPORT_PROCESS_TO_XPDL = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] {
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE) });
        // EXPORT_TOBPMLFORMAT (122029) is limited to the designer with a single model.
        // EXPORT_TOXMIFORMAT (122030) lists ten pairs, ending with UML.
        EXPORT_TOBPMLFORMAT = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        EXPORT_TOXMIFORMAT = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // EXPORT_TOBMCCMDB (122031) lists seven pairs mixing single and multi model and group
        // selections.
        EXPORT_TOBMCCMDB = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE) });
        // XML_MODEL_EXPORT (122032) takes a single model in three components. XML_MODEL_IMPORT
        // (122033) takes a single group in the same three.
        XML_MODEL_EXPORT = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        XML_MODEL_IMPORT = createAPopupActionConfig(APathItemType.IMPORT, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.GROUP_SINGLE) });
        // EXPORT_ASVSBIZTALKPROJECT takes 122034, the last number in the section, and passes the
        // same five pairs as SOA_TRANSFORM.
        EXPORT_ASVSBIZTALKPROJECT = createAPopupActionConfig(APathItemType.EXPORT, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        // Starts the section at 122500, which holds only PRINT. PRINT uses the three-argument
        // overload with the explorer module and a multi-model selection.
        newSection();
        PRINT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.EXPLORER_MODULE, ASelectionContext.MODEL_MULTI);
        // Starts the section at 123000. RESTORE takes 123000, CHANGEPASSWORD 123001, and the four
        // admin password entries 123002 to 123005.
        newSection();
        // RESTORE passes the same two pairs as NEW_DATABASE. CHANGEPASSWORD uses NO_PATH with a
        // single database in any tree or list.
        RESTORE = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_SINGLE), new AActionContext(AComponentContext.ALL_LISTS, ASelectionContext.TABLE_DATABASE) });
        CHANGEPASSWORD = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.DATABASE_SINGLE);
        // The four CHANGEPASSWORD_ admin entries pass identical arguments: the CHANGEPASSWORD path
        // type, the admin tree and a single server. Reordering these lines reorders their numbers.
        CHANGEPASSWORD_DATABASEADMIN = createAPopupActionConfig(APathItemType.CHANGEPASSWORD, AComponentContext.ADMIN_TREE, ASelectionContext.SERVER_SINGLE);
        CHANGEPASSWORD_CONFIGURATIONADMIN = createAPopupActionConfig(APathItemType.CHANGEPASSWORD, AComponentContext.ADMIN_TREE, ASelectionContext.SERVER_SINGLE);
        CHANGEPASSWORD_SCRIPTADMIN = createAPopupActionConfig(APathItemType.CHANGEPASSWORD, AComponentContext.ADMIN_TREE, ASelectionContext.SERVER_SINGLE);
        CHANGEPASSWORD_BPADMIN = createAPopupActionConfig(APathItemType.CHANGEPASSWORD, AComponentContext.ADMIN_TREE, ASelectionContext.SERVER_SINGLE);
        // Starts the section at 123500. ASSIGNMENT_HIDE, ASSIGNMENT_SHOW and SHOW_RELATIONSHIPS
        // take 123500 to 123502 with identical arguments.
        newSection();
        ASSIGNMENT_HIDE = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ASSIGNMENT_SHOW = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        SHOW_RELATIONSHIPS = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // Starts the section at 124000. The eight SHOWHIDE_ entries take 124000 to 124007. All of
        // them pass HIDE_SHOW, the designer and MODEL_OBJOCC_MULTI, so only their numbers differ.
        newSection();
        SHOWHIDE_UNHIDE = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_UNHIDE_LEVELS = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_UNHIDE_LEVELS_IMMEDIATE = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE_SELECTED = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE_NONSELECTED = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE_SAME_TYPE = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE_LEVELS = createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        // Starts the section at 124500. UML_ACTIVATECONISTENCYCHEKCS takes 124500, ARRANGE_LAYOUT
        // (assigned just after the comment) 124501, and the entries through ARRANGE_ALIGN_RIGHT
        // run to 124506.
        newSection();
        // UML_ACTIVATECONISTENCYCHEKCS uses the UML consistency panel, which ATTRIBUTES also lists
        // later.
        UML_ACTIVATECONISTENCYCHEKCS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML_CONSISTENCY_PANEL, ASelectionContext.NO_CONTEXT);
        //Arrange
        ARRANGE_LAYOUT = createAPopupActionConfig(APathItemType.ARRANGE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.MT_DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.MODEL_SINGLE) });
        // ARRANGE_ALIGNAUTOMATICALLY (124502) takes a single designer model. ARRANGE_PARTIALLAYOUT
        // (124503) takes a multi object-and-connection selection.
        ARRANGE_ALIGNAUTOMATICALLY = createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        ARRANGE_PARTIALLAYOUT = createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI);
        // The ALIGN path-type entries start here at 124504. Left, horizontal arrangement and right
        // stay together in this section before newSection moves the counter to 125000.
        ARRANGE_ALIGN_LEFT = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_ARRANGEHORIZONTICALLY = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_RIGHT = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // Starts the section at 125000. ARRANGE_ALIGN_TOP, ARRANGE_ALIGN_ARRANGEVERTICALLY and
        // ARRANGE_ALIGN_DOWN take 125000 to 125002.
        newSection();
        ARRANGE_ALIGN_TOP = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_ARRANGEVERTICALLY = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_DOWN = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // Starts the section at 125500. The two centring entries take 125500 and 125501.
        newSection();
        ARRANGE_ALIGN_CENTERHORIZONTICALLY = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_CENTERVERTICALLY = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // Starts the section at 126000. ARRANGE_ALIGN_SAMEHEIGHTMIN takes 126000 and
        // ARRANGE_ALIGN_SAMEHEIGHTMAX 126001.
        newSection();
        ARRANGE_ALIGN_SAMEHEIGHTMIN = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_SAMEHEIGHTMAX = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // Starts the section at 126500. The two same-width entries take 126500 and 126501, and the
        // four forward/backward entries take 126502 to 126505 before the sub-block.
        newSection();
        ARRANGE_ALIGN_SAMEWIDTHMIN = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_SAMEWIDTHMAX = createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // ARRANGE_FORWARD, ARRANGE_BACKWARD, ARRANGE_LEVELFORWARD and ARRANGE_LEVELBACKWARD pass
        // identical arrays listing the designer and the symbol editor.
        ARRANGE_FORWARD = createAPopupActionConfig(APathItemType.ARRANGE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) });
        ARRANGE_BACKWARD = createAPopupActionConfig(APathItemType.ARRANGE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) });
        ARRANGE_LEVELFORWARD = createAPopupActionConfig(APathItemType.ARRANGE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) });
        ARRANGE_LEVELBACKWARD = createAPopupActionConfig(APathItemType.ARRANGE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) });
        // Moves the sub-block from 126500 to 126550. The counter jumps from 126506 to 126550, so
        // 126506 to 126549 are skipped. The sub-block runs from ARRANGE_ALIGNTOGRID (126550) to
        // UNDOTOGROUP (126559).
        newSubSection();
        // ARRANGE_ALIGNTOGRID (126550) uses the designer, while ARRANGE_REARRANGETEXTS (126551)
        // uses UML.
        ARRANGE_ALIGNTOGRID = createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_REARRANGETEXTS = createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // INSERTFREESPACEANDDELETE_VERTICAL (126552) and INSERTFREESPACEANDDELETE_HORIZONTAL
        // (126553) pass identical arrays and are the only configs with the
        // INSERTFREESPACEANDDELETE path type.
        INSERTFREESPACEANDDELETE_VERTICAL = createAPopupActionConfig(APathItemType.INSERTFREESPACEANDDELETE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.MODEL_SINGLE) });
        INSERTFREESPACEANDDELETE_HORIZONTAL = createAPopupActionConfig(APathItemType.INSERTFREESPACEANDDELETE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.MODEL_SINGLE) });
        // NEWCONNECTIONALIGNMENT (126554) lists the designer, the dataflow modeler and the MT
        // designer, all with no selection context.
        NEWCONNECTIONALIGNMENT = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.MT_DESIGNER, ASelectionContext.NO_CONTEXT) });
        UML_RESETLABEL = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // REMOVEFOLDPOINT (126556) lists the designer, while ADDFOLDPOINT (126557) passes
        // NO_CONTEXT for both contexts. TOGROUP (126558) and UNDOTOGROUP (126559) both use the
        // designer.
        REMOVEFOLDPOINT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ADDFOLDPOINT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        TOGROUP = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        UNDOTOGROUP = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // Starts the section at 127000. EVALUATE_STARTREPORT takes 127000, just after the comment,
        // with 25 pairs. The section runs through FORMAT_TEMPLATE at 127017.
        newSection();
        //evaluate
        EVALUATE_STARTREPORT = createAPopupActionConfig(APathItemType.EVALUATE, new AActionContext[] {
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_AND_GROUP),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_MODELOBJLIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.ALL_TREES, ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FILTER_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        // EVALUATE_STARTSIMULATION (127001) and START_SIMULATION_EXPERIMENT (127002) pass the same
        // four pairs in the same order.
        EVALUATE_STARTSIMULATION = createAPopupActionConfig(APathItemType.EVALUATE, new AActionContext[] {
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI) });
        START_SIMULATION_EXPERIMENT = createAPopupActionConfig(APathItemType.EVALUATE, new AActionContext[] {
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI) });
        // ANIMATION_SETTINGS_SIMULATION (127003) uses NO_PATH. EDIT_START_END (127004) and
        // EDIT_PROCESS_INSTANTIATOR (127005) use EDIT_SCHEDULES. All three take a multi-object
        // selection in the designer pane.
        ANIMATION_SETTINGS_SIMULATION = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_MULTI) });
        EDIT_START_END = createAPopupActionConfig(APathItemType.EDIT_SCHEDULES, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_MULTI) });
        EDIT_PROCESS_INSTANTIATOR = createAPopupActionConfig(APathItemType.EDIT_SCHEDULES, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_MULTI) });
        // EVALUATE_STARTCKECKSEMANTICS (127006) lists twelve pairs. One of them uses the int array
        // {68, 16, 1, 10, 31}, which ATTRIBUTEWIZARD repeats.
        EVALUATE_STARTCKECKSEMANTICS = createAPopupActionConfig(APathItemType.EVALUATE, new AActionContext[] {
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_AND_GROUP),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                new AActionContext(new AComponentContext(new int[] { 68, 16, 1, 10, 31 }), ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_REVISION),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        // BPMN_RUN_SEMANTIC_CHECKS (127007) uses the EVALUATE path type with the designer and no
        // selection context.
        BPMN_RUN_SEMANTIC_CHECKS = createAPopupActionConfig(APathItemType.EVALUATE, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // EVALUATE_STARTMACRO (127008) lists 20 pairs. Its int-array component context extends the
        // semantic-check array with one more entry, 74.
        EVALUATE_STARTMACRO = createAPopupActionConfig(APathItemType.EVALUATE, new AActionContext[] {
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_AND_GROUP),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                new AActionContext(new AComponentContext(new int[] { 68, 16, 1, 10, 31, 74 }), ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.CXNOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_MULTI),
                new AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.INFO_OBJCXNLIST, ASelectionContext.CXNDEF_MULTI),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.CXNDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.GROUP_MULTI),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.DATABASE_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJOCC_SINGLE) });
        // EVALUATE_STARTTRANSFORMATION (127009) uses EVALUATE. EVALUATE_MACROS_MACRO (127010) is
        // the only config with the EVALUATE_STARTMACRO path type. Both pass NO_CONTEXT for both
        // contexts.
        EVALUATE_STARTTRANSFORMATION = createAPopupActionConfig(APathItemType.EVALUATE, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        EVALUATE_MACROS_MACRO = createAPopupActionConfig(APathItemType.EVALUATE_STARTMACRO, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // PUBLISH_SERV (127011) uses the PUBLISH path type and shares the BP_NEW_EXPORT selection
        // with BP_NEW_EXPORT, which is created later at 129002.
        PUBLISH_SERV = createAPopupActionConfig(APathItemType.PUBLISH, new AActionContext[] { new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_NEW_EXPORT) });
        //no context
        LOCK = createAPopupActionConfig(APathItemType.LOCK_UNLOCK, AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI);
        // matrix
        FORMAT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJDEF_MULTI);
        // designer
        FORMAT_DESIGN = createAPopupActionConfig(APathItemType.FORMAT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI), new AActionContext(new AComponentContext(new int[] { 1, 10, 31 }), ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // LOCK, FORMAT and FORMAT_DESIGN, assigned just above under their short comments, take
        // 127012, 127013 and 127014. FORMAT_ATTRIBUTEPLACEMENT takes 127015.
        FORMAT_ATTRIBUTEPLACEMENT = createAPopupActionConfig(APathItemType.FORMAT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.CXNOCC_MULTI), new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // FORMAT_UMLDISPLAY (127016) repeats FORMAT_ATTRIBUTEPLACEMENT's pairs and adds the
        // designer with a single model.
        FORMAT_UMLDISPLAY = createAPopupActionConfig(APathItemType.FORMAT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.CXNOCC_MULTI), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // FORMAT_TEMPLATE takes 127017, the last number in this section. Its four pairs cover the
        // designer pane, trees and lists, and search.
        FORMAT_TEMPLATE = createAPopupActionConfig(APathItemType.FORMAT, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_MULTI), new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI), new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI), new AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI) });
        // Starts the section at 127500. COPY_FORMAT takes 127500, and FORMAT_CXNS, FORMAT_GRID and
        // FORMAT_PRINTSETTINGS take 127501 to 127503.
        newSection();
        // COPY_FORMAT lists five designer-pane pairs, each with a single selection of a different
        // kind: object, connection, attribute, graphic or text occurrence.
        COPY_FORMAT = createAPopupActionConfig(APathItemType.FORMAT, new AActionContext[] {
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.CXNOCC_SINGLE),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.ATTROCC),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.GFX_SINGLE),
                new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.TEXTOCC_SINGLE) });
        // FORMAT_CXNS, FORMAT_GRID and FORMAT_PRINTSETTINGS pass identical arguments: FORMAT, the
        // designer and a single model.
        FORMAT_CXNS = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        FORMAT_GRID = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        FORMAT_PRINTSETTINGS = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        // Starts the section at 128000. FORMAT_CHARACTER takes 128000, just after the comment, and
        // the entries through REPORT_FORMAT_TABLE_CELL run to 128007.
        newSection();
        //scripteditor format
        FORMAT_CHARACTER = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.FORMATTED_ATTRIBUTES_AND_SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT);
        // The REPORT_FORMAT_ entries use the script editor module alone. FORMAT_CHARACTER and
        // FORMAT_PARAGRAPH (128002) use the combined formatted-attributes-and-script-editor
        // component context.
        REPORT_FORMAT_CHARACTER = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT);
        FORMAT_PARAGRAPH = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.FORMATTED_ATTRIBUTES_AND_SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT);
        REPORT_FORMAT_PARAGRAPH = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT);
        REPORT_FORMAT_TABLE = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT);
        // EVALUATE_CLEAR_DATA (128005) and EVALUATE_DEBUG_RUN (128006) are the only configs with
        // the DEBUG path type, and they sit between the format entries in this section.
        EVALUATE_CLEAR_DATA = createAPopupActionConfig(APathItemType.DEBUG, AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT);
        EVALUATE_DEBUG_RUN = createAPopupActionConfig(APathItemType.DEBUG, AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT);
        // REPORT_FORMAT_TABLE_CELL takes 128007, placed after the two DEBUG entries even though it
        // is declared with the other format constants.
        REPORT_FORMAT_TABLE_CELL = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT);
        // Starts the section at 128500, which holds only FORMAT_CLEAR, with the
        // formatted-attributes component context.
        newSection();
        FORMAT_CLEAR = createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.FORMATTED_ATTRIBUTES, ASelectionContext.NO_CONTEXT);
        // Starts the section at 129000. USE_AS_INNER_RECT takes 129000, just after the comment,
        // and the BP_ entries continue in the same section up to 129009.
        newSection();
        // symbol editor
        USE_AS_INNER_RECT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT);
        // INNER_RECT_RESIZE_POLICY (129001) is the only config with the RESIZE_POLICY path type.
        INNER_RECT_RESIZE_POLICY = createAPopupActionConfig(APathItemType.RESIZE_POLICY, AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT);
        // The eight BP_ entries take 129002 to 129009. Each pairs the admin tree and list with its
        // own selection context through the three-argument overload.
        BP_NEW_EXPORT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_NEW_EXPORT);
        BP_ADMIN_EXPORT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_ADMIN_EXPORT);
        BP_UPDATE_EXPORT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_UPDATE_EXPORT_ITEM);
        BP_DB_SRV_EXPORT_ITEM = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_DB_SRV_EXPORT_ITEM);
        BP_ACTIVATE_EXPORT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_ACTIVATE_EXPORT);
        BP_DEACTIVATE_EXPORT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_DEACTIVATE_EXPORT);
        BP_NEW_WEBAPPSRV = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_NEW_WEBAPPSRV);
        BP_DELETE_WEBAPPSRV = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_DELETE_WEBAPPSRV);
        // Starts the section at 129500. AGE_CREATE_DATAFLOW takes 129500, just after the comment,
        // then AGE_OPEN_DATAFLOW 129501, AGE_DELETE_DATAFLOW 129502 and AGE_TOOGLE_PROPERTIES
        // 129503.
        newSection();
        //automation
        AGE_CREATE_DATAFLOW = createAPopupActionConfig(APathItemType.AUTOMATE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_SINGLE) });
        // AGE_OPEN_DATAFLOW and AGE_DELETE_DATAFLOW pass the same designer-pane/single-object pair
        // as AGE_CREATE_DATAFLOW, all with the AUTOMATE path type.
        AGE_OPEN_DATAFLOW = createAPopupActionConfig(APathItemType.AUTOMATE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_SINGLE) });
        AGE_DELETE_DATAFLOW = createAPopupActionConfig(APathItemType.AUTOMATE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_SINGLE) });
        // AGE_TOOGLE_PROPERTIES (129503) is the only one of these four that uses the dataflow
        // modeler, with a multi-object selection.
        AGE_TOOGLE_PROPERTIES = createAPopupActionConfig(APathItemType.AUTOMATE, new AActionContext[] { new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.OBJECTS_MULTI) });
        // Starts the section at 130000. AGE_DEPLOY takes 130000, AGE_EXECUTION_CONTEXT 130001,
        // AGE_AUTOMATE 130002 and AGE_RUN_PROCESS_DLG 130003.
        newSection();
        // AGE_DEPLOY and AGE_EXECUTION_CONTEXT pass identical two-pair arrays with the designer
        // and explorer modules and a single model.
        AGE_DEPLOY = createAPopupActionConfig(APathItemType.AUTOMATE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.MODEL_SINGLE) });
        AGE_EXECUTION_CONTEXT = createAPopupActionConfig(APathItemType.AUTOMATE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.MODEL_SINGLE), new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.MODEL_SINGLE) });
        // AGE_AUTOMATE (130002) lists the designer pane, the designer and the automation view,
        // each with a single object.
        AGE_AUTOMATE = createAPopupActionConfig(APathItemType.AUTOMATE, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_SINGLE), new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJECTS_SINGLE), new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJECTS_SINGLE) });
        // AGE_RUN_PROCESS_DLG (130003) uses NO_PATH, unlike the other AGE entries in this section,
        // and is the only config with the AGE_RUN_DLG selection context.
        AGE_RUN_PROCESS_DLG = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.AGE_RUN_DLG), new AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.AGE_RUN_DLG), new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.AGE_RUN_DLG) });
        // Starts the section at 130500. ATTRIBUTES takes 130500, just after the comment, with 14
        // pairs, then ATTRIBUTEWIZARD 130501, PROPERTIES 130502 and UML_PROPERTIES 130503.
        newSection();
        // attributes
        ATTRIBUTES = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJECTS_CXNS_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.TEXTOCC_MULTI),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.USER_AND_USERGROUP_MULTI),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_GROUP_MULTI),
                new AActionContext(AComponentContext.UML_CONSISTENCY_PANEL, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.DATABASE_MULTI),
                new AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.DATABASE_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.USER_AND_USERGROUP_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FONTSTYLESHEET_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.LANGUAGE),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION) });
        // ATTRIBUTEWIZARD (130501) lists ten pairs. Five of them use NO_CONTEXT as the component
        // context, so they name only a selection.
        ATTRIBUTEWIZARD = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.USER_AND_USERGROUP_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.FONTSTYLESHEET_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.OBJECTS_CXNS_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.DATABASE_MULTI),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJDEF),
                new AActionContext(new AComponentContext(new int[] { 68, 16, 1, 10, 31 }), ASelectionContext.MODEL_MULTI),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.USER_AND_USERGROUP_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FONTSTYLESHEET),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.LANGUAGE) });
        // PROPERTIES (130502) lists 30 pairs, the longest array in the class. Three of them use
        // int-array component contexts, including the one-element array {74}.
        PROPERTIES = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] {
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_MULTI),
                new AActionContext(new AComponentContext(new int[] { 22, 71, 74 }), ASelectionContext.OBJECTS_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 1, 22, 10, 31, 13, 30, 74 }), ASelectionContext.MODEL_SINGLE),
                new AActionContext(new AComponentContext(new int[] { 74 }), ASelectionContext.GROUP_SINGLE),
                new AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_DATABASE_GROUP_SINGLE),
                new AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                new AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_MULTI),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.SCRIPT_OBJECT_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULEKIND_SINGLE),
                new AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULE_SINGLE),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.USER_AND_USERGROUP_MULTI),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.USER_AND_USERGROUP_SINGLE),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FONTSTYLESHEET),
                new AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.LANGUAGE),
                new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.METHOD_SINGLE),
                new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AActionContext(AComponentContext.INFO_OBJCXNLIST, ASelectionContext.GROUP_MODEL_OBJECTS_CXNS_MULTI),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.CXNDEF_SINGLE),
                new AActionContext(AComponentContext.INFO_SUPERIOR_OBJ_ASSIGNMENT, ASelectionContext.OBJECTS_SINGLE),
                new AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_OBJECTS_SINGLE),
                new AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                new AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                new AActionContext(AComponentContext.AGE_AUTOMATION_VIEW, ASelectionContext.OBJDEF_SINGLE),
                new AActionContext(AComponentContext.AGE_DATAFLOW_MODELER, ASelectionContext.NO_CONTEXT),
                new AActionContext(AComponentContext.TEST_COMPOSITION_ENVIRONMENT, ASelectionContext.NO_CONTEXT) });
        // UML_PROPERTIES takes 130503 and lists UML and the model-occurrence info list with a
        // single object occurrence.
        UML_PROPERTIES = createAPopupActionConfig(APathItemType.NO_PATH, new AActionContext[] { new AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT), new AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE) });
        // Starts the last section, at 131000, after 62 newSection calls in all: 100000 + 62 × 500
        // = 131000. UML_PACKAGETREEOPTIONS takes 131000 and OPTIMAL_HEIGHT 131001.
        newSection();
        UML_PACKAGETREEOPTIONS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        OPTIMAL_HEIGHT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        //attribute editor
        PLACE_ATTRIBUTE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT);
        // PLACE_ATTRIBUTE, assigned just above, takes 131002. RESET_ATTRS (131003) and HIDE_ATTRS
        // (131004) pass identical arguments with the ATTREDITOR_HIDE path type.
        RESET_ATTRS = createAPopupActionConfig(APathItemType.ATTREDITOR_HIDE, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        HIDE_ATTRS = createAPopupActionConfig(APathItemType.ATTREDITOR_HIDE, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // Passes null as the path type, unlike every other call in the block, and receives 131005.
        UML_PLUG_IN_DUMMY = createAPopupActionConfig(null, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // Last config created, at 131006. When the block ends, the counter stands at 131007.
        DEMOCOMPONENT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
    }

    /**
     * Single-pair constructor. It passes the path type, both contexts and the number to the
     * superclass unchanged. Being private, it can only be called from within this class, here by
     * the three-argument factory.
     */
    private APopupActionConfig(APathItemType type, AComponentContext context, ASelectionContext context1, int i)
    {
        super(type, context, context1, i);
    }

    /**
     * Array constructor. It passes the path type, the AActionContext array and the number to the
     * superclass unchanged. It is private and is called only by the array factory overload.
     */
    private APopupActionConfig(APathItemType type, AActionContext[] contexts, int i)
    {
        super(type, contexts, i);
    }

    /**
     * Reads the counter for the new config and post-increments it, so the next call gets the
     * following number. Example: right after the newSection that starts 101500, CUT gets 101500
     * and the counter becomes 101501 for COPY.
     */
    private static APopupActionConfig createAPopupActionConfig(APathItemType type, AActionContext[] contexts)
    {
        return new APopupActionConfig(type, contexts, g_innerSectionCounter++);
    }

    /**
     * Same numbering as the array overload: the current counter value is used and the counter then
     * goes up by one. STARTCONVERTER takes 101002 through this overload between two array-overload
     * calls.
     */
    private static APopupActionConfig createAPopupActionConfig(APathItemType type, AComponentContext context, ASelectionContext context1)
    {
        return new APopupActionConfig(type, context, context1, g_innerSectionCounter++);
    }

    // Starts a new block of 500 ids; later configs are numbered from its start.
    private static void newSection()
    {
        // Moves to the next 500 block regardless of how many numbers the previous section used.
        // Example: the section at 101500 used only 101500 to 101512, and the next call still
        // starts at 102000.
        g_currentSection = g_currentSection + 500;
        // Resets the sub-block start to the new section so the next newSubSection lands 50 past
        // it, as 106500 gives 106550, and does not build on a sub-block from an earlier section.
        g_currentSubSection = g_currentSection;
        // Points the counter at the section start, so the first config after a newSection always
        // gets the round multiple of 500.
        g_innerSectionCounter = g_currentSection;
    }

    // Starts a sub-block 50 ids after the previous sub-block inside the current section.
    private static void newSubSection()
    {
        // Adds 50 to the last sub-block start, not to the counter. Example: in the section at
        // 126500, the counter was at 126506, and this sets 126550. A second call in the same
        // section would give 126600.
        g_currentSubSection = g_currentSubSection + 50;
        // Moves the counter to the sub-block start, skipping every number between the last config
        // and it, here 126506 to 126549.
        g_innerSectionCounter = g_currentSubSection;
    }
}
