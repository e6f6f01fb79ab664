/*
 * Numbers the tables, columns and links of a record store layout as int constants, one group per
 * record type. Each TABLE_ constant identifies a table, and each COL_ constant is a 1-based column
 * position inside a record whose column 1 is the shared object id COL_OBJECT_ID. The other ints
 * identify link lists between records, often in pairs, one for each end. Some record types keep
 * counting where another stops: BOGraphObject fills 2 to 4, BONamedGraphObject adds 5 and 6,
 * SUBJECT_FOLDER and BOTreeSubject go on from 7, and BOHEdge adds 5 to 7. These are compile-time
 * constants, so classes using them compile the values in and must be rebuilt after any
 * renumbering.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current;

/**
 * Holds nothing but constants, all implicitly public static final. The indentation below only
 * groups them for reading, so every name shares one namespace and must stay unique across all
 * groups.
 */
public interface IConstants {

    /**
     * A plain layout version number. Nothing in this interface derives from it or checks it
     * against the numbers below, so it changes only when edited by hand.
     */
    public static final int VERSION = 6;
    
    // generic record constants
    public static final int COL_OBJECT_ID = 1;
    
    // ANStyle
    public static final int TABLE_STYLE = 10;
        /**
         * Style columns start at 2 because column 1 of a record is COL_OBJECT_ID, and the four
         * style attributes then fill 2 to 5 with no gaps.
         */
        public static final int COL_STYLE_COLOR = 2;        // color
        public static final int COL_STYLE_BACKGROUND_COLOR = 3;       // background color
        public static final int COL_STYLE_ORIENTATION = 4;  // orientation
        public static final int COL_STYLE_FONT = 5;         // font

        // ANStyle links (lheads)
        public static final int STYLE_ANALYSIS_INSTANCE_TREE_SUBJECT = 65;    // to ANAnalysisInstanceTreeSubject
        /**
         * The other side of this link is COL_ANALYSIS_INSTANCE_KPI_DEFINITION_STYLE_ID, which
         * holds the style id in an ANAnalysisInstanceKPIDef record. The sheet link below pairs
         * likewise with COL_ANALYSIS_INSTANCE_SHEET_STYLE_ID.
         */
        public static final int STYLE_ANALYSIS_INSTANCE_KPI_DEFINITION = 66;  // to ANAnalysisInstanceKPIDef
        public static final int STYLE_ANALYSIS_INSTANCE_SHEET = 67;           // to ANAnalysisInstanceSheet

    // BOStructuralCategory
    public static final int TABLE_STRUCTURAL_CATEGORY = 12;
        /**
         * Name and order num take 2 and 3. The identifiers use the spelling OREDER, as do the sub
         * category and KPI group order columns, so search for that form when looking for order
         * columns.
         */
        public static final int COL_STRUCTURAL_CATEGORY_NAME = 2;           //  name
        public static final int COL_STRUCTURAL_CATEGORY_OREDER_NUM = 3;     //  order num

        // BOStructuralCategory links (lheads)
        public static final int SUB_CATEGORIES = 40; // to SUB_CATEGORIES

    // ANSubCategory
    public static final int TABLE_SUB_CATEGORY = 13;
        public static final int COL_SUB_CATEGORY_NAME = 2;                            // name
        public static final int COL_SUB_CATEGORY_OREDER_NUM = 3;                      // order num
        /**
         * Stores the object id of the owning structural category, the record-side counterpart of
         * the SUB_CATEGORIES link (40) from BOStructuralCategory.
         */
        public static final int COL_SUB_CATEGORY_STRUCTURAL_CATEGORY_ID = 4;          // Structural Category Id
        public static final int COL_SUB_CATEGORY_IS_ENABLED = 5;                      // is Enabled

        // ANSubCategory links (lheads)
        public static final int SUB_CATEG_ANALYSIS_INSTANCES = 35; // to SUB_CATEG_ANALYSIS_INSTANCES                //SUBCategory_Has_ANInstances
        /**
         * The eight *_USER_BASE links take 81 to 88: KPI group 81, tree subject 82, set def 83,
         * sub category 84, template 85, subject folder 86, sheet 87 and analysis instance 88. That
         * is one for each record kind that BOUserBase grants rights on through links 90 to 97.
         */
        public static final int SUB_CATEGORY_USER_BASE = 84; // to ANSubCategoryHiltInhalt_Has_UserBases
        /**
         * Links 41 and 42 match the two sheet columns COL_SHEET_SUB_CATEGORY_ID_1 and
         * COL_SHEET_SUB_CATEGORY_ID_2, so each of a sheet's two sub category references has its
         * own link.
         */
        public static final int SUB_CATEGORY_SHEETS_AS_1 = 41; // to SubCategory_Has_BOSheet_1
        public static final int SUB_CATEGORY_SHEETS_AS_2 = 42; // to SubCategory_Has_BOSheet_2
        
    // BOSymbol
    public static final int TABLE_SYMBOL = 18;
        /**
         * Symbol columns run from 2 to 11 without gaps, and COL_SYMBOL_WIDTH at 11 is the highest,
         * so a new symbol column would take 12.
         */
        public static final int COL_SYMBOL_NAME = 2;            // name
        public static final int COL_SYMBOL_SYMBOL_NUM = 3;      // symbol num
        public static final int COL_SYMBOL_EDGE_COLOR = 4;      // edge color
        public static final int COL_SYMBOL_FILL_COLOR = 5;      // fill color
        public static final int COL_SYMBOL_EDGE_STYLE = 6;      // edge style
        public static final int COL_SYMBOL_PRIORITY = 7;        // priority
        public static final int COL_SYMBOL_ROOT_ORDER = 8;      // root order
        public static final int COL_SYMBOL_PRIO_ORDER = 9;      // priority order
        public static final int COL_SYMBOL_IS_NODE = 10;        // is node
        public static final int COL_SYMBOL_WIDTH = 11;          // width
        
