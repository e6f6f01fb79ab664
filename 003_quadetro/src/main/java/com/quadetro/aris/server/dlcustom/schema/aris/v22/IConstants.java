/*
 * Numeric ids for schema version 22: table numbers (TABLE_*), column positions within a table
 * (COL_*), and ids for lists and links between records (names such as GROUP_MODELS or LIST_OCCS).
 * Table numbers are repeated as the TABLE_ID field of the record interfaces in this package. For
 * example, TABLE_CXN_DEF and ICxnDefRec.TABLE_ID are both 26, so the two must be changed together.
 * The three kinds are numbered independently and their values overlap: 60 is both
 * TABLE_CONNECTABLE_DEF and ROW_CELLS, so a number means nothing without knowing which kind it is.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface IConstants
{
  /**
   * Equals the 22 in the package name, which ties every number in this interface to that schema
   * version.
   */
  public static final int VERSION = 22;

  /**
   * No table gives column 1 a name of its own, because every per-table COL_ constant below starts
   * at 2 or later. This makes COL_OBJECT_ID the first column of any table.
   */
  public static final int COL_OBJECT_ID = 1;

  /**
   * This table, like TABLE_CELL_TARGET, TABLE_ATTR_OCC_OBJECT, TABLE_CONNECTABLE_DEF and
   * TABLE_CONNECTABLE_OCC, gets list or link ids but no COL_ constants. Record interfaces such as
   * IFontStyleSheetRec, IGroupRec and ICxnDefRec extend IAttrDefObjectRec, ICellTargetRec or
   * IConnectableDefRec rather than declaring those shared parts themselves.
   */
  public static final int TABLE_ATTR_DEF_OBJECT = 4;
  public static final int LIST_ATTRIBUTES = 13;

  public static final int TABLE_CELL_TARGET = 5;
  public static final int RELATED_CELLS = 55;

  /**
   * ILanguageRec exposes columns 2 to 5 in this same order: a family id, then short locale and
   * code page values, then a default font.
   */
  public static final int TABLE_LANGUAGE = 11;
  public static final int COL_LANGUAGE_FAMILY_ID = 2;
  public static final int COL_LANGUAGE_LOCALE_ID = 3;
  public static final int COL_LANGUAGE_CODE_PAGE = 4;
  public static final int COL_LANGUAGE_DEFAULT_FONT = 5;
  public static final int LANG_ATTRDEFS = 265;
  public static final int LANG_FONTSTYLENODE = 266;
  public static final int LANGFAMILY_LANGUAGES = 267;

  /**
   * IIdPrefixRec exposes these two columns as a string prefix and a boolean default flag.
   */
  public static final int TABLE_ID_PREFIX = 8;
  public static final int COL_ID_PREFIX_ID_PREFIX = 2;
  public static final int COL_ID_PREFIX_DEFAULT = 3;
  public static final int IDPREFIXED_USERBASES = 52;

  public static final int TABLE_FONT_STYLE_SHEET = 12;
  public static final int COL_FONT_STYLE_SHEET_GLOBAL_ID = 2;
  public static final int COL_FONT_STYLE_SHEET_DEFAULT_STYLE_SHEET = 3;
  public static final int FONT_STYLE_SHEET_FONT_STYLE_NODES = 292;
  public static final int FONT_STYLE_SHEET_ATTR_OCCS = 291;

  public static final int TABLE_FONT_STYLE_NODE = 13;
  public static final int COL_FONT_STYLE_NODE_FONT_STYLE_SHEET_ID = 2;
  public static final int COL_FONT_STYLE_NODE_LANGUAGE_ID = 3;
  public static final int COL_FONT_STYLE_NODE_FONT = 4;

  /**
   * LIST_USERBASEACCESSRIGHTS (12) is a list id, not a column, even though its value lies close to
   * table numbers such as TABLE_FONT_STYLE_SHEET.
   */
  public static final int TABLE_USER_BASE = 17;
  public static final int COL_USER_BASE_GLOBAL_ID = 2;
  public static final int COL_USER_BASE_PREFIX_ID = 3;
  public static final int COL_USER_BASE_FILTERS = 4;
  public static final int LIST_USERBASEACCESSRIGHTS = 12;

  /**
   * Only columns 5 and 6 of the user table are named here. No constant in this interface addresses
   * columns 2 to 4.
   */
  public static final int TABLE_USER = 14;
  public static final int COL_USER_PASSWORD = 5;
  public static final int COL_USER_SYSTEM = 6;
  public static final int USER_USERTOUSERGROUPS = 531;

  public static final int TABLE_USER_GROUP = 15;
  public static final int USERGROUP_USERTOUSERGROUPS = 521;

  /**
   * Each row holds one user id at column 2 and one group id at column 3. USER_USERTOUSERGROUPS
   * (531) and USERGROUP_USERTOUSERGROUPS (521) are the link ids that reach these rows from the
   * user and group sides.
   */
  public static final int TABLE_USER_TO_USER_GROUP = 16;
  public static final int COL_USER_TO_USER_GROUP_USER_ID = 2;
  public static final int COL_USER_TO_USER_GROUP_USER_GROUP_ID = 3;

  /**
   * Group link ids use the 101 to 105 range, except the two shortcut lists at 71 and 72.
   * LIST_SHORTCUTS (73) sits next to them.
   */
  public static final int TABLE_GROUP = 20;
  public static final int COL_GROUP_PARENT_GROUP_ID = 2;
  public static final int COL_GROUP_GLOBAL_ID = 3;
  /**
   * IGroupRec reads column 2 as the parent group id and column 3 as the global id, the reverse of
   * the definition tables, which put the global id at 2.
   */
  public static final int GROUP_GROUPS = 101;
  public static final int GROUP_MODELS = 102;
  public static final int GROUP_OBJDEFS = 103;
  public static final int GROUP_TABLES = 105;
  public static final int GROUP_OBJDEFSHORTCUTS = 71;
  public static final int GROUP_MODELSHORTCUTS = 72;
  public static final int GROUP_ACCESS_PERMISSIONS = 104;
  public static final int LIST_SHORTCUTS = 73;

  /**
   * Each access right row pairs a group (column 2) with a user base (column 3) and stores the
   * right itself at column 4.
   */
  public static final int TABLE_ACCESS_RIGHT = 21;
  public static final int COL_ACCESS_RIGHT_GROUP_ID = 2;
  public static final int COL_ACCESS_RIGHT_USER_BASE_ID = 3;
  public static final int COL_ACCESS_RIGHT_ACCESS_RIGHT = 4;

  public static final int TABLE_ARIS_ROOT = 22;
  public static final int COL_ARIS_ROOT_DEFAULT_FILTER = 2;
  public static final int COL_ARIS_ROOT_ID_AUTO = 3;
  public static final int COL_ARIS_ROOT_ID_NUM = 4;
  public static final int COL_ARIS_ROOT_ROOT_GROUP_ID = 5;

  public static final int TABLE_CONNECTABLE_DEF = 60;
  public static final int CONNECTABLE_DEF_INCOMING_RELATION_DEFS = 173;
  public static final int CONNECTABLE_DEF_OUTGOING_RELATION_DEFS = 174;

  /**
   * The obj def, cxn def, com obj def and relation def tables all put the global id at column 2
   * and a reorg value at column 6. The text def table has only these two columns, at 2 and 3.
   */
  public static final int TABLE_OBJ_DEF = 25;
  public static final int COL_OBJ_DEF_GLOBAL_ID = 2;
  public static final int COL_OBJ_DEF_TYPE_NUM = 3;
  public static final int COL_OBJ_DEF_GROUP_ID = 4;
  public static final int COL_OBJ_DEF_REF_GLOBAL_ID = 5;
  public static final int COL_OBJ_DEF_REORG = 6;
  public static final int OBJDEF_OBJOCCS = 131;
  public static final int OBJDEF_INCOMING_CXNDEFS = 132;
  public static final int OBJDEF_OUTGOING_CXNDEFS = 133;
  public static final int OBJDEF_VARIANTS = 134;
  /**
   * OBJDEF_SHORTCUTS and MODEL_SHORTCUTS share the value 70, so the number alone does not tell
   * which of the two lists is meant.
   */
  public static final int OBJDEF_SHORTCUTS = 70;
  public static final int OBJDEF_ASSIGNED_MODELS = 511;

  /**
   * ICxnDefRec declares its accessors in the same order as columns 2 to 6.
   */
  public static final int TABLE_CXN_DEF = 26;
  public static final int COL_CXN_DEF_GLOBAL_ID = 2;
  public static final int COL_CXN_DEF_TYPE_NUM = 3;
  public static final int COL_CXN_DEF_FROM_OBJ_DEF_ID = 4;
  public static final int COL_CXN_DEF_TO_OBJ_DEF_ID = 5;
  public static final int COL_CXN_DEF_REORG = 6;
  public static final int CXNDEF_CXNOCCS = 171;

  public static final int TABLE_COM_OBJ_DEF = 27;
  public static final int COL_COM_OBJ_DEF_GLOBAL_ID = 2;
  public static final int COL_COM_OBJ_DEF_DATA = 3;
  public static final int COL_COM_OBJ_DEF_LINK = 4;
  public static final int COL_COM_OBJ_DEF_METAFILE = 5;
  public static final int COL_COM_OBJ_DEF_REORG = 6;
  public static final int COMDEF_COMOBJOCCS = 221;

  public static final int TABLE_TEXT_DEF = 28;
  public static final int COL_TEXT_DEF_GLOBAL_ID = 2;
  public static final int COL_TEXT_DEF_REORG = 3;
  public static final int TEXTDEF_TEXTOCCS = 201;

  /**
   * Relation defs use the cxn def layout column for column. The only difference is that columns 4
   * and 5 hold connectable def ids where cxn defs hold obj def ids.
   */
  public static final int TABLE_RELATION_DEF = 29;
  public static final int COL_RELATION_DEF_GLOBAL_ID = 2;
  public static final int COL_RELATION_DEF_TYPE_NUM = 3;
  public static final int COL_RELATION_DEF_FROM_CONNECTABLE_DEF_ID = 4;
  public static final int COL_RELATION_DEF_TO_CONNECTABLE_DEF_ID = 5;
  public static final int COL_RELATION_DEF_REORG = 6;
  public static final int RELATIONDEF_RELATIONOCCS = 172;

  /**
   * Model link ids fall in 111 to 126, apart from MODEL_SHORTCUTS at 70 and MODEL_ASSIGNED_OBJDEFS
   * at 501.
   */
  public static final int TABLE_MODEL = 30;
  public static final int COL_MODEL_GLOBAL_ID = 2;
  public static final int COL_MODEL_TYPE_NUM = 3;
  public static final int COL_MODEL_GROUP_ID = 4;
  public static final int COL_MODEL_FLAGS = 5;
  public static final int COL_MODEL_SCALE = 6;
  public static final int COL_MODEL_PRINT_SCALE = 7;
  public static final int COL_MODEL_GRID_SIZE = 8;
  public static final int COL_MODEL_BACKGROUND_COLOR = 9;
  public static final int COL_MODEL_ATTR_HANDLING = 10;
  public static final int COL_MODEL_REF_GLOBAL_ID = 11;
  public static final int COL_MODEL_BIZ_MODEL_ID = 12;
  public static final int COL_MODEL_ARC_RADIUS = 13;
  public static final int COL_MODEL_CURVE_RADIUS = 14;
  public static final int MODEL_OBJOCCS = 111;
  public static final int MODEL_CXNOCCS = 112;
  public static final int MODEL_COMOBJOCCS = 113;
  public static final int MODEL_TEXTOCCS = 114;
  public static final int MODEL_GFXOBJS = 115;
  public static final int MODEL_UNIONS = 116;
  public static final int MODEL_RELATIONOCCS = 117;
  public static final int MODEL_LANEMODELS = 124;
  public static final int MODEL_SHORTCUTS = 70;
  public static final int MODEL_VARIANTS = 125;
  public static final int MODEL_BIZMODELS = 126;
  public static final int MODEL_ATTROCCS = 123;
  public static final int MODEL_ASSIGNED_OBJDEFS = 501;

  public static final int TABLE_ATTR_OCC_OBJECT = 7;
  public static final int LIST_ATTROCCS = 153;

  /**
   * A union row carries a union id of its own at column 4, and UNION_UNIONS lists unions, so
   * unions can hold unions. Obj occ, com obj occ, text occ and gfx rows each have a union id
   * column and a matching UNION_ link id. Cxn occ and relation occ rows have neither.
   */
  public static final int TABLE_UNION = 32;
  public static final int COL_UNION_MODEL_ID = 2;
  public static final int COL_UNION_ZORDER = 3;
  public static final int COL_UNION_UNION_ID = 4;
  public static final int UNION_COMOBJOCCS = 401;
  public static final int UNION_OBJOCCS = 402;
  public static final int UNION_GFXS = 404;
  public static final int UNION_TEXTOCCS = 405;
  public static final int UNION_UNIONS = 406;

  public static final int LIST_OCCS = 14;

  public static final int TABLE_CONNECTABLE_OCC = 61;
  public static final int CONNECTABLE_OCC_INCOMING_RELATION_OCCS = 175;
  public static final int CONNECTABLE_OCC_OUTGOING_RELATION_OCCS = 176;

  /**
   * Seven tables keep the model id at column 2 and the z-order at column 3: union, obj occ, cxn
   * occ, relation occ, com obj occ, text occ and gfx. Attr occ and lane rows also hold the model
   * id at 2, but put something else at 3.
   */
  public static final int TABLE_OBJ_OCC = 33;
  public static final int COL_OBJ_OCC_MODEL_ID = 2;
  public static final int COL_OBJ_OCC_ZORDER = 3;
  public static final int COL_OBJ_OCC_DEFINITION_ID = 4;
  public static final int COL_OBJ_OCC_UNION_ID = 5;
  public static final int COL_OBJ_OCC_PEN = 6;
  public static final int COL_OBJ_OCC_FLAGS = 7;
  public static final int COL_OBJ_OCC_POSITION = 8;
  public static final int COL_OBJ_OCC_SIZE = 9;
  public static final int COL_OBJ_OCC_SYMBOL_NUM = 10;
  public static final int COL_OBJ_OCC_BRUSH = 11;
  public static final int COL_OBJ_OCC_BIZ_OCC_ID = 12;
  public static final int COL_OBJ_OCC_HINTS = 13;
  public static final int OBJOCC_INCOMING_CXNOCCS = 151;
  public static final int OBJOCC_OUTGOING_CXNOCCS = 152;
  public static final int OBJOCC_BIZOCCS = 154;

  /**
   * Cxn occ and relation occ share one layout across columns 2 to 10. Only the ends at 7 and 8
   * differ, pointing to obj occs in one table and to connectable occs in the other. ICxnOccRec
   * follows this column order.
   */
  public static final int TABLE_CXN_OCC = 34;
  public static final int COL_CXN_OCC_MODEL_ID = 2;
  public static final int COL_CXN_OCC_ZORDER = 3;
  public static final int COL_CXN_OCC_DEFINITION_ID = 4;
  public static final int COL_CXN_OCC_PEN = 5;
  public static final int COL_CXN_OCC_FLAGS = 6;
  public static final int COL_CXN_OCC_FROM_OBJ_OCC_ID = 7;
  public static final int COL_CXN_OCC_TO_OBJ_OCC_ID = 8;
  public static final int COL_CXN_OCC_POINTS = 9;
  public static final int COL_CXN_OCC_HINTS = 10;

  public static final int TABLE_RELATION_OCC = 62;
  public static final int COL_RELATION_OCC_MODEL_ID = 2;
  public static final int COL_RELATION_OCC_ZORDER = 3;
  public static final int COL_RELATION_OCC_DEFINITION_ID = 4;
  public static final int COL_RELATION_OCC_PEN = 5;
  public static final int COL_RELATION_OCC_FLAGS = 6;
  public static final int COL_RELATION_OCC_FROM_CONNECTABLE_OCC_ID = 7;
  public static final int COL_RELATION_OCC_TO_CONNECTABLE_OCC_ID = 8;
  public static final int COL_RELATION_OCC_POINTS = 9;
  public static final int COL_RELATION_OCC_HINTS = 10;

  public static final int TABLE_COM_OBJ_OCC = 35;
  public static final int COL_COM_OBJ_OCC_MODEL_ID = 2;
  public static final int COL_COM_OBJ_OCC_ZORDER = 3;
  public static final int COL_COM_OBJ_OCC_DEFINITION_ID = 4;
  public static final int COL_COM_OBJ_OCC_UNION_ID = 5;
  public static final int COL_COM_OBJ_OCC_POSITION = 6;
  public static final int COL_COM_OBJ_OCC_SIZE = 7;

  public static final int TABLE_TEXT_OCC = 36;
  public static final int COL_TEXT_OCC_MODEL_ID = 2;
  public static final int COL_TEXT_OCC_ZORDER = 3;
  public static final int COL_TEXT_OCC_DEFINITION_ID = 4;
  public static final int COL_TEXT_OCC_UNION_ID = 5;
  public static final int COL_TEXT_OCC_FLAGS = 6;
  public static final int COL_TEXT_OCC_POSITION = 7;
  public static final int COL_TEXT_OCC_ALIGNMENT = 8;

  /**
   * The gfx position at column 7 is read through IGfxRec as an APosition, and so is the size at
   * column 8.
   */
  public static final int TABLE_GFX = 37;
  public static final int COL_GFX_MODEL_ID = 2;
  public static final int COL_GFX_ZORDER = 3;
  public static final int COL_GFX_UNION_ID = 4;
  public static final int COL_GFX_DATA = 5;
  public static final int COL_GFX_TYPE_NUM = 6;
  public static final int COL_GFX_POSITION = 7;
  public static final int COL_GFX_SIZE = 8;
  public static final int COL_GFX_PEN = 9;

  /**
   * Attr occ rows point to a model (2), an occurrence (3) and a font style sheet (4), then store
   * type, port, order, alignment, flags and the two offsets at 5 to 11.
   */
  public static final int TABLE_ATTR_OCC = 38;
  public static final int COL_ATTR_OCC_MODEL_ID = 2;
  public static final int COL_ATTR_OCC_OCC_ID = 3;
  public static final int COL_ATTR_OCC_FONT_STYLE_SHEET_ID = 4;
  public static final int COL_ATTR_OCC_ATTR_TYPE_NUM = 5;
  public static final int COL_ATTR_OCC_PORT = 6;
  public static final int COL_ATTR_OCC_ORDER_NUM = 7;
  public static final int COL_ATTR_OCC_ALIGNMENT = 8;
  public static final int COL_ATTR_OCC_FLAGS = 9;
  public static final int COL_ATTR_OCC_X_OFFSET = 10;
  public static final int COL_ATTR_OCC_Y_OFFSET = 11;

  /**
   * Assignment rows join one obj def (column 2) to one model (column 3). MODEL_ASSIGNED_OBJDEFS
   * (501) and OBJDEF_ASSIGNED_MODELS (511) are the link ids for this join, seen from the model
   * side and from the obj def side.
   */
  public static final int TABLE_ASSIGNMENT = 39;
  public static final int COL_ASSIGNMENT_OBJ_DEF_ID = 2;
  public static final int COL_ASSIGNMENT_MODEL_ID = 3;

  /**
   * Lanes put their global id last, at column 9, so code must not assume column 2 for it as it can
   * in the definition tables.
   */
  public static final int TABLE_LANE = 40;
  public static final int COL_LANE_MODEL_ID = 2;
  public static final int COL_LANE_PEN = 3;
  public static final int COL_LANE_BRUSH = 4;
  public static final int COL_LANE_START_BORDER = 5;
  public static final int COL_LANE_END_BORDER = 6;
  public static final int COL_LANE_TYPE_NUM = 7;
  public static final int COL_LANE_ORIENTATION = 8;
  public static final int COL_LANE_GLOBAL_ID = 9;

  /**
   * Obj def shortcuts and model shortcuts use an identical layout: group id at 2, global id at 3
   * and shortcut target at 4.
   */
  public static final int TABLE_OBJDEF_SHORTCUT = 44;
  public static final int COL_OBJDEF_SHORTCUT_GROUP_ID = 2;
  public static final int COL_OBJDEF_SHORTCUT_GLOBAL_ID = 3;
  public static final int COL_OBJDEF_SHORTCUT_SHORTCUT_FOR_ID = 4;

  public static final int TABLE_MODEL_SHORTCUT = 45;
  public static final int COL_MODEL_SHORTCUT_GROUP_ID = 2;
  public static final int COL_MODEL_SHORTCUT_GLOBAL_ID = 3;
  public static final int COL_MODEL_SHORTCUT_SHORTCUT_FOR_ID = 4;

  /**
   * The table, row and cell tables each number their own columns from 2. A cell points back to its
   * row through column 2, and rows reach their cells through ROW_CELLS (60).
   */
  public static final int TABLE_TABLE = 50;
  public static final int COL_TABLE_GROUP_ID = 2;
  public static final int COL_TABLE_TYPE_NUM = 3;
  public static final int COL_TABLE_GLOBAL_ID = 4;

  public static final int TABLE_ROW = 51;
  public static final int COL_ROW_TYPE_NUM = 2;
  public static final int COL_ROW_GLOBAL_ID = 3;
  public static final int ROW_CELLS = 60;

  public static final int TABLE_CELL = 80;
  public static final int COL_CELL_ROW_ID = 2;
  public static final int COL_CELL_KEY_INDEX = 3;
  public static final int COL_CELL_ITEM_ID = 4;

  /**
   * The typed attribute tables 101 to 111 name no columns 2 to 4 of their own and start their
   * values at 5, directly after the three columns named here. For example, an attribute in
   * TABLE_ATTR_LONG_DEF keeps its type number at 2, its parent item at 3, its language at 4 and
   * its long value at 5.
   */
  public static final int TABLE_ATTR_DEF = 100;
  public static final int COL_ATTR_DEF_ATTR_TYPE_NUM = 2;
  public static final int COL_ATTR_DEF_PARENT_ITEM_ID = 3;
  public static final int COL_ATTR_DEF_LANGUAGE_ID = 4;

  public static final int TABLE_ATTR_TEXT_DEF = 101;
  public static final int COL_ATTR_TEXT_DEF_TEXT_VALUE = 5;

  public static final int TABLE_ATTR_DATE_DEF = 102;
  public static final int COL_ATTR_DATE_DEF_DATE_VALUE = 5;

  public static final int TABLE_ATTR_TIME_DEF = 103;
  public static final int COL_ATTR_TIME_DEF_TIME_VALUE = 5;

  public static final int TABLE_ATTR_TIME_STAMP_DEF = 104;
  public static final int COL_ATTR_TIME_STAMP_DEF_TIME_STAMP_VALUE = 5;

  public static final int TABLE_ATTR_PERIOD_DEF = 105;
  public static final int COL_ATTR_PERIOD_DEF_PERIOD_VALUE = 5;

  public static final int TABLE_ATTR_LONG_DEF = 106;
  public static final int COL_ATTR_LONG_DEF_LONG_VALUE = 5;

  public static final int TABLE_ATTR_DOUBLE_DEF = 107;
  public static final int COL_ATTR_DOUBLE_DEF_DOUBLE_VALUE = 5;

  /**
   * The paired tables 108 to 110 add a second value at column 6. TABLE_ATTR_DOUBLE_AND_LONG reads
   * its double at 5 and its long at 6.
   */
  public static final int TABLE_ATTR_DOUBLE_AND_LONG = 108;
  public static final int COL_ATTR_DOUBLE_AND_LONG_DOUBLE_VALUE = 5;
  public static final int COL_ATTR_DOUBLE_AND_LONG_LONG_VALUE = 6;

  public static final int TABLE_ATTR_TEXT_AND_LONG_DEF = 109;
  public static final int COL_ATTR_TEXT_AND_LONG_DEF_TEXT_VALUE = 5;
  public static final int COL_ATTR_TEXT_AND_LONG_DEF_LONG_VALUE = 6;

  public static final int TABLE_ATTR_GUID_AND_LONG_DEF = 110;
  public static final int COL_ATTR_GUID_AND_LONG_DEF_GUID_VALUE = 5;
  public static final int COL_ATTR_GUID_AND_LONG_DEF_LONG_VALUE = 6;

  /**
   * Blob values also sit at column 5, the last typed table in the 101 to 111 range.
   */
  public static final int TABLE_ATTR_BLOB_DEF = 111;
  public static final int COL_ATTR_BLOB_DEF_BLOB_VALUE = 5;
}
