/*
 * Assigns every application event a distinct integer ID as a public static int constant, grouped
 * into numbered blocks by area, and maps an ID back to its constant name for readable logging.
 * Each BASE and MAX pair marks an inclusive block, and the blocks run without gaps or overlap from
 * 2000 to 8199. Most IDs are an offset from their block base, and some chain from the previous
 * constant, so moving one constant can shift the ones after it. On its first call, nameOf uses
 * reflection over the public fields to build the ID-to-name map, which later calls reuse.
 */
package com.quadetro.aris.client.common.logic;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * This is a simple event pool to collect event definitions within a single
 * location.
 * 
 */
public class AEventPool
{

   /**
    * Lower bound of the common block; together with COMMON_MAX it spans the inclusive range 2000
    * to 2999, which holds the general events below.
    */
   public static final int COMMON_BASE = 2000;
   /**
    * Inclusive upper bound, so the common block holds 1000 IDs, from 2000 to 2999.
    */
   public static final int COMMON_MAX = 2999;

   // designer specific events (3xxx)
   public static final int DESIGNER_BASE = 3000;
   /**
    * Closes the designer block at 3999; the designer events below use only values from 3000 to
    * 3041.
    */
   public static final int DESIGNER_MAX = 3999;

   // server connectivity (4xxx)
   public static final int CONNECTIVITY_BASE = 4000;
   /**
    * Is the only connectivity event defined here, one above CONNECTIVITY_BASE, at 4001.
    */
   public static final int CONNECTIVITY_CLEANUP = 4001;
   /**
    * Upper bound of the connectivity block, 4000 to 4999 inclusive.
    */
   public static final int CONNECTIVITY_MAX = 4999;

   // BusinessObjectDesigner plugin specific (5xxx)
   public static final int BO_BASE = 5000;
   /**
    * Closes the block from 5000 to 5999; the BusinessObjectDesigner events below sit between 5007
    * and 5022.
    */
   public static final int BO_MAX = 5999;

   // ScriptDesigner plugin specific (6xxx)
   public static final int SCRIPT_BASE = 6000;
   /**
    * Is private, so Class.getFields never returns it and nameOf can't report it; the value 6100 is
    * still named, because MACRO_RELOAD_EVENTS has the same value.
    */
   private static final int SCRIPT_MACRO_BASE = 6100;
   /**
    * Shared upper bound for script events, which start at 6000, and macro events, which start at
    * SCRIPT_MACRO_BASE (6100); this leaves 100 IDs for each sub-range.
    */
   public static final int SCRIPT_MAX = 6199;

   /**
    * Starts the framework block at 6200, directly after SCRIPT_MAX (6199).
    */
   public static final int FRAMEWORK_BASE = 6200;
   /**
    * Framework block is 6200 to 6399; its events below reach 6221.
    */
   public static final int FRAMEWORK_MAX = 6399;

   // Explorer
   public static final int EXPLORER_BASE = 6400;
   /**
    * Explorer block is 6400 to 6599 inclusive.
    */
   public static final int EXPLORER_MAX = 6599;

   // Matrix explorer
   public static final int MATRIX_BASE = 6600;
   /**
    * Matrix explorer block is 6600 to 6799 inclusive.
    */
   public static final int MATRIX_MAX = 6799;

   // administration
   public static final int ADMIN_BASE = 6800;
   /**
    * Absolute administration event at ADMIN_BASE + 1, written as a literal; it stays at 6801 even
    * if ADMIN_BASE changes.
    */
   public static final int START_USER_IMPORT = 6801;
   /**
    * Next administration literal, at 6802; ICONS_CHANGED further down takes 6800, the same value
    * as ADMIN_BASE.
    */
   public static final int ADMIN_UPDATE_CACHE = 6802;
   /**
    * Administration block is 6800 to 6999 inclusive.
    */
   public static final int ADMIN_MAX = 6999;

   // Businessprocessdesigner plugin specific (7xxx)
   public static final int BP_BASE = 7000;
   /**
    * Business process block is 7000 to 7199; only 7000 and 7001 are used below.
    */
   public static final int BP_MAX = 7199;

   // Workspacedesigner plugin specific
   public static final int XI_BASE = 7200;
   /**
    * Workspace block is 7200 to 7399 inclusive.
    */
   public static final int XI_MAX = 7399;

   // Property editor plugin specific
   public static final int PROPERTY_BASE = 7400;
   /**
    * Property editor block is 7400 to 7599; only 7400 is used below.
    */
   public static final int PROPERTY_MAX = 7599;

   // ***** Simulation events *****
   public static final int SIMULATION_BASE = 7600;
   /**
    * Simulation block is 7600 to 7799; its events below reach 7633.
    */
   public static final int SIMULATION_MAX = 7799;