        // BOSymbol links (lheads)
        public static final int SYMBOL_USER_TYPES = 74;             // to Symbol_Has_UserTypes
        /**
         * Pairs with KPI_DEFINITION_SYMBOLS (80) on the KPI definition side, and the join records
         * between the two live in TABLE_KPI_DEFINITION_SYMBOL.
         */
        public static final int SYMBOL_KPI_DEFINITIONS = 81;             // to SYMBOL_KPI_DEFINITIONS
        
    //BOUserGraphObjectType
    public static final int TABLE_USER_TYPE = 19;
        /**
         * Holds the object id of the BOSymbol this type belongs to, the reverse direction of
         * SYMBOL_USER_TYPES (74).
         */
        public static final int COL_USER_TYPE_SYMBOL_ID = 2;  // symbol id
        public static final int COL_USER_TYPE_TYPE_NUM = 3;   // type num
        public static final int COL_USER_TYPE_TYPE_NAME = 4;  // type name
        public static final int COL_USER_TYPE_LTYPE_NAME = 5; // local type name
        
        // BOUserGraphObjectType links (lheads)
        public static final int USER_TYPE_KPI_DEFINITIONS = 73;  // to KPIDefinition_Has_UserTypes
        /**
         * Lists the graph objects whose COL_BO_GRAPH_OBJECT_USER_TYPE_ID points back at this user
         * type.
         */
        public static final int USER_TYPE_GRAPH_OBJECT = 75;  // to UserType_Has_GraphObjects
        
        
    // BOGraphObject
    public static final int TABLE_BO_GRAPH_OBJECT = 4;
        /**
         * Numbering continues after these three columns in BONamedGraphObject (5, 6),
         * SUBJECT_FOLDER and BOTreeSubject (7 on) and BOHEdge (5 to 7). Inserting a column here
         * would therefore shift all of those as well.
         */
        public static final int COL_BO_GRAPH_OBJECT_USER_TYPE_ID = 2;   // user type id
        public static final int COL_BO_GRAPH_OBJECT_BO_TYPE_NUM = 3;    // bo type num
        public static final int COL_BO_GRAPH_OBJECT_USER_TYPE_NUM = 4;  // user type num

        // BOGraphObject links (lheads)
        public static final int BO_GRAPH_OBJECT_PREDECESSORS = 1;       // to GraphObject_Has_Predecessors
        /**
         * Predecessors (1) and successors (2) are the two ends of a BOGraphObjectCxn record, whose
         * pred and succ id columns sit at 2 and 3 of TABLE_BO_GRAPH_OBJECT_CONNECTION.
         */
        public static final int BO_GRAPH_OBJECT_SUCCESSORS = 2;         // to GraphObject_Has_Successors
        /**
         * Together with SET_INSTANCE_GRAPH_OBJECTS (8), this link joins graph objects and set
         * instances through the records of TABLE_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION.
         */
        public static final int BO_GRAPH_OBJECT_SET_INSTANCES = 7;      //GraphObject_Has_SetInstances
        
    // BONamedGraphObject
    public static final int TABLE_BO_NAMED_GRAPH_OBJECT = 5;
        /**
         * Starts at 5 rather than 2 because a named graph object also carries the graph object
         * columns 2 to 4.
         */
        public static final int COL_BO_NAMED_GRAPH_OBJECT_NAME = 5; // name
        public static final int COL_BO_NAMED_GRAPH_OBJECT_FID = 6;  // fid
        
    // SUBJECT_FOLDER
    public static final int TABLE_SUBJECT_FOLDER = 20;
        /**
         * Folder columns begin at 7, after the named graph object columns 5 and 6, so a subject
         * folder record also holds a name and a fid.
         */
        public static final int COL_SUBJECT_FOLDER_IS_VISIBLE = 7;  // is visible
        public static final int COL_SUBJECT_FOLDER_FOLDER_KIND = 8; // folder kind
        
        // SUBJECT_FOLDER links (lheads)
        public static final int SUBJECT_FOLDER_USER_BASE = 86; // to SubjectFolder_Has_Lheads
        
    // BOTreeSubject
    public static final int TABLE_TREE_SUBJECT = 25;
        /**
         * Also sits at 7, the first index after the named graph object columns, so a tree subject
         * record has its name at 5 and its fid at 6.
         */
        public static final int COL_TREE_SUBJECT_DESCRIPTION = 7; // description
        
        // BOTreeSubject links (lheads)
        public static final int TREE_SUBJECT_CHILD_HEDGES = 3;  // to TreeSubject_Has_ChildHedges
        /**
         * Child hedges (3) and parent hedges (4) are seen from the tree subject. A BOHEdge record
         * sits between two tree subjects and stores both of their ids in its own parent and child
         * columns.
         */
        public static final int TREE_SUBJECT_PARENT_HEDGES = 4; // to TreeSubject_Has_ParentHedges
        public static final int TREE_SUBJECT_ANALYSIS_INSTANCES = 31;  // to TREESubject_Has_ANInstances
        public static final int TREE_SUBJECT_USER_BASE = 82; // to TreeSubject_Has_Lheads
        /**
         * This link (6) and KPI_DEFINITION_TREE_SUBJECTS (5) both name KPIDef_TreeSubject_Hilt,
         * one from each end, and the join records are kept in
         * TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION.
         */
        public static final int TREE_SUBJECT_KPI_DEFINITIONS = 6;  // to KPIDef_TreeSubject_Hilt
        /**
         * Pairs with NORMAL_RATIO_NODE_TREE_SUBJECTS (61) on the normal ratio node side, joined
         * through TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN.
         */
        public static final int TREE_SUBJECT_RATIO_NODES = 60;  // to TreeSubject_RatioNode_Hilt
        
