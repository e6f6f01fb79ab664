/*
 * Numeric identifiers for the v2 business-object schema: TABLE_ constants select a table, COL_
 * constants select a column in it, and constants with neither prefix form a third numbering,
 * grouped under the table they are declared with. Each record interface in this package sets its
 * TABLE_ID to one TABLE_ value and offers accessors that line up with that table's COL_ constants.
 * For example, ISheetRec's name, two sub-category IDs and rules ID match COL_SHEET_NAME through
 * COL_SHEET_RULES_ID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

/**
 * All TABLE_ values are distinct, and so are the unprefixed ones among themselves, but the two
 * groups overlap: 40 is both TABLE_SET_DEF and SUB_CATEGORIES, and 35 is both
 * TABLE_BO_GRAPH_OBJECT_CONNECTION and SUB_CATEG_ANALYSIS_INSTANCES, so a number taken from one
 * group cannot be looked up in the other.
 */
public interface IConstants {
	/**
	 * Schema version these constants describe, agreeing with the v2 package name.
	 */
	public static final int VERSION = 2;
	
	/**
	 * No other COL_ constant uses 1; a table's own columns follow it from 2, or later when its
	 * record interface extends another record and continues that record's numbering.
	 */
	public static final int COL_OBJECT_ID = 1;
	
	public static final int TABLE_STRUCTURAL_CATEGORY = 12;
	public static final int COL_STRUCTURAL_CATEGORY_NAME = 2;
	public static final int COL_STRUCTURAL_CATEGORY_OREDER_NUM = 3;
	public static final int SUB_CATEGORIES = 40;
	
	/**
	 * Column 4 links a sub-category to its structural category and is what
	 * ISubCategoryRec.getStructuralCategoryID returns.
	 */
	public static final int TABLE_SUB_CATEGORY = 13;
	public static final int COL_SUB_CATEGORY_NAME = 2;
	public static final int COL_SUB_CATEGORY_OREDER_NUM = 3;
	public static final int COL_SUB_CATEGORY_STRUCTURAL_CATEGORY_ID = 4;
	public static final int SUB_CATEG_ANALYSIS_INSTANCES = 35;
	public static final int SUB_CATEGORY_SHEETS_AS_1 = 41;
	public static final int SUB_CATEGORY_SHEETS_AS_2 = 42;
	
	public static final int TABLE_USER = 14;
	public static final int COL_USER_NAME = 2;
	public static final int COL_USER_PASSWORD = 3;
	
	/**
	 * Graph objects use columns 2 and 3, so hedges, whose IHEdgeRec extends IBOGraphObjectRec,
	 * continue at 4; tree subjects, whose ITreeSubjectRec extends IBONamedGraphObjectRec with its
	 * columns 4 and 5, continue at 6.
	 */
	public static final int TABLE_BO_GRAPH_OBJECT = 4;
	public static final int COL_BO_GRAPH_OBJECT_BO_TYPE_NUM = 2;
	public static final int COL_BO_GRAPH_OBJECT_USER_TYPE_NUM = 3;
	public static final int BO_GRAPH_OBJECT_PREDECESSORS = 1;
	public static final int BO_GRAPH_OBJECT_SUCCESSORS = 2;
	public static final int BO_GRAPH_OBJECT_SET_INSTANCES = 7;
	
	public static final int TABLE_BO_NAMED_GRAPH_OBJECT = 5;
	public static final int COL_BO_NAMED_GRAPH_OBJECT_NAME = 4;
	public static final int COL_BO_NAMED_GRAPH_OBJECT_FID = 5;
	
	public static final int TABLE_SUBJECT_FOLDER = 20;
	
	public static final int TABLE_TREE_SUBJECT = 25;
	public static final int COL_TREE_SUBJECT_DESCRIPTION = 6;
	public static final int TREE_SUBJECT_CHILD_HEDGES = 3;
	public static final int TREE_SUBJECT_PARENT_HEDGES = 4;
	public static final int TREE_SUBJECT_SUBJECTS = 43;
	public static final int TREE_SUBJECT_KPI_DEFINITIONS = 6;
	public static final int TREE_SUBJECT_ANALYSIS_INSTANCES = 31;
	
