/*
 * Holds the numeric ids of schema version 24. TABLE_* values are table ids and COL_* values are
 * column ordinals within one table. The other values are named after an owning record and the
 * records it lists, such as MODEL_OBJOCCS, or begin with LIST_. The record interfaces of this
 * package take their TABLE_ID from here, and their getter and setter pairs follow that table's
 * COL_* ordinals in order. Numbers repeat across these kinds of id, so a value only has meaning
 * together with the kind of id it is used as.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

public interface IConstants {

	/**
	 * Matches the v24 in the package name. Interface fields are implicitly public, static and
	 * final, so every value here is a compile-time constant copied into each class that uses it,
	 * and changing one needs those classes rebuilt.
	 */
	final static int VERSION = 24;
	
	/**
	 * Column 1 of a row, not tied to one table; every other COL_* value here is 2 or more, so
	 * table-specific columns start after it.
	 */
	final static int COL_OBJECT_ID							 = 1;

	/* table ids */
	final static int TABLE_ATTR_DEF_OBJECT					 =  4;
	final static int LIST_ATTRIBUTES						 = 13;
	/**
	 * A language row holds the family id in column 2, the locale id in 3, the code page in 4 and
	 * the default font in 5, the order ILanguageRec reads them in.
	 */
	final static int TABLE_LANGUAGE                          = 11;
	final static int COL_LANGUAGE_FAMILY_ID					 =  2;
	final static int COL_LANGUAGE_LOCALE_ID                  =  3;
	final static int COL_LANGUAGE_CODE_PAGE                  =  4;
	final static int COL_LANGUAGE_DEFAULT_FONT               =  5;
	final static int LANG_ATTRDEFS						     = 265;
	final static int LANG_FONTSTYLENODE                      = 266;
	final static int LANGFAMILY_LANGUAGES					 = 267;
	/**
	 * An id prefix row keeps the prefix text in column 2 and its default flag in column 3, which
	 * IIdPrefixRec reads as a String and a boolean.
	 */
	final static int TABLE_ID_PREFIX						 =  8;
	final static int COL_ID_PREFIX_ID_PREFIX				 =  2;
	final static int COL_ID_PREFIX_DEFAULT					 =  3;
	/**
	 * A user base row refers to a prefix through COL_USER_BASE_PREFIX_ID, column 3.
	 */
	final static int IDPREFIXED_USERBASES				     = 52;
	/**
	 * A style sheet row has its global id in column 2 and a default flag in column 3.
	 */
	final static int TABLE_FONT_STYLE_SHEET                  = 12;
	final static int COL_FONT_STYLE_SHEET_GLOBAL_ID			 =  2;
	final static int COL_FONT_STYLE_SHEET_DEFAULT_STYLE_SHEET=  3;
	final static int FONT_STYLE_SHEET_FONT_STYLE_NODES	     = 292;
	final static int FONT_STYLE_SHEET_ATTR_OCCS				 = 291;
	/**
	 * A style node row ties a sheet id (column 2) and a language id (column 3) to a font (column
	 * 4), the same order IFontStyleNodeRec uses.
	 */
	final static int TABLE_FONT_STYLE_NODE                   = 13;
	final static int COL_FONT_STYLE_NODE_FONT_STYLE_SHEET_ID =  2;
	final static int COL_FONT_STYLE_NODE_LANGUAGE_ID		 =  3;
	final static int COL_FONT_STYLE_NODE_FONT                =  4;
	final static int TABLE_USER_BASE						 = 17;
	final static int COL_USER_BASE_GLOBAL_ID				 =  2;
	final static int COL_USER_BASE_PREFIX_ID				 =  3;
	final static int COL_USER_BASE_FILTERS					 =  4;
	final static int LIST_USERBASEACCESSRIGHTS				 = 12;
	/**
	 * A user row keeps the password in column 5 and the system flag in column 6.
	 */
	final static int TABLE_USER								 = 14;
	final static int COL_USER_PASSWORD						 =  5;
	final static int COL_USER_SYSTEM					     = 6;
	/**
	 * USER_USERTOUSERGROUPS (531) and USERGROUP_USERTOUSERGROUPS (521) both name the link table
	 * 16, one from each end.
	 */
	final static int USER_USERTOUSERGROUPS					 = 531;
	final static int TABLE_USER_GROUP						 = 15; 
	final static int USERGROUP_USERTOUSERGROUPS				 = 521;	
	/**
	 * Each link row joins one user (column 2) to one user group (column 3).
	 */
	final static int TABLE_USER_TO_USER_GROUP				 = 16;
	final static int COL_USER_TO_USER_GROUP_USER_ID			 =  2;
	final static int COL_USER_TO_USER_GROUP_USER_GROUP_ID	 =  3;
	/**
	 * A group row refers to its parent group in column 2 and holds its global id in column 3, the
	 * order IGroupRec keeps.
	 */
	final static int TABLE_GROUP							 = 20;
	final static int COL_GROUP_PARENT_GROUP_ID				 =  2;
	final static int COL_GROUP_GLOBAL_ID					 =  3;
	/**
	 * Ids named after an owner sit in blocks by owner: GROUP_ 101 to 104, MODEL_ 111 to 126,
	 * OBJDEF_ 131 to 134, OBJOCC_ 151 to 154 and UNION_ 401 to 406. The shortcut ids 70 to 73 lie
	 * outside these blocks.
	 */
	final static int GROUP_GROUPS							 = 101;
	final static int GROUP_MODELS							 = 102;
	final static int GROUP_OBJDEFS							 = 103;
	/**
	 * OBJDEF_SHORTCUTS and MODEL_SHORTCUTS both have the value 70, so only the owner's kind tells
	 * the two lists apart.
	 */
	final static int GROUP_OBJDEFSHORTCUTS					 =  71;
	final static int GROUP_MODELSHORTCUTS					 =  72;
	final static int GROUP_ACCESS_PERMISSIONS				 = 104;
	final static int LIST_SHORTCUTS							 =  73;
	/**
	 * An access right row links a group (column 2) to a user base (column 3) and holds the right
	 * itself in column 4.
	 */
	final static int TABLE_ACCESS_RIGHT                      = 21;
	final static int COL_ACCESS_RIGHT_GROUP_ID               =  2;
	final static int COL_ACCESS_RIGHT_USER_BASE_ID           =  3;
	final static int COL_ACCESS_RIGHT_ACCESS_RIGHT           =  4;
	/**
	 * Column 5 holds the id of the root group.
	 */
	final static int TABLE_ARIS_ROOT						 = 22;	
	final static int COL_ARIS_ROOT_DEFAULT_FILTER			 =  2;
	final static int COL_ARIS_ROOT_ID_AUTO					 =  3;
	final static int COL_ARIS_ROOT_ID_NUM					 =  4;
	final static int COL_ARIS_ROOT_ROOT_GROUP_ID             =  5;
	/**
	 * Only list ids are given for the connectable tables 60 and 61. Relation definitions refer to
	 * connectables from columns 4 and 5, and relation occurrences from columns 7 and 8.
	 */
	final static int TABLE_CONNECTABLE_DEF                   = 60;
	final static int CONNECTABLE_DEF_INCOMING_RELATION_DEFS  = 173;
	final static int CONNECTABLE_DEF_OUTGOING_RELATION_DEFS  = 174;
	final static int CONNECTABLE_DEF_ASSIGNED_MODELS         = 511;
	/**
	 * The symbol of an object definition is stored twice, as a number in column 8 and as a GUID in
	 * column 9; object occurrences use the same pair in columns 10 and 11.
	 */
	final static int TABLE_OBJ_DEF							 = 25; 
	final static int COL_OBJ_DEF_GLOBAL_ID					 =  2;
	final static int COL_OBJ_DEF_TYPE_NUM					 =  3;
	final static int COL_OBJ_DEF_GROUP_ID					 =  4;
	final static int COL_OBJ_DEF_REF_GLOBAL_ID				 =  5;
	final static int COL_OBJ_DEF_REORG						 =  6;
	final static int COL_OBJ_DEF_SUB_TYPE_NUM				 =  7;
	final static int COL_OBJ_DEF_DEF_SYMBOL_NUM				 =  8;
	final static int COL_OBJ_DEF_SYMBOL_GUID				 =  9;
	
	final static int OBJDEF_OBJOCCS							 = 131;
	final static int OBJDEF_INCOMING_CXNDEFS				 = 132;
	final static int OBJDEF_OUTGOING_CXNDEFS				 = 133;
	final static int OBJDEF_VARIANTS                         = 134;
	final static int OBJDEF_SHORTCUTS						 =  70;
	/**
	 * A connection definition joins two object definitions: column 4 holds the source id and
	 * column 5 the target id, matching getFromObjDefID and getToObjDefID in ICxnDefRec.
	 */
	final static int TABLE_CXN_DEF          				 = 26;
	final static int COL_CXN_DEF_GLOBAL_ID					 =  2;
	final static int COL_CXN_DEF_TYPE_NUM					 =  3;
	final static int COL_CXN_DEF_FROM_OBJ_DEF_ID			 =  4;
	final static int COL_CXN_DEF_TO_OBJ_DEF_ID				 =  5;
	final static int COL_CXN_DEF_REORG						 =  6;
	/**
	 * The ids from a definition or a connectable to its occurrences or relations run from 171 to
	 * 176.
	 */
	final static int CXNDEF_CXNOCCS							 = 171;
	/**
	 * The REORG column is column 6 in the object, connection, com obj and relation definition
	 * tables, but column 3 in the text definition table.
	 */
	final static int TABLE_COM_OBJ_DEF						 = 27;
	final static int COL_COM_OBJ_DEF_GLOBAL_ID				 =  2;
	final static int COL_COM_OBJ_DEF_DATA					 =  3;
	final static int COL_COM_OBJ_DEF_LINK					 =  4;
	final static int COL_COM_OBJ_DEF_METAFILE				 =  5;
	final static int COL_COM_OBJ_DEF_REORG					 =  6;
	final static int COMDEF_COMOBJOCCS					     = 221;
	final static int TABLE_TEXT_DEF							 = 28;
	final static int COL_TEXT_DEF_GLOBAL_ID					 =  2;
	final static int COL_TEXT_DEF_REORG						 =  3;
	final static int TEXTDEF_TEXTOCCS                        = 201;
	final static int TABLE_RELATION_DEF						 = 29;
	final static int COL_RELATION_DEF_GLOBAL_ID				 =  2;
	final static int COL_RELATION_DEF_TYPE_NUM				 =  3;
	final static int COL_RELATION_DEF_FROM_CONNECTABLE_DEF_ID= 4;
	final static int COL_RELATION_DEF_TO_CONNECTABLE_DEF_ID  = 5;
	final static int COL_RELATION_DEF_REORG                  = 6;
	final static int RELATIONDEF_RELATIONOCCS                = 172;
	/**
	 * Model rows have the widest layout here, columns 2 to 15. The model GUID sits last, in column
	 * 15, as the symbol GUID does for object definitions.
	 */
	final static int TABLE_MODEL                             = 30;
	final static int COL_MODEL_GLOBAL_ID                     =  2;
	final static int COL_MODEL_TYPE_NUM                      =  3;
	final static int COL_MODEL_GROUP_ID                      =  4;
	final static int COL_MODEL_FLAGS                         =  5;
	final static int COL_MODEL_SCALE                         =  6;
	final static int COL_MODEL_PRINT_SCALE                   =  7;	
	final static int COL_MODEL_GRID_SIZE                     =  8; 
	final static int COL_MODEL_BACKGROUND_COLOR              =  9; 
	final static int COL_MODEL_ATTR_HANDLING                 = 10; 
	final static int COL_MODEL_REF_GLOBAL_ID                 = 11;
	final static int COL_MODEL_BIZ_MODEL_ID                  = 12;
	final static int COL_MODEL_ARC_RADIUS                    = 13; 
	final static int COL_MODEL_CURVE_RADIUS                  = 14; 
	final static int COL_MODEL_MODEL_GUID                    = 15; 
	final static int MODEL_OBJOCCS                           = 111;
	final static int MODEL_CXNOCCS                           = 112; 
	final static int MODEL_COMOBJOCCS                        = 113; 
	final static int MODEL_TEXTOCCS                          = 114; 
	final static int MODEL_GFXOBJS                           = 115;
	final static int MODEL_UNIONS							 = 116;
	final static int MODEL_RELATIONOCCS				         = 117;
	final static int MODEL_LANEMODELS						 = 124; 
	final static int MODEL_SHORTCUTS						 =  70;
	final static int MODEL_VARIANTS                          = 125;
	final static int MODEL_BIZMODELS						 = 126; 
	final static int MODEL_ATTROCCS                          = 123;
	/**
	 * The assignment ids are paired across the two owners, 501 from the model and 511 from the
	 * connectable definition, matching TABLE_ASSIGNMENT columns 2 and 3.
	 */
	final static int MODEL_ASSIGNED_CONNECTABLE_DEFS	     = 501;

	final static int TABLE_ATTR_OCC_OBJECT					 = 7; 
	final static int LIST_ATTROCCS                           = 153;
	/**
	 * Every table that has a ZORDER column keeps it at 3, right after the model id at 2. This
	 * holds for unions, all occurrence tables and gfx rows.
	 */
	final static int TABLE_UNION                             = 32;
	final static int COL_UNION_MODEL_ID                      =  2;
	final static int COL_UNION_ZORDER                        =  3;
	final static int COL_UNION_UNION_ID                      =  4;
	final static int COL_UNION_FLAGS                         =  5;
	/**
	 * Object, com obj and text occurrences keep their union id in column 5, and gfx rows keep
	 * theirs in column 4.
	 */
	final static int UNION_COMOBJOCCS                        = 401;
	final static int UNION_OBJOCCS                           = 402;
	
	final static int UNION_GFXS                              = 404;
	final static int UNION_TEXTOCCS                          = 405;
	final static int UNION_UNIONS                            = 406;

	/* Objects and object occurrences and all that */
	final static int LIST_OCCS = 14;

	final static int TABLE_CONNECTABLE_OCC                   = 61;
	final static int CONNECTABLE_OCC_INCOMING_RELATION_OCCS  = 175;
	final static int CONNECTABLE_OCC_OUTGOING_RELATION_OCCS  = 176;

	/**
	 * An object occurrence refers to its definition in column 4, and its position and size sit in
	 * columns 8 and 9.
	 */
	final static int TABLE_OBJ_OCC          				 = 33;
	final static int COL_OBJ_OCC_MODEL_ID   				 =  2;
	final static int COL_OBJ_OCC_ZORDER						 =  3;
	final static int COL_OBJ_OCC_DEFINITION_ID				 =  4;
	final static int COL_OBJ_OCC_UNION_ID                    =  5;
	final static int COL_OBJ_OCC_PEN						 =  6;
	final static int COL_OBJ_OCC_FLAGS                       =  7;
	final static int COL_OBJ_OCC_POSITION                    =  8;
	final static int COL_OBJ_OCC_SIZE						 =  9;
	final static int COL_OBJ_OCC_DEF_SYMBOL_NUM              = 10;
	final static int COL_OBJ_OCC_SYMBOL_GUID                 = 11;
	final static int COL_OBJ_OCC_BRUSH						 = 12;
	final static int COL_OBJ_OCC_BIZ_OCC_ID                  = 13;
	final static int COL_OBJ_OCC_HINTS                       = 14;
	
	final static int OBJOCC_INCOMING_CXNOCCS                 = 151;
	final static int OBJOCC_OUTGOING_CXNOCCS                 = 152;
	final static int OBJOCC_BIZOCCS							 = 154;
	/**
	 * Connection occurrences repeat the definition pattern one level down. Column 4 is the
	 * definition, columns 7 and 8 are the source and target object occurrences, and column 9 holds
	 * the points, read as an APosition array.
	 */
	final static int TABLE_CXN_OCC							 = 34;
	final static int COL_CXN_OCC_MODEL_ID					 =  2;
	final static int COL_CXN_OCC_ZORDER						 =  3;
	final static int COL_CXN_OCC_DEFINITION_ID				 =  4;
	final static int COL_CXN_OCC_PEN                         =  5;
	final static int COL_CXN_OCC_FLAGS						 =  6;
	final static int COL_CXN_OCC_FROM_OBJ_OCC_ID			 =  7;
	final static int COL_CXN_OCC_TO_OBJ_OCC_ID				 =  8;
	final static int COL_CXN_OCC_POINTS						 =  9;
	final static int COL_CXN_OCC_HINTS						 = 10;
	final static int COL_CXN_OCC_SRCARROW                    = 11;
	final static int COL_CXN_OCC_TGTARROW                    = 12;

	/**
	 * Relation occurrences share the connection occurrence layout for columns 2 to 10, with
	 * connectable occurrences at 7 and 8, and have no arrow columns.
	 */
	final static int TABLE_RELATION_OCC                      = 62;
	final static int COL_RELATION_OCC_MODEL_ID               =  2;
	final static int COL_RELATION_OCC_ZORDER                 =  3;
	final static int COL_RELATION_OCC_DEFINITION_ID          =  4;
	final static int COL_RELATION_OCC_PEN                    =  5;
	final static int COL_RELATION_OCC_FLAGS                  =  6;
	final static int COL_RELATION_OCC_FROM_CONNECTABLE_OCC_ID=  7;
	final static int COL_RELATION_OCC_TO_CONNECTABLE_OCC_ID  =  8;
	final static int COL_RELATION_OCC_POINTS                 =  9;
	final static int COL_RELATION_OCC_HINTS                  = 10;

	/**
	 * Com obj occurrences have no pen or flags column, so position and size move two places
	 * earlier than for object occurrences, to 6 and 7.
	 */
	final static int TABLE_COM_OBJ_OCC                       = 35;
	final static int COL_COM_OBJ_OCC_MODEL_ID                =  2;
	final static int COL_COM_OBJ_OCC_ZORDER                  =  3;
	final static int COL_COM_OBJ_OCC_DEFINITION_ID           =  4;
	final static int COL_COM_OBJ_OCC_UNION_ID				 =  5;
	final static int COL_COM_OBJ_OCC_POSITION                =  6;
	final static int COL_COM_OBJ_OCC_SIZE                    =  7;

	/**
	 * Text occurrences put flags at 6, position at 7 and alignment at 8.
	 */
	final static int TABLE_TEXT_OCC                          = 36;
	final static int COL_TEXT_OCC_MODEL_ID                   =  2;
	final static int COL_TEXT_OCC_ZORDER                     =  3;
	final static int COL_TEXT_OCC_DEFINITION_ID              =  4;
	final static int COL_TEXT_OCC_UNION_ID					 =  5;
	final static int COL_TEXT_OCC_FLAGS						 =  6;
	final static int COL_TEXT_OCC_POSITION                   =  7;
	final static int COL_TEXT_OCC_ALIGNMENT                  =  8;
	/**
	 * A gfx row carries its drawing data in column 5 and a type number in column 6, which IGfxRec
	 * reads as an ABLOB and an int.
	 */
	final static int TABLE_GFX                               = 37;
	final static int COL_GFX_MODEL_ID                        =  2;
	final static int COL_GFX_ZORDER                          =  3;
	final static int COL_GFX_UNION_ID						 =  4;
	final static int COL_GFX_DATA                            =  5;
	final static int COL_GFX_TYPE_NUM                        =  6;
	final static int COL_GFX_POSITION                        =  7;
	final static int COL_GFX_SIZE                            =  8;
	final static int COL_GFX_PEN                             =  9;
	/**
	 * An attribute occurrence places one attribute type (column 5) of an occurrence (column 3) in
	 * a model (column 2). It is styled by a font style sheet (column 4) and shifted by the x and y
	 * offsets in columns 10 and 11.
	 */
	final static int TABLE_ATTR_OCC                          = 38;
	final static int COL_ATTR_OCC_MODEL_ID			         =  2;
	final static int COL_ATTR_OCC_OCC_ID                     =  3;
	final static int COL_ATTR_OCC_FONT_STYLE_SHEET_ID		 =  4; 
	final static int COL_ATTR_OCC_ATTR_TYPE_NUM              =  5;
	final static int COL_ATTR_OCC_PORT                       =  6;
	final static int COL_ATTR_OCC_ORDER_NUM                  =  7;
	final static int COL_ATTR_OCC_ALIGNMENT                  =  8;
	final static int COL_ATTR_OCC_FLAGS                      =  9;
	final static int COL_ATTR_OCC_X_OFFSET                   = 10;
	final static int COL_ATTR_OCC_Y_OFFSET                   = 11;

	final static int TABLE_ASSIGNMENT					     = 39;
	final static int COL_ASSIGNMENT_CONNECTABLE_DEF_ID	     =  2;
	final static int COL_ASSIGNMENT_MODEL_ID			     =  3;
	/**
	 * ILaneRec reads the orientation in column 8 as a short and the global id in column 9 as an
	 * IGUID.
	 */
	final static int TABLE_LANE								 = 40;
	final static int COL_LANE_MODEL_ID						 =  2;
	final static int COL_LANE_PEN                            =  3;
	final static int COL_LANE_BRUSH                          =  4;
	final static int COL_LANE_START_BORDER                   =  5;
	final static int COL_LANE_END_BORDER                     =  6;
	final static int COL_LANE_TYPE_NUM                       =  7;
	final static int COL_LANE_ORIENTATION                    =  8;
	final static int COL_LANE_GLOBAL_ID					     =  9;

	/**
	 * The object definition and model shortcut tables use the same layout: group in column 2,
	 * global id in 3, and the id of the item the shortcut stands for in 4.
	 */
	final static int TABLE_OBJDEF_SHORTCUT             		 = 44;
	final static int COL_OBJDEF_SHORTCUT_GROUP_ID			 =  2;
	final static int COL_OBJDEF_SHORTCUT_GLOBAL_ID			 =  3;
	final static int COL_OBJDEF_SHORTCUT_SHORTCUT_FOR_ID	 =  4;

	final static int TABLE_MODEL_SHORTCUT                    = 45;
	final static int COL_MODEL_SHORTCUT_GROUP_ID             =  2;
	final static int COL_MODEL_SHORTCUT_GLOBAL_ID            =  3;
	final static int COL_MODEL_SHORTCUT_SHORTCUT_FOR_ID      =  4;

	/* attribute tables */

	final static int TABLE_ATTR_DEF                     = 100;
	/* common identification for all attribute tables   */
	final static int COL_ATTR_DEF_ATTR_TYPE_NUM         =   2;
	/**
	 * For example, a text attribute row in table 101 holds the attribute type, parent item id and
	 * language id in columns 2 to 4, and its text in column 5.
	 */
	final static int COL_ATTR_DEF_PARENT_ITEM_ID        =   3;
	final static int COL_ATTR_DEF_LANGUAGE_ID           =   4;

	/* the different tables                         */
	final static int TABLE_ATTR_TEXT_DEF                = 101;
	/**
	 * Every single-value attribute table stores its value in column 5.
	 */
	final static int COL_ATTR_TEXT_DEF_TEXT_VALUE       =   5;
	final static int TABLE_ATTR_DATE_DEF                = 102;
	final static int COL_ATTR_DATE_DEF_DATE_VALUE       =   5;
	final static int TABLE_ATTR_TIME_DEF                = 103;
	final static int COL_ATTR_TIME_DEF_TIME_VALUE       =   5;
	final static int TABLE_ATTR_TIME_STAMP_DEF          = 104;
	final static int COL_ATTR_TIME_STAMP_DEF_TIME_STAMP_VALUE =   5;
	final static int TABLE_ATTR_PERIOD_DEF              = 105;
	final static int COL_ATTR_PERIOD_DEF_PERIOD_VALUE   =   5;
	final static int TABLE_ATTR_LONG_DEF                = 106;
	final static int COL_ATTR_LONG_DEF_LONG_VALUE       =   5;
	final static int TABLE_ATTR_DOUBLE_DEF              = 107;
	final static int COL_ATTR_DOUBLE_DEF_DOUBLE_VALUE   =   5;
	/**
	 * The three combined tables, 108 to 110, hold a second value in column 6, which is a long in
	 * each of them.
	 */
	final static int TABLE_ATTR_DOUBLE_AND_LONG         = 108;
	final static int COL_ATTR_DOUBLE_AND_LONG_DOUBLE_VALUE= 5;
	final static int COL_ATTR_DOUBLE_AND_LONG_LONG_VALUE =  6;
	final static int TABLE_ATTR_TEXT_AND_LONG_DEF       = 109;
	final static int COL_ATTR_TEXT_AND_LONG_DEF_TEXT_VALUE= 5;
	final static int COL_ATTR_TEXT_AND_LONG_DEF_LONG_VALUE = 6;
	final static int TABLE_ATTR_GUID_AND_LONG_DEF       = 110;
	final static int COL_ATTR_GUID_AND_LONG_DEF_GUID_VALUE = 5;
	final static int COL_ATTR_GUID_AND_LONG_DEF_LONG_VALUE = 6;
	/**
	 * Table id 111 has the same value as MODEL_OBJOCCS, another clash across kinds of id.
	 */
	final static int TABLE_ATTR_BLOB_DEF                = 111;
	final static int COL_ATTR_BLOB_DEF_BLOB_VALUE       =   5;	
	
}
