/*
 * Defines the client's integer event ids as public static constants, grouped into contiguous
 * blocks that do not overlap. Each block has a *_BASE and *_MAX pair, and every MAX is one below
 * the next block's BASE, covering 2000 up to 8999. Most events are written as BASE plus an offset;
 * some blocks use literal numbers inside their range instead. The only method, nameOf, maps an id
 * back to the name of the public constant that holds it. It reflects over the class's public
 * fields once and caches the result in a static map. Several public constants share a value, such
 * as a block's BASE and its first event, so reverse lookup of those ids is not unique.
 */
package com.quadetro.aris.client.common.logic;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Has only static members. nameOf reads every public field with a null receiver, so every public
 * field must stay a static int.
 */
public class AEventPool
{
	// HINT:
	// pools and subpools start with 'xxxx' and ends with '000',
	// where from xxxx001 to next clean thousend (or end of pool) ... 
	// ... some block events is presented ...
	// ... and every event is in its block

	// common ID's: from 2000-2999
	public final static int COMMON_BASE     = 2000;
        
        
	/**
	 * A common event id must stay between COMMON_BASE and this value; for example,
	 * ATTRIBUTES_MAINTAINED is 2000 + 32 = 2032, well inside 2000–2999.
	 */
	public final static int COMMON_MAX      = 2999;
	// designer ID's: from 3000 to 3999
	public final static int DESIGNER_BASE   = 3000;
	public final static int DESIGNER_MAX    = 3999;
	// CONNECT ID's: 4000-4999
	public final static int CONNECTIVITY_BASE       = 4000; 
	/**
	 * The connectivity events are literals rather than CONNECTIVITY_BASE plus an offset. 4001 and
	 * 4002 equal base + 1 and base + 2, so the next free connectivity id is 4003.
	 */
	public final static int CONNECTIVITY_CLEANUP    = 4001;
	public final static int CONNECTIVITY_SR_OP_CLEANUP    = 4002;
	public final static int CONNECTIVITY_MAX        = 4999;
	// BO ID's: 5000-5999
	public final static int BO_BASE         = 5000;
	public final static int BO_MAX          = 5999;
	// SCRIPT ID's: 6000-6199
	public final static int SCRIPT_BASE     = 6000;
	/**
	 * Private, so Class.getFields skips it and nameOf(6100) can only yield MACRO_RELOAD_EVENTS,
	 * which shares this value. It splits the 6000–6199 script block so that script events start at
	 * 6000 and macro events at 6100.
	 */
	private final static int SCRIPT_MACRO_BASE = 6100;
	public final static int SCRIPT_MAX      = 6199;
	// Framework ID's: 6200-6399
	public final static int FRAMEWORK_BASE  = 6200;
	public final static int FRAMEWORK_MAX   = 6399;
	// Explorer ID's: 6400-6599
	public final static int EXPLORER_BASE	= 6400;
	public final static int EXPLORER_MAX	= 6599;
	// Matrix ID's: 6600-6799
	public final static int MATRIX_BASE		= 6600;
	public final static int MATRIX_MAX		= 6799;
	// Admin ID's: 6800-6999
	public final static int ADMIN_BASE      = 6800;
	/**
	 * These admin ids are literals; ICONS_CHANGED further down takes ADMIN_BASE itself, 6800, so
	 * the three do not collide.
	 */
	public final static int START_USER_IMPORT      = 6801;
	public final static int ADMIN_UPDATE_CACHE   = 6802;
	public final static int ADMIN_MAX       = 6999;
	// BP ID's: 7000-7199, XI ID's: 7200-7399
	public final static int BP_BASE         = 7000;
	public final static int BP_MAX          = 7199;
	public final static int XI_BASE         = 7200;
	public final static int XI_MAX          = 7399;
	// PROPERTY ID's: 7400-7599
	public final static int PROPERTY_BASE   = 7400;
	public final static int PROPERTY_MAX    = 7599;
	// SIMULATION ID's: 7600-7799
	public final static int SIMULATION_BASE = 7600;
	public final static int SIMULATION_MAX  = 7799;
	// BRDESIGNER ID's: 7800-7999
	public final static int BRDESIGNER_BASE = 7800;
	public final static int BRDESIGNER_MAX  = 7999;
	// XI transformation id's: 8000-8199
	public final static int TRANSFORMATION_BASE = 8000;
	public final static int TRANSFORMATION_MAX = 8199;
	// XI transformation designer id's: 8200-8399 
	public final static int TRANSFORMATION_DESIGNER_BASE = 8200;
	public final static int TRANSFORMATION_DESIGNER_MAX = 8399;
	// DIALOG EDITOR: 8400-8599
	public final static int DIALOG_EDITOR_BASE = 8400;
	public final static int DIALOG_EDITOR_MAX = 8599;
	// GOVERNANCE: 8600-8799
	public final static int GOVERNANCE_BASE 													= 8600;
	/**
	 * Governance ids are literals starting at 8601; no constant here holds 8604, so nameOf(8604)
	 * returns null.
	 */
	public final static int GOVERNANCE_VETOABLE_PREPARE_DEPLOY_PROCESS      	            = 8601;
	public final static int GOVERNANCE_DEPLOY_PROCESS                          	            = 8602;
	public final static int GOVERNANCE_USER_LOGGED_IN                          	            = 8603;
	public final static int GOVERNANCE_PA_SIMULATION_STARTED          					    = 8605;
	public final static int GOVERNANCE_PA_INSTANCE_STARTED          					    = 8606;
	public final static int GOVERNANCE_MAX = 8799;
	// Express: 8800-8999
	public final static int EXPRESS_BASE = 8800;
	public final static int EXPRESS_MAX = 8999;
	
