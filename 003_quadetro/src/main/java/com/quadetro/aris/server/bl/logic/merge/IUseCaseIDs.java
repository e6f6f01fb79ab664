/*
 * Defines merge use-case IDs as a block base plus an offset, in three blocks based at 22000, 22100
 * and 22200. Every ID is a compile-time constant, so its value is inlined into classes that use
 * it, and those classes must be recompiled after any change here. Because the blocks are 100
 * apart, each offset must stay below 100 to avoid colliding with the next block. Each base is
 * declared before the constants that add to it; a simple-name forward reference in an initializer
 * would not compile.
 */
package com.quadetro.aris.server.bl.logic.merge;

public interface IUseCaseIDs
{
    // base
    public static final int UC_BASE_BL_MERGE2 = 22100;
    
    /**
     * Offsets start at 1, so this ID resolves to 22101 and the base 22100 is not itself used as an
     * ID.
     */
    public static final int UCID_DATABASEINFO2 = UC_BASE_BL_MERGE2 + 1;
    public static final int UCID_GET_SOURCE_OBJDEFS2 = UC_BASE_BL_MERGE2 + 2;
    public static final int UCID_GET_SOURCE_CXNDEFS2 = UC_BASE_BL_MERGE2 + 3;
    public static final int UCID_GET_SOURCE_MODELS2 = UC_BASE_BL_MERGE2 + 4;
    public static final int UCID_GET_GROUP_ACCESS_PERMISSION = UC_BASE_BL_MERGE2 + 5;
    public static final int UCID_GET_SOURCE_RELATIONDEFS = UC_BASE_BL_MERGE2 + 6;
    public static final int UCID_GET_SOURCE_TEXTDEFS = UC_BASE_BL_MERGE2 + 7;
    public static final int UCID_GET_SOURCE_COMDEFS = UC_BASE_BL_MERGE2 + 8;
    public static final int UCID_GET_SOURCE_ASSIGNMENTS2 = UC_BASE_BL_MERGE2 + 9;
    public static final int UCID_GET_TARGET_GROUP_CONTENTS2 = UC_BASE_BL_MERGE2 + 10;
    public static final int UCID_GET_SOURCE_BUSINESS_CASE_MODELS = UC_BASE_BL_MERGE2 + 11;
    public static final int UCID_GET_TARGET_BUSINESS_CASE_MODELS2 = UC_BASE_BL_MERGE2 + 12;
    public static final int UCID_GET_SOURCE_PARENT_CHILD_GROUPS2 = UC_BASE_BL_MERGE2 + 13;
    public static final int UCID_GET_SOURCE_OBJDEF_VARIANTS = UC_BASE_BL_MERGE2 + 14;
    public static final int UCID_GET_SOURCE_OBJDEF_VARIANTS_MASTER = UC_BASE_BL_MERGE2 + 15;
    public static final int UCID_GET_TARGET_OBJDEF_VARIANTS = UC_BASE_BL_MERGE2 + 16;
    public static final int UCID_GET_GROUPS = UC_BASE_BL_MERGE2 + 17;
    public static final int UCID_GET_ITEMS_IN_GROUPS = UC_BASE_BL_MERGE2 + 18;
    public static final int UCID_GET_ALL_PARENT_GROUPS = UC_BASE_BL_MERGE2 + 19;
    public static final int UCID_GET_SOURCE_MODEL_VARIANTS = UC_BASE_BL_MERGE2 + 20;
    public static final int UCID_GET_SOURCE_MODEL_VARIANTS_MASTER = UC_BASE_BL_MERGE2 + 21;
    public static final int UCID_GET_TARGET_MODEL_VARIANTS = UC_BASE_BL_MERGE2 + 22;
    public static final int UCID_GET_GROUP_OBJDEFS = UC_BASE_BL_MERGE2 + 23;
    public static final int UCID_GET_GROUP_OBJDEFS_RECURSIVELY = UC_BASE_BL_MERGE2 + 24;
    public static final int UCID_GET_MASTER_OBJDEFS = UC_BASE_BL_MERGE2 + 25;
    public static final int UCID_GET_CXN_FOR_OBJDEFS = UC_BASE_BL_MERGE2 + 26;
    public static final int UCID_GET_SOURCE_FONTSTYLESHEET2 = UC_BASE_BL_MERGE2 + 27;
    public static final int UCID_GET_TARGET_FONTSTYLESHEET2 = UC_BASE_BL_MERGE2 + 28;
    public static final int UCID_GET_TARGET_USERGROUPS2 = UC_BASE_BL_MERGE2 + 29;
    public static final int UCID_GET_TARGET_TEXTDEF = UC_BASE_BL_MERGE2 + 30;
    public static final int UCID_GET_TARGET_COMDEF = UC_BASE_BL_MERGE2 + 31;
    /**
     * Offsets go from 31 straight to 33, so 22132 is unassigned in this block and this ID is
     * 22133.
     */
    public static final int UCID_GET_TARGET_MISSING_MODEL = UC_BASE_BL_MERGE2 + 33;
    public static final int UCID_GET_TARGET_MISSING_OBJDEF = UC_BASE_BL_MERGE2 + 34;
    public static final int UCID_GET_TARGET_MISSING_COMDEF = UC_BASE_BL_MERGE2 + 35;
    public static final int UCID_GET_TARGET_MISSING_TEXTDEF = UC_BASE_BL_MERGE2 + 36;
    public static final int UCID_GET_TARGET_MISSING_CXNDEF = UC_BASE_BL_MERGE2 + 37;
    public static final int UCID_GET_TARGET_MISSING_RELATIONDEF = UC_BASE_BL_MERGE2 + 38;
    public static final int UCID_GET_SOURCE_FONTSTYLESHEET_OID = UC_BASE_BL_MERGE2 + 39;
    public static final int UCID_GET_SOURCE_ASSIGNMENTIDS2 = UC_BASE_BL_MERGE2 + 40;
    public static final int UCID_GET_SOURCE_ASSIGNEDMODELS = UC_BASE_BL_MERGE2 + 41;
    public static final int UCID_GET_TARGET_FONTSTYLESHEET_NAMES = UC_BASE_BL_MERGE2 + 42;
    public static final int UCID_GET_TARGET_USERBASE_NAMES = UC_BASE_BL_MERGE2 + 43;
    public static final int UCID_GET_TARGET_BORDER_ASSIGNMENTS_CONDEFS = UC_BASE_BL_MERGE2 + 44;
    public static final int UCID_GET_TARGET_BORDER_ASSIGNMENTS = UC_BASE_BL_MERGE2 + 45;
    public static final int UCID_GET_SOURCE_CXNDEFIDS = UC_BASE_BL_MERGE2 + 46;
    public static final int UCID_GET_SOURCE_BORDERCXNDEFS = UC_BASE_BL_MERGE2 + 47;
    public static final int UCID_GET_TARGET_CXNDEF_WITH_ATTR_GUID = UC_BASE_BL_MERGE2 + 48;
    public static final int UCID_GET_SOURCE_PARENT_CHILD_GROUPS_ONLY = UC_BASE_BL_MERGE2 + 49;
    public static final int UCID_GET_IDNUMS_WITHLOCK = UC_BASE_BL_MERGE2 + 50;
    public static final int UCID_GET_SOURCE_PREFIXES = UC_BASE_BL_MERGE2 + 51;
    public static final int UCID_GET_TARGET_PREFIXES2 = UC_BASE_BL_MERGE2 + 52;
    public static final int UCID_GET_SOURCE_LDAPSETTINGS = UC_BASE_BL_MERGE2 + 53;
    public static final int UCID_GET_TARGET_ATTRS = UC_BASE_BL_MERGE2 + 54;
    /**
     * This is the highest offset in the 22100 block, giving 22155, which is well below the 22200
     * base.
     */
    public static final int UCID_GET_TARGET_CXNOCCS = UC_BASE_BL_MERGE2 + 55;
    
