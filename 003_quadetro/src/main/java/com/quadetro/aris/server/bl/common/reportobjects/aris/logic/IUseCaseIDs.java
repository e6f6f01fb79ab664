/*
 * Defines integer use-case identifiers as fixed offsets from UC_BASE, numbered from UC_BASE + 1 to
 * UC_BASE + 111 with no gap and no repeat, so the values run from 31001 to 31111. They are
 * compile-time constants, which Java copies into the classes that use them, so a change to UC_BASE
 * or to an offset reaches a caller only after that caller is recompiled. The next free offset is
 * 112.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

public interface IUseCaseIDs {
	/**
	 * Base of the whole range; every identifier below is this value plus a positive offset, so
	 * moving the base shifts all 111 values together.
	 */
	public final static int UC_BASE = 31000;
	
	/**
	 * These two take 31001 and 31002; 31003 and 31004 follow for the group and shortcut searches.
	 */
	public final static int UCID_GETLANGUAGEBYOID = UC_BASE + 1;
	public final static int UCID_GETLANGUAGEBYLOCALEID = UC_BASE + 2;
	
	public final static int UCID_SEARCHIOIDINGROUP = UC_BASE + 3; 

	public final static int UCID_SEARCHSHORTCUT = UC_BASE + 4; 
	
	public final static int UCID_SEARCH_MODEL_I = UC_BASE + 5;
	public final static int UCID_SEARCH_MODEL_II = UC_BASE + 6;
	public final static int UCID_SEARCH_MODEL_III = UC_BASE + 7;
	
	public final static int UCID_SEARCH_MODEL_IV = UC_BASE + 8;
	public final static int UCID_SEARCH_MODEL_V = UC_BASE + 9;
	public final static int UCID_SEARCH_MODEL_VI = UC_BASE + 10;
	
	public final static int UCID_SEARCH_OBJDEF_FROM_GROUP_I = UC_BASE + 11;
	public final static int UCID_SEARCH_OBJDEF_FROM_GROUP_II = UC_BASE + 12;
	public final static int UCID_SEARCH_OBJDEF_FROM_GROUP_III = UC_BASE + 13;
	public final static int UCID_SEARCH_OBJDEF_FROM_GROUP_IV = UC_BASE + 14;
	public final static int UCID_SEARCH_OBJDEF_FROM_GROUP_V = UC_BASE + 15;
	public final static int UCID_SEARCH_OBJDEF_FROM_GROUP_VI = UC_BASE + 16;
	
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_I = UC_BASE + 17;
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_II = UC_BASE + 18;
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_III = UC_BASE + 19;
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_IV = UC_BASE + 20;
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_V = UC_BASE + 21;
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_VI = UC_BASE + 22;
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_VII =  UC_BASE + 23;
		

	/**
	 * These take 31024 to 31029; the seventh variant, UCID_SEARCH_CXN_VII, sits later at offset
	 * 50, value 31050, so numeric order does not follow the name groups.
	 */
	public final static int UCID_SEARCH_CXN_I = UC_BASE + 24;
	public final static int UCID_SEARCH_CXN_II = UC_BASE + 25;
	public final static int UCID_SEARCH_CXN_III = UC_BASE + 26;
	public final static int UCID_SEARCH_CXN_IV = UC_BASE + 27;
	public final static int UCID_SEARCH_CXN_V = UC_BASE + 28;
	public final static int UCID_SEARCH_CXN_VI = UC_BASE + 29;
	
	public final static int UCID_SEARCH_CXN_OCC_I = UC_BASE + 30;
	public final static int UCID_SEARCH_CXN_OCC_II = UC_BASE + 31;
	public final static int UCID_SEARCH_CXN_OCC_III = UC_BASE + 32;
	public final static int UCID_SEARCH_CXN_OCC_IV = UC_BASE + 33;
	public final static int UCID_SEARCH_CXN_OCC_V = UC_BASE + 34;
	public final static int UCID_SEARCH_CXN_OCC_VI = UC_BASE + 35;
		
	/**
	 * Offset 36, value 31036.
	 */
	public final static int UCID_GET_MODEL = UC_BASE + 36;
	
	/**
	 * These take 31037 to 31042; VII and VIII come much later at offsets 101 and 103.
	 */
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_I = UC_BASE + 37;
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_II = UC_BASE + 38;
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_III = UC_BASE + 39;
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_IV = UC_BASE + 40;
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_V = UC_BASE + 41;
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_VI = UC_BASE + 42;

	/**
	 * Offset 43, value 31043.
	 */
	public final static int UCID_GET_OCC_IN_MODELS = UC_BASE + 43;

	/**
	 * UCID_GET_XCN_I through IV take 31044 to 31047.
	 */
	public final static int UCID_GET_XCN_I = UC_BASE + 44;

	public final static int UCID_GET_XCN_II = UC_BASE + 45;
	public final static int UCID_GET_XCN_III = UC_BASE + 46;
	public final static int UCID_GET_XCN_IV = UC_BASE + 47;


	public final static int UCID_SEARCH_OBJDEF_FROM_GROUP_IN_DB = UC_BASE + 48;
	
	public final static int UCID_SEARCH_TEXT_DEF_I = UC_BASE + 49;
	
	public final static int UCID_SEARCH_CXN_VII = UC_BASE + 50;

	public final static int UCID_GET_LAN_INDEP = UC_BASE + 51;
	
	public final static int UCID_GET_ATTR_I = UC_BASE + 52;
	
	public final static int UCID_GET_ALL_TEXTDEF = UC_BASE + 53;

	/**
	 * UCID_FIND_GUID and UCID_FIND_OID take 31054 and 31055.
	 */
	public final static int UCID_FIND_GUID = UC_BASE + 54;
	
	public final static int UCID_FIND_OID = UC_BASE + 55;
	
	public final static int UCID_SEARCH_SIMPLE_MODEL = UC_BASE + 56;
	
	public final static int UCID_SEARCH_SIMPLE_GROUP = UC_BASE + 57;
	
	public final static int UCID_SEARCH_SIMPLE_OBJDEF = UC_BASE + 58;

	public final static int UCID_SEARCH_SIMPLE_CXNDEF = UC_BASE + 59;

	public final static int UCID_SEARCH_FONTS = UC_BASE + 60;

	public final static int UCID_SEARCH_LOCALES = UC_BASE + 61;

	/**
	 * Three user searches take 31062 to 31064, followed by UCID_SEARCH_USER_GROUPS at 31065.
	 */
	public final static int UCID_SEARCH_USERS_I = UC_BASE + 62;
	
	public final static int UCID_SEARCH_USERS_II = UC_BASE + 63;
	
	public final static int UCID_SEARCH_USERS_III = UC_BASE + 64;

	public final static int UCID_SEARCH_USER_GROUPS = UC_BASE + 65;

	public final static int UCID_SEARCH_GROUP = UC_BASE + 66;
	
	/**
	 * The two user record entries take 31067 and 31068.
	 */
	public final static int UCID_GETUSER_RECORDS = UC_BASE + 67;
	
	public final static int UCID_GETUSER_RECORDS_BY_NAME = UC_BASE + 68;
	
	public final static int UCID_GETGROUP_RECORDS = UC_BASE + 69;
	
	public final static int UCID_GETMODEL_RECORDS = UC_BASE + 70;
	
	public final static int UCID_GETOBJDEF_RECORDS = UC_BASE + 71;
	
	public final static int UCID_GETOBJOCC_ANDALLOWEDDEF_RECORDS = UC_BASE + 72;
	
	public final static int UCID_GET_ALL_FONT_STYLE_SHEET = UC_BASE + 73;
	
	/**
	 * The two UCID_IK constants take 31074 and 31075.
	 */
	public final static int UCID_IK_ARISROOT = UC_BASE + 74;
	
	public final static int UCID_IK_ROOTGROUP = UC_BASE + 75;

	public final static int UCID_GET_LAN_FAM = UC_BASE + 76;

	public final static int UCID_GET_PREFIX = UC_BASE + 77;

	public final static int UCID_GET_DEFAULT_PREFIX = UC_BASE + 78;

	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_AND_SYMBOLGUID = UC_BASE + 79;

	/**
	 * UCID_GROUP_TREE, UCID_ROOTGROUP_TREE and UCID_GROUP_PATH take 31080 to 31082.
	 */
	public final static int UCID_GROUP_TREE = UC_BASE + 80;

	public final static int UCID_ROOTGROUP_TREE = UC_BASE + 81;

	public final static int UCID_GROUP_PATH = UC_BASE + 82;

	public final static int UCID_SEARCH_MODEL_BY_GROUP_AND_TYPEGUID = UC_BASE + 83;

	public final static int UCID_GROUP_SHORTCUT = UC_BASE + 84;

	public final static int UCID_ALL_SHORTCUTS = UC_BASE + 85;

	public final static int UCID_MODEL_SHORTCUTS = UC_BASE + 86;

	public final static int UCID_OBJDEF_SHORTCUTS = UC_BASE + 87;

	public final static int UCID_GET_OBJ_DEF_IN_MODEL_AND_GROUPS_POS = UC_BASE + 88;

	public final static int UCID_GET_OBJ_DEF_IN_MODEL_AND_GROUPS_NEG = UC_BASE + 89;

	public final static int UCID_ASSIGNEDOBJDEFS_BY_OBJTYPE = UC_BASE + 90;

	public final static int UCID_ALL_ASSIGNEDOBJDEFS = UC_BASE + 91;
	
	public final static int UCID_ASSIGNEDMODELS = UC_BASE + 92;
	
	public final static int UCID_ITEMLIST_ATTRIBUTES = UC_BASE + 93;
	
	/**
	 * The USERDEF_ATTR variants at offsets 94 to 100 are numbered apart from their base entries;
	 * for example UCID_GET_OBJ_DEF_IN_MODEL_III is 31039, while its USERDEF_ATTR variant is 31094.
	 */
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_III_USERDEF_ATTR = UC_BASE + 94;
	
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_IV_USERDEF_ATTR = UC_BASE + 95;
	
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_V_USERDEF_ATTR = UC_BASE + 96;
	
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_VI_USERDEF_ATTR = UC_BASE + 97;
	
	public final static int UCID_GET_XCN_IV_USERDEF_ATTR = UC_BASE + 98;
	
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_VI_USERDEF_ATTR = UC_BASE + 99;
	
	public final static int UCID_SEARCH_OBJOCC_FROM_MODEL_VII_USERDEF_ATTR = UC_BASE + 100;
	
	/**
	 * Offset 101, value 31101, lies after the USERDEF_ATTR block.
	 */
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_VII = UC_BASE + 101;
	
	public final static int UCID_GET_TO_AND_FROM_CXNOCC = UC_BASE + 102;

	/**
	 * Value 31103; 31102 between the two model entries belongs to UCID_GET_TO_AND_FROM_CXNOCC.
	 */
	public final static int UCID_GET_OBJ_DEF_IN_MODEL_VIII = UC_BASE + 103;

	/**
	 * The two record entries for connections take 31104 and 31105.
	 */
	public final static int UCID_GETCXNDEF_RECORDS = UC_BASE + 104;
	
	public final static int UCID_GETCXNOCC_ANDALLOWEDDEF_RECORDS = UC_BASE + 105;
	
	public final static int UCID_SEARCH_OBJOCC_FROM_OBJDEF_AND_MODELS = UC_BASE + 106;
	
	public final static int UCID_MODELS_BY_FONTSTYLE = UC_BASE + 107;

	/**
	 * The four access-right identifiers close the range at 31108 to 31111, with 31111 the highest
	 * value defined here.
	 */
	public final static int UCID_GET_USER_ACCESS_RIGHTS	= UC_BASE + 108;					
	public final static int UCID_GET_USERGROUP_ACCESS_RIGHTS = UC_BASE + 109;

	public final static int UCID_GET_USER_ACCESS_IN_SEL_GROUPS = UC_BASE + 110;

	public final static int UCID_GET_USERGROUP_ACCESS_IN_SEL_GROUPS = UC_BASE + 111;
}
