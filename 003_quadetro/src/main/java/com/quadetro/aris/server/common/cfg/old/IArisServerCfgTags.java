/*
 * Holds the string names used to look up settings belonging to ArisServer.cfg. The constants are
 * grouped by prefix: TAG_ for element names, as the file's own comments call them, KEY_ for names
 * looked up within those elements, and KEY_DEFAULT_VALUE_ for fallback values kept as strings. As
 * interface fields they are implicitly public, static and final compile-time constants. Code that
 * uses them therefore gets the literal copied in and must be recompiled when a value here changes.
 */
package com.quadetro.aris.server.common.cfg.old;

/**
 * The interface declares no methods, so a class can implement it just to use the names
 * unqualified; writing IArisServerCfgTags.NAME works equally.
 */
public interface IArisServerCfgTags {
	/**
	 * Only the bare file name is given here; where the file is searched for is left to the code
	 * that opens it.
	 */
	public static final String CONFIG_FILE_NAME="ArisServer.cfg";

	public static final String VALUE_OFF="off";
	/**
	 * VALUE_ON and VALUE_OFF are reused below as defaults for several switches, so their literals
	 * are compiled into those constants too. AArisLauncherCfgReader compares its state attribute
	 * against its own on literal, not this constant, so changing VALUE_ON does not reach it.
	 */
	public static final String VALUE_ON="on";

	// elements below public_site
	public static final String TAG_PUBLIC_SITE_NAMESERVICE="publicnameservice";
	/**
	 * The public and private name-service keys share the string location. They differ only by
	 * constant name, so editing one leaves the other unchanged.
	 */
	public static final String KEY_PUBLIC_SITE_NAMESERVICE_LOCATION="location";

	// elements below private_site
	public static final String TAG_PRIVATE_SITE_NAMESERVICE="privatenameservice";
	public static final String KEY_PRIVATE_SITE_NAMESERVICE_LOCATION="location";

	// elements below sitemanager
	public static final String TAG_DEBUG_BLMANAGER_NAMESERVICE="blmanagernameservice";
	/**
	 * Both debug name-service keys are location as well, the same string as the site keys above.
	 */
	public static final String KEY_DEBUG_BLMANAGER_NAMESERVICE="location";
	public static final String TAG_DEBUG_ARISSERVERMANAGER_NAMESERVICE="arisservermanagernameservice";
	public static final String KEY_DEBUG_ARISSERVERMANAGER_NAMESERVICE="location";
	
	// elements directly below ArisServer
	// *** lockservice_client
	public static final String TAG_LOCKSERVICE_CLIENT="lockservice_client";
	/**
	 * The lock-service, license-service and admin-agent blocks each use timeout_interval and
	 * heartbeat_interval, so only the chosen element tells these settings apart.
	 */
	public static final String KEY_LOCKSERVICE_CLIENT_TIMEOUT_INTERVAL="timeout_interval";
	public static final String KEY_LOCKSERVICE_CLIENT_HEARTBEAT_INTERVAL="heartbeat_interval";

	/**
	 * The deeper indentation from here groups dbhome and its sub-tags under dbhomelist. Java
	 * ignores indentation, so the grouping is documentation only.
	 */
	public static final String TAG_ARISSERVER_LIST="dbhomelist";
		public static final String TAG_ARISSERVER="dbhome";
			public static final String KEY_ARISSERVER_NAME="name";
			public static final String TAG_ARISSERVER_DBSERVER="database_server";			
				public static final String KEY_ARISSERVER_DBSERVER_URL="url";
				public static final String KEY_ARISSERVER_DBSERVER_ARISCAT_PWD="ariscat_pwd";
				public static final String KEY_ARISSERVER_DBSERVER_ARISADMIN_PWD="arisadm_pwd";
				/**
				 * lock_symbol_max_retry has no matching default constant in this interface.
				 */
				public static final String KEY_ARISSERVER_DBSERVER_LOCK_SYMBOL_MAX_RETRY="lock_symbol_max_retry";

				
			public static final String TAG_ARISSERVER_APPSERVER="appserver";
				/**
				 * The dedicated and shared pool sizes likewise have no KEY_DEFAULT_VALUE_
				 * counterpart here.
				 */
				public static final String KEY_ARISSERVER_APPSERVER_POOL_SIZE_DEDICATED="default_poolsize_dedicated";
				public static final String KEY_ARISSERVER_APPSERVER_POOL_SIZE_SHARED="default_poolsize_shared";
				