	// common events
	public final static int ATTR_CREATE             = COMMON_BASE + 10;
	public final static int ATTR_MODIFY             = COMMON_BASE + 11;
	public final static int ATTR_DELETE             = COMMON_BASE + 12;
	/**
	 * ATTR_MIN and ATTR_MAX give an inclusive range, 2010 to 2012, spanning create, modify and
	 * delete. Because they share values with ATTR_CREATE and ATTR_DELETE, nameOf(2010) may return
	 * either name.
	 */
	public final static int ATTR_MIN                = ATTR_CREATE;
	public final static int ATTR_MAX                = ATTR_DELETE;
	public final static int ASSIGNMENT_DELETE   	= COMMON_BASE + 13;
	public final static int PREPARE_CREATE_ASSIGNMENT	= COMMON_BASE + 14;
	public final static int ASSIGNMENT_CREATED		= COMMON_BASE + 15;
	public final static int CXN_SHOW                = COMMON_BASE + 16;
	public final static int CONNECTABLEOCC_SHOW     = COMMON_BASE + 17;
	public final static int CHILDREN_CHANGED    = COMMON_BASE + 18;
	public final static int OBJECT_RENAMED      = COMMON_BASE + 19;
	public final static int MATRIXMODELLER_ACTIVE   = COMMON_BASE + 21;
	public final static int MATRIXMODELLER_INACTIVE = COMMON_BASE + 22;
	public final static int PREPARE_RUNLINK_ATTRIBUTE = COMMON_BASE + 26;
	public final static int PREPARE_RUNLINK_ELEMENT = COMMON_BASE + 27;
	public final static int ELEMENT_CREATED			= COMMON_BASE + 28;
	public final static int VETOABLE_DOUBLECLICK_ON_ASSIGNMENT = COMMON_BASE+29;
	public final static int VETOABLE_BEFORE_ELEMENT_COPIED = COMMON_BASE+30;
	public final static int VETOABLE_BEFORE_ELEMENT_CREATED = COMMON_BASE+31;
	public final static int ATTRIBUTES_MAINTAINED = COMMON_BASE+32;
	
	// designer events
	public final static int SELECTION_CHANGED       = DESIGNER_BASE + 0;
	/**
	 * Designer ids are DESIGNER_BASE plus an offset. SELECTION_CHANGED uses offset 0 and so shares
	 * 3000 with DESIGNER_BASE itself.
	 */
	public final static int OBJECTS_CHANGED         = DESIGNER_BASE + 1;
	public final static int UNDOSTACK_CHANGED       = DESIGNER_BASE + 2;
	public final static int SELECTEDMODEL_CHANGED       = DESIGNER_BASE + 3;
	public final static int COPYBUFFER_CHANGED      = DESIGNER_BASE + 4;
        
