package com.quadetro.aris.server.common;

/**
 * Central location of all DB2Object constants
 */
public interface IArisConstants
{
  /**
   * version of db2object files
   * Please: do not delete or rename this attribute
   */
  public static final int VERSION = 24;

  /**
   * column id for 'arisObject' table
   * Please: do not delete or rename this attribute
   */
  public static final int COL_OBJECT_ID = 1;

  /**
   * table id for table: 'attrDefObjectTable'
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_ATTR_DEF_OBJECT = 4;
  /**
   * LIST_ values reuse numbers already taken by table ids: 13 is also TABLE_FONT_STYLE_NODE, 12 is
   * TABLE_FONT_STYLE_SHEET and 14 is TABLE_USER. A number alone does not tell a list from a table,
   * so keep the kind together with the value.
   */
  public static final int LIST_ATTRIBUTES = 13;
  
  /**
   * table id for the 'language' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_LANGUAGE = 11;

  /**
   * column positions in language table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_LANGUAGE_FAMILY_ID = 2;
  /**
   * Column positions run consecutively from 2 in every table below. Position 1 is named only once,
   * as COL_OBJECT_ID.
   */
  public static final int COL_LANGUAGE_LOCALE_ID = 3;
  public static final int COL_LANGUAGE_CODE_PAGE = 4;
  public static final int COL_LANGUAGE_DEFAULT_FONT = 5;

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int LANG_ATTRDEFS = 265;
  /**
   * Link constants such as 265 to 267 form a number space separate from table ids and column
   * positions. The same number may appear in more than one space.
   */
  public static final int LANG_FONTSTYLENODE = 266;
  public static final int LANGFAMILY_LANGUAGES = 267;

  /**
   * table id for 'idPrefix' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_ID_PREFIX = 8;

  /**
   * column positions in idPrefix table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_ID_PREFIX_ID_PREFIX = 2;
  public static final int COL_ID_PREFIX_DEFAULT   = 3;
  /**
   * 52 is a link constant, not an idPrefix column position; those columns stop at 3.
   */
  public static final int IDPREFIXED_USERBASES = 52;

  /**
   * table id for 'fontStyleSheet' table 
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_FONT_STYLE_SHEET = 12;

  /**
   * column positions in fontStyleSheet table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_FONT_STYLE_SHEET_GLOBAL_ID = 2;
  public static final int COL_FONT_STYLE_SHEET_DEFAULT_STYLE_SHEET = 3;

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int FONT_STYLE_SHEET_FONT_STYLE_NODES = 292;
  /**
   * 291 is smaller than 292 above. Link constants are not kept in ascending order, so check a new
   * value against the whole file, not just its neighbours.
   */
  public static final int FONT_STYLE_SHEET_ATTR_OCCS = 291;

  /**
   * table id for fontStyleNode table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_FONT_STYLE_NODE = 13;

  /**
   * column positions in fontStyleNode table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_FONT_STYLE_NODE_FONT_STYLE_SHEET_ID = 2;
  public static final int COL_FONT_STYLE_NODE_LANGUAGE_ID = 3;
  public static final int COL_FONT_STYLE_NODE_FONT = 4;

  /**
   * Table id for 'userBase' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_USER_BASE = 17;

  /**
   * column positions in the 'userBase' table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_USER_BASE_GLOBAL_ID = 2;
  public static final int COL_USER_BASE_PREFIX_ID = 3;
  public static final int COL_USER_BASE_FILTERS = 4;

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int LIST_USERBASEACCESSRIGHTS = 12;

  /**
   * Table id for user table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_USER = 14;

  public static final int COL_USER_PASSWORD = 5;
  public static final int COL_USER_SYSTEM = 6;
 
  /**
   * Please: do not delete or rename more attributes
   */
  public static final int USER_USERTOUSERGROUPS = 531;

  /**
   * Table id for userGroup table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_USER_GROUP = 15;

  /**
   * Please: do not delete or rename more attributes
   */ 
  public static final int USERGROUP_USERTOUSERGROUPS = 521;

  /**
   * Table id for userToUserGroup table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_USER_TO_USER_GROUP = 16;

  /**
   * column positions in userToUserGroup table
   * Please: do not delete or rename this attributes
   */  
  public static final int COL_USER_TO_USER_GROUP_USER_ID = 2;
  public static final int COL_USER_TO_USER_GROUP_USER_GROUP_ID = 3;

