package com.quadetro.aris.server.dlcustom.schema.aris.v23;

/**
 * Data Record Constants - ARIS Schema 23
 */
public interface IConstants {

   /**
    * Schema number of this package; the table, column and list numbers below belong to version 23.
    */
   int VERSION =  23;

   /**
    * Column 1 holds the record's own object id in every table, so each table's own columns start
    * at 2. A column number only means something together with its table: column 2 is a global id
    * in one table and a parent or row reference in another.
    */
   int COL_OBJECT_ID = 1;

   /** Attribute definitions of the object. */
   int TABLE_ATTR_DEF_OBJECT = 4;
   /**
    * LIST_ and relation numbers are separate from table ids and column numbers. For example,
    * ROW_CELLS and TABLE_CONNECTABLE_DEF are both 60.
    */
   int LIST_ATTRIBUTES = 13;

   int TABLE_CELL_TARGET = 5;
   /** Cells that are related to this group/target. */
   int RELATED_CELLS = 55;

   int TABLE_LANGUAGE = 11;
   /**
    * Refers to another language record, and LANGFAMILY_LANGUAGES lists the members of that family.
    */
   int COL_LANGUAGE_FAMILY_ID = 2;
   int COL_LANGUAGE_LOCALE_ID = 3;
   int COL_LANGUAGE_CODE_PAGE = 4;
   int COL_LANGUAGE_DEFAULT_FONT = 5;
   /** Attribute definitions of this language. */
   int LANG_ATTRDEFS = 265;
   /** Font style nodes with this language. */
   int LANG_FONTSTYLENODE = 266;
   /** All languages of this family. */
   int LANGFAMILY_LANGUAGES = 267;

   int TABLE_ID_PREFIX = 8;
   int COL_ID_PREFIX_ID_PREFIX = 2;
   int COL_ID_PREFIX_DEFAULT = 3;
   /** Userbases with this id prefix. */
   int IDPREFIXED_USERBASES = 52;

   int TABLE_FONT_STYLE_SHEET = 12;
   int COL_FONT_STYLE_SHEET_GLOBAL_ID = 2;
   int COL_FONT_STYLE_SHEET_DEFAULT_STYLE_SHEET = 3;
   /** Font style nodes of this style sheet. */
   int FONT_STYLE_SHEET_FONT_STYLE_NODES = 292;
   /** Attribute occurrences formated with this style sheet. */
   int FONT_STYLE_SHEET_ATTR_OCCS = 291;

   int TABLE_FONT_STYLE_NODE = 13;
   int COL_FONT_STYLE_NODE_FONT_STYLE_SHEET_ID = 2;
   int COL_FONT_STYLE_NODE_LANGUAGE_ID = 3;
   int COL_FONT_STYLE_NODE_FONT = 4;

   int TABLE_USER_BASE = 17;
   int COL_USER_BASE_GLOBAL_ID = 2;
   /**
    * Refers to a row of TABLE_ID_PREFIX, and IDPREFIXED_USERBASES lists the reverse direction.
    */
   int COL_USER_BASE_PREFIX_ID = 3;
   int COL_USER_BASE_FILTERS = 4;
   int LIST_USERBASEACCESSRIGHTS = 12;

   int TABLE_USER = 14;
   int COL_USER_PASSWORD = 5;
   int COL_USER_SYSTEM = 6;
   /** User groups of this user. */
   int USER_USERTOUSERGROUPS = 531;

   int TABLE_USER_GROUP = 15;
   /** Users of this user group. */
   int USERGROUP_USERTOUSERGROUPS = 521;

   /**
    * Link table: each row pairs one user id (column 2) with one user group id (column 3).
    */
   int TABLE_USER_TO_USER_GROUP = 16;
   int COL_USER_TO_USER_GROUP_USER_ID = 2;
   int COL_USER_TO_USER_GROUP_USER_GROUP_ID = 3;