        // BOHEdge (hiltes)
        public static final int TABLE_HEDGE = 30;
            /**
             * Hedge columns start at 5 because the hedge record carries the graph object columns 2
             * to 4, matching IHEdgeRec extending IBOGraphObjectRec. TABLE_HEDGE (30) equals
             * IHEdgeRec.TABLE_ID, so the two must change together.
             */
            public static final int COL_HEDGE_NAVIGATION_FLAG = 5; // navigation flag
            public static final int COL_HEDGE_PARENT_TREE_SUBJECT_ID = 6;  // parent treesubject id
            public static final int COL_HEDGE_CHILD_TREE_SUBJECT_ID = 7;   // child treesubject id
            
    // BOGraphObjectCxn
    public static final int TABLE_BO_GRAPH_OBJECT_CONNECTION = 35;
        /**
         * Only two columns, the predecessor's and the successor's object ids, so each connection
         * record has one direction.
         */
        public static final int COL_BO_GRAPH_OBJECT_CONNECTION_PRED_ID = 2; // pred id
        public static final int COL_BO_GRAPH_OBJECT_CONNECTION_SUCC_ID = 3; // succ id
        
    // ANRules
    public static final int TABLE_BORules = 92;
        /**
         * The rule constants keep the mixed-case form BORules and must be used as written.
         * COL_SHEET_RULES_ID on the sheet side holds the id of the rule record that RULES_SHEET
         * (50) reaches.
         */
        public static final int COL_BORules_NAME = 2;           // name
        public static final int COL_BORules_XML_DOC = 3;        // xml doc
        public static final int COL_BORules_MAPPING_DEF = 4;    // mapping def
        public static final int COL_BORules_DESCRIPTION = 5;    // description
        public static final int COL_BORules_ACTIVE = 6;    // active
        
        // ANRules links (lheads)
        public static final int RULES_SHEET = 50;  // to Rules_Has_Sheets

    // BOSetDef
    public static final int TABLE_SET_DEF = 40;
        /**
         * A set definition has one column of its own. Members point back to it through
         * COL_SET_MEMBER_SET_DEF_ID, and instances through COL_SET_INSTANCE_SET_DEF_ID.
         */
        public static final int COL_SET_DEF_NAME = 2;  // name

        // BOSetDef links (lheads)
        public static final int SET_DEF_SET_INSTANCES = 9;                // to SET_DEF_SET_INSTANCES
        public static final int SET_DEF_SET_MEMBER = 10;                // to SetDef_Has_SetMembers
        public static final int SET_DEF_USER_BASE = 83; // to SetDef_Has_Lheads
        
    // BOSetMember
    public static final int TABLE_SET_MEMBER = 42;
        public static final int COL_SET_MEMBER_FID = 2;          // fid
        public static final int COL_SET_MEMBER_SET_DEF_ID = 3;   // setdef id
    
    // BOSetInstance
    public static final int TABLE_SET_INSTANCE = 44;
        public static final int COL_SET_INSTANCE_SET_DEF_ID = 2;   // setdef id

        // BOSetInstance links (lheads)
        public static final int SET_INSTANCE_GRAPH_OBJECTS = 8;  // to SetInstance_Has_GraphObjects
        /**
         * Pairs with SHEET_SET_INSTANCES (82), and the join records are in
         * TABLE_SHEET_SET_INSTANCE, with the sheet id at 2 and the set instance id at 3.
         */
        public static final int SET_INSTANCE_SHEETS = 83;  // to SetDef_SetInstance_Hilt
        
    // BOGraphObjectSetInstanceCxn
    public static final int TABLE_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION = 46;
        public static final int COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_BO_GRAPH_OBJECT_ID = 2; // bo graph object id
        public static final int COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_SET_INSTANCE_ID = 3;    // set instance id
        
    // BOKPIDef
    public static final int TABLE_KPI_DEFINITION = 55;
        /**
         * KPI definition columns fill 2 to 8. A KPI definition is joined to user types, symbols,
         * tree subjects and KPI groups through separate connection tables 56, 57, 58 and 60.
         */
        public static final int COL_KPI_DEFINITION_NAME = 2;                    // name
        public static final int COL_KPI_DEFINITION_TYPE_NAME = 3;               // type name
        public static final int COL_KPI_DEFINITION_FID = 4;                     // fid
        public static final int COL_KPI_DEFINITION_DEFAULT_VISIBLE_FLAG = 5;    // default visible
        public static final int COL_KPI_DEFINITION_IMMUTABLE = 6;               // immutable
        public static final int COL_KPI_DEFINITION_GROUP_TYPE = 7;               // group type
        public static final int COL_KPI_DEFINITION_KPI_KIND = 8;               // Kind