	/**
	 * Offset 5 is not assigned, so 3005 has no name and nameOf(3005) returns null.
	 */
	public final static int MODEL_SAVED             = DESIGNER_BASE + 6;
	public final static int MODEL_CLOSED            = DESIGNER_BASE + 7;
	public final static int MODEL_OPENED            = DESIGNER_BASE + 8;
	public final static int NAVIGATIONMODE_CHANGED  = DESIGNER_BASE + 9;
	public final static int HIDDENOBJECTS_CHANGED   = DESIGNER_BASE + 10;
	public final static int OCCS_CHANGED            = DESIGNER_BASE + 11;
	public final static int DESIGNER_INVISIBLE      = DESIGNER_BASE + 12;
	public final static int GENERAL_CHANGE          = DESIGNER_BASE + 13;
	public final static int OPEN_MODEL_FAILED       = DESIGNER_BASE + 14;
	public final static int ATTRDEFOBJECT_REFRESH   = DESIGNER_BASE + 15;
	public final static int MODELNAME_CHANGED       = DESIGNER_BASE + 16;
	
	/**
	 * Offsets resume at 20 here; offsets 17 to 19, 21 and 22 are not assigned, so ids 3017–3019,
	 * 3021 and 3022 have no name.
	 */
	public final static int VETOABLE_BEFORE_SAVEMODEL = DESIGNER_BASE + 20;	
	public final static int DOCUMENT_CHANGED = DESIGNER_BASE + 23;
	public final static int DESIGNER_VISIBLE = DESIGNER_BASE + 24;
	public final static int UPDATE_UML_CONSISTENCY_CHECKS_PANE = DESIGNER_BASE + 25;
	public final static int ELEMENT_DELETED = DESIGNER_BASE + 26;
	public final static int VETOABLE_BEFORE_CLOSEMODEL = DESIGNER_BASE + 27;
	public final static int UPDATE_UML_PACKAGETREE = DESIGNER_BASE + 28;
	public final static int UMLELEMENT_REMOVED_FROMREPOSITOY=DESIGNER_BASE + 29;
	public final static int UMLELEMENT_ADDED_TOREPOSITOY=DESIGNER_BASE + 30;
	public final static int ELEMENT_ATTRIBUTE_CHANGED=DESIGNER_BASE + 31;
	public static final int PREPARE_CREATE_NESTING = DESIGNER_BASE + 32;
	public static final int PREPARE_DELETE_ELEMENTS = DESIGNER_BASE + 33;
	public final static int MANUAL_DESIGNER_REFRESH=DESIGNER_BASE+34;
	public final static int VETOABLE_PREPARE_FOR_OPEN_MODEL = DESIGNER_BASE+35;
	public final static int DEFAULT_SYMBOL_CHANGED = DESIGNER_BASE+36;
	public final static int VETOABLE_EDIT_ATTRIBUTES = DESIGNER_BASE+37;
	public static final int EDIT_ATTRIBUTES_FINISHED = DESIGNER_BASE+38;
	public final static int PREPARE_DELETE_LANES = DESIGNER_BASE+39;
	public static final int PREPARE_MOVE_ELEMENTS = DESIGNER_BASE+40;
	public static final int PREPARE_DELETE_ASSIGNMENT = DESIGNER_BASE+41;
	public static final int OBJECT_IN_OBJECT_RESOLVED = DESIGNER_BASE+42;
	public static final int EMBEDDED_ELEMENTS_MOVED = DESIGNER_BASE+43;
	public static final int PREPARE_START_DIRECT_EDIT = DESIGNER_BASE+44;
	public static final int VETOABLE_MODIFY_ATTRIBUTES = DESIGNER_BASE+45;
	/**
	 * This is the highest designer offset, 3000 + 46 = 3046; a new designer event must stay at or
	 * below DESIGNER_MAX, 3999.
	 */
	public static final int PREPARE_PLACE_SYMBOL_FROM_SYMBOLBAR = DESIGNER_BASE+46;
	
	
	// BO events
	public final static int BO_CURRENT_SHEET_CHANGED = 5007;
	/**
	 * BO events are literals with no offset arithmetic tying them to BO_BASE, so a new one has to
	 * be checked by hand against these values to stay unique.
	 */
	public final static int BO_OPEN_ANALYSIS         = 5008;
	public final static int BO_SELECT_VIEW           = 5009;
	public final static int BO_ANALYSIS_CHANGED      = 5010;
	