   int TABLE_GROUP = 20;
   /**
    * Refers to another row of this same table, so groups form a tree.
    */
   int COL_GROUP_PARENT_GROUP_ID = 2;
   int COL_GROUP_GLOBAL_ID = 3;
   /** Direct subgroups. */
   int GROUP_GROUPS = 101;
   /** Models in this group. */
   int GROUP_MODELS = 102;
   /** All object definitions in this group. */
   int GROUP_OBJDEFS = 103;
   /** Tables in this group. */
   int GROUP_TABLES = 105;
   /** Access rights that are specific to this group. */
   int GROUP_ACCESS_PERMISSIONS = 104;
   /** Obj def shortcuts in this group. */
   int GROUP_OBJDEFSHORTCUTS = 71;
   /** Model shortcuts in this group. */
   int GROUP_MODELSHORTCUTS = 72;
   /** All shortcuts in this group. */
   int LIST_SHORTCUTS = 73;

   int TABLE_ACCESS_RIGHT = 21;
   int COL_ACCESS_RIGHT_GROUP_ID = 2;
   int COL_ACCESS_RIGHT_USER_BASE_ID = 3;
   int COL_ACCESS_RIGHT_ACCESS_RIGHT = 4;

   int TABLE_ARIS_ROOT = 22;
   int COL_ARIS_ROOT_DEFAULT_FILTER = 2;
   int COL_ARIS_ROOT_ID_AUTO = 3;
   int COL_ARIS_ROOT_ID_NUM = 4;
   /**
    * Refers to a row of TABLE_GROUP.
    */
   int COL_ARIS_ROOT_ROOT_GROUP_ID = 5;

   /**
    * Base table of connection definitions; ICxnDefRec extends IConnectableDefRec.
    */
   int TABLE_CONNECTABLE_DEF = 60;
   /** Incoming relation definitions. */
   int CONNECTABLE_DEF_INCOMING_RELATION_DEFS = 173;
   /** Outgoing relation definitions. */
   int CONNECTABLE_DEF_OUTGOING_RELATION_DEFS = 174;

   int TABLE_OBJ_DEF = 25;
   int COL_OBJ_DEF_GLOBAL_ID = 2;
   int COL_OBJ_DEF_TYPE_NUM = 3;
   int COL_OBJ_DEF_GROUP_ID = 4;
   int COL_OBJ_DEF_REF_GLOBAL_ID = 5;
   int COL_OBJ_DEF_REORG = 6;
   int COL_OBJ_DEF_SUB_TYPE_NUM = 7;
   int COL_OBJ_DEF_DEF_SYMBOL_NUM = 8;
   int COL_OBJ_DEF_SYMBOL_GUID = 9;
   /** Occurrences of this object. */
   int OBJDEF_OBJOCCS = 131;
   /** Incoming connection definitions. */
   int OBJDEF_INCOMING_CXNDEFS = 132;
   /** Outgoing connection definitions. */
   int OBJDEF_OUTGOING_CXNDEFS = 133;
   /** Variants of this object. */
   int OBJDEF_VARIANTS = 134;
   /** Shortcuts of this object. */
   int OBJDEF_SHORTCUTS = 70;
   /** Models to which this object is assigned. */
   int OBJDEF_ASSIGNED_MODELS = 511;

   int TABLE_CXN_DEF = 26;
   int COL_CXN_DEF_GLOBAL_ID = 2;
   int COL_CXN_DEF_TYPE_NUM = 3;
   /**
    * The two ends of a connection definition are object definition ids, in columns 4 and 5.
    */
   int COL_CXN_DEF_FROM_OBJ_DEF_ID = 4;
   int COL_CXN_DEF_TO_OBJ_DEF_ID = 5;
   int COL_CXN_DEF_REORG = 6;
   /** Occurrences of this connection. */
   int CXNDEF_CXNOCCS = 171;

   int TABLE_COM_OBJ_DEF = 27;
   int COL_COM_OBJ_DEF_GLOBAL_ID = 2;
   int COL_COM_OBJ_DEF_DATA = 3;
   int COL_COM_OBJ_DEF_LINK = 4;
   int COL_COM_OBJ_DEF_METAFILE = 5;
   int COL_COM_OBJ_DEF_REORG = 6;
   int COMDEF_COMOBJOCCS = 221;

   int TABLE_TEXT_DEF = 28;
   int COL_TEXT_DEF_GLOBAL_ID = 2;
   int COL_TEXT_DEF_REORG = 3;
   int TEXTDEF_TEXTOCCS = 201;

