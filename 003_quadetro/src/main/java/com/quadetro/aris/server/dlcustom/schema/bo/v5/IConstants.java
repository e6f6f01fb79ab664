/*
 * Gives the version-5 BO schema its numbers as int constants: a table number for each record type,
 * the position of each column inside its table, and the ids of the joins that lead from one record
 * to related records. Column 1 is the shared object id (COL_OBJECT_ID) and no table-specific
 * column uses it, so a table's own columns start at 2; a record type built on another one
 * continues after the last column of the one it builds on. Table numbers are all distinct, but
 * column positions repeat across tables, so a column constant only means something together with
 * its table. Link tables store the ids of the two records they join, and join ids can equal table
 * numbers (40 is both TABLE_SET_DEF and SUB_CATEGORIES), so the two kinds must not be mixed.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

public interface IConstants
{
    /**
     * Schema version that every number in this interface belongs to, 5 as in the package name.
     */
    public static final int VERSION = 5;

    /**
     * Position 1 holds the object id in every table, which is why each table's own columns begin
     * at 2 and why link tables keep the ids of the records they join in columns 2 and 3.
     */
    public static final int COL_OBJECT_ID = 1;

    // Table IStyleRec ( STYLE )
    public static final int TABLE_STYLE = 10;
    /**
     * Style columns fill 2 to 5; the three STYLE_ joins after them lead to the analysis-instance
     * link rows of tables 87, 88 and 90, each of which keeps a style id in its column 4.
     */
    public static final int COL_STYLE_COLOR = 2;
    public static final int COL_STYLE_BACKGROUND_COLOR = 3;
    public static final int COL_STYLE_ORIENTATION = 4;
    public static final int COL_STYLE_FONT = 5;
    // Join IAnalysisInstanceTreeSubjectRec
    public static final int STYLE_ANALYSIS_INSTANCE_TREE_SUBJECT = 65;
    // Join IAnalysisInstanceKPIDefinitionRec
    public static final int STYLE_ANALYSIS_INSTANCE_KPI_DEFINITION = 66;
    // Join IAnalysisInstanceSheetRec
    public static final int STYLE_ANALYSIS_INSTANCE_SHEET = 67;
    
    // Table IStructuralCategoryRec ( STRUCTURALCATEGORY ) 
    public static final int TABLE_STRUCTURAL_CATEGORY = 12;
    /**
     * SUB_CATEGORIES leads to the sub-categories whose COL_SUB_CATEGORY_STRUCTURAL_CATEGORY_ID
     * (column 4 of table 13) names this category.
     */
    public static final int COL_STRUCTURAL_CATEGORY_NAME = 2;
    public static final int COL_STRUCTURAL_CATEGORY_OREDER_NUM = 3;
    // Join ISubCategoryRec 
    public static final int SUB_CATEGORIES = 40;

    // Table ISubCategoryRec ( SUBCATEGORY )
    public static final int TABLE_SUB_CATEGORY = 13;
    public static final int COL_SUB_CATEGORY_NAME = 2;
    public static final int COL_SUB_CATEGORY_OREDER_NUM = 3;
    /**
     * Parent structural category id; many sub-categories can share one, which is the many-to-one
     * side of SUB_CATEGORIES.
     */
    public static final int COL_SUB_CATEGORY_STRUCTURAL_CATEGORY_ID = 4;
    public static final int COL_SUB_CATEGORY_IS_ENABLED = 5;
    // Join IAnalysisInstanceSubCategRec
    public static final int SUB_CATEG_ANALYSIS_INSTANCES = 35; 
    /**
     * Join toward user bases; the rights rows sit in TABLE_ACCESS_RIGHT_SUBCATEGORY (110), and
     * USER_BASE_ACCESS_RIGHT_SUBCATEGORY (93) is the join from the user-base end.
     */
    public static final int SUB_CATEGORY_USER_BASE = 84;
    // Join ISheet Sub Category1Rec
    public static final int SUB_CATEGORY_SHEETS_AS_1 = 41;
    // Join ISheet Sub Category2Rec
    public static final int SUB_CATEGORY_SHEETS_AS_2 = 42;
    
    
    // Table ISymbolRec ( SYMBOL )
    public static final int TABLE_SYMBOL = 18;
    /**
     * Symbol columns fill positions 2 to 11 without a gap, so a new symbol column would take 12.
     */
    public static final int COL_SYMBOL_NAME = 2;
    public static final int COL_SYMBOL_SYMBOL_NUM = 3;
    public static final int COL_SYMBOL_EDGE_COLOR = 4;
    public static final int COL_SYMBOL_FILL_COLOR = 5;
    public static final int COL_SYMBOL_EDGE_STYLE = 6;
    public static final int COL_SYMBOL_PRIORITY = 7;
    public static final int COL_SYMBOL_ROOT_ORDER = 8;
    public static final int COL_SYMBOL_PRIO_ORDER = 9;
    public static final int COL_SYMBOL_IS_NODE = 10;
    public static final int COL_SYMBOL_WIDTH = 11;
    /**
     * Join from a symbol to the user types whose COL_USER_TYPE_SYMBOL_ID (column 2 of table 19)
     * refers to it.
     */
    public static final int SYMBOL_USER_TYPES = 74;
    /**
     * Join through TABLE_KPI_DEFINITION_SYMBOL (57); KPI_DEFINITION_SYMBOLS (80) names the same
     * link from the KPI definition end.
     */
    public static final int SYMBOL_KPI_DEFINITIONS = 81;
    
    
    // Table ( USERTYPE )
    public static final int TABLE_USER_TYPE = 19;
    /**
     * Owning symbol id, the column that SYMBOL_USER_TYPES follows.
     */
    public static final int COL_USER_TYPE_SYMBOL_ID = 2;
    public static final int COL_USER_TYPE_TYPE_NUM = 3;
    public static final int COL_USER_TYPE_TYPE_NAME = 4;
    public static final int COL_USER_TYPE_LTYPE_NAME = 5;
    /**
     * Join through TABLE_KPI_DEFINITION_USER_TYPE (56); its counterpart from the KPI side is
     * KPI_DEFINITION_USER_TYPES (72).
     */
    public static final int USER_TYPE_KPI_DEFINITIONS = 73;
    /**
     * Join from a user type to the graph objects whose COL_BO_GRAPH_OBJECT_USER_TYPE_ID (column 2
     * of table 4) refers to it.
     */
    public static final int USER_TYPE_GRAPH_OBJECT = 75;
    
    
    // Table IBOGraphObjectRec (BOGRAPHOBJECT)
    // IBONamedGraphObjectRec (BONAMEDGRAPHOBJECT)
    public static final int TABLE_BO_GRAPH_OBJECT = 4;
    /**
     * Graph-object columns 2 to 4 are kept by the record types built on it: the named graph object
     * continues at 5 and 6, and the hedge, whose record extends IBOGraphObjectRec, at 5 to 7.
     */
    public static final int COL_BO_GRAPH_OBJECT_USER_TYPE_ID = 2;
    public static final int COL_BO_GRAPH_OBJECT_BO_TYPE_NUM = 3;
    public static final int COL_BO_GRAPH_OBJECT_USER_TYPE_NUM = 4;
    /**
     * Predecessor and successor joins are numbered 1 and 2 as a pair and both go through
     * TABLE_BO_GRAPH_OBJECT_CONNECTION (35), whose columns 2 and 3 hold the predecessor and
     * successor ids.
     */
    public static final int BO_GRAPH_OBJECT_PREDECESSORS = 1;
    public static final int BO_GRAPH_OBJECT_SUCCESSORS = 2;
    /**
     * Join through TABLE_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION (46); SET_INSTANCE_GRAPH_OBJECTS
     * (8), numbered next to it, is the reverse direction.
     */
    public static final int BO_GRAPH_OBJECT_SET_INSTANCES = 7;
    
    public static final int TABLE_BO_NAMED_GRAPH_OBJECT = 5;
    /**
     * Named columns start at 5 because 2 to 4 hold the graph-object columns; reading a named row's
     * name uses position 5 while its user type id is still at position 2.
     */
    public static final int COL_BO_NAMED_GRAPH_OBJECT_NAME = 5;
    public static final int COL_BO_NAMED_GRAPH_OBJECT_FID = 6;
    
    // Table ISubjectFolderRec (SUBJECTFOLDER)
    public static final int TABLE_SUBJECT_FOLDER = 20;
    /**
     * Subject-folder columns begin at 7, leaving 2 to 6, the range the graph-object and
     * named-graph-object columns occupy.
     */
    public static final int COL_SUBJECT_FOLDER_IS_VISIBLE = 7;
    public static final int COL_SUBJECT_FOLDER_FOLDER_KIND = 8;
    /**
     * Join toward user bases; rights rows sit in TABLE_ACCESS_RIGHT_SUBJECT_FOLDER (113), reached
     * from the user-base end by USER_BASE_ACCESS_RIGHT_SUBJECT_FOLDER (96).
     */
    public static final int SUBJECT_FOLDER_USER_BASE = 86;
    
    // Table ITreeSubjectRec (TREESUBJECT)
    public static final int TABLE_TREE_SUBJECT = 25;
    /**
     * Description takes column 7, after the positions 2 to 6 used by the graph-object and
     * named-graph-object columns, as the subject folder does.
     */
    public static final int COL_TREE_SUBJECT_DESCRIPTION = 7;
    /**
     * Child- and parent-hedge joins both resolve through the hedge table (30), which stores the
     * parent and child tree subject ids in its columns 6 and 7.
     */
    public static final int TREE_SUBJECT_CHILD_HEDGES = 3;
    public static final int TREE_SUBJECT_PARENT_HEDGES = 4;
    // Join IAnalysisInstanceTreeSubjectRec
    public static final int TREE_SUBJECT_ANALYSIS_INSTANCES = 31;
    /**
     * Join toward user bases; rights rows live in TABLE_ACCESS_RIGHT_TREE_SUBJECT (108), with
     * USER_BASE_ACCESS_RIGHT_TREE_SUBJECT (91) as the user-base end.
     */
    public static final int TREE_SUBJECT_USER_BASE = 82;
    // Join IKPIDefinitionTreeSubjectCxnRec
    public static final int TREE_SUBJECT_KPI_DEFINITIONS = 6;
    // Join IKPITreeSubjectCxnRec
    public static final int TREE_SUBJECT_RATIO_NODES = 60;

    
    // IHEdgeRec (HEDGE)
    public static final int TABLE_HEDGE = 30;
    /**
     * Hedge columns start at 5 because IHEdgeRec extends IBOGraphObjectRec, whose columns take 2
     * to 4; IHEdgeRec.TABLE_ID repeats the table number 30, so both have to change together.
     */
    public static final int COL_HEDGE_NAVIGATION_FLAG = 5;
    /**
     * Parent and child ids make each hedge one directed edge between two tree subjects, read by
     * TREE_SUBJECT_CHILD_HEDGES and TREE_SUBJECT_PARENT_HEDGES.
     */
    public static final int COL_HEDGE_PARENT_TREE_SUBJECT_ID = 6;
    public static final int COL_HEDGE_CHILD_TREE_SUBJECT_ID = 7;
    
    
    // IBOGraphObjectCxnRec (BOGRAPHOBJECTCONNECTION)
    public static final int TABLE_BO_GRAPH_OBJECT_CONNECTION = 35;
    /**
     * Each row is one directed link from a predecessor to a successor graph object, the table
     * behind BO_GRAPH_OBJECT_PREDECESSORS and BO_GRAPH_OBJECT_SUCCESSORS.
     */
    public static final int COL_BO_GRAPH_OBJECT_CONNECTION_PRED_ID = 2;
    public static final int COL_BO_GRAPH_OBJECT_CONNECTION_SUCC_ID = 3;
    
    // IBORulesRec (BORULES)
    public static final int TABLE_BORules = 92;
    /**
     * Rules columns fill 2 to 6; sheets refer to a rules row through COL_SHEET_RULES_ID (column 5
     * of table 62), which is what RULES_SHEET (50) connects.
     */
    public static final int COL_BORules_NAME = 2;
    public static final int COL_BORules_XML_DOC = 3;
    public static final int COL_BORules_MAPPING_DEF = 4;
    public static final int COL_BORules_DESCRIPTION = 5;
    public static final int COL_BORules_ACTIVE = 6;
    
    // Join IRulesSheetRec
    public static final int RULES_SHEET = 50;
    
    // ISetDefRec (SET_DEF)
    public static final int TABLE_SET_DEF = 40;
    /**
     * Only the name is stored beyond the object id; members and instances hang off a set
     * definition through rows that carry its id, in column 3 for members and column 2 for
     * instances.
     */
    public static final int COL_SET_DEF_NAME = 2;
    
    // join ISetInstanceRec 
    public static final int SET_DEF_SET_INSTANCES = 9;
    // join ISetMemberRec 
    public static final int SET_DEF_SET_MEMBER = 10;
    /**
     * Join toward user bases; rights rows live in TABLE_ACCESS_RIGHT_SETDEF (109), with
     * USER_BASE_ACCESS_RIGHT_SETDEF (92) as the other end.
     */
    public static final int SET_DEF_USER_BASE = 83;

    // ISetMemberRec (SET_MEMBER)
    public static final int TABLE_SET_MEMBER = 42;
    /**
     * The owning set definition id is column 3 here but column 2 in the set instance table, so the
     * two cannot share one column constant.
     */
    public static final int COL_SET_MEMBER_FID = 2;
    public static final int COL_SET_MEMBER_SET_DEF_ID = 3;
    
    // ISetInstanceRec (SET_INSTANCE)
    public static final int TABLE_SET_INSTANCE = 44;
    /**
     * Only the owning set definition is a column; graph objects and sheets attach to a set
     * instance through the link tables 46 and 64.
     */
    public static final int COL_SET_INSTANCE_SET_DEF_ID = 2;
    // join SetInstanceGraphOject
    public static final int SET_INSTANCE_GRAPH_OBJECTS = 8;
    // Join ISheetSetInstanceRec
    public static final int SET_INSTANCE_SHEETS = 83;
    
    // IBOGraphObjectSetInstanceCxnRec (BOGRAPHOBJECTSETINSTANCECONNECTION)
    public static final int TABLE_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION = 46;
    /**
     * Graph object id and set instance id of one membership row; BO_GRAPH_OBJECT_SET_INSTANCES and
     * SET_INSTANCE_GRAPH_OBJECTS are its two directions.
     */
    public static final int COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_BO_GRAPH_OBJECT_ID = 2;
    public static final int COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_SET_INSTANCE_ID = 3;
    
    
    
    // IKPIDefinitionRec (KPIDefinition)
    public static final int TABLE_KPI_DEFINITION = 55;
    /**
     * KPI definition columns fill positions 2 to 8 without a gap, so a new column would take 9.
     */
    public static final int COL_KPI_DEFINITION_NAME = 2;
    public static final int COL_KPI_DEFINITION_TYPE_NAME = 3;
    public static final int COL_KPI_DEFINITION_FID = 4;
    public static final int COL_KPI_DEFINITION_DEFAULT_VISIBLE_FLAG = 5;
    public static final int COL_KPI_DEFINITION_IMMUTABLE = 6;
    public static final int COL_KPI_DEFINITION_GROUP_TYPE = 7;
    public static final int COL_KPI_DEFINITION_KPI_KIND = 8;

    /**
     * Join to ratio nodes; normal ratio nodes keep the KPI definition id in
     * COL_NORMAL_RATIO_NODE_KPI_ID (column 11 of table 78).
     */
    public static final int KPI_DEFINITION_RATIO_NODES = 18;
    public static final int KPI_DEFINITION_ANALYSIS_INSTANCES = 33;
    /**
     * User-type and symbol joins pair with the reverse joins from the other end: 72 with
     * USER_TYPE_KPI_DEFINITIONS (73), 80 with SYMBOL_KPI_DEFINITIONS (81).
     */
    public static final int KPI_DEFINITION_USER_TYPES = 72; 
    public static final int KPI_DEFINITION_SYMBOLS = 80;
    /**
     * Join through TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION (58); TREE_SUBJECT_KPI_DEFINITIONS
     * (6) is its reverse, the two numbered 5 and 6.
     */
    public static final int KPI_DEFINITION_TREE_SUBJECTS = 5;
    /**
     * Join through TABLE_CHART_KPI_DEFINITION (97); CHART_KPIDEFINITIONS (63) starts from the
     * chart end.
     */
    public static final int KPI_DEFINITION_CHARTS = 69;
    /**
     * Join through TABLE_KPI_DEFINITION_KPI_GROUP_CONNECTION (60); KPI_GROUP_KPI_DEFINITION (76)
     * starts from the group end.
     */
    public static final int KPI_DEFINITION_KPI_GROUP = 89; 

    // IKPIGroupRec (KPIGroup)
    public static final int TABLE_KPI_GROUP = 59;
    /**
     * The group puts its FID at 2 and name at 3, while a KPI definition has name at 2 and FID at
     * 4, so the positions are not interchangeable.
     */
    public static final int COL_KPI_GROUP_FID = 2;
    public static final int COL_KPI_GROUP_NAME = 3;
    public static final int COL_KPI_GROUP_OREDER_NUM = 4;
    public static final int KPI_GROUP_KPI_DEFINITION = 76;
    /**
     * Join toward user bases; rights rows sit in TABLE_ACCESS_RIGHT_KPIGROUP (107), reached from
     * the user-base end by USER_BASE_ACCESS_RIGHT_KPIGROUP (90).
     */
    public static final int KPI_GROUP_USER_BASE = 81; 
    
    
    // IKPIDefinitionUserTypeCxnRec (KPIDEFINITIONUSERTYPECONNECTION)
    public static final int TABLE_KPI_DEFINITION_USER_TYPE = 56;
    /**
     * Each row links one KPI definition (column 2) to one user type (column 3) and carries an
     * order number in column 4.
     */
    public static final int COL_KPI_DEFINITION_USER_TYPE_KPI_DEFINITION_ID = 2;
    public static final int COL_KPI_DEFINITION_USER_TYPE_USER_TYPE_ID = 3;
    public static final int COL_KPI_DEFINITION_USER_TYPE_ORDER_NUM = 4;
    
    // IKPIDefinitionSymbolCxnRec (KPIDEFINITIONSYMBOLCONNECTION)
    public static final int TABLE_KPI_DEFINITION_SYMBOL = 57;
    /**
     * Same layout as the user-type link: KPI definition id at 2, symbol id at 3, order number at
     * 4.
     */
    public static final int COL_KPI_DEFINITION_SYMBOL_KPI_DEFINITION_ID = 2;
    public static final int COL_KPI_DEFINITION_SYMBOL_USER_SYMBOL_ID = 3;
    public static final int COL_KPI_DEFINITION_SYMBOL_ORDER_NUM = 4;
    
    // IKPIDefinitionTreeSubjectCxnRec (KPIDEFINITIONTREESUBJECTCONNECTION)
    public static final int TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION = 58;
    /**
     * Two-id link between a KPI definition and a tree subject, with no order column.
     */
    public static final int COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_KPI_DEFINITION_ID = 2;
    public static final int COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_TREE_SUBJECT_ID = 3;
    
    // IKPIDefinitionKPIGroupCxnRec (KPIDEFINITIONKPIGROUPCONNECTION)
    public static final int TABLE_KPI_DEFINITION_KPI_GROUP_CONNECTION = 60;
    /**
     * Two-id link behind KPI_DEFINITION_KPI_GROUP and KPI_GROUP_KPI_DEFINITION.
     */
    public static final int COL_KPI_DEFINITION_KPI_GROUP_CONNECTION_KPI_DEFINITION_ID = 2;
    public static final int COL_KPI_DEFINITION_KPI_GROUP_CONNECTION_KPI_GROUP_ID = 3;
   
    // ISheetRec ( SHEET )
    public static final int TABLE_SHEET = 62;
    /**
     * A sheet refers to two sub-categories (columns 3 and 4) and one rules row (column 5);
     * SUB_CATEGORY_SHEETS_AS_1 and SUB_CATEGORY_SHEETS_AS_2 follow the first and second reference
     * from the sub-category end.
     */
    public static final int COL_SHEET_NAME = 2;
    public static final int COL_SHEET_SUB_CATEGORY_ID_1 = 3;
    public static final int COL_SHEET_SUB_CATEGORY_ID_2 = 4;
    public static final int COL_SHEET_RULES_ID = 5;
    public static final int COL_SHEET_IS_ENABLED = 6;
    public static final int COL_SHEET_AUTO_SYNC_ENABLE = 7;
    /**
     * Join through TABLE_CHART_SHEET (98); CHART_SHEETS (64) is the chart-side counterpart.
     */
    public static final int SHEET_CHARTS = 70;
    /**
     * Join through TABLE_SHEET_SET_INSTANCE (64), reversed by SET_INSTANCE_SHEETS (83).
     */
    public static final int SHEET_SET_INSTANCES = 82;
    /**
     * Join through TABLE_ANALYSIS_INSTANCE_SHEET (90), reversed by ANALYSIS_INSTANCE_SHEETS (59).
     */
    public static final int SHEET_ANALYSIS_INSTANCES = 58;
    /**
     * Join to the ratio nodes whose COL_RATIO_NODE_SHEET_ID (column 2 of table 6) names this
     * sheet.
     */
    public static final int SHEET_RATIO_NODES = 16;

    /**
     * Join toward user bases; rights rows sit in TABLE_ACCESS_RIGHT_SHEET (114), reached from the
     * user-base end by USER_BASE_ACCESS_RIGHT_SHEET (97).
     */
    public static final int SHEET_USER_BASE = 87; 
    
    // ISheetSetInstanceRec
    public static final int TABLE_SHEET_SET_INSTANCE = 64;
    public static final int COL_SHEET_SET_INSTANCE_SHEET_ID = 2;
    public static final int COL_SHEET_SET_INSTANCE_SET_INSTANCE_ID = 3;
            
    
    // IRatioNodeRec (RatioNode)
    public static final int TABLE_RATIO_NODE = 6;
    /**
     * Ratio node columns occupy 2 to 10 and the normal ratio node continues at 11, so a base
     * column added at 11 would clash with COL_NORMAL_RATIO_NODE_KPI_ID.
     */
    public static final int COL_RATIO_NODE_SHEET_ID = 2;
    public static final int COL_RATIO_NODE_STRING_VALUE = 3;
    public static final int COL_RATIO_NODE_TYPE_VALUE = 4;
    public static final int COL_RATIO_NODE_OP_CODE = 5;
    public static final int COL_RATIO_NODE_CALC_ACCURACY = 6;
    public static final int COL_RATIO_NODE_RANGE_INDEX_FROM = 7;
    public static final int COL_RATIO_NODE_RANGE_INDEX_TO = 8;
    public static final int COL_RATIO_NODE_IS_OUT_OF_SYNC = 9;
    public static final int COL_RATIO_NODE_IS_SAVE_POINT = 10;
    /**
     * Block parent and child joins go through TABLE_BLOCK_CXN (101), whose rows pair a basis ratio
     * node id with a savepoint id.
     */
    public static final int RATIO_NODE_BLOCK_PARENTS = 56;
    public static final int RATIO_NODE_BLOCK_CHILDREN = 57;
    /**
     * Savepoint parent and child joins go through TABLE_SAVEPOINT_CXN (100), which links a source
     * id at 2 to a target id at 3.
     */
    public static final int RATIO_NODE_SAVEPOINT_PARENTS = 110;
    public static final int RATIO_NODE_SAVEPOINT_CHILDREN = 111;
    /**
     * Plain parent and child joins go through TABLE_RATIO_NODE_CXN (81), whose rows hold
     * predecessor and successor ids.
     */
    public static final int RATIO_NODE_PARENTS = 54;
    public static final int RATIO_NODE_CHILDREN = 55;
    
    
    //INormalRatioNodeRec (NormalRatioNode)
    public static final int TABLE_NORMAL_RATIO_NODE = 78;
    /**
     * Column 11 follows the ratio node columns, which end at 10.
     */
    public static final int COL_NORMAL_RATIO_NODE_KPI_ID = 11;
    /**
     * Join through TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN (83); TREE_SUBJECT_RATIO_NODES (60) is the
     * tree-subject end.
     */
    public static final int NORMAL_RATIO_NODE_TREE_SUBJECTS = 61;
    
    //ISimpleRatioNodeRec (SimpleRatioNode)
    public static final int TABLE_SIMPLE_RATIO_NODE = 79;
    
    //IExpressionSavepointCxnRec (ExpressionSavepointConnection)
    public static final int TABLE_SAVEPOINT_CXN = 100;
    /**
     * Source and target ids of one savepoint link, read by RATIO_NODE_SAVEPOINT_PARENTS and
     * RATIO_NODE_SAVEPOINT_CHILDREN.
     */
    public static final int COL_SAVEPOINT_CXN_SOURCE_ID = 2;
    public static final int COL_SAVEPOINT_CXN_TARGET_ID = 3;
    
    //IBlockCxnRec
    public static final int TABLE_BLOCK_CXN = 101;
    /**
     * Basis ratio node id and savepoint id of one block link, read by RATIO_NODE_BLOCK_PARENTS and
     * RATIO_NODE_BLOCK_CHILDREN.
     */
    public static final int COL_BLOCK_CXN_BASIS_RN_ID = 2;
    public static final int COL_BLOCK_CXN_SAVEPOINT_ID = 3;
    
    //INormalRatioNodeSubjectCxnRec (NormalRatioNodeSubjectConnection)
    public static final int TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN = 83;
    public static final int COL_NORMAL_RATIO_NODE_SUBJECT_CXN_RATIO_NODE_ID = 2;
    public static final int COL_NORMAL_RATIO_NODE_SUBJECT_CXN_TREE_SUBJECT_ID = 3;
    
    // IRatioNodeCxnRec (RatioNodeConnection)
    public static final int TABLE_RATIO_NODE_CXN = 81;
    /**
     * Besides predecessor and successor ids, which RATIO_NODE_PARENTS and RATIO_NODE_CHILDREN
     * follow, each edge keeps an order number and a current index.
     */
    public static final int COL_RATIO_NODE_CXN_PRED_ID = 2;
    public static final int COL_RATIO_NODE_CXN_SUCC_ID = 3;
    public static final int COL_RATIO_NODE_CXN_ORDER_NUM = 4;
    public static final int COL_RATIO_NODE_CXN_CURRENT_INDEX = 5;
    
    //ITemplateFolderRec (TemplateFolder)
    public static final int TABLE_TEMPLATE_FOLDER = 80;
    /**
     * Template folders nest through the parent id in column 3; SUB_TEMPLATE_FOLDER (20) leads to
     * child folders and FOLDER_ANALYSIS_TEMPLATES (22) to templates whose
     * COL_ANALYSIS_TEMPLATE_FOLDER_ID points here.
     */
    public static final int COL_TEMPLATE_FOLDER_NAME = 2;
    public static final int COL_TEMPLATE_FOLDER_PARENT_ID = 3;
    public static final int SUB_TEMPLATE_FOLDER = 20;
    public static final int FOLDER_ANALYSIS_TEMPLATES = 22;
    //IInstanceFolderRec (InstanceFolder)
    public static final int TABLE_INSTANCE_FOLDER = 82;
    /**
     * Same nesting as template folders, with SUB_INSTANCE_FOLDER (21) and
     * FOLDER_ANALYSIS_INSTANCES (23) in place of 20 and 22.
     */
    public static final int COL_INSTANCE_FOLDER_NAME = 2;
    public static final int COL_INSTANCE_FOLDER_PARENT_ID = 3;
    public static final int SUB_INSTANCE_FOLDER = 21;
    public static final int FOLDER_ANALYSIS_INSTANCES = 23;
    
    //IAnalysisTemplateRec (AnalysisTemplate)
    public static final int TABLE_ANALYSIS_TEMPLATE = 84;
    /**
     * ANALYSIS_TEMPLATE_INSTANCES (24) reaches the instances whose
     * COL_ANALYSIS_INSTANCE_TEMPLATE_ID (column 5 of table 86) names this template.
     */
    public static final int COL_ANALYSIS_TEMPLATE_NAME = 2;
    public static final int COL_ANALYSIS_TEMPLATE_XML_DEF = 3;
    public static final int COL_ANALYSIS_TEMPLATE_DESCRIPTION = 4;
    public static final int COL_ANALYSIS_TEMPLATE_FOLDER_ID = 5;
    public static final int ANALYSIS_TEMPLATE_INSTANCES = 24;
    /**
     * Join toward user bases; rights rows sit in TABLE_ACCESS_RIGHT_ANALYSYSIS_TEPLATE (111),
     * reached from the user-base end by USER_BASE_ACCESS_RIGHT_ANALYSYSIS_TEPLATE (94).
     */
    public static final int ANALYSIS_TEMPLATE_USER_BASE = 85;
    
    //IAnalysisInstance (AnalysisInstance)
    public static final int TABLE_ANALYSIS_INSTANCE = 86;
    /**
     * Analysis instance columns fill 2 to 7; its joins fan out through the link tables 87 to 90
     * and through the chart table's instance id.
     */
    public static final int COL_ANALYSIS_INSTANCE_NAME = 2;
    public static final int COL_ANALYSIS_INSTANCE_DESCRIPTION = 3;
    public static final int COL_ANALYSIS_INSTANCE_FOLDER_ID = 4;
    public static final int COL_ANALYSIS_INSTANCE_TEMPLATE_ID = 5;
    public static final int COL_ANALYSIS_INSTANCE_FRAME_SIZE = 6;
    public static final int COL_ANALYSIS_INSTANCE_CORNER_SIZE = 7;
    /**
     * Join through TABLE_ANALYSIS_INSTANCE_SUB_CATEG (89); SUB_CATEG_ANALYSIS_INSTANCES (35) is
     * the sub-category end.
     */
    public static final int ANALYSIS_INSTANCE_SUB_CATEGS = 34;
    /**
     * Join toward user bases via TABLE_ACCESS_RIGHT_ANALYSIS_INSTANCE (112);
     * USER_BASE_ACCESS_RIGHT_ANALYSIS_INSTANCE (95) is the user-base end.
     */
    public static final int ANALYSIS_INSTANCE_USER_BASE = 88;
    /**
     * Pairs with TREE_SUBJECT_ANALYSIS_INSTANCES (31), as ANALYSIS_INSTANCE_KPIDEFINITIONS (32)
     * pairs with KPI_DEFINITION_ANALYSIS_INSTANCES (33), each reverse numbered one above.
     */
    public static final int ANALYSIS_INSTANCE_TREE_SUBJECTS = 30;
    public static final int ANALYSIS_INSTANCE_KPIDEFINITIONS = 32;
    public static final int ANALYSIS_INSTANCE_SHEETS = 59;
    /**
     * Join to the charts whose COL_CHART_ANALYSIS_INSTANCE_ID (column 2 of table 95) names this
     * instance.
     */
    public static final int ANALYSIS_INSTANCE_CHARTS = 71;
    
    //IAnalysisInstanceTreeSubjectRec (AnalysisInstanceTreeSubject)
    public static final int TABLE_ANALYSIS_INSTANCE_TREE_SUBJECT = 87;
    /**
     * Beside the two ids each row carries a style id, X and Y order numbers, a column width and an
     * is-row flag, so this layout is kept per analysis instance and tree subject pair.
     */
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_ID = 2;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_TREE_SUBJECT_ID = 3;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_STYLE_ID = 4;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ORDER_NUM_X = 5;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ORDER_NUM_Y = 6;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_COLUMN_WIDTH = 7;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_IS_ROW = 8;
    /**
     * Join through TABLE_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT (96), paired with
     * CHART_ANALYSIS_INSTANCE_TREE_SUBJECTS (62); charts point at these link rows rather than at
     * tree subjects.
     */
    public static final int ANALYSIS_INSTANCE_TREE_SUBJECT_CHARTS = 68;
    
    //IAnalysisInstanceKPIDefinitionRec (AnalysisInstanceKPIDefinition)
    public static final int TABLE_ANALYSIS_INSTANCE_KPI_DEFINITION = 88;
    /**
     * Per pair of instance and KPI definition a style id and a column width are kept, but no order
     * number.
     */
    public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_ANALYSIS_INSTANCE_ID = 2;
    public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_KPI_DEFINITION_ID = 3;
    public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_STYLE_ID = 4;
    public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_COLUMN_WIDTH = 5;
    
    //IAnalysisInstanceSubCategRec (AnalysisInstanceSubCateg)
    public static final int TABLE_ANALYSIS_INSTANCE_SUB_CATEG = 89;
    public static final int COL_ANALYSIS_INSTANCE_SUB_CATEG_ANALYSIS_INSTANCE_ID = 2;
    public static final int COL_ANALYSIS_INSTANCE_SUB_CATEG_SUB_CATEG_ID = 3;
    
    //IAnalysisInstanceSheetRec (AnalysisInstanceSheet)
    public static final int TABLE_ANALYSIS_INSTANCE_SHEET = 90;
    /**
     * Sheet rows per analysis instance carry a style id, one order number and a column width.
     */
    public static final int COL_ANALYSIS_INSTANCE_SHEET_ANALYSIS_INSTANCE_ID = 2;
    public static final int COL_ANALYSIS_INSTANCE_SHEET_SHEET_ID = 3;
    public static final int COL_ANALYSIS_INSTANCE_SHEET_STYLE_ID = 4;
    public static final int COL_ANALYSIS_INSTANCE_SHEET_ORDER_NUM = 5;
    public static final int COL_ANALYSIS_INSTANCE_SHEET_COLUMN_WIDTH = 6;
    
    //ITopLevelTreeSubjectsRec (TOPLEVELTREESUBJECTS)
    public static final int TABLE_TOP_LEVEL_TREE_SUBJECTS = 94;
    public static final int COL_TOP_LEVEL_TREE_SUBJECTS_TREE_SUBJECT_ID = 2;
    public static final int COL_TOP_LEVEL_TREE_SUBJECTS_ACTIVE = 3;
    public static final int COL_TOP_LEVEL_TREE_SUBJECTS_Visible = 4;
    
    //IChartRec (CHART)
    public static final int TABLE_CHART = 95;
    /**
     * A chart belongs to one analysis instance through column 2; its tree subjects, KPI
     * definitions and sheets come through the link tables 96 to 98.
     */
    public static final int COL_CHART_ANALYSIS_INSTANCE_ID = 2;
    public static final int COL_CHART_START_POSITION = 3;
    public static final int COL_CHART_END_POSITION = 4;
    public static final int COL_CHART_ORDER_NUM = 5;
    public static final int COL_CHART_NAME = 6;
    public static final  int CHART_ANALYSIS_INSTANCE_TREE_SUBJECTS = 62;
    public static final int CHART_KPIDEFINITIONS = 63;
    public static final int CHART_SHEETS = 64;

    //IChartAnalysisInstanceTreeSubjectCxnRec (ChartAnalysisInstanceTreeSubjectConnection)
    public static final int TABLE_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT = 96;
    /**
     * Column 3 holds the id of a row of table 87, not of a tree subject.
     */
    public static final int COL_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT_CHART_ID = 2;
    public static final int COL_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_TREE_SUBJECT_ID = 3;
    
    //IChartKPIDefinitionCxnRec (ChartKPIDefinitionConnection)
    public static final int TABLE_CHART_KPI_DEFINITION = 97;
    public static final int COL_CHART_KPI_DEFINITION_CHART_ID = 2;
    public static final int COL_CHART_KPI_DEFINITION_KPI_DEFINITION_ID = 3;
    
    //IChartSheetCxnRec (ChartSheetConnection)
    public static final int TABLE_CHART_SHEET = 98;
    /**
     * Chart id and sheet id of one link; SHEET_CHARTS and CHART_SHEETS read it from either end.
     */
    public static final int COL_CHART_SHEET_CHART_ID = 2;
    public static final int COL_CHART_SHEET_SHEET_ID = 3;
    
    //IBOProjectRec (BOProject)
    public static final int TABLE_BO_PROJECT = 99;
    /**
     * A project row names one template folder (column 3) and one instance folder (column 4).
     */
    public static final int COL_BO_PROJECT_NAME = 2;
    public static final int COL_BO_PROJECT_TEMPLATE_FOLDER_ID = 3;
    public static final int COL_BO_PROJECT_INSTANCE_FOLDER_ID = 4;
    public static final int COL_BO_PROJECT_VALUE_TYPES = 5;
    public static final int COL_BO_PROJECT_USER_TYPE_NUMS = 6;
    public static final int COL_BO_PROJECT_MAX_INDEX = 7;
    
    //IUserBaseRec (UserBase)
    public static final int TABLE_USER_BASE = 102;
    /**
     * The eight USER_BASE_ACCESS_RIGHT_ joins 90 to 97 lead to the eight access-right tables 107
     * to 114.
     */
    public static final int COL_USER_BASE_NAME = 2;
    public static final int COL_USER_BASE_FUNCTION_PRIVILEGES = 3;
    /**
     * Each of these joins is its table number minus 17, in the same order: 107 for KPI group
     * rights gives 90, and 114 for sheet rights gives 97.
     */
    public static final int USER_BASE_ACCESS_RIGHT_KPIGROUP = 90;
    public static final int USER_BASE_ACCESS_RIGHT_TREE_SUBJECT = 91;
    public static final int USER_BASE_ACCESS_RIGHT_SETDEF = 92;
    public static final int USER_BASE_ACCESS_RIGHT_SUBCATEGORY = 93;
    public static final int USER_BASE_ACCESS_RIGHT_ANALYSYSIS_TEPLATE = 94;
    public static final int USER_BASE_ACCESS_RIGHT_ANALYSIS_INSTANCE = 95;
    public static final int USER_BASE_ACCESS_RIGHT_SUBJECT_FOLDER = 96;    
    public static final int USER_BASE_ACCESS_RIGHT_SHEET = 97;
    
    //IOUserRec (User)
    public static final int TABLE_USER = 14;
    public static final int COL_USER_PASSWORD = 4;
    public static final int COL_USER_SYSTEM = 5;
    /**
     * Users and groups link through TABLE_USER_TO_USER_GROUP (105); USER_USERTOUSERGROUPS (79)
     * starts from the user and USERGROUP_USERTOUSERGROUPS (80) from the group.
     */
    public static final int USER_USERTOUSERGROUPS = 79;
    
    //IUserGroupRec (UserGroup)
    public static final int TABLE_USER_GROUP = 104;
    public static final int USERGROUP_USERTOUSERGROUPS = 80;
    
    //IUserToUserGroupCxnRec (UserToUserGroupConnection)
    public static final int TABLE_USER_TO_USER_GROUP = 105;
    /**
     * User id and user group id of one membership row.
     */
    public static final int COL_USER_TO_USER_GROUP_USER_ID = 2;
    public static final int COL_USER_TO_USER_GROUP_USER_GROUP_ID = 3;
    
    //IAccessRightKPIGroupRec (AccessRightKPIGroupRec)
    public static final int TABLE_ACCESS_RIGHT_KPIGROUP = 107;
    /**
     * All eight access-right tables share this layout: record id at 2, user base id at 3, right at
     * 4, so one row gives one user base one right on one record.
     */
    public static final int COL_ACCESS_RIGHT_KPIGROUP_KPIGROUP_ID = 2;
    public static final int COL_ACCESS_RIGHT_KPIGROUP_USER_BASE_ID = 3;
    public static final int COL_ACCESS_RIGHT_KPIGROUP_ACCESS_RIGHT = 4;
    
    //IAccessRightTreeSubjectRec (AccessRightTreeSubjectRec)
    public static final int TABLE_ACCESS_RIGHT_TREE_SUBJECT = 108;
    /**
     * Same three columns as the KPI group rights, with a tree subject id at 2.
     */
    public static final int COL_ACCESS_RIGHT_TREE_SUBJECT_TREE_SUBJECT_ID = 2;
    public static final int COL_ACCESS_RIGHT_TREE_SUBJECT_USER_BASE_ID = 3;
    public static final int COL_ACCESS_RIGHT_TREE_SUBJECT_ACCESS_RIGHT = 4;
    
    //IAccessRightSetDefRec (AccessRightSetDefRec)
    public static final int TABLE_ACCESS_RIGHT_SETDEF = 109;
    public static final int COL_ACCESS_RIGHT_SETDEF_SETDEF_ID = 2;
    public static final int COL_ACCESS_RIGHT_SETDEF_USER_BASE_ID = 3;
    public static final int COL_ACCESS_RIGHT_SETDEF_ACCESS_RIGHT = 4;
    
    //IAccessRightSubCategoryRec (AccessRightSubCategoryRec)
    public static final int TABLE_ACCESS_RIGHT_SUBCATEGORY = 110;
    public static final int COL_ACCESS_RIGHT_SUBCATEGORY_SUBCATEGORY_ID = 2;
    public static final int COL_ACCESS_RIGHT_SUBCATEGORY_USER_BASE_ID = 3;
    public static final int COL_ACCESS_RIGHT_SUBCATEGORY_ACCESS_RIGHT = 4;
    
    //IAccessRightAnalyssisTeplateRec (AccessRightAnalyssisTeplateRec)
    public static final int TABLE_ACCESS_RIGHT_ANALYSYSIS_TEPLATE = 111;
    public static final int COL_ACCESS_RIGHT_ANALYSYSIS_TEPLATE_ANALYSYSIS_TEPLATE_ID = 2;
    public static final int COL_ACCESS_RIGHT_ANALYSYSIS_TEPLATE_USER_BASE_ID = 3;
    public static final int COL_ACCESS_RIGHT_ANALYSYSIS_TEPLATE_ACCESS_RIGHT = 4;
    
    //IAccessRightAnalysisInstanceRec (AccessRightAnalysisInstanceRec)
    public static final int TABLE_ACCESS_RIGHT_ANALYSIS_INSTANCE = 112;
    public static final int COL_ACCESS_RIGHT_ANALYSIS_INSTANCE_ANALYSIS_INSTANCE_ID = 2;
    public static final int COL_ACCESS_RIGHT_ANALYSIS_INSTANCE_USER_BASE_ID = 3;
    public static final int COL_ACCESS_RIGHT_ANALYSIS_INSTANCE_ACCESS_RIGHT = 4;
    
    //IAccessRightSubjectFolderRec (AccessRightSubjectFolderRec)
    public static final int TABLE_ACCESS_RIGHT_SUBJECT_FOLDER = 113;
    public static final int COL_ACCESS_RIGHT_SUBJECT_FOLDER_SUBJECT_FOLDER_ID = 2;
    public static final int COL_ACCESS_RIGHT_SUBJECT_FOLDER_USER_BASE_ID = 3;
    public static final int COL_ACCESS_RIGHT_SUBJECT_FOLDER_ACCESS_RIGHT = 4;
    
    //IAccessRightSheetRec (AccessRightSheetRec)
    public static final int TABLE_ACCESS_RIGHT_SHEET = 114;
    /**
     * Sheet rights end the range 107 to 114 and pair with USER_BASE_ACCESS_RIGHT_SHEET (97) and
     * SHEET_USER_BASE (87).
     */
    public static final int COL_ACCESS_RIGHT_SHEET_SHEET_ID = 2;
    public static final int COL_ACCESS_RIGHT_SHEET_USER_BASE_ID = 3;
    public static final int COL_ACCESS_RIGHT_SHEET_ACCESS_RIGHT = 4;
    
}