	public final static int BO_REFRESH_DISABLED      = 5014;
	public final static int BO_REFRESH_ENABLED       = 5015;
	public final static int BO_OBJECT_STATUS_CHANGED = 5018;
	public final static int BO_ORDER_CHANGED = 5020;
	public final static int BO_SAVEPOINTS_CHANGED    = 5021;    
	public final static int BO_FREEZE_COMPLETED      = 5022;
	
	// script events
	public final static int SCRIPT_OPEN                 = SCRIPT_BASE;
	/**
	 * Script events use offsets 0 to 19, giving 6000–6019. SCRIPT_OPEN equals SCRIPT_BASE, so
	 * nameOf(6000) can return either name.
	 */
	public final static int SCRIPT_NEW                  = SCRIPT_BASE + 1;
	public final static int SCRIPT_RENAMED              = SCRIPT_BASE + 2;
	public final static int SCRIPT_DELETE               = SCRIPT_BASE + 3;
	public final static int SCRIPT_DELETED              = SCRIPT_BASE + 4;
	public final static int SCRIPT_CLOSED               = SCRIPT_BASE + 5;
	public final static int SCRIPT_DEBUGGER_UPDATE      = SCRIPT_BASE + 6;
	public final static int SCRIPT_CREATED              = SCRIPT_BASE + 7;
	public final static int SCRIPT_OPENED               = SCRIPT_BASE + 8;
	public final static int SCRIPT_PREPARE_SAVEALL      = SCRIPT_BASE + 9;
	public final static int SCRIPT_EDIT_PROPERTIES      = SCRIPT_BASE + 10;
	public final static int SCRIPT_PROPERTIES_CHANGED   = SCRIPT_BASE + 11;
	public final static int SCRIPT_CODE_CHANGED         = SCRIPT_BASE + 12;
	public final static int SCRIPT_SAVED                = SCRIPT_BASE + 13; 
	public final static int SCRIPT_OPEN_AS_CODE         = SCRIPT_BASE + 14;
	public final static int SCRIPT_CHECK_UNLOCK         = SCRIPT_BASE + 15;
	public final static int SCRIPT_DEBUG_START_DATAWIZARD = SCRIPT_BASE + 16;
	public final static int SCRIPT_GENERAL_CHANGE       = SCRIPT_BASE + 17;
	public final static int SCRIPT_CHECK_OPEN           = SCRIPT_BASE + 18;
	public final static int SCRIPT_TAB_CHANGED          = SCRIPT_BASE + 19;
	// macro events
	public final static int MACRO_RELOAD_EVENTS         = SCRIPT_MACRO_BASE;
	/**
	 * Macro events count up from the private SCRIPT_MACRO_BASE. MACRO_REDO is 6100 + 13 = 6113,
	 * which leaves 6114–6199 free before SCRIPT_MAX.
	 */
	public final static int MACRO_RELOAD_EVENTS_SERVER  = SCRIPT_MACRO_BASE + 1;
	public final static int MACRO_START                 = SCRIPT_MACRO_BASE + 2;
	public final static int MACRO_FINISHED              = SCRIPT_MACRO_BASE + 3;
	public final static int MACRO_ENABLE_EVENTHANDLING  = SCRIPT_MACRO_BASE + 4;
	public final static int MACRO_DISABLE_EVENTHANDLING = SCRIPT_MACRO_BASE + 5;
	public final static int MACRO_UPDATE_EVENTS         = SCRIPT_MACRO_BASE + 6;
	public final static int MACRO_EXECUTE_WITH_DATA     = SCRIPT_MACRO_BASE + 7;
	public final static int MACRO_CONFIGURATED          = SCRIPT_MACRO_BASE + 8;
	public final static int MACRO_STARTS_REPORT         = SCRIPT_MACRO_BASE + 9;
	public final static int MACRO_START_WIZARD          = SCRIPT_MACRO_BASE + 10;
	public final static int REPORT_START_WIZARD         = SCRIPT_MACRO_BASE + 11;
	public final static int SEMANTIC_CHECK_START_WIZARD = SCRIPT_MACRO_BASE + 12;
        public final static int MACRO_REDO=SCRIPT_MACRO_BASE + 13;

