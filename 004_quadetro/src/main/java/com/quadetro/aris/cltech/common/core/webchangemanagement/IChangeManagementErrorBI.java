package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Error codes for the change management
 */
public interface IChangeManagementErrorBI extends Serializable,  ICLObject
{
	/**
	 * This is the only negative code, and every other code lies without gaps in 1000 to 1066, so a
	 * test for a code below zero picks out the unknown error alone. The values fit the int error
	 * code held by ServerChangemanagementException.
	 */
	public static final int CM_UNKNOWN_ERROR 										= -1;		// unknown error
	/**
	 * Three codes mean a deleted object: 1000, 1001 when the object's state could not be read, and
	 * 1013 in the guid use case. A caller checking for deletion must test each one it cares about.
	 */
	public static final int CM_OBJECT_DELETED_ERROR									= 1000;		// object does not exist any more
	public static final int CM_OBJECT_DELETED_UNKNOWN_ERROR							= 1001;		// the objects status could not be got correctly
	public static final int CM_GET_ATTRDEF_ERROR									= 1002;		// error while getting an attribute definition
	public static final int CM_GET_ATTRDEF_UNKNOWN_ERROR							= 1003;		// unexpected error while getting an attribute definition
	public static final int CM_UNKNOWN_LOGIN_ERROR									= 1004;		// unexpected error during login
	public static final int CM_UNKNOWN_NOT_IN_NET_ERROR								= 1005;		// generic error in net
	/**
	 * 1006 covers creating or executing an update language and 1007 only executing, so both can
	 * describe an execution failure.
	 */
	public static final int CM_UNKNOWN_UL_ERROR										= 1006;		// generic error while creating/executing an update language
	public static final int CM_UNKNOWN_EXECUTE_ERROR								= 1007;		// generic error while executing an update language
	public static final int CM_EXECUTE_RELEASE_TRANSACTION_ERROR					= 1008;		// error while releasing the transaction
	public static final int CM_UNKNOWN_READ_ERROR									= 1009;		// generic error while reading values
	/**
	 * 1010 and 1026 carry the same description, so only the number tells them apart.
	 */
	public static final int CM_UNKNOWN_WRITE_ERROR									= 1010;		// generic error while writing values
	public static final int CM_UNKNOWN_GUID_USE_CASE_ERROR							= 1011;		// unknown error with the guid use case
	public static final int CM_UNKNOWN_GUID_NO_ACCESS_ERROR							= 1012;		// no access to the guid
	public static final int CM_UNKNOWN_GUID_OBJECT_DELETED_ERROR					= 1013;		// object with the guid has been deleted
	/**
	 * Differs from 1015: here the attribute is already locked, while 1015 means locking failed for
	 * some other reason.
	 */
	public static final int CM_ATTRIBUTE_ALREADY_LOCKED								= 1014;
	public static final int CM_UNKNOWN_ATTRIBUTE_LOCKED								= 1015;		// locking attribute failed for unknown reason
	public static final int CM_UNKNOWN_GET_PROPOSAL_ERROR							= 1016;		// generic error while getting a proposal
	public static final int CM_UNKNOWN_SET_PROPOSAL_ERROR							= 1017;		// generic error while setting a proposal
	public static final int CM_UNKNOWN_GET_PROPOSAL_MODEL_GUID_ERROR				= 1018;		// generic error while trying to get the model guid for a given guid
	public static final int CM_UNKNOWN_GET_PROPOSAL_OBJDEF_GUID_ERROR				= 1019;		// generic error while trying to get the objdef guid for a given guid
	public static final int CM_UNKNOWN_GET_CHANGEMANAGEMENTATTRIBUTES_ERROR			= 1020;		// generic error while getting change management attributes
	public static final int CM_UNKNOWN_INITCLIENT_ERROR								= 1021;		// generic error while load the init-client values
	public static final int CM_UNKNOWN_GET_HISTORY_ERROR							= 1022;		// generic error while getting the history attributes
	public static final int CM_UNKNOWN_GET_TASKITEMS_ERROR							= 1023;		// generic error while executing the item reader for tasks
	public static final int CM_UNKNOWN_GET_CHANGEMANAGEMENTITEMS_ERROR				= 1024;		// generic error while executing the item reader for change management
	public static final int CM_UNKNOWN_USECASE_ITEM_ERROR							= 1025;		// invalid number of use case items
	public static final int CM_UNKNOWN_WRITE_EXECUTE_ERROR							= 1026;		// generic error while writing values
	public static final int CM_UNKNOWN_PROPOSAL_UPDATE_ERROR						= 1027;		// generic error while updating the proposal
	public static final int CM_UNKNOWN_SET_CHANGEMANAGEMENT_UPDATE_ERROR			= 1028;		// generic error while updating the change management
	public static final int CM_UNKNOWN_SET_CHANGEMANAGEMENT_CREATE_ERROR			= 1029;		// generic error while creating the change management data
    public static final int CM_GET_LANGUAGE_INDEPENDANT_ERROR                       = 1030;     // unable to create the cl-object for LanguageIndependent
    public static final int CM_GET_DATE_FORMATTER_ERROR                             = 1031;     // unable to create the cl-object for IDateFormatManagement
    public static final int CM_CREATE_HISTORY_ENTRY_ERROR                           = 1032;     // error during creation of the history-entry
    public static final int CM_ADD_HISTORY_ENTRY_ERROR                              = 1033;     // error during adding an history-entry to an attribute
    public static final int CM_CREATE_HISTORY_TEXT_ENTRY_ERROR                      = 1034;     // error during creation of the history-entry text
    public static final int CM_CREATE_HISTORY_PRIORITY_ENTRY_ERROR                  = 1035;     // error during creation of the priority entry
    public static final int CM_CREATE_ATTRIBUTE_ERROR                               = 1036;     // error during creation of an attribute
    public static final int CM_RESET_ATTRIBUTE_ERROR                                = 1037;     // error during resetting an attribute
    public static final int CM_CREATE_HISTORY_ERROR                                 = 1038;     // error during creation of the history
    public static final int CM_UNKNOWN_SET_HISTORY_ERROR                            = 1039;     // generic error while setting History
    /**
     * Codes 1040 to 1045 concern the item readers behind getItems. 1040 describes a bad reader
     * parameter, such as a pCaller outside the *_ITEM_READER constants.
     */
    public static final int CM_INVALID_ITEM_READER_PARAMETER_ERROR                  = 1040;     // invalid item reader parameter
    public static final int CM_UNKNOWN_ITEM_READER_EXECUTE_ERROR                    = 1041;     // generic error while executing the item reader
    public static final int CM_UNKNOWN_ITEM_READER_CREATEITEM_ERROR                 = 1042;     // generic error while creating a VCMItem-object
    public static final int CM_UNKNOWN_ITEM_READER_GETTYPENAME_ERROR                = 1043;     // generic error while getting the type name
    public static final int CM_UNKNOWN_ITEM_READER_GETATTRTEXT_ERROR                = 1044;     // generic error while getting the text of an attribute
    public static final int CM_UNKNOWN_ITEM_READER_GETATTRDEFID_ERROR               = 1045;     // generic error while getting an attribute definition id
    public static final int CM_UNKNOWN_ATTRTYPENUM_GETATTRTEXT_ERROR                = 1046;     // generic error while get an attribute for an attribute type number
    public static final int CM_TRANSFORM_UNKNOWN_ATTRTYPE_ERROR                     = 1047;     // transform to VCMAttrDef objects failed because of an unknown attr-type number
    public static final int CM_TRANSFORM_UNKNOWN_ERROR                              = 1048;     // unknown error while transforming to VCMAttrDef objects
    /**
     * Codes 1049 to 1052 belong to initClient, as their notes say, and split its steps: user name,
     * status info, status string and an unknown status value.
     */
    public static final int CM_GETUSERNAME_UNKNOWN_ERROR                            = 1049;     // generic exception while getting the user name (initClient)
    public static final int CM_GETSTATUSINFO_UNKNOWN_ERROR                          = 1050;     // generic exception while getting the status info (initClient)
    public static final int CM_GETSTATUSSTRING_UNKNOWN_ERROR                        = 1051;     // generic exception while getting the status string (initClient)
    public static final int CM_GETSTATUSSTRING_UNKNOWN_VALUE_ERROR                 	= 1052;     // unknown status value while trying to initClient
    public static final int CM_UNKNOWN_ATTRTYPE_UPDATE_ERROR                        = 1053;     // unknown attr type error while updating an attribute
    public static final int CM_UNKNOWN_ATTRTYPE_CREATE_ERROR                        = 1054;     // unknown attr type error while creating an attribute
    public static final int CM_UNKNOWN_PROPOSAL_CREATE_ATTRTYPE_ERROR               = 1055;     // error while creating a proposal because of an unknown attr type
    public static final int CM_UNKNOWN_PROPOSAL_CREATE_ERROR                        = 1056;     // unknown error while creating a proposal
    public static final int CM_PROPOSAL_CREATE_STATUS_ERROR                         = 1057;     // error while creating a proposal because of unknown status value
    public static final int CM_PROPOSAL_CREATE_REGIST_ERROR                         = 1058;     // registration error while creating a proposal
    public static final int CM_PROPOSAL_UPDATE_REGIST_ERROR                         = 1059;     // registration error while updating a proposal
    public static final int CM_UNKNOWN_OID_INPUT_ERROR                              = 1060;     // call of a function with a not supported VNodeId
    public static final int CM_PERMISSION_NOT_IN_NET_ERROR                          = 1061;     // generic error while getting permission
    public static final int CM_NO_PERMISSION_INTERFACE_ERROR                        = 1062;     // no access to the permission interface
    public static final int CM_PERMISSION_FLAG_ERROR                                = 1063;     // generic error while getting permission flag
    /**
     * Read and write permission have separate codes, so a caller can tell a refused read from a
     * refused write.
     */
    public static final int CM_NO_READ_PERMISSION_ERROR                             = 1064;     // no user permission to read
    public static final int CM_NO_WRITE_PERMISSION_ERROR                            = 1065;     // no user permission to write
    /**
     * This is the highest code in use, so a new code would take 1067 and no existing number
     * changes meaning. Because these constants are copied into the classes that use them, changing
     * a value needs all of them rebuilt.
     */
    public static final int CM_DATABASE_CONNECTION_LOST_ERROR                       = 1066;     // database connection lost
}