   // Business rule designer plugin specific
   public static final int BRDESIGNER_BASE = 7800;
   /**
    * Business rule designer block is 7800 to 7999; its events below use 7801 to 7809.
    */
   public static final int BRDESIGNER_MAX = 7999;

   // Transformation plugin specific
   public static final int TRANSFORMATION_BASE = 8000;
   /**
    * Last block, 8000 to 8199, which ends the whole ID space defined here.
    */
   public static final int TRANSFORMATION_MAX = 8199;

   // ******************************************************************
   // GENERAL EVENTS
   // ******************************************************************

   /*
    * attributes
    */
   public static final int ATTR_CREATE = COMMON_BASE + 10;
   /**
    * Chained from ATTR_CREATE (2010), so it becomes 2011, and ATTR_DELETE becomes 2012.
    */
   public static final int ATTR_MODIFY = ATTR_CREATE + 1;
   /**
    * Ends the attribute group at 2012, and ASSIGNMENT_DELETE continues the chain from here.
    */
   public static final int ATTR_DELETE = ATTR_MODIFY + 1;
   /**
    * Is an alias with the same value as ATTR_CREATE (2010); nameOf(2010) returns one of the two
    * names, depending on field order.
    */
   public static final int ATTR_MIN = ATTR_CREATE;
   /**
    * Is an alias for ATTR_DELETE (2012), so a test of ATTR_MIN <= id <= ATTR_MAX matches exactly
    * create, modify and delete; a new attribute event needs this bound moved and the assignment
    * chain re-pointed.
    */
   public static final int ATTR_MAX = ATTR_DELETE;

   /*
    * assignments
    */
   public static final int ASSIGNMENT_DELETE = ATTR_DELETE + 1;
   /**
    * Continues the chain from ATTR_DELETE, giving 2013; the chain runs through OBJECT_RENAMED at
    * 2019.
    */
   public static final int PREPARE_CREATE_ASSIGNMENT = ASSIGNMENT_DELETE + 1;
   /**
    * Evaluates to 2015, and the following show events take 2016 and 2017.
    */
   public static final int ASSIGNMENT_CREATED = PREPARE_CREATE_ASSIGNMENT + 1;

   /*
    * Settings of attribute assignments
    */
   /*
    * show connections for an attribute
    */
   public static final int CXN_SHOW = ASSIGNMENT_CREATED + 1;
   /*
    * show the corresponding model to an attribute
    */
   public static final int CONNECTABLEOCC_SHOW = CXN_SHOW + 1;
   /**
    * Chained value 2018.
    */
   public static final int CHILDREN_CHANGED = CONNECTABLEOCC_SHOW + 1;
   /**
    * Evaluates to 2019; there is room for one more chained event at 2020, but a second would
    * collide with MATRIXMODELLER_ACTIVE at 2021.
    */
   public static final int OBJECT_RENAMED = CHILDREN_CHANGED + 1;

   /**
    * Is an absolute offset from COMMON_BASE (2021), not part of the chain above, and leaves 2020
    * unassigned.
    */
   public static final int MATRIXMODELLER_ACTIVE = COMMON_BASE + 21;
   /**
    * Paired with MATRIXMODELLER_ACTIVE, at 2022.
    */
   public static final int MATRIXMODELLER_INACTIVE = MATRIXMODELLER_ACTIVE + 1;

   /*
    * run link
    */
   public static final int PREPARE_RUNLINK_ATTRIBUTE = COMMON_BASE + 26;
   /**
    * Follows PREPARE_RUNLINK_ATTRIBUTE (2026) at 2027; the values 2023 to 2025 remain unassigned.
    */
   public static final int PREPARE_RUNLINK_ELEMENT = COMMON_BASE + 27;

   /**
    * Evaluates to 2028.
    */
   public static final int ELEMENT_CREATED = COMMON_BASE + 28;

   /*
    * aspects
    */
   public static final int VETOABLE_DOUBLECLICK_ON_ASSIGNMENT = COMMON_BASE + 29;
   /**
    * Evaluates to 2030, the highest common event ID.
    */
   public static final int VETOABLE_BEFORE_ELEMENT_COPIED = COMMON_BASE + 30;

   // ******************************************************************
   // DESIGNER EVENTS
   // ******************************************************************

   public static final int SELECTION_CHANGED = DESIGNER_BASE;
   /**
    * Chains from SELECTION_CHANGED, which equals DESIGNER_BASE (3000), giving 3001;
    * SELECTION_CHANGED and DESIGNER_BASE therefore share a name in nameOf.
    */
   public static final int OBJECTS_CHANGED = SELECTION_CHANGED + 1;
   /**
    * Chained value 3002.
    */
   public static final int UNDOSTACK_CHANGED = OBJECTS_CHANGED + 1;
   /**
    * Chained value 3003, the anchor for MODEL_SAVED.
    */
   public static final int SELECTEDMODEL_CHANGED = UNDOSTACK_CHANGED + 1;
   /**
    * Chained value 3004.
    */
   public static final int COPYBUFFER_CHANGED = SELECTEDMODEL_CHANGED + 1;