   int TABLE_RELATION_DEF = 29;
   int COL_RELATION_DEF_GLOBAL_ID = 2;
   int COL_RELATION_DEF_TYPE_NUM = 3;
   /**
    * Unlike a connection, a relation connects any connectable definition.
    */
   int COL_RELATION_DEF_FROM_CONNECTABLE_DEF_ID = 4;
   int COL_RELATION_DEF_TO_CONNECTABLE_DEF_ID = 5;
   int COL_RELATION_DEF_REORG = 6;
   /** Occurrences of this relation. */
   int RELATIONDEF_RELATIONOCCS = 172;

   int TABLE_MODEL = 30;
   int COL_MODEL_GLOBAL_ID = 2;
   int COL_MODEL_TYPE_NUM = 3;
   int COL_MODEL_GROUP_ID = 4;
   int COL_MODEL_FLAGS = 5;
   int COL_MODEL_SCALE = 6;
   int COL_MODEL_PRINT_SCALE = 7;
   int COL_MODEL_GRID_SIZE = 8;
   int COL_MODEL_BACKGROUND_COLOR = 9;
   int COL_MODEL_ATTR_HANDLING = 10;
   int COL_MODEL_REF_GLOBAL_ID = 11;
   int COL_MODEL_BIZ_MODEL_ID = 12;
   int COL_MODEL_ARC_RADIUS = 13;
   int COL_MODEL_CURVE_RADIUS = 14;
   /** Object occurrences in this model. */
   int MODEL_OBJOCCS = 111;
   /** Connection occurrences in this model. */
   int MODEL_CXNOCCS = 112;
   /** Com object occurrences in this model. */
   int MODEL_COMOBJOCCS = 113;
   /** Text occurrences in this model. */
   int MODEL_TEXTOCCS = 114;
   /** Graphic occurrences in this model. */
   int MODEL_GFXOBJS = 115;
   /** Unions in this model. */
   int MODEL_UNIONS = 116;
   /** Relation occurrences in this model. */
   int MODEL_RELATIONOCCS = 117;
   /** Lanes in this model. */
   int MODEL_LANEMODELS = 124;
   /** Model shortcuts of this model. */
   int MODEL_SHORTCUTS = 70;
   /** Variants of this model. */
   int MODEL_VARIANTS = 125;
   /** Business model of this model. */
   int MODEL_BIZMODELS = 126;
   int MODEL_ATTROCCS = 123;
   /** Object definitions assigned to this model. */
   int MODEL_ASSIGNED_OBJDEFS = 501;

   int TABLE_ATTR_OCC_OBJECT = 7;
   int LIST_ATTROCCS = 153;

   /**
    * Column 4 refers to the enclosing union, which allows the nesting that UNION_UNIONS lists.
    */
   int TABLE_UNION = 32;
   int COL_UNION_MODEL_ID = 2;
   int COL_UNION_ZORDER = 3;
   int COL_UNION_UNION_ID = 4;
   int UNION_COMOBJOCCS = 401;
   int UNION_OBJOCCS = 402;
   int UNION_GFXS = 404;
   /** Textoccs of this union. */
   int UNION_TEXTOCCS = 405;
   /** Direct unions in this union. */
   int UNION_UNIONS = 406;

   /** Different occurrences on a model. */
   int LIST_OCCS = 14;

   /**
    * Occurrence counterpart of TABLE_CONNECTABLE_DEF.
    */
   int TABLE_CONNECTABLE_OCC = 61;
   /** Incoming relation occurrences. */
   int CONNECTABLE_OCC_INCOMING_RELATION_OCCS = 175;
   /** Outgoing relation occurrences. */
   int CONNECTABLE_OCC_OUTGOING_RELATION_OCCS = 176;

   int TABLE_OBJ_OCC = 33;
   int COL_OBJ_OCC_MODEL_ID = 2;
   int COL_OBJ_OCC_ZORDER = 3;
   int COL_OBJ_OCC_DEFINITION_ID = 4;
   int COL_OBJ_OCC_UNION_ID = 5;
   int COL_OBJ_OCC_PEN = 6;
   int COL_OBJ_OCC_FLAGS = 7;
   int COL_OBJ_OCC_POSITION = 8;
   int COL_OBJ_OCC_SIZE = 9;
   int COL_OBJ_OCC_DEF_SYMBOL_NUM = 10;
   int COL_OBJ_OCC_SYMBOL_GUID = 11;
   int COL_OBJ_OCC_BRUSH = 12;
   int COL_OBJ_OCC_BIZ_OCC_ID = 13;
   int COL_OBJ_OCC_HINTS = 14;
   /** Incoming connection occurrences. */
   int OBJOCC_INCOMING_CXNOCCS = 151;
   /** Outgoing connection occurrences. */
   int OBJOCC_OUTGOING_CXNOCCS = 152;
   /** Business object occurrences. */
   int OBJOCC_BIZOCCS = 154;

