package com.quadetro.aris.client.components.converter;

/**
   ARIS-Converter-specific tags in the Client Config File (*.cfg)
 **/
public interface IConverterClientCfgTags {
	/*-------------------------------------------------------------*/
	/*                     STATIC CONSTANTS                        */
	/*-------------------------------------------------------------*/
	/** File name as used in ConfigDirectory */
	public final static String CONFIG_FILE_NAME     = "ConverterClient.cfg";
	/** Catalog-Node is used to define some inner structure : here we have some special nodes like node entries */
	public final static String TAG_VERSION          = "version";
	/**
	 * The string values of these tags are the names used inside the cfg file, so changing a value
	 * changes which entries existing files are read from.
	 */
	public final static String TAG_SOURCE_SERVER    = "source";
	public final static String TAG_TARGET_SERVER    = "target";
	public final static String NODE_SOURCE_SERVER_PORT = "serverport";
	public final static String NODE_SOURCE_LOCAL_PORT  = "localport";
	public final static String NODE_TARGET_PORT     = "targetport";
	public final static String TAG_DEFAULT          = "default";
	public final static String NODE_MUST_CONVERT_BOSCRIPTS = "mustConvertBOScripts";
	
	//Version-specific nodes
	public final static String VERSION_62     		= "62";
	public final static String VERSION_70     		= "70";
	public final static String VERSION_71     		= "71";
	public final static String VERSION_ORACLE0		= "Oracle0";
	public final static String VERSION_ORACLE1		= "Oracle1";
	/**
	 * Not sorted by number: VERSION_71 comes last. A version constant is only included here if it
	 * is added to this array by hand.
	 */
	public final static String[] ALL_VERSIONS = {VERSION_62, VERSION_70, VERSION_ORACLE0, VERSION_ORACLE1, VERSION_71};
	
	//DB Server details
	public final static String TAG_DB_SERVER    	= "dbserver";
	public final static String TAG_TYPE     		= "type";

	/**
	 * Prefix shared by all database server tags below. For example, TAG_DB_SERVER_SOURCE62 becomes
	 * "dbserver^type=source62" and TAG_DB_SERVER_TARGET becomes "dbserver^type=target".
	 */
	public final static String DB_SERVER_TYPE = TAG_DB_SERVER + '^' + TAG_TYPE + '=';
	//target server of public site
	public final static String TAG_DB_SERVER_TARGET = DB_SERVER_TYPE + "target";
	public final static String DB_SERVER_TYPE_SOURCE = DB_SERVER_TYPE + "source";
	public final static String TAG_DB_SERVER_SOURCE62 = DB_SERVER_TYPE_SOURCE + VERSION_62;
	public final static String TAG_DB_SERVER_SOURCE70 = DB_SERVER_TYPE_SOURCE + VERSION_70;
	public final static String TAG_DB_SERVER_ORACLE_0  = DB_SERVER_TYPE_SOURCE + VERSION_ORACLE0;
	public final static String TAG_DB_SERVER_ORACLE_1  = DB_SERVER_TYPE_SOURCE + VERSION_ORACLE1;
	/**
	 * Built from VERSION_71 despite its name, giving "dbserver^type=source71".
	 */
	public final static String TAG_DB_SERVER_SOURCETRUNK = DB_SERVER_TYPE_SOURCE + VERSION_71;
	
	/** used for saving the place where the public site is running (host,port) */
	public final static String KEY_PUBLIC_SITE_NAMESERVICE_LOCATION = "location";
	/** used for saving the name of the public site (used for nameservice) */
	public final static String KEY_PUBLIC_SITE_NAMESERVICE_NAME     = "name";
	/** used for saving the port of the public site (used for nameservice) */
	public final static String KEY_PUBLIC_SITE_PORT                 = "port";
	
	/**
	 * Tag and keys for the list of evaluation object IDs excluded from transfer.
	 */
	public final static String TAG_EVALUATION_EXCLUDE_LIST 			= "evaluation_excludelist";
	public final static String KEY_EXCLUDED				 	= "excluded";
	public final static String OBJECT_ID	 				= "objectid";
}