   /**
    * SELECTEDMODEL_CHANGED + 3 is 3006, which skips 3005; nameOf(3005) therefore returns null.
    */
   public static final int MODEL_SAVED = SELECTEDMODEL_CHANGED + 3;
   /**
    * Chained from MODEL_SAVED, giving 3007; the chain runs up to MODELNAME_CHANGED at 3016.
    */
   public static final int MODEL_CLOSED = MODEL_SAVED + 1;
   /**
    * Chained value 3008.
    */
   public static final int MODEL_OPENED = MODEL_CLOSED + 1;
   /**
    * Chained value 3009.
    */
   public static final int NAVIGATIONMODE_CHANGED = MODEL_OPENED + 1;
   /**
    * Chained value 3010.
    */
   public static final int HIDDENOBJECTS_CHANGED = NAVIGATIONMODE_CHANGED + 1;
   /**
    * Chained value 3011.
    */
   public static final int OCCS_CHANGED = HIDDENOBJECTS_CHANGED + 1;
   /**
    * Chained value 3012, the counterpart of DESIGNER_VISIBLE at 3024.
    */
   public static final int DESIGNER_INVISIBLE = OCCS_CHANGED + 1;
   /**
    * Chained value 3013.
    */
   public static final int GENERAL_CHANGE = DESIGNER_INVISIBLE + 1;
   /**
    * Chained value 3014.
    */
   public static final int OPEN_MODEL_FAILED = GENERAL_CHANGE + 1;
   /**
    * Chained value 3015, which DOCUMENT_CHANGED also uses as its anchor.
    */
   public static final int ATTRDEFOBJECT_REFRESH = OPEN_MODEL_FAILED + 1;
   /**
    * Chained value 3016, the end of this chain.
    */
   public static final int MODELNAME_CHANGED = ATTRDEFOBJECT_REFRESH + 1;

   /**
    * Written as a literal rather than from DESIGNER_BASE; it equals DESIGNER_BASE + 20 only while
    * DESIGNER_BASE stays 3000.
    */
   public static final int VETOABLE_BEFORE_SAVEMODEL = 3020;


   /**
    * ATTRDEFOBJECT_REFRESH + 8 is 3015 + 8 = 3023, just below DESIGNER_VISIBLE at 3024.
    */
   public static final int DOCUMENT_CHANGED = ATTRDEFOBJECT_REFRESH + 8;

   /**
    * Evaluates to 3024; from here on the events use absolute offsets from DESIGNER_BASE.
    */
   public static final int DESIGNER_VISIBLE = DESIGNER_BASE + 24;
   /**
    * Evaluates to 3025.
    */
   public static final int UPDATE_UML_CONSISTENCY_CHECKS_PANE = DESIGNER_BASE + 25;
   /**
    * Evaluates to 3026.
    */
   public static final int ELEMENT_DELETED = DESIGNER_BASE + 26;
   /**
    * Evaluates to 3027.
    */
   public static final int PREPARE_FOR_CLOSE = DESIGNER_BASE + 27;

   /**
    * Evaluates to 3028 and anchors the next six events, 3029 to 3034.
    */
   public static final int UPDATE_UML_PACKAGETREE = DESIGNER_BASE + 28;
   /**
    * Evaluates to 3029.
    */
   public static final int UMLELEMENT_REMOVED_FROMREPOSITOY = UPDATE_UML_PACKAGETREE + 1;
   /**
    * Evaluates to 3030.
    */
   public static final int UMLELEMENT_ADDED_TOREPOSITOY = UPDATE_UML_PACKAGETREE + 2;
   /**
    * Evaluates to 3031.
    */
   public static final int ELEMENT_ATTRIBUTE_CHANGED = UPDATE_UML_PACKAGETREE + 3;
   /**
    * Evaluates to 3032.
    */
   public static final int PREPARE_CREATE_NESTING = UPDATE_UML_PACKAGETREE + 4;
   /**
    * Evaluates to 3033.
    */
   public static final int PREPARE_DELETE_ELEMENTS = UPDATE_UML_PACKAGETREE + 5;

   /**
    * Evaluates to 3034, directly below the literal 3035 that follows.
    */
   public static final int MANUAL_DESIGNER_REFRESH = UPDATE_UML_PACKAGETREE + 6;

   /**
    * Literal 3035, one above MANUAL_DESIGNER_REFRESH, which makes it the anchor for the chain that
    * follows.
    */
   public static final int VETOABLE_PREPARE_FOR_OPEN_MODEL = 3035;