   int TABLE_CXN_OCC = 34;
   int COL_CXN_OCC_MODEL_ID = 2;
   int COL_CXN_OCC_ZORDER = 3;
   int COL_CXN_OCC_DEFINITION_ID = 4;
   int COL_CXN_OCC_PEN = 5;
   int COL_CXN_OCC_FLAGS = 6;
   /**
    * Ends of a connection occurrence are object occurrence ids, in columns 7 and 8.
    */
   int COL_CXN_OCC_FROM_OBJ_OCC_ID = 7;
   int COL_CXN_OCC_TO_OBJ_OCC_ID = 8;
   int COL_CXN_OCC_POINTS = 9;
   int COL_CXN_OCC_HINTS = 10;

   int TABLE_RELATION_OCC = 62;
   int COL_RELATION_OCC_MODEL_ID = 2;
   int COL_RELATION_OCC_ZORDER = 3;
   int COL_RELATION_OCC_DEFINITION_ID = 4;
   int COL_RELATION_OCC_PEN = 5;
   int COL_RELATION_OCC_FLAGS = 6;
   /**
    * Ends are connectable occurrences, not only object occurrences.
    */
   int COL_RELATION_OCC_FROM_CONNECTABLE_OCC_ID = 7;
   int COL_RELATION_OCC_TO_CONNECTABLE_OCC_ID = 8;
   int COL_RELATION_OCC_POINTS = 9;
   int COL_RELATION_OCC_HINTS = 10;

   int TABLE_COM_OBJ_OCC = 35;
   int COL_COM_OBJ_OCC_MODEL_ID = 2;
   int COL_COM_OBJ_OCC_ZORDER = 3;
   int COL_COM_OBJ_OCC_DEFINITION_ID = 4;
   int COL_COM_OBJ_OCC_UNION_ID = 5;
   int COL_COM_OBJ_OCC_POSITION = 6;
   int COL_COM_OBJ_OCC_SIZE = 7;

   int TABLE_TEXT_OCC = 36;
   int COL_TEXT_OCC_MODEL_ID = 2;
   int COL_TEXT_OCC_ZORDER = 3;
   int COL_TEXT_OCC_DEFINITION_ID = 4;
   int COL_TEXT_OCC_UNION_ID = 5;
   int COL_TEXT_OCC_FLAGS = 6;
   int COL_TEXT_OCC_POSITION = 7;
   int COL_TEXT_OCC_ALIGNMENT = 8;

   int TABLE_GFX = 37;
   int COL_GFX_MODEL_ID = 2;
   int COL_GFX_ZORDER = 3;
   int COL_GFX_UNION_ID = 4;
   int COL_GFX_DATA = 5;
   int COL_GFX_TYPE_NUM = 6;
   int COL_GFX_POSITION = 7;
   int COL_GFX_SIZE = 8;
   int COL_GFX_PEN = 9;

   int TABLE_ATTR_OCC = 38;
   int COL_ATTR_OCC_MODEL_ID = 2;
   int COL_ATTR_OCC_OCC_ID = 3;
   int COL_ATTR_OCC_FONT_STYLE_SHEET_ID = 4;
   int COL_ATTR_OCC_ATTR_TYPE_NUM = 5;
   int COL_ATTR_OCC_PORT = 6;
   int COL_ATTR_OCC_ORDER_NUM = 7;
   int COL_ATTR_OCC_ALIGNMENT = 8;
   int COL_ATTR_OCC_FLAGS = 9;
   int COL_ATTR_OCC_X_OFFSET = 10;
   int COL_ATTR_OCC_Y_OFFSET = 11;

   /**
    * Each row pairs one object definition with one model.
    */
   int TABLE_ASSIGNMENT = 39;
   int COL_ASSIGNMENT_OBJ_DEF_ID = 2;
   int COL_ASSIGNMENT_MODEL_ID = 3;

