/*
 * Collects, as string constants, the section tags and entry keys under which the ArisServer.cfg
 * file is read, together with default values for some entries and the on/off words used by switch
 * entries. A tag names a section and a key names an entry inside it. The same key text, such as
 * location, classname or timeout_interval, recurs under many tags, so an entry is identified only
 * by its tag and key together. Default constants carry the KEY_DEFAULT_VALUE prefix or a DEFAULT
 * suffix and mostly sit right after the key they belong to. Every field is a compile-time
 * constant, so classes compiled against these names hold their own copies of the text.
 */
package com.quadetro.aris.server.common.cfg;

/**
 * Tag and key names used in the ArisServer.cfg configuration file.
 */
public interface IArisServerCfgTags {
	/**
	 * Name of the file these tags and keys are looked up in. As with every constant here, classes
	 * compiled against it keep their own copy of the text, so a change takes effect in them only
	 * after they are recompiled.
	 */
	public static final String CONFIG_FILE_NAME              = "ArisServer.cfg";
	/**
	 * Switch words for on/off entries. The flag defaults below refer to VALUE_OFF or VALUE_ON
	 * rather than repeating the text, so changing one of these two strings changes every such
	 * default with it.
	 */
	public static final String VALUE_OFF                     = "off";
	public static final String VALUE_ON                      = "on";

	/**
	 * defines the public name service
	 */
	public static final String TAG_PUBLIC_SITE_NAMESERVICE              = "publicnameservice";

	/**
	 * defines the location of the nameservice
	 */
	public static final String KEY_PUBLIC_SITE_NAMESERVICE_LOCATION     = "location";

	/**
	 * defines the private name service
	 */
	public static final String TAG_PRIVATE_SITE_NAMESERVICE             = "privatenameservice";

	/**
	 * defines the location of the nameservice
	 */
	public static final String KEY_PRIVATE_SITE_NAMESERVICE_LOCATION    = "location";

	/**
	 * is used for debugging only.
	 */
	public static final String TAG_DEBUG_BLMANAGER_NAMESERVICE          = "blmanagernameservice";

	/**
	 * defines the location of the nameservice for the BL Manager
	 */
	public static final String KEY_DEBUG_BLMANAGER_NAMESERVICE          = "location";

	/**
	 * is used for debugging only.
	 */
	public static final String TAG_DEBUG_ARISSERVERMANAGER_NAMESERVICE  = "arisservermanagernameservice";

	/**
	 * defines the location of the nameservice for the Aris Server Manager
	 */
	public static final String KEY_DEBUG_ARISSERVERMANAGER_NAMESERVICE  = "location";

	/**
	 * lock service client attributes
	 */
	public static final String TAG_LOCKSERVICE_CLIENT                  = "lockservice_client";

	/**
	 * Both keys belong to TAG_LOCKSERVICE_CLIENT. Their texts equal the license service client's
	 * and admin agent's interval keys, so which section is meant comes only from the tag they are
	 * read with. No defaults for these two are defined in this interface.
	 */
	public static final String KEY_LOCKSERVICE_CLIENT_TIMEOUT_INTERVAL                       = "timeout_interval";
	public static final String KEY_LOCKSERVICE_CLIENT_HEARTBEAT_INTERVAL = "heartbeat_interval";

	/**
	 * defines the DBHomeList with the available Aris servers
	 */
	public static final String TAG_ARISSERVER_LIST                      = "dbhomelist";

	/**
	 * defines an Aris server associated with this dbhome list
	 */
	public static final String TAG_ARISSERVER                           = "dbhome";

	/**
	 * defines the name identifying the Aris server
	 */
	public static final String KEY_ARISSERVER_NAME                      = "name";

	/**
	 * defines the database server used by the Aris server
	 */
	public static final String TAG_ARISSERVER_DBSERVER                   = "database_server";

	/**
	 * Keys read inside the database_server section of a dbhome entry; url and the two keys that
	 * follow sit in that section.
	 */
	public static final String KEY_ARISSERVER_DBSERVER_URL                               = "url";

	public static final String KEY_ARISSERVER_DBSERVER_ARISCAT_PWD                       = "ariscat_pwd";

	public static final String KEY_ARISSERVER_DBSERVER_ARISADMIN_PWD                     = "arisadm_pwd";

	/**
	 * Retry limit key for lock symbols; this interface defines no default for it.
	 */
	public static final String KEY_ARISSERVER_DBSERVER_LOCK_SYMBOL_MAX_RETRY             = "lock_symbol_max_retry";