        // BOKPIDef links (lheads)
        public static final int KPI_DEFINITION_RATIO_NODES = 18;
        public static final int KPI_DEFINITION_ANALYSIS_INSTANCES = 33;      // to BOKPIDef_has_LHeads
        /**
         * The opposite end of USER_TYPE_KPI_DEFINITIONS (73). Both reach the join records of
         * TABLE_KPI_DEFINITION_USER_TYPE, which also carry an order num.
         */
        public static final int KPI_DEFINITION_USER_TYPES = 72;      // to KPIDefinition_Has_UserTypes
        public static final int KPI_DEFINITION_SYMBOLS = 80;      // to KPIDEFINITION_SYMBOLS
        public static final int KPI_DEFINITION_TREE_SUBJECTS = 5;      // KPIDef_TreeSubject_Hilt
        /**
         * Reached from the chart side through CHART_KPIDEFINITIONS (63), with the join records
         * kept in TABLE_CHART_KPI_DEFINITION.
         */
        public static final int KPI_DEFINITION_CHARTS = 69;      // to Chart_Has_KPIDefinitions
        /**
         * Pairs with KPI_GROUP_KPI_DEFINITION (76) on the group side, joined through
         * TABLE_KPI_DEFINITION_KPI_GROUP_CONNECTION.
         */
        public static final int KPI_DEFINITION_KPI_GROUP = 89;      // to KPIDEFINITION_KPI_GROUP

    // BOKPIGroup
    public static final int TABLE_KPI_GROUP = 59;
        /**
         * Here fid comes before name, the reverse of the KPI definition layout where name is 2 and
         * fid is 4. Code that reads both must not assume the same positions.
         */
        public static final int COL_KPI_GROUP_FID = 2;          // fid
        public static final int COL_KPI_GROUP_NAME = 3;         // name
        public static final int COL_KPI_GROUP_OREDER_NUM = 4;   // order num 

        // BOKPIGroup links (lheads)
        public static final int KPI_GROUP_KPI_DEFINITION = 76;   // to KPIGroup_Has_KPIDefinitions
        public static final int KPI_GROUP_USER_BASE = 81; // to KPI_GROUP_USER_BASE
        
    // KPIDef_UseType_Hilt
    public static final int TABLE_KPI_DEFINITION_USER_TYPE = 56;
        /**
         * Join records put the KPI definition id at 2 and the other end at 3. The order num at 4
         * has no counterpart in the tree subject and KPI group joins, which stop at 3.
         */
        public static final int COL_KPI_DEFINITION_USER_TYPE_KPI_DEFINITION_ID = 2;    // kpi definition id
        public static final int COL_KPI_DEFINITION_USER_TYPE_USER_TYPE_ID = 3;          // user type id
        public static final int COL_KPI_DEFINITION_USER_TYPE_ORDER_NUM = 4;             // order num
        
    // KPIDEFINITION_SYMBOLS
    public static final int TABLE_KPI_DEFINITION_SYMBOL = 57;
        public static final int COL_KPI_DEFINITION_SYMBOL_KPI_DEFINITION_ID = 2;      // kpi definition id
        public static final int COL_KPI_DEFINITION_SYMBOL_USER_SYMBOL_ID = 3;        // user symbol id
        public static final int COL_KPI_DEFINITION_SYMBOL_ORDER_NUM = 4;             // order num
        
    // KPIDef_TreeSubject_Hilt
    public static final int TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION = 58;
        public static final int COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_KPI_DEFINITION_ID = 2; // kpi definition id
        public static final int COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_TREE_SUBJECT_ID = 3;   // tree subject id
        
    // KPIDEFINITION_KPI_GROUP
    public static final int TABLE_KPI_DEFINITION_KPI_GROUP_CONNECTION = 60;
        public static final int COL_KPI_DEFINITION_KPI_GROUP_CONNECTION_KPI_DEFINITION_ID = 2;  // kpi definition id
        public static final int COL_KPI_DEFINITION_KPI_GROUP_CONNECTION_KPI_GROUP_ID = 3;       // kpi group id

    // ANSheet
    public static final int TABLE_SHEET = 62;
        /**
         * A sheet references two sub categories through its own columns 3 and 4 and one rule
         * through column 5. The sub category side reaches the sheet through links 41 and 42.
         */
        public static final int COL_SHEET_NAME = 2;                     // name
        public static final int COL_SHEET_SUB_CATEGORY_ID_1 = 3;        // first sub category id
        public static final int COL_SHEET_SUB_CATEGORY_ID_2 = 4;        // second sub category id
        public static final int COL_SHEET_RULES_ID = 5;          // rules id
        public static final int COL_SHEET_IS_ENABLED = 6;         // is enabled
        public static final int COL_SHEET_AUTO_SYNC_ENABLE = 7;  // auto synchronize

        // ANSheet links (lheads)
        public static final int SHEET_CHARTS = 70; // to Sheet_Has_Chart
        public static final int SHEET_SET_INSTANCES = 82; // to SHEET_SET_INSTANCES_Hilt
        /**
         * SHEET_ANALYSIS_INSTANCES (58) and ANALYSIS_INSTANCE_SHEETS (59) are the two ends of
         * ANAnalysisInstanceSheet records.
         */
        public static final int SHEET_ANALYSIS_INSTANCES = 58; // to SHEET_ANALYSIS_INSTANCES_Hilt
        /**
         * Lists the ratio nodes whose COL_RATIO_NODE_SHEET_ID holds this sheet's object id.
         */
        public static final int SHEET_RATIO_NODES = 16;                // to Sheet_RatioNode_Hilt
        public static final int SHEET_USER_BASE = 87; // to SheetHiltInhalt_Hat_UserBases
        
    // SHEET_SET_INSTANCES_Hilt
    public static final int TABLE_SHEET_SET_INSTANCE = 64;
        public static final int COL_SHEET_SET_INSTANCE_SHEET_ID = 2;        // sheet id
        public static final int COL_SHEET_SET_INSTANCE_SET_INSTANCE_ID = 3; // set instance id