			public static final String TAG_ARISSERVER_APPSERVER_MAPPING="appserver_mapping";			
				public static final String KEY_ARISSERVER_APPSERVER_MAPPING_CLASSNAME="classname";
			public static final String TAG_ARISSERVER_APPSERVER_HOOK="database_event_hook";
				/**
				 * The three hook keys differ only by event name, and each is a separate name
				 * within database_event_hook.
				 */
				public static final String KEY_ARISSERVER_APPSERVER_HOOK_ON_CREATE_DATABASE_COMMAND="on_create_database_command";
				public static final String KEY_ARISSERVER_APPSERVER_HOOK_ON_DELETE_DATABASE_COMMAND="on_delete_database_command";
				public static final String KEY_ARISSERVER_APPSERVER_HOOK_ON_RENAME_DATABASE_COMMAND="on_rename_database_command";
				
			public static final String TAG_ARISSERVER_LOCKSERVICE="lockservice";
				public static final String TAG_ARISSERVER_LOCKSERVICE_MAPPING="lockservice_mapping";				
					public static final String KEY_ARISSERVER_LOCKSERVICE_MAPPING_CLASSNAME="classname";

			/**
			 * TAG_REPORTDIR further down holds the same reportdir string, so either constant names
			 * the same element.
			 */
			public static final String TAG_ARISSERVER_REPORTSERVICE_CONFDIR="reportdir";				
				public static final String KEY_ARISSERVER_REPORTSERVICE_CONFDIR_LOCATION="location";

	public static final String TAG_ARISSERVER_LICENSESERVICE="licenseservice";
		public static final String KEY_LICENSE_KEY="key";
		public static final String KEY_DEFAULT_VALUE_LICENSE_KEY="";
		public static final String KEY_DONGLE_ISTHERE="use_dongle";
		/**
		 * The default is a reference to VALUE_OFF rather than a repeated literal, so it follows
		 * any change made there.
		 */
		public static final String KEY_DONGLE_ISTHERE_DEFAULT=VALUE_OFF;
	public static final String TAG_LICENSESERVICE_CLIENT="licenseservice_client";
	public static final String KEY_LICENSESERVICE_CLIENT_TIMEOUT_INTERVAL="timeout_interval";
	public static final String KEY_LICENSESERVICE_CLIENT_HEARTBEAT_INTERVAL="heartbeat_interval";
	/**
	 * Defaults are strings, not numbers, so whoever uses them has to parse them just as it would
	 * parse a configured value.
	 */
	public static final String KEY_DEFAULT_VALUE_LICENSESERVICE_CLIENT_TIMEOUT_INTERVAL="700000";
	public static final String KEY_DEFAULT_VALUE_LICENSESERVICE_CLIENT_HEARTBEAT_INTERVAL="120000";

	public static final String TAG_STARTMODE="startmode";
		public static final String KEY_STARTMODE_STANDALONE="standalone";
		public static final String KEY_STARTMODE_DEBUGOUTPUT="debugoutput";
		/**
		 * debuglevel is the only startmode key here without a default constant.
		 */
		public static final String KEY_STARTMODE_DEBUGLEVEL="debuglevel";
		public static final String KEY_STARTMODE_RUNASSERVICE="runasservice";
		public static final String KEY_STARTMODE_SAPINTEGRATION="sapintegration";

		public static final String KEY_DEFAULT_VALUE_STARTMODE_STANDALONE=VALUE_OFF;
		public static final String KEY_DEFAULT_VALUE_STARTMODE_DEBUGOUTPUT=VALUE_OFF;
		public static final String KEY_DEFAULT_VALUE_STARTMODE_RUNASSERVICE=VALUE_OFF;
		public static final String KEY_DEFAULT_VALUE_STARTMODE_SAPINTEGRATION=VALUE_OFF;

		/**
		 * Although indented with the startmode group, this is its own TAG_ constant and names a
		 * separate element string.
		 */
		public static final String TAG_ENCRYPT_SCS_EXPORT_FILES="encrypt_sysconfig_export_files";
		public static final String KEY_ENCRYPT_SCS_EXPORT_FILES="encrypt";

	public static final String TAG_PERSISTENCE="persistence";
	public static final String KEY_PERSISTENCE_MAX_QUERYPLAN_CACHE="max_queryplan_cache";
	public static final String KEY_PERSISTENCE_OBJECT_CHUNK_SIZE="object_chunk_size";
	/**
	 * The persistence defaults are numeric strings as well and need parsing before use.
	 */
	public static final String KEY_DEFAULT_VALUE_PERSISTENCE_MAX_QUERYPLAN_CACHE="256";
	public static final String KEY_DEFAULT_VALUE_PERSISTENCE_OBJECT_CHUNK_SIZE="50";