   /**
    * Evaluates to 3036.
    */
   public static final int DEFAULT_SYMBOL_CHANGED = VETOABLE_PREPARE_FOR_OPEN_MODEL + 1;

   /**
    * Evaluates to 3037, which both EDIT_ATTRIBUTES_FINISHED and PREPARE_DELETE_LANES count from.
    */
   public static final int VETOABLE_EDIT_ATTRIBUTES = DEFAULT_SYMBOL_CHANGED + 1;
   
   /**
    * Evaluates to 3038.
    */
   public static final int EDIT_ATTRIBUTES_FINISHED = VETOABLE_EDIT_ATTRIBUTES + 1;
   
   /**
    * VETOABLE_EDIT_ATTRIBUTES + 2 is 3039, which steps over EDIT_ATTRIBUTES_FINISHED at 3038.
    */
   public static final int PREPARE_DELETE_LANES = VETOABLE_EDIT_ATTRIBUTES + 2;
   /**
    * Evaluates to 3040; PREPARE_DELETE_ASSIGNMENT follows at 3041.
    */
   public static final int PREPARE_MOVE_ELEMENTS = PREPARE_DELETE_LANES + 1;
   
   /** is thrown if an assigment is going to be deleted */
   public static final int PREPARE_DELETE_ASSIGNMENT = PREPARE_MOVE_ELEMENTS + 1;

 
   // ******************************************************************
   // BusinessObjectDesigner PLUGIN SPECIFIC
   // ******************************************************************

   public static final int BO_CURRENT_SHEET_CHANGED = BO_BASE + 7;
   /**
    * used for moment attribute analysis attribute changed
    */
   public static final int BO_OPEN_ANALYSIS = BO_BASE + 8;
   
   /**
    * Evaluates to 5009, between BO_OPEN_ANALYSIS (5008) and BO_ANALYSIS_CHANGED (5010).
    */
   public static final int BO_SELECT_VIEW   = BO_BASE + 9;
   
   /**
    * used when a new analysis contents is loaded
    */
   public static final int BO_ANALYSIS_CHANGED = BO_BASE + 10;
   /**
    * used to disable refresh during voyager redraw
    */
   public static final int BO_REFRESH_DISABLED = BO_BASE + 14;
   /**
    * Paired with BO_REFRESH_DISABLED (5014), at 5015.
    */
   public static final int BO_REFRESH_ENABLED = BO_BASE + 15;
   
   /**
    * Evaluates to 5018; the values 5016 and 5017 are unassigned.
    */
   public static final int BO_OBJECT_STATUS_CHANGED = BO_BASE + 18;
   /**
    * Evaluates to 5020.
    */
   public static final int BO_ORDER_CHANGED = BO_BASE + 20;
   /**
    * Evaluates to 5021.
    */
   public static final int BO_SAVEPOINTS_CHANGED = BO_BASE + 21;
   /**
    * Evaluates to 5022, the highest BusinessObjectDesigner ID.
    */
   public static final int BO_FREEZE_COMPLETED = BO_BASE + 22;



   // ******************************************************************
   // ScriptDesigner PLUGIN SPECIFIC
   // ******************************************************************

   /*
    * script designer notifications
    */
   public static final int SCRIPT_OPEN = SCRIPT_BASE + 0;
   /**
    * Script events take consecutive values from 6000 to 6017.
    */
   public static final int SCRIPT_NEW = SCRIPT_BASE + 1;
   /**
    * Evaluates to 6002.
    */
   public static final int SCRIPT_RENAMED = SCRIPT_BASE + 2;
   /**
    * Evaluates to 6003, one below SCRIPT_DELETED at 6004.
    */
   public static final int SCRIPT_DELETE = SCRIPT_BASE + 3;
   /**
    * Evaluates to 6004.
    */
   public static final int SCRIPT_DELETED = SCRIPT_BASE + 4;
   /**
    * Evaluates to 6005.
    */
   public static final int SCRIPT_CLOSED = SCRIPT_BASE + 5;
   /**
    * Evaluates to 6006.
    */
   public static final int SCRIPT_DEBUGGER_UPDATE = SCRIPT_BASE + 6;
   /**
    * Evaluates to 6007.
    */
   public static final int SCRIPT_CREATED = SCRIPT_BASE + 7;
   /**
    * Evaluates to 6008.
    */
   public static final int SCRIPT_OPENED = SCRIPT_BASE + 8;
   /**
    * Evaluates to 6009.
    */
   public static final int SCRIPT_PREPARE_SAVEALL = SCRIPT_BASE + 9;
   /**
    * Evaluates to 6010.
    */
   public static final int SCRIPT_EDIT_PROPERTIES = SCRIPT_BASE + 10;
   /**
    * Evaluates to 6011.
    */
   public static final int SCRIPT_PROPERTIES_CHANGED = SCRIPT_BASE + 11;
   /**
    * Evaluates to 6012.
    */
   public static final int SCRIPT_CODE_CHANGED = SCRIPT_BASE + 12;
   /**
    * Evaluates to 6013.
    */
   public static final int SCRIPT_SAVED = SCRIPT_BASE + 13;
   /**
    * Evaluates to 6014.
    */
   public static final int SCRIPT_OPEN_AS_CODE = SCRIPT_BASE + 14;
   /**
    * Evaluates to 6015.
    */
   public static final int SCRIPT_CHECK_UNLOCK = SCRIPT_BASE + 15;
   /**
    * Evaluates to 6016.
    */
   public static final int SCRIPT_DEBUG_START_DATAWIZARD = SCRIPT_BASE + 16;
   /**
    * Evaluates to 6017; script events may grow up to 6099 before reaching the macro sub-range.
    */
   public static final int SCRIPT_GENERAL_CHANGE = SCRIPT_BASE + 17;
   