    // ANRatioNode 
    public static final int TABLE_RATIO_NODE =   6;
        /**
         * Ratio node columns run from 2 to 10. ANNormalRatioNode continues after them at 10+1 =
         * 11, while ANSimpleRatioNode adds no columns.
         */
        public static final int COL_RATIO_NODE_SHEET_ID =  2;            // sheet id
        public static final int COL_RATIO_NODE_STRING_VALUE =  3;        // string value
        public static final int COL_RATIO_NODE_TYPE_VALUE =  4;          // type value
        public static final int COL_RATIO_NODE_OP_CODE =  5;             // op code
        public static final int COL_RATIO_NODE_CALC_ACCURACY =  6;       // calc accuracy
        public static final int COL_RATIO_NODE_RANGE_INDEX_FROM =  7;    // range index_from
        public static final int COL_RATIO_NODE_RANGE_INDEX_TO =  8;      // range index to
        public static final int COL_RATIO_NODE_IS_OUT_OF_SYNC =  9;      // is out of sync
        public static final int COL_RATIO_NODE_IS_SAVE_POINT =  10;      // is save point
    
        // ANRatioNode titles (ltails) - to be set manually:
        public static final int RATIO_NODE_BLOCK_PARENTS =  56;  // to ANRatioNode_BlockCxn_Hilt
        /**
         * Block, save point and computation graph links each come as a parent and child pair:
         * 56/57, 110/111 and 54/55, matching the Hilt and Foot ends named in their comments.
         */
        public static final int RATIO_NODE_BLOCK_CHILDREN =  57; // to ANRatioNode_BlockCxn_Foot
        public static final int RATIO_NODE_SAVEPOINT_PARENTS = 110; //  to RatioNode_SavePointCxn_Hilt 
        public static final int RATIO_NODE_SAVEPOINT_CHILDREN = 111; //  to RatioNode_SavePointCxn_Foot 
        /**
         * These two links reach ANComputationGraphCxn records in TABLE_RATIO_NODE_CXN, whose pred
         * and succ ids sit at 2 and 3.
         */
        public static final int RATIO_NODE_PARENTS  = 54;  // to ANRatioNode_ComputationGraph_Hilt
        public static final int RATIO_NODE_CHILDREN =55; // to ANRatioNode_ComputationGraph_Foot

    // ANNormalRatioNode
    public static final int TABLE_NORMAL_RATIO_NODE =   78;
        /**
         * 10+1 = 11 because the last ratio node column, COL_RATIO_NODE_IS_SAVE_POINT, is 10. A new
         * ratio node column at 11 would land on this one.
         */
        public static final int COL_NORMAL_RATIO_NODE_KPI_ID = 10+1;               // kpi definition id
    
        // ANNormalRatioNode titles (ltails) - to be set manually:
        public static final int NORMAL_RATIO_NODE_TREE_SUBJECTS = 61; // to ANRatioNode_TreeSubject_Hilt

    // ANSimpleRatioNode (no extra attributes)
    public static final int TABLE_SIMPLE_RATIO_NODE =   79;

    // Compute Savepoint Connection
    public static final int TABLE_SAVEPOINT_CXN =  100;
        /**
         * Written as n+1, meaning the nth column after the object id column: 1+1 = 2 for the
         * source id and 2+1 = 3 for the target id.
         */
        public static final int COL_SAVEPOINT_CXN_SOURCE_ID = 1+1;
        public static final int COL_SAVEPOINT_CXN_TARGET_ID = 2+1;
    
    // Compute Block Connection
    public static final int TABLE_BLOCK_CXN =  101;
        /**
         * A block connection holds two ids, the basis ratio node at 2 and the save point at 3.
         */
        public static final int COL_BLOCK_CXN_BASIS_RN_ID = 1+1;
        public static final int COL_BLOCK_CXN_SAVEPOINT_ID = 2+1;
    
    // ANNormalRatioNodeSubjectCxn
    public static final int TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN =  83;
        public static final int COL_NORMAL_RATIO_NODE_SUBJECT_CXN_RATIO_NODE_ID =  1+1;
        public static final int COL_NORMAL_RATIO_NODE_SUBJECT_CXN_TREE_SUBJECT_ID =  2+1;

    // ANComputationGraphCxn
    public static final int TABLE_RATIO_NODE_CXN =  81;
        /**
         * Besides its two ends, a computation graph connection carries an order num at 3+1 = 4 and
         * a current index at 4+1 = 5. The save point and block connections stop at 3.
         */
        public static final int COL_RATIO_NODE_CXN_PRED_ID =  1+1;
        public static final int COL_RATIO_NODE_CXN_SUCC_ID =  2+1;
        public static final int COL_RATIO_NODE_CXN_ORDER_NUM =  3+1;
        public static final int COL_RATIO_NODE_CXN_CURRENT_INDEX =  4+1;
        
    // ANTemplateFolder 
    public static final int TABLE_TEMPLATE_FOLDER =   80;
        /**
         * The parent id at 3 holds another template folder's id, which lets folders nest, and
         * SUB_TEMPLATE_FOLDER (20) lists a folder's children.
         */
        public static final int COL_TEMPLATE_FOLDER_NAME =  1+1;
        public static final int COL_TEMPLATE_FOLDER_PARENT_ID =  2+1;
        
        // ANTemplateFolder titles (ltails) - to be set manually:
        public static final int SUB_TEMPLATE_FOLDER = 20;   // SubAnalysisTemplateFolder
        /**
         * Lists the templates whose COL_ANALYSIS_TEMPLATE_FOLDER_ID is this folder.
         */
        public static final int FOLDER_ANALYSIS_TEMPLATES = 22;  //  FolderHasAnalysisTemplate
    