    /**
     * The versioning block starts here, and its IDs run from 22201 to 22211.
     */
    public static final int UC_BASE_BL_MERGE_VERSIONING = 22200;
    
    //used modeldiff
    public static final int UCID_GET_OBJDEFS_USED_IN_HEAD_MODELS_WITHOCCS = UC_BASE_BL_MERGE_VERSIONING + 1;
    /**
     * Resolves to 22202; the constant just above it takes 22201.
     */
    public static final int UCID_GET_OBJDEFS_USED_IN_HEAD_MODELS = UC_BASE_BL_MERGE_VERSIONING + 2;
    public static final int UCID_GET_TEXTDEFS_USED_IN_HEAD_MODELS = UC_BASE_BL_MERGE_VERSIONING + 3;
    public static final int UCID_GET_TEXTDEFS_USED_IN_HEAD_MODELS_WITHOCCS = UC_BASE_BL_MERGE_VERSIONING + 4;
    public static final int UCID_GET_COMDEFS_USED_IN_HEAD_MODELS = UC_BASE_BL_MERGE_VERSIONING + 5;
    public static final int UCID_GET_COMDEFS_USED_IN_HEAD_MODELS_WITHOCCS = UC_BASE_BL_MERGE_VERSIONING + 6;
    public static final int UCID_GET_CXNDEFS_USED_IN_HEAD_MODELS = UC_BASE_BL_MERGE_VERSIONING + 7;
    public static final int UCID_GET_CXNDEFS_USED_IN_HEAD_MODELS_WITHOCCS = UC_BASE_BL_MERGE_VERSIONING + 8;
    public static final int UCID_GET_EXTCXNDEFS_USED_IN_HEAD_MODELS = UC_BASE_BL_MERGE_VERSIONING + 9;
    public static final int UCID_GET_EXTCXNDEFS_USED_IN_HEAD_MODELS_WITHOCCS = UC_BASE_BL_MERGE_VERSIONING + 10;
    