   /*
    * macro designer notifications
    */
   public static final int MACRO_RELOAD_EVENTS = SCRIPT_MACRO_BASE + 0;
   /**
    * Macro events take consecutive values from 6100 to 6112.
    */
   public static final int MACRO_RELOAD_EVENTS_SERVER = SCRIPT_MACRO_BASE + 1;
   /**
    * Evaluates to 6102.
    */
   public static final int MACRO_START = SCRIPT_MACRO_BASE + 2;
   /**
    * Evaluates to 6103.
    */
   public static final int MACRO_FINISHED = SCRIPT_MACRO_BASE + 3;
   /**
    * Evaluates to 6104.
    */
   public static final int MACRO_ENABLE_EVENTHANDLING = SCRIPT_MACRO_BASE + 4;
   /**
    * Evaluates to 6105.
    */
   public static final int MACRO_DISABLE_EVENTHANDLING = SCRIPT_MACRO_BASE + 5;
   /**
    * Evaluates to 6106.
    */
   public static final int MACRO_UPDATE_EVENTS = SCRIPT_MACRO_BASE + 6;
   /**
    * Evaluates to 6107.
    */
   public static final int MACRO_EXECUTE_WITH_DATA = SCRIPT_MACRO_BASE + 7;
   /**
    * Evaluates to 6108.
    */
   public static final int MACRO_CONFIGURATED = SCRIPT_MACRO_BASE + 8;
   /**
    * Evaluates to 6109.
    */
   public static final int MACRO_STARTS_REPORT = SCRIPT_MACRO_BASE + 9;
   /**
    * Evaluates to 6110.
    */
   public static final int MACRO_START_WIZARD = SCRIPT_MACRO_BASE + 10;
   /**
    * Evaluates to 6111.
    */
   public static final int REPORT_START_WIZARD = SCRIPT_MACRO_BASE + 11;
   /**
    * Evaluates to 6112, well below SCRIPT_MAX (6199).
    */
   public static final int SEMANTIC_CHECK_START_WIZARD = SCRIPT_MACRO_BASE + 12;
   
   
   // ******************************************************************
   // FRAMEWORK
   // ******************************************************************

   public static final int SERVER_CONNECTED = FRAMEWORK_BASE + 0;
   /**
    * Evaluates to 6201; SERVER_CONNECTED has the same value as FRAMEWORK_BASE (6200).
    */
   public static final int SERVER_DISCONNECTED = FRAMEWORK_BASE + 1;
   /**
    * Evaluates to 6202.
    */
   public static final int DATABASE_CONNECTED = FRAMEWORK_BASE + 2;
   /**
    * Evaluates to 6203.
    */
   public static final int DATABASE_DISCONNECTED = FRAMEWORK_BASE + 3;
   /**
    * Evaluates to 6204.
    */
   public static final int PREPARE_SERVER_DISCONNECTION = FRAMEWORK_BASE + 4;
   /**
    * Evaluates to 6205.
    */
   public static final int PREPARE_DATABASE_DISCONNECTION = FRAMEWORK_BASE + 5;
   /**
    * Evaluates to 6206.
    */
   public static final int PREPARE_DATABASE_DELETE = FRAMEWORK_BASE + 6;