	/**
	 * defines the application server
	 */
	public static final String TAG_ARISSERVER_APPSERVER                                   = "appserver";

	/**
	 * Pool size keys of the appserver section. The default_ prefix is part of the key text as
	 * written in the file, unlike the KEY_DEFAULT_VALUE constants, which hold values rather than
	 * key names.
	 */
	public static final String KEY_ARISSERVER_APPSERVER_POOL_SIZE_DEDICATED               = "default_poolsize_dedicated";
	public static final String KEY_ARISSERVER_APPSERVER_POOL_SIZE_SHARED                  = "default_poolsize_shared";

	/**
	 * The appserver_mapping section names a class through its classname key. The
	 * database_event_hook section holds the three command keys below, one per database event:
	 * create, delete and rename.
	 */
	public static final String TAG_ARISSERVER_APPSERVER_MAPPING                           = "appserver_mapping";
	public static final String KEY_ARISSERVER_APPSERVER_MAPPING_CLASSNAME                 = "classname";
	public static final String TAG_ARISSERVER_APPSERVER_HOOK                              = "database_event_hook";
	/**
	 * entry for the command to be executed after each database creation
	 */
	public static final String KEY_ARISSERVER_APPSERVER_HOOK_ON_CREATE_DATABASE_COMMAND   = "on_create_database_command";
	/**
	 * entry for the command to be executed after each database deletion
	 */
	public static final String KEY_ARISSERVER_APPSERVER_HOOK_ON_DELETE_DATABASE_COMMAND   = "on_delete_database_command";

	/**
	 * entry for the command to be executed after each database renaming
	 */
	public static final String KEY_ARISSERVER_APPSERVER_HOOK_ON_RENAME_DATABASE_COMMAND  = "on_rename_database_command";

	/**
	 * lockservice and lockservice_mapping are separate tags. The mapping's classname key has the
	 * same text as the appserver mapping, login factory and login info provider class keys.
	 */
	public static final String TAG_ARISSERVER_LOCKSERVICE                                 = "lockservice";
	public static final String TAG_ARISSERVER_LOCKSERVICE_MAPPING                         = "lockservice_mapping";

	public static final String KEY_ARISSERVER_LOCKSERVICE_MAPPING_CLASSNAME               = "classname";

	/**
	 * Holds the same text as TAG_REPORTDIR further down, so both constants name one and the same
	 * reportdir section. Its location key has the same text as KEY_LOCATION.
	 */
	public static final String TAG_ARISSERVER_REPORTSERVICE_CONFDIR     = "reportdir";
	/**
	 * defines the location of the report directory
	 */
	public static final String KEY_ARISSERVER_REPORTSERVICE_CONFDIR_LOCATION                        = "location";

	/**
	 * License service section; its key and use_dongle entries pair by name with
	 * KEY_DEFAULT_VALUE_LICENSE_KEY and KEY_DONGLE_ISTHERE_DEFAULT.
	 */
	public static final String TAG_ARISSERVER_LICENSESERVICE             = "licenseservice";

	public static final String KEY_LICENSE_KEY                                                   = "key";
	/**
	 * Hardcoded:"".
	 */
	public static final String KEY_DEFAULT_VALUE_LICENSE_KEY                                      = "";

	/**
	 * Switch entry read as on or off; its default is bound to VALUE_OFF rather than to a literal.
	 */
	public static final String KEY_DONGLE_ISTHERE                               = "use_dongle";
	/**
	 * Hardcoded:"off".
	 */
	public static final String KEY_DONGLE_ISTHERE_DEFAULT                       = VALUE_OFF;

	/**
	 * defines the License Service client attributes
	 */
	public static final String TAG_LICENSESERVICE_CLIENT                                   = "licenseservice_client";

	/**
	 * The default interval values for this section are held as text, like any value read from the
	 * file. Worked out, the 700000 timeout spans a little under six 120000 heartbeats (700000 /
	 * 120000 ≈ 5.8).
	 */
	public static final String KEY_LICENSESERVICE_CLIENT_TIMEOUT_INTERVAL                  = "timeout_interval";
	public static final String KEY_LICENSESERVICE_CLIENT_HEARTBEAT_INTERVAL               = "heartbeat_interval";
	/**
	 * Hardcoded:"700000".
	 */
	public static final String KEY_DEFAULT_VALUE_LICENSESERVICE_CLIENT_TIMEOUT_INTERVAL   = "700000";//$NON-NLS-1$
	/**
	 * Hardcoded:"120000".
	 */
	public static final String KEY_DEFAULT_VALUE_LICENSESERVICE_CLIENT_HEARTBEAT_INTERVAL = "120000";//$NON-NLS-1$

