/*
 * Defines the fixed integer ids for version 21 of the storage schema: one id per table, the
 * position of each column within its table, and ids for the lists that link rows across tables.
 * Column 1 is COL_OBJECT_ID in every table, so per-table columns start at 2. Record interfaces
 * such as ICxnDefRec take their TABLE_ID from here, and their getter and setter pairs follow that
 * table's COL_ constants in order. Numbers repeat across kinds (GROUP_GROUPS and
 * TABLE_ATTR_TEXT_DEF are both 101), so a value only means something where the kind of id is
 * known.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

/**
 * Record interfaces such as ICxnDefRec refer to these constants qualified, as
 * IConstants.TABLE_CXN_DEF, rather than extending this interface.
 */
public interface IConstants {

	// schema version
	
	public static final int VERSION = 21;

	// generic column ids
	
	public static final int COL_OBJECT_ID = 1;	
	
	// referencable table ids and column ids

	// [TableAttrDefObject : TABLE_ATTR_DEF_OBJECT](...ListAttrDefs : LIST_ATTRIBUTES)					
	public static final int TABLE_ATTR_DEF_OBJECT = 4;	
		/**
		 * TABLE_ATTR_DEF_OBJECT declares no columns here, only this list; the record interfaces
		 * marked ATTR_DEF_OBJECT, such as ICxnDefRec and ILaneRec, extend IAttrDefObjectRec.
		 */
		public static final int LIST_ATTRIBUTES = 13;

		// [TableCellTarget : TABLE_CELL_TARGET]()
		public static final int TABLE_CELL_TARGET = 5;
		/**
		 * IGroupRec, IModelRec and IObjDefRec extend ICellTargetRec, in line with the CELL_TARGET
		 * marks on the record interfaces.
		 */
		public static final int RELATED_CELLS = 55;
		
	// [TableLanguage : TABLE_LANGUAGE]
	public static final int TABLE_LANGUAGE = 11;
		/**
		 * ILanguageRec reads and writes family id, locale, code page and default font in this same
		 * order, columns 2 to 5.
		 */
		public static final int COL_LANGUAGE_FAMILY_ID = 2;	
		public static final int COL_LANGUAGE_LOCALE_ID = 3;
		public static final int COL_LANGUAGE_CODE_PAGE           = 4;
		public static final int COL_LANGUAGE_DEFAULT_FONT        = 5;
	   		/**
	   		 * Names without the COL_ prefix are list ids, not column positions; 265 to 267 lie far
	   		 * past the table's five columns. LANGFAMILY_LANGUAGES pairs by name with
	   		 * COL_LANGUAGE_FAMILY_ID, and LANG_FONTSTYLENODE with COL_FONT_STYLE_NODE_LANGUAGE_ID.
	   		 */
	   		public static final int LANG_ATTRDEFS = 265;
	   		public static final int LANG_FONTSTYLENODE = 266;
	   		public static final int LANGFAMILY_LANGUAGES = 267;
	
	// [TableIdPrefix : TABLE_ID_PREFIX]
	public static final int TABLE_ID_PREFIX = 8;
		public static final int COL_ID_PREFIX_ID_PREFIX          = 2;
		public static final int COL_ID_PREFIX_DEFAULT        = 3;
		
		/**
		 * Pairs by name with COL_USER_BASE_PREFIX_ID, column 3 of TABLE_USER_BASE.
		 */
		public static final int  IDPREFIXED_USERBASES = 52;
		
		
	// [TableFontStyleSheet : TABLE_FONT_STYLE_SHEET](...FontStyleNodes : FONT_STYLE_SHEET_FONT_STYLE_NODES)
	public static final int TABLE_FONT_STYLE_SHEET = 12;
		public static final int COL_FONT_STYLE_SHEET_GLOBAL_ID = 2;	
		public static final int COL_FONT_STYLE_SHEET_DEFAULT_STYLE_SHEET	      = 3;
		