    // ANInstanceFolder 
    public static final int TABLE_INSTANCE_FOLDER =   82;
        /**
         * Same two-column shape as the template folder, with its own links 21 and 23 in place of
         * 20 and 22.
         */
        public static final int COL_INSTANCE_FOLDER_NAME =  1+1;
        public static final int COL_INSTANCE_FOLDER_PARENT_ID =  2+1;

        // ANInstanceFolder titles (ltails) - to be set manually:
        public static final int SUB_INSTANCE_FOLDER = 21;   // SubAnalysisInstanceFolder
        public static final int FOLDER_ANALYSIS_INSTANCES = 23;  //  FolderHasAnalysisInstance
    
    // ANAnalysisTemplate 
    public static final int TABLE_ANALYSIS_TEMPLATE =   84;
        /**
         * In the 1+1 form this gives name 2, xml def 3, description 4 and folder id 5. BOProject
         * refers to folders through COL_BO_PROJECT_TEMPLATE_FOLDER_ID and
         * COL_BO_PROJECT_INSTANCE_FOLDER_ID.
         */
        public static final int COL_ANALYSIS_TEMPLATE_NAME =  1+1; 
        public static final int COL_ANALYSIS_TEMPLATE_XML_DEF =  2+1;
        public static final int COL_ANALYSIS_TEMPLATE_DESCRIPTION =  3+1;
        public static final int COL_ANALYSIS_TEMPLATE_FOLDER_ID =  4+1;

        // ANAnalysisTemplate titles (ltails) - to be set manually:
        public static final int ANALYSIS_TEMPLATE_INSTANCES = 24;   // AnalysisTemplateHasAnalysisInstance
        public static final int ANALYSIS_TEMPLATE_USER_BASE = 85; //  AnalysisTemplate_has_Lheads

    // ANAnalysisInstance 
    public static final int TABLE_ANALYSIS_INSTANCE =   86;
        public static final int COL_ANALYSIS_INSTANCE_NAME =  1+1;
        public static final int COL_ANALYSIS_INSTANCE_DESCRIPTION =  2+1;
        /**
         * The instance is tied to its folder at 3+1 = 4 and to its template at 4+1 = 5. The other
         * ends of these are FOLDER_ANALYSIS_INSTANCES (23) and ANALYSIS_TEMPLATE_INSTANCES (24).
         */
        public static final int COL_ANALYSIS_INSTANCE_FOLDER_ID =  3+1;
        public static final int COL_ANALYSIS_INSTANCE_TEMPLATE_ID =  4+1;
        public static final int COL_ANALYSIS_INSTANCE_FRAME_SIZE =  5+1;      // in Pixel
        public static final int COL_ANALYSIS_INSTANCE_CORNER_SIZE =  6+1;    // in Pixel

        // ANAnalysisInstance titles (ltails) - to be set manually:
        public static final int ANALYSIS_INSTANCE_SUB_CATEGS = 34;      // to AnalysisInstance_has_SubCategories
        public static final int ANALYSIS_INSTANCE_USER_BASE = 88; // to AnalysisInstance_has_Lheads
        public static final int ANALYSIS_INSTANCE_TREE_SUBJECTS = 30;  // to TREESubject_Has_ANInstances
        public static final int ANALYSIS_INSTANCE_KPIDEFINITIONS = 32;                // to AnalysisInstance_Has_KPIDefinition
        /**
         * The other ends of these two links are SHEET_ANALYSIS_INSTANCES (58) and the chart's
         * COL_CHART_ANALYSIS_INSTANCE_ID column.
         */
        public static final int ANALYSIS_INSTANCE_SHEETS = 59;
        public static final int ANALYSIS_INSTANCE_CHARTS = 71;

    // ANAnalysisInstanceTreeSubject 
    public static final int TABLE_ANALYSIS_INSTANCE_TREE_SUBJECT =   87;
        /**
         * Each record places one tree subject in one analysis instance. It holds a style, x and y
         * order nums, a column width and an is-row value in columns 2 to 8, written 1+1 to 7+1.
         */
        public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_ID =  1+1;
        public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_TREE_SUBJECT_ID =  2+1;
        public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_STYLE_ID =  3+1;
        public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ORDER_NUM_X =  4+1;
        public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ORDER_NUM_Y =  5+1;
        public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_COLUMN_WIDTH =  6+1;
        public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_IS_ROW =  7+1;

        // ANAnalysisInstanceTreeSubject titles (ltails) - to be set manually:
        public static final int ANALYSIS_INSTANCE_TREE_SUBJECT_CHARTS = 68;
        
    // ANAnalysisInstanceKPIDef 
    public static final int TABLE_ANALYSIS_INSTANCE_KPI_DEFINITION =   88;
        /**
         * Same shape for KPI definitions, but with only a style and a column width after the two
         * ids, so the columns are 2 to 5.
         */
        public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_ANALYSIS_INSTANCE_ID =  1+1;
        public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_KPI_DEFINITION_ID =  2+1;
        public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_STYLE_ID =  3+1;
        public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_COLUMN_WIDTH =  4+1;


    // AnalysisInstance_has_SubCategories
    public static final int TABLE_ANALYSIS_INSTANCE_SUB_CATEG =   89;
        public static final int COL_ANALYSIS_INSTANCE_SUB_CATEG_ANALYSIS_INSTANCE_ID =  1+1;
        public static final int COL_ANALYSIS_INSTANCE_SUB_CATEG_SUB_CATEG_ID =  2+1;
        