	// framework events
	public final static int SERVER_CONNECTED = FRAMEWORK_BASE;
	/**
	 * Framework ids start at 6200, and SERVER_CONNECTED shares that value with FRAMEWORK_BASE.
	 */
	public final static int SERVER_DISCONNECTED = FRAMEWORK_BASE + 1;
	public final static int DATABASE_CONNECTED = FRAMEWORK_BASE + 2;
	public final static int DATABASE_DISCONNECTED = FRAMEWORK_BASE + 3;
	public final static int PREPARE_SERVER_DISCONNECTION = FRAMEWORK_BASE + 4;
	public final static int PREPARE_DATABASE_DISCONNECTION = FRAMEWORK_BASE + 5;
	public final static int PREPARE_DATABASE_DELETE = FRAMEWORK_BASE + 6;
	// reserved FRAMEWORK_BASE + 7
	// reserved FRAMEWORK_BASE + 8
	// reserved FRAMEWORK_BASE + 9
	// reserved FRAMEWORK_BASE + 10
	public final static int GLOBAL_OPTIONS_CHANGED = FRAMEWORK_BASE + 11;
	public final static int GLOBAL_OPTIONS_DIALOG_CLOSED = FRAMEWORK_BASE + 12;
	public final static int PREPARE_DESTROY_APPLICATION = FRAMEWORK_BASE + 13;
	public final static int VETOABLE_DOUBLECLICK = FRAMEWORK_BASE + 14;
	public final static int SERVER_CONNECTION_LOST = FRAMEWORK_BASE + 15;
	public final static int VETOABLE_OPEN_ASSIGNMENT = FRAMEWORK_BASE + 16;
	public final static int VETOABLE_GLOBAL_OBJECT_PROPERTY = FRAMEWORK_BASE + 17;
	public final static int FOCUS_CHANGED = FRAMEWORK_BASE + 18;
	public final static int PREPARE_RESET_DOCKING_LAYOUT = FRAMEWORK_BASE + 19;
	public final static int DOCKING_LAYOUT_RESETED = FRAMEWORK_BASE + 20;
	public final static int DESTROY_APPLICATION = FRAMEWORK_BASE + 21;
	public final static int MODULE_CHANGED = FRAMEWORK_BASE + 22;
	/**
	 * This is the highest framework offset, 6200 + 23 = 6223, well under FRAMEWORK_MAX at 6399.
	 */
	public final static int CLIENT_STARTUP_FINISHED=FRAMEWORK_BASE+23;
 
	// Explorer events
	public final static int ADD_SERVER_IN_EXPLORER		= EXPLORER_BASE;
	/**
	 * Explorer events run from 6400 to 6417, and ADD_SERVER_IN_EXPLORER shares 6400 with
	 * EXPLORER_BASE.
	 */
	public final static int REMOVE_SERVER_FROM_EXPLORER = EXPLORER_BASE + 1;
	public final static int EXPLORER_FILTER_CHANGED		= EXPLORER_BASE + 2;
	// reserved EXPLORER_BASE + 3
	public final static int REFRESH_EXPLORER_NODE 		= EXPLORER_BASE + 4;
	public final static int VALIDATE_EXPLORER_TREE 		= EXPLORER_BASE + 5;
	public final static int START_EDIT_EXPLORER_NODE 	= EXPLORER_BASE + 6;
	public final static int OPEN_EXPLORER_NODE			= EXPLORER_BASE + 7;
	public final static int DESCEND_IN_HIERARCHY		= EXPLORER_BASE + 8;
	public final static int GOUP_IN_HIERARCHY			= EXPLORER_BASE + 9;
	public final static int REFRESH_EXPLORER_CACHE		= EXPLORER_BASE + 10;
	public final static int EXPLORER_SELECTION_CHANGED	= EXPLORER_BASE + 11;
	// reservered EXPLORER_BASE + 12
	// reserved EXPLORER_BASE + 13
	// reserved EXPLORER_BASE + 14
	public final static int PREPARE_CREATE_MODEL		= EXPLORER_BASE + 15;
	public final static int EXPLORER_REPAINT		= EXPLORER_BASE + 16;
	public static final int REFRESH_DATABASES_OF_CONNECTED_SERVERS 	= EXPLORER_BASE + 17;
	