	/**
	 * defines additional options for startup
	 */
	public static final String TAG_STARTMODE                                              = "startmode";
	/**
	 * Keys of the startmode section. Four of these five keys have a default constant below, each
	 * bound to VALUE_OFF; debuglevel is the only one without a default in this interface.
	 */
	public static final String KEY_STARTMODE_STANDALONE                               = "standalone";
	public static final String KEY_STARTMODE_DEBUGOUTPUT                              = "debugoutput";
	public static final String KEY_STARTMODE_DEBUGLEVEL                               = "debuglevel";
	public static final String KEY_STARTMODE_RUNASSERVICE                             = "runasservice";
	public static final String KEY_STARTMODE_SAPINTEGRATION                           = "sapintegration";

	/**
	 * hardcoded: off.
	 */
	public static final String KEY_DEFAULT_VALUE_STARTMODE_STANDALONE                 = VALUE_OFF;
	/**
	 * hardcoded: off.
	 */
	public static final String KEY_DEFAULT_VALUE_STARTMODE_DEBUGOUTPUT                = VALUE_OFF;
	/**
	 * hardcoded: off.
	 */
	public static final String KEY_DEFAULT_VALUE_STARTMODE_RUNASSERVICE               = VALUE_OFF;
	/**
	 * hardcoded: off.
	 */
	public static final String KEY_DEFAULT_VALUE_STARTMODE_SAPINTEGRATION             = VALUE_OFF;

	/**
	 * The section tag and its single encrypt key; no default for it is defined here.
	 */
	public static final String TAG_ENCRYPT_SCS_EXPORT_FILES                               = "encrypt_sysconfig_export_files";
	public static final String KEY_ENCRYPT_SCS_EXPORT_FILES                           = "encrypt";

	/**
	 * Persistence tuning keys. Their defaults below are 256 for the query plan cache and 50 for
	 * the object chunk size, both held as text.
	 */
	public static final String TAG_PERSISTENCE                                                 = "persistence";
	public static final String KEY_PERSISTENCE_MAX_QUERYPLAN_CACHE                      = "max_queryplan_cache";
	public static final String KEY_PERSISTENCE_OBJECT_CHUNK_SIZE                        = "object_chunk_size";
	/**
	 * hardcoded: 256.
	 */
	public static final String KEY_DEFAULT_VALUE_PERSISTENCE_MAX_QUERYPLAN_CACHE         = "256";
	/**
	 * hardcoded: 50.
	 */
	public static final String KEY_DEFAULT_VALUE_PERSISTENCE_OBJECT_CHUNK_SIZE          = "50";

	/**
	 * defines the login factory
	 */
	public static final String TAG_LOGINFACTORY                             = "loginfactory";
	/**
	 * Class name key of the login factory section. The login info provider section below uses the
	 * same classname text plus a type key.
	 */
	public static final String KEY_LOGINFACTORY_CLASSNAME               = "classname";

	/**
	 * defines the login info provider
	 */
	public static final String TAG_LOGININFOPROVIDER                        = "logininfoprovider";
	public static final String KEY_LOGININFOPROVIDER_CLASSNAME          = "classname";
	public static final String KEY_LOGININFOPROVIDER_TYPE               = "type";

	/**
	 * sets appserver timeout value
	 */
	public static final String TAG_APPSERVER_TIMER                                         = "AppServerTimer";
	/**
	 * Timeout key of the AppServerTimer section, with a default of 60000 held as text just below.
	 */
	public static final String KEY_APPSERVER_TIMEOUT_INTERVAL                             = "timeout_interval";
	/**
	 * hardcoded: 60000.
	 */
	public static final String KEY_DEFAULT_VALUE_APPSERVER_TIMEOUT_INTERVAL               ="60000";

	/**
	 * defines the options for the Admin Agent
	 */
	public static final String TAG_ADMINAGENT                                           = "adminagent";
	/**
	 * Admin agent section: its own location, a separate master_location key, and the interval,
	 * watch, retry, restart and ismaster keys that follow. None of these has a default defined in
	 * this interface.
	 */
	public static final String KEY_ADMINAGENT_LOCATION                               = "location";

	public static final String KEY_MASTERADMINAGENT_LOCATION                               = "master_location";