   int TABLE_LANE = 40;
   int COL_LANE_MODEL_ID = 2;
   int COL_LANE_PEN = 3;
   int COL_LANE_BRUSH = 4;
   int COL_LANE_START_BORDER = 5;
   int COL_LANE_END_BORDER = 6;
   int COL_LANE_TYPE_NUM = 7;
   int COL_LANE_ORIENTATION = 8;
   int COL_LANE_GLOBAL_ID = 9;

   int TABLE_OBJDEF_SHORTCUT = 44;
   int COL_OBJDEF_SHORTCUT_GROUP_ID = 2;
   int COL_OBJDEF_SHORTCUT_GLOBAL_ID = 3;
   /**
    * Holds the id of the object definition this shortcut stands for.
    */
   int COL_OBJDEF_SHORTCUT_SHORTCUT_FOR_ID = 4;

   int TABLE_MODEL_SHORTCUT = 45;
   int COL_MODEL_SHORTCUT_GROUP_ID = 2;
   int COL_MODEL_SHORTCUT_GLOBAL_ID = 3;
   /**
    * Holds the id of the model this shortcut stands for.
    */
   int COL_MODEL_SHORTCUT_SHORTCUT_FOR_ID = 4;

   int TABLE_TABLE = 50;
   int COL_TABLE_GROUP_ID = 2;
   int COL_TABLE_TYPE_NUM = 3;
   int COL_TABLE_GLOBAL_ID = 4;

   int TABLE_ROW = 51;
   int COL_ROW_TYPE_NUM = 2;
   int COL_ROW_GLOBAL_ID = 3;
   /** Cells of this row. */
   int ROW_CELLS = 60;

   int TABLE_CELL = 80;
   /**
    * Column 2 refers to a row of TABLE_ROW.
    */
   int COL_CELL_ROW_ID = 2;
   int COL_CELL_KEY_INDEX = 3;
   int COL_CELL_ITEM_ID = 4;

   /**
    * Columns 2 to 4 of the attribute tables 101 to 111 follow this layout. Their value columns
    * therefore start at 5.
    */
   int TABLE_ATTR_DEF = 100;
   int COL_ATTR_DEF_ATTR_TYPE_NUM = 2;
   int COL_ATTR_DEF_PARENT_ITEM_ID = 3;
   int COL_ATTR_DEF_LANGUAGE_ID = 4;

   int TABLE_ATTR_TEXT_DEF = 101;
   int COL_ATTR_TEXT_DEF_TEXT_VALUE = 5;

   int TABLE_ATTR_DATE_DEF = 102;
   int COL_ATTR_DATE_DEF_DATE_VALUE = 5;

   int TABLE_ATTR_TIME_DEF = 103;
   int COL_ATTR_TIME_DEF_TIME_VALUE = 5;

   int TABLE_ATTR_TIME_STAMP_DEF = 104;
   int COL_ATTR_TIME_STAMP_DEF_TIME_STAMP_VALUE = 5;

   int TABLE_ATTR_PERIOD_DEF = 105;
   int COL_ATTR_PERIOD_DEF_PERIOD_VALUE = 5;

   int TABLE_ATTR_LONG_DEF = 106;
   int COL_ATTR_LONG_DEF_LONG_VALUE = 5;

   int TABLE_ATTR_DOUBLE_DEF = 107;
   int COL_ATTR_DOUBLE_DEF_DOUBLE_VALUE = 5;

   /**
    * Holds two values: the double in column 5 and the long in column 6.
    */
   int TABLE_ATTR_DOUBLE_AND_LONG = 108;
   int COL_ATTR_DOUBLE_AND_LONG_DOUBLE_VALUE = 5;
   int COL_ATTR_DOUBLE_AND_LONG_LONG_VALUE = 6;

   int TABLE_ATTR_TEXT_AND_LONG_DEF = 109;
   int COL_ATTR_TEXT_AND_LONG_DEF_TEXT_VALUE = 5;
   int COL_ATTR_TEXT_AND_LONG_DEF_LONG_VALUE = 6;

   int TABLE_ATTR_GUID_AND_LONG_DEF = 110;
   int COL_ATTR_GUID_AND_LONG_DEF_GUID_VALUE = 5;
   int COL_ATTR_GUID_AND_LONG_DEF_LONG_VALUE = 6;

   int TABLE_ATTR_BLOB_DEF = 111;
   int COL_ATTR_BLOB_DEF_BLOB_VALUE = 5;
}