	// Matrix events
	public static final int SELECTEDMATRIX_CHANGED = MATRIX_BASE;
	/**
	 * Matrix events use only 6600 and 6601 of the 6600–6799 block; SELECTEDMATRIX_CHANGED shares
	 * its value with MATRIX_BASE.
	 */
	public static final int MATRIX_DBLCLICK_CONTENT_CELL = MATRIX_BASE+1;
	
	// Admin events 
	public final static int ICONS_CHANGED = ADMIN_BASE;
	
	//Business Process
	public final static int BP_IN_PROGRESS = BP_BASE;
	/**
	 * BP_IN_PROGRESS shares 7000 with BP_BASE, so nameOf(7000) may return either name.
	 */
	public final static int BP_FINISHED_PROGRESS = BP_BASE +1;
	
	//Script Technology
	public final static int UPDATE_MACROS_FOR_WORKSPACE = XI_BASE;
	/**
	 * These count up from XI_BASE, 7200 to 7203, so they fall inside the 7200–7399 block and not
	 * the script block.
	 */
	public final static int MACRO_REVERTED=XI_BASE+1;
	public static final int WORKSPACE_SAVED = XI_BASE+2;
	public static final int WORKSPACE_DELETED = XI_BASE+3;

	// property
	public final static int PROPERTY_VARIANT_TABLE_UPDATE = PROPERTY_BASE;
	
	// simulation
	public final static int SIMULATION_START = SIMULATION_BASE + 1;
        /**
         * Simulation ids start at offset 1, so 7600 maps only to SIMULATION_BASE. Offsets 7 and 17
         * to 19 are not assigned to any constant.
         */
        public final static int SIMULATION_RUN = SIMULATION_BASE + 2;
        public final static int SIMULATION_STEP = SIMULATION_BASE + 3;
        public final static int SIMULATION_TIME_STEP = SIMULATION_BASE +4;
        public final static int SIMULATION_PAUSE = SIMULATION_BASE + 5;
        public final static int SIMULATION_STOP = SIMULATION_BASE + 6;
        public final static int SIMULATION_STARTED = SIMULATION_BASE + 8;
        public final static int SIMULATION_STEP_EVENT = SIMULATION_BASE + 9;
        public final static int SIMULATION_SHOW_BAR_CHART = SIMULATION_BASE + 10;
        public final static int SIMULATION_SHOW_LINE_CHART = SIMULATION_BASE + 11;
        public final static int SIMULATION_SHOW_PIE_CHART = SIMULATION_BASE + 12;
        public final static int SIMULATION_CLEAR = SIMULATION_BASE + 13;
        public final static int SIMULATION_STATISTIC_SAVE = SIMULATION_BASE + 14;
        public final static int SIMULATION_STATISTIC_SAVE_TABLE = SIMULATION_BASE + 15;
        public final static int SIMULATION_RESET = SIMULATION_BASE +16;
        public final static int SIMULATION_TRANSFER_CONTROL = SIMULATION_BASE + 20;
        public final static int SIMULATION_REFRESH = SIMULATION_BASE +21;
        public final static int SIMULATION_ERROR = SIMULATION_BASE +22;
        public final static int SIMULATION_SAVE_CHARTS = SIMULATION_BASE +23;
        public final static int SIMULATION_CHANGE_LOCAL_OPTIONS = SIMULATION_BASE +24;
        public final static int SIMULATION_LOCAL_OPTIONS_APPLY_START = SIMULATION_BASE +25;
        public final static int SIMULATION_LOCAL_OPTIONS_APPLY_FINISH = SIMULATION_BASE +26;
        public final static int SIMULATION_LOCAL_OPTIONS_SET = SIMULATION_BASE +27;
        public final static int SIMULATION_LOCAL_OPTIONS_RESET = SIMULATION_BASE +28;
        public final static int SIMULATION_LOCAL_OPTIONS_APPLY_BUTTON_DISABLE = SIMULATION_BASE +29;        
        public final static int SIMULATION_ANIMATION_SETTINGS = SIMULATION_BASE +30;
        public final static int SIMULATION_CLOSE_TAB = SIMULATION_BASE +31;
        public final static int SIMULATION_MODELS_ARE_PREPARED = SIMULATION_BASE +32;          
        public final static int SIMULATION_PLAY_BUTTON_PRESSED = SIMULATION_BASE +33;
        /**
         * Offsets 34 to 37 belong to the experiment events below, so the plain simulation events
         * continue here with 38 and 39.
         */
        public final static int SIMULATION_WARMUP_NOT_AVAILABLE = SIMULATION_BASE +38;
        public final static int SIMULATION_RESET_RESULTS = SIMULATION_BASE +39;
        