   /**
    * Evaluates to 6210; the values 6207 to 6209 are unassigned.
    */
   public static final int FOCUS_CHANGED = FRAMEWORK_BASE + 10; // sent by
                                                                // designer. To
                                                                // be reworked
   public static final int GLOBAL_OPTIONS_CHANGED = FRAMEWORK_BASE + 11;
   /**
    * Evaluates to 6212.
    */
   public static final int GLOBAL_OPTIONS_DIALOG_CLOSED = FRAMEWORK_BASE + 12; // sent
                                                                               // after
                                                                               // the
                                                                               // settings
                                                                               // dialog
                                                                               // has
                                                                               // been
                                                                               // closed
   public static final int PREPARE_DESTROY_APPLICATION = FRAMEWORK_BASE + 13;
   /**
    * Evaluates to 6214; it is distinct from VETOABLE_DOUBLECLICK_ON_ASSIGNMENT (2029) in the
    * common block.
    */
   public static final int VETOABLE_DOUBLECLICK = FRAMEWORK_BASE + 14; // sent
                                                                       // after a
                                                                       // double
                                                                       // click
                                                                       // on
                                                                       // certain
                                                                       // objects

   public static final int SERVER_CONNECTION_LOST = FRAMEWORK_BASE + 15;

   /**
    * Evaluates to 6216.
    */
   public static final int VETOABLE_OPEN_ASSIGNMENT = FRAMEWORK_BASE + 16; // sent
                                                                           // before
                                                                           // a
                                                                           // assignment
                                                                           // will
                                                                           // be
                                                                           // selected

   public static final int VETOABLE_GLOBAL_OBJECT_PROPERTY = FRAMEWORK_BASE + 17; // sent
                                                                                   // if
                                                                                   // different
                                                                                   // objects
                                                                                   // from
                                                                                   // different
                                                                                   // data
                                                                                   // sources
                                                                                   // were
                                                                                   // selected

   public static final int MODULE_CHANGED = FRAMEWORK_BASE + 18; // sent
                                                                 // when
                                                                 // the
                                                                 // active
                                                                 // module
                                                                 // was
                                                                 // changed
                                                                 
   public static final int PREPARE_RESET_DOCKING_LAYOUT = FRAMEWORK_BASE + 19;
   /**
    * Evaluates to 6220, directly after PREPARE_RESET_DOCKING_LAYOUT (6219).
    */
   public static final int DOCKING_LAYOUT_RESETED = FRAMEWORK_BASE + 20;
   /**
    * Evaluates to 6221, separate from PREPARE_DESTROY_APPLICATION at 6213.
    */
   public static final int DESTROY_APPLICATION = FRAMEWORK_BASE + 21;

   // ******************************************************************
   // Explorer
   // ******************************************************************

   public static final int ADD_SERVER_IN_EXPLORER = EXPLORER_BASE + 0;
   /**
    * Evaluates to 6401; ADD_SERVER_IN_EXPLORER has the same value as EXPLORER_BASE.
    */
   public static final int REMOVE_SERVER_FROM_EXPLORER = EXPLORER_BASE + 1;
   /**
    * Evaluates to 6402.
    */
   public static final int EXPLORER_FILTER_CHANGED = EXPLORER_BASE + 2;
   /**
    * Evaluates to 6404; the value 6403 is unassigned.
    */
   public static final int REFRESH_EXPLORER_NODE = EXPLORER_BASE + 4; // reload
                                                                      // a
                                                                      // single
                                                                      // node
   public static final int VALIDATE_EXPLORER_TREE = EXPLORER_BASE + 5; // refresh
                                                                       // all
                                                                       // the
                                                                       // nodes
   public static final int START_EDIT_EXPLORER_NODE = EXPLORER_BASE + 6;
   /**
    * Evaluates to 6407.
    */
   public static final int OPEN_EXPLORER_NODE = EXPLORER_BASE + 7;
   /**
    * Evaluates to 6408.
    */
   public static final int DESCEND_IN_HIERARCHY = EXPLORER_BASE + 8;
   /**
    * Evaluates to 6409.
    */
   public static final int GOUP_IN_HIERARCHY = EXPLORER_BASE + 9;
   /**
    * Evaluates to 6410.
    */
   public static final int REFRESH_EXPLORER_CACHE = EXPLORER_BASE + 10;
   /**
    * Evaluates to 6411.
    */
   public static final int EXPLORER_SELECTION_CHANGED = EXPLORER_BASE + 11;

   /**
    * Evaluates to 6415; the values 6412 to 6414 are unassigned.
    */
   public static final int PREPARE_CREATE_MODEL = EXPLORER_BASE + 15;

   /**
    * Evaluates to 6416.
    */
   public static final int EXPLORER_REPAINT = EXPLORER_BASE + 16;

   /**
    * Evaluates to 6417.
    */
   public static final int REFRESH_DATABASES_OF_CONNECTED_SERVERS = EXPLORER_BASE + 17;

   // ******************************************************************
   // Matrix Explorer
   // ******************************************************************
   public static final int SELECTEDMATRIX_CHANGED = MATRIX_BASE + 0;
   /**
    * Evaluates to 6601; SELECTEDMATRIX_CHANGED has the same value as MATRIX_BASE.
    */
   public static final int MATRIX_DBLCLICK_CONTENT_CELL = MATRIX_BASE + 1;