	/**
	 * Columns 5 and 6 hold the two tree subjects a hedge joins, parent first, matching
	 * getParentTreeSubjectID and getChildTreeSubjectID.
	 */
	public static final int TABLE_HEDGE = 30;
	public static final int COL_HEDGE_NAVIGATION_FLAG = 4;
	public static final int COL_HEDGE_PARENT_TREE_SUBJECT_ID = 5;
	public static final int COL_HEDGE_CHILD_TREE_SUBJECT_ID = 6;
	
	/**
	 * Link tables like this one keep the two connected object IDs in columns 2 and 3; the same
	 * layout recurs in tables 46, 58, 83 and 87 to 90, and in 81 with an order number added in
	 * column 4.
	 */
	public static final int TABLE_BO_GRAPH_OBJECT_CONNECTION = 35;
	public static final int COL_BO_GRAPH_OBJECT_CONNECTION_PRED_ID = 2;
	public static final int COL_BO_GRAPH_OBJECT_CONNECTION_SUCC_ID = 3;
	
	/**
	 * Rules rows hold a name, an XML document, a mapping definition, a description and an active
	 * flag in columns 2 to 6; sheets point at them through COL_SHEET_RULES_ID.
	 */
	public static final int TABLE_BORules = 92;
	public static final int COL_BORules_NAME = 2;
	public static final int COL_BORules_XML_DOC = 3;
	public static final int COL_BORules_MAPPING_DEF = 4;
	public static final int COL_BORules_DESCRIPTION = 5;
	public static final int COL_BORules_ACTIVE = 6;
	public static final int RULES_SHEET = 50;
	
	/**
	 * A set definition is referenced by ID from set members, in column 3 of TABLE_SET_MEMBER, and
	 * from set instances, in column 2 of TABLE_SET_INSTANCE.
	 */
	public static final int TABLE_SET_DEF = 40;
	public static final int COL_SET_DEF_NAME = 2;
	public static final int SET_DEF_SET_INSTANCES = 9;
	public static final int SET_DEF_SET_MEMBER = 10;
	
	public static final int TABLE_SET_MEMBER = 42;
	public static final int COL_SET_MEMBER_FID = 2;
	public static final int COL_SET_MEMBER_SET_DEF_ID = 3;

	public static final int TABLE_SET_INSTANCE = 44;
	public static final int COL_SET_INSTANCE_SET_DEF_ID = 2;
	public static final int SET_INSTANCE_GRAPH_OBJECTS = 8;
	
	public static final int TABLE_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION = 46;
	public static final int COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_BO_GRAPH_OBJECT_ID = 2;
	public static final int COL_BO_GRAPH_OBJECT_SET_INSTANCE_CONNECTION_SET_INSTANCE_ID = 3;
	
	public static final int TABLE_KPI_DEFINITION = 55;
	public static final int COL_KPI_DEFINITION_NAME = 2;
	public static final int COL_KPI_DEFINITION_TYPE_NAME = 3;
	public static final int COL_KPI_DEFINITION_FID = 4;
	public static final int COL_KPI_DEFINITION_DEFAULT_VISIBLE_FLAG = 5;
	public static final int COL_KPI_DEFINITION_GROUP_TYPE = 6;
	public static final int KPI_DEFINITION_KPIS = 44;
	public static final int KPI_DEFINITION_TREE_SUBJECTS = 5;
	public static final int KPI_DEFINITION_ANALYSIS_INSTANCES = 33;
	
	public static final int TABLE_KPI_DEFINITION_TREE_SUBJECT_CONNECTION = 58;
	public static final int COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_KPI_DEFINITION_ID = 2;
	public static final int COL_KPI_DEFINITION_TREE_SUBJECT_CONNECTION_TREE_SUBJECT_ID = 3;
	
