package com.quadetro.aris.common;

/**
 * List of Business Logic Errors.
 */
public interface IBLErrorCodes {

	/**
	 * Every code in this interface is BLERRORSTART plus an offset, so IDS_UNKNOWN_EXCEPTION is
	 * 40002 and IDS_ABP_NOUSERGROUPS_ERROR is 42701. BLERRORSTART equals BL_BASE in
	 * IExceptionBaseConstants but is written as its own literal, so changing one leaves the other
	 * unchanged. Offsets are grouped by hundreds per area, so a new code goes into its area's
	 * block at an offset not already taken.
	 */
	public static final int BLERRORSTART = 40000;
	
	// general

	/**
	 * Unknown exception.
	 */
	public static final int IDS_UNKNOWN_EXCEPTION = BLERRORSTART + 2;
	
	/**
	 * No create permission.
	 */
	public static final int IDS_NO_CREATE_PERMISSION = BLERRORSTART + 3;

	/**
	 * Model not found.
	 */
	public static final int IDS_MODEL_NOT_FOUND = BLERRORSTART + 6;
	
	/**
	 * Object not found.
	 */
	public static final int IDS_OBJECT_NOT_FOUND = BLERRORSTART + 7;
	
	/**
	 * Resource bundle not found.
	 */
	public static final int IDS_RESOURCE_BUNDLE_NOT_FOUND = BLERRORSTART + 8;

	/**
	 * Out of memory.
	 */
	public static final int IDS_OUT_OF_MEMORY = BLERRORSTART + 9;

	/**
	 * Operation canceled.
	 */
	public static final int IDS_OPERATION_CANCELED = BLERRORSTART + 10;
	
	
	// login
	
	/**
	 * Server not found
	 */
	public static final int IDS_SERVERNOTFOUNDEXCEPTION = BLERRORSTART+106;
	
	/**
	 * Invalid login type
	 */
	public static final int IDS_INVALIDLOGINTYPE = BLERRORSTART+107;
	
	/**
	 * Invalid license key
	 */
	public static final int IDS_INVALIDLICENSEKEY = BLERRORSTART+109;
	
	/**
	 * Server could not return and/or sent the Database List due to exceptions
	 */
	public static final int IDS_EXCEPTION_DBLIST = BLERRORSTART+110;
	
	/**
	 * Server Exception on Login
	 */
	public static final int IDS_LOGIN_EXCEPTION = BLERRORSTART+120;

	/**
	 * Server Exception on fetching language infos
	 */
	public static final int IDS_EXCEPTION_GETLANGUAGES = BLERRORSTART+130;

	/**
	 * Server Exception on getting filters
	 */
	public static final int IDS_EXCEPTION_GETFILTERS = BLERRORSTART+140;

	/**
	 * Code 40141, in the login block, which uses offsets 106 to 172. Offset 142 has no constant
	 * here, so the next code, IDS_INVALID_DEFINITION, is 40143.
	 */
	public static final int IDS_SESSION_NOTFOUND = BLERRORSTART+141;

	public static final int IDS_INVALID_DEFINITION = BLERRORSTART+143;	

	/**
	 * Server Exception on relogin on a session
	 */
	public static final int IDS_RELOGIN_EXCEPTION = BLERRORSTART+144;
	
    /**
     * No more licence
     */
    public static final int IDS_NO_MORE_LICENSE_EXCEPTION=BLERRORSTART+157;
    
    /**
     * Invalid ARIS Component
     */
    public static final int IDS_INVALID_ARISCOMPONENT_EXCEPTION=BLERRORSTART+158;
    
    /**
     * Occours when a dbSession can not be returned into the pool when it should
     * This results in a foolish and corrupted pool behavour
     * So we throw this exc in order to make it visuable
     */
    public static final int IDS_CANNOT_RETURN_DBSESSION_EXCEPTION=BLERRORSTART+160;
	
