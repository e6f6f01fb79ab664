/*
 * Defines the numeric layout of version 4 of the schema (VERSION matches the v4 package): table
 * numbers (TABLE_*), column positions inside a table's records (COL_*), and relationship numbers
 * whose trailing comments name the record and link they belong to. The three kinds share one int
 * space but are separate namespaces, so one number can mean different things. For example, 40 is
 * both TABLE_SET_DEF and SUB_CATEGORIES, and 5 is a column index in several tables as well as
 * KPI_DEFINITION_TREE_SUBJECTS. No two TABLE_* values coincide, and no two relationship numbers
 * coincide. Record interfaces in this package repeat their table number as TABLE_ID, so both
 * places have to change together.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

public interface IConstants
{
    /**
     * VERSION is 4, the same as the v4 package, and every number below describes that version
     * only.
     */
    public static final int VERSION = 4;
    
    /**
     * Column 1 is the object ID shared by the tables here, and no COL_* constant below reuses 1.
     * Plain tables therefore number their own columns from 2.
     */
    public static final int COL_OBJECT_ID = 1;
    
    // Style
    public static final int TABLE_STYLE                         = 10;
    /**
     * Style records of table 10 keep color, background color, orientation and font as four
     * separate columns, 2 to 5.
     */
    public static final int COL_STYLE_COLOR                     = 2; 
    public static final int COL_STYLE_BACKGROUND_COLOR          = 3;
    public static final int COL_STYLE_ORIENTATION               = 4; 
    public static final int COL_STYLE_FONT                      = 5;
    /**
     * The Style links 65 to 67 belong to the analysis-instance tree subject, KPI definition and
     * sheet records, and each of those join tables also stores a style ID at its column 4.
     */
    public static final int STYLE_ANALYSIS_INSTANCE_TREE_SUBJECT  = 65; // AnalysisInstanceTreeSubjectRec/Style
    public static final int STYLE_ANALYSIS_INSTANCE_KPI_DEFINITION  = 66; // AnalysisInstanceKPIDefinitionRec/Style
    public static final int STYLE_ANALYSIS_INSTANCE_SHEET  = 67; // AnalysisInstanceSheetRec/Style
   
    
    // Structural category
    public static final int TABLE_STRUCTURAL_CATEGORY               = 12;
    /**
     * Structural categories hold a name and an order number. Sub-categories store the owning
     * category's ID in column 4 of table 13 (COL_SUB_CATEGORY_STRUCTURAL_CATEGORY_ID).
     */
    public static final int COL_STRUCTURAL_CATEGORY_NAME            = 2;
    public static final int COL_STRUCTURAL_CATEGORY_OREDER_NUM      = 3;
    public static final int SUB_CATEGORIES                          = 40; // StructuralCategoryRec/SubCategories
        
    // SubCategory
    public static final int TABLE_SUB_CATEGORY                             = 13;
    /**
     * Sub-categories use columns 2 to 5. The two sheet links, SheetsAs1 (41) and SheetsAs2 (42),
     * sit beside the two sub-category columns of table 62, COL_SHEET_SUB_CATEGORY_ID_1 and _2 at
     * columns 3 and 4.
     */
    public static final int COL_SUB_CATEGORY_NAME                          = 2;
    public static final int COL_SUB_CATEGORY_OREDER_NUM                    = 3;
    public static final int COL_SUB_CATEGORY_STRUCTURAL_CATEGORY_ID       = 4;
    public static final int COL_SUB_CATEGORY_IS_ENABLED                    = 5;
    public static final int SUB_CATEG_ANALYSIS_INSTANCES                   = 35; // SubCategoryRec/AnalysisInstances
    public static final int SUB_CATEGORY_SHEETS_AS_1                       = 41; // SubCategoryRec/SheetsAs1
    public static final int SUB_CATEGORY_SHEETS_AS_2                       = 42; // SubCategoryRec/SheetsAs2
        
    // User
    public static final int TABLE_USER          = 14;
    /**
     * User records hold only a name and a password, at columns 2 and 3 of table 14.
     */
    public static final int COL_USER_NAME       = 2;
    public static final int COL_USER_PASSWORD   = 3;
    
    // Symbol
    public static final int TABLE_SYMBOL                          = 18;
    /**
     * Symbol records fill columns 2 to 10 of table 18 with no gaps, so the next free index is 11.
     */
    public static final int COL_SYMBOL_NAME                       = 2;
    public static final int COL_SYMBOL_SYMBOL_NUM                 = 3;
    public static final int COL_SYMBOL_EDGE_COLOR                 = 4;
    public static final int COL_SYMBOL_FILL_COLOR                 = 5;
    public static final int COL_SYMBOL_EDGE_STYLE                 = 6;
    public static final int COL_SYMBOL_PRIORITY                   = 7;
    public static final int COL_SYMBOL_ROOT_ORDER                 = 8;
    public static final int COL_SYMBOL_PRIO_ORDER                 = 9;
    public static final int COL_SYMBOL_IS_NODE                    = 10;
    /**
     * Symbols link to user types (74) and KPI definitions (81). KPI definitions name their side
     * KPI_DEFINITION_SYMBOLS (80), and table 57 holds both IDs plus an order number.
     */
    public static final int SYMBOL_USER_TYPES                     = 74; // SymbolRec/UserTypes
    public static final int SYMBOL_KPI_DEFINITIONS                 = 81; // SymbolRec/KPIDefinitions    
    
    // UserType
    public static final int TABLE_USER_TYPE                          = 19;
    /**
     * A user type stores its symbol's ID in column 2, beside a type number and two names at
     * columns 3 to 5.
     */
    public static final int COL_USER_TYPE_SYMBOL_ID                  = 2;
    public static final int COL_USER_TYPE_TYPE_NUM                   = 3;
    public static final int COL_USER_TYPE_TYPE_NAME                  = 4;
    public static final int COL_USER_TYPE_LTYPE_NAME                 = 5;
    /**
     * USER_TYPE_KPI_DEFINITIONS (73) and KPI_DEFINITION_USER_TYPES (72) name the two sides of the
     * KPI-to-user-type link, whose rows live in table 56 with an order number at column 4.
     * USER_TYPE_GRAPH_OBJECT (75) leads to graph objects, which store the user type ID in column 2
     * of table 4.
     */
    public static final int USER_TYPE_KPI_DEFINITIONS                = 73; // UserTypeRec/KPIDefinitions
    public static final int USER_TYPE_GRAPH_OBJECT                   = 75; // UserTypeRec/GraphObject
    
    // BOGraphObject
    public static final int  TABLE_BO_GRAPH_OBJECT                       = 4;    
    /**
     * Graph objects in table 4 carry a user type ID and two type numbers at columns 2 to 4. The
     * named graph object, subject folder, tree subject and hedge columns all start at 5 or higher,
     * past these.
     */
    public static final int COL_BO_GRAPH_OBJECT_USER_TYPE_ID             = 2;
    public static final int COL_BO_GRAPH_OBJECT_BO_TYPE_NUM              = 3;
    public static final int COL_BO_GRAPH_OBJECT_USER_TYPE_NUM            = 4;
    /**
     * Predecessors (1) and Successors (2) correspond to the connection rows of table 35, which
     * hold a PRED_ID and a SUCC_ID at columns 2 and 3.
     */
    public static final int BO_GRAPH_OBJECT_PREDECESSORS                 = 1; // BOGraphObjectRec/Predecessors
    public static final int BO_GRAPH_OBJECT_SUCCESSORS                   = 2; // BOGraphObjectRec/Successors
    /**
     * SetInstances (7) corresponds to rows of table 46, each holding one graph object ID and one
     * set instance ID.
     */
    public static final int BO_GRAPH_OBJECT_SET_INSTANCES                = 7; // BOGraphObjectRec/SetInstances
    
    // BONamedGraphObject
    public static final int  TABLE_BO_NAMED_GRAPH_OBJECT                        = 5; 
    /**
     * Named graph objects start at column 5, right after graph-object columns 2 to 4, and add a
     * name and an FID.
     */
    public static final int COL_BO_NAMED_GRAPH_OBJECT_NAME                      = 5;
    public static final int COL_BO_NAMED_GRAPH_OBJECT_FID                       = 6;

        
    // SubjectFolder
    public static final int TABLE_SUBJECT_FOLDER                = 20;
    /**
     * Subject folders start at column 7, after the named graph object's columns 5 and 6, and add a
     * visibility flag and a folder kind.
     */
    public static final int COL_SUBJECT_FOLDER_IS_VISIBLE       = 7;
    public static final int COL_SUBJECT_FOLDER_FOLDER_KIND      = 8;
    
    // TreeSubject    
    public static final int TABLE_TREE_SUBJECT                          = 25;    
    /**
     * Tree subjects also start at column 7 and store only a description. Their links (3, 4, 31, 6,
     * 60) are relationship numbers, not columns.
     */
    public static final int COL_TREE_SUBJECT_DESCRIPTION                = 7;
    /**
     * ChildHedges (3) and ParentHedges (4) go through table 30, whose rows hold the parent tree
     * subject ID in column 6 and the child in column 7.
     */
    public static final int TREE_SUBJECT_CHILD_HEDGES                   = 3; // TreeSubjectRec/ChildHedges
    public static final int TREE_SUBJECT_PARENT_HEDGES                  = 4; // TreeSubjectRec/ParentHedges
    public static final int TREE_SUBJECT_ANALYSIS_INSTANCES             = 31; // TreeSubjectRec/AnalysisInstances
    public static final int TREE_SUBJECT_KPI_DEFINITIONS                = 6; // TreeSubjectRec/KPIDefinitions
    public static final int TREE_SUBJECT_RATIO_NODES                    = 60; // TreeSubjectRec/RatioNodes
    
    // HEdge
    public static final int TABLE_HEDGE                          = 30;    
    /**
     * Hedge columns start at 5, after the 2 to 4 of the BOGraphObject record that IHEdgeRec
     * extends. TABLE_HEDGE and IHEdgeRec.TABLE_ID are both 30 and must stay equal.
     */
    public static final int COL_HEDGE_NAVIGATION_FLAG            = 5;
    public static final int COL_HEDGE_PARENT_TREE_SUBJECT_ID     = 6;
    public static final int COL_HEDGE_CHILD_TREE_SUBJECT_ID      = 7;
    
    // Connection
    public static final int TABLE_BO_GRAPH_OBJECT_CONNECTION           = 35;
    /**
     * Column 2 is the predecessor and column 3 the successor, so reading them swapped reverses
     * each connection's direction.
     */
    public static final int COL_BO_GRAPH_OBJECT_CONNECTION_PRED_ID     = 2;
    public static final int COL_BO_GRAPH_OBJECT_CONNECTION_SUCC_ID     = 3; 
    

    // Rule mapping
    public static final int TABLE_BORules = 92;
    /**
     * Rule records in table 92 keep a name, an XML document, a mapping definition, a description
     * and an active flag in columns 2 to 6. Sheets store a rule ID in COL_SHEET_RULES_ID, column 5
     * of table 62.
     */
    public static final int COL_BORules_NAME = 2;
    public static final int COL_BORules_XML_DOC = 3;
    public static final int COL_BORules_MAPPING_DEF = 4;
    public static final int COL_BORules_DESCRIPTION = 5;
    public static final int COL_BORules_ACTIVE = 6;
    public static final int RULES_SHEET                 = 50; // BOSheetRuleRec/Rules

    // SetDef
    public static final int TABLE_SET_DEF                               = 40;
    /**
     * A set definition has only a name column. Set instances store its ID in column 2 of table 44,
     * and set members store it in column 3 of table 42.
     */
    public static final int COL_SET_DEF_NAME                            = 2;
    public static final int SET_DEF_SET_INSTANCES                       = 9; // SetDefRec/SetInstances
    public static final int SET_DEF_SET_MEMBER                          = 10; // SetDefRec/SetMember
    
    // SetMember
    public static final int TABLE_SET_MEMBER               = 42;
    /**
     * Set members keep the FID at column 2 and the set definition ID at column 3, the opposite
     * position from the set instance table, where the definition ID is column 2.
     */
    public static final int COL_SET_MEMBER_FID             = 2;
    public static final int COL_SET_MEMBER_SET_DEF_ID      = 3;
    
    // SetInstance
    public static final int TABLE_SET_INSTANCE                               = 44;
    public static final int COL_SET_INSTANCE_SET_DEF_ID                      = 2;
    /**
     * A set instance reaches graph objects (8) through table 46 and sheets (83) through table 64.
     * Table 64 rows hold the sheet ID in column 2 and the set instance ID in column 3.
     */
    public static final int SET_INSTANCE_GRAPH_OBJECTS                       = 8; // SetInstanceRec/GraphObjects
    public static final int SET_INSTANCE_SHEETS                               = 83; //SetInstanceRec/Sheets
    
    // BOGraphObjectSetInstanceConnection
    public static final int TABLE_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION                    = 46;
    public static final int COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_BO_GRAPH_OBJECT_ID  = 2;
    public static final int COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_SET_INSTANCE_ID      = 3;    
    
    
    //KPIDefinition
    public static final int TABLE_KPI_DEFINITION                           = 55;
    /**
     * KPI definitions use columns 2 to 8 of table 55, seven columns that match in name and count
     * the seven property pairs of IKPIDefinitionRec, whose TABLE_ID is also 55.
     */
    public static final int COL_KPI_DEFINITION_NAME                        = 2;
    public static final int COL_KPI_DEFINITION_TYPE_NAME                   = 3;    
    public static final int COL_KPI_DEFINITION_FID                         = 4;
    public static final int COL_KPI_DEFINITION_DEFAULT_VISIBLE_FLAG        = 5;
    public static final int COL_KPI_DEFINITION_IMMUTABLE                   = 6;
    public static final int COL_KPI_DEFINITION_GROUP_TYPE                   = 7;
    public static final int COL_KPI_DEFINITION_KPI_KIND                     = 8;
    /**
     * Six relationships start from a KPI definition: ratio nodes (18), analysis instances (33),
     * user types (72), symbols (80), tree subjects (5) and charts (69). Since 5 is also a column
     * index elsewhere, use it only where a relationship number is expected.
     */
    public static final int KPI_DEFINITION_RATIO_NODES                      = 18; // KPIDefinitionRec/RatioNodes
    public static final int KPI_DEFINITION_ANALYSIS_INSTANCES               = 33; // KPIDefinitionRec/AnalysisInstances
    public static final int KPI_DEFINITION_USER_TYPES                       = 72; // KPIDefinitionRec/UserTypes    
    public static final int KPI_DEFINITION_SYMBOLS                          = 80; // KPIDefinitionRec/Symbols
    public static final int KPI_DEFINITION_TREE_SUBJECTS                    = 5;    // KPIDefinitionRec/TreeSubjects
    public static final int KPI_DEFINITION_CHARTS                            = 69;    // KPIDefinitionRec/Charts
    
    
    
    //KPIDefinitionUserType
    public static final int TABLE_KPI_DEFINITION_USER_TYPE                          = 56;    
    /**
     * Rows of table 56 join one KPI definition (column 2) to one user type (column 3) and give the
     * pair an order number at column 4. IKPIDefinitionUserTypeRec exposes that order number as a
     * short.
     */
    public static final int COL_KPI_DEFINITION_USER_TYPE_KPI_DEFINITION_ID          = 2;
    public static final int COL_KPI_DEFINITION_USER_TYPE_USER_TYPE_ID               = 3;
    public static final int COL_KPI_DEFINITION_USER_TYPE_ORDER_NUM                  = 4;    
    
    //KPIDefinitionSymbol
    public static final int TABLE_KPI_DEFINITION_SYMBOL                          = 57;    
    /**
     * Table 57 has the same shape for symbols: KPI definition at column 2, symbol at column 3,
     * order number at column 4.
     */
    public static final int COL_KPI_DEFINITION_SYMBOL_KPI_DEFINITION_ID          = 2;
    public static final int COL_KPI_DEFINITION_SYMBOL_USER_SYMBOL_ID               = 3;
    public static final int COL_KPI_DEFINITION_SYMBOL_ORDER_NUM                  = 4;    
        
    //KPIDefinitionTreeSubjectConnection
    public static final int TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION                          = 58;    
    /**
     * Table 58 is a bare join with no order column: KPI definition at 2, tree subject at 3.
     */
    public static final int COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_KPI_DEFINITION_ID          = 2;
    public static final int COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_TREE_SUBJECT_ID               = 3;
    
    
    //Sheet
    public static final int TABLE_SHEET                                           = 62;    
    /**
     * Sheets keep a name, two sub-category IDs, a rule ID and an enabled flag in columns 2 to 6.
     */
    public static final int COL_SHEET_NAME                                      = 2;
    public static final int COL_SHEET_SUB_CATEGORY_ID_1                             = 3;
    public static final int COL_SHEET_SUB_CATEGORY_ID_2                             = 4;
    public static final int COL_SHEET_RULES_ID                                = 5;
    public static final int COL_SHEET_IS_ENABLED                                = 6;
    /**
     * Sheets link to charts (70), set instances (82), analysis instances (58) and ratio nodes
     * (16). Ratio nodes in turn store their sheet's ID in column 2 of table 6.
     */
    public static final int SHEET_CHARTS                                         = 70;    // SheetRec/Charts
    public static final int SHEET_SET_INSTANCES                                  = 82;    // SheetRec/SetInstances
    public static final int SHEET_ANALYSIS_INSTANCES                             = 58;    
    public static final int SHEET_RATIO_NODES                                    = 16;        
    
    //SheetSetInstance
    public static final int TABLE_SHEET_SET_INSTANCE                                           = 64;    
    /**
     * Each row joins one sheet (column 2) to one set instance (column 3).
     */
    public static final int COL_SHEET_SET_INSTANCE_SHEET_ID                                    = 2;
    public static final int COL_SHEET_SET_INSTANCE_SET_INSTANCE_ID                            = 3;
    
    //RatioNode
    public static final int TABLE_RATIO_NODE                                           = 6;    
    /**
     * Ratio node columns 2 to 8 follow the getter order of IRatioNodeRec: sheet ID, string value,
     * type value, op code, calc accuracy, range from, range to. TABLE_RATIO_NODE equals
     * IRatioNodeRec.TABLE_ID, both 6.
     */
    public static final int COL_RATIO_NODE_SHEET_ID                                    = 2;
    public static final int COL_RATIO_NODE_STRING_VALUE                                = 3;
    public static final int COL_RATIO_NODE_TYPE_VALUE                                  = 4;
    public static final int COL_RATIO_NODE_OP_CODE                                     = 5;
    public static final int COL_RATIO_NODE_CALC_ACCURACY                               = 6;
    public static final int COL_RATIO_NODE_RANGE_INDEX_FROM                            = 7;
    public static final int COL_RATIO_NODE_RANGE_INDEX_TO                              = 8;
    /**
     * Parents (54) and Children (55) are the two link directions between ratio nodes. The rows
     * behind them are in table 81, which carries a predecessor and a successor ID.
     */
    public static final int RATIO_NODE_PARENTS                                         = 54; // RatioNodeRec/Parents 
    public static final int RATIO_NODE_CHILDREN                                        = 55; // RatioNodeRec/Children
    
    //NormalRatioNode
    public static final int TABLE_NORMAL_RATIO_NODE                                      = 78;
    /**
     * Normal ratio nodes add one column, the KPI ID, at 9, right after the ratio node's last
     * column 8. INormalRatioNodeRec extends IRatioNodeRec.
     */
    public static final int COL_NORMAL_RATIO_NODE_KPI_ID                                 = 9;  
    public static final int NORMAL_RATIO_NODE_TREE_SUBJECTS                              = 61; //NormalRatioNodeRec/TreeSubjects
    
    //NormalRatioNodeSubjectCxn
    public static final int TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN                                  = 83;
    /**
     * Table 83 joins a normal ratio node (column 2) to a tree subject (column 3). The same number,
     * 83, is also the relationship SET_INSTANCE_SHEETS in the separate relationship namespace.
     */
    public static final int COL_NORMAL_RATIO_NODE_SUBJECT_CXN_RATIO_NODE_ID                      = 2;  
    public static final int COL_NORMAL_RATIO_NODE_SUBJECT_CXN_TREE_SUBJECT_ID                    = 3;
    
    //SimpleRatioNode
    public static final int TABLE_SIMPLE_RATIO_NODE                                      = 79;    
    
    //RatioNodeCxn
    public static final int TABLE_RATIO_NODE_CXN                                           = 81;
    /**
     * Ratio node connections add an order number (column 4) and a current index (column 5) to the
     * predecessor and successor pair. IRatioNodeCxnRec reads these as a short and an int.
     */
    public static final int COL_RATIO_NODE_CXN_PRED_ID                                     = 2;  
    public static final int COL_RATIO_NODE_CXN_SUCC_ID                                    = 3;
    public static final int COL_RATIO_NODE_CXN_ORDER_NUM                                   = 4;
    public static final int COL_RATIO_NODE_CXN_CURRENT_INDEX                               = 5;
    
    //TemplateFolder
    public static final int TABLE_TEMPLATE_FOLDER                                         = 80;
    /**
     * Template folders here and instance folders in table 82 share one layout: a name at 2 and a
     * parent folder ID at 3. Folders nest through that parent column, and the SubFolders links are
     * 20 and 21.
     */
    public static final int COL_TEMPLATE_FOLDER_NAME                                        = 2;
    public static final int COL_TEMPLATE_FOLDER_PARENT_ID                                   = 3;
    public static final int SUB_TEMPLATE_FOLDER                                           = 20; //TemplateFolderRec/SubFolders
    public static final int FOLDER_ANALYSIS_TEMPLATES                                     = 22; //TemplateFolderRec/AnalysisTemplates
    
    //InstanceFolder
    public static final int TABLE_INSTANCE_FOLDER                                         = 82;
    public static final int COL_INSTANCE_FOLDER_NAME                                        = 2;
    public static final int COL_INSTANCE_FOLDER_PARENT_ID                                   = 3;
    public static final int SUB_INSTANCE_FOLDER                                           = 21; //InstanceFolderRec/SubFolders
    public static final int FOLDER_ANALYSIS_INSTANCES                                     = 23; //InstanceFolderRec/AnalysisInstances
    
    //AnalysisTemplate
    public static final int TABLE_ANALYSIS_TEMPLATE                                         = 84;
    /**
     * Analysis templates keep an XML definition and a description beside the name, and point to
     * their template folder through column 5. Analysis instances store a template ID at
     * COL_ANALYSIS_INSTANCE_TEMPLATE_ID, column 5 of table 86.
     */
    public static final int COL_ANALYSIS_TEMPLATE_NAME                                        = 2;
    public static final int COL_ANALYSIS_TEMPLATE_XML_DEF                                    = 3;
    public static final int COL_ANALYSIS_TEMPLATE_DESCRIPTION                                = 4;
    public static final int COL_ANALYSIS_TEMPLATE_FOLDER_ID                                  = 5;
    public static final int ANALYSIS_TEMPLATE_INSTANCES                                    = 24; //AnalysisTemplateRec/Instances    
    
    //AnalysisInstance
    public static final int TABLE_ANALYSIS_INSTANCE                                         = 86;
    /**
     * Analysis instances in table 86 hold name, description, folder ID, template ID, frame size
     * and corner size in columns 2 to 7. They link to sub-categories, tree subjects, KPI
     * definitions, sheets and charts through 34, 30, 32, 59 and 71.
     */
    public static final int COL_ANALYSIS_INSTANCE_NAME                                        = 2;
    public static final int COL_ANALYSIS_INSTANCE_DESCRIPTION                                    = 3;
    public static final int COL_ANALYSIS_INSTANCE_FOLDER_ID                                = 4;
    public static final int COL_ANALYSIS_INSTANCE_TEMPLATE_ID                               = 5;
    public static final int COL_ANALYSIS_INSTANCE_FRAME_SIZE                               = 6;
    public static final int COL_ANALYSIS_INSTANCE_CORNER_SIZE                              = 7;    
    public static final int ANALYSIS_INSTANCE_SUB_CATEGS                                   = 34; //AnalysisInstanceRec/SubCategories
    public static final int ANALYSIS_INSTANCE_TREE_SUBJECTS                                = 30; //AnalysisInstanceRec/TreeSubjects
    public static final int ANALYSIS_INSTANCE_KPIDEFINITIONS                                = 32; //AnalysisInstanceRec/KPIDefinitions
    public static final int ANALYSIS_INSTANCE_SHEETS                                       = 59; //AnalysisInstanceRec/Sheets
    public static final int ANALYSIS_INSTANCE_CHARTS                                        = 71; //AnalysisInstanceRec/Charts
    
    //AnalysisInstanceTreeSubject
    public static final int TABLE_ANALYSIS_INSTANCE_TREE_SUBJECT                                         = 87;    
    /**
     * Each row of table 87 pairs an analysis instance with a tree subject and gives the pair its
     * own style ID, X and Y order numbers, a column width and a row flag. Charts refer to these
     * rows, not to tree subjects, through column 3 of table 96.
     */
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_ID                    = 2;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_TREE_SUBJECT_ID                    = 3;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_STYLE_ID                                 = 4;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ORDER_NUM_X                          = 5;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ORDER_NUM_Y                          = 6;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_COLUMN_WIDTH                                = 7;
    public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_IS_ROW                               = 8;    
    public static final int ANALYSIS_INSTANCE_TREE_SUBJECT_CHARTS                                  = 68; //AnalysisInstanceTreeSubject/Charts

    //AnalysisInstanceKPIDefinition
    public static final int TABLE_ANALYSIS_INSTANCE_KPI_DEFINITION                             = 88;    
    /**
     * KPI definitions in an analysis instance carry a style ID and a column width but no order
     * number, unlike the tree subject and sheet join tables.
     */
    public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_ANALYSIS_INSTANCE_ID                             = 2;
    public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_KPI_DEFINITION_ID                                 = 3;
    public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_STYLE_ID                               = 4;
    public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_COLUMN_WIDTH                               = 5;
    
    //AnalysisInstanceSubCateg
    public static final int TABLE_ANALYSIS_INSTANCE_SUB_CATEG                             = 89;    
    /**
     * The sub-category join holds only the two IDs.
     */
    public static final int COL_ANALYSIS_INSTANCE_SUB_CATEG_ANALYSIS_INSTANCE_ID                    = 2;
    public static final int COL_ANALYSIS_INSTANCE_SUB_CATEG_SUB_CATEG_ID                                 = 3;
    
    //AnalysisInstanceSheet
    public static final int TABLE_ANALYSIS_INSTANCE_SHEET                             = 90;    
    /**
     * Sheets in an analysis instance get a style ID at 4, an order number at 5 and a column width
     * at 6.
     */
    public static final int COL_ANALYSIS_INSTANCE_SHEET_ANALYSIS_INSTANCE_ID                    = 2;
    public static final int COL_ANALYSIS_INSTANCE_SHEET_SHEET_ID                                 = 3;
    public static final int COL_ANALYSIS_INSTANCE_SHEET_STYLE_ID                               = 4;
    public static final int COL_ANALYSIS_INSTANCE_SHEET_ORDER_NUM                               = 5;
    public static final int COL_ANALYSIS_INSTANCE_SHEET_COLUMN_WIDTH                               = 6;
    
    //TopLevelTreeSubject
    public static final int TABLE_TOP_LEVEL_TREE_SUBJECTS                             = 94;    
    /**
     * Top-level tree subjects in table 94 reference a tree subject at column 2 and carry active
     * and visible flags at columns 3 and 4.
     */
    public static final int COL_TOP_LEVEL_TREE_SUBJECTS_TREE_SUBJECT_ID                    = 2;
    public static final int COL_TOP_LEVEL_TREE_SUBJECTS_ACTIVE                                 = 3;
    public static final int COL_TOP_LEVEL_TREE_SUBJECTS_Visible                               = 4;    

    //Chart
    public static final int TABLE_CHART                             = 95;    
    /**
     * A chart stores one analysis instance ID, start and end positions, an order number and a
     * name. Its tree subjects, KPI definitions and sheets are kept in tables 96, 97 and 98, each
     * with the chart ID at column 2 and the target ID at column 3.
     */
    public static final int COL_CHART_ANALYSIS_INSTANCE_ID                    = 2;
    public static final int COL_CHART_START_POSITION                                 = 3;
    public static final int COL_CHART_END_POSITION                               = 4;
    public static final int COL_CHART_ORDER_NUM                               = 5;
    public static final int COL_CHART_NAME                               = 6;
    public static final int CHART_ANALYSIS_INSTANCE_TREE_SUBJECTS                                  = 62; //ChartRec/AnalysisInstanceTreeSubjects
    public static final int CHART_KPIDEFINITIONS                                  = 63; //ChartRec/KPIDefinitions
    public static final int CHART_SHEETS                                   = 64; //ChartRec/Sheets
    
    //ChartAnalysisInstanceTreeSubject
    public static final int TABLE_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT                             = 96;    
    public static final int COL_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT_CHART_ID                    = 2;
    public static final int COL_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_TREE_SUBJECT_ID                               = 3;
    
    //ChartKPIDefinition
    public static final int TABLE_CHART_KPI_DEFINITION                             = 97;    
    public static final int COL_CHART_KPI_DEFINITION_CHART_ID                    = 2;
    public static final int COL_CHART_KPI_DEFINITION_KPI_DEFINITION_ID                               = 3;    
    
    //ChartSheet
    public static final int TABLE_CHART_SHEET                             = 98;    
    public static final int COL_CHART_SHEET_CHART_ID                    = 2;
    public static final int COL_CHART_SHEET_SHEET_ID                               = 3;
    
    //BOProject
    public static final int TABLE_BO_PROJECT                             = 99;    
    /**
     * A project record points to a template folder (column 3) and an instance folder (column 4),
     * and keeps value types, user type numbers and a max index in columns 5 to 7.
     */
    public static final int COL_BO_PROJECT_NAME                    = 2;
    public static final int COL_BO_PROJECT_TEMPLATE_FOLDER_ID                                 = 3;
    public static final int COL_BO_PROJECT_INSTANCE_FOLDER_ID                               = 4;
    public static final int COL_BO_PROJECT_VALUE_TYPES                                   = 5;
    public static final int COL_BO_PROJECT_USER_TYPE_NUMS                               = 6;
    public static final int COL_BO_PROJECT_MAX_INDEX                               = 7;
    
    
}
