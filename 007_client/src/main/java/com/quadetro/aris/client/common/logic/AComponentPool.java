package com.quadetro.aris.client.common.logic;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Integer ids for client components and their subparts. Ids are neither contiguous nor declared in
 * numeric order, so they cannot serve as array indexes. A new id must be checked against every
 * existing value, not only its neighbours.
 */
public class AComponentPool {
    // EXTERNAL for external components like FFS
    public static final int EXTERNAL = -2;
    // XI for external components like LDAP
    public static final int XI = -1;
    // not be used
    public static final int DEFAULT = 0;
    // Supported clients
    public static final int DESIGNER = 1;
    public static final int EXPLORER = 2;
    public static final int INFO = 4;
    public static final int ADMIN = 5;
    // SCC - patterns
    public static final int SOA_DESIGNER_TREE_VIEW = 6;
    // internal parts or subcomponents of core clients
    // Info
    public static final int INFO_ATTR = 7;
    public static final int INFO_SUPERIOR_OBJ_ASSIGNMENT = 8;
    public static final int INFO_OBJASSIGNMENT = 9;
    public static final int INFO_MODELASSIGNMENT = 10;
    public static final int INFO_OBJCXNLIST = 12;
    /**
     * Declared after the id 12 but carries 11. Numeric order does not follow declaration order in
     * this class.
     */
    public static final int INFO_SUPERIOR_OBJ_ASSIGNMENT_DIALOG = 11;
    public static final int INFO_CONNECTABLEOCCLIST = 13;
    public static final int INFO_CXNOCCLIST = 14;
    public static final int EXPLORER_PROVIDER = 15;
    public static final int EXPLORER_TABLE = 16;
    // bo-version
    public static final int INFO_EXPLORER = 17;
    // Administration
    public static final int ADMINISTRATION_TREE = 18;
    public static final int ADMINISTRATION_TABLE = 19;
    // Script Editor
    public static final int SCRIPTEDITOR_TREE = 20;
    // Designer
    // Main-Window
    public static final int DESIGNER_MAIN = 21;
    public static final int MATRIXMODELLER = 22;
    // Change-Management
    public static final int CHANGE_MANAGEMENT = 23;
    // Info Change-Management
    public static final int INFO_CHANGE_MANAGEMENT = 24;
    // Report
    public static final int REPORT = 25;

    // Info dialogs by subcomponents
    public static final int INFO_DIALOGS = 26;
    public static final int INFO_ATTR_DIALOG = 27;
    public static final int INFO_OBJASSIGNMENT_DIALOG = 28;
    public static final int INFO_OBJCXNLIST_DIALOG = 29;
    public static final int INFO_OBJOCCLIST_DIALOG = 30;
    public static final int INFO_MODELASSIGNMENT_DIALOG = 31;

    public static final int SAP_CONNECTIVITY = 32 ;

    //BO-Specific
    /** the common components (ui classes only, where it is impossible to define them within appropriate category) goes here, if possible, better contain them into explicit category. */
    public static final int BO_COMMON = 33;
    public static final int BO_EXPLORER = 34;
    public static final int BO_SEARCH = 35;
    public static final int BO_ANALYSIS = 36;
    public static final int BO_FREEZER = 37;
    public static final int BO_CUBE = 38;
    public static final int BO_INFO = 39;
    public static final int BO_ADMINISTRATION = 40;
    public static final int BO_ANALYSES = 41;
    public static final int BO_EVALUATION = 42;
    public static final int BO_DATAENTRY = 43;
    public static final int BO_DATAMANAGEMENT = 44;
    
    /**
     * The values 45 to 49 are unassigned.
     */
    public static final int BO_SITEADMIN = 50;
    public static final int BO_SITEADMIN_CONTAINER_TREE = 51;
    public static final int BO_SITEADMIN_CONTAINER_TABLE = 52;
    public static final int BO_SITEADMIN_DATABASE_TREE = 53;
    public static final int BO_SITEADMIN_DATABASE_TABLE = 54;
    public static final int BO_INFO_KPIS = 55;
    public static final int BO_INFO_DESCRIPTION = 56;    
    
    public static final int BO_REPORT = 57;

    
    // Designer Export
    public static final int BPML_EXPORT = 58;