    /**
     * generic error if a technical component is not available globally,
     * e.g. the ICredentialsStorageService
     */
    public static final int IDS_COMPONENT_NOT_AVAILABLE=BLERRORSTART+163;
    
    
    /**
     * The too-old codes are 40164 and 40165. IDS_CLIENT_VERSION_TOO_OLD is a different number from
     * IDS_CLIENT_VERSION_TOO_LOW (40172), so a check for one does not match the other.
     */
    public static final int IDS_SERVER_VERSION_TOO_OLD = BLERRORSTART+164;
    public static final int IDS_CLIENT_VERSION_TOO_OLD = BLERRORSTART+165;
    public static final int IDS_R3DB_NOTALLOWED=BLERRORSTART+166;

    /**
     * Codes 40167 and 40168, then 40169 for the demo period. Offset 170 is skipped, so
     * IDS_WRONG_OEM_VERSION is 40171.
     */
    public static final int IDS_CLIENT_LICENSE_NOT_UNIQUE = BLERRORSTART+167;
    public static final int IDS_CLIENT_ID_ON_SEVERAL_HOSTS = BLERRORSTART+168;
    
    public static final int IDS_DEMOPERIOD_EXPIRED = BLERRORSTART+169;
    
    public static final int IDS_WRONG_OEM_VERSION = BLERRORSTART+171;
    
    /**
     * Client needs to be updated 
     */
    public static final int IDS_CLIENT_VERSION_TOO_LOW = BLERRORSTART + 172;
    
	// general model management
	
	/**
	 * Root object not found.
	 */
	public static final int IDS_ROOTOBJECT_NOT_FOUND = BLERRORSTART + 201;
	
	/**
	 * Parent group not found.
	 */
	public static final int IDS_PARENTGROUP_NOT_FOUND = BLERRORSTART + 202;
	
	/**
	 * Parent model not found.
	 */
	public static final int IDS_PARENTMODEL_NOT_FOUND = BLERRORSTART + 203;
	
	/**
	 * Group not found.
	 */
	public static final int IDS_GROUP_NOT_FOUND = BLERRORSTART + 204;
	
	/**
	 * Name not unique.
	 */
	public static final int IDS_NAME_NOT_UNIQUE = BLERRORSTART + 205;
	
	/**
	 * Object definition not found.
	 */
	public static final int IDS_OBJDEF_NOT_FOUND = BLERRORSTART + 206;
	
	/**
	 * Object occurrence not found.
	 */
	public static final int IDS_OBJOCC_NOT_FOUND = BLERRORSTART + 207;
	
	/**
	 * No write permission.
	 */
	public static final int IDS_NO_WRITE_PERMISSION = BLERRORSTART + 208;
	
	/**
	 * No such user found.
	 */
	public static final int IDS_NOSUCH_USER_FOUND = BLERRORSTART + 209;
	
	/**
	 * Group has children.
	 */
	public static final int IDS_CHILDREN_FOUND = BLERRORSTART + 210;
	
	/**
	 * The copyformodel is not a copy of the actual model
	 */
	public static final int IDS_INVALID_MODEL_FORCOPY = BLERRORSTART + 211;
	
	/**
	 * The node has no models for being a base of a copy
	 */
	public static final int IDS_NOMODELS_FORCOPY = BLERRORSTART + 212;
	
	/**
	 * The node does not exist in the database anymore (e.g. after a move/copy operation concurrently
	 * by another user
	 */
	public static final int IDS_REFRESHNODE_NOT_FOUND = BLERRORSTART + 214;
	
	/**
	 * The user does not have permission for deleting the item.
	 */
	public static final int IDS_NO_DELETE_PERMISSION = BLERRORSTART + 215;
	
	/**
	 * There is more than one item selected but only items of one kind are to be deleted.
	 */
	public static final int IDS_DELETE_ONLY_ONE_ITEMKIND = BLERRORSTART + 216;
	
	/**
	 * An item can not be moved for internal reasons.
	 */
	public static final int IDS_COULD_NOT_MOVE = BLERRORSTART + 217;
	
	/**
	 * An item can not be copied for internal reasons.
	 */
	public static final int IDS_COULD_NOT_COPY = BLERRORSTART + 218;
	
	/**
	 * Language no longer exists in database.
	 */
	public static final int IDS_LANGUAGE_NOT_FOUND = BLERRORSTART + 219;
	
	/**
	 * These four codes, 40220 to 40223, extend the model management block, which uses offsets 201
	 * to 235.
	 */
	public static final int IDS_DBSESSION_NOTFOUND = BLERRORSTART + 220;
	