	// **** aus ArisServer.cfg:
	public static final String TAG_ARISSERVER_COMPONENT="ArisComponent";
	/**
	 * ArisComponent, like AppServerTimer and BOblocksize below, is mixed case, so the string must
	 * be kept exactly as written wherever a lookup compares case.
	 */
	public static final String KEY_ARISSERVER_COMPONENT_CLASSNAME="classname";
	public static final String KEY_ARISSERVER_COMPONENT_SYMBOLICNAME="symbolicname";

	public static final String TAG_LOGINFACTORY="loginfactory";
	/**
	 * loginfactory and logininfoprovider both use classname, the same string as the component,
	 * mapping and lock-service keys.
	 */
	public static final String KEY_LOGINFACTORY_CLASSNAME="classname";

	public static final String TAG_LOGININFOPROVIDER="logininfoprovider";
	public static final String KEY_LOGININFOPROVIDER_CLASSNAME="classname";
	public static final String KEY_LOGININFOPROVIDER_TYPE="type";

	public static final String TAG_APPSERVER_TIMER="AppServerTimer";
	public static final String KEY_APPSERVER_TIMEOUT_INTERVAL="timeout_interval";
	/**
	 * Only the timeout_interval key of AppServerTimer has a default here.
	 */
	public static final String KEY_DEFAULT_VALUE_APPSERVER_TIMEOUT_INTERVAL="60000";
	
	public static final String TAG_ADMINAGENT="adminagent";		
	public static final String KEY_ADMINAGENT_LOCATION="location";
	/**
	 * KEY_MASTERADMINAGENT_LOCATION and KEY_ISMASTERAGENT lack the ADMINAGENT_ part of the name
	 * but are listed with the adminagent element.
	 */
	public static final String KEY_MASTERADMINAGENT_LOCATION="master_location";
	public static final String KEY_ADMINAGENT_TIMEOUT_INTERVAL="timeout_interval";
	public static final String KEY_ADMINAGENT_HEARTBEAT_INTERVAL="heartbeat_interval";
	/**
	 * None of the adminagent keys has a default constant in this interface.
	 */
	public static final String KEY_ADMINAGENT_SERVICECHECK_INTERVAL="servicecheck_interval";
	public static final String KEY_ADMINAGENT_DBSERVERWATCH="dbserverwatch";
	public static final String KEY_ADMINAGENT_ALIVE_CHECK_RETRIES="alivecheckretries";
	public static final String KEY_ADMINAGENT_RESTART_ON_FAILURE="restartonfailure";
	public static final String KEY_ISMASTERAGENT="ismaster";
	
	public static final String TAG_EVENTSERVICE="eventservice";
	public static final String KEY_EVENTSERVICE_LOCATION="location";
	
	public static final String TAG_SYSCONFIG="sysconfig";
	public static final String KEY_SYSCONFIG_BACKUP="backup";
	public static final String KEY_SYSCONFIG_ON_DEMAND="on_demand";
	public static final String KEY_SYSCONFIG_LAZY_LOADING="lazy_loading";
	public static final String KEY_SYSCONFIG_USE_SERIALFILES="use_ser_files";
	/**
	 * No sysconfig key has a default constant here either.
	 */
	public static final String KEY_SYSCONFIG_PATH="path";

	/**
	 * KEY_EVALUATION_FILTER_WINS follows no TAG_ constant of its own, so this interface does not
	 * say which element holds it.
	 */
	public static final String KEY_EVALUATION_FILTER_WINS="evaluation_filter_wins";

	public static final String TAG_ACCOUNTING="accounting";
		public static final String KEY_ACCOUNTING_STATE="state";

	public static final String TAG_REPORTDIR="reportdir";
		public static final String KEY_FONT_LOCATION="font_location";
		/**
		 * KEY_LOCATION is location again, the same string as
		 * KEY_ARISSERVER_REPORTSERVICE_CONFDIR_LOCATION under the identical reportdir tag.
		 */
		public static final String KEY_LOCATION="location";

	public static final String TAG_REPORT_DEVELOPER_LANGUAGE="report_developer_language";
		/**
		 * report_developer_language and support_unique_one_to_n_cxns both use active as their key.
		 */
		public static final String KEY_REPORT_DEVELOPER_LANGUAGE="active";

