/*
 * Declares the numeric error codes for attribute maintenance as interface constants, with the same
 * names and values as those listed in IAttrMaintainError, which extends this interface. It adds no
 * operations beyond those inherited from IErrorCommonOperations. The codes form one unbroken run
 * from 3000 to 3047, plus -1 for an unknown error, 49 values in all.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

/** Official Corba interface declaration */
public interface IAttrMaintainErrorOperations  extends com.quadetro.aris.cltech.common.corba.errorcommon.IErrorCommonOperations
{
   /**
    * IAttrMaintainError redeclares each of these names, and its fields hide the inherited ones, so
    * changing a value here alone would make IAttrMaintainError.X and
    * IAttrMaintainErrorOperations.X differ.
    */
   public final int ID_UNKNOWN_ERROR                             =    -1;
   /**
    * 3000 and 3002 both name reading the root group, but they are distinct values, so code that
    * handles that failure must test for each.
    */
   public final int ID_ERROR_READING_ROOT_GROUP                  =  3000;
   public final int ID_ERROR_READING_PREFIXES                    =  3001;
   public final int ID_ERROR_READING_ROOTGROUP                   =  3002;
   public final int ID_ERROR_READING_OBJDEFS_IN_GROUP            =  3003;
   public final int ID_ERROR_READING_CHILD_GROUPS                =  3004;
   public final int ID_GET_CURRENT_LANGUAGE_ERROR                =  3005;
   public final int ID_ERROR_DELETING_ATTR_DEFS                  =  3006;
   public final int ID_ERROR_LOCKING_ATTR_DEFS                   =  3007;
   public final int ID_ERROR_MODIFY_EXISTING_ATTRIBUTES          =  3008;
   public final int ID_ERROR_CREATE_NEW_ATTRIBUTES               =  3009;
   public final int ID_ERROR_READING_FROM_PERMISSION_CACHE       =  3010;
   public final int ID_ERROR_MODIFY_INVALID_ATTRIBUTE_DEFINITION =  3011;
   public final int ID_ERROR_CREATE_INVALID_ATTRIBUTE_DEFINITION =  3012;
   public final int ID_ERROR_READING_ATTRDEFOBJECTS              =  3013;
   /**
    * 3014 marks an action stopped by the user rather than a failed read or write.
    */
   public final int ID_USER_ABORT_ACTION                         =  3014;
   public final int ID_ERROR_MODIFY_EXISTING_ATTRIBUTES_VALUE    =  3015;
   public final int ID_ERROR_READING_CXNDEFS_FROM_CXNOCCS        =  3016;
   public final int ID_ERROR_READING_EXTCXNDEFS_FROM_EXTCXNOCCS  =  3017;
   public final int ID_ERROR_READING_OBJDEFS_FROM_OBJCCS         =  3018;
   public final int ID_ERROR_GETTING_USEROBJECTMANAGER           =  3019;
   public final int ID_ERROR_INITIALIZE_FUNCTION_RIGHTS          =  3020;
   public final int ID_ERROR_INVALID_FUNCTION_RIGHTS             =  3021;
   public final int ID_ERROR_GETTING_FUNCTION_RIGHTS_FROM_USER   =  3022;
   public final int ID_ERROR_GETTING_USER_FROM_NET               =  3023;
   /**
    * 3024 and 3025 both concern handling attribute definition objects; 3025 is the unknown-error
    * case for that step and is separate from the general -1.
    */
   public final int ID_ERROR_HANDLE_ATTRDEFOBJECTS               =  3024;
   public final int ID_UNKNOWN_ERROR_HANDLE_ATTRDEFOBJECTS       =  3025;
   public final int ID_ERROR_HANDLE_TOUCH                        =  3026;
   public final int ID_ERROR_HANDLE_LOCKED_ATTRDEFS              =  3027;
   public final int ID_ERROR_PROCESS_MODEL_VARIANTS              =  3028;
   public final int ID_ERROR_PROCESS_OBJDEF_VARIANTS             =  3029;
   public final int ID_ERROR_PROCESS_UML_CONTENT                 =  3030;
   public final int ID_ERROR_PROCESS_OBJDEFS_IN_MODEL            =  3031;
   public final int ID_ERROR_PROCESS_CXNDEFS_IN_MODEL            =  3032;
   public final int ID_ERROR_PROCESS_EXTCXNDEFS_IN_MODEL         =  3033;
   public final int ID_ERROR_PROCESS_CXNDEFS_AT_OBJDEFS          =  3034;
   public final int ID_ERROR_GETTING_ADOS_WITH_PERMISSIONS       =  3035;
   public final int ID_ERROR_GETTING_ACCESS_PERMISSIONS          =  3036;
   public final int ID_ERROR_CACHING_GROUP_NAMES                 =  3037;
   public final int ID_ERROR_GETTING_NOT_CACHED_GROUPS           =  3038;
   public final int ID_ERROR_READ_AND_CACHE_GROUPS               =  3039;
   public final int ID_ERROR_READING_OIDS_FROM_OBJECTNET         =  3040;
   public final int ID_ERROR_GET_GROUPS_WITHOUT_WRITEPERMISSION  =  3041;
   public final int ID_ERROR_PROCESS_CXNDEFS_AT_OBJDEF_GETTING_OIDS  =  3042;

   /**
    * This block carries the run on directly after 3042, so the next free value is 3048.
    */
   public final int ID_ERROR_SET_PROCESSED_ITEMS                 =  3043;
   /**
    * The singular and plural codes, 3044 and 3045 here and 3046 and 3047 below, are separate
    * values and must be handled separately.
    */
   public final int ID_ERROR_SET_PERMISSION_ITEM                 =  3044;
   public final int ID_ERROR_SET_PERMISSION_ITEMS                =  3045;
   public final int ID_ERROR_SET_LOCKED_ITEM                     =  3046;
   public final int ID_ERROR_SET_LOCKED_ITEMS                    =  3047;
}