        // simulation experiment
        public final static int SIM_EXP_ERROR = SIMULATION_BASE + 40;
        /**
         * SIM_EXP_ERROR is offset 40 while these run from 34 to 37. The experiment ids share the
         * simulation block, so a new simulation event must avoid 7634–7640.
         */
        public final static int SIM_EXP_STOP = SIMULATION_BASE + 34;
        public final static int SIM_EXP_START = SIMULATION_BASE + 35;
        public final static int SIM_EXP_STARTED = SIMULATION_BASE + 36;
        public final static int SIM_EXP_MODELS_PREPARED = SIMULATION_BASE + 37;
        
        // brdesigner
        public final static int BRDESIGNER_TAB_CHANGED = BRDESIGNER_BASE +  1;
        /**
         * Business-rule designer events start at offset 1 (7801) and run to 7808, leaving
         * BRDESIGNER_BASE as the only name for 7800.
         */
        public final static int BRDESIGNER_RULESHEET_MODEL_CHANGED = BRDESIGNER_BASE + 2;
        public final static int BRDESIGNER_RULETEST_MODEL_CHANGED = BRDESIGNER_BASE + 3;
        public final static int BRDESIGNER_RULEFLOW_MODEL_CHANGED = BRDESIGNER_BASE + 4;
        public final static int BRDESIGNER_VOCABULARY_MODEL_CHANGED = BRDESIGNER_BASE + 5;
        public final static int BRDESIGNER_VOCABULARY_PROPERTIES = BRDESIGNER_BASE + 6;
        public final static int BRDESIGNER_ACTION_EXECUTED = BRDESIGNER_BASE + 7;
        public final static int BRDESIGNER_SCOPE_SELECTION_CHANGED = BRDESIGNER_BASE + 8;
        
        //XI TRANSFORMATION
        public final static int TRANSFORMATION_FINISHED = TRANSFORMATION_BASE + 1;
        
        //XI Transformation -> Transformation Designer
         