		/**
		 * Matches COL_FONT_STYLE_NODE_FONT_STYLE_SHEET_ID; the two occurrence lists match the font
		 * style sheet id columns of TABLE_ATTR_OCC (4) and TABLE_TEXT_OCC (9).
		 */
		public static final int FONT_STYLE_SHEET_FONT_STYLE_NODES  = 292;
		public static final int FONT_STYLE_SHEET_ATTR_OCCS  = 291;
		public static final int FONT_STYLE_SHEET_TEXT_OCCS  = 293;
	   		
	// [TableFontStyleNode : TABLE_FONT_STYLE_NODE]
	public static final int TABLE_FONT_STYLE_NODE = 13;
		/**
		 * IFontStyleNodeRec exposes these three columns as a sheet id, a language id and an
		 * ALogfont, so each node row holds one sheet and one language.
		 */
		public static final int COL_FONT_STYLE_NODE_FONT_STYLE_SHEET_ID	    = 2;
		public static final int COL_FONT_STYLE_NODE_LANGUAGE_ID					= 3;
		public static final int COL_FONT_STYLE_NODE_FONT							= 4;
		
	//	[TableUserBase : TABLE_USER_BASE]
	public static final int TABLE_USER_BASE = 17;
		public static final int COL_USER_BASE_GLOBAL_ID = 2;	
		public static final int COL_USER_BASE_PREFIX_ID = 3;
		public static final int COL_USER_BASE_FILTERS = 4;
	   		/**
	   		 * LIST_USERBASEACCESSRIGHTS pairs by name with COL_ACCESS_RIGHT_USER_BASE_ID in
	   		 * TABLE_ACCESS_RIGHT.
	   		 */
	   		public static final int LIST_USERBASEACCESSRIGHTS = 12;
	   		public static final int LIST_SHORTCUTS = 73; 
	   		
	   		
	//	[TableUser : TABLE_USER]
	public static final int TABLE_USER = 14;
		public static final int COL_USER_PASSWORD = 5;	
		public static final int COL_USER_SYSTEM = 6;
	   		/**
	   		 * Users and user groups reach each other through TABLE_USER_TO_USER_GROUP rows: this
	   		 * list follows column 2 of that table, and USERGROUP_USERTOUSERGROUPS (521) follows
	   		 * column 3.
	   		 */
	   		public static final int USER_USERTOUSERGROUPS = 531;
	   		

	//  [TableUserGroup : TABLE_USER_GROUP]
	public static final int TABLE_USER_GROUP = 15;
		
		public static final int USERGROUP_USERTOUSERGROUPS = 521; 

		
	//  [TableUserToUserGroup : TABLE_USER_TO_USER_GROUP]((2) user id  : TABLE_USER = 14)
	//				                                               (3) user group id  : TABLE_USER_GROUP = 15)
	public static final int TABLE_USER_TO_USER_GROUP = 16;
		public static final int COL_USER_TO_USER_GROUP_USER_ID = 2;
		public static final int COL_USER_TO_USER_GROUP_USER_GROUP_ID = 3;	
		

	//	[TableGroup : TABLE_GROUP](...subgroups : GROUP_GROUPS)
	public static final int TABLE_GROUP = 20;
		/**
		 * A group points at its parent through column 2 of its own table, forming a hierarchy;
		 * GROUP_GROUPS lists the children, and column 5 of TABLE_ARIS_ROOT names the root group.
		 */
		public static final int COL_GROUP_PARENT_GROUP_ID = 2;
		public static final int COL_GROUP_GLOBAL_ID = 3;	
		public static final int GROUP_GROUPS = 101;
		/**
		 * Each content list matches the group id column of the listed table: COL_MODEL_GROUP_ID,
		 * COL_OBJ_DEF_GROUP_ID, COL_TABLE_GROUP_ID and the GROUP_ID columns of the two shortcut
		 * tables.
		 */
		public static final int GROUP_MODELS = 102;
		public static final int GROUP_OBJDEFS = 103;
		public static final int GROUP_TABLES = 105;
		public static final int GROUP_OBJDEFSHORTCUTS = 71;
		public static final int GROUP_MODELSHORTCUTS = 72;

		public static final int GROUP_ACCESS_PERMISSIONS = 104;

