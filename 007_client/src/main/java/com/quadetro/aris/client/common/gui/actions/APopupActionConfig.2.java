package com.quadetro.aris.client.common.gui.actions;

/**
 * Holds one shared popup action configuration per action, grouped by feature area. Each field is a
 * blank static final, so Java lets it be assigned exactly once while the class initializes, and
 * the reference never changes afterwards. Code that reads one of these fields during a circular
 * class initialization can still see null, so other static initializers must not depend on them in
 * a cycle.
 */
public class APopupActionConfig extends AGuiActionConfig {

	/**
	 * These are object references, not compile-time constants, so callers read them at run time
	 * and are not bound to a copied value. Because they are public, renaming or removing a field
	 * breaks every class that names it, so a new action gets a new field.
	 */
	public final static APopupActionConfig SAP_SHOWSOLUTIONMANAGERCONFIGURATION;
	public final static APopupActionConfig SAP_SET_STATE_TBR;
	public final static APopupActionConfig SAP_SHOWSOLUTIONMANAGERDOCUMENTATION;
	public final static APopupActionConfig SAP_SYNCHRONISATION;
	public final static APopupActionConfig SAP_BI_DOWNLOAD_QUERY_FILES;
	public final static APopupActionConfig SAP_BI_SYNCH;
	public final static APopupActionConfig SAP_BI_DOWNLOAD;
	public final static APopupActionConfig SAP_BI_DOWNLOAD_HI;

	public final static APopupActionConfig TCE_NEW_TCE_NODE;
	public final static APopupActionConfig TCE_OPEN_SOURCE_MODEL;
	public final static APopupActionConfig TCE_OPEN_PATH_IMAGE;
	public final static APopupActionConfig TCE_SHOW_SETTINGS;
	public final static APopupActionConfig TCE_ADJUST_TO_SOURCE;
	public final static APopupActionConfig TCE_INSERTAS_ASSIGNMENTS;
    /**
     * Writing "static final" or "final static" makes no difference in Java, so the mixed modifier
     * order across this class has no effect on behaviour.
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

	public final static APopupActionConfig UML_FINDNAMESPACEELEMENT;

	/**
	 * Used as written by callers, so these names cannot be changed to match the upper-case style
	 * of the others without updating every reference.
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

	public static final APopupActionConfig UML_PLUG_IN_DUMMY;

	public static final APopupActionConfig DEMOCOMPONENT;

}