	public static final int IDS_PARENT_NOT_FOUND = BLERRORSTART + 221;
	
	public static final int IDS_NO_PERMISSION = BLERRORSTART + 222;
	
	public static final int IDS_INVALID_PASSWORD = BLERRORSTART + 223;
	
	/**
	 * Shortcuts can not be created if their target is locked (for example: models, groups, filters)
	 */
	public static final int IDS_SHORTCUT_TARGET_LOCKED = BLERRORSTART + 224;
		
	/**
	 * User tries to open a hierarchy element that is referenced in a transaction by another user
	 */
	public static final int IDS_RECORD_LOCKED = BLERRORSTART + 225;
	
	/**
	 * User tries to copy a group which contains shortcuts
	 */
	public static final int IDS_NO_GROUPCOPY = BLERRORSTART + 226;
	
	/**
	 * ICM: Source and target of a copy process must be different
	 */
	public static final int IDS_SAME_SOURCE_AND_TARGET = BLERRORSTART + 227;

	/**
	 * ICM: "SaveAs..."-Function also have to check, if
	 * the name of the new ABG and the name of the model are unique
	 */
	public static final int IDS_NAMEOFNEWMODEL_NOT_UNIQUE = BLERRORSTART + 228;

	
	/**
	 * ICM: The name of a new group has to be unique inside a branch of the
	 * tree
	 */
	public static final int IDS_NAMEOFNEWGROUP_NOT_UNIQUE = BLERRORSTART + 229;
	
	/**
	 * ICM: "SaveAs..."-Function also have to check, if
	 * the model to save under a new Name, is locked
	 */
	public static final int IDS_MODEL_LOCKED = BLERRORSTART + 230;
	
	/**
	 * A shortcut cannot be created if the target is an object definition or an
	 * attribute
	 */
	public static final int IDS_ITEM_NOT_IN_DB= BLERRORSTART + 231;

	/**
	 * Items cannot be moved to a child of themselves
	 */
	public static final int IDS_NO_MOVE_IN_CHILD = BLERRORSTART + 232;
	
	/**
	 * Filter not found on server. Occurs if a filter is deleted on the server, but still present in an applet session.
	 */
	public static final int IDS_FILTER_NOT_FOUND = BLERRORSTART + 233; 
	
	/**
	 * Hierarchy node for bundled process, Report Merge and ARIS is locked
	 */
	public static final int IDS_GROUP_LOCKED = BLERRORSTART + 234;
	
	/**
	 * Hierarchy node of the associated shortcuts are locked.
	 */
	public static final int IDS_SHORTCUT_LOCKED = BLERRORSTART + 235;
	
	// Searching
	
	/**
	 * No get permission.
	 */
	public static final int IDS_NO_GET_PERMISSION =  BLERRORSTART + 301;

	/**
	 * Saving of a model aborted.
	 */
	public static final int IDS_SAVE_MODEL_ABORTED =  BLERRORSTART + 302;

	/**
	 * Codes 40303 to 40305 and 40307 sit under the Searching heading but name transactions,
	 * connection definitions and applet sessions. Each code is identified by its number, not by
	 * its heading.
	 */
	public static final int IDS_TRANSACTION_NOTFOUND =  BLERRORSTART + 303;

	public static final int IDS_ERROR_RELEASETRANSACTION =  BLERRORSTART + 304;
	
	public static final int IDS_CANNOT_DELETE_CXNDEF=  BLERRORSTART + 305;
	
	/**
	 * There is already an assignment for this (at most one) special connection definition.
	 */
	public static final int IDS_UNIQUE_ASSIGNMENT_EXISTS = BLERRORSTART + 306;
	
	public static final int IDS_APPLETSESSION_NOTFOUND=  BLERRORSTART + 307;
	
	/**
	 * read permissions for an object are missing.
	 */
	public static final int IDS_NO_READ_PERMISSION = BLERRORSTART + 308;	
	
	/**
	 * write permissions for an object are missing.
	 */
	public static final int IDS_NO_WRITE_PERMISSION_ASSIGNMENT = BLERRORSTART + 309;	
	