   // ******************************************************************
   // ADMIN
   // ******************************************************************

   public static final int ICONS_CHANGED = ADMIN_BASE + 0;

   // ******************************************************************
   // BUSINESS PROCESS
   // ******************************************************************

   public static final int BP_IN_PROGRESS = BP_BASE + 0;
   /**
    * Evaluates to 7001; BP_IN_PROGRESS has the same value as BP_BASE.
    */
   public static final int BP_FINISHED_PROGRESS = BP_BASE + 1;

   // ******************************************************************
   // Workspace
   // ******************************************************************
   public static final int UPDATE_MACROS_FOR_WORKSPACE = XI_BASE + 0;
   /**
    * The literal 01 is octal in Java, but it equals decimal 1, so the result is 7201.
    */
   public static final int MACRO_REVERTED = XI_BASE + 01;

   /**
    * The octal literal 02 equals 2, giving 7202; octal and decimal agree only for the digits 0 to
    * 7.
    */
   public static final int WORKSPACE_SAVED = XI_BASE + 02;
   /**
    * Evaluates to 7203.
    */
   public static final int WORKSPACE_DELETED = XI_BASE + 03;

   // ******************************************************************
   // PROPERTY EDITOR
   // ******************************************************************

   public static final int PROPERTY_VARIANT_TABLE_UPDATE = PROPERTY_BASE + 0;

   // ******************************************************************
   // Simulation
   // ******************************************************************

   public static final int SIMULATION_START = SIMULATION_BASE + 1;
   /**
    * Evaluates to 7602; SIMULATION_START (7601) leaves 7600 to the base alone.
    */
   public static final int SIMULATION_RUN = SIMULATION_BASE + 2;
   /**
    * Evaluates to 7603.
    */
   public static final int SIMULATION_STEP = SIMULATION_BASE + 3;
   /**
    * Evaluates to 7604.
    */
   public static final int SIMULATION_TIME_STEP = SIMULATION_BASE + 4;
   /**
    * Evaluates to 7605.
    */
   public static final int SIMULATION_PAUSE = SIMULATION_BASE + 5;
   /**
    * Evaluates to 7606.
    */
   public static final int SIMULATION_STOP = SIMULATION_BASE + 6;
   /**
    * Evaluates to 7608; the value 7607 is unassigned.
    */
   public static final int SIMULATION_STARTED = SIMULATION_BASE + 8;
   /**
    * Evaluates to 7609.
    */
   public static final int SIMULATION_STEP_EVENT = SIMULATION_BASE + 9;

   /**
    * The chart events take 7610 to 7612.
    */
   public static final int SIMULATION_SHOW_BAR_CHART = SIMULATION_BASE + 10;
   /**
    * Evaluates to 7611.
    */
   public static final int SIMULATION_SHOW_LINE_CHART = SIMULATION_BASE + 11;
   /**
    * Evaluates to 7612.
    */
   public static final int SIMULATION_SHOW_PIE_CHART = SIMULATION_BASE + 12;
   /**
    * Evaluates to 7613.
    */
   public static final int SIMULATION_CLEAR = SIMULATION_BASE + 13;

   /**
    * Evaluates to 7614.
    */
   public static final int SIMULATION_STATISTIC_SAVE = SIMULATION_BASE + 14;
   /**
    * Evaluates to 7615.
    */
   public static final int SIMULATION_STATISTIC_SAVE_TABLE = SIMULATION_BASE + 15;
   /**
    * Evaluates to 7616.
    */
   public static final int SIMULATION_RESET = SIMULATION_BASE + 16;
   /**
    * Evaluates to 7620; the values 7617 to 7619 are unassigned.
    */
   public static final int SIMULATION_TRANSFER_CONTROL = SIMULATION_BASE + 20;
   /**
    * Evaluates to 7621.
    */
   public static final int SIMULATION_REFRESH = SIMULATION_BASE + 21;
   /**
    * Evaluates to 7622.
    */
   public static final int SIMULATION_ERROR = SIMULATION_BASE + 22;

   /**
    * Evaluates to 7623.
    */
   public static final int SIMULATION_SAVE_CHARTS = SIMULATION_BASE + 23;