    // ANAnalysisInstanceSheet 
    public static final int TABLE_ANALYSIS_INSTANCE_SHEET =   90;
        /**
         * Sheets get a single order num at 4+1 = 5, not the separate x and y order nums of the
         * tree subject placement.
         */
        public static final int COL_ANALYSIS_INSTANCE_SHEET_ANALYSIS_INSTANCE_ID =  1+1;
        public static final int COL_ANALYSIS_INSTANCE_SHEET_SHEET_ID =  2+1;
        public static final int COL_ANALYSIS_INSTANCE_SHEET_STYLE_ID =  3+1;
        public static final int COL_ANALYSIS_INSTANCE_SHEET_ORDER_NUM =  4+1;
        public static final int COL_ANALYSIS_INSTANCE_SHEET_COLUMN_WIDTH =  5+1;

    // BOTopLevelTreeSubjects 
    public static final int TABLE_TOP_LEVEL_TREE_SUBJECTS =   94;
        /**
         * Keyed by the tree subject id at 2, with active and visible values at 3 and 4. The
         * visible constant keeps its mixed-case name Visible.
         */
        public static final int COL_TOP_LEVEL_TREE_SUBJECTS_TREE_SUBJECT_ID =  1+1;
        public static final int COL_TOP_LEVEL_TREE_SUBJECTS_ACTIVE =  2+1;
        public static final int COL_TOP_LEVEL_TREE_SUBJECTS_Visible =  3+1;

    // Chart
    public static final int TABLE_CHART =   95;
        public static final int COL_CHART_ANALYSIS_INSTANCE_ID =  1+1;          // id of owning analysis instance
        public static final int COL_CHART_START_POSITION =  2+1;                // position of start
        public static final int COL_CHART_END_POSITION =  3+1;                  // position of end
        public static final int COL_CHART_ORDER_NUM =  4+1;                                     // order num
        public static final int COL_CHART_NAME =  5+1;
        
        // Chart titles (ltails) - to be set manually:
        public static final int CHART_ANALYSIS_INSTANCE_TREE_SUBJECTS = 62; // to ANChart_has_ANAnalysisInstanceTreeSUbject
        /**
         * Each chart link has its own join table: tree subject placements through
         * TABLE_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT (96), KPI definitions through
         * TABLE_CHART_KPI_DEFINITION (97) and sheets through TABLE_CHART_SHEET (98).
         */
        public static final int CHART_KPIDEFINITIONS = 63;  //  to ANChart_has_BOKPIDef
        public static final int CHART_SHEETS = 64; // to ANChart_has_ANSheet

    // ChartAnalysisInstanceTreeSubjectE_E
    public static final int TABLE_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT =   96;
        public static final int COL_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT_CHART_ID =  1+1;
        /**
         * The second id refers to an ANAnalysisInstanceTreeSubject record, not to a tree subject
         * directly.
         */
        public static final int COL_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_TREE_SUBJECT_ID =  2+1;
        
    // ChartKPIDefCxn
    public static final int TABLE_CHART_KPI_DEFINITION =   97;
        public static final int COL_CHART_KPI_DEFINITION_CHART_ID =  1+1;
        public static final int COL_CHART_KPI_DEFINITION_KPI_DEFINITION_ID =  2+1;
        
    // ChartSheetCxn
    public static final int TABLE_CHART_SHEET =   98;
        public static final int COL_CHART_SHEET_CHART_ID =  1+1;
        public static final int COL_CHART_SHEET_SHEET_ID =  2+1;
        
    // BOProject
    public static final int TABLE_BO_PROJECT = 99;
        /**
         * Project columns fill 2 to 6, and the two folder id columns tie a project to a template
         * folder and an instance folder.
         */
        public static final int COL_BO_PROJECT_NAME =  1+1;
        public static final int COL_BO_PROJECT_TEMPLATE_FOLDER_ID = 2+1;
        public static final int COL_BO_PROJECT_INSTANCE_FOLDER_ID = 3+1;
        public static final int COL_BO_PROJECT_VALUE_TYPES = 4+1;
        public static final int COL_BO_PROJECT_USER_TYPE_NUMS = 5+1;
    
    // BOProjectB
    public static final int TABLE_BO_PROJECTB =  50;
        public static final int COL_BO_PROJECTB_MAX_INDEX = 1+1;
        
    // BOUserBase
    public static final int TABLE_USER_BASE =  102;
        public static final int COL_USER_BASE_NAME = 1+1;
        public static final int COL_USER_BASE_FUNCTION_PRIVILEGES = 2+1;
    
        /**
         * Links 90 to 97 follow the same order as access right tables 107 to 114, so link 90 + k
         * and table 107 + k cover the same kind for k from 0 to 7. For example, 93 and 110 are
         * both sub category.
         */
        public static final int USER_BASE_ACCESS_RIGHT_KPIGROUP = 90;                 // to USERBASE_ACCESS_RIGHT_KPIGROUP
        public static final int USER_BASE_ACCESS_RIGHT_TREE_SUBJECT = 91;             // to USERBASE_ACCESS_RIGHT_TREE_SUBJECT
        public static final int USER_BASE_ACCESS_RIGHT_SETDEF = 92;                   // to USERBASE_ACCESS_RIGHT_SETDEF
        public static final int USER_BASE_ACCESS_RIGHT_SUBCATEGORY = 93;              // to USERBASE_ACCESS_RIGHT_SUBCATEGORY
        /**
         * The ANALYSYSIS_TEPLATE spelling is part of this identifier and of the matching table and
         * column names, so use it exactly as written.
         */
        public static final int USER_BASE_ACCESS_RIGHT_ANALYSYSIS_TEPLATE = 94;       // to USERBASE_ACCESS_RIGHT_ANALYSYSIS_TEPLATE
        public static final int USER_BASE_ACCESS_RIGHT_ANALYSIS_INSTANCE = 95;        // to USERBASE_ACCESS_RIGHT_ANALYSIS_INSTANCE
        public static final int USER_BASE_ACCESS_RIGHT_SUBJECT_FOLDER = 96;           // to USERBASE_ACCESS_RIGHT_SUBJECT_FOLDER
        public static final int USER_BASE_ACCESS_RIGHT_SHEET = 97;                    // to USERBASE_ACCESS_RIGHT_SHEET

