package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.corba.errorcommon.IErrorCommon;

/** Official Corba interface declaration */
public interface IAttrMaintainError
       extends IAttrMaintainErrorOperations, IErrorCommon, org.omg.CORBA.portable.IDLEntity
{
    /** Error Code for Unknown Errors. */
    public final int ID_UNKNOWN_ERROR = -1;
    /** Error while reading Rootgroup from object database. */
    public final int ID_ERROR_READING_ROOT_GROUP = 3000;
    /** Error while reading prefixes from the database. */
    public final int ID_ERROR_READING_PREFIXES = 3001;
    /** Error while reading the rootgroup. */
    public final int ID_ERROR_READING_ROOTGROUP = 3002;
    /** Error while reading objects in group. */
    public final int ID_ERROR_READING_OBJDEFS_IN_GROUP = 3003;
    /** Error while reading child groups. */
    public final int ID_ERROR_READING_CHILD_GROUPS = 3004;
    /** Error while getting crrent running language. */
    public final int ID_GET_CURRENT_LANGUAGE_ERROR = 3005;
    /** Error while deleting attribute definition. */
    public final int ID_ERROR_DELETING_ATTR_DEFS = 3006;
    /** Error while locking attribute definition. */
    public final int ID_ERROR_LOCKING_ATTR_DEFS = 3007;
    /** Error while modifying attribute definition. */
    public final int ID_ERROR_MODIFY_EXISTING_ATTRIBUTES = 3008;
    /** Error while creating new attribute definition. */
    public final int ID_ERROR_CREATE_NEW_ATTRIBUTES = 3009;
    /** Error while reading permissions. */
    public final int ID_ERROR_READING_FROM_PERMISSION_CACHE = 3010;
    /** Invalid attribute definition. */
    public final int ID_ERROR_MODIFY_INVALID_ATTRIBUTE_DEFINITION = 3011;
    /** Invalid attribute definition. */
    public final int ID_ERROR_CREATE_INVALID_ATTRIBUTE_DEFINITION = 3012;
    /** Error while reading attribute definition objects. */
    public final int ID_ERROR_READING_ATTRDEFOBJECTS = 3013;
    /** User stops action. */
    public final int ID_USER_ABORT_ACTION = 3014;
    /** Error while saving attribute value. */
    public final int ID_ERROR_MODIFY_EXISTING_ATTRIBUTES_VALUE = 3015;
    /** Error while reading connection definitions from connection occurrence objects. */
    public final int ID_ERROR_READING_CXNDEFS_FROM_CXNOCCS = 3016;
    /** Error while reading external connection definitions from external connection occurrence objects. */
    public final int ID_ERROR_READING_EXTCXNDEFS_FROM_EXTCXNOCCS = 3017;
    /** Error while reading object definitions from object occurrence objects. */
    public final int ID_ERROR_READING_OBJDEFS_FROM_OBJCCS = 3018;
    /** Error while getting user object manager. */
    public final int ID_ERROR_GETTING_USEROBJECTMANAGER = 3019;
    /** Error while initializing function rights. */
    public final int ID_ERROR_INITIALIZE_FUNCTION_RIGHTS = 3020;
    /** Invalid function rights. */
    public final int ID_ERROR_INVALID_FUNCTION_RIGHTS = 3021;
    /** Error while getting function rights from user. */
    public final int ID_ERROR_GETTING_FUNCTION_RIGHTS_FROM_USER = 3022;
    /** Error while getting user from net. */
    public final int ID_ERROR_GETTING_USER_FROM_NET = 3023;
    /** Error while handling attribute definition objects. */
    public final int ID_ERROR_HANDLE_ATTRDEFOBJECTS = 3024;
    /** Unknown error while handling attribute definition. */
    public final int ID_UNKNOWN_ERROR_HANDLE_ATTRDEFOBJECTS = 3025;
    /** Error while executing touch. */
    public final int ID_ERROR_HANDLE_TOUCH = 3026;
    /** Error while handling locked attribute definitions. */
    public final int ID_ERROR_HANDLE_LOCKED_ATTRDEFS = 3027;
    /** Error while processing model variants. */
    public final int ID_ERROR_PROCESS_MODEL_VARIANTS = 3028;
    /** Error while processing object definition variants. */
    public final int ID_ERROR_PROCESS_OBJDEF_VARIANTS = 3029;
    /** Error while processing UML content. */
    public final int ID_ERROR_PROCESS_UML_CONTENT = 3030;
    /** Error while processing objects in model. */
    public final int ID_ERROR_PROCESS_OBJDEFS_IN_MODEL = 3031;
    /** Error while processing connections in model. */
    public final int ID_ERROR_PROCESS_CXNDEFS_IN_MODEL = 3032;
    /** Error while processing external connections in model. */
    public final int ID_ERROR_PROCESS_EXTCXNDEFS_IN_MODEL = 3033;
    /** Error while processing connections at object definitions. */
    public final int ID_ERROR_PROCESS_CXNDEFS_AT_OBJDEFS = 3034;
    /** Error while getting ados with write/read permissions. */
    public final int ID_ERROR_GETTING_ADOS_WITH_PERMISSIONS = 3035;
    /** Error while getting object access permissions. */
    public final int ID_ERROR_GETTING_ACCESS_PERMISSIONS = 3036;
    /** Error while caching group names. */
    public final int ID_ERROR_CACHING_GROUP_NAMES = 3037;
    /** Error while getting groups that are not cached. */
    public final int ID_ERROR_GETTING_NOT_CACHED_GROUPS = 3038;
    /** Error while reading and caching groups. */
    public final int ID_ERROR_READ_AND_CACHE_GROUPS = 3039;
    /** Error while reading object id numbers from object net. */
    public final int ID_ERROR_READING_OIDS_FROM_OBJECTNET = 3040;
    /** Error while getting groups without write permission. */
    public final int ID_ERROR_GET_GROUPS_WITHOUT_WRITEPERMISSION = 3041;
    /** Error while processing connections at object definitions when getting object ids. */
    public final int ID_ERROR_PROCESS_CXNDEFS_AT_OBJDEF_GETTING_OIDS = 3042;
    /** Error while setting processed items. */
    public final int ID_ERROR_SET_PROCESSED_ITEMS = 3043;
    /** Error while setting permission item. */
    public final int ID_ERROR_SET_PERMISSION_ITEM = 3044;
    /** Error while setting permission items. */
    public final int ID_ERROR_SET_PERMISSION_ITEMS = 3045;
    /** Error while setting locked item. */
    public final int ID_ERROR_SET_LOCKED_ITEM = 3046;
    /** Error while setting locked items. */
    public final int ID_ERROR_SET_LOCKED_ITEMS = 3047;
}