	/**
	 * object can't be saved
	 */
	public static final int IDS_NO_ACCESS_TO_MODEL = BLERRORSTART + 310;

	/**
	 * an attept to create an object occurrence in the wrong model type (attribute and attribute type objects)
	 */
	public static final int IDS_OBJDEF_LINK_MODEL_METHOD = BLERRORSTART + 311;

	/**
	 * the element on which a transaction has operated cannot be unlocked
	 */
	public static final int IDS_ELEMENT_PERMANENT_LOCKED = BLERRORSTART + 312;	
	
	/**
	 * generic error 
	 */
	public static final int IDS_NO_ERROR = BLERRORSTART + 313;	
	
	
	// Administration
	
	/**
	 * Default Language can not be deleted.
	 */
	public static final int IDS_CANNOT_DELETE_CURRENT_LANGUAGE = BLERRORSTART + 401;
	
	/**
	 * Current user can not be deleted.
	 */
	public static final int IDS_CANNOT_DELETE_CURRENT_USER = BLERRORSTART + 402;
	
	/**
	 * Standard font can not be deleted.
	 */
	public static final int IDS_CANNOT_DELETE_STANDARD_FONT = BLERRORSTART + 403;
	
	/**
	 * System user can not be deleted.
	 */
	public static final int IDS_CANNOT_DELETE_SYSTEM_USER = BLERRORSTART + 404;
	
	/**
	 * Font can not be created.
	 */
	public static final int IDS_CANNOT_CREATE_FONT = BLERRORSTART + 405;
	
	/**
	 * Language can not be created.
	 */
	public static final int IDS_CANNOT_CREATE_LANGUAGE = BLERRORSTART + 406;
	
	/**
	 * User can not be created.
	 */
	public static final int IDS_CANNOT_CREATE_USER = BLERRORSTART + 407;
	
	/**
	 * Font can not be edited.
	 */
	public static final int IDS_CANNOT_EDIT_FONT = BLERRORSTART + 408;
	
	/**
	 * Language can not be edited.
	 */
	public static final int IDS_CANNOT_EDIT_LANGUAGE = BLERRORSTART + 409;
	
	/**
	 * User can not be edited.
	 */
	public static final int IDS_CANNOT_EDIT_USER = BLERRORSTART + 410;
	
	/**
	 * All filters can not be gotten.
	 */
	public static final int IDS_CANNOT_GETALLFILTERS = BLERRORSTART + 411;
	
	/**
	 * All fonts can not be gotten.
	 */
	public static final int IDS_CANNOT_GETALLFONTS= BLERRORSTART + 412;
	
	/**
	 * All languages can not be gotten.
	 */
	public static final int IDS_CANNOT_GETALLLANGUAGES= BLERRORSTART + 413;
	
	/**
	 * All user and user-groups can not be gotten.
	 */
	public static final int IDS_CANNOT_GETALLUSERSUSERGROUPS= BLERRORSTART + 414;
	
	/**
	 * An error occured great or modifying permissions for models.
	 */
	public static final int IDS_CANNOT_ACCESS_PERMISSIONS= BLERRORSTART + 415;
	
	/**
	 * Error while deleting an item.
	 */
	public static final int IDS_CANNOT_DELETE_ITEM= BLERRORSTART + 416;
	
	/**
	 * Error while setting the default filter on the server.
	 */
	public static final int IDS_CANNOT_SET_DEFAULTFILTER= BLERRORSTART + 417;
	
	/**
	 * Error while setting access permission
	 */
	public static final int IDS_CANNOT_SET_ACCESSPERMISSION= BLERRORSTART + 418;

	/**
	 * Not a valid user.
	 */
	public static final int IDS_ADMIN_INVALID_USER= BLERRORSTART + 419;

	/**
	 * Error while retrieving user information from server.
	 */
	public static final int IDS_ADMIN_GET_USER_INFO= BLERRORSTART + 420;
	
	/**
	 * Error while retrieving localized language information from server.
	 */
	public static final int IDS_ADMIN_GET_LANGUAGE_INFO= BLERRORSTART + 421;
	
	/**
	 * Error while retrieving localized font information.
	 */
	public static final int IDS_ADMIN_GET_FONT_INFO= BLERRORSTART + 422;
	