    // BOUser
    public static final int TABLE_USER=  14;
        /**
         * Password is at 3+1 = 4 and system at 4+1 = 5.
         */
        public static final int COL_USER_PASSWORD=  3+1;
        public static final int COL_USER_SYSTEM=  4+1;

        /**
         * USER_USERTOUSERGROUPS (79) and USERGROUP_USERTOUSERGROUPS (80) are the user and group
         * ends of the records in TABLE_USER_TO_USER_GROUP.
         */
        public static final int USER_USERTOUSERGROUPS =  79;
    
    // BOUserGroup
    public static final int TABLE_USER_GROUP=  104;
        public static final int USERGROUP_USERTOUSERGROUPS =  80;
    
    // User_Has_UserGroup
    public static final int TABLE_USER_TO_USER_GROUP =  105;
        public static final int COL_USER_TO_USER_GROUP_USER_ID =  1+1;
        public static final int COL_USER_TO_USER_GROUP_USER_GROUP_ID =  2+1;
    
    // UserBaseAccess_to_KPIGroup
    public static final int TABLE_ACCESS_RIGHT_KPIGROUP=  107;
        /**
         * Every access right table has the same three columns: target record id at 2, user base id
         * at 3 and access right value at 4. Only the table number and the kind of target differ.
         */
        public static final int COL_ACCESS_RIGHT_KPIGROUP_KPIGROUP_ID =  1+1;
        public static final int COL_ACCESS_RIGHT_KPIGROUP_USER_BASE_ID =  2+1;
        public static final int COL_ACCESS_RIGHT_KPIGROUP_ACCESS_RIGHT =  3+1;
    
    // UserBaseAccess_to_TreeSubject
    public static final int TABLE_ACCESS_RIGHT_TREE_SUBJECT=  108;
        public static final int COL_ACCESS_RIGHT_TREE_SUBJECT_TREE_SUBJECT_ID =  1+1;
        public static final int COL_ACCESS_RIGHT_TREE_SUBJECT_USER_BASE_ID =  2+1;
        public static final int COL_ACCESS_RIGHT_TREE_SUBJECT_ACCESS_RIGHT =  3+1;
    
    // UserBaseAccess_to_SetDef
    public static final int TABLE_ACCESS_RIGHT_SETDEF=  109;
        public static final int COL_ACCESS_RIGHT_SETDEF_SETDEF_ID =  1+1;
        public static final int COL_ACCESS_RIGHT_SETDEF_USER_BASE_ID =  2+1;
        public static final int COL_ACCESS_RIGHT_SETDEF_ACCESS_RIGHT =  3+1;
    
    // UserBaseAccess_to_SubCategory
    public static final int TABLE_ACCESS_RIGHT_SUBCATEGORY=  110;
        public static final int COL_ACCESS_RIGHT_SUBCATEGORY_SUBCATEGORY_ID =  1+1;
        public static final int COL_ACCESS_RIGHT_SUBCATEGORY_USER_BASE_ID =  2+1;
        public static final int COL_ACCESS_RIGHT_SUBCATEGORY_ACCESS_RIGHT =  3+1;
    
    // UserBaseAccess_to_AnalysisTemplate
    public static final int TABLE_ACCESS_RIGHT_ANALYSYSIS_TEPLATE=  111;
        public static final int COL_ACCESS_RIGHT_ANALYSYSIS_TEPLATE_ANALYSYSIS_TEPLATE_ID =  1+1;
        public static final int COL_ACCESS_RIGHT_ANALYSYSIS_TEPLATE_USER_BASE_ID =  2+1;
        public static final int COL_ACCESS_RIGHT_ANALYSYSIS_TEPLATE_ACCESS_RIGHT =  3+1;
    
    // UserBaseAccess_to_AnalysisInstance
    public static final int TABLE_ACCESS_RIGHT_ANALYSIS_INSTANCE=  112;
        public static final int COL_ACCESS_RIGHT_ANALYSIS_INSTANCE_ANALYSIS_INSTANCE_ID =  1+1;
        public static final int COL_ACCESS_RIGHT_ANALYSIS_INSTANCE_USER_BASE_ID =  2+1;
        public static final int COL_ACCESS_RIGHT_ANALYSIS_INSTANCE_ACCESS_RIGHT =  3+1;
    
    // UserBaseAccess_to_SubjectFolder
    public static final int TABLE_ACCESS_RIGHT_SUBJECT_FOLDER=  113;
        public static final int COL_ACCESS_RIGHT_SUBJECT_FOLDER_SUBJECT_FOLDER_ID =  1+1;
        public static final int COL_ACCESS_RIGHT_SUBJECT_FOLDER_USER_BASE_ID =  2+1;
        public static final int COL_ACCESS_RIGHT_SUBJECT_FOLDER_ACCESS_RIGHT =  3+1;
    
    // UserBaseAccess_to_Sheet
    public static final int TABLE_ACCESS_RIGHT_SHEET=  114;
        /**
         * Table 114 is the last in the 107 to 114 run that the links 90 to 97 follow in order.
         */
        public static final int COL_ACCESS_RIGHT_SHEET_SHEET_ID =  1+1;
        public static final int COL_ACCESS_RIGHT_SHEET_USER_BASE_ID =  2+1;
        public static final int COL_ACCESS_RIGHT_SHEET_ACCESS_RIGHT =  3+1;
}