    /**
     * Resolves to 22211, the last ID in the 22200 block.
     */
    public static final int UCID_GET_GROUPS_USED_IN_HEAD = UC_BASE_BL_MERGE_VERSIONING + 11;
    
    
    // base
    public static final int UC_BASE_BL_MERGE = 22000;

    /**
     * The 22000 block uses sparse offsets, so this first constant already resolves to 22006.
     */
    public static final int UCID_GET_SOURCE_PARENT_CHILD_GROUPS = UC_BASE_BL_MERGE + 6;

    public static final int UCID_GET_SOURCE_PARENT_GROUPS = UC_BASE_BL_MERGE + 7;
    
    public static final int UCID_GET_SOURCE_USERS = UC_BASE_BL_MERGE + 14;
    
    public static final int UCID_GET_SOURCE_USER_GROUPS = UC_BASE_BL_MERGE + 15;
    
    public static final int UCID_GET_TARGET_GROUPS = UC_BASE_BL_MERGE + 19;

    public static final int UCID_GET_TARGET_ASSIGNMENTS = UC_BASE_BL_MERGE + 21;

    public static final int UCID_GET_TARGET_CXNDEF_WITH_ATTR = UC_BASE_BL_MERGE + 22;
 
    /**
     * The three model constants here resolve to 22024, 22025 and 22026.
     */
    public static final int UCID_GET_TARGET_MODEL_SOURCE_WINS = UC_BASE_BL_MERGE + 24;

    public static final int UCID_GET_TARGET_MODEL_TARGET_WINS_WITH_ATTR = UC_BASE_BL_MERGE + 25;

    public static final int UCID_GET_TARGET_MODEL_TARGET_WINS_WITHOUT_ATTR = UC_BASE_BL_MERGE + 26;
    
    public static final int UCID_GET_TARGET_EXISTING_CXNDEF = UC_BASE_BL_MERGE + 28;

    /**
     * Resolves to 22029, with the next constant at 22030.
     */
    public static final int UCID_GET_TARGET_OBJDEF_SOURCE_WINS = UC_BASE_BL_MERGE + 29;

    public static final int UCID_GET_TARGET_OBJDEF_TARGET_WINS = UC_BASE_BL_MERGE + 30;

    public static final int UCID_GET_TARGET_MODELS = UC_BASE_BL_MERGE + 31;

    public static final int UCID_GET_TARGET_EMPTY_GROUPS = UC_BASE_BL_MERGE + 32;

    public static final int UCID_GET_TARGET_EXISTING_RELATIONDEF = UC_BASE_BL_MERGE + 33;

    public static final int UCID_GET_TARGET_USERS = UC_BASE_BL_MERGE + 35;

    public static final int UCID_GET_TARGET_CXNEXDEF_WITH_ATTR = UC_BASE_BL_MERGE + 39;

    /**
     * Resolves to 22049, and the following constant takes 22050.
     */
    public static final int UCID_GET_GROUP_CONTENT = UC_BASE_BL_MERGE + 49;

    public static final int UCID_GET_MODEL_CONTENT = UC_BASE_BL_MERGE + 50;

    public static final int UCID_GET_OBJDEF_INFO = UC_BASE_BL_MERGE + 51;

    public static final int UCID_GET_GROUP_NAMES = UC_BASE_BL_MERGE + 53;

    public static final int UCID_GET_OBJDEF_VARIANT_INFO_FAST = UC_BASE_BL_MERGE + 54;

    /**
     * Resolves to 22057, the highest ID in the 22000 block, so this block stays clear of 22100.
     */
    public static final int UCID_GET_ALL_OBJDEFS = UC_BASE_BL_MERGE + 57;

}