   /**
    * The local-options events take 7624 to 7629.
    */
   public static final int SIMULATION_CHANGE_LOCAL_OPTIONS = SIMULATION_BASE + 24;
   /**
    * Evaluates to 7625, and its finish counterpart is 7626.
    */
   public static final int SIMULATION_LOCAL_OPTIONS_APPLY_START = SIMULATION_BASE + 25;
   /**
    * Evaluates to 7626.
    */
   public static final int SIMULATION_LOCAL_OPTIONS_APPLY_FINISH = SIMULATION_BASE + 26;
   /**
    * Evaluates to 7627.
    */
   public static final int SIMULATION_LOCAL_OPTIONS_SET = SIMULATION_BASE + 27;
   /**
    * Evaluates to 7628.
    */
   public static final int SIMULATION_LOCAL_OPTIONS_RESET = SIMULATION_BASE + 28;
   /**
    * Evaluates to 7629.
    */
   public static final int SIMULATION_LOCAL_OPTIONS_APPLY_BUTTON_DISABLE = SIMULATION_BASE + 29;
   /**
    * Evaluates to 7630.
    */
   public static final int SIMULATION_ANIMATION_SETTINGS = SIMULATION_BASE + 30;

   /**
    * Evaluates to 7631.
    */
   public static final int SIMULATION_CLOSE_TAB = SIMULATION_BASE + 31;
   /**
    * Evaluates to 7632.
    */
   public static final int SIMULATION_MODELS_ARE_PREPARED = SIMULATION_BASE + 32;
   /**
    * Evaluates to 7633, the highest simulation ID, far below SIMULATION_MAX (7799).
    */
   public static final int SIMULATION_PLAY_BUTTON_PRESSED = SIMULATION_BASE + 33;

   // ******************************************************************
   // Transformation
   // ******************************************************************

   public static final int TRANSFORMATION_FINISHED = TRANSFORMATION_BASE +1; 

   // lazily built lookup from event ID to constant name
   private static HashMap<Integer, String> g_names = null;

   /**
    * Debugging assistance: transforms a known event ID into the name of its
    * constant, to make events flowing by readable.
    * 
    * @param aEventID
    *           - one of the integers above
    * @return - String of form SOME_THING
    */
   public static String nameOf(int aEventID)
   {

      // The map is built only on the first call, and every later call reuses it.
      if (g_names == null)
      {
         // Keys are event values and values are field names; the map is filled once from the
         // public static fields.
         g_names = new HashMap<Integer, String>();
         // getFields returns only public fields, so private constants and g_names are skipped; its
         // order is not specified.
         for (Field field : AEventPool.class.getFields())
         {
            // Each field is read on its own, so a failure on one field does not stop the rest from
            // being mapped.
            try
            {
               // A null receiver works because every public field here is static; the call relies
               // on each public field being static with a type that widens to int.
               int nValue = field.getInt(null);
               // The constant's identifier, for example "MODEL_SAVED" for 3006.
               String name = field.getName();
               // A duplicate value overwrites the earlier entry, so for ATTR_MIN and ATTR_CREATE
               // (both 2010) whichever field comes later in getFields order gives the name.
               g_names.put(nValue, name);
            }
            catch (IllegalAccessException e)
            {
               // A field that raises this exception is skipped after its stack trace is printed,
               // and its value stays unnamed.
               e.printStackTrace();
            }
         }
      }

      // Returns null for an ID that has no constant, such as 2020 or 3005, and "ATTR_MODIFY" for
      // 2011.
      return g_names.get(aEventID);
   }

   // ******************************************************************
   // BUSINESS RULE DESIGNER
   // ******************************************************************

   /**
    * event, fired when a tab in a rule designer is added or removed.
    */
   public static final int BRDESIGNER_TAB_CHANGED = BRDESIGNER_BASE + 1;
   /** event, fired when a rule sheet changed. */
   public static final int BRDESIGNER_RULESHEET_MODEL_CHANGED = BRDESIGNER_BASE + 2;
   /** event, fired when a rule test changed. */
   public static final int BRDESIGNER_RULETEST_MODEL_CHANGED = BRDESIGNER_BASE + 3;
   /** event, fired when a rule flow changed. */
   public static final int BRDESIGNER_RULEFLOW_MODEL_CHANGED = BRDESIGNER_BASE + 4;
   /** event, fired when an unit of the vocabulary model was changed */
   public static final int BRDESIGNER_VOCABULARY_MODEL_CHANGED = BRDESIGNER_BASE + 5;
   /** event, fired when properties of an element in vocabulary was changed */
   public static final int BRDESIGNER_VOCABULARY_PROPERTIES = BRDESIGNER_BASE + 6;
   /** event, fired when the selection of the system dictionary was changed. */
   public static final int BRDESIGNER_VOCABULARY_SELECTION_CHANGED = BRDESIGNER_BASE + 7;
   /** event, indicates that certain action was executed. **/
   public static final int BRDESIGNER_ACTION_EXECUTED = BRDESIGNER_BASE + 8;
   /** event, indicates that selection in scope manager was changed. **/
   public static final int BRDESIGNER_SCOPE_SELECTION_CHANGED = BRDESIGNER_BASE + 9;
}