	// SysConfig
	
	/**
	 * Server and client of an ARIS system are not compatible.
	 */
	public static final int IDS_SYSCONFIG_UNDEFINED=BLERRORSTART+500;
	
	/**
	 * The system configuration archive is invalid.
	 */
	public static final int IDS_SYSCONFIG_INVALID_ARCHIVE=BLERRORSTART+501;
	
	// General ADB
	
	/**
	 * Object does not exist any more in database.
	 */
	public static final int IDS_OBJECT_DELETED=BLERRORSTART+600;

	/**
	 * Some objects are locked unused objects could not be deleted.
	 */
	public static final int IDS_OBJECT_LOCKED=BLERRORSTART+601;
	
	/**
	 * Some models could not be restored due to broken references in the archive.
	 */
	public static final int IDS_RESTORE_BROKEN_REFERENCES=BLERRORSTART+602;

	/**
	 * Database does not exist any more in DBStock.
	 */
	public static final int IDS_DATABASE_NOTFOUND=BLERRORSTART+603;

	/**
	 * Database session is not valid any more.
	 */
	public static final int IDS_INVALID_DBSESSION=BLERRORSTART+605;
	
	/**
	 * The database archive to restore is too new.
	 */
	public static final int IDS_RESTORE_ADB_TOO_NEW = BLERRORSTART + 606;

	// database admin operations
	
	/**
	 * Invalid DBMS password.
	 */
	public static final int IDS_INVALID_DBMS_PASSWORD =BLERRORSTART+650;
	
	/**
	 * Invalid site administrator password.
	 */
	public static final int IDS_INVALID_SITEADMIN_PASSWORD =BLERRORSTART+651;
	
	/**
	 * Database in DBStock already exists.
	 */
	public static final int IDS_DATABASE_ALREADY_EXISTS =BLERRORSTART+652;
	
	/**
	 * Database in DBStock exists. But one or more user
	 * sessions have a connection to this database at the moment.
	 */
	public static final int IDS_DATABASE_IN_USE =BLERRORSTART+653;
	
	/**
	 * Database could not be locked for backup/restore or transaction log flush.
	 */
	public static final int IDS_DATABASE_LOCKED =BLERRORSTART+654;

	/**
	 * Database name is invalid.
	 */
	public static final int IDS_DATABASE_INVALID_NAME =BLERRORSTART+655;

	/**
	 * Database has no schema defined in DBStock.
	 */
	public static final int IDS_DATABASE_NO_SCHEMA_IN_DBSTOCK =BLERRORSTART+656;

	/**
	 * ARIS Archive File is invalid.
	 */
	public static final int IDS_INVALID_ARCHIVE =BLERRORSTART+657;
	
	/**
	 * Bounds of a reserved block, 40700 to 40999 inclusive (300 codes). A new constant here at
	 * offset 700 to 999 would fall inside it.
	 */
	public static final int IDS_SERVERMERGE_BLOCKED_FROM=BLERRORSTART+700;
	public static final int IDS_SERVERMERGE_BLOCKED_UPTO=BLERRORSTART+999;
	
	/**
	 * Block 41000 to 41199 inclusive (200 codes), directly after the server merge block.
	 */
	public static final int IDS_SOLAR_BLOCKED_FROM=BLERRORSTART+1000;
	public static final int IDS_SOLAR_BLOCKED_UPTO=BLERRORSTART+1199;

	// Graphics Provider - Symbolnamen ersetzen
	/**
	 * Syntax ancestor, name or symbolid not found
	 */
	public static final int IDS_GRAPHICS_PROVIDER_REPLACE_SYMBOL_INTERNAL =BLERRORSTART+1200;
	
	// Scriptadmin Dialog
	public static final int IDS_SCRIPTADMIN_INVALID_NAME = BLERRORSTART + 1400;
	/**
	 * Codes 41401 and 41402 follow IDS_SCRIPTADMIN_INVALID_NAME at 41400.
	 */
	public static final int IDS_SCRIPTADMIN_RDXML_PARSEERROR = BLERRORSTART + 1401;
    public static final int IDS_SCRIPTADMIN_RDXML_CODEGEN_ERROR = BLERRORSTART + 1402;
	