  /**
   * table id for 'group' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_GROUP = 20;

  /**
   * column positions in 'group' table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_GROUP_PARENT_GROUP_ID = 2;
  public static final int COL_GROUP_GLOBAL_ID = 3;

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int GROUP_GROUPS = 101;
  public static final int GROUP_MODELS = 102;
  public static final int GROUP_OBJDEFS = 103;
  /**
   * Shortcut links use 70 to 73, together with OBJDEF_SHORTCUTS, MODEL_SHORTCUTS and
   * LIST_SHORTCUTS, apart from the group's own 101 to 104 block.
   */
  public static final int GROUP_OBJDEFSHORTCUTS = 71;
  public static final int GROUP_MODELSHORTCUTS = 72;
  public static final int GROUP_ACCESS_PERMISSIONS = 104;
  public static final int LIST_SHORTCUTS = 73;

  /**
   * table id for 'accessRight' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_ACCESS_RIGHT = 21;

  /**
   * column positions in 'accessRight' table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_ACCESS_RIGHT_GROUP_ID    = 2;
  public static final int COL_ACCESS_RIGHT_USER_BASE_ID   = 3;
  public static final int COL_ACCESS_RIGHT_ACCESS_RIGHT = 4;

  /**
   * table id for 'arisRoot' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_ARIS_ROOT = 22;

  /**
   * column positions in 'arisRoot' table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_ARIS_ROOT_DEFAULT_FILTER = 2;
  public static final int COL_ARIS_ROOT_ID_AUTO        = 3;
  public static final int COL_ARIS_ROOT_ID_NUM         = 4;
  public static final int COL_ARIS_ROOT_ROOT_GROUP_ID  = 5;

  /**
   * table id for object 'connectableDef' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_CONNECTABLE_DEF = 60;   
  /**
   * 173 and 174 belong to the run 171 to 176, shared with CXNDEF_CXNOCCS, RELATIONDEF_RELATIONOCCS
   * and the connectable occurrence pair 175 and 176.
   */
  public static final int CONNECTABLE_DEF_INCOMING_RELATION_DEFS = 173;
  public static final int CONNECTABLE_DEF_OUTGOING_RELATION_DEFS = 174;
  
  /**
   * table id for 'objDef' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_OBJ_DEF = 25;

  /**
   * column positions in 'objDef' table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_OBJ_DEF_GLOBAL_ID = 2;
  public static final int COL_OBJ_DEF_TYPE_NUM = 3;  
  public static final int COL_OBJ_DEF_GROUP_ID = 4;
  public static final int COL_OBJ_DEF_REF_GLOBAL_ID = 5;  
  public static final int COL_OBJ_DEF_REORG = 6;  
  public static final int COL_OBJ_DEF_SUB_TYPE_NUM = 7;  
  public static final int COL_OBJ_DEF_DEF_SYMBOL_NUM = 8;
  public static final int COL_OBJ_DEF_SYMBOL_GUID = 9;

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int OBJDEF_OBJOCCS = 131;
  public static final int OBJDEF_INCOMING_CXNDEFS = 132;
  public static final int OBJDEF_OUTGOING_CXNDEFS = 133;
  public static final int OBJDEF_VARIANTS = 134;
  /**
   * 70 is also MODEL_SHORTCUTS, so objDefs and models share one shortcut link number instead of
   * each having its own.
   */
  public static final int OBJDEF_SHORTCUTS = 70;
  /**
   * The assignment table is reached from both sides under different numbers: 511 from the objDef
   * and 501 (MODEL_ASSIGNED_OBJDEFS) from the model.
   */
  public static final int OBJDEF_ASSIGNED_MODELS = 511;

  /**
   * table id for 'cxnDef' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_CXN_DEF = 26;

  /**
   * column positions in cxnDef table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_CXN_DEF_GLOBAL_ID = 2;
  public static final int COL_CXN_DEF_TYPE_NUM = 3;  
  public static final int COL_CXN_DEF_FROM_OBJ_DEF_ID = 4;  
  public static final int COL_CXN_DEF_TO_OBJ_DEF_ID = 5;  
  public static final int COL_CXN_DEF_REORG = 6;  

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int CXNDEF_CXNOCCS = 171;

  /**
   * table id for object 'comObjDef'
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_COM_OBJ_DEF = 27;

  /**
   * column positions in 'comObjDef' object
   * Please: do not delete or rename this attributes
   */
  public static final int COL_COM_OBJ_DEF_GLOBAL_ID = 2;
  public static final int COL_COM_OBJ_DEF_DATA = 3;
  public static final int COL_COM_OBJ_DEF_LINK = 4;
  public static final int COL_COM_OBJ_DEF_METAFILE = 5;
  public static final int COL_COM_OBJ_DEF_REORG = 6;

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int COMDEF_COMOBJOCCS = 221;