	//	[TableAccessRight : TABLE_ACCESS_RIGHT]
	public static final int TABLE_ACCESS_RIGHT = 21;
		/**
		 * An access right row ties one group (column 2) to one user base (column 3) and stores the
		 * right in column 4; GROUP_ACCESS_PERMISSIONS and LIST_USERBASEACCESSRIGHTS list these
		 * rows from either side.
		 */
		public static final int COL_ACCESS_RIGHT_GROUP_ID = 2;	
		public static final int COL_ACCESS_RIGHT_USER_BASE_ID = 3;
	    public static final int COL_ACCESS_RIGHT_ACCESS_RIGHT = 4;
			
		
	//	[TableArisRoot : TABLE_ARIS_ROOT]
	public static final int TABLE_ARIS_ROOT = 22;				
		public static final int COL_ARIS_ROOT_DEFAULT_FILTER = 2;
		public static final int COL_ARIS_ROOT_ID_AUTO = 3;	
		public static final int COL_ARIS_ROOT_ID_NUM = 4;	
		public static final int COL_ARIS_ROOT_ROOT_GROUP_ID = 5;	


	//	[TableObjDef : TABLE_OBJ_DEF]
	public static final int TABLE_OBJ_DEF = 25;
		public static final int COL_OBJ_DEF_GLOBAL_ID = 2;			
	    public static final int COL_OBJ_DEF_TYPE_NUM = 3;
		public static final int COL_OBJ_DEF_GROUP_ID = 4;
		public static final int COL_OBJ_DEF_REF_GLOBAL_ID = 5;	
		public static final int COL_OBJ_DEF_REF_ID	= 6;
	    /**
	     * OBJDEF_OBJOCCS matches COL_OBJ_OCC_DEFINITION_ID; the incoming and outgoing lists match
	     * COL_CXN_DEF_TO_OBJ_DEF_ID and COL_CXN_DEF_FROM_OBJ_DEF_ID.
	     */
	    public static final int OBJDEF_OBJOCCS = 131;
	    public static final int OBJDEF_INCOMING_CXNDEFS = 132;
	    public static final int OBJDEF_OUTGOING_CXNDEFS = 133;
	    public static final int OBJDEF_VARIANTS	= 134;

	    public static final int OBJDEF_SHORTCUTS = 70;
	    
	    
	    /**
	     * Object definitions and models link many-to-many through TABLE_ASSIGNMENT: this list
	     * follows its column 2, and MODEL_ASSIGNED_OBJDEFS (501) follows its column 3.
	     */
	    public static final int OBJDEF_ASSIGNED_MODELS = 511;


	//	[TableCxnDef : TABLE_CXN_DEF]
	public static final int TABLE_CXN_DEF = 26;
		public static final int COL_CXN_DEF_GLOBAL_ID = 2;
		public static final int COL_CXN_DEF_TYPE_NUM = 3;	
		/**
		 * A connection definition is directed: column 4 holds the source and column 5 the target,
		 * both ids of TABLE_OBJ_DEF rows.
		 */
		public static final int COL_CXN_DEF_FROM_OBJ_DEF_ID = 4;
		public static final int COL_CXN_DEF_TO_OBJ_DEF_ID = 5;
	    public static final int CXNDEF_CXNOCCS = 171;

	
	//	[TableComObjDef : TABLE_COM_OBJ_DEF]
	public static final int TABLE_COM_OBJ_DEF = 27;
		public static final int COL_COM_OBJ_DEF_GLOBAL_ID = 2;	
		public static final int COL_COM_OBJ_DEF_DATA = 3;	
		public static final int COL_COM_OBJ_DEF_LINK = 4;	
		public static final int COL_COM_OBJ_DEF_METAFILE = 5;	
		/**
		 * Matches COL_COM_OBJ_OCC_DEFINITION_ID; TEXTDEF_TEXTOCCS likewise matches
		 * COL_TEXT_OCC_DEFINITION_ID.
		 */
		public static final int COMDEF_COMOBJOCCS = 221;
	
	
	//	[TableTextDef : TABLE_TEXT_DEF]
	public static final int TABLE_TEXT_DEF = 28;
		public static final int COL_TEXT_DEF_GLOBAL_ID = 2;	
	    public static final int TEXTDEF_TEXTOCCS = 201;
	