	public static final String KEY_ADMINAGENT_TIMEOUT_INTERVAL                       ="timeout_interval";
	public static final String KEY_ADMINAGENT_HEARTBEAT_INTERVAL                     = "heartbeat_interval";
	public static final String KEY_ADMINAGENT_SERVICECHECK_INTERVAL                  = "servicecheck_interval";
	public static final String KEY_ADMINAGENT_DBSERVERWATCH                               = "dbserverwatch";
	public static final String KEY_ADMINAGENT_ALIVE_CHECK_RETRIES                       = "alivecheckretries";

	public static final String KEY_ADMINAGENT_RESTART_ON_FAILURE                          = "restartonfailure";

	public static final String KEY_ISMASTERAGENT                                          = "ismaster";

	/**
	 * defines the option for the Event Service
	 */
	public static final String TAG_EVENTSERVICE                         = "eventservice";
	/**
	 * Event service location key. Its text is the same location text as the name service, admin
	 * agent, site manager and age server keys.
	 */
	public static final String KEY_EVENTSERVICE_LOCATION                = "location";

	/**
	 * defines the options for the Configuration Service
	 */
	public static final String TAG_SYSCONFIG                                                   = "sysconfig";
	/**
	 * Keys of the sysconfig section for backup, on-demand and lazy loading, serialized file use
	 * and a path; none has a default constant here.
	 */
	public static final String KEY_SYSCONFIG_BACKUP                                   = "backup";
	public static final String KEY_SYSCONFIG_ON_DEMAND                               = "on_demand";
	public static final String KEY_SYSCONFIG_LAZY_LOADING                                      = "lazy_loading";
	public static final String KEY_SYSCONFIG_USE_SERIALFILES                            = "use_ser_files";
	public static final String KEY_SYSCONFIG_PATH                                      = "path";

	public static final String KEY_EVALUATION_FILTER_WINS                                = "evaluation_filter_wins";

	/**
	 * Accounting section with one state key. dmsintegration further down uses the same state text
	 * under its own tag.
	 */
	public static final String TAG_ACCOUNTING                            = "accounting";
	public static final String KEY_ACCOUNTING_STATE                                                 = "state";

	/**
	 * Same text as TAG_ARISSERVER_REPORTSERVICE_CONFDIR; font_location and location are the keys
	 * that follow.
	 */
	public static final String TAG_REPORTDIR                    = "reportdir";

	public static final String KEY_FONT_LOCATION                = "font_location";
	public static final String KEY_LOCATION                     = "location";

	/**
	 * The active key text is shared with KEY_SUPPORT_UNIQUE_ONETON_CXNS, so the tag decides which
	 * switch is read.
	 */
	public static final String TAG_REPORT_DEVELOPER_LANGUAGE                              = "report_developer_language";
	public static final String KEY_REPORT_DEVELOPER_LANGUAGE                              = "active";

	/**
	 * Each solarmode key sits beside its default: fastTrack defaults to VALUE_OFF and
	 * announcewarnings to VALUE_ON. It is the only default here bound to VALUE_ON.
	 */
	public static final String TAG_SOLARMODE                                                                  = "solarmode";
	public static final String KEY_SOLARMODE_FASTTRACK                                                                = "fastTrack";
	public static final String KEY_DEFAULT_VALUE_SOLARMODE_FASTTRACK                                                              = VALUE_OFF;
	public static final String KEY_SOLARMODE_ANNOUNCEMODE                                                             = "announcewarnings";
	public static final String KEY_DEFAULT_VALUE_SOLARMODE_ANNOUNCEMODE                                                           = VALUE_ON;

	/**
	 * connects Aris with the site manager
	 */
	public static final String TAG_SITEMANAGER                           = "sitemanager";
	public static final String KEY_SITEMANAGER_LOCATION                 = "location";

	/**
	 * defines the Business Process service port
	 */
	public static final String TAG_BP_SERVICE_PORT               = "bpserviceport";
	/**
	 * The port is read from the value key of bpserviceport. usenameservice and nameserviceprefix
	 * are further business process keys, with no defaults here.
	 */
	public static final String KEY_BP_SERVICE_PORT                = "value";

	/**
	 * defines whether the corba server name should be looked up in a corba name service
	 */
	public static final String KEY_BP_USE_NS   = "usenameservice";

	public static final String KEY_BP_NS_PREFIX                                                               = "nameserviceprefix";

	/**
	 * defines the HTML generation
	 */
	public static final String TAG_HTMLGEN                       = "htmlgen";
	/**
	 * KEY_DEFAULT_LANGUAGE and KEY_LANGUAGE_LIST hold the same text, default, so both read the
	 * same entry when used with the same tag. Each language entry is named through its tag key.
	 */
	public static final String TAG_LANGUAGE_LIST    = "languagelist";
	public static final String KEY_DEFAULT_LANGUAGE     = "default";
	public static final String KEY_LANGUAGE_LIST        = "default";
	public static final String TAG_LANGUAGE      = "language";
	public static final String KEY_LANGUAGE         = "tag";