	public static final String TAG_SOLARMODE="solarmode";
		public static final String KEY_SOLARMODE_FASTTRACK="fastTrack";
		/**
		 * fastTrack is the only mixed-case key string. Its default is VALUE_OFF, while
		 * announcewarnings defaults to VALUE_ON.
		 */
		public static final String KEY_DEFAULT_VALUE_SOLARMODE_FASTTRACK=VALUE_OFF;
		public static final String KEY_SOLARMODE_ANNOUNCEMODE="announcewarnings";
		public static final String KEY_DEFAULT_VALUE_SOLARMODE_ANNOUNCEMODE=VALUE_ON;

	public static final String TAG_SITEMANAGER="sitemanager";			
		public static final String KEY_SITEMANAGER_LOCATION="location";

	public static final String TAG_BP_SERVICE_PORT = "bpserviceport";
		/**
		 * The bpserviceport keys have no defaults in this interface.
		 */
		public static final String KEY_BP_SERVICE_PORT = "value";
		public static final String KEY_BP_USE_NS = "usenameservice";
		public static final String KEY_BP_NS_PREFIX = "nameserviceprefix";

	public static final String TAG_HTMLGEN="htmlgen";		
	public static final String TAG_LANGUAGE_LIST="languagelist";			
	/**
	 * KEY_DEFAULT_LANGUAGE and KEY_LANGUAGE_LIST are both default, so at run time they are
	 * interchangeable despite their different names.
	 */
	public static final String KEY_DEFAULT_LANGUAGE="default";
	public static final String KEY_LANGUAGE_LIST="default";
	public static final String TAG_LANGUAGE="language";			
		public static final String KEY_LANGUAGE="tag";

	public static final String TAG_MAIL_SERVICE="mailservice";			
		/**
		 * Each mail-service key is paired with a string default directly below it.
		 */
		public static final String KEY_MAIL_SERVICE_WAIT_TIME="wait_time";
		public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_WAIT_TIME="500";
		/**
		 * mail_check_intervall and adress are used exactly as spelled. Renaming a constant is
		 * harmless, but editing a string changes what that constant matches.
		 */
		public static final String KEY_MAIL_SERVICE_CHECK_INTERVAL="mail_check_intervall";
		public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_CHECK_INTERVAL="5000";
		public static final String KEY_MAIL_SERVICE_COUNT_BEFORE_WAIT="count_before_wait";
		public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_COUNT_BEFORE_WAIT="50";
		public static final String KEY_MAIL_SERVICE_SERVER_NAME="host";
		public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_SERVER_NAME="test.de";
		public static final String KEY_MAIL_SERVICE_SENDER="adress";
		public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_SENDER="test@test.de";
		public static final String KEY_MAIL_SERVICE_ACCOUNT="username";
		public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_ACCOUNT="user";
		public static final String KEY_MAIL_SERVICE_PASSWORD="password";
		public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_PASSWORD="password";

	public static final String TAG_BO_BLOCK_SIZE="BOblocksize";
	public static final String KEY_BO_BLOCK_SIZE_CORBA="transportsize";
	/**
	 * Both block-size defaults are numeric strings, like the other defaults here.
	 */
	public static final String KEY_DEFAULT_VALUE_BO_BLOCK_SIZE_CORBA="10000";
	public static final String KEY_BO_BLOCK_RANGE_SIZE="rangesize";
	public static final String KEY_DEFAULT_VALUE_BO_BLOCK_RANGE_SIZE="100000";
	
	public static final String TAG_SIM_SEVER_LOCATION="simulationsserver";
	/**
	 * This key is the shared location string again, and it alone in this group has a default.
	 */
	public static final String KEY_IM_SEVER_LOCATION="location";
	public static final String KEY_DEFAULT_VALUE_IM_SEVER_LOCATION="corbaloc::localhost:4711/loadbalancer";
	
	public static final String TAG_DMS_INTEGRATION = "dmsintegration";
		/**
		 * dmsintegration uses state, the same key string that accounting uses.
		 */
		public static final String KEY_DMS_STATE="state";

	public static final String TAG_SUPPORT_UNIQUE_ONETON_CXNS = "support_unique_one_to_n_cxns";
		public static final String KEY_SUPPORT_UNIQUE_ONETON_CXNS="active";

	public static final String TAG_LDAP ="ldap";	
	/**
	 * The ldap keys pagesize and referral have no default constants here.
	 */
	public static final String KEY_LDAP_PAGESIZE="pagesize";
	public static final String KEY_LDAP_REFERRAL="referral";

}