  /**
   * table id for 'textDef' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_TEXT_DEF = 28;

  /**
   * column positions in textDef table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_TEXT_DEF_GLOBAL_ID = 2;
  /**
   * Reorg is at 3 here but at 6 in objDef, cxnDef, comObjDef and relationDef, so the same column
   * name does not mean the same position in another table.
   */
  public static final int COL_TEXT_DEF_REORG = 3;

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int TEXTDEF_TEXTOCCS = 201;

  /**
   * table id for 'relationDef' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_RELATION_DEF = 29;

  /**
   * column positions in relationDef table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_RELATION_DEF_GLOBAL_ID = 2;
  /**
   * Same positions as in cxnDef: global id 2, type 3, from 4, to 5, reorg 6.
   */
  public static final int COL_RELATION_DEF_TYPE_NUM = 3;  
  public static final int COL_RELATION_DEF_FROM_CONNECTABLE_DEF_ID = 4;  
  public static final int COL_RELATION_DEF_TO_CONNECTABLE_DEF_ID = 5;  
  public static final int COL_RELATION_DEF_REORG = 6;  

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int RELATIONDEF_RELATIONOCCS = 172;

  /**
   * table id for 'model' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_MODEL = 30;

  /**
   * column positions in table 'model'
   * Please: do not delete or rename this attributes
   */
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

  /**
   * Please: do not delete or rename more attributes 
   */
  public static final int MODEL_OBJOCCS = 111;
  public static final int MODEL_CXNOCCS = 112;  
  public static final int MODEL_COMOBJOCCS = 113;
  public static final int MODEL_TEXTOCCS = 114;    
  public static final int MODEL_GFXOBJS = 115;      
  public static final int MODEL_UNIONS = 116;      
  public static final int MODEL_RELATIONOCCS = 117;
  /**
   * Model links use 111 to 117 and 123 to 126. No constant in this interface uses 118 to 122.
   */
  public static final int MODEL_LANEMODELS = 124;  
  /**
   * Same value as OBJDEF_SHORTCUTS.
   */
  public static final int MODEL_SHORTCUTS = 70;
  public static final int MODEL_VARIANTS = 125;

  public static final int MODEL_BIZMODELS = 126;
  /**
   * 123 is listed after 126 but is lower than the lane, variant and bizmodel links.
   */
  public static final int MODEL_ATTROCCS = 123;
  /**
   * Counterpart of OBJDEF_ASSIGNED_MODELS (511) over the assignment table.
   */
  public static final int MODEL_ASSIGNED_OBJDEFS = 501;
  
  /**
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_ATTR_OCC_OBJECT = 7;
  
  /**
   * 153 lies between OBJOCC_OUTGOING_CXNOCCS (152) and OBJOCC_BIZOCCS (154), inside the objOcc
   * link run.
   */
  public static final int LIST_ATTROCCS = 153;
  
  /**
   * table id for 'union' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_UNION = 32;

  /**
   * column positions in table 'union'
   * Please: do not delete or rename this attributes
   */
  public static final int COL_UNION_MODEL_ID = 2;
  /**
   * Model id at 2 and z-order at 3 hold in union and in every occurrence table below except
   * attrOcc: objOcc, cxnOcc, relationOcc, comObjOcc, textOcc and gfx.
   */
  public static final int COL_UNION_ZORDER = 3;
  public static final int COL_UNION_UNION_ID = 4;  

  /**
   * Please: do not delete or rename more attributes
   */
  public static final int UNION_COMOBJOCCS = 401;
  public static final int UNION_OBJOCCS = 402;    
  /**
   * Union links skip 403: they run 401, 402, 404, 405 and 406.
   */
  public static final int UNION_GFXS = 404;
  public static final int UNION_TEXTOCCS = 405;  
  public static final int UNION_UNIONS = 406;    

  /**
   * Please: do not delete or rename more attributes
   */  
  public static final int LIST_OCCS = 14;

  /** 
   * table 'conectableOcc' object        
   * Please: do not delete or rename this attribute
   */   
  public static final int TABLE_CONNECTABLE_OCC = 61;
  public static final int CONNECTABLE_OCC_INCOMING_RELATION_OCCS = 175;
  public static final int CONNECTABLE_OCC_OUTGOING_RELATION_OCCS = 176;
  