	// KPI
	public static final int IDS_KPI_NOT_FOUND = BLERRORSTART + 1500;
	/**
	 * Code 41501, in the KPI block that starts at IDS_KPI_NOT_FOUND (41500).
	 */
	public static final int IDS_WRONG_KEY = BLERRORSTART + 1501;
	
	// Admin registration ABG- and Usermanagement
	public static final int IDS_USERNAME_NOT_UNIQUE = BLERRORSTART + 1600;
	public static final int IDS_USERGROUPNAME_NOT_UNIQUE = BLERRORSTART + 1601;
	
	/**
	 * XI_LIDL is 41700 and is itself a code. XI_LIDL_LOCKED is derived from it (41701), so moving
	 * XI_LIDL moves both.
	 */
	public static final int XI_LIDL= BLERRORSTART + 1700;
	public static final int XI_LIDL_LOCKED= XI_LIDL + 1;
	
	// Server Import Failures
	public static final int IDS_SCIMPORT_UNKNOWN_FAILURE = BLERRORSTART + 1800;
	/**
	 * Server import failures run from 41800 to 41803. 41800 is the unknown-failure code, and the
	 * specific ones follow it.
	 */
	public static final int IDS_SCIMPORT_ZIPFILE_NOT_FOUND = BLERRORSTART + 1801;
	public static final int IDS_SCIMPORT_ZIPFILE_READ_FAILURE = BLERRORSTART + 1802;
	public static final int IDS_SCIMPORT_DIRECTORY_STRUCTURE_FAILURE = BLERRORSTART + 1803;

    /**
     * Versioning codes 41900 to 41902.
     */
    public static final int IDS_VERSIONING_ARCHIVING_IN_PROGRESS = BLERRORSTART + 1900;
    public static final int IDS_VERSIONING_SKIPED_ITEMS_EXIST = BLERRORSTART + 1901;
    public static final int IDS_VERSIONING_INVALID_CHANGELIST_DESC = BLERRORSTART + 1902;
    
    /**
     * Locking results run from 42000 to 42011, and 42000 names success. A value listed in this
     * interface is therefore not always a failure.
     */
    public static final int IDS_LOCKING_SUCCESSFUL  =BLERRORSTART+2000;
    public static final int IDS_LOCKING_NO_FUNCTIONAL_PRIVILEGE_LOCK = BLERRORSTART + 2001;
    public static final int IDS_LOCKING_NO_WRITE_ACCESS = BLERRORSTART + 2002;
    public static final int IDS_LOCKING_ALREADY_LOCKED = BLERRORSTART + 2003;
    public static final int IDS_LOCKING_NOT_ALL_OBJDEFS_COULD_BE_LOCKED = BLERRORSTART + 2004;
    public static final int IDS_LOCKING_USER_CANCEL = BLERRORSTART + 2005;
    public static final int IDS_LOCKING_SAVE_FAILED = BLERRORSTART + 2006;
    public static final int IDS_LOCKING_DATABASE_QUERY_FAILED = BLERRORSTART + 2007;
    public static final int IDS_LOCKING_UNLOCK_OBJDEF_NOT_POSSIBLE_LOCKED_BY_MODEL = BLERRORSTART + 2008;
    public static final int IDS_LOCKING_MODEL_CONTAINS_FILTERED_ELEMENTS = BLERRORSTART + 2009;
    public static final int IDS_LOCKING_UNKNOWN_ERROR = BLERRORSTART + 2010;
    public static final int IDS_LOCKING_USER_NOT_FOUND = BLERRORSTART + 2011;
    
    // ReportManager
    
    public static final int IDS_REPORT_2ND_REPORT_EXECUTE_FAILED=BLERRORSTART+2100;

    // BI Interface
    
    public static final int IDS_SAP_BI_BLOCKED_FROM=BLERRORSTART+2200;
    /**
     * Inclusive upper bound of the SAP BI block, 42200 to 42399 (200 codes), using the same
     * FROM/UPTO pattern as the other reserved blocks.
     */
    public static final int IDS_SAP_BI_BLOCKED_UPTO=BLERRORSTART+2399;

    // transformations
    
