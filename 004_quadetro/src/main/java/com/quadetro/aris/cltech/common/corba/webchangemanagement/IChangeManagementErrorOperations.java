/*
 * Declares the change-management error codes as int constants and no methods.
 * IChangeManagementError extends it and declares the same names with the same values. Each field
 * is implicitly public, static and final with a constant initializer, so the Java compiler copies
 * the value into every class that uses it; changing a number here takes effect in callers only
 * after they are recompiled.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

 public interface IChangeManagementErrorOperations {

    /**
     * -1 lies below the 1000-based range, so no other code here can be mistaken for it.
     */
    public static final int CM_UNKNOWN_ERROR = -1;
    /**
     * Being compile-time constants, these can serve as case labels in a switch on an error code;
     * two labels with the same value would not compile, and all 68 values here are distinct.
     */
    public static final int CM_OBJECT_DELETED_ERROR = 1000;
    public static final int CM_OBJECT_DELETED_UNKNOWN_ERROR = 1001;
    public static final int CM_GET_ATTRDEF_ERROR = 1002;
    public static final int CM_GET_ATTRDEF_UNKNOWN_ERROR = 1003;
    public static final int CM_UNKNOWN_LOGIN_ERROR = 1004;
    public static final int CM_UNKNOWN_NOT_IN_NET_ERROR = 1005;
    public static final int CM_UNKNOWN_UL_ERROR = 1006;
    public static final int CM_UNKNOWN_EXECUTE_ERROR = 1007;
    public static final int CM_EXECUTE_RELEASE_TRANSACTION_ERROR = 1008;
    public static final int CM_UNKNOWN_READ_ERROR = 1009;
    public static final int CM_UNKNOWN_WRITE_ERROR = 1010;
    public static final int CM_UNKNOWN_GUID_USE_CASE_ERROR = 1011;
    public static final int CM_UNKNOWN_GUID_NO_ACCESS_ERROR = 1012;
    public static final int CM_UNKNOWN_GUID_OBJECT_DELETED_ERROR = 1013;
    /**
     * Because the run from 1000 to 1066 has no gaps, membership can be checked with 1000 <= v && v
     * <= 1066; 1014 here passes, 999 does not.
     */
    public static final int CM_ATTRIBUTE_ALREADY_LOCKED = 1014;
    public static final int CM_UNKNOWN_ATTRIBUTE_LOCKED = 1015;
    public static final int CM_UNKNOWN_GET_PROPOSAL_ERROR = 1016;
    public static final int CM_UNKNOWN_SET_PROPOSAL_ERROR = 1017;
    public static final int CM_UNKNOWN_GET_PROPOSAL_MODEL_GUID_ERROR = 1018;
    public static final int CM_UNKNOWN_GET_PROPOSAL_OBJDEF_GUID_ERROR = 1019;
    public static final int CM_UNKNOWN_GET_CHANGEMANAGEMENTATTRIBUTES_ERROR = 1020;
    public static final int CM_UNKNOWN_INITCLIENT_ERROR = 1021;
    public static final int CM_UNKNOWN_GET_HISTORY_ERROR = 1022;
    public static final int CM_UNKNOWN_GET_TASKITEMS_ERROR = 1023;
    public static final int CM_UNKNOWN_GET_CHANGEMANAGEMENTITEMS_ERROR = 1024;
    public static final int CM_UNKNOWN_USECASE_ITEM_ERROR = 1025;
    public static final int CM_UNKNOWN_WRITE_EXECUTE_ERROR = 1026;
    public static final int CM_UNKNOWN_PROPOSAL_UPDATE_ERROR = 1027;
    public static final int CM_UNKNOWN_SET_CHANGEMANAGEMENT_UPDATE_ERROR = 1028;
    public static final int CM_UNKNOWN_SET_CHANGEMANAGEMENT_CREATE_ERROR = 1029;
    /**
     * Codes around here come in runs sharing a stem, such as the history codes 1032 to 1035 and
     * 1038 to 1039, but the numbering follows declaration order rather than stem, so related codes
     * need not be adjacent.
     */
    public static final int CM_GET_LANGUAGE_INDEPENDANT_ERROR = 1030;
    public static final int CM_GET_DATE_FORMATTER_ERROR = 1031;
    public static final int CM_CREATE_HISTORY_ENTRY_ERROR = 1032;
    public static final int CM_ADD_HISTORY_ENTRY_ERROR = 1033;
    public static final int CM_CREATE_HISTORY_TEXT_ENTRY_ERROR = 1034;
    public static final int CM_CREATE_HISTORY_PRIORITY_ENTRY_ERROR = 1035;
    public static final int CM_CREATE_ATTRIBUTE_ERROR = 1036;
    public static final int CM_RESET_ATTRIBUTE_ERROR = 1037;
    public static final int CM_CREATE_HISTORY_ERROR = 1038;
    public static final int CM_UNKNOWN_SET_HISTORY_ERROR = 1039;
    public static final int CM_INVALID_ITEM_READER_PARAMETER_ERROR = 1040;
    public static final int CM_UNKNOWN_ITEM_READER_EXECUTE_ERROR = 1041;
    public static final int CM_UNKNOWN_ITEM_READER_CREATEITEM_ERROR = 1042;
    public static final int CM_UNKNOWN_ITEM_READER_GETTYPENAME_ERROR = 1043;
    public static final int CM_UNKNOWN_ITEM_READER_GETATTRTEXT_ERROR = 1044;
    public static final int CM_UNKNOWN_ITEM_READER_GETATTRDEFID_ERROR = 1045;
    public static final int CM_UNKNOWN_ATTRTYPENUM_GETATTRTEXT_ERROR = 1046;
    public static final int CM_TRANSFORM_UNKNOWN_ATTRTYPE_ERROR = 1047;
    public static final int CM_TRANSFORM_UNKNOWN_ERROR = 1048;
    public static final int CM_GETUSERNAME_UNKNOWN_ERROR = 1049;
    public static final int CM_GETSTATUSINFO_UNKNOWN_ERROR = 1050;
    public static final int CM_GETSTATUSSTRING_UNKNOWN_ERROR = 1051;
    public static final int CM_GETSTATUSSTRING_UNKNOWN_VALUE_ERROR = 1052;
    public static final int CM_UNKNOWN_ATTRTYPE_UPDATE_ERROR = 1053;
    public static final int CM_UNKNOWN_ATTRTYPE_CREATE_ERROR = 1054;
    public static final int CM_UNKNOWN_PROPOSAL_CREATE_ATTRTYPE_ERROR = 1055;
    public static final int CM_UNKNOWN_PROPOSAL_CREATE_ERROR = 1056;
    public static final int CM_PROPOSAL_CREATE_STATUS_ERROR = 1057;
    public static final int CM_PROPOSAL_CREATE_REGIST_ERROR = 1058;
    public static final int CM_PROPOSAL_UPDATE_REGIST_ERROR = 1059;
    public static final int CM_UNKNOWN_OID_INPUT_ERROR = 1060;
    public static final int CM_PERMISSION_NOT_IN_NET_ERROR = 1061;
    public static final int CM_NO_PERMISSION_INTERFACE_ERROR = 1062;
    public static final int CM_PERMISSION_FLAG_ERROR = 1063;
    public static final int CM_NO_READ_PERMISSION_ERROR = 1064;
    public static final int CM_NO_WRITE_PERMISSION_ERROR = 1065;
    /**
     * Last and highest code; a new one would be 1067, added here and in IChangeManagementError
     * with the same value so both interfaces keep matching.
     */
    public static final int CM_DATABASE_CONNECTION_LOST_ERROR = 1066;

}
