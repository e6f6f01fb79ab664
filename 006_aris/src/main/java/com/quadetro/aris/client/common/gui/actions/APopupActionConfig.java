/*
 * Builds, once when the class is initialized, a fixed set of popup action configuration constants.
 * Each constant pairs a path item type with one or more component and selection context pairs,
 * plus an integer arrange value. The static block assigns the constants one after another through
 * two private factory methods. Each factory call hands the current value of a shared static
 * counter to the superclass constructor and then increments it. newSection and newSubSection calls
 * between the assignments move that counter to the start of a fresh block of 500 or a sub-block 50
 * further on. As a result, each constant's value follows only from where it is assigned in the
 * static block.
 */
package com.quadetro.aris.client.common.gui.actions;


/**
 * Popup action configurations: the section counters and the static constants
 * for the popup actions.
 */
public class APopupActionConfig extends AGuiActionConfig {
    /**
     * Start of the current section block. It begins at 100000, but the first newSection call
     * raises it to 100500 before any constant is built, so no constant takes 100000 itself. These
     * three initializers must stay above the static block. Java runs static initializers in text
     * order, so if they came after it, the block would count up from 0 and these lines would then
     * reset the counters after the constants were already built.
     */
    private static int g_currentSection = 100000;
    /**
     * Base of the current sub-block. newSection resets it to the section start and newSubSection
     * adds 50 to it, so the first sub-block in a section starts at start+50 and a second would
     * start at start+100. No constant reads it directly; it only reaches the constants by being
     * copied into g_innerSectionCounter.
     */
    private static int g_currentSubSection = g_currentSection;
    /**
     * Next arrange value to hand out. Every factory call reads it and then post-increments it, so
     * neighbouring assignments in one block get neighbouring values. For example, the three INSERT
     * entries after the first newSection take 100500, 100501 and 100502, leaving the counter at
     * 100503.
     */
    private static int g_innerSectionCounter = g_currentSection;

    // the definitions for the specific popup action

    public static final APopupActionConfig INSERT_SECTION;
    /**
     * The order of these declarations has no effect on the values. A constant's arrange value
     * comes from where it is assigned in the static block, so moving a declaration changes
     * nothing, while moving an assignment does.
     */
    public static final APopupActionConfig INSERT_SECTION_APPEND;
    public static final APopupActionConfig INSERT_GROUP;
    public static final APopupActionConfig ADDSERVER;
    public static final APopupActionConfig ADDESRSERVER;
    public static final APopupActionConfig STARTCONVERTER;
    public static final APopupActionConfig OPEN;
    public static final APopupActionConfig OPEN_ESR_SERVER;
    public static final APopupActionConfig VIEW;
    public static final APopupActionConfig CLOSE;
    public static final APopupActionConfig CLOSE_ALL;
    public static final APopupActionConfig OPENMODEL;
    public static final APopupActionConfig EDIT;
    public static final APopupActionConfig NEWLAYOUT;
    public static final APopupActionConfig EDIT_EDIT_SERVICE_TYPE;
    public static final APopupActionConfig SAVE;
    public static final APopupActionConfig SAVE_AS;
    public static final APopupActionConfig LOGIN;
    public static final APopupActionConfig LOGIN_SERVER;
    public static final APopupActionConfig LOGOUT;
    public static final APopupActionConfig LOGOUT_SERVER;
    public static final APopupActionConfig CUT;
    public static final APopupActionConfig COPY;
    public static final APopupActionConfig PASTE;
    public static final APopupActionConfig INSERTAS_COPYOCCURRENCE;
    public static final APopupActionConfig INSERTAS_COPYDEFINITION;
    public static final APopupActionConfig INSERTAS_MERGE;
    public static final APopupActionConfig INSERTAS_COPYVARIANT;
    public static final APopupActionConfig INSERTAS_COPYMASTER;
    public static final APopupActionConfig INSERTAS_COPYLINK;
    public static final APopupActionConfig INSERTAS_CREATEGROUPVARIANT;
    public static final APopupActionConfig MOVE_MODEL;
    public static final APopupActionConfig DELETE;
    public static final APopupActionConfig DELETE_DATABASE;
    public static final APopupActionConfig DELETEWITHOBJECTS;
    public static final APopupActionConfig UML_DELETEFROMREPOSITORY;
    public static final APopupActionConfig UML_DELETEFROMDATABASE;
    public static final APopupActionConfig DELETEASSIGNMENT;
    public static final APopupActionConfig REMOVESERVER;
    public static final APopupActionConfig BACKUP;
    public static final APopupActionConfig REORGANIZE;
    public static final APopupActionConfig STATISTICS;
    public static final APopupActionConfig EXTENDED_DELETE_DELETE_SERVICE;
    public static final APopupActionConfig MATRIX_INDENT_INCREASE_HEADERCELLS;
    public static final APopupActionConfig MATRIX_INDENT_DECREASE_HEADERCELLS;
    public static final APopupActionConfig MATRIX_CREATE_CXNS;
    public static final APopupActionConfig MATRIX_DELETE_CXNS;
    public static final APopupActionConfig MATRIX_COLOR_HEADERCELLS;
    public static final APopupActionConfig MATRIX_DELETE_HEADERCELL;
    public static final APopupActionConfig MATRIX_INSERT_NEW_OBJECTS;
    public static final APopupActionConfig MATRIX_INSERT_EXISTING_OBJECTS;
    public static final APopupActionConfig SORT_ASCENDING;
    public static final APopupActionConfig SORT_DESCENDING;
    public static final APopupActionConfig SORT_BYTYPE;
    public static final APopupActionConfig SYMBOL_EDITOR_MISC;
    public static final APopupActionConfig EDIT_OLE;
    public static final APopupActionConfig RENAME;
    public static final APopupActionConfig STANDARD_FONT_FORMAT;
    public static final APopupActionConfig UML_EDITINLINE;
    public static final APopupActionConfig UML_BOOLEANPROPERTIES;
    public static final APopupActionConfig UML_CALLCONCURRENCY;
    public static final APopupActionConfig UML_CHANGEABILITY;
    public static final APopupActionConfig UML_SETVISIBILITY;
    public static final APopupActionConfig UML_DUPLICATEMEMBER;
    public static final APopupActionConfig UML_SETPOSITION;
    public static final APopupActionConfig SELECT_SELECTALL;
    public static final APopupActionConfig SELECT_INVERTSELECTION;
    public static final APopupActionConfig SELECT_ALLOFKIND;
    public static final APopupActionConfig SELECT_ALLOFTYPE;
    public static final APopupActionConfig SELECT_ALLOBJECTS;
    public static final APopupActionConfig SELECT_ALLCONNECTIONS;
    public static final APopupActionConfig GOTO_LINE;
    public static final APopupActionConfig GOTO_EDGE;
    public static final APopupActionConfig DISPLAY_EDGE;
    public static final APopupActionConfig GOTO_ASSIGNEDMODEL;
    public static final APopupActionConfig GOTO_TOPMODEL;
    public static final APopupActionConfig GOTO_APPEARANCEINEXPLORER;
    public static final APopupActionConfig GOTO_APPEARANCEINNAVIGATION;
    public static final APopupActionConfig GOTO_APPEARANCE_IN_MATRIX_NAVIGATION;
    public static final APopupActionConfig GOTO_APPEARANCEINPACKAGETREE;
    public static final APopupActionConfig REVISION_HISTORY_COMPARE;
    public static final APopupActionConfig GOTO_EPC;
    public static final APopupActionConfig GOTO_BPEL;
    public static final APopupActionConfig GOTO_SERVICE_TYPE_VIEW;
    public static final APopupActionConfig GOTO_SOFTWARE_SERVICE_VIEW;
    public static final APopupActionConfig INSERT_ROWS;
    public static final APopupActionConfig INSERT_COLS;
    public static final APopupActionConfig ADD_LANE;
    public static final APopupActionConfig REMOVE_LANE;
    public static final APopupActionConfig UML_OPENSTATEMACHINE;
    public static final APopupActionConfig ASSIGNMENT;
    public static final APopupActionConfig COMPAREMODEL;
    public static final APopupActionConfig GENERATEMODEL;
    public static final APopupActionConfig UML_STARTACTION;
    public static final APopupActionConfig UML_SYNCHRONIZE;
    public static final APopupActionConfig INSERT_TO_VOCABULARY;
    public static final APopupActionConfig SOA_UPDATE_BPEL;
    public static final APopupActionConfig SOA_VISUALIZE_AS_MODEL;
    public static final APopupActionConfig SOA_SEARCH_SERVICE_TYPE;
    public static final APopupActionConfig SOA_SEARCH_SOFTWARE_SERVICE;
    public static final APopupActionConfig SOA_OPERATION_CHOOSER;
    public static final APopupActionConfig SOA_TOGGLE_SOFTWARE_SERVICE_STATUS;
    public static final APopupActionConfig SOA_SHARE_BLUEPRINT_WITH_IT;
    public static final APopupActionConfig SOA_VALIDATE_BUSINESS_PROCESS;
    public static final APopupActionConfig SOA_ACCEPT_IT_CHANGE;
    public static final APopupActionConfig SOA_DECLINE_IT_CHANGE;
    public static final APopupActionConfig SOA_LOAD_SIMULATION_SCENARIO;
    public static final APopupActionConfig SOA_SAVE_SIMULATION_SCENARIO;
    public static final APopupActionConfig SOA_COMPARE_SIMULATION_SCENARIOS;
    public static final APopupActionConfig SOA_TRANSFORM;
    public static final APopupActionConfig SOA_IMPORT_SERVICE_DESC;
    public static final APopupActionConfig SOA_IMPORT_DATA_STRUC;
    public static final APopupActionConfig SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT;
    public static final APopupActionConfig SOA_MAP_OPERATION;
    public static final APopupActionConfig SOA_CREATE_NEW_BPEL;
    public static final APopupActionConfig EXT_TRANSFORMATION;
    public static final APopupActionConfig CONSOLIDATE;
    public static final APopupActionConfig DUPLICATE_CONFIG_ITEM;
    public static final APopupActionConfig EDIT_CONFIG_ITEM;
    public static final APopupActionConfig VERSIONING_SUBMIT;
    public static final APopupActionConfig REVISION_HISTORY;
    public static final APopupActionConfig CHANGELIST_INFO;
    public static final APopupActionConfig CHANGEMANAGEMENT_SUBMITPROPOSAL;
    public static final APopupActionConfig CHANGEMANAGEMENT_MANAGEPROPOSALS;
    public static final APopupActionConfig CHANGEMANAGEMENT_HISTORY;
    public static final APopupActionConfig INSERTNOTESLINK;
    public static final APopupActionConfig SAP_TRANSACTION;
    public static final APopupActionConfig SAP_CUSTOMIZING;
    public static final APopupActionConfig SAP_SHOWSOLUTIONMANAGERPROJECT;
    public static final APopupActionConfig SAP_SHOWSOLUTIONMANAGERCONFIGURATION;
    public static final APopupActionConfig SAP_SHOWSOLUTIONMANAGERDOCUMENTATION;
    public static final APopupActionConfig SAP_SYNCHRONISATION;
    public static final APopupActionConfig SAP_BI_SYNCH;
    public static final APopupActionConfig SAP_BI_DOWNLOAD;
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
    public static final APopupActionConfig SAP_PORTAL_IMPORT;
    public static final APopupActionConfig SAP_PORTAL_EXPORT;
    public static final APopupActionConfig NEW_MODEL;
    public static final APopupActionConfig NEW_MATRIX;
    public static final APopupActionConfig NEW_GROUP;
    public static final APopupActionConfig NEW_OBJECT;
    public static final APopupActionConfig NEW_ASSIGNMENT;
    public static final APopupActionConfig NEW_VARIANT;
    public static final APopupActionConfig NEW_VOCABULARY;
    public static final APopupActionConfig NEW_RULESHEET;
    public static final APopupActionConfig NEW_RULETEST;
    public static final APopupActionConfig NEW_RULEFLOW;
    public static final APopupActionConfig DELETE_VARIANT_RELATION;
    public static final APopupActionConfig UML_NEWACTOR;
    public static final APopupActionConfig UML_NEWMODELELEMENT;
    public static final APopupActionConfig UML_NEWMEMBER;
    public static final APopupActionConfig UML_NEWDIAGRAM;
    public static final APopupActionConfig NEW_ASSIGNMENT_IN_UML_PACKAGETREE;
    public static final APopupActionConfig NEW_DATABASE;
    public static final APopupActionConfig NEW_CATEGORY;
    public static final APopupActionConfig NEW_SCRIPT;
    public static final APopupActionConfig NEW_COMMONFILE;
    public static final APopupActionConfig NEW_RULE;
    public static final APopupActionConfig NEW_PROFILE;
    public static final APopupActionConfig NEW_RULEKIND;
    public static final APopupActionConfig NEW_FILTER;
    public static final APopupActionConfig NEW_MODEL_TYPE;
    public static final APopupActionConfig NEW_ATTR_TYPE;
    public static final APopupActionConfig NEW_ATTR_GROUP;
    public static final APopupActionConfig NEW_SYMBOL;
    public static final APopupActionConfig NEW_FONT_CONFIG;
    public static final APopupActionConfig NEW_FONT_STYLESHEET;
    public static final APopupActionConfig NEW_LANGUAGE;
    public static final APopupActionConfig NEW_TEMPLATE;
    public static final APopupActionConfig NEW_QUERY;
    public static final APopupActionConfig NEW_USER;
    public static final APopupActionConfig NEW_USER_GROUP;
    public static final APopupActionConfig NEW_SERVICE_TYPE;
    public static final APopupActionConfig OPEN_SCRIPT;
    public static final APopupActionConfig UML_ADDTONAMESPACE;
    public static final APopupActionConfig UML_REMOVEFROMPACKAGETREEROOT;
    public static final APopupActionConfig SEARCH;
    public static final APopupActionConfig UML_FINDNAMESPACEELEMENT;
    public static final APopupActionConfig START;
    public static final APopupActionConfig IMPORT;
    public static final APopupActionConfig IMPORT_WSDLFILE;
    public static final APopupActionConfig EXPORT_WSDLFILE;
    public static final APopupActionConfig IMPORT_XMLSCHEMA;
    public static final APopupActionConfig EXPORT_XMLSCHEMA;
    public static final APopupActionConfig IMPORT_SOA_PROFILE;
    public static final APopupActionConfig IMPORT_XMIFILE;
    public static final APopupActionConfig IMPORT_XMLFILE;
    public static final APopupActionConfig IMPORT_USER;
    public static final APopupActionConfig EXPORT;
    public static final APopupActionConfig EXPORT_ASIMAGE;
    public static final APopupActionConfig EXPORT_TOXMLFORMAT;
    public static final APopupActionConfig EXPORT_TOBPELWSDLFORMAT;
    public static final APopupActionConfig EXPORT_TOBPMLFORMAT;
    public static final APopupActionConfig EXPORT_TOXMIFORMAT;
    public static final APopupActionConfig EXPORT_TOBMCCMDB;
    public static final APopupActionConfig EXPORT_ASVSBIZTALKPROJECT;
    public static final APopupActionConfig PRINT;
    public static final APopupActionConfig RESTORE;
    public static final APopupActionConfig CHANGEPASSWORD;
    public static final APopupActionConfig CHANGEPASSWORD_DATABASEADMIN;
    public static final APopupActionConfig CHANGEPASSWORD_CONFIGURATIONADMIN;
    public static final APopupActionConfig CHANGEPASSWORD_SCRIPTADMIN;
    public static final APopupActionConfig CHANGEPASSWORD_BPADMIN;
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
    public static final APopupActionConfig ARRANGE_ALIGN_RIGHT;
    public static final APopupActionConfig ARRANGE_ALIGN_TOP;
    public static final APopupActionConfig ARRANGE_ALIGN_DOWN;
    public static final APopupActionConfig ARRANGE_ALIGN_CENTERHORIZONTICALLY;
    public static final APopupActionConfig ARRANGE_ALIGN_CENTERVERTICALLY;
    public static final APopupActionConfig ARRANGE_ALIGN_ARRANGEHORIZONTICALLY;
    public static final APopupActionConfig ARRANGE_ALIGN_ARRANGEVERTICALLY;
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
    public static final APopupActionConfig EVALUATE_STARTREPORT;
    public static final APopupActionConfig EVALUATE_STARTSIMULATION;
    public static final APopupActionConfig ANIMATION_SETTINGS_SIMULATION;
    public static final APopupActionConfig EDIT_START_END;
    public static final APopupActionConfig EDIT_PROCESS_INSTANTIATOR;
    public static final APopupActionConfig EVALUATE_STARTCKECKSEMANTICS;
    public static final APopupActionConfig EVALUATE_STARTMACRO;
    public static final APopupActionConfig EVALUATE_STARTTRANSFORMATION;
    public static final APopupActionConfig EVALUATE_MACROS_MACRO;
    public static final APopupActionConfig PUBLISH_SERV;
    public static final APopupActionConfig LOCK;
    public static final APopupActionConfig FORMAT;
    public static final APopupActionConfig FORMAT_DESIGN;
    public static final APopupActionConfig FORMAT_ATTRIBUTEPLACEMENT;
    public static final APopupActionConfig FORMAT_UMLDISPLAY;
    public static final APopupActionConfig FORMAT_TEMPLATE;
    public static final APopupActionConfig FORMAT_CXNS;
    public static final APopupActionConfig FORMAT_GRID;
    public static final APopupActionConfig FORMAT_PRINTSETTINGS;
    public static final APopupActionConfig FORMAT_CHARACTER;
    public static final APopupActionConfig REPORT_FORMAT_CHARACTER;
    public static final APopupActionConfig FORMAT_PARAGRAPH;
    public static final APopupActionConfig REPORT_FORMAT_PARAGRAPH;
    public static final APopupActionConfig REPORT_FORMAT_TABLE;
    public static final APopupActionConfig EVALUATE_CLEAR_DATA;
    public static final APopupActionConfig EVALUATE_DEBUG_RUN;
    public static final APopupActionConfig REPORT_FORMAT_TABLE_CELL;
    public static final APopupActionConfig FORMAT_CLEAR;
    public static final APopupActionConfig USE_AS_INNER_RECT;
    public static final APopupActionConfig INNER_RECT_RESIZE_POLICY;
    public static final APopupActionConfig BP_NEW_EXPORT;
    public static final APopupActionConfig BP_ADMIN_EXPORT;
    public static final APopupActionConfig BP_UPDATE_EXPORT;
    public static final APopupActionConfig BP_DB_SRV_EXPORT_ITEM;
    public static final APopupActionConfig BP_ACTIVATE_EXPORT;
    public static final APopupActionConfig BP_DEACTIVATE_EXPORT;
    public static final APopupActionConfig BP_NEW_WEBAPPSRV;
    public static final APopupActionConfig BP_DELETE_WEBAPPSRV;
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
    public static final APopupActionConfig TRANSFORM_MODEL;
    /**
     * Every field declared above is a blank final. Each must be assigned exactly once in the
     * static block below, or the class does not compile, so a newly declared constant needs a
     * matching assignment there.
     */
    public static final APopupActionConfig REBUILD_TRANSFORMATION;