    public static final int IDS_TRANSFORMATION_START=BLERRORSTART+2400;
    /**
     * START (42400) and END (42420) enclose the transformation codes 42401 to 42405. A new
     * transformation code numbered below END stays inside those bounds.
     */
    public static final int IDS_TRANSFORMATION_NO_PROFILE=BLERRORSTART+2401;
    public static final int IDS_TRANSFORMATION_NOT_BUILD=BLERRORSTART+2402;
    public static final int IDS_TRANSFORMATION_NOT_FOUND=BLERRORSTART+2403;
    public static final int IDS_TRANSFORMATION_UNKNOWN_ERROR=BLERRORSTART+2404;
    public static final int IDS_TRANSFORMATION_METHOD_ERROR=BLERRORSTART+2405;
    public static final int IDS_TRANSFORMATION_END=BLERRORSTART+2420;

    // LDAP User credentials check
    
    public static final int IDS_LDAP_CONNECTION_ERROR=BLERRORSTART+2450;
    /**
     * LDAP codes 42450 to 42454, after the transformation END at 42420.
     */
    public static final int IDS_LDAP_SETTINGS=BLERRORSTART+2451;
    public static final int IDS_LDAP_USER_NOT_FOUND_ERROR=BLERRORSTART+2452;
    public static final int IDS_LDAP_INVALID_CREDENTIALS=BLERRORSTART+2453;
    public static final int IDS_LDAP_AUTHENTICATION_ERROR=BLERRORSTART+2454;
    
  // ORACLE User credentials check and import roles
    
    public static final int IDS_ORACLE_DB_SETTINGS=BLERRORSTART+2500;
    /**
     * Oracle codes 42500 to 42510, one per offset with no gaps.
     */
    public static final int IDS_ORACLE_PROPERTY_SETTINGS=BLERRORSTART+2501;
    public static final int IDS_ORACLE_SEARCH_ROLES=BLERRORSTART+2502;
    public static final int IDS_ORACLE_GET_ROLES_FROM_DB=BLERRORSTART+2503;
    public static final int IDS_ORACLE_IMPORT_ROLES=BLERRORSTART+2504;
    public static final int IDS_ORACLE_PLUGIN_ERROR=BLERRORSTART+2505;
    public static final int IDS_ORACLE_FUNC_NOT_ALLOWED=BLERRORSTART+2506;
    public static final int IDS_ORACLE_NO_SERVICE=BLERRORSTART+2507;
    public static final int IDS_ORACLE_USER_NOT_FOUND=BLERRORSTART+2508;
    public static final int IDS_ORACLE_INVALID_CREDENTIALS=BLERRORSTART+2509;
    public static final int IDS_ORACLE_CONNECTION_ERROR=BLERRORSTART+2510;

    // Microsoft Exchange 
    public static final int IDS_EIS_NOT_ACTIVE=BLERRORSTART+2550;
    /**
     * These names have no Exchange prefix but belong to the block at 42550 that begins with
     * IDS_EIS_NOT_ACTIVE. Their values are 42551 to 42555.
     */
    public static final int IDS_BROWSE_USER_ERROR = BLERRORSTART+2551;
    public static final int IDS_BROWSE_USER_GROUP_ERROR = BLERRORSTART+2552;
    public static final int IDS_SEARCH_USER_ERROR = BLERRORSTART+2553;
    public static final int IDS_SEARCH_USER_GROUP_ERROR = BLERRORSTART+2554;
    public static final int IDS_USER_CREATION_ERROR = BLERRORSTART+2555;
    
    // TCE
    
    /**
     * TCE errors from 2600 .. 2699
     */
    public static final int IDS_TCE_BLOCKED_FROM = BLERRORSTART+2600;
    /**
     * Inclusive upper bound, so TCE has 100 codes, 42600 to 42699, as the comment on FROM says.
     */
    public static final int IDS_TCE_BLOCKED_UPTO = BLERRORSTART+2699;
    
    // ABP (Applet Based Publication)
    public static final int IDS_ABP_ACTIVATEEXPORT_ERROR = BLERRORSTART+2700;
          
    /**
     * Code 42701, the highest in this interface; offset 2702 is the next free one in this block.
     */
    public static final int IDS_ABP_NOUSERGROUPS_ERROR  = BLERRORSTART+2701;
}