	//	[TableModel : TABLE_MODEL]
	public static final int TABLE_MODEL = 30;
		/**
		 * IModelRec reads and writes columns 2 to 13 in this order; scale, print scale, grid size
		 * and attribute handling are shorts, while flags and background color are ints.
		 */
		public static final int COL_MODEL_GLOBAL_ID = 2;			
	    public static final int COL_MODEL_TYPE_NUM = 3;
		public static final int COL_MODEL_GROUP_ID = 4;
		public static final int COL_MODEL_FLAGS	= 5;
		public static final int COL_MODEL_SCALE = 6;
		public static final int COL_MODEL_PRINT_SCALE = 7;
		public static final int COL_MODEL_GRID_SIZE = 8;
		public static final int COL_MODEL_BACKGROUND_COLOR = 9;
		public static final int COL_MODEL_ATTR_HANDLING = 10; 
		public static final int COL_MODEL_REF_GLOBAL_ID = 11;
		public static final int COL_MODEL_REF_ID = 12;
		public static final int COL_MODEL_BIZ_MODEL_ID = 13;
	    /**
	     * Each model list matches the MODEL_ID column of one table: object, connection, comment
	     * object and text occurrences, gfx and unions, in that order.
	     */
	    public static final int MODEL_OBJOCCS = 111;
	    public static final int MODEL_CXNOCCS = 112;
	    public static final int MODEL_COMOBJOCCS = 113;
	    public static final int MODEL_TEXTOCCS = 114;
	    public static final int MODEL_GFXOBJS = 115;
	    public static final int MODEL_UNIONS = 116;
	    public static final int MODEL_LANEMODELS = 124;
	   
	    public static final int MODEL_SHORTCUTS = 70;
	    public static final int MODEL_VARIANTS = 125;
	    
	    public static final int MODEL_BIZMODELS = 126;
	    public static final int MODEL_ATTROCCS = 123;
	    
	    
	    public static final int MODEL_ASSIGNED_OBJDEFS = 501;

		//	[TableAttrOccObject : TABLE_ATTR_OCC_OBJECT](...ListAttrOccs : LIST_ATTROCCS)
		public static final int TABLE_ATTR_OCC_OBJECT = 7;
		/**
		 * ICxnOccRec extends IAttrOccObjectRec, marked ATTR_OCC_OBJECT; an attribute occurrence
		 * row names an occurrence by id in COL_ATTR_OCC_OCC_ID.
		 */
		public static final int LIST_ATTROCCS = 153;
		
		
	//	[TableUnion : TABLE_UNION]
	public static final int TABLE_UNION = 32;
		/**
		 * Unions nest: column 4 holds another union's id, and UNION_UNIONS lists the inner ones.
		 * Object, comment object and text occurrences and gfx rows carry a union id column;
		 * connection occurrences do not.
		 */
		public static final int COL_UNION_MODEL_ID = 2;			
		public static final int COL_UNION_ZORDER = 3;
		public static final int COL_UNION_UNION_ID = 4;	
	    public static final int UNION_COMOBJOCCS = 401;
	    public static final int UNION_OBJOCCS = 402;
	    public static final int UNION_GFXS = 404;
	    public static final int UNION_TEXTOCCS = 405;
	    public static final int UNION_UNIONS = 406;
	    

	//	[ListOccs : LIST_OCCS]
	public static final int LIST_OCCS = 14;