    public static final int BO_SITEADMIN_SCRIPT_TREE = 59;
    public static final int BO_SITEADMIN_SCRIPT_TABLE = 60;

    public static final int BO_DESIGNER = 61;
    
    public static final int BO_EVALUATION_TREE = 62;
    public static final int BO_ADMIN_TREE = 63;
    public static final int BO_ANALYSIS_TREE = 64;
    public static final int BO_ENTER_DATA_TREE = 65;
    public static final int BO_DATAMANAGEMENT_TREE = 66;
    // SAP Solar
    public static final int SAP_SOLAR = 67;
    
    // this one -- generic, hidden for pure BO client
    public static final int EXPLORER_TREE = 68; 
    // while this one is sql-only general
    public static final int UML_PACKAGE_TREE = 69;
    
    // Info
    public static final int INFO_SEARCHOBJECTSMODELS = 70;
    public static final int INFO_MODELOCCLIST = 71;
    public static final int INFO_MODELOVERVIEW = 72;
    
    // XMI
    public static final int XMI = 73;
    
    public static final int SEARCH_COMPONENT = 74;
    
    public static final int MODEL_GENERATION = 75;
    
    // Business Publisher
    public static final int BUSINESSPUBLISHER = 77;
    
    // Pattern Bar Component
    public static final int PATTERN_BAR_COMPONENT = 78;

    //  Configuration
    public static final int CONFIGURATION = 79;
    
    // Import Export
    public static final int XML_EXPORT_IMPORT = 80;
    
    // Script Editor
    public static final int SCRIPTEDITOR = 81;

    // AdminTool|ScriptImport) (combined component)
    public static final int SCRIPTADMIN = 82;
    
    // UML
    public static final int UMLADVMODELLING = 83;
    // SymbolEditor
    public static final int SYMBOLEDITOR = 84;
    
    // Semantic Check
    public static final int SEMANTICCHECK = 85;

    // BPEL Import
    public static final int BPEL_IMPORT = 86;
    // Macro
    public static final int MACRO = 87;
    // Attribute Editor
    public static final int ATTR_EDITOR = 88;
    public static final int ATTRMAINTAIN = 89;
    // Transformation Macro
    public static final int TRANSFORMATION_MACRO = 90;
    // UML Designer Macro
    public static final int UMLDESIGNER_MACRO = 91;
    // Consolidation
    public static final int CONSOLIDATION = 92;
    
    // Variants
    public static final int VARIANTS_COMPONENT = 93;
    
    // Symbolbar
    public static final int SYMBOLBAR_COMPONENT = 94;
    
    // Explorer
    public static final int HOME = 95;
    
    // Info current occurrence
    public static final int INFO_MODELOBJ_INFO = 96;

    // AdminTool
    public static final int AADMINTOOL = 97;
    
    // Converter
    public static final int CONVERTER = 98;
    
    // Matrix Definition Wizard
    public static final int MATRIX_WIZARD = 99;
    
    // Model Merge Tool
    public static final int MERGE = 100;

    // OMA-tabbed view
    public static final int DESIGNER_TABBED_VIEW = 101;
    public static final int DESIGNER_SINGLE_VIEW = 102;
    
    // Lotus Notes Integration
    public static final int LOTUSNOTES = 103;
    
    // UML Modeling (2.x) Consistency-Panel 
    public static final int UML_CONSISTENCY_PANEL = 104;

    public static final int LOTUSNOTES_INFO = 106;

    // Symbol Generator
    public static final int UMLSYMBOLS_MACRO = 107;
    
    // BPEL
    public static final int BPEL = 108;

    // WSDLImport
    public static final int BPEL_WSDLIMPORT = 109;

    /**
     *  debugger window of the script editor
     */
    public static final int SCRIPTEDITOR_DEBUGGER = 110;
    /**
     * String table editor of the ScriptEditor
     */
    public static final int SCRIPTEDITOR_STRINGTABLE = 111;
 