  /**
   * table id for 'objOcc' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_OBJ_OCC = 33;

  /**
   * column positions in 'objOcc' table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_OBJ_OCC_MODEL_ID = 2;
  public static final int COL_OBJ_OCC_ZORDER = 3;
  public static final int COL_OBJ_OCC_DEFINITION_ID = 4;  
  /**
   * Union id is at 5 in objOcc, comObjOcc and textOcc, but at 4 in gfx and union.
   */
  public static final int COL_OBJ_OCC_UNION_ID = 5;  
  public static final int COL_OBJ_OCC_PEN = 6;
  public static final int COL_OBJ_OCC_FLAGS = 7;  
  public static final int COL_OBJ_OCC_POSITION = 8;  
  public static final int COL_OBJ_OCC_SIZE = 9;  
  public static final int COL_OBJ_OCC_DEF_SYMBOL_NUM = 10;
  public static final int COL_OBJ_OCC_SYMBOL_GUID = 11;
  public static final int COL_OBJ_OCC_BRUSH = 12;
  public static final int COL_OBJ_OCC_BIZ_OCC_ID = 13;
  public static final int COL_OBJ_OCC_HINTS = 14;

  /**
   * Please: do not delete more attributes
   */
  public static final int OBJOCC_INCOMING_CXNOCCS = 151;
  public static final int OBJOCC_OUTGOING_CXNOCCS = 152;

  /**
   * 154 follows LIST_ATTROCCS (153), which takes the number between the two cxnOcc links.
   */
  public static final int OBJOCC_BIZOCCS = 154;

  /**
   * table id for 'cxnOcc' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_CXN_OCC = 34;

  /**
   * column positions in cxnOcc table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_CXN_OCC_MODEL_ID         = 2;
  public static final int COL_CXN_OCC_ZORDER           = 3;  
  public static final int COL_CXN_OCC_DEFINITION_ID    = 4;  
  public static final int COL_CXN_OCC_PEN              = 5;  
  public static final int COL_CXN_OCC_FLAGS            = 6;
  public static final int COL_CXN_OCC_FROM_OBJ_OCC_ID  = 7;
  public static final int COL_CXN_OCC_TO_OBJ_OCC_ID    = 8;
  public static final int COL_CXN_OCC_POINTS           = 9;
  public static final int COL_CXN_OCC_HINTS            = 10;
  
  /**
   * table id for 'relationOcc' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_RELATION_OCC = 62;

  /**
   * column positions in relationOcc table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_RELATION_OCC_MODEL_ID = 2;
  /**
   * Same layout as cxnOcc, position for position: from and to occurrence ids at 7 and 8, points at
   * 9, hints at 10.
   */
  public static final int COL_RELATION_OCC_ZORDER = 3;  
  public static final int COL_RELATION_OCC_DEFINITION_ID = 4;  
  public static final int COL_RELATION_OCC_PEN = 5;  
  public static final int COL_RELATION_OCC_FLAGS = 6;
  public static final int COL_RELATION_OCC_FROM_CONNECTABLE_OCC_ID = 7;
  public static final int COL_RELATION_OCC_TO_CONNECTABLE_OCC_ID = 8;
  public static final int COL_RELATION_OCC_POINTS = 9;
  public static final int COL_RELATION_OCC_HINTS = 10;  
  
  /**
   * table id for 'comObjOcc' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_COM_OBJ_OCC = 35;

  /**
   * column positions in comObjOcc table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_COM_OBJ_OCC_MODEL_ID = 2;
  public static final int COL_COM_OBJ_OCC_ZORDER = 3;  
  public static final int COL_COM_OBJ_OCC_DEFINITION_ID = 4;
  public static final int COL_COM_OBJ_OCC_UNION_ID = 5;
  public static final int COL_COM_OBJ_OCC_POSITION = 6;
  public static final int COL_COM_OBJ_OCC_SIZE = 7;  

  /**
   * table id for 'textOcc' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_TEXT_OCC = 36;

  /**
   * column positions in textOcc table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_TEXT_OCC_MODEL_ID = 2;
  public static final int COL_TEXT_OCC_ZORDER = 3;  
  public static final int COL_TEXT_OCC_DEFINITION_ID = 4;  
  public static final int COL_TEXT_OCC_UNION_ID = 5;
  public static final int COL_TEXT_OCC_FLAGS = 6;
  public static final int COL_TEXT_OCC_POSITION = 7;
  public static final int COL_TEXT_OCC_ALIGNMENT = 8;  

  /**
   * table id for 'gfx' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_GFX = 37;

  /**
   * column positions in gfx table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_GFX_MODEL_ID = 2;
  public static final int COL_GFX_ZORDER = 3;  
  /**
   * Union id is 4 here, not 5 as in objOcc, comObjOcc and textOcc.
   */
  public static final int COL_GFX_UNION_ID = 4;  
  public static final int COL_GFX_DATA = 5;  
  public static final int COL_GFX_TYPE_NUM = 6;
  public static final int COL_GFX_POSITION = 7;
  public static final int COL_GFX_SIZE = 8;  
  public static final int COL_GFX_PEN = 9;  