    static {
        // Opens the first block by moving the section from 100000 to 100500. INSERT_SECTION,
        // INSERT_SECTION_APPEND and INSERT_GROUP share the INSERT path item type and the same
        // single SCRIPTEDITOR_MODULE and NO_CONTEXT pair. The three therefore differ only in their
        // arrange values: 100500, 100501 and 100502.
        newSection();
        // Wraps one AActionContext in an array. This routes the call through the array overload
        // and the (AActionContext[], int) constructor rather than the three-argument form the
        // later single-pair entries use.
        INSERT_SECTION = createAPopupActionConfig(APathItemType.INSERT, new AGuiActionConfig.AActionContext[] { new AGuiActionConfig.AActionContext(AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT)});
        INSERT_SECTION_APPEND = createAPopupActionConfig(APathItemType.INSERT, new AGuiActionConfig.AActionContext[] { new AGuiActionConfig.AActionContext(AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT)});
        INSERT_GROUP = createAPopupActionConfig(APathItemType.INSERT, new AGuiActionConfig.AActionContext[] { new AGuiActionConfig.AActionContext(AComponentContext.SCRIPTEDITOR_MODULE, ASelectionContext.NO_CONTEXT)});
        // Second block, starting at 101000. The eighteen entries from ADDSERVER through
        // LOGOUT_SERVER take 101000 to 101017 in assignment order. Inserting a new entry anywhere
        // among them shifts every later value in this block by one, but leaves other blocks
        // untouched, because the next newSection resets the counter.
        newSection();
        // ADDSERVER gets 101000 from two pairs: ALL_TREES with NET, and ALL_LISTS with
        // TABLE_SERVER. ADDESRSERVER, assigned next, repeats exactly these two pairs and takes
        // 101001.
        ADDSERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
            new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES, ASelectionContext.NET),
            new AGuiActionConfig.AActionContext(AComponentContext.ALL_LISTS, ASelectionContext.TABLE_SERVER)
        });
        ADDESRSERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
            new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES, ASelectionContext.NET),
            new AGuiActionConfig.AActionContext(AComponentContext.ALL_LISTS, ASelectionContext.TABLE_SERVER)
        });
        // STARTCONVERTER uses the single-pair overload with ADMIN_TREE and NET, taking 101002. It
        // is the only entry in this block limited to ADMIN_TREE.
        STARTCONVERTER = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE, ASelectionContext.NET);
        // OPEN takes 101003 and lists eleven component and selection pairs. These cover the trees
        // and lists, the info views, VARIANTS, SEARCH, the UML package tree and both SOA views,
        // with MODEL_MULTI, MODEL_SINGLE or SERVER_OR_DATABASE_SINGLE as the selection.
        OPEN =
            createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
                new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_OR_DATABASE_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI),
                new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_OR_DATABASE_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.MODEL_MULTI),
                new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.MODEL_SINGLE)
            });
        // OPEN_ESR_SERVER takes 101004 with the single pair ALL_TREES and SERVER_SINGLE. This is
        // the same pair that LOGIN_SERVER and LOGOUT_SERVER use further down this block.
        OPEN_ESR_SERVER =
            createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
                new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES, ASelectionContext.SERVER_SINGLE)
            });
        // VIEW takes 101005. It uses NO_CONTEXT as its component context with MODEL_REVISION as
        // the selection, a pairing that later entries such as REVISION_HISTORY and
        // REVISION_HISTORY_COMPARE also use.
        VIEW =
            createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
                new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION)
            });
        // CLOSE (101006) and CLOSE_ALL (101007) both pass NO_CONTEXT for the component and the
        // selection, so only their arrange values tell them apart.
        CLOSE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        CLOSE_ALL =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // OPENMODEL takes 101008. Its first five pairs are the same as OPEN's first five, in the
        // same order, and it adds further pairs on the info views and the UML package tree with
        // MODEL_SINGLE or MODEL_MULTI selections.
        OPENMODEL =
            createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
                new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_OR_DATABASE_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.MODEL_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.MODEL_MULTI)
            });

        // EDIT takes 101009. It applies only under ALL_TREES_AND_LISTS, for either a
        // SCRIPT_OBJECT_MULTI or a COMMONFILE_MULTI selection.
        EDIT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SCRIPT_OBJECT_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.COMMONFILE_MULTI)
                });
        // NEWLAYOUT takes 101010 and is the only entry in this block with the NEW path item type;
        // every other entry here uses NO_PATH. Its ADMIN_AND_SCRIPT and META_SCRIPTCOMPONENT pair
        // reappears in NEW_CATEGORY.
        NEWLAYOUT = createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_SCRIPTCOMPONENT);
        // EDIT_EDIT_SERVICE_TYPE takes 101011 from six pairs. Four of them use OBJOCC_SINGLE as
        // the selection. SOA_SERVICE_TYPE_VIEW is paired with OBJDEF_SINGLE, and
        // SOA_SOFTWARE_SERVICE_VIEW with NO_CONTEXT.
        EDIT_EDIT_SERVICE_TYPE = createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
            new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,              ASelectionContext.OBJOCC_SINGLE),
            new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,   ASelectionContext.OBJOCC_SINGLE),
            new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,                   ASelectionContext.OBJOCC_SINGLE),
            new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR,              ASelectionContext.OBJOCC_SINGLE),
            new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,      ASelectionContext.OBJDEF_SINGLE),
            new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW,  ASelectionContext.NO_CONTEXT)});
        // SAVE takes 101012 with DESIGNER and MATRIX_EDITOR, each paired with MODEL_SINGLE.
        // SAVE_AS follows at 101013 with SCRIPT_EDITOR and no selection context.
        SAVE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE)
                });
        SAVE_AS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.SCRIPT_EDITOR, ASelectionContext.NO_CONTEXT);

        // LOGIN (101014) and LOGOUT (101016) list the same two DATABASE_SINGLE pairs, on ALL_TREES
        // and UML_PACKAGE_TREE. The server variants placed after each of them take 101015 and
        // 101017.
        LOGIN =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.DATABASE_SINGLE)
                });
        LOGIN_SERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
            new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES, ASelectionContext.SERVER_SINGLE)
        });
        LOGOUT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.DATABASE_SINGLE)
        });
        LOGOUT_SERVER = createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
            new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES, ASelectionContext.SERVER_SINGLE)
        });
        // Third block, starting at 101500. The 22 entries from CUT to
        // EXTENDED_DELETE_DELETE_SERVICE fill 101500 to 101521, well within the 500 values a block
        // allows before it would reach the next block's start.
        newSection();
        // CUT takes 101500 with seven pairs. Four of them use NO_CONTEXT as the selection: UML,
        // ATTREDITOR, INFO_ATTRIBUTES and MATRIX_EDITOR. The designer pair uses OBJOCC_AND_CXNOCC.
        CUT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_MODEL_OBJDEF),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) 
                });
        // COPY takes 101501. Two of its pairs build an AComponentContext on the spot from an int
        // array literal instead of using a named constant. Such literals have to be edited
        // wherever they are written. The literal {1, 13, 30} appears again in DELETE and RENAME.
        COPY =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_MODEL_OBJDEF),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 16, 10, 31, 9, 28 }), ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 13, 30 }), ASelectionContext.OBJOCC_AND_CXNOCC),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.DATABASE_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) 
                });
        // PASTE takes 101502 from ten pairs. For the group selection it uses
        // ALL_TREES_AND_LISTS_WITHOUT_ADMIN with GROUP_SINGLE, where CUT and COPY use
        // ALL_TREES_AND_LISTS with GROUP_MODEL_OBJDEF. It also adds two EXPLORER_LIST table pairs.
        PASTE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) 
                });
        // The seven INSERTAS_ entries run from 101503 to 101509 and all use the INSERTAS path item
        // type. This one lists four pairs: DESIGNER with MODEL_SINGLE, the non-admin trees and
        // lists with GROUP_SINGLE, then EXPLORER_LIST with TABLE_OBJDEF and TABLE_MODEL.
        INSERTAS_COPYOCCURRENCE =
            createAPopupActionConfig(
                APathItemType.INSERTAS,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL)
                });
        // INSERTAS_COPYDEFINITION takes 101504 and lists the same four pairs as
        // INSERTAS_COPYOCCURRENCE, in the same order.
        INSERTAS_COPYDEFINITION =
            createAPopupActionConfig(
                APathItemType.INSERTAS,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL)
                });
        // INSERTAS_MERGE takes 101505 and differs from its neighbours: every one of its four pairs
        // uses DATABASE_SINGLE as the selection.
        INSERTAS_MERGE =
            createAPopupActionConfig(
                APathItemType.INSERTAS,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.DATABASE_SINGLE)
                });
        // INSERTAS_COPYVARIANT takes 101506 and repeats the four pairs of INSERTAS_COPYOCCURRENCE.
        INSERTAS_COPYVARIANT =
            createAPopupActionConfig(
                APathItemType.INSERTAS,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL)
                });
        // INSERTAS_COPYMASTER takes 101507 and keeps three of those pairs, leaving out the
        // EXPLORER_LIST and TABLE_OBJDEF pair.
        INSERTAS_COPYMASTER =
            createAPopupActionConfig(
                APathItemType.INSERTAS,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL)
                });
        // INSERTAS_COPYLINK (101508) and INSERTAS_CREATEGROUPVARIANT (101509) leave out the
        // DESIGNER pair. Each keeps the GROUP_SINGLE pair and both EXPLORER_LIST table pairs.
        INSERTAS_COPYLINK =
            createAPopupActionConfig(
                APathItemType.INSERTAS,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL)
                });
        INSERTAS_CREATEGROUPVARIANT =
            createAPopupActionConfig(
                APathItemType.INSERTAS,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) 
                });

        // MOVE_MODEL takes 101510 and also uses the INSERTAS path item type, with only the
        // GROUP_SINGLE and EXPLORER_LIST TABLE_MODEL pairs.
        MOVE_MODEL =
            createAPopupActionConfig(
                APathItemType.INSERTAS,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL)
                });

        // DELETE takes 101511 and lists 22 pairs, more than any other entry in this block. They
        // include five ADMIN_AND_SCRIPT pairs and six ADMIN_LIST pairs, which are mostly _MULTI
        // selections, plus a second int array literal, {12, 29}.
        DELETE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_MODEL_OBJDEF),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 13, 30 }), ASelectionContext.OBJOCC_AND_CXNOCC),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 12, 29 }), ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.SCRIPT_OBJECT_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.CATEGORY),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULEKIND_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.COMMONFILE_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.USER_AND_USERGROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FONTSTYLESHEET_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.LANGUAGE_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.CONVENTIONS_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.QUERY_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.METHOD_USER_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) 
                });
        // DELETE_DATABASE takes 101512. It is a separate constant from DELETE, with its own single
        // pair: ADMIN_TREE_AND_LIST with DATABASE_MULTI.
        DELETE_DATABASE =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.DATABASE_MULTI);
        // DELETEWITHOBJECTS takes 101513, with the non-admin trees and lists and a MODEL_MULTI
        // selection.
        DELETEWITHOBJECTS =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN,
                ASelectionContext.MODEL_MULTI);
        // UML_DELETEFROMREPOSITORY (101514) and UML_DELETEFROMDATABASE (101515) each have the
        // single pair UML and NO_CONTEXT, built through the array overload.
        UML_DELETEFROMREPOSITORY =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT)
                });
        UML_DELETEFROMDATABASE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT)
        });
        // DELETEASSIGNMENT takes 101516 with INFO_OBJASSIGNMENT and MODEL_SINGLE.
        DELETEASSIGNMENT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                AComponentContext.INFO_OBJASSIGNMENT,
                ASelectionContext.MODEL_SINGLE);
        // REMOVESERVER takes 101517 with ALL_TREES_AND_LISTS and SERVER_MULTI.
        REMOVESERVER =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_MULTI);
        // BACKUP takes 101518 under ALL_TREES_AND_LISTS. REORGANIZE (101519) and STATISTICS
        // (101520) use the same DATABASE_SINGLE selection but the WITHOUT_ADMIN component context.
        BACKUP =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                AComponentContext.ALL_TREES_AND_LISTS,
                ASelectionContext.DATABASE_SINGLE);
        REORGANIZE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN,
                ASelectionContext.DATABASE_SINGLE);
        STATISTICS =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN,
                ASelectionContext.DATABASE_SINGLE);
        // EXTENDED_DELETE_DELETE_SERVICE takes 101521 and is the last entry of this block. It uses
        // the EXTENDEDDELETE path item type with six pairs, all OBJOCC_MULTI. The next newSection
        // jumps to 102000, so no constant takes 101522 to 101999.
        EXTENDED_DELETE_DELETE_SERVICE = createAPopupActionConfig(APathItemType.EXTENDEDDELETE, new AGuiActionConfig.AActionContext[] {
            new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,              ASelectionContext.OBJOCC_MULTI),
            new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,   ASelectionContext.OBJOCC_MULTI),
            new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,                   ASelectionContext.OBJOCC_MULTI),
            new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR,              ASelectionContext.OBJOCC_MULTI),
            new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,      ASelectionContext.OBJOCC_MULTI),
            new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW,  ASelectionContext.OBJOCC_MULTI)});
        // The block at 102000 holds only the two indent entries, 102000 and 102001. Both use
        // MATRIX_EDITOR with NO_CONTEXT. The next newSection follows straight away, so the
        // remaining values of this block go to no constant.
        newSection();
        MATRIX_INDENT_INCREASE_HEADERCELLS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_INDENT_DECREASE_HEADERCELLS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        // The block at 102500 holds six MATRIX_ entries, 102500 to 102505. All use NO_PATH with
        // MATRIX_EDITOR and NO_CONTEXT, so their arrange values are what distinguishes them.
        newSection();
        MATRIX_CREATE_CXNS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_DELETE_CXNS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_COLOR_HEADERCELLS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_DELETE_HEADERCELL = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_INSERT_NEW_OBJECTS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        MATRIX_INSERT_EXISTING_OBJECTS = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);

        // The block at 103000 holds the three SORT entries, 103000 to 103002. Each uses the SORT
        // path item type with MATRIX_EDITOR and NO_CONTEXT.
        newSection();
        SORT_ASCENDING = createAPopupActionConfig(APathItemType.SORT, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        SORT_DESCENDING = createAPopupActionConfig(APathItemType.SORT, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        SORT_BYTYPE = createAPopupActionConfig(APathItemType.SORT, AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT);
        // Two newSection calls run back to back here. The first moves the counter to 103500 and no
        // entry is assigned before the second moves it to 104000. No constant therefore has a
        // value from 103003 to 103999.
        newSection();
        newSection();
        // SYMBOL_EDITOR_MISC is the only entry in the 104000 block and takes 104000. It passes
        // NO_CONTEXT for both the component and the selection.
        SYMBOL_EDITOR_MISC =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // The block at 104500 holds four entries. EDIT_OLE takes 104500 with DESIGNER and
        // COMOBJOCC, followed by RENAME at 104501, STANDARD_FONT_FORMAT at 104502 and
        // UML_EDITINLINE at 104503.
        newSection();
        EDIT_OLE =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.COMOBJOCC);
        // RENAME takes 104501 from eighteen pairs. Many of them mirror DELETE's pairs but use
        // single selections, for example COMMONFILE_SINGLE where DELETE has COMMONFILE_MULTI, and
        // USER_AND_USERGROUP_SINGLE where DELETE has USER_AND_USERGROUP_MULTI.
        RENAME =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_MODEL_OBJDEFS_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOBJLIST, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 13, 30 }), ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.SCRIPT_OBJECT_SINGLE_WITHOUT_WP),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.QUERY_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.CATEGORY),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULEKIND_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.COMMONFILE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.USER_AND_USERGROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FONTSTYLESHEET),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.METHOD_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.CONVENTIONS_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.METHOD_USER_SINGLE)
                });
        // STANDARD_FONT_FORMAT takes 104502 with ADMIN_TREE_AND_LIST and FONTSTYLESHEET.
        // UML_EDITINLINE follows at 104503 with UML and NO_CONTEXT.
        STANDARD_FONT_FORMAT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.FONTSTYLESHEET);
        UML_EDITINLINE = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // The block at 105000 holds six UML entries, 105000 to 105005. Five of them pass a path
        // item type of their own name. UML_DUPLICATEMEMBER, at 105004, uses NO_PATH instead.
        newSection();
        UML_BOOLEANPROPERTIES = createAPopupActionConfig(APathItemType.UML_BOOLEANPROPERTIES, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_CALLCONCURRENCY = createAPopupActionConfig(APathItemType.UML_CALLCONCURRENCY, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_CHANGEABILITY = createAPopupActionConfig(APathItemType.UML_CHANGEABILITY, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_SETVISIBILITY = createAPopupActionConfig(APathItemType.UML_SETVISIBILITY, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_DUPLICATEMEMBER = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_SETPOSITION = createAPopupActionConfig(APathItemType.UML_SETPOSITION, AComponentContext.UML, ASelectionContext.NO_CONTEXT);

        // The block at 105500 holds sixteen entries before its sub-block. These are the SELECT_
        // entries (105500 to 105505), three NO_PATH entries (105506 to 105508), six GOTO_ entries
        // (105509 to 105514) and REVISION_HISTORY_COMPARE (105515).
        newSection();
        // SELECT_SELECTALL (105500) and SELECT_INVERTSELECTION (105501) list the same three
        // NO_CONTEXT pairs, on DESIGNER, MATRIX_EDITOR and SYMBOLEDITOR.
        SELECT_SELECTALL =
            createAPopupActionConfig(
                APathItemType.SELECT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT)
                });
        SELECT_INVERTSELECTION =
            createAPopupActionConfig(
                APathItemType.SELECT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT)
                });
        // SELECT_ALLOFKIND takes 105502 and is limited to DESIGNER. SELECT_ALLOFTYPE follows at
        // 105503 and also covers MATRIX_EDITOR.
        SELECT_ALLOFKIND =
            createAPopupActionConfig(APathItemType.SELECT, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        SELECT_ALLOFTYPE =
            createAPopupActionConfig(
                APathItemType.SELECT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // SELECT_ALLOBJECTS takes 105504 and requires MODEL_SINGLE in both DESIGNER and
        // MATRIX_EDITOR. SELECT_ALLCONNECTIONS follows at 105505 with only the DESIGNER pair.
        SELECT_ALLOBJECTS =
            createAPopupActionConfig(
                APathItemType.SELECT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE)
                });
        SELECT_ALLCONNECTIONS =
            createAPopupActionConfig(APathItemType.SELECT, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        // GOTO_LINE (105506), GOTO_EDGE (105507) and DISPLAY_EDGE (105508) use NO_PATH and
        // NO_CONTEXT throughout. Despite their names, they do not share the GOTO path item type
        // that the entries from 105509 onward carry.
        GOTO_LINE =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        GOTO_EDGE =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        DISPLAY_EDGE =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // GOTO_ASSIGNEDMODEL takes 105509 from seven pairs. Its int array literal {1, 13, 30, 71}
        // is the {1, 13, 30} literal of COPY and DELETE with one more id appended.
        GOTO_ASSIGNEDMODEL =
            createAPopupActionConfig(
                APathItemType.GOTO,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJECTS_MULTI),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 13, 30, 71 }), ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE) 
                });
        // GOTO_TOPMODEL takes 105510 from five MODEL_SINGLE pairs. The last of them is built from
        // the literal {1, 22, 10, 93, 31}.
        GOTO_TOPMODEL =
            createAPopupActionConfig(
                APathItemType.GOTO,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 22, 10, 93, 31 }),
                        ASelectionContext.MODEL_SINGLE) });

        // GOTO_APPEARANCEINEXPLORER takes 105511 from sixteen pairs. DESIGNER, INFO, MATRIX_EDITOR
        // and MATRIXMODELLER_MODULE each appear twice, once with OBJOCC_SINGLE and once with
        // MODEL_SINGLE.
        GOTO_APPEARANCEINEXPLORER =
                createAPopupActionConfig(
                    APathItemType.GOTO,
                    new AGuiActionConfig.AActionContext[] {
                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.OBJDEF_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.INFO, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.INFO, ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIXMODELLER_MODULE, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIXMODELLER_MODULE, ASelectionContext.MODEL_SINGLE), 
                        new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL) });
        // GOTO_APPEARANCEINNAVIGATION takes 105512 from eleven pairs. It uses EXPLORER_MODULE
        // where the explorer variant uses DESIGNER_MODULE, and it has no matrix pairs.
        GOTO_APPEARANCEINNAVIGATION =
                createAPopupActionConfig(
                    APathItemType.GOTO,
                    new AGuiActionConfig.AActionContext[] {
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.OBJDEF_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.INFO, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.INFO, ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL) });
        // GOTO_APPEARANCE_IN_MATRIX_NAVIGATION takes 105513. Its first four pairs match
        // GOTO_APPEARANCEINNAVIGATION's, and MATRIX_EDITOR then takes the place of the DESIGNER
        // and INFO pairs.
        GOTO_APPEARANCE_IN_MATRIX_NAVIGATION =
                createAPopupActionConfig(
                    APathItemType.GOTO,
                    new AGuiActionConfig.AActionContext[] {
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE,	ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, 	ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE,	ASelectionContext.OBJDEF_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, 		ASelectionContext.MODEL_REVISION),
                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, 	ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, 	ASelectionContext.MODEL_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.SEARCH,			ASelectionContext.OBJDEF_SINGLE) });
        // GOTO_APPEARANCEINPACKAGETREE takes 105514 with the GOTO path item type and NO_CONTEXT
        // for both the component and the selection.
        GOTO_APPEARANCEINPACKAGETREE =
                createAPopupActionConfig(APathItemType.GOTO, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        // REVISION_HISTORY_COMPARE takes 105515. It is the only entry that uses the ARCHIV_COMPARE
        // path item type, together with the NO_CONTEXT and MODEL_REVISION pair.
        REVISION_HISTORY_COMPARE =
            createAPopupActionConfig(
                APathItemType.ARCHIV_COMPARE,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION)
                });
        // Sub-block. g_currentSubSection moves from 105500 to 105550 and the counter jumps there
        // from 105516. GOTO_EPC through GOTO_SOFTWARE_SERVICE_VIEW therefore take 105550 to
        // 105553. Values stay distinct only while fewer than 50 entries precede this call in the
        // section; here sixteen do.
        newSubSection();
        // GOTO_EPC (105550) and GOTO_BPEL (105551) list identical sets of five pairs, each with
        // MODEL_SINGLE or MODEL_MULTI as the selection.
        GOTO_EPC =
            createAPopupActionConfig(
                APathItemType.GOTO,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_MULTI) });
        GOTO_BPEL =
            createAPopupActionConfig(
                APathItemType.GOTO,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_MULTI) });
        // GOTO_SERVICE_TYPE_VIEW takes 105552 from eight pairs. GOTO_SOFTWARE_SERVICE_VIEW
        // (105553) lists the same pairs, except that its seventh pair names SOA_SERVICE_TYPE_VIEW
        // where this one names SOA_SOFTWARE_SERVICE_VIEW.
        GOTO_SERVICE_TYPE_VIEW =
            createAPopupActionConfig(
                APathItemType.GOTO,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJCXNLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE)
                });
        GOTO_SOFTWARE_SERVICE_VIEW =
                createAPopupActionConfig(
                    APathItemType.GOTO,
                    new AGuiActionConfig.AActionContext[] {
                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.OBJDEF_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJCXNLIST, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE)
                    });
        // The block at 106000 holds four entries. INSERT_ROWS (106000) and INSERT_COLS (106001)
        // use DESIGNER with MODEL_SINGLE. ADD_LANE (106002) and REMOVE_LANE (106003) pair DESIGNER
        // with LANE, plus UML with NO_CONTEXT.
        newSection();
        INSERT_ROWS =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        INSERT_COLS =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        ADD_LANE =
            createAPopupActionConfig(APathItemType.NO_PATH,
                                    new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,        ASelectionContext.LANE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.UML,             ASelectionContext.NO_CONTEXT) 
                                    });
        REMOVE_LANE =
            createAPopupActionConfig(APathItemType.NO_PATH,
                                    new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,        ASelectionContext.LANE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.UML,             ASelectionContext.NO_CONTEXT) 
                                    });
        // The block at 106500 holds seven entries, 106500 to 106506, before its sub-block at
        // 106550. UML_OPENSTATEMACHINE opens it with UML and NO_CONTEXT.
        newSection();
        UML_OPENSTATEMACHINE =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // ASSIGNMENT takes 106501 from six pairs. The last of them is built from the literal {1,
        // 71, 10, 31} with OBJOCC_AND_CXNOCC.
        ASSIGNMENT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJECTS_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 71, 10, 31 }), ASelectionContext.OBJOCC_AND_CXNOCC) });
        // COMPAREMODEL takes 106502. GENERATEMODEL (106503) has the same first seven pairs, then
        // inserts two SOA view pairs with OBJDEF_MULTI before the final MATRIX_EDITOR pair.
        COMPAREMODEL =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_AND_MODEL),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH,ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        GENERATEMODEL =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_AND_MODEL),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH,ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // UML_STARTACTION takes 106504 with NO_CONTEXT for both contexts. UML_SYNCHRONIZE follows
        // at 106505 on UML_PACKAGE_TREE.
        UML_STARTACTION =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        UML_SYNCHRONIZE =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML_PACKAGE_TREE, ASelectionContext.NO_CONTEXT);
        // INSERT_TO_VOCABULARY takes 106506 from three NO_CONTEXT pairs, on EXPLORER_MODULE,
        // DESIGNER_MODULE and UML_PACKAGE_TREE.
        INSERT_TO_VOCABULARY = 
            createAPopupActionConfig(APathItemType.NO_PATH, 
                                    new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                                        new AGuiActionConfig.AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.NO_CONTEXT) 
                                    }); 
        // Sub-block at 106550, reached after seven entries. SOA_UPDATE_BPEL is its only member and
        // the first entry to use the SOA_DESIGNER path item type.
        newSubSection();
        SOA_UPDATE_BPEL =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,            ASelectionContext.DATABASE_SINGLE)});
        // The block at 107000 holds five SOA entries, 107000 to 107004.
        newSection();
        // SOA_VISUALIZE_AS_MODEL takes 107000 from six OBJOCC_MULTI pairs. SOA_SEARCH_SERVICE_TYPE
        // (107001), SOA_SEARCH_SOFTWARE_SERVICE (107002) and SOA_TOGGLE_SOFTWARE_SERVICE_STATUS
        // (107004) repeat those six pairs in the same order.
        SOA_VISUALIZE_AS_MODEL =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,             ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,     ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,   ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,            ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR,             ASelectionContext.OBJOCC_MULTI)});
        SOA_SEARCH_SERVICE_TYPE =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,             ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,     ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,   ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,            ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR,             ASelectionContext.OBJOCC_MULTI)});
        SOA_SEARCH_SOFTWARE_SERVICE =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,             ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,     ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,   ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,            ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR,             ASelectionContext.OBJOCC_MULTI)});
        // SOA_OPERATION_CHOOSER takes 107003 through the single-pair overload, with NO_CONTEXT as
        // the component and OBJOCC_SINGLE as the selection.
        SOA_OPERATION_CHOOSER =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, AComponentContext.NO_CONTEXT, ASelectionContext.OBJOCC_SINGLE);
        SOA_TOGGLE_SOFTWARE_SERVICE_STATUS =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,             ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,     ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,   ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,            ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR,             ASelectionContext.OBJOCC_MULTI)});
        // The block at 107500 holds ten entries, 107500 to 107509, all with the SOA_DESIGNER path
        // item type.
        newSection();
        // SOA_SHARE_BLUEPRINT_WITH_IT takes 107500 with DESIGNER_DESIGNERPANE and MODEL_SINGLE.
        // The entries from SOA_ACCEPT_IT_CHANGE to SOA_COMPARE_SIMULATION_SCENARIOS (107502 to
        // 107506) reuse that single pair.
        SOA_SHARE_BLUEPRINT_WITH_IT =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                       new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE)});
        // SOA_VALIDATE_BUSINESS_PROCESS takes 107501 from five pairs. The tree and EXPLORER_LIST
        // pairs use NO_CONTEXT as the selection, and DESIGNER uses MODEL_MULTI.
        SOA_VALIDATE_BUSINESS_PROCESS =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,    ASelectionContext.NO_CONTEXT),
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,              ASelectionContext.NO_CONTEXT),
                                        new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT,       ASelectionContext.MODEL_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS,                   ASelectionContext.MODEL_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,                   ASelectionContext.MODEL_MULTI)});
        SOA_ACCEPT_IT_CHANGE =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE,    ASelectionContext.MODEL_SINGLE)});
        SOA_DECLINE_IT_CHANGE =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE,    ASelectionContext.MODEL_SINGLE)});
        SOA_LOAD_SIMULATION_SCENARIO =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE,    ASelectionContext.MODEL_SINGLE)});
        SOA_SAVE_SIMULATION_SCENARIO =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE,    ASelectionContext.MODEL_SINGLE)});
        SOA_COMPARE_SIMULATION_SCENARIOS =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE,    ASelectionContext.MODEL_SINGLE)});
        // SOA_TRANSFORM takes 107507 from five pairs, every one of them with MODEL_SINGLE as the
        // selection.
        SOA_TRANSFORM =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,  ASelectionContext.MODEL_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,            ASelectionContext.MODEL_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT,     ASelectionContext.MODEL_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS,                 ASelectionContext.MODEL_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,                 ASelectionContext.MODEL_SINGLE)});
        // SOA_IMPORT_SERVICE_DESC (107508) and SOA_IMPORT_DATA_STRUC (107509) list the same two
        // GROUP_SINGLE pairs.
        SOA_IMPORT_SERVICE_DESC =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,            ASelectionContext.GROUP_SINGLE)});
        SOA_IMPORT_DATA_STRUC =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE)});

        // The block at 108000 holds two entries. SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT
        // takes 108000 with six OBJOCC_SINGLE pairs, and SOA_MAP_OPERATION takes 108001 with the
        // same components but OBJOCC_MULTI.
        newSection();
        SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,             ASelectionContext.OBJOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,     ASelectionContext.OBJOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,   ASelectionContext.OBJOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,            ASelectionContext.OBJOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR,             ASelectionContext.OBJOCC_SINGLE)});
        SOA_MAP_OPERATION = 
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,             ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,     ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,   ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,            ASelectionContext.OBJOCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR,             ASelectionContext.OBJOCC_MULTI)});
        // The block at 108500 holds SOA_CREATE_NEW_BPEL (108500) and EXT_TRANSFORMATION (108501).
        // The second also uses SOA_DESIGNER, with a single DESIGNER and OBJOCC_SINGLE pair.
        newSection();
        SOA_CREATE_NEW_BPEL =
            createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE)});

        EXT_TRANSFORMATION =
                createAPopupActionConfig(APathItemType.SOA_DESIGNER, new AGuiActionConfig.AActionContext[] {
                                            new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE)});
        // The block at 109000 holds CONSOLIDATE, DUPLICATE_CONFIG_ITEM and EDIT_CONFIG_ITEM,
        // 109000 to 109002.
        newSection();
        // CONSOLIDATE takes 109000 from three pairs. Two of them are under SEARCH, with
        // EQUALLY_NAMED_OBJECTS and OBJDEF_MULTI.
        CONSOLIDATE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.EQUALLY_NAMED_OBJECTS),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_MULTI) 
        });
        // DUPLICATE_CONFIG_ITEM (109001) uses _MULTI selections on ADMIN_LIST. EDIT_CONFIG_ITEM
        // (109002) uses the _SINGLE forms and adds METHOD_USER_SINGLE.
        DUPLICATE_CONFIG_ITEM =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.CONVENTIONS_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.QUERY_MULTI) 
        });
        EDIT_CONFIG_ITEM =
            createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.CONVENTIONS_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.QUERY_SINGLE),
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.METHOD_USER_SINGLE)});
        // The block at 109500 holds nine entries, 109500 to 109508. These are the versioning and
        // change management entries, INSERTNOTESLINK and the first two SAP entries.
        newSection();
        // VERSIONING_SUBMIT takes 109500 from twelve pairs. Under
        // ALL_TREES_AND_LISTS_WITHOUT_ADMIN and under SEARCH, it lists all four combinations of
        // MODEL or GROUP with SINGLE or MULTI.
        VERSIONING_SUBMIT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.MODEL_SINGLE)
                });
        // REVISION_HISTORY takes 109501 with NO_CONTEXT and MODEL_REVISION. CHANGELIST_INFO
        // (109502) adds a second pair, NO_CONTEXT with CHANGELIST.
        REVISION_HISTORY =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION) 
                });
        CHANGELIST_INFO =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION),
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.CHANGELIST) 
                });
        // The three CHANGEMANAGEMENT_ entries (109503 to 109505) share that path item type and
        // their first nine pairs. SUBMITPROPOSAL ends with OBJDEF_AND_MODEL on both SOA views,
        // where the other two use OBJDEF_SINGLE.
        CHANGEMANAGEMENT_SUBMITPROPOSAL =
            createAPopupActionConfig(
                APathItemType.CHANGEMANAGEMENT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_SINGLE),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 10, 31 }), ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_OBJECTS_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL)
                });
        // CHANGEMANAGEMENT_MANAGEPROPOSALS (109504) and CHANGEMANAGEMENT_HISTORY (109505) list
        // identical sets of eleven pairs.
        CHANGEMANAGEMENT_MANAGEPROPOSALS =
            createAPopupActionConfig(
                APathItemType.CHANGEMANAGEMENT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_SINGLE),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 10, 31 }), ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_OBJECTS_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE)
                });
        CHANGEMANAGEMENT_HISTORY =
            createAPopupActionConfig(
                APathItemType.CHANGEMANAGEMENT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_SINGLE),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 10, 31 }), ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_OBJECTS_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE)
                });
        // INSERTNOTESLINK takes 109506 from nine pairs. The first is built from the literal {1,
        // 16, 10, 31} with OBJOCC_SINGLE.
        INSERTNOTESLINK =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 16, 10, 31 }), ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.GROUP_MODEL_OBJDEFS_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE) 
                });
        // SAP_TRANSACTION (109507) and SAP_CUSTOMIZING (109508) use the SAP path item type. Each
        // has a three-pair list of EXPLORER_MODULE, DESIGNER_MODULE and MATRIX_EDITOR, all with
        // NO_CONTEXT. Both are assigned before the next newSection, so they fall in this block
        // rather than with the later SAP entries.
        SAP_TRANSACTION =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) 
                });
        SAP_CUSTOMIZING =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) 
                });
        // The block at 110000 holds thirteen SAP entries, 110000 to 110012.
        newSection();
        // The three SAP_SHOWSOLUTIONMANAGER entries (110000 to 110002) use the same three
        // NO_CONTEXT pairs as SAP_TRANSACTION.
        SAP_SHOWSOLUTIONMANAGERPROJECT =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT) 
                });
        SAP_SHOWSOLUTIONMANAGERCONFIGURATION =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_SHOWSOLUTIONMANAGERDOCUMENTATION =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // SAP_SYNCHRONISATION takes 110003 with the SAP path item type and the same three pairs.
        SAP_SYNCHRONISATION =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // SAP_BI_SYNCH (110004) and SAP_BI_DOWNLOAD (110005) use the SAPBI path item type instead
        // of SAP, with the same three pairs.
        SAP_BI_SYNCH =
            createAPopupActionConfig(
                APathItemType.SAPBI,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_BI_DOWNLOAD =
            createAPopupActionConfig(
                APathItemType.SAPBI,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // SAP_END_2_END_COPY takes 110006 with SAP. SAP_TEST_PROJECT_DOWNLOAD follows at 110007
        // with the SAP_ADVANCED path item type.
        SAP_END_2_END_COPY =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_TEST_PROJECT_DOWNLOAD =
            createAPopupActionConfig(
                APathItemType.SAP_ADVANCED,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // SAP_PROOF_CONTEXT takes 110008 with the SAP path item type and the standard three pairs.
        SAP_PROOF_CONTEXT =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // SAP_EDIT_SEQUENCE takes 110009 and is the only SAP entry limited to DESIGNER with
        // NO_CONTEXT. The trailing comma in its array literal is legal Java and adds no element.
        SAP_EDIT_SEQUENCE =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                });
        // SAP_ESR_ASSIGNWSDL, SAP_ESR_OPENWSDL and SAP_ESR_SDNHELP take 110010 to 110012 with the
        // standard three SAP pairs.
        SAP_ESR_ASSIGNWSDL =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_ESR_OPENWSDL =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_ESR_SDNHELP =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // The block at 110500 holds SAP_ASSIGNREPOSITORY (110500) and SAP_ASSIGNSCENARIOS
        // (110501).
        newSection();
        SAP_ASSIGNREPOSITORY =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_ASSIGNSCENARIOS =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // The block at 111000 holds only SAP_UPDATEREPOSITORYLANGUAGE, at 111000.
        newSection();
        SAP_UPDATEREPOSITORYLANGUAGE =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // The block at 111500 holds four entries, 111500 to 111503. The portal import and export
        // entries use the SAP_PORTAL path item type.
        newSection();
        SAP_SCIMPORT =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_IMPORTBPELARCHIVEXI =
            createAPopupActionConfig(
                APathItemType.SAP,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_PORTAL_IMPORT =
            createAPopupActionConfig(
                APathItemType.SAP_PORTAL,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        SAP_PORTAL_EXPORT =
            createAPopupActionConfig(
                APathItemType.SAP_PORTAL,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_MODULE, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT)
                });
        // The block at 112000 holds 35 entries, 112000 to 112034, more than any other block here.
        newSection();
        // NEW_MODEL takes 112000 from two pairs. NEW_VOCABULARY, NEW_RULESHEET, NEW_RULETEST and
        // NEW_RULEFLOW (112006 to 112009) repeat those pairs exactly.
        NEW_MODEL =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) 
                });
        // NEW_MATRIX takes 112001 through the single-pair overload. It has only the tree pair with
        // GROUP_SINGLE and no EXPLORER_LIST pair.
        NEW_MATRIX =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE);
        // NEW_GROUP takes 112002. It uses ALL_TREES_AND_LISTS, admin included, and adds ADMIN_LIST
        // with TABLE_GROUP.
        NEW_GROUP =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.TABLE_GROUP) 
                });
        // NEW_OBJECT takes 112003, pairing the non-admin trees with GROUP_SINGLE and EXPLORER_LIST
        // with TABLE_OBJDEF.
        NEW_OBJECT =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_OBJDEF) 
                });
        // NEW_ASSIGNMENT takes 112004 from ten pairs. Beyond object selections, these include
        // DESIGNER_DESIGNERPANE with CXNOCC_SINGLE and MATRIX_EDITOR with CXNDEF_SINGLE.
        NEW_ASSIGNMENT =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.CXNOCC_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_SINGLE) }
                );
        // NEW_VARIANT takes 112005 from seven pairs. The last is EXPLORER_LIST with TABLE_VARIANT.
        NEW_VARIANT =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_VARIANT)
                });
        NEW_VOCABULARY =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) 
                });
        NEW_RULESHEET =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) 
                });
        NEW_RULETEST =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) 
                });
        NEW_RULEFLOW =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.TABLE_MODEL) 
                });
        // DELETE_VARIANT_RELATION takes 112010 and uses NO_PATH, unlike the NEW entries around it.
        // Its pairs are EXPLORER_LIST with OBJDEF_SINGLE and with MODEL_SINGLE.
        DELETE_VARIANT_RELATION =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE) 
                });
        // The four UML_NEW entries take 112011 to 112014. NEW_UMLACTOR, NEW_UMLMODELELEMENT and
        // NEW_UMLDIAGRAM are their own path item types, while UML_NEWMEMBER uses plain NEW.
        UML_NEWACTOR =
            createAPopupActionConfig(APathItemType.NEW_UMLACTOR, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_NEWMODELELEMENT =
            createAPopupActionConfig(
                APathItemType.NEW_UMLMODELELEMENT,
                AComponentContext.UML,
                ASelectionContext.NO_CONTEXT);
        UML_NEWMEMBER =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_NEWDIAGRAM =
            createAPopupActionConfig(APathItemType.NEW_UMLDIAGRAM, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // NEW_ASSIGNMENT_IN_UML_PACKAGETREE takes 112015 with NO_PATH and two UML_PACKAGE_TREE
        // pairs, OBJDEF_SINGLE and CXNDEF_SINGLE.
        NEW_ASSIGNMENT_IN_UML_PACKAGETREE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML_PACKAGE_TREE, ASelectionContext.CXNDEF_SINGLE) 
                });
        // NEW_DATABASE takes 112016. Its two pairs, SERVER_SINGLE and ALL_LISTS with
        // TABLE_DATABASE, are the same two that RESTORE uses at 113500.
        NEW_DATABASE =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_LISTS, ASelectionContext.TABLE_DATABASE) 
                });
        // NEW_CATEGORY takes 112017 with the same pair as NEWLAYOUT. NEW_SCRIPT follows at 112018
        // with CATEGORY as the selection.
        NEW_CATEGORY =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_SCRIPTCOMPONENT);
        NEW_SCRIPT =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.CATEGORY);
        // NEW_COMMONFILE takes 112019 and uses NO_PATH, unlike its NEW neighbours, with
        // META_COMMONFILES and CATEGORY pairs.
        NEW_COMMONFILE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_COMMONFILES), 
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.CATEGORY) 
                });
        // NEW_RULE takes 112020, with RULEKIND_SINGLE under both SCRIPT_TREE and
        // ADMIN_TREE_AND_LIST.
        NEW_RULE =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.RULEKIND_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.RULEKIND_SINGLE) 
                });
        // NEW_PROFILE (112021) and NEW_RULEKIND (112022) pair ADMIN_AND_SCRIPT with their META_
        // selections.
        NEW_PROFILE =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_PROFILE);
        NEW_RULEKIND =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.META_RULEKIND);
        // NEW_FILTER takes 112023. From here to NEW_USER_GROUP, every entry uses
        // ADMIN_TREE_AND_LIST as its component context.
        NEW_FILTER =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_FILTER);
        // NEW_MODEL_TYPE takes 112024 with one pair in an array. NEW_ATTR_TYPE, NEW_ATTR_GROUP and
        // NEW_SYMBOL (112025 to 112027) each pair a plain selection with its META_ form.
        NEW_MODEL_TYPE =
            createAPopupActionConfig(APathItemType.NEW, new AGuiActionConfig.AActionContext[]{ 
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.MODELTYPE) 
            });
        NEW_ATTR_TYPE =
            createAPopupActionConfig(APathItemType.NEW, new AGuiActionConfig.AActionContext[]{ 
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.ATTRTYPE),
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_ATTRTYPE) 
            });
        NEW_ATTR_GROUP =
            createAPopupActionConfig(APathItemType.NEW, new AGuiActionConfig.AActionContext[]{ 
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.ATTRGROUP),
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_ATTRGROUP) 
            });
        NEW_SYMBOL =
            createAPopupActionConfig(APathItemType.NEW, new AGuiActionConfig.AActionContext[]{ 
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.SYMBOL),
                new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_SYMBOL) 
            });
        // NEW_FONT_CONFIG (112028) and NEW_FONT_STYLESHEET (112029) pass identical contexts with
        // META_FONTFORMAT, so only the arrange values distinguish them.
        NEW_FONT_CONFIG =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_FONTFORMAT);
        NEW_FONT_STYLESHEET =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_FONTFORMAT);
        // NEW_LANGUAGE, NEW_TEMPLATE and NEW_QUERY take 112030 to 112032, each with its own META_
        // selection.
        NEW_LANGUAGE =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_LANGUAGE);
        NEW_TEMPLATE =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_TEMPLATE);
        NEW_QUERY =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_QUERY);
        // NEW_USER (112033) and NEW_USER_GROUP (112034) share the META_USER pair. IMPORT_USER uses
        // that pair again later with the IMPORT path item type.
        NEW_USER =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_USER);
        NEW_USER_GROUP =
            createAPopupActionConfig(APathItemType.NEW, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_USER);
        
        // The block at 112500 holds 24 entries, 112500 to 112523, from NEW_SERVICE_TYPE through
        // the export entries.
        newSection();
        // NEW_SERVICE_TYPE takes 112500 with the NEW path item type and six pairs, each with
        // NO_CONTEXT as the selection.
        NEW_SERVICE_TYPE =
            createAPopupActionConfig(
                APathItemType.NEW,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,    ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.NO_CONTEXT)});
        // OPEN_SCRIPT takes 112501. It uses GROUP_SINGLE on the non-admin trees and GROUP_MULTI on
        // EXPLORER_LIST and SEARCH.
        OPEN_SCRIPT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MULTI) });
        // UML_ADDTONAMESPACE (112502) and UML_REMOVEFROMPACKAGETREEROOT (112503) both use UML with
        // NO_CONTEXT.
        UML_ADDTONAMESPACE =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        UML_REMOVEFROMPACKAGETREEROOT =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // SEARCH takes 112504 from twenty pairs. The designer pair uses the combined
        // OBJOCC_AND_CXNOCC_AND_COM_OBJOCC_MULTI selection, and both SOA views use
        // OBJDEF_AND_MODEL.
        SEARCH =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_AND_COM_OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL) 
        });
        // UML_FINDNAMESPACEELEMENT takes 112505 with UML and NO_CONTEXT.
        UML_FINDNAMESPACEELEMENT =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // START takes 112506 from 23 pairs. DESIGNER appears in five of them, with OBJOCC_SINGLE,
        // ATTROCC_MULTI, MODEL_SINGLE, CXNOCC_SINGLE and TEXTOCC_MULTI.
        START =
            createAPopupActionConfig(APathItemType.NO_PATH, 
                                    new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.ATTROCC_MULTI),
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOBJLIST, ASelectionContext.OBJDEF_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.OBJDEF_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, ASelectionContext.DATABASE_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.CXNOCC_SINGLE),
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.TEXTOCC_MULTI), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.INFO_ATTRIBUTES, ASelectionContext.NO_CONTEXT), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.ATTREDITOR, ASelectionContext.NO_CONTEXT), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_SINGLE), 
                                        new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE) 
                                    });
        // IMPORT takes 112507 with NO_PATH. Its ten pairs are all on admin or script components:
        // six under ADMIN_TREE_AND_LIST and four under SCRIPT_TREE.
        IMPORT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_FILTER_TEMPLATE_QUERY),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.CATEGORY),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_RULEKIND),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_PROFILE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.REPORTTEMPLATES),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.WP_LAYOUT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.CATEGORY),
                    new AGuiActionConfig.AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.META_RULEKIND),
                    new AGuiActionConfig.AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.META_PROFILE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.REPORTTEMPLATES) });
        // IMPORT_WSDLFILE takes 112508 from nine single-selection pairs, the last being
        // SERVICE_REPOSITORY_SINGLE. EXPORT_WSDLFILE (112509) uses the EXPORT path item type and
        // switches the object selections to _MULTI.
        IMPORT_WSDLFILE = 
            createAPopupActionConfig(
                APathItemType.IMPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,	ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, 				ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, 				ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, 			ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,	ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, 			ASelectionContext.OBJOCC_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, 	ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW,ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW,ASelectionContext.SERVICE_REPOSITORY_SINGLE)
                });
        EXPORT_WSDLFILE = 
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,	ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, 				ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, 				ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, 			ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,	ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, 			ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, 	ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW,ASelectionContext.OBJDEF_MULTI) });
        // IMPORT_XMLSCHEMA takes 112510 from five pairs. The trailing comma in its array literal
        // adds no element.
        IMPORT_XMLSCHEMA = 
            createAPopupActionConfig(
                APathItemType.IMPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,				  ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,						  ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,								  ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,				  ASelectionContext.OBJDEF_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW,			  ASelectionContext.OBJDEF_SINGLE),
                    });
        // EXPORT_XMLSCHEMA takes 112511 from eight pairs, every one with a _MULTI selection.
        EXPORT_XMLSCHEMA = 
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,				  ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,								  ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,								  ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,						  ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,				  ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,						  ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW,				  ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW,			  ASelectionContext.OBJDEF_MULTI)});            
        // IMPORT_SOA_PROFILE takes 112512. Each of four component contexts appears twice, once
        // with GROUP_SINGLE and once with DATABASE_SINGLE, giving eight pairs.
        IMPORT_SOA_PROFILE =
            createAPopupActionConfig(
                APathItemType.IMPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, 			ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, 				ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, 			ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, 	ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_MODULE, 			ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, 				ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, 			ASelectionContext.DATABASE_SINGLE) 
                });
        // IMPORT_XMIFILE (112513) and IMPORT_XMLFILE (112514) list the same three GROUP_SINGLE
        // pairs.
        IMPORT_XMIFILE =
            createAPopupActionConfig(
                APathItemType.IMPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, 		 ASelectionContext.GROUP_SINGLE) });
        IMPORT_XMLFILE =
                createAPopupActionConfig(
                    APathItemType.IMPORT,
                    new AGuiActionConfig.AActionContext[] {
                        new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                        new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, 		 ASelectionContext.GROUP_SINGLE) });
        // IMPORT_USER takes 112515 with the IMPORT path item type, ADMIN_TREE_AND_LIST and
        // META_USER.
        IMPORT_USER =
            createAPopupActionConfig(
                APathItemType.IMPORT,
                AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.META_USER);
        // EXPORT takes 112516 with NO_PATH and five admin and script pairs, including
        // FILTER_TEMPLATE_QUERY.
        EXPORT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.SCRIPT_OBJECT_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE, ASelectionContext.SCRIPT_OBJECT_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SCRIPT_TREE, ASelectionContext.SCRIPT_OBJECT_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULEKIND_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.FILTER_TEMPLATE_QUERY)});
        // EXPORT_ASIMAGE takes 112517 with two DESIGNER pairs and UML with NO_CONTEXT.
        EXPORT_ASIMAGE =
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // EXPORT_TOXMLFORMAT takes 112518 from fourteen pairs. It ends with NO_CONTEXT and
        // MODEL_REVISION.
        EXPORT_TOXMLFORMAT =
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_AND_GROUP),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION) 
                });
        // EXPORT_TOBPELWSDLFORMAT takes 112519 and lists the same five pairs as GOTO_EPC, with the
        // EXPORT path item type.
        EXPORT_TOBPELWSDLFORMAT =
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_MULTI) });
        // EXPORT_TOBPMLFORMAT takes 112520 with one DESIGNER and MODEL_SINGLE pair in an array.
        EXPORT_TOBPMLFORMAT =
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        // EXPORT_TOXMIFORMAT takes 112521 from ten pairs, ending with UML and NO_CONTEXT.
        EXPORT_TOXMIFORMAT =
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP), 
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // EXPORT_TOBMCCMDB takes 112522 from seven model and group pairs.
        EXPORT_TOBMCCMDB =
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.GROUP_SINGLE)
                });
        // EXPORT_ASVSBIZTALKPROJECT takes 112523, the last value in this block, from five
        // MODEL_SINGLE pairs.
        EXPORT_ASVSBIZTALKPROJECT =
            createAPopupActionConfig(
                APathItemType.EXPORT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE) });
        // The block at 113000 holds only PRINT, at 113000, with EXPLORER_MODULE and MODEL_MULTI.
        newSection();
        PRINT =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.EXPLORER_MODULE, ASelectionContext.MODEL_MULTI);
        // The block at 113500 holds RESTORE (113500), CHANGEPASSWORD (113501) and four admin
        // password entries (113502 to 113505).
        newSection();
        RESTORE =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_LISTS, ASelectionContext.TABLE_DATABASE)
                });
        // CHANGEPASSWORD takes 113501 with NO_PATH and DATABASE_SINGLE. The four _ADMIN variants
        // after it use the CHANGEPASSWORD path item type with identical ADMIN_TREE and
        // SERVER_SINGLE contexts.
        CHANGEPASSWORD =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                AComponentContext.ALL_TREES_AND_LISTS,
                ASelectionContext.DATABASE_SINGLE);
        CHANGEPASSWORD_DATABASEADMIN =
        	createAPopupActionConfig(APathItemType.CHANGEPASSWORD, AComponentContext.ADMIN_TREE, ASelectionContext.SERVER_SINGLE);
        CHANGEPASSWORD_CONFIGURATIONADMIN = 
        	createAPopupActionConfig(APathItemType.CHANGEPASSWORD, AComponentContext.ADMIN_TREE, ASelectionContext.SERVER_SINGLE);
        CHANGEPASSWORD_SCRIPTADMIN = 
        	createAPopupActionConfig(APathItemType.CHANGEPASSWORD, AComponentContext.ADMIN_TREE, ASelectionContext.SERVER_SINGLE);
        CHANGEPASSWORD_BPADMIN = 
        	createAPopupActionConfig(APathItemType.CHANGEPASSWORD, AComponentContext.ADMIN_TREE, ASelectionContext.SERVER_SINGLE);
        // The block at 114000 holds ASSIGNMENT_HIDE, ASSIGNMENT_SHOW and SHOW_RELATIONSHIPS,
        // 114000 to 114002. All use HIDE_SHOW with DESIGNER and NO_CONTEXT.
        newSection();
        ASSIGNMENT_HIDE =
            createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ASSIGNMENT_SHOW =
            createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        SHOW_RELATIONSHIPS =
            createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // The block at 114500 holds eight SHOWHIDE_ entries, 114500 to 114507. All pass HIDE_SHOW,
        // DESIGNER and MODEL_OBJOCC_MULTI, so their values are the only difference.
        newSection();
        SHOWHIDE_UNHIDE =
            createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_UNHIDE_LEVELS =
                createAPopupActionConfig(
                    APathItemType.HIDE_SHOW,
                    AComponentContext.DESIGNER,
                    ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_UNHIDE_LEVELS_IMMEDIATE =
                createAPopupActionConfig(
                    APathItemType.HIDE_SHOW,
                    AComponentContext.DESIGNER,
                    ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE =
                createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE_SELECTED =
            createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE_NONSELECTED =
            createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE_SAME_TYPE =
            createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        SHOWHIDE_HIDE_LEVELS =
            createAPopupActionConfig(APathItemType.HIDE_SHOW, AComponentContext.DESIGNER, ASelectionContext.MODEL_OBJOCC_MULTI);
        // The block at 115000 holds twenty entries, 115000 to 115019, before its sub-block at
        // 115050.
        newSection();
        // UML_ACTIVATECONISTENCYCHEKCS takes 115000 and is the only entry whose sole pair is
        // UML_CONSISTENCY_PANEL.
        UML_ACTIVATECONISTENCYCHEKCS =
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML_CONSISTENCY_PANEL, ASelectionContext.NO_CONTEXT);
        // ARRANGE_LAYOUT (115001) uses DESIGNER_DESIGNERPANE. ARRANGE_ALIGNAUTOMATICALLY (115002)
        // uses DESIGNER, and ARRANGE_PARTIALLAYOUT (115003) selects OBJOCC_AND_CXNOCC_MULTI.
        ARRANGE_LAYOUT =
            createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE);
        ARRANGE_ALIGNAUTOMATICALLY =
            createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        ARRANGE_PARTIALLAYOUT =
            createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI);
        // The twelve ARRANGE_ALIGN_ entries take 115004 to 115015. All use the ALIGN path item
        // type with DESIGNER and NO_CONTEXT.
        ARRANGE_ALIGN_LEFT =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_RIGHT =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_TOP =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_DOWN =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_CENTERHORIZONTICALLY =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_CENTERVERTICALLY =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_ARRANGEHORIZONTICALLY =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_ARRANGEVERTICALLY =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_SAMEHEIGHTMIN =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_SAMEHEIGHTMAX =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_SAMEWIDTHMIN =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_ALIGN_SAMEWIDTHMAX =
            createAPopupActionConfig(APathItemType.ALIGN, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // ARRANGE_FORWARD through ARRANGE_LEVELBACKWARD take 115016 to 115019. Each has a DESIGNER
        // pair and a SYMBOLEDITOR pair with NO_CONTEXT.
        ARRANGE_FORWARD =
            createAPopupActionConfig(APathItemType.ARRANGE,  new AGuiActionConfig.AActionContext[] {
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) 
                                    });
        ARRANGE_BACKWARD =
            createAPopupActionConfig(APathItemType.ARRANGE, new AGuiActionConfig.AActionContext[] { 
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) 
                                    });
        ARRANGE_LEVELFORWARD =
            createAPopupActionConfig(APathItemType.ARRANGE, new AGuiActionConfig.AActionContext[] { 
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) 
                                    });
        ARRANGE_LEVELBACKWARD =
            createAPopupActionConfig(APathItemType.ARRANGE, new AGuiActionConfig.AActionContext[] { 
                                        new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT),
                                        new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT) 
                                    });

        // Sub-block at 115050. Twenty entries precede it, so the counter jumps from 115020 to
        // 115050. The ten entries from ARRANGE_ALIGNTOGRID to UNDOTOGROUP take 115050 to 115059.
        newSubSection();
        // ARRANGE_ALIGNTOGRID (115050) uses DESIGNER and ARRANGE_REARRANGETEXTS (115051) uses UML.
        // Both have the ARRANGE path item type.
        ARRANGE_ALIGNTOGRID =
            createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ARRANGE_REARRANGETEXTS =
            createAPopupActionConfig(APathItemType.ARRANGE, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        // The two INSERTFREESPACEANDDELETE entries take 115052 and 115053, with identical DESIGNER
        // and MODEL_SINGLE contexts.
        INSERTFREESPACEANDDELETE_VERTICAL =
            createAPopupActionConfig(
                APathItemType.INSERTFREESPACEANDDELETE,
                AComponentContext.DESIGNER,
                ASelectionContext.MODEL_SINGLE);
        INSERTFREESPACEANDDELETE_HORIZONTAL =
            createAPopupActionConfig(
                APathItemType.INSERTFREESPACEANDDELETE,
                AComponentContext.DESIGNER,
                ASelectionContext.MODEL_SINGLE);
        // NEWCONNECTIONALIGNMENT takes 115054, followed by UML_RESETLABEL and the fold point and
        // group entries up to 115059. ADDFOLDPOINT (115057) uses NO_CONTEXT as its component
        // context, where REMOVEFOLDPOINT uses DESIGNER.
        NEWCONNECTIONALIGNMENT =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        UML_RESETLABEL =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.UML, ASelectionContext.NO_CONTEXT);
        REMOVEFOLDPOINT =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        ADDFOLDPOINT =
            createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);
        TOGROUP =
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        UNDOTOGROUP =
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.DESIGNER, ASelectionContext.NO_CONTEXT);
        // The block at 115500 holds nineteen entries, 115500 to 115518, covering evaluation,
        // publishing, locking and the designer format entries.
        newSection();
        // EVALUATE_STARTREPORT takes 115500 from 24 pairs. Three of them use NO_CONTEXT as the
        // component context: GROUP_MODEL_OBJDEFS_MULTI, DATABASE_SINGLE and MODEL_REVISION.
        EVALUATE_STARTREPORT =
            createAPopupActionConfig(
                APathItemType.EVALUATE,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.DATABASE_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.OBJDEF_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_AND_GROUP), 
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOBJLIST, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES, ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FILTER_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.DATABASE_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION) 
                });
        // EVALUATE_STARTSIMULATION takes 115501 from four model pairs, the first with a NO_CONTEXT
        // component.
        EVALUATE_STARTSIMULATION =
            createAPopupActionConfig(
                APathItemType.EVALUATE,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI) });
        // ANIMATION_SETTINGS_SIMULATION takes 115502 with NO_PATH. EDIT_START_END (115503) and
        // EDIT_PROCESS_INSTANTIATOR (115504) use EDIT_SCHEDULES instead. All three use
        // DESIGNER_DESIGNERPANE with OBJECTS_MULTI.
        ANIMATION_SETTINGS_SIMULATION =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_MULTI) });
        EDIT_START_END =
            createAPopupActionConfig(
                APathItemType.EDIT_SCHEDULES,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_MULTI) });
        EDIT_PROCESS_INSTANTIATOR =
            createAPopupActionConfig(
                APathItemType.EDIT_SCHEDULES,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJECTS_MULTI) });
        // EVALUATE_STARTCKECKSEMANTICS takes 115505 from eleven pairs, one built from {68, 16, 1,
        // 10, 31}. Its MODEL_REVISION pair is under EXPLORER_LIST, not NO_CONTEXT.
        EVALUATE_STARTCKECKSEMANTICS =
            createAPopupActionConfig(
                APathItemType.EVALUATE,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_AND_GROUP), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 68, 16, 1, 10, 31 }), ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_REVISION) 
                });
        // EVALUATE_STARTMACRO takes 115506 from eighteen pairs. Its literal {68, 16, 1, 10, 31,
        // 74} is the check-semantics literal with 74 appended.
        EVALUATE_STARTMACRO =
            createAPopupActionConfig(
                APathItemType.EVALUATE,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.DATABASE_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJDEF_AND_GROUP), 
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.MODEL_AND_GROUP),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 68, 16, 1, 10, 31, 74 }), ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.CXNOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJCXNLIST, ASelectionContext.CXNDEF_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJOCCLIST, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.GROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.DATABASE_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, ASelectionContext.MODEL_REVISION) 
                });

        // EVALUATE_STARTTRANSFORMATION takes 115507 with EVALUATE and NO_CONTEXT throughout.
        EVALUATE_STARTTRANSFORMATION =
                createAPopupActionConfig(
                    APathItemType.EVALUATE,
                    AComponentContext.NO_CONTEXT,
                    ASelectionContext.NO_CONTEXT
                );

        // EVALUATE_MACROS_MACRO takes 115508 and is the only entry that uses the
        // EVALUATE_STARTMACRO path item type.
        EVALUATE_MACROS_MACRO =
        		createAPopupActionConfig(
        				APathItemType.EVALUATE_STARTMACRO,
        				AComponentContext.NO_CONTEXT,
        				ASelectionContext.NO_CONTEXT
            );

        // PUBLISH_SERV takes 115509 with the PUBLISH path item type. It pairs ADMIN_TREE_AND_LIST
        // with the BP_NEW_EXPORT selection, the same pair the NO_PATH constant BP_NEW_EXPORT uses
        // at 117002.
        PUBLISH_SERV =
            createAPopupActionConfig(
                APathItemType.PUBLISH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_NEW_EXPORT) 
                });

        // LOCK takes 115510 with LOCK_UNLOCK, a NO_CONTEXT component and
        // GROUP_MODEL_OBJDEFS_MULTI.
        LOCK =
            createAPopupActionConfig(
                APathItemType.LOCK_UNLOCK,
                AComponentContext.NO_CONTEXT,
                ASelectionContext.GROUP_MODEL_OBJDEFS_MULTI);

        // FORMAT takes 115511 with NO_PATH on MATRIX_EDITOR and OBJDEF_MULTI. The FORMAT_ entries
        // after it use the FORMAT path item type.
        FORMAT =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                AComponentContext.MATRIX_EDITOR,
                ASelectionContext.OBJDEF_MULTI);

        // FORMAT_DESIGN takes 115512 from three pairs, one built from the literal {1, 10, 31} with
        // MODEL_SINGLE.
        FORMAT_DESIGN =
            createAPopupActionConfig(
                APathItemType.FORMAT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 10, 31 }), ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // FORMAT_ATTRIBUTEPLACEMENT (115513) and FORMAT_UMLDISPLAY (115514) share their DESIGNER
        // OBJOCC_MULTI and CXNOCC_MULTI pairs. The latter adds DESIGNER with MODEL_SINGLE.
        FORMAT_ATTRIBUTEPLACEMENT =
            createAPopupActionConfig(
                APathItemType.FORMAT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.CXNOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        FORMAT_UMLDISPLAY =
            createAPopupActionConfig(
                APathItemType.FORMAT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.CXNOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT) });
        // FORMAT_TEMPLATE takes 115515 from four pairs, mostly with MODEL_MULTI.
        FORMAT_TEMPLATE =
            createAPopupActionConfig(
                APathItemType.FORMAT,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER_DESIGNERPANE, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.SEARCH, ASelectionContext.MODEL_MULTI) });
        // FORMAT_CXNS, FORMAT_GRID and FORMAT_PRINTSETTINGS take 115516 to 115518 with identical
        // DESIGNER and MODEL_SINGLE contexts.
        FORMAT_CXNS =
            createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        FORMAT_GRID =
            createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        FORMAT_PRINTSETTINGS =
            createAPopupActionConfig(APathItemType.FORMAT, AComponentContext.DESIGNER, ASelectionContext.MODEL_SINGLE);
        // The block at 116000 holds eight entries, 116000 to 116007.
        newSection();
        // FORMAT_CHARACTER (116000) and FORMAT_PARAGRAPH (116002) use
        // FORMATTED_ATTRIBUTES_AND_SCRIPTEDITOR_MODULE. Their REPORT_ counterparts at 116001 and
        // 116003 use SCRIPTEDITOR_MODULE only.
        FORMAT_CHARACTER =
            createAPopupActionConfig(
                APathItemType.FORMAT,
                AComponentContext.FORMATTED_ATTRIBUTES_AND_SCRIPTEDITOR_MODULE,
                ASelectionContext.NO_CONTEXT);
        REPORT_FORMAT_CHARACTER = 
        	createAPopupActionConfig(
                APathItemType.FORMAT,
                AComponentContext.SCRIPTEDITOR_MODULE,
                ASelectionContext.NO_CONTEXT);
        FORMAT_PARAGRAPH =
            createAPopupActionConfig(
                APathItemType.FORMAT,
                AComponentContext.FORMATTED_ATTRIBUTES_AND_SCRIPTEDITOR_MODULE,
                ASelectionContext.NO_CONTEXT);
        REPORT_FORMAT_PARAGRAPH = 
        	createAPopupActionConfig(
                APathItemType.FORMAT,
                AComponentContext.SCRIPTEDITOR_MODULE,
                ASelectionContext.NO_CONTEXT);
        REPORT_FORMAT_TABLE = 
        	createAPopupActionConfig(
                APathItemType.FORMAT,
                AComponentContext.SCRIPTEDITOR_MODULE,
                ASelectionContext.NO_CONTEXT);
        // EVALUATE_CLEAR_DATA (116005) and EVALUATE_DEBUG_RUN (116006) use the DEBUG path item
        // type. Because they are assigned between REPORT_FORMAT_TABLE (116004) and
        // REPORT_FORMAT_TABLE_CELL (116007), those two are not adjacent in value.
        EVALUATE_CLEAR_DATA =
        		createAPopupActionConfig(
        				APathItemType.DEBUG,
        				AComponentContext.SCRIPTEDITOR_MODULE,
        				ASelectionContext.NO_CONTEXT);
        EVALUATE_DEBUG_RUN =
        		createAPopupActionConfig(
        				APathItemType.DEBUG,
        				AComponentContext.SCRIPTEDITOR_MODULE,
        				ASelectionContext.NO_CONTEXT);
        REPORT_FORMAT_TABLE_CELL = 
        	createAPopupActionConfig(
                APathItemType.FORMAT,
                AComponentContext.SCRIPTEDITOR_MODULE,
                ASelectionContext.NO_CONTEXT);
        // The block at 116500 holds only FORMAT_CLEAR, with FORMATTED_ATTRIBUTES and NO_CONTEXT.
        newSection();
        FORMAT_CLEAR =
            createAPopupActionConfig(
                APathItemType.FORMAT,
                AComponentContext.FORMATTED_ATTRIBUTES,
                ASelectionContext.NO_CONTEXT);
        // The block at 117000 holds ten entries, 117000 to 117009: two SYMBOLEDITOR entries
        // followed by eight BP_ entries. The bp-admin comment below does not start a new block.
        newSection();

        //symbols
        USE_AS_INNER_RECT = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT);
        // INNER_RECT_RESIZE_POLICY takes 117001 with the RESIZE_POLICY path item type.
        // USE_AS_INNER_RECT, just above, took 117000 with NO_PATH.
        INNER_RECT_RESIZE_POLICY = 
        	createAPopupActionConfig(APathItemType.RESIZE_POLICY, AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT);
        
		//bp-admin
        BP_NEW_EXPORT = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_NEW_EXPORT);

        // BP_NEW_EXPORT took 117002. Every BP_ entry up to BP_DELETE_WEBAPPSRV (117009) uses
        // NO_PATH and ADMIN_TREE_AND_LIST with the selection constant of the same name. The
        // exception is BP_UPDATE_EXPORT, which uses BP_UPDATE_EXPORT_ITEM.
        BP_ADMIN_EXPORT = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_ADMIN_EXPORT);

        BP_UPDATE_EXPORT = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_UPDATE_EXPORT_ITEM);

        BP_DB_SRV_EXPORT_ITEM = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_DB_SRV_EXPORT_ITEM);

        BP_ACTIVATE_EXPORT = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_ACTIVATE_EXPORT);

        BP_DEACTIVATE_EXPORT = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_DEACTIVATE_EXPORT);

        BP_NEW_WEBAPPSRV = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_NEW_WEBAPPSRV);

        BP_DELETE_WEBAPPSRV = 
        	createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.BP_DELETE_WEBAPPSRV);

        //attribute
        newSection();
        // The newSection just above opens 117500. ATTRIBUTES takes 117500 from fourteen pairs,
        // three of which use NO_CONTEXT as the component context.
        ATTRIBUTES = createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
        		new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT,            	 ASelectionContext.GROUP_MODEL_OBJECTS_CXNS_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, 				 ASelectionContext.TEXTOCC_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, 		 ASelectionContext.USER_AND_USERGROUP_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS_WITHOUT_ADMIN, 		 ASelectionContext.DATABASE_GROUP_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.UML_CONSISTENCY_PANEL, 	 ASelectionContext.NO_CONTEXT),
        		new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, 		 ASelectionContext.OBJOCC_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELASSIGNMENT, 	 ASelectionContext.MODEL_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, 				 ASelectionContext.MODEL_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, 		 ASelectionContext.DATABASE_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.UML_PACKAGE_TREE, 		 ASelectionContext.DATABASE_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, 				 ASelectionContext.USER_AND_USERGROUP_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, 				 ASelectionContext.FONTSTYLESHEET_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, 				 ASelectionContext.LANGUAGE),
        		new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT,            	 ASelectionContext.MODEL_REVISION)});
     
        // ATTRIBUTEWIZARD takes 117501 from ten pairs. The first five use NO_CONTEXT as the
        // component, and one is built from the same literal as EVALUATE_STARTCKECKSEMANTICS.
        ATTRIBUTEWIZARD = createAPopupActionConfig(APathItemType.NO_PATH, new AGuiActionConfig.AActionContext[] {
        		new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, 	ASelectionContext.USER_AND_USERGROUP_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, 	ASelectionContext.FONTSTYLESHEET_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, 	ASelectionContext.OBJECTS_CXNS_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, 	ASelectionContext.DATABASE_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT, 	ASelectionContext.GROUP_MODEL_OBJDEF),
        		new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 68, 16, 1, 10, 31 }),
	        										ASelectionContext.MODEL_MULTI),
        		new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, 		 ASelectionContext.OBJOCC_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, 				 ASelectionContext.USER_AND_USERGROUP_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, 				 ASelectionContext.FONTSTYLESHEET),
        		new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, 				 ASelectionContext.LANGUAGE)});

        // PROPERTIES takes 117502 from 25 pairs. Three of them are built from int array literals,
        // one of which holds the single id 74.
        PROPERTIES =
            createAPopupActionConfig(
                APathItemType.NO_PATH,
                new AGuiActionConfig.AActionContext[] {
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.MODEL_OBJECTS_MULTI),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 22, 71, 74 }), ASelectionContext.OBJECTS_SINGLE),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 1, 22, 10, 31, 13, 30, 74 }), ASelectionContext.MODEL_SINGLE),
                    new AGuiActionConfig.AActionContext(new AComponentContext(new int[]{ 74 }), ASelectionContext.GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_AND_LISTS, ASelectionContext.SERVER_DATABASE_GROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER, ASelectionContext.OBJOCC_AND_CXNOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.OBJOCC_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.MATRIX_EDITOR, ASelectionContext.CXNDEF_MULTI), 
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.SCRIPT_OBJECT_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULEKIND_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_AND_SCRIPT, ASelectionContext.RULE_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.USER_AND_USERGROUP_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.USER_AND_USERGROUP_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.FONTSTYLESHEET),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_LIST, ASelectionContext.LANGUAGE),
                    new AGuiActionConfig.AActionContext(AComponentContext.UML, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.SYMBOLEDITOR, ASelectionContext.NO_CONTEXT),
                    new AGuiActionConfig.AActionContext(AComponentContext.ADMIN_TREE_AND_LIST, ASelectionContext.METHOD_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, ASelectionContext.OBJOCC_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJASSIGNMENT, ASelectionContext.MODEL_SINGLE), 
                    new AGuiActionConfig.AActionContext(AComponentContext.INFO_OBJCXNLIST, ASelectionContext.GROUP_MODEL_OBJECTS_CXNS_MULTI),
                    new AGuiActionConfig.AActionContext(AComponentContext.VARIANTS, ASelectionContext.MODEL_OBJECTS_SINGLE),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SERVICE_TYPE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                    new AGuiActionConfig.AActionContext(AComponentContext.SOA_SOFTWARE_SERVICE_VIEW, ASelectionContext.OBJDEF_AND_MODEL),
                    new AGuiActionConfig.AActionContext(AComponentContext.NO_CONTEXT,            ASelectionContext.MODEL_REVISION)});
        // UML_PROPERTIES takes 117503 with UML and NO_CONTEXT, plus INFO_MODELOCCLIST with
        // OBJOCC_SINGLE.
        UML_PROPERTIES =
        	createAPopupActionConfig(
        			APathItemType.NO_PATH,
        			new AGuiActionConfig.AActionContext[] {
        				new AGuiActionConfig.AActionContext(AComponentContext.UML, 					ASelectionContext.NO_CONTEXT),
        				new AGuiActionConfig.AActionContext(AComponentContext.INFO_MODELOCCLIST, 	ASelectionContext.OBJOCC_SINGLE) });
        // The block at 118000 holds six entries, 118000 to 118005.
        newSection();
        // UML_PACKAGETREEOPTIONS takes 118000. OPTIMAL_HEIGHT (118001) and PLACE_ATTRIBUTE
        // (118002) follow, the latter on INFO_ATTRIBUTES.
        UML_PACKAGETREEOPTIONS =
        	createAPopupActionConfig(
        			APathItemType.NO_PATH,
        			AComponentContext.UML,
        			ASelectionContext.NO_CONTEXT);

        OPTIMAL_HEIGHT = createAPopupActionConfig(APathItemType.NO_PATH, AComponentContext.NO_CONTEXT, ASelectionContext.NO_CONTEXT);

        PLACE_ATTRIBUTE =
        	createAPopupActionConfig(
        			APathItemType.NO_PATH,
        			AComponentContext.INFO_ATTRIBUTES,
        			ASelectionContext.NO_CONTEXT);

        // attribute editor columns
        RESET_ATTRS =
        	createAPopupActionConfig(
        			APathItemType.ATTREDITOR_HIDE,
        			AComponentContext.NO_CONTEXT,
        			ASelectionContext.NO_CONTEXT);
        
        // RESET_ATTRS took 118003. HIDE_ATTRS takes 118004 with the same ATTREDITOR_HIDE path item
        // type and NO_CONTEXT, so only their arrange values differ.
        HIDE_ATTRS =
        	createAPopupActionConfig(
        			APathItemType.ATTREDITOR_HIDE,
        			AComponentContext.NO_CONTEXT,
        			ASelectionContext.NO_CONTEXT);
        
        // UML_PLUG_IN_DUMMY takes 118005. It is the only entry in the static block that passes
        // null as its path item type, and the null goes unchanged to the superclass constructor.
        UML_PLUG_IN_DUMMY =
        	createAPopupActionConfig(
        			null,
        			AComponentContext.NO_CONTEXT,
        			ASelectionContext.NO_CONTEXT);
        
        // The last block, at 118500. TRANSFORM_MODEL (118500) and REBUILD_TRANSFORMATION (118501)
        // share the TRANSFORMATION path item type and the same three MODEL_SINGLE pairs.
        newSection();
        TRANSFORM_MODEL = createAPopupActionConfig(APathItemType.TRANSFORMATION, new AGuiActionConfig.AActionContext[] {
        		new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,		ASelectionContext.MODEL_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,				ASelectionContext.MODEL_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,						ASelectionContext.MODEL_SINGLE)});
        
        REBUILD_TRANSFORMATION = createAPopupActionConfig(APathItemType.TRANSFORMATION, new AGuiActionConfig.AActionContext[] {
        		new AGuiActionConfig.AActionContext(AComponentContext.ALL_TREES_WITHOUT_ADMIN,		ASelectionContext.MODEL_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.EXPLORER_LIST,				ASelectionContext.MODEL_SINGLE),
        		new AGuiActionConfig.AActionContext(AComponentContext.DESIGNER,						ASelectionContext.MODEL_SINGLE)});
    }

    /**
     * Private, so instances come into being only through the factory methods below, which only the
     * static block calls. All four arguments go unchanged to AGuiActionConfig, with the arrange
     * value last.
     */
    private APopupActionConfig(APathItemType pathItemType, AComponentContext componentCtx, ASelectionContext selectionCtx, 
            int arrangeValue) {
        super(pathItemType, componentCtx, selectionCtx, arrangeValue);
    }
    
    /**
     * Array form of the constructor, used when an action applies to several component and
     * selection pairs. It forwards the array and the arrange value to the superclass.
     */
    private APopupActionConfig(APathItemType pathItemType, AActionContext[] actionCtxs, int arrangeValue) {
        super(pathItemType, actionCtxs, arrangeValue);
    }

    /**
     * Reads g_innerSectionCounter, passes it as the arrange value and then increments it. For
     * example, ADDSERVER gets 101000 and leaves the counter at 101001 for ADDESRSERVER.
     */
    private static APopupActionConfig createAPopupActionConfig(APathItemType pathItemType, AActionContext[] actionCtxs) {
        return new APopupActionConfig(pathItemType, actionCtxs, g_innerSectionCounter++);
    }
    
    /**
     * Single-pair form of the factory. It consumes the counter the same way as the array form, so
     * choosing one overload or the other never affects the numbering.
     */
    private static APopupActionConfig createAPopupActionConfig(APathItemType pathItemType,
                    AComponentContext componentCtx, ASelectionContext selectionCtx) {
        return new APopupActionConfig(pathItemType, componentCtx, selectionCtx, g_innerSectionCounter++);
    }
    
    // Each section starts a new block of 500 ordering values
    private static void newSection() {
        // Resets all three counters together. A sub-block offset therefore never carries into the
        // next section, and the inner counter restarts at the block start. For example, after
        // EXTENDED_DELETE_DELETE_SERVICE leaves the counter at 101522, this call sets it to
        // 102000. The step stays 500 however many values the previous block used.
        g_currentSection += 500;
        // The sub-block base returns to the section start, so a later newSubSection in this
        // section steps to start+50 rather than building on an earlier section's sub-block.
        g_currentSubSection = g_currentSection; 
        g_innerSectionCounter = g_currentSection;
    }
    
    // Each sub-section starts 50 ordering values after the previous one
    private static void newSubSection() {
        // Steps from the sub-block base, not from the current counter. In the section at 105500,
        // the counter stood at 105516 and jumps to 105550; a second call in the same section would
        // land at 105600. Values stay distinct only while fewer than 50 entries precede each call.
        g_currentSubSection += 50;
        g_innerSectionCounter = g_currentSubSection;
    }
}