    // Data Input-specific
    /** the common components (ui classes only, where it is impossible to define them within appropriate category) goes here, if possible, better contain them into explicit category. */
    public static final int BO_DATAINPUT = 112;
    public static final int BO_DATAINPUT_INFO = 113;
    /** admin part of the info section of the bo-client */
    public static final int BO_ADMIN_INFO = 114;
    public static final int BO_EVAL_INFO = 115;
    public static final int BO_ANALYSIS_INFO = 116;
    public static final int BO_DATAMGT_INFO = 117;
    /**
     * SCE migration
     */
    public static final int SAP_SCIMPORT = 118;

    /**
     * SOA Designer (diff. e.g. from SOA_DESIGNER_TREE_VIEW)
     */
    public static final int SOA_DESIGNER = 119;
    /**
     * BMC CMDB integration
     */
    public static final int BMC_CMDB_INTEGRATION = 122;
    
    public static final int MINISIMULATION = 123;

    /**
     * LDAP client
     */
    public static final int LDAP_CLIENT = 124;
    
    /**
     * Same value as SAP_SCIMPORT.
     */
    public static final int SCRIPTEDITOR_SINGLEVIEW = 118;
    
    /**
     * Same value as SOA_DESIGNER.
     */
    public static final int WEBPUBLISHER = 119;
    
    // Statistics
    public static final int SIM_STATS_TABLE = 124;
    public static final int SIM_MODEL = 125;
    public static final int SIM_CHART = 126;
    public static final int SIM_MESSAGE_AREA = 127;
    public static final int SIM_PROPERTIES_CONTAINER = 128;
    public static final int SIM_CONTROL = 129;
    
    // Status
    public static final int SIM_STATUS = 133;
    
    // General Options
    public static final int SIM_GENERAL_ANIMATION = 134;
    
    // Animation Options
    public static final int SIM_MODEL_DEPENDENCIES = 135;
    
    // Message Flow
    public static final int SIM_START_END = 136;
    
    // tabbed view for Simulation
    public static final int SIMULATION_TABBED_VIEW = 137;

    public static final int SIM_OBJECT_ANIMATION = 138;
    public static final int SIM_ATTRIBUTE_ANIMATION = 139;


    // DocumentManagement
    public static final int DOCUMENTMANAGEMENT = 140;
    
    // ModelComparison
    public static final int MODEL_COMPARISON = 141;

    // Locking 
    public static final int PERMANENT_LOCKING = 142;
    
    public static final int VISIOIMPORT = 143;
    
    public static final int ESR_EXPLORER_PROVIDER = 149;
    
    public static final int FORMATTED__ATTRIBUTES = 150;
    
    public static final int ORACLE = 151;
    
    public static final int OEM = 152;
    
    //SERVICE ENGINEERING
    //LOGICAL 
    public static final int SOA_BUSINESS_SERVICES_VIEW = 160;
    //PHYSICAL
    public static final int SOA_SOFTWARE_SERVICES_VIEW = 161;
    
    // Content Filtering
    public static final int CONTENT_FILTERING = 170;
    
    //MATRIX TREE
    public static final int MATRIX_TREE = 179;
    
    //MATRIX EXECUTION
    public static final int MT_EXECUTION = 180;
    //MATRIX DESIGNER
    public static final int MT_DESIGNER = 181;
    
    public static final int MT_EXPLORER = 183;
    
    public static final int MT_DESIGNER_SYMBOLBAR = 184;
    
    public static final int MT_DESIGNER_INFO_COMPONENT = 185;
    
    // XML Model import and export
    public static final int XML_MODEL_IMPORT_EXPORT = 186;
    
    // BIZTALK-Integration to ODC.xml (OSR)
    public static final int BIZTALK_ODXGEN = 187;
    
        // Document Explorer
    public static final int DE_PREVIEW = 190;
    public static final int DE_TREEVIEW = 191;
    public static final int DE_INSPECTOR = 192;
    public static final int DE_COMPONENTBAR = 193;
    
    //  Jupiter 
    public static final int JUPITER_ATTRIBUTES = 194;
    public static final int JUPITER_CONTENT = 195;
    public static final int JUPITER_NAVIGATION = 196;
    public static final int JUPITER_SEARCH = 197;
    public static final int JUPITER_SEARCHRESULTS = 198;
    
    // SAP BI
    public static final int SAPBI = 199;
    