	//	[TableObjOcc : TABLE_OBJ_OCC]
	public static final int TABLE_OBJ_OCC = 33;
		/**
		 * Object, connection, comment object and text occurrences and gfx rows share model id at 2
		 * and z-order at 3. The four occurrence tables put the definition id at 4, while the union
		 * id sits at 5 in object, comment object and text occurrences but at 4 in gfx, which has
		 * no definition.
		 */
		public static final int COL_OBJ_OCC_MODEL_ID = 2;			
		public static final int COL_OBJ_OCC_ZORDER = 3;
		public static final int COL_OBJ_OCC_DEFINITION_ID = 4;	
		public static final int COL_OBJ_OCC_UNION_ID = 5;	
		public static final int COL_OBJ_OCC_PEN	 = 6;
		public static final int COL_OBJ_OCC_FLAGS = 7;
		public static final int COL_OBJ_OCC_POSITION = 8;
		public static final int COL_OBJ_OCC_SIZE = 9;	
		public static final int COL_OBJ_OCC_SYMBOL_NUM = 10;
		public static final int COL_OBJ_OCC_BRUSH = 11;
		public static final int COL_OBJ_OCC_BIZ_OCC_ID = 12;
	    /**
	     * These match COL_CXN_OCC_TO_OBJ_OCC_ID and COL_CXN_OCC_FROM_OBJ_OCC_ID, so each
	     * connection occurrence appears in the lists of both end occurrences.
	     */
	    public static final int OBJOCC_INCOMING_CXNOCCS = 151;
	    public static final int OBJOCC_OUTGOING_CXNOCCS = 152;	    
	    public static final int OBJOCC_BIZOCCS  = 154;

	    
	//	[TableCxnOcc : TABLE_CXN_OCC]
	public static final int TABLE_CXN_OCC = 34;
		public static final int COL_CXN_OCC_MODEL_ID = 2;			
		public static final int COL_CXN_OCC_ZORDER = 3;
		public static final int COL_CXN_OCC_DEFINITION_ID = 4;	
		public static final int COL_CXN_OCC_PEN = 5;	
		public static final int COL_CXN_OCC_FLAGS    = 6;
		/**
		 * Source and target object occurrences; column 9 holds the whole point list, which
		 * ICxnOccRec exposes as an APosition array.
		 */
		public static final int COL_CXN_OCC_FROM_OBJ_OCC_ID = 7;
		public static final int COL_CXN_OCC_TO_OBJ_OCC_ID = 8;
		public static final int COL_CXN_OCC_POINTS	= 9;


	//	[TableComObjOcc : TABLE_COM_OBJ_OCC]
	public static final int TABLE_COM_OBJ_OCC = 35;
		public static final int COL_COM_OBJ_OCC_MODEL_ID = 2;			
		public static final int COL_COM_OBJ_OCC_ZORDER = 3;
		public static final int COL_COM_OBJ_OCC_DEFINITION_ID = 4;	
		public static final int COL_COM_OBJ_OCC_UNION_ID = 5;	
		public static final int COL_COM_OBJ_OCC_POSITION = 6;
		public static final int COL_COM_OBJ_OCC_SIZE = 7;	


	//	[TableTextOcc : TABLE_TEXT_OCC]
	public static final int TABLE_TEXT_OCC = 36;
		public static final int COL_TEXT_OCC_MODEL_ID = 2;			
		public static final int COL_TEXT_OCC_ZORDER = 3;
		public static final int COL_TEXT_OCC_DEFINITION_ID = 4;	
		public static final int COL_TEXT_OCC_UNION_ID = 5;	
		public static final int COL_TEXT_OCC_FLAGS = 6;
		public static final int COL_TEXT_OCC_POSITION = 7;
		public static final int COL_TEXT_OCC_ALIGNMENT = 8;	
		public static final int COL_TEXT_OCC_FONT_STYLE_SHEET_ID = 9;
	

	//	[TableGfx : TABLE_GFX]
	public static final int TABLE_GFX = 37;
		public static final int COL_GFX_MODEL_ID = 2;			
		public static final int COL_GFX_ZORDER = 3;
		public static final int COL_GFX_UNION_ID = 4;	
		/**
		 * Gfx rows have no definition; their content sits in this one column, which IGfxRec
		 * exposes as an ABLOB.
		 */
		public static final int COL_GFX_DATA = 5;	
		public static final int COL_GFX_TYPE_NUM = 6;
		public static final int COL_GFX_POSITION = 7;	
		public static final int COL_GFX_SIZE = 8;
		public static final int COL_GFX_PEN    = 9;

