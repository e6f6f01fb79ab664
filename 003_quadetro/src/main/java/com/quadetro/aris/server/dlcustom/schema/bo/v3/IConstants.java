/*
 * Numeric schema for version 3 of the data model, shared through interface constants. TABLE_
 * values identify record types, and each record interface in this package repeats its own value as
 * TABLE_ID, so a change to one needs the same change to the other: TABLE_HEDGE and
 * IHEdgeRec.TABLE_ID are both 30. COL_ values give column positions within a table's row.
 * Constants with neither prefix, such as SUB_CATEGORIES, are named for links from one record type
 * to another. These groups are separate number spaces: 40 is both TABLE_SET_DEF and
 * SUB_CATEGORIES, so a bare number does not say which group it belongs to.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

public interface IConstants {
	///version of data model
	int VERSION                                                             = 3;
	
	
	/**
	 * Declared once for every table. No COL_ constant below reuses 1, and most tables number their
	 * own columns from 2, right after this one.
	 */
	int	COL_OBJECT_ID																												= 1;
	
	int	TABLE_STYLE= 10;
	int	COL_STYLE_COLOR                                                     = 2;
	int	COL_STYLE_BACKGROUND_COLOR                                          = 3;
	int	COL_STYLE_ORIENTATION                                               = 4;
	int	COL_STYLE_FONT                                                      = 5;
	/**
	 * These three links go with the STYLE_ID column of the analysis-instance join tables for tree
	 * subjects, KPI definitions and sheets, which is column 4 in all three of them.
	 */
	int	STYLE_ANALYSIS_INSTANCE_TREE_SUBJECT                                = 65;
	int	STYLE_ANALYSIS_INSTANCE_KPI_DEFINITION                              = 66;
	int	STYLE_ANALYSIS_INSTANCE_SHEET                                       = 67;

	int	TABLE_STRUCTURAL_CATEGORY= 12;
	int	COL_STRUCTURAL_CATEGORY_NAME                                        = 2;
	int	COL_STRUCTURAL_CATEGORY_OREDER_NUM                                  = 3;
	/**
	 * No link is declared for the opposite direction; a sub-category row instead holds its
	 * structural category's ID in column 4, COL_SUB_CATEGORY_STRUCTURAL_CATEGORY_ID.
	 */
	int	SUB_CATEGORIES                                                      = 40;

	int	TABLE_SUB_CATEGORY= 13;
	int	COL_SUB_CATEGORY_NAME                                               = 2;
	int	COL_SUB_CATEGORY_OREDER_NUM                                         = 3;
	int	COL_SUB_CATEGORY_STRUCTURAL_CATEGORY_ID                             = 4;
	int	COL_SUB_CATEGORY_IS_ENABLED                                         = 5;
	int	SUB_CATEG_ANALYSIS_INSTANCES                                        = 35;
	/**
	 * A sheet row has two sub-category ID columns, 3 and 4, and links 41 and 42 are named for the
	 * first and second of them, one link per column.
	 */
	int	SUB_CATEGORY_SHEETS_AS_1                                            = 41;
	int	SUB_CATEGORY_SHEETS_AS_2                                            = 42;

	int	TABLE_USER= 14;
	int	COL_USER_NAME                                                       = 2;
	int	COL_USER_PASSWORD                                                   = 3;

	int	TABLE_SYMBOL= 18;
	int	COL_SYMBOL_NAME                                                     = 2;
	int	COL_SYMBOL_SYMBOL_NUM                                               = 3;
	int	COL_SYMBOL_EDGE_COLOR                                               = 4;
	int	COL_SYMBOL_FILL_COLOR                                               = 5;
	int	COL_SYMBOL_EDGE_STYLE                                               = 6;
	int	COL_SYMBOL_PRIORITY                                                 = 7;
	int	COL_SYMBOL_ROOT_ORDER                                               = 8;
	int	COL_SYMBOL_PRIO_ORDER                                               = 9;
	int	COL_SYMBOL_IS_NODE                                                  = 10;
	/**
	 * SYMBOL_USER_TYPES (74) goes with the user type's column 2, COL_USER_TYPE_SYMBOL_ID.
	 * SYMBOL_KPI_DEFINITIONS (81) mirrors KPI_DEFINITION_SYMBOLS (80), and the link rows for that
	 * pair sit in TABLE_KPI_DEFINITION_SYMBOL (57).
	 */
	int	SYMBOL_USER_TYPES                                                   = 74;
	int	SYMBOL_KPI_DEFINITIONS                                              = 81;

	int	TABLE_USER_TYPE= 19;
	int	COL_USER_TYPE_SYMBOL_ID                                             = 2;
	int	COL_USER_TYPE_TYPE_NUM                                              = 3;
	int	COL_USER_TYPE_TYPE_NAME                                             = 4;
	int	COL_USER_TYPE_LTYPE_NAME                                            = 5;
	int	USER_TYPE_KPI_DEFINITIONS                                           = 73;
	int	USER_TYPE_GRAPH_OBJECT                                              = 75;
	/**
	 * Graph-object columns take positions 2 to 4. Because IHEdgeRec extends IBOGraphObjectRec,
	 * hedge columns continue at 5 instead of restarting at 2; named graph objects also start at 5.
	 */
	int	TABLE_BO_GRAPH_OBJECT= 4;

	int	COL_BO_GRAPH_OBJECT_USER_TYPE_ID                                    = 2;
	int	COL_BO_GRAPH_OBJECT_BO_TYPE_NUM                                     = 3;
	int	COL_BO_GRAPH_OBJECT_USER_TYPE_NUM                                   = 4;

	/**
	 * Links 1 and 2 are the two directions over TABLE_BO_GRAPH_OBJECT_CONNECTION (35), whose
	 * PRED_ID and SUCC_ID are columns 2 and 3.
	 */
	int	BO_GRAPH_OBJECT_PREDECESSORS                                        = 1;
	int	BO_GRAPH_OBJECT_SUCCESSORS                                          = 2;
	/**
	 * This link (7) and SET_INSTANCE_GRAPH_OBJECTS (8) are the two sides of
	 * TABLE_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION (46).
	 */
	int	BO_GRAPH_OBJECT_SET_INSTANCES                                       = 7;

	int	TABLE_BO_NAMED_GRAPH_OBJECT= 5;
	int	COL_BO_NAMED_GRAPH_OBJECT_NAME                                      = 5;
	int	COL_BO_NAMED_GRAPH_OBJECT_FID                                       = 6;

	int	TABLE_SUBJECT_FOLDER= 20;

	/**
	 * Numbering starts at 7, just past columns 5 and 6, which TABLE_BO_NAMED_GRAPH_OBJECT uses for
	 * name and FID. The tree-subject description column is also 7.
	 */
	int	COL_SUBJECT_FOLDER_IS_VISIBLE                                       = 7;
	int	COL_SUBJECT_FOLDER_FOLDER_KIND                                      = 8;

	int	TABLE_TREE_SUBJECT= 25;


	int	COL_TREE_SUBJECT_DESCRIPTION                                        = 7;

	/**
	 * Links 3 and 4 are the tree-subject side of hedge rows, which hold the parent and child
	 * tree-subject IDs in columns 6 and 7.
	 */
	int	TREE_SUBJECT_CHILD_HEDGES                                           = 3;
	int	TREE_SUBJECT_PARENT_HEDGES                                          = 4;
	int	TREE_SUBJECT_ANALYSIS_INSTANCES                                     = 31;
	/**
	 * This link (6) and KPI_DEFINITION_TREE_SUBJECTS (5) are the two sides of
	 * TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION (58).
	 */
	int	TREE_SUBJECT_KPI_DEFINITIONS                                        = 6;
	/**
	 * This link (60) mirrors NORMAL_RATIO_NODE_TREE_SUBJECTS (61); the join rows for the pair sit
	 * in TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN (83).
	 */
	int	TREE_SUBJECT_RATIO_NODES                                            = 60;

	int	TABLE_HEDGE= 30;


	int	COL_HEDGE_NAVIGATION_FLAG                                           = 5;
	int	COL_HEDGE_PARENT_TREE_SUBJECT_ID                                    = 6;
	int	COL_HEDGE_CHILD_TREE_SUBJECT_ID                                     = 7;

	int	TABLE_BO_GRAPH_OBJECT_CONNECTION= 35;
	int	COL_BO_GRAPH_OBJECT_CONNECTION_PRED_ID                              = 2;
	int	COL_BO_GRAPH_OBJECT_CONNECTION_SUCC_ID                              = 3;

	int	TABLE_BORules= 92;
	int	COL_BORules_NAME                                                    = 2;
	int	COL_BORules_XML_DOC                                                 = 3;
	int	COL_BORules_MAPPING_DEF                                             = 4;
	int	COL_BORules_DESCRIPTION                                             = 5;
	int	COL_BORules_ACTIVE                                                  = 6;
	/**
	 * This link (50) goes with the sheet's column 5, COL_SHEET_RULES_ID, which holds a rules row's
	 * ID.
	 */
	int	RULES_SHEET                                                         = 50;

	int	TABLE_SET_DEF= 40;
	int	COL_SET_DEF_NAME                                                    = 2;
	/**
	 * These two links go with the set-definition ID column, which is column 2 in set instances and
	 * column 3 in set members.
	 */
	int	SET_DEF_SET_INSTANCES                                               = 9;
	int	SET_DEF_SET_MEMBER                                                  = 10;

	int	TABLE_SET_MEMBER= 42;
	int	COL_SET_MEMBER_FID                                                  = 2;
	int	COL_SET_MEMBER_SET_DEF_ID                                           = 3;

	int	TABLE_SET_INSTANCE= 44;
	int	COL_SET_INSTANCE_SET_DEF_ID                                         = 2;
	int	SET_INSTANCE_GRAPH_OBJECTS                                          = 8;
	/**
	 * SET_INSTANCE_SHEETS (83) and SHEET_SET_INSTANCES (82) are the two sides of
	 * TABLE_SHEET_SET_INSTANCE (64). Here 83 is a link number and is unrelated to table 83.
	 */
	int	SET_INSTANCE_SHEETS                                                 = 83;

	int	TABLE_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION= 46;
	int	COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_BO_GRAPH_OBJECT_ID      = 2;
	int	COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_SET_INSTANCE_ID         = 3;
	int	TABLE_KPI_DEFINITION= 55;

	int	COL_KPI_DEFINITION_NAME                                             = 2;
	int	COL_KPI_DEFINITION_TYPE_NAME                                        = 3;
	int	COL_KPI_DEFINITION_FID                                              = 4;
	int	COL_KPI_DEFINITION_DEFAULT_VISIBLE_FLAG                             = 5;
	int	COL_KPI_DEFINITION_IMMUTABLE                                        = 6;
	int	COL_KPI_DEFINITION_GROUP_TYPE                                       = 7;
	int	COL_KPI_DEFINITION_KPI_KIND                                         = 8;

	/**
	 * This link (18) goes with column 7 of normal ratio nodes, COL_NORMAL_RATIO_NODE_KPI_ID.
	 */
	int	KPI_DEFINITION_RATIO_NODES                                          = 18;
	/**
	 * Each of these KPI links pairs with a reverse: 33 with 32, 72 with 73, 80 with 81. Their join
	 * rows sit in tables 88, 56 and 57.
	 */
	int	KPI_DEFINITION_ANALYSIS_INSTANCES                                   = 33;
	int	KPI_DEFINITION_USER_TYPES                                           = 72;
	int	KPI_DEFINITION_SYMBOLS                                              = 80;
	int	KPI_DEFINITION_TREE_SUBJECTS                                        = 5;
	/**
	 * KPI_DEFINITION_CHARTS (69) and CHART_KPIDEFINITIONS (63) are the two sides of
	 * TABLE_CHART_KPI_DEFINITION (97).
	 */
	int	KPI_DEFINITION_CHARTS                                               = 69;

	int	TABLE_KPI_DEFINITION_USER_TYPE= 56;
	int	COL_KPI_DEFINITION_USER_TYPE_KPI_DEFINITION_ID                      = 2;
	int	COL_KPI_DEFINITION_USER_TYPE_USER_TYPE_ID                           = 3;
	int	COL_KPI_DEFINITION_USER_TYPE_ORDER_NUM                              = 4;

	int	TABLE_KPI_DEFINITION_SYMBOL= 57;
	int	COL_KPI_DEFINITION_SYMBOL_KPI_DEFINITION_ID                         = 2;
	int	COL_KPI_DEFINITION_SYMBOL_USER_SYMBOL_ID                            = 3;
	int	COL_KPI_DEFINITION_SYMBOL_ORDER_NUM                                 = 4;

	int	TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION= 58;
	int	COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_KPI_DEFINITION_ID        = 2;
	int	COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_TREE_SUBJECT_ID          = 3;

	int	TABLE_SHEET= 62;
	int	COL_SHEET_NAME                                                      = 2;
	int	COL_SHEET_SUB_CATEGORY_ID_1                                         = 3;
	int	COL_SHEET_SUB_CATEGORY_ID_2                                         = 4;
	int	COL_SHEET_RULES_ID                                                  = 5;
	int	COL_SHEET_IS_ENABLED                                                = 6;
	int	SHEET_CHARTS                                                        = 70;
	int	SHEET_SET_INSTANCES                                                 = 82;

	/**
	 * SHEET_ANALYSIS_INSTANCES (58) mirrors ANALYSIS_INSTANCE_SHEETS (59) over table 90.
	 * SHEET_RATIO_NODES (16) goes with the ratio node's column 2, COL_RATIO_NODE_SHEET_ID.
	 */
	int	SHEET_ANALYSIS_INSTANCES                                            = 58;
	int	SHEET_RATIO_NODES                                                   = 16;

	int	TABLE_SHEET_SET_INSTANCE= 64;
	int	COL_SHEET_SET_INSTANCE_SHEET_ID                                     = 2;
	int	COL_SHEET_SET_INSTANCE_SET_INSTANCE_ID                              = 3;

	int	TABLE_RATIO_NODE= 6;
	int	COL_RATIO_NODE_SHEET_ID                                             = 2;
	int	COL_RATIO_NODE_STRING_VALUE                                         = 3;
	int	COL_RATIO_NODE_TYPE_VALUE                                           = 4;
	int	COL_RATIO_NODE_OP_CODE                                              = 5;
	int	COL_RATIO_NODE_CALC_ACCURACY                                        = 6;

	/**
	 * Both links run over TABLE_RATIO_NODE_CXN (81), whose PRED_ID and SUCC_ID are columns 2 and
	 * 3.
	 */
	int	RATIO_NODE_PARENTS                                                  = 54;
	int	RATIO_NODE_CHILDREN                                                 = 55;

	int	TABLE_NORMAL_RATIO_NODE= 78;
	/**
	 * Ratio-node columns end at 6, so this column is 7, matching INormalRatioNodeRec extending
	 * IRatioNodeRec.
	 */
	int	COL_NORMAL_RATIO_NODE_KPI_ID                                        = 7;

	int	NORMAL_RATIO_NODE_TREE_SUBJECTS                                     = 61;

	/**
	 * No COL_ constants are declared for this table.
	 */
	int	TABLE_SIMPLE_RATIO_NODE= 79;

	int	TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN= 83;
	int	COL_NORMAL_RATIO_NODE_SUBJECT_CXN_RATIO_NODE_ID                     = 2;
	int	COL_NORMAL_RATIO_NODE_SUBJECT_CXN_TREE_SUBJECT_ID                   = 3;
	int	TABLE_RATIO_NODE_CXN= 81;

	int	COL_RATIO_NODE_CXN_PRED_ID                                          = 2;
	int	COL_RATIO_NODE_CXN_SUCC_ID                                          = 3;
	int	COL_RATIO_NODE_CXN_ORDER_NUM                                        = 4;

	int	TABLE_TEMPLATE_FOLDER= 80;

	int	COL_TEMPLATE_FOLDER_NAME                                            = 2;
	int	COL_TEMPLATE_FOLDER_PARENT_ID                                       = 3;
	/**
	 * SUB_TEMPLATE_FOLDER (20) and SUB_INSTANCE_FOLDER (21) go with the PARENT_ID column 3 of each
	 * folder table. FOLDER_ANALYSIS_TEMPLATES (22) and FOLDER_ANALYSIS_INSTANCES (23) go with the
	 * FOLDER_ID columns, which are 5 for templates and 4 for instances.
	 */
	int	SUB_TEMPLATE_FOLDER                                                 = 20;
	int	FOLDER_ANALYSIS_TEMPLATES                                           = 22;

	int	TABLE_INSTANCE_FOLDER= 82;
	int	COL_INSTANCE_FOLDER_NAME                                            = 2;
	int	COL_INSTANCE_FOLDER_PARENT_ID                                       = 3;
	int	SUB_INSTANCE_FOLDER                                                 = 21;
	int	FOLDER_ANALYSIS_INSTANCES                                           = 23;

	int	TABLE_ANALYSIS_TEMPLATE= 84;
	int	COL_ANALYSIS_TEMPLATE_NAME                                          = 2;
	int	COL_ANALYSIS_TEMPLATE_XML_DEF                                       = 3;
	int	COL_ANALYSIS_TEMPLATE_DESCRIPTION                                   = 4;
	int	COL_ANALYSIS_TEMPLATE_FOLDER_ID                                     = 5;
	/**
	 * This link (24) goes with the instance's column 5, COL_ANALYSIS_INSTANCE_TEMPLATE_ID.
	 */
	int	ANALYSIS_TEMPLATE_INSTANCES                                         = 24;

	int	TABLE_ANALYSIS_INSTANCE= 86;

	int	COL_ANALYSIS_INSTANCE_NAME                                          = 2;
	int	COL_ANALYSIS_INSTANCE_DESCRIPTION                                   = 3;
	int	COL_ANALYSIS_INSTANCE_FOLDER_ID                                     = 4;
	int	COL_ANALYSIS_INSTANCE_TEMPLATE_ID                                   = 5;
	int	COL_ANALYSIS_INSTANCE_FRAME_SIZE                                    = 6;
	int	COL_ANALYSIS_INSTANCE_CORNER_SIZE                                   = 7;
	/**
	 * Each analysis-instance link pairs with a reverse: 34 with 35, 30 with 31, 32 with 33, and 59
	 * with 58. Charts (71) go with COL_CHART_ANALYSIS_INSTANCE_ID, column 2.
	 */
	int	ANALYSIS_INSTANCE_SUB_CATEGS                                        = 34;
	int	ANALYSIS_INSTANCE_TREE_SUBJECTS                                     = 30;
	int	ANALYSIS_INSTANCE_KPIDEFINITIONS                                    = 32;

	int	ANALYSIS_INSTANCE_SHEETS                                            = 59;
	int	ANALYSIS_INSTANCE_CHARTS                                            = 71;

	/**
	 * Besides the two IDs, this join table carries layout data: style, X and Y order, column width
	 * and a row flag in columns 4 to 8.
	 */
	int	TABLE_ANALYSIS_INSTANCE_TREE_SUBJECT= 87;

	int	COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_ID             = 2;
	int	COL_ANALYSIS_INSTANCE_TREE_SUBJECT_TREE_SUBJECT_ID                  = 3;
	int	COL_ANALYSIS_INSTANCE_TREE_SUBJECT_STYLE_ID                         = 4;
	int	COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ORDER_NUM_X                      = 5;
	int	COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ORDER_NUM_Y                      = 6;
	int	COL_ANALYSIS_INSTANCE_TREE_SUBJECT_COLUMN_WIDTH                     = 7;
	int	COL_ANALYSIS_INSTANCE_TREE_SUBJECT_IS_ROW                           = 8;

	/**
	 * This link (68) and CHART_ANALYSIS_INSTANCE_TREE_SUBJECTS (62) are the two sides of table 96.
	 * That table's column 3 holds the ID of a table-87 row, not a tree subject's ID.
	 */
	int	ANALYSIS_INSTANCE_TREE_SUBJECT_CHARTS                               = 68;

	int	TABLE_ANALYSIS_INSTANCE_KPI_DEFINITION= 88;
	int	COL_ANALYSIS_INSTANCE_KPI_DEFINITION_ANALYSIS_INSTANCE_ID           = 2;
	int	COL_ANALYSIS_INSTANCE_KPI_DEFINITION_KPI_DEFINITION_ID              = 3;
	int	COL_ANALYSIS_INSTANCE_KPI_DEFINITION_STYLE_ID                       = 4;
	int	COL_ANALYSIS_INSTANCE_KPI_DEFINITION_COLUMN_WIDTH                   = 5;

	int	TABLE_ANALYSIS_INSTANCE_SUB_CATEG= 89;
	int	COL_ANALYSIS_INSTANCE_SUB_CATEG_ANALYSIS_INSTANCE_ID                = 2;
	int	COL_ANALYSIS_INSTANCE_SUB_CATEG_SUB_CATEG_ID                        = 3;

	int	TABLE_ANALYSIS_INSTANCE_SHEET= 90;
	int	COL_ANALYSIS_INSTANCE_SHEET_ANALYSIS_INSTANCE_ID                    = 2;
	int	COL_ANALYSIS_INSTANCE_SHEET_SHEET_ID                                = 3;
	int	COL_ANALYSIS_INSTANCE_SHEET_STYLE_ID                                = 4;
	int	COL_ANALYSIS_INSTANCE_SHEET_ORDER_NUM                               = 5;
	int	COL_ANALYSIS_INSTANCE_SHEET_COLUMN_WIDTH                            = 6;

	int	TABLE_TOP_LEVEL_TREE_SUBJECTS= 94;
	int	COL_TOP_LEVEL_TREE_SUBJECTS_TREE_SUBJECT_ID                         = 2;
	int	COL_TOP_LEVEL_TREE_SUBJECTS_ACTIVE                                  = 3;
	int	COL_TOP_LEVEL_TREE_SUBJECTS_Visible                                 = 4;
	int	TABLE_CHART= 95;

	int	COL_CHART_ANALYSIS_INSTANCE_ID                                      = 2;
	int	COL_CHART_START_POSITION                                            = 3;
	int	COL_CHART_END_POSITION                                              = 4;
	int	COL_CHART_ORDER_NUM                                                 = 5;
	int	COL_CHART_NAME                                                      = 6;
	int	CHART_ANALYSIS_INSTANCE_TREE_SUBJECTS                               = 62;
	int	CHART_KPIDEFINITIONS                                                = 63;
	/**
	 * CHART_SHEETS (64) and SHEET_CHARTS (70) are the two sides of TABLE_CHART_SHEET (98).
	 */
	int	CHART_SHEETS                                                        = 64;

	int	TABLE_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT= 96;

	int	COL_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT_CHART_ID                   = 2;
	int	COL_CHART_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_TREE_SUBJECT_ID = 3;

	int	TABLE_CHART_KPI_DEFINITION= 97;
	int	COL_CHART_KPI_DEFINITION_CHART_ID                                   = 2;
	int	COL_CHART_KPI_DEFINITION_KPI_DEFINITION_ID                          = 3;

	int	TABLE_CHART_SHEET= 98;
	int	COL_CHART_SHEET_CHART_ID                                            = 2;
	int	COL_CHART_SHEET_SHEET_ID                                            = 3;

	/**
	 * A project refers to one template folder and one instance folder through columns 3 and 4.
	 */
	int	TABLE_BO_PROJECT= 99;
	int	COL_BO_PROJECT_NAME                                                 = 2;
	int	COL_BO_PROJECT_TEMPLATE_FOLDER_ID                                   = 3;
	int	COL_BO_PROJECT_INSTANCE_FOLDER_ID                                   = 4;
	int	COL_BO_PROJECT_VALUE_TYPES                                          = 5;
	int	COL_BO_PROJECT_USER_TYPE_NUMS                                       = 6;
}