    //BRM Designer
    public static final int BRDESIGNER = 200;

    public static final int BRDESIGNER_NAVIGATION = 201;
    public static final int BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER = 202;
    public static final int BRDESIGNER_NAVIGATION_UML_PACKAGE_TREE = 203;
    public static final int BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER = 204;
    public static final int ESR_SERVICES_EXPLORER_TREE = 205;
    
    //Simulation experiments
    public static final int SIM_EXPERIMENTS = 206;
    
    // AGE
    public static final int AGE_ORCHESTRATION = 210;
    public static final int AGE_FORMEDITOR_TREE = 211;
    public static final int AGE_FORMEDITOR = 212;
    public static final int AGE_PA_PROCESS_EXPLORER = 213;
    public static final int AGE_PA_PROCESS_VIEW = 214;
    public static final int AGE_PROCESS_DEPLOYMENT = 215;
    public static final int AGE_TA_CALENDAR_VIEW = 216;
    public static final int AGE_TA_TABLE = 217;
    public static final int AGE_RESOURCE_VIEW = 218;
    public static final int AGE_PROCESS_AUTOMATION = 219;
    public static final int AGE_PA_ADMIN_TABLE = 220;
    public static final int AGE_PROCESS_RUN = 221;
    public static final int AGE_VARIABLES_VIEW = 222;
    public static final int AGE_DATAFLOW_MODELER = 223;
    public static final int AGE_CONSTANTS_VIEW = 224;
    public static final int AGE_PROMPT_MESSAGES = 225;
    public static final int AGE_OPTION = 226;
    
    // ADOBE
    public static final int TEST_COMPOSITION_ENVIRONMENT = 227;
    public static final int ADF_IMPORT = 228;
    public static final int ADF_EXPORT = 229;
    
    public static final int MT_ITEM_SETTING_SUBCOMPONNENT = 230;
    public static final int MT_CONDITION_SUBCOMPONNENT = 231; 
    
    public static final int AGE_UMC_UI = 232; 
    public static final int AGE_SIMULATION = 233; 
    // Plugins
    // WebMethods
    public static final int WM_DESIGNER_INTEGRATION = 320;
    // ITMM
    //for object definitions
    public static final int XI_OBJDEF_ATTR_EDITOR = 1001;
    public static final int XI_OBJDEF_CXNS_INFO = 1002;
    public static final int VERSIONING = 1003;
    public static final int REVISION_HISTORY_TABLE = 1004;
    // Express clients
    public static final int EXPRESS_HOME = 400;
    public static final int EXPRESS_REPORT = 401;
    public static final int STRUCTUREEDITOR = 402;
    // ARIS ALIGN
    public static final int ARIS_ALIGN_SEMANTIC_CHECK = 403;

    // BO Rules Editor
    public static final int BO_RULESEDITOR_TREE = 300;
    public static final int BO_RULESEDITOR_TABLE = 301;

    
    
    // only for demo
    public static final int DEMOCOMPONENT = 998;
    public static final int DEMOSUBCOMPONENT = 999;

    /**
     * Built on the first nameOf call and never rebuilt, so the map reflects the fields as they
     * were at that moment.
     */
    private static HashMap<Integer, String> g_names = null;

    /**
     * Returns the constant name for an id. For example, nameOf(21) gives "DESIGNER_MAIN", and an
     * unknown id such as 3 gives null.
     */
    public static String nameOf(int id) {
        if (g_names == null) {
            g_names = new HashMap<Integer, String>();
            // getFields lists every public field, so each one here must be static and readable as
            // int. Otherwise getInt throws an unchecked exception that escapes this method.
            // Because g_names is already assigned by then, later calls see an incomplete map.
            for (Field componentMember : AComponentPool.class.getFields()) {
                try {
                    int value = componentMember.getInt(null);
                    String name = componentMember.getName();
                    // For a repeated value the later put replaces the earlier one. getFields
                    // guarantees no order, so which name is kept for 118, 119 and 124 is not
                    // fixed.
                    g_names.put(value, name);
                }
                catch (IllegalAccessException e) {
                    // That field's name is skipped and the remaining fields still load.
                    e.printStackTrace();
                }
            }
        }
        return g_names.get(id);
    }
}