        public final static int TRANSFORMATION_DEISGNER_TREE_SELECTION = TRANSFORMATION_DESIGNER_BASE + 1;
        /**
         * Transformation designer ids run from 8201 to 8209. TRANSFORMATION_FINISHED above is
         * 8001, which lies in the separate transformation block.
         */
        public final static int TRANSFORMATION_DESIGNER_MAPPING_SELECTION = TRANSFORMATION_DESIGNER_BASE + 2;
        public final static int TRANSFORMATION_BEFORE_ELEMENT_DELETE = TRANSFORMATION_DESIGNER_BASE + 3;       
        public final static int TRANSFORMATION_ELEMENT_RENAMED = TRANSFORMATION_DESIGNER_BASE + 4;           
        public final static int TRANSFORMATION_TAB_CLOSED = TRANSFORMATION_DESIGNER_BASE + 5;       
        public static final int TRANSFORMATION_TAB_SELECTION_CHANGED = TRANSFORMATION_DESIGNER_BASE + 6;
        public static final int TRANSFORMATION_ELEMENT_SETTINGS_CHANGED = TRANSFORMATION_DESIGNER_BASE + 7;
        public final static int TRANSFORMATION_MODEL_WILL_BE_SAVED = TRANSFORMATION_DESIGNER_BASE + 8;           
        public final static int TRANSFORMATION_ELEMENT_CONDITIONS_CHANGED = TRANSFORMATION_DESIGNER_BASE + 9;
        
        
        // Dialog Editor
        public static final int DIALOG_EDITOR_DATA_CHANGED = DIALOG_EDITOR_BASE;
        /**
         * Offset 2 (8402) is not assigned. The dialog editor events, including the JUPITER ones,
         * run up to 8413 inside DIALOG_EDITOR_BASE..DIALOG_EDITOR_MAX.
         */
        public static final int DIALOG_EDITOR_FOCUSED_PREVIEW_COMPONENT_CHANGED = DIALOG_EDITOR_BASE + 1;
        public static final int DIALOG_EDITOR_INSERT_MODUS_SWITCHED_ON = DIALOG_EDITOR_BASE + 3;
        public static final int DIALOG_EDITOR_INSERT_MODUS_SWITCHED_OFF = DIALOG_EDITOR_BASE + 4;
        public static final int DIALOG_EDITOR_DIALOG_GENERATED = DIALOG_EDITOR_BASE + 5;
        public static final int DIALOG_EDITOR_STARTED = DIALOG_EDITOR_BASE + 6;
        public static final int DIALOG_EDITOR_MODEL_SAVED = DIALOG_EDITOR_BASE + 7;
        public static final int DIALOG_EDITOR_MODEL_LOADED = DIALOG_EDITOR_BASE + 8;
        public static final int DIALOG_EDITOR_MODEL_CLOSED = DIALOG_EDITOR_BASE + 9;
        /**
         * The JUPITER events share the dialog editor block, so offsets 10 to 13 here are already
         * taken for any new dialog editor event.
         */
        public static final int JUPITER_STARTED = DIALOG_EDITOR_BASE + 10;
        public static final int JUPITER_PROPERTY_OPENED = DIALOG_EDITOR_BASE + 11;
        public static final int JUPITER_TREE_CHANGED = DIALOG_EDITOR_BASE + 12;
        public static final int JUPITER_TAB_CLOSED = DIALOG_EDITOR_BASE + 13;
        
     // Express
     	public final static int EXPRESS_MODEL_SAVED = EXPRESS_BASE + 1;
     	/**
     	 * Express events are 8801–8804; EXPRESS_MAX, 8999, is the highest id any block allows.
     	 */
     	public final static int EXPRESS_MODEL_OPENED = EXPRESS_BASE + 2;
     	public final static int EXPRESS_MODEL_NEW = EXPRESS_BASE + 3;
     	public final static int EXPRESS_HISTORY_UPDATED = EXPRESS_BASE + 4;

     	/**
     	 * Cache from event id to constant name. It stays null until the first nameOf call fills
     	 * it, and is then reused, so it should be reached only through nameOf.
     	 */
     	private static HashMap<Integer,String> g_names = null;

     	// maps event ids to the names of the public constants, built lazily via reflection
     	public static String nameOf(int pinEvent)
     	{
     		// The null check makes the reflective scan run only on the first call; later calls
     		// just do a map lookup.
     		if (g_names == null)
     		{
     			g_names = new HashMap<Integer,String>();
     			
     			// getFields returns public fields only, in no guaranteed order, so the private
     			// SCRIPT_MACRO_BASE is never mapped.
     			for (Field field : AEventPool.class.getFields())
     			{
     				try
     				{
	     				// A null receiver works only because every public field here is static.
	     				// getInt reads the value, for example 2010 for ATTR_CREATE. A public
	     				// non-static or non-numeric field would make this throw an exception that
	     				// the catch below does not handle.
	     				int lnEventID = field.getInt(null);
	     				String lsEventName = field.getName();
	     				// put keeps the last name seen for an id. For shared values such as 6000
	     				// (SCRIPT_BASE and SCRIPT_OPEN), the stored name therefore depends on the
	     				// order getFields returns.
	     				g_names.put(lnEventID,lsEventName);
     				}
     				catch(IllegalAccessException pe)
     				{
     					// An access failure is printed and only that field is skipped. The loop
     					// carries on, so the map can still be partly filled.
     					pe.printStackTrace();
     				}     				
     			}
     		}
     		
     		// Returns null for any id that no public constant holds, such as 8604 or 3005, because
     		// HashMap.get finds no key. pinEvent is boxed to an Integer for the lookup.
     		return g_names.get(pinEvent);
     	}
     	
}