	//	[TableAttrOcc : TABLE_ATTR_OCC]
	public static final int TABLE_ATTR_OCC = 38;
		public static final int COL_ATTR_OCC_MODEL_ID = 2;			
		public static final int COL_ATTR_OCC_OCC_ID = 3;	
		public static final int COL_ATTR_OCC_FONT_STYLE_SHEET_ID = 4;	
		public static final int COL_ATTR_OCC_ATTR_TYPE_NUM = 5;	
		public static final int COL_ATTR_OCC_PORT = 6;	
		public static final int COL_ATTR_OCC_ORDER_NUM = 7;	
		public static final int COL_ATTR_OCC_ALIGNMENT = 8;	
		public static final int COL_ATTR_OCC_FLAGS = 9;	

	//	[TableAssignment : TABLE_ASSIGNMENT]
	public static final int TABLE_ASSIGNMENT = 39;
		public static final int COL_ASSIGNMENT_OBJ_DEF_ID = 2;			
		public static final int COL_ASSIGNMENT_MODEL_ID = 3;	


	//	[TableLane : TABLE_LANE]
	public static final int TABLE_LANE = 40;
		/**
		 * ILaneRec accesses columns 2 to 9 in this order; orientation is a short, while the
		 * borders and type number are ints.
		 */
		public static final int COL_LANE_MODEL_ID = 2;			
		public static final int COL_LANE_PEN = 3;
		public static final int COL_LANE_BRUSH = 4;	
		public static final int COL_LANE_START_BORDER = 5;	
		public static final int COL_LANE_END_BORDER = 6;	
		public static final int COL_LANE_TYPE_NUM = 7;
		public static final int COL_LANE_ORIENTATION = 8;
		public static final int COL_LANE_GLOBAL_ID = 9;


		/* shortcut tables */
		public static final int TABLE_OBJDEF_SHORTCUT = 44;
		/**
		 * Both shortcut tables share one layout: group id at 2, global id at 3, and at 4 the row
		 * the shortcut is for, which OBJDEF_SHORTCUTS and MODEL_SHORTCUTS list from the other end.
		 */
		public static final int COL_OBJDEF_SHORTCUT_GROUP_ID = 2;		
		public static final int COL_OBJDEF_SHORTCUT_GLOBAL_ID = 3;
		public static final int COL_OBJDEF_SHORTCUT_SHORTCUT_FOR_ID = 4;

		public static final int TABLE_MODEL_SHORTCUT = 45;
		public static final int COL_MODEL_SHORTCUT_GROUP_ID = 2;		
		public static final int COL_MODEL_SHORTCUT_GLOBAL_ID = 3;
		public static final int COL_MODEL_SHORTCUT_SHORTCUT_FOR_ID = 4;


		/* table, row and cell tables */
	     public static final int TABLE_TABLE = 50;
	     public static final int COL_TABLE_GROUP_ID = 2;
	     public static final int COL_TABLE_TYPE_NUM = 3;   
	     public static final int COL_TABLE_GLOBAL_ID = 4;            
	     
	     public static final int TABLE_ROW = 51;
	     public static final int COL_ROW_TYPE_NUM   = 2; 
	     public static final int COL_ROW_GLOBAL_ID   = 3;       
	     
	     /**
	      * Matches COL_CELL_ROW_ID, so a row reaches its cells through this list.
	      */
	     public static final int ROW_CELLS = 60;
	     
	     public static final int TABLE_CELL = 80;
	     public static final int COL_CELL_ROW_ID = 2;
	     public static final int COL_CELL_KEY_INDEX = 3;
	     public static final int COL_CELL_ITEM_ID = 4;	         
		
		// attribute definition tables
		
		public static final int TABLE_ATTR_DEF = 100;
		/**
		 * Columns 2 to 4 belong to every attribute value table from 101 to 111, each of which adds
		 * its value at column 5; tables 108 to 110 add a second value at column 6.
		 */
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

		public static final int TABLE_ATTR_DOUBLE_AND_LONG = 108;
		/**
		 * For example, a table 108 row holds the type number (2), parent item id (3), language id
		 * (4), the double (5) and the long (6).
		 */
		public static final int COL_ATTR_DOUBLE_AND_LONG_DOUBLE_VALUE = 5;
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