  /**
   * table id for 'attrOcc' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_ATTR_OCC = 38;

  /**
   * column positions in attrOcc table
   * Please: do not delete or rename this attributes
   */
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
   * table id for 'assignment' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_ASSIGNMENT = 39;

  /**
   * column positions in assignment table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_ASSIGNMENT_OBJ_DEF_ID = 2;
  public static final int COL_ASSIGNMENT_MODEL_ID = 3;

  /**
   * table id for table: 'lane'
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_LANE = 40;

  /**
   * column positions in lane table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_LANE_MODEL_ID = 2;
  public static final int COL_LANE_PEN = 3;
  public static final int COL_LANE_BRUSH = 4;
  public static final int COL_LANE_START_BORDER = 5;
  public static final int COL_LANE_END_BORDER = 6;
  public static final int COL_LANE_TYPE_NUM = 7;
  public static final int COL_LANE_ORIENTATION = 8;
  /**
   * Global id is the last lane column, at 9, while most tables place it at 2 or 3.
   */
  public static final int COL_LANE_GLOBAL_ID = 9;
  
  /**
   * table id for table 'objDefShortcut'
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_OBJDEF_SHORTCUT = 44;

  /**
   * column positions in objDefShortcut table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_OBJDEF_SHORTCUT_GROUP_ID        = 2;  
  public static final int COL_OBJDEF_SHORTCUT_GLOBAL_ID       = 3;
  public static final int COL_OBJDEF_SHORTCUT_SHORTCUT_FOR_ID = 4;

  /**
   * table id for table 'modelShortcut'
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_MODEL_SHORTCUT = 45;

  /**
   * column positions in modelShortcut table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_MODEL_SHORTCUT_GROUP_ID        = 2;  
  /**
   * Same layout as objDefShortcut: group 2, global id 3, target 4.
   */
  public static final int COL_MODEL_SHORTCUT_GLOBAL_ID       = 3;
  public static final int COL_MODEL_SHORTCUT_SHORTCUT_FOR_ID = 4;

  /**
   * table id for 'attrDef' table
   * Please: do not delete or rename this attribute
   */
  public static final int TABLE_ATTR_DEF = 100;

  /**
   * column positions in attrDef table
   * Please: do not delete or rename this attributes
   */
  public static final int COL_ATTR_DEF_ATTR_TYPE_NUM    = 2;
  public static final int COL_ATTR_DEF_PARENT_ITEM_ID   = 3;
  public static final int COL_ATTR_DEF_LANGUAGE_ID       = 4;

  /**
   * Typed attribute tables 101 to 111 put their value column at 5, right after attrDef columns 2
   * to 4. Tables holding two values add position 6.
   */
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

  public static final int TABLE_ATTR_DOUBLE_AND_LONG = 108;
  public static final int COL_ATTR_DOUBLE_AND_LONG_DOUBLE_VALUE = 5;
  /**
   * The second value of the pair is at 6, in the same order as the table name: double first, then
   * long.
   */
  public static final int COL_ATTR_DOUBLE_AND_LONG_LONG_VALUE = 6;

  public static final int TABLE_ATTR_TEXT_AND_LONG_DEF = 109;
  public static final int COL_ATTR_TEXT_AND_LONG_DEF_TEXT_VALUE = 5;
  public static final int COL_ATTR_TEXT_AND_LONG_DEF_LONG_VALUE = 6;

  public static final int TABLE_ATTR_GUID_AND_LONG_DEF = 110;
  public static final int COL_ATTR_GUID_AND_LONG_DEF_GUID_VALUE = 5;
  public static final int COL_ATTR_GUID_AND_LONG_DEF_LONG_VALUE = 6;

  public static final int TABLE_ATTR_BLOB_DEF = 111;
  public static final int COL_ATTR_BLOB_DEF_BLOB_VALUE = 5;

}