	/**
	 * A sheet holds two separate sub-category IDs in columns 3 and 4 and a rules ID in column 5;
	 * subjects, KPIs and ratio nodes each refer back to a sheet through their own sheet-ID column.
	 */
	public static final int TABLE_SHEET = 62;
	public static final int COL_SHEET_NAME = 2;
	public static final int COL_SHEET_SUB_CATEGORY_ID_1 = 3;
	public static final int COL_SHEET_SUB_CATEGORY_ID_2 = 4;
	public static final int COL_SHEET_RULES_ID = 5;
	public static final int SHEET_ANALYSIS_INSTANCES = 58;
	public static final int SHEET_SUBJECTS = 14;
	public static final int SHEET_KPIS = 15;
	public static final int SHEET_RATIO_NODES = 16;
	
	public static final int TABLE_SUBJECT = 70;
	public static final int COL_SUBJECT_NAME = 2;
	public static final int COL_SUBJECT_SHEET_ID = 3;
	public static final int COL_SUBJECT_TREE_SUBJECT_ID = 4;
	public static final int SUBJECT_RATIO_NODES = 60;
	
	public static final int TABLE_KPI = 72;
	public static final int COL_KPI_SHEET_ID = 2;
	public static final int COL_KPI_KPI_DEFINITION_ID = 3;
	public static final int KPI_RATIO_NODES = 18;
	
	/**
	 * Ratio-node columns run from 2 to 6; TABLE_NORMAL_RATIO_NODE continues at 7 with its KPI ID
	 * because INormalRatioNodeRec extends IRatioNodeRec, while TABLE_SIMPLE_RATIO_NODE adds no
	 * column.
	 */
	public static final int TABLE_RATIO_NODE = 6;
	public static final int COL_RATIO_NODE_SHEET_ID = 2;
	public static final int COL_RATIO_NODE_STRING_VALUE = 3;
	public static final int COL_RATIO_NODE_TYPE_VALUE = 4;
	public static final int COL_RATIO_NODE_OP_CODE = 5;
	public static final int COL_RATIO_NODE_CALC_ACCURACY = 6;
	public static final int RATIO_NODE_PARENTS = 54;
	public static final int RATIO_NODE_CHILDREN = 55;
	
	public static final int TABLE_NORMAL_RATIO_NODE = 78;
	public static final int COL_NORMAL_RATIO_NODE_KPI_ID = 7;
	public static final int NORMAL_RATIO_NODE_SUBJECTS = 61;
	
	public static final int TABLE_SIMPLE_RATIO_NODE = 79;
	
	public static final int TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN = 83;
	public static final int COL_NORMAL_RATIO_NODE_SUBJECT_CXN_RATIO_NODE_ID = 2;
	public static final int COL_NORMAL_RATIO_NODE_SUBJECT_CXN_SUBJECT_ID = 3;
	
	public static final int TABLE_RATIO_NODE_CXN = 81;
	public static final int COL_RATIO_NODE_CXN_PRED_ID = 2;
	public static final int COL_RATIO_NODE_CXN_SUCC_ID = 3;
	public static final int COL_RATIO_NODE_CXN_ORDER_NUM = 4;

	/**
	 * Template and instance folders share one layout, a name in column 2 and a parent folder ID in
	 * column 3, and a project refers to one of each through columns 3 and 4 of TABLE_BO_PROJECT.
	 */
	public static final int TABLE_TEMPLATE_FOLDER = 80;
	public static final int COL_TEMPLATE_FOLDER_NAME = 2;
	public static final int COL_TEMPLATE_FOLDER_PARENT_ID = 3;
	public static final int SUB_TEMPLATE_FOLDER = 20;
	public static final int FOLDER_ANALYSIS_TEMPLATES = 22;
	