	/**
	 * Mail service keys come in pairs, each followed by its KEY_DEFAULT_VALUE constant. In
	 * numbers, the defaults are a wait time of 500, a check interval of 5000 (ten times the wait)
	 * and a count of 50 before waiting.
	 */
	public static final String TAG_MAIL_SERVICE                  = "mailservice";

	public static final String KEY_MAIL_SERVICE_WAIT_TIME                                                    = "wait_time";
	public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_WAIT_TIME                                                = "500";
	public static final String KEY_MAIL_SERVICE_CHECK_INTERVAL                                                   = "mail_check_intervall";
	public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_CHECK_INTERVAL                                               = "5000";
	public static final String KEY_MAIL_SERVICE_COUNT_BEFORE_WAIT                                                = "count_before_wait";
	public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_COUNT_BEFORE_WAIT                                                = "50";
	public static final String KEY_MAIL_SERVICE_SERVER_NAME                                                      = "host";
	public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_SERVER_NAME                                                  = "test.de";
	public static final String KEY_MAIL_SERVICE_SENDER                                                           = "adress";
	public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_SENDER                                                       = "test@test.de";
	public static final String KEY_MAIL_SERVICE_ACCOUNT                                                          = "username";
	public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_ACCOUNT                                                      = "user";
	public static final String KEY_MAIL_SERVICE_PASSWORD                                                         = "password";
	public static final String KEY_DEFAULT_VALUE_MAIL_SERVICE_PASSWORD                                                      = "password";

	/**
	 * Block size keys. The transportsize default of 10000 is one tenth of the rangesize default of
	 * 100000.
	 */
	public static final String TAG_BO_BLOCK_SIZE                                                                      = "BOblocksize";
	public static final String KEY_BO_BLOCK_SIZE_CORBA                                                                  = "transportsize";
	public static final String KEY_DEFAULT_VALUE_BO_BLOCK_SIZE_CORBA                                                              = "10000";
	public static final String KEY_BO_BLOCK_RANGE_SIZE                                                                  = "rangesize";
	public static final String KEY_DEFAULT_VALUE_BO_BLOCK_RANGE_SIZE                                                              = "100000";

	/**
	 * Location key of the ageserver section, paired with the default constant just below.
	 */
	public static final String TAG_AGE_LOCATION                 = "ageserver";
	public static final String KEY_AGE_LOCATION                                         = "location";
	/**
	 * hardcoded: "http://localhost:7071/age"
	 */
	public static final String KEY_DEFAULT_VALUE_AGE_LOCATION              = "http://localhost:7071/age";

	/**
	 * Defines the location of the simulationserver.
	 */
	public static final String TAG_SIM_SEVER_LOCATION                 = "simulationsserver";
	/**
	 * location key for the simulation server
	 */
	public static final String KEY_IM_SEVER_LOCATION                                         = "location";
	/**
	 * default value for the simulation server location
	 */
	public static final String KEY_DEFAULT_VALUE_IM_SEVER_LOCATION              = "corbaloc::localhost:4711/loadbalancer";

	/**
	 * Sections with one key each: state for dmsintegration and type for serverrole.
	 */
	public static final String TAG_DMS_INTEGRATION                                         = "dmsintegration";
	public static final String KEY_DMS_STATE                                     = "state";

	public static final String TAG_SERVER_ROLE                         = "serverrole";
	public static final String KEY_TYPE                     = "type";

	/**
	 * A switch read through the active key; its text matches KEY_REPORT_DEVELOPER_LANGUAGE, so
	 * only the tag tells the two apart.
	 */
	public static final String TAG_SUPPORT_UNIQUE_ONETON_CXNS                                  = "support_unique_one_to_n_cxns";
	public static final String KEY_SUPPORT_UNIQUE_ONETON_CXNS             = "active";

	/**
	 * LDAP section keys for page size and referral; no defaults are defined here.
	 */
	public static final String TAG_LDAP     = "ldap";
	public static final String KEY_LDAP_PAGESIZE                        = "pagesize";
	public static final String KEY_LDAP_REFERRAL                                  = "referral";

	/**
	 * clientversion section with its minimalrequired key, with no default here.
	 */
	public static final String TAG_CLIENT_VERSION                        = "clientversion";
	public static final String KEY_MINIMAL_REQUIRED                  = "minimalrequired";
}
