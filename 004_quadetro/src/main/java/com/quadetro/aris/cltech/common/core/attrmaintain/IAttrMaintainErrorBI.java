/*
 * Defines the numeric error codes for attribute maintenance as interface constants, which are
 * implicitly public, static and final. Apart from the catch-all -1, the codes form one unbroken
 * block from 3000 to 3047, grouped by the stage of work that failed.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;

public interface IAttrMaintainErrorBI extends IErrorCommonBI {
  
  /**
   * Sits outside the 3000 block so that it never collides with a specific failure code.
   */
  public final static int ID_UNKNOWN_ERROR = -1;
  // General Errors
  public static final int ID_ERROR_READING_ROOT_GROUP = 3000;
  public static final int ID_ERROR_READING_PREFIXES = 3001;
  public static final int ID_ERROR_READING_ROOTGROUP = 3002;
  public static final int ID_ERROR_READING_OBJDEFS_IN_GROUP = 3003;
  public static final int ID_ERROR_READING_CHILD_GROUPS = 3004;
  public static final int ID_GET_CURRENT_LANGUAGE_ERROR = 3005;

  // Errors updating AttrDef objects
  public static final int ID_ERROR_DELETING_ATTR_DEFS = 3006;
  public static final int ID_ERROR_LOCKING_ATTR_DEFS = 3007;
  public static final int ID_ERROR_MODIFY_EXISTING_ATTRIBUTES = 3008;
  public static final int ID_ERROR_CREATE_NEW_ATTRIBUTES = 3009;

  /**
   * Codes 3010 to 3013 cover permission-cache reads, invalid attribute definitions on modify or
   * create, and reading attribute definition objects.
   */
  public static final int ID_ERROR_READING_FROM_PERMISSION_CACHE = 3010;

  public static final int ID_ERROR_MODIFY_INVALID_ATTRIBUTE_DEFINITION = 3011;
  public static final int ID_ERROR_CREATE_INVALID_ATTRIBUTE_DEFINITION = 3012;

  public static final int ID_ERROR_READING_ATTRDEFOBJECTS = 3013;
  /**
   * A cancellation by the user is reported through the same code space as real failures, so
   * callers checking for errors must single out 3014 if an abort should be treated differently.
   */
  public static final int ID_USER_ABORT_ACTION = 3014;
  public static final int ID_ERROR_MODIFY_EXISTING_ATTRIBUTES_VALUE = 3015;
  public static final int ID_ERROR_READING_CXNDEFS_FROM_CXNOCCS = 3016; 
  public static final int ID_ERROR_READING_EXTCXNDEFS_FROM_EXTCXNOCCS = 3017;
  public static final int ID_ERROR_READING_OBJDEFS_FROM_OBJCCS = 3018;
  public static final int ID_ERROR_GETTING_USEROBJECTMANAGER = 3019;
  public static final int ID_ERROR_INITIALIZE_FUNCTION_RIGHTS = 3020;
  public static final int ID_ERROR_INVALID_FUNCTION_RIGHTS = 3021;
  public static final int ID_ERROR_GETTING_FUNCTION_RIGHTS_FROM_USER = 3022;
  public static final int ID_ERROR_GETTING_USER_FROM_NET = 3023;
  
  /**
   * Codes from 3024 onward cover failures while processing attribute definitions, variants, model
   * contents, connections, permissions and group caching.
   */
  public static final int ID_ERROR_HANDLE_ATTRDEFOBJECTS = 3024;
  public static final int ID_UNKNOWN_ERROR_HANDLE_ATTRDEFOBJECTS = 3025;
  public static final int ID_ERROR_HANDLE_TOUCH = 3026;
  public static final int ID_ERROR_HANDLE_LOCKED_ATTRDEFS = 3027;
  public static final int ID_ERROR_PROCESS_MODEL_VARIANTS = 3028;
  public static final int ID_ERROR_PROCESS_OBJDEF_VARIANTS = 3029;
  public static final int ID_ERROR_PROCESS_UML_CONTENT = 3030;
  public static final int ID_ERROR_PROCESS_OBJDEFS_IN_MODEL = 3031;
  public static final int ID_ERROR_PROCESS_CXNDEFS_IN_MODEL = 3032;
  public static final int ID_ERROR_PROCESS_EXTCXNDEFS_IN_MODEL = 3033;
  public static final int ID_ERROR_PROCESS_CXNDEFS_AT_OBJDEFS = 3034;
  public static final int ID_ERROR_GETTING_ADOS_WITH_PERMISSIONS = 3035;  
  public static final int ID_ERROR_GETTING_ACCESS_PERMISSIONS = 3036;  
  public static final int ID_ERROR_CACHING_GROUP_NAMES = 3037;  
  public static final int ID_ERROR_GETTING_NOT_CACHED_GROUPS = 3038;
  public static final int ID_ERROR_READ_AND_CACHE_GROUPS = 3039;
  public static final int ID_ERROR_READING_OIDS_FROM_OBJECTNET = 3040;
  public static final int ID_ERROR_GET_GROUPS_WITHOUT_WRITEPERMISSION = 3041;
  public static final int ID_ERROR_PROCESS_CXNDEFS_AT_OBJDEF_GETTING_OIDS = 3042;
  public static final int ID_ERROR_SET_PROCESSED_ITEMS = 3043;
  public static final int ID_ERROR_SET_PERMISSION_ITEM = 3044;
  public static final int ID_ERROR_SET_PERMISSION_ITEMS = 3045;  
  public static final int ID_ERROR_SET_LOCKED_ITEM = 3046;
  /**
   * Highest code in the block; a new code should take 3048 so that no existing value is reused.
   */
  public static final int ID_ERROR_SET_LOCKED_ITEMS = 3047;
}