	public static final int TABLE_INSTANCE_FOLDER = 82;
	public static final int COL_INSTANCE_FOLDER_NAME = 2;
	public static final int COL_INSTANCE_FOLDER_PARENT_ID = 3;
	public static final int SUB_INSTANCE_FOLDER = 21;
	public static final int FOLDER_ANALYSIS_INSTANCES = 23;
	
	public static final int TABLE_ANALYSIS_TEMPLATE = 84;
	public static final int COL_ANALYSIS_TEMPLATE_NAME = 2;
	public static final int COL_ANALYSIS_TEMPLATE_XML_DEF = 3;
	public static final int COL_ANALYSIS_TEMPLATE_DESCRIPTION = 4;
	public static final int COL_ANALYSIS_TEMPLATE_FOLDER_ID = 5;
	public static final int ANALYSIS_TEMPLATE_INSTANCES = 24;
	
	/**
	 * An analysis instance refers to its folder in column 4 and to its analysis template in column
	 * 5.
	 */
	public static final int TABLE_ANALYSIS_INSTANCE = 86;
	public static final int COL_ANALYSIS_INSTANCE_NAME = 2;
	public static final int COL_ANALYSIS_INSTANCE_DESCRIPTION = 3;
	public static final int COL_ANALYSIS_INSTANCE_FOLDER_ID = 4;
	public static final int COL_ANALYSIS_INSTANCE_TEMPLATE_ID = 5;
	public static final int ANALYSIS_INSTANCE_TREE_SUBJECTS = 30;
	public static final int ANALYSIS_INSTANCE_KPIDEFINITIONS = 32;
	public static final int ANALYSIS_INSTANCE_SUB_CATEGS = 34;
	public static final int ANALYSIS_INSTANCE_SHEETS = 59;
	
	public static final int TABLE_ANALYSIS_INSTANCE_TREE_SUBJECT = 87;
	public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_ANALYSIS_INSTANCE_ID = 2;
	public static final int COL_ANALYSIS_INSTANCE_TREE_SUBJECT_TREE_SUBJECT_ID = 3;
	
	public static final int TABLE_ANALYSIS_INSTANCE_KPI_DEFINITION = 88;
	public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_ANALYSIS_INSTANCE_ID = 2;
	public static final int COL_ANALYSIS_INSTANCE_KPI_DEFINITION_KPI_DEFINITION_ID = 3;

	public static final int TABLE_ANALYSIS_INSTANCE_SUB_CATEG = 89;
	public static final int COL_ANALYSIS_INSTANCE_SUB_CATEG_ANALYSIS_INSTANCE_ID = 2;
	public static final int COL_ANALYSIS_INSTANCE_SUB_CATEG_SUB_CATEG_ID = 3;

	public static final int TABLE_ANALYSIS_INSTANCE_SHEET = 90;
	public static final int COL_ANALYSIS_INSTANCE_SHEET_ANALYSIS_INSTANCE_ID = 2;
	public static final int COL_ANALYSIS_INSTANCE_SHEET_SHEET_ID = 3;
	
	/**
	 * Each row refers to one tree subject by ID in column 2 and carries independent active and
	 * visible flags in columns 3 and 4.
	 */
	public static final int TABLE_TOP_LEVEL_TREE_SUBJECTS = 94;
	public static final int COL_TOP_LEVEL_TREE_SUBJECTS_TREE_SUBJECT_ID = 2;
	public static final int COL_TOP_LEVEL_TREE_SUBJECTS_ACTIVE = 3;
	public static final int COL_TOP_LEVEL_TREE_SUBJECTS_Visible = 4;
	
	public static final int TABLE_BO_PROJECT = 99;
	public static final int COL_BO_PROJECT_NAME = 2;
	public static final int COL_BO_PROJECT_TEMPLATE_FOLDER_ID = 3;
	public static final int COL_BO_PROJECT_INSTANCE_FOLDER_ID = 4;
	public static final int COL_BO_PROJECT_VALUE_TYPES = 5;
	public static final int COL_BO_PROJECT_USER_TYPE_NUMS = 6;
}
