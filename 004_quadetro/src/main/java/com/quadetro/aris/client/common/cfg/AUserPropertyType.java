/*
 * Defines a fixed catalogue of typed user-setting keys, where each public constant pairs the text
 * under which a setting is stored with the APropertyValueType its value is handled as. The
 * constructor is private, so the only instances are the constants declared here and those built at
 * run time by concatPrefix and concatSuffix. Those two methods keep a base key's value type and
 * join a prefix or suffix to its name with a colon. Both fields are final and are only read
 * through getPropertyName, getValueType and toString, so an instance never changes after
 * construction. Because equals and hashCode are not overridden, two instances with the same key
 * text are distinct objects, and callers that match settings by key must compare getPropertyName
 * results.
 */
package com.quadetro.aris.client.common.cfg;

/**
 * Follows the typed-constant pattern: the class has no public constructor, so callers can only
 * pick one of these constants or derive a new one through the concat methods. The static fields
 * are created in textual order when the class is first initialised. The constructor only stores
 * its two arguments, so no constant depends on another being created first. Each constant does
 * reference an APropertyValueType value, so that class is initialised no later than this one's
 * constants.
 */
public class AUserPropertyType
{
	/**
	 * core properties
	 */
	public static final AUserPropertyType JIDE_LAYOUT_DATA = new AUserPropertyType("jide:layout", APropertyValueType.STRING);
	/**
	 * The keys in this run of constants are written as a namespace, a colon and a word. Several
	 * later groups repeat the same trailing word after a different namespace: user, password,
	 * uselogindata, langid, langcountry, filterid and filtername. Switching namespace therefore
	 * means picking the other constant, because the stored text differs.
	 */
	public static final AUserPropertyType ARIS_DATABASE = new AUserPropertyType("aris:dbname", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_USER = new AUserPropertyType("aris:user", APropertyValueType.STRING);
	/**
	 * Declared with the same STRING value type as every other text key. Nothing in this class
	 * treats password keys differently from any other STRING entry.
	 */
	public static final AUserPropertyType ARIS_PASSWORD = new AUserPropertyType("aris:password", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_DBLANGUAGE = new AUserPropertyType("aris:langid", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_DBLANGCOUNTRY = new AUserPropertyType("aris:langcountry", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_FILTERGUID = new AUserPropertyType("aris:filterid", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_FILTERNAME = new AUserPropertyType("aris:filtername", APropertyValueType.STRING); 
	/**
	 * The value type changes within the group: this key is BOOL while most of its neighbours are
	 * STRING. Code that reads or writes it must follow getValueType rather than assume text.
	 */
	public static final AUserPropertyType ARIS_USE_LOGIN_DATA = new AUserPropertyType("aris:uselogindata", APropertyValueType.BOOL);
	/**
	 * Uses a three-part name with two colons. Calling concatSuffix on it adds a third colon, so
	 * suffixing "x" yields the stored text followed by ":x".
	 */
	public static final AUserPropertyType ARIS_DBADMIN_PASSWORD = new AUserPropertyType("aris:dbamin:password", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_CONFIGADMIN_PASSWORD = new AUserPropertyType("aris:configadmin:password", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_SCRIPTADMIN_PASSWORD = new AUserPropertyType("aris:scriptadmin:password", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_BUSINESSPUBLISHER_PASSWORD = new AUserPropertyType("aris:businesspublisher:password", APropertyValueType.STRING);
	/**
	 * Language and country are held under two independent STRING keys. Nothing here ties one value
	 * to the other, so each must be written and read on its own. The same split recurs in the next
	 * pair and in the langid/langcountry keys of other namespaces.
	 */
	public static final AUserPropertyType ARIS_INTERFACE_LOCALE = new AUserPropertyType("aris:interfacelocale", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_INTERFACE_LOCALE_COUNTRY = new AUserPropertyType("aris:interfacelocalecountry", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_METHOD_LOCALE = new AUserPropertyType("aris:methodlocale", APropertyValueType.STRING);
	public static final AUserPropertyType ARIS_METHOD_LOCALE_COUNTRY = new AUserPropertyType("aris:methodlocalecountry", APropertyValueType.STRING);
	/**
	 * The three logging keys use three different value types, BOOL, INT and STRING, so each needs
	 * its own handling when read back from the store.
	 */
	public static final AUserPropertyType ARIS_CLIENT_DEBUG_LOG = new AUserPropertyType("aris:logclientdebug", APropertyValueType.BOOL);
	/**
	 * The first INT key in the file, declared between a BOOL key and a STRING key. Callers must
	 * not read it as text just because it sits among text-valued logging keys.
	 */
	public static final AUserPropertyType ARIS_CLIENT_MAX_LOG_AGE = new AUserPropertyType("aris:maxlogage", APropertyValueType.INT);
	public static final AUserPropertyType ARIS_CLIENT_LOG_PATH = new AUserPropertyType("aris:logpath", APropertyValueType.STRING);
	/**
	 * The two filter flags that close the group are BOOL. Their key text puts the filtered kind
	 * before the word filter, the reverse of the constant names; lookups go by the stored text
	 * only.
	 */
	public static final AUserPropertyType ARIS_FILTER_MODEL = new AUserPropertyType("aris:modelfilter", APropertyValueType.BOOL);
	public static final AUserPropertyType ARIS_FILTER_OBJECT = new AUserPropertyType("aris:objectfilter", APropertyValueType.BOOL);
	
	/**
	 * This key and the next one have no namespace. Calling concatPrefix("setup") on LICENSEKEY
	 * gives "setup" + ":" + "key" = "setup:key", not the "setup_key" text of LICENSEKEY_SETUP, so
	 * a derived type and that constant address different entries.
	 */
	public static final AUserPropertyType LICENSEKEY = new AUserPropertyType("key", APropertyValueType.STRING);
	public static final AUserPropertyType LICENSEKEY_SETUP = new AUserPropertyType("setup_key", APropertyValueType.STRING);
	
	/**
	 * The four keys from here are flat words with no colon and are all declared STRING. Any
	 * conversion of their stored text to numbers, bounds or paths happens in the calling code, not
	 * here.
	 */
	public static final AUserPropertyType LAST_CHECK = new AUserPropertyType("lastcheck", APropertyValueType.STRING);
	public static final AUserPropertyType LAST_PATH = new AUserPropertyType("lastpath", APropertyValueType.STRING);
	public static final AUserPropertyType FRAMEBOUNDS = new AUserPropertyType("framebounds", APropertyValueType.STRING);
	public static final AUserPropertyType LAST_SERVER = new AUserPropertyType("lastserver", APropertyValueType.STRING);
	
	/**
	 * The first LIST key and a very short, unqualified name. concatPrefix("esr") on it would give
	 * "esr:name", which is not the "esrname" text of the next constant, so the two cannot stand in
	 * for each other.
	 */
	public static final AUserPropertyType SERVER_NAME   = new AUserPropertyType("name", APropertyValueType.LIST);
	public static final AUserPropertyType ESR_SERVERS   = new AUserPropertyType("esrname", APropertyValueType.LIST);
	/**
	 * Mirrors the namespace of the first group word for word: user, password, uselogindata,
	 * filtername, langid, langcountry and filterid. Each pair also keeps the same value type,
	 * STRING for the text keys and BOOL for uselogindata.
	 */
	public static final AUserPropertyType ESR_USER      = new AUserPropertyType("esr:user", APropertyValueType.STRING);
	public static final AUserPropertyType ESR_PASSWORD  = new AUserPropertyType("esr:password", APropertyValueType.STRING);
	public static final AUserPropertyType ESR_USE_LOGIN_DATA = new AUserPropertyType("esr:uselogindata", APropertyValueType.BOOL);
	public static final AUserPropertyType ESR_FILTERNAME = new AUserPropertyType("esr:filtername", APropertyValueType.STRING);
	public static final AUserPropertyType ESR_DBLANGUAGE = new AUserPropertyType("esr:langid", APropertyValueType.STRING);
	public static final AUserPropertyType ESR_DBLANGCOUNTRY = new AUserPropertyType("esr:langcountry", APropertyValueType.STRING);
	public static final AUserPropertyType ESR_FILTERGUID = new AUserPropertyType("esr:filterid", APropertyValueType.STRING);

	/*
	 * "bo:" properties
	 */
	public static final AUserPropertyType BO_DATABASE = new AUserPropertyType("bo:dbname", APropertyValueType.STRING);
	/**
	 * Another namespace that repeats the trailing words of the first group (dbname, user,
	 * password, uselogindata) with the same value types. The namespace itself is given here only
	 * as the text before the colon.
	 */
	public static final AUserPropertyType BO_USER = new AUserPropertyType("bo:user", APropertyValueType.STRING);
	public static final AUserPropertyType BO_PASSWORD = new AUserPropertyType("bo:password", APropertyValueType.STRING);
	public static final AUserPropertyType BO_USE_LOGIN_DATA = new AUserPropertyType("bo:uselogindata", APropertyValueType.BOOL);
	public static final AUserPropertyType BO_DBADMIN_PASSWORD = new AUserPropertyType("bo:dbamin:password", APropertyValueType.STRING);
	/**
	 * The merge keys nest a second namespace, giving names with two colons. They alternate between
	 * a BOOL "is..." switch and an INT mode value, so each switch has its own companion mode entry
	 * stored separately.
	 */
	public static final AUserPropertyType BO_MERGE_IS_DATA_MERGE = new AUserPropertyType("bo:bomerge:isdatamerge", APropertyValueType.BOOL);
	public static final AUserPropertyType BO_MERGE_DATA_MERGE_MODE = new AUserPropertyType("bo:bomerge:datamergemode", APropertyValueType.INT);
	public static final AUserPropertyType BO_MERGE_IS_STRUCTURE_MERGE = new AUserPropertyType("bo:bomerge:isstructuremerge", APropertyValueType.BOOL);
	public static final AUserPropertyType BO_MERGE_STRUCTURE_MERGE_MODE = new AUserPropertyType("bo:bomerge:structuremergemode", APropertyValueType.INT);
	/**
	 * The mapping entry has only an INT mode and no BOOL switch, unlike the data and structure
	 * pairs before it.
	 */
	public static final AUserPropertyType BO_MERGE_MAPPING_MODE = new AUserPropertyType("bo:bomerge:mappingmerge", APropertyValueType.INT);
	
	/**
	 * Three-part keys under a shared two-segment prefix. Calling concatPrefix on a base type named
	 * "script" with prefix "start:settings" would give "start:settings" + ":" + "script", the same
	 * text as START_SETTINGS_SCRIPT but a separate, non-equal object.
	 */
	public static final AUserPropertyType START_SETTINGS_CATEGORY = new AUserPropertyType("start:settings:category", APropertyValueType.STRING);
	public static final AUserPropertyType START_SETTINGS_SCRIPT = new AUserPropertyType("start:settings:script", APropertyValueType.STRING);
	public static final AUserPropertyType START_SETTINGS_SHOWRESULT = new AUserPropertyType("start:settings:showresult", APropertyValueType.BOOL);
	public static final AUserPropertyType START_SETTINGS_OUTPUTPATH = new AUserPropertyType("start:settings:outputpath", APropertyValueType.STRING);
	/**
	 * The output format is INT while the path and file name around it are STRING. A format value
	 * must therefore be kept as a number and not as display text.
	 */
	public static final AUserPropertyType START_SETTINGS_OUTPUTFORMAT = new AUserPropertyType("start:settings:outputformat", APropertyValueType.INT);
	public static final AUserPropertyType START_SETTINGS_OUTPUTFILENAME = new AUserPropertyType("start:settings:outputfilename", APropertyValueType.STRING);
	/**
	 * The stored words start with "semcheck", which the constant names leave out. Lookups match on
	 * the stored text returned by getPropertyName, not on the Java field name.
	 */
	public static final AUserPropertyType START_SETTINGS_INFOMARKS = new AUserPropertyType("start:settings:semcheckinfomarks", APropertyValueType.BOOL);
	public static final AUserPropertyType START_SETTINGS_PROPOSALS = new AUserPropertyType("start:settings:semcheckproposals", APropertyValueType.BOOL);
	public static final AUserPropertyType START_SETTINGS_STATISTICS = new AUserPropertyType("start:settings:semcheckstatistics", APropertyValueType.BOOL);
	
	/**
	 * The stored namespace is "options", not the word in the constant names. Two BOOL switches are
	 * followed by one INT value for redundant handling.
	 */
	public static final AUserPropertyType CONSOLIDATION_OPTIONS_MIXATTRIBUTES = new AUserPropertyType("options:mixattributes", APropertyValueType.BOOL);
	public static final AUserPropertyType CONSOLIDATION_OPTIONS_MULTIPLECXNS = new AUserPropertyType("options:multiplecxns", APropertyValueType.BOOL);
	public static final AUserPropertyType CONSOLIDATION_OPTIONS_REDUNDANDHANDLING = new AUserPropertyType("options:redundanthandling", APropertyValueType.INT);

	/**
	 * A LIST key with no namespace, so it shares the flat key space with the other unqualified
	 * keys such as "name" and "lastpath".
	 */
	public static final AUserPropertyType CLIENTMACROS = new AUserPropertyType("clientmacros", APropertyValueType.LIST);

	/**
	 * These three keys end with a colon. concatSuffix adds another one:
	 * DIALOG_KEY.concatSuffix("abc") runs concat("dialog:", "abc") and returns "dialog::abc".
	 * concatPrefix("p") returns "p:dialog:". A caller that wants "dialog:abc" has to append to
	 * getPropertyName itself.
	 */
	public static final AUserPropertyType DIALOG_KEY = new AUserPropertyType("dialog:", APropertyValueType.STRING);
	public static final AUserPropertyType DIALOGFACTORY_KEY = new AUserPropertyType("dialogfactory:", APropertyValueType.STRING);
	public static final AUserPropertyType OPTIONSDIALOG_KEY = new AUserPropertyType("optionsdialog:", APropertyValueType.STRING);
	
	/**
	 * The two next-start keys, and the two tips keys below, differ only in their first segment and
	 * share the STRING type. Applying concatPrefix to a base type named "home:nextstart" with
	 * prefix "designer" reproduces this text exactly, but as a different object.
	 */
	public static final AUserPropertyType HOME_NEXT_START_KEY_DESIGNER = new AUserPropertyType("designer:home:nextstart", APropertyValueType.STRING);
	public static final AUserPropertyType HOME_NEXT_START_KEY_ARCHITECT = new AUserPropertyType("architect:home:nextstart", APropertyValueType.STRING);
	public static final AUserPropertyType HOME_HELP_TIPS_ID_DESIGNER = new AUserPropertyType("designer:home:tipsid", APropertyValueType.STRING);
	public static final AUserPropertyType HOME_HELP_TIPS_ID_ARCHITECT = new AUserPropertyType("architect:home:tipsid", APropertyValueType.STRING);
	/**
	 * Both history keys are LIST. They have no namespace, so they sit beside "clientmacros" and
	 * "name" in the flat key space.
	 */
	public static final AUserPropertyType HOME_MODELHISTORY_KEY = new AUserPropertyType("modelhistory", APropertyValueType.LIST);
	public static final AUserPropertyType HOME_DATABASEHISTORY_KEY = new AUserPropertyType("databasehistory", APropertyValueType.LIST);
	
	/**
	 * Flat camelCase keys with no namespace. The field prefix MODGEN is not part of the stored
	 * text, so these names can collide with any other unqualified key spelled the same way.
	 */
	public static final AUserPropertyType MODGEN_MULTIPLE_OCCS = new AUserPropertyType("multipleOccs", APropertyValueType.BOOL);
	/**
	 * INT here, while the process depth two lines below is SHORT. The two depth values must be
	 * stored and read with their own declared types.
	 */
	public static final AUserPropertyType MODGEN_EXPAND_MODEL_DEPTH = new AUserPropertyType("expandModelDepth", APropertyValueType.INT);
	public static final AUserPropertyType MODGEN_CXN_WITH_OCCS = new AUserPropertyType("onlyCxnsWithOccs", APropertyValueType.BOOL);
	public static final AUserPropertyType MODGEN_OPTIMIZE = new AUserPropertyType("optimize", APropertyValueType.BOOL);
	/**
	 * One of only two SHORT keys in the file; the other is the merge model depth. Widening it to
	 * INT means changing this declaration, because the store is told the type through
	 * getValueType.
	 */
	public static final AUserPropertyType MODGEN_EXPAND_MODEL_DEPTH_PROCESS = new AUserPropertyType("expandModelDepthProcess", APropertyValueType.SHORT);
	public static final AUserPropertyType MODGEN_INPUT_CXNS = new AUserPropertyType("inputCxns", APropertyValueType.BOOL);
	public static final AUserPropertyType MODGEN_LINK_DEPTH = new AUserPropertyType("objDefLinkDepth", APropertyValueType.BOOL);
	
	/**
	 * Every key in this block is BOOL and written in flat camelCase. As with the block above, the
	 * MODCOMP field prefix is not part of the stored text.
	 */
	public static final AUserPropertyType MODCOMP_MODEL_PROPERTY                         = new AUserPropertyType("modelProperty", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_ITEM_EXISTING_IN_FIRST_MODEL            = new AUserPropertyType("itemExistingOnlyInFirstModel", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_ITEM_EXISTING_IN_SECOND_MODEL           = new AUserPropertyType("itemExistingOnlyInSecondModel", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_MODIFIED_ITEM_EXISTING_IN_BOTH_MODEL   = new AUserPropertyType("modifiedItemExistingInBothModel", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_OBJECT_DEFINITION                       = new AUserPropertyType("objectDefinition", APropertyValueType.BOOL);
	/**
	 * The object keys from here mirror the connection keys that follow: definition, occurrences,
	 * appearance and attribute placements appear for both. Position and size has no connection
	 * counterpart, and connection point has no object counterpart.
	 */
	public static final AUserPropertyType MODCOMP_OBJECT_OCCURRENCES                      = new AUserPropertyType("objectOccurrences", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_OBJECT_APPEARENCE                       = new AUserPropertyType("objectAppearence", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_OBJECT_POSITIONSIZE                     = new AUserPropertyType("objectPositionSize", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_OBJECT_ATTRIBUTE_PLACEMENTS             = new AUserPropertyType("objectAttributePlacements", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_CONNECTION_DEFINITION                   = new AUserPropertyType("connectionDefinition", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_CONNECTION_OCCURRENCES                  = new AUserPropertyType("connectionOccurrences", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_CONNECTION_APPEARENCE                   = new AUserPropertyType("connectionAppearence", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_CONNECTION_CONNECTION_POINT             = new AUserPropertyType("connectionConnectionPoint", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_CONNECTION_ATTRIBUTE_PLACEMENTS         = new AUserPropertyType("connectionAttributePlacemenst", APropertyValueType.BOOL);
	/**
	 * The last three switches cover graphic objects, embedded objects and free-form text, each as
	 * an independent BOOL.
	 */
	public static final AUserPropertyType MODCOMP_GFX_OBJECTS                             = new AUserPropertyType("gfxObjects", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_OLE_OBJECTS                             = new AUserPropertyType("oleObjects", APropertyValueType.BOOL);
	public static final AUserPropertyType MODCOMP_FREEFORM_TEXTS                          = new AUserPropertyType("freeformText", APropertyValueType.BOOL);
	
	/*
	 * properties used by the repository converter
	 */
	public static final AUserPropertyType CONVERTER_TARGET_DBSERVER_NAME = new AUserPropertyType("converter:targetDbServername", APropertyValueType.STRING);
	/**
	 * The target and source blocks each hold four STRING keys that differ only in the word target
	 * or source. That word sits inside a segment, not in a colon-separated part, so neither block
	 * can be derived from the other with concatPrefix or concatSuffix.
	 */
	public static final AUserPropertyType CONVERTER_TARGET_DBADMIN_PASSWORD = new AUserPropertyType("converter:targetDbAdminPasswd", APropertyValueType.STRING);
	public static final AUserPropertyType CONVERTER_TARGET_CONFIGDBADMIN_PASSWORD = new AUserPropertyType("converter:targetConfigDbAdminPasswd", APropertyValueType.STRING);
	public static final AUserPropertyType CONVERTER_TARGET_SCRIPTADMIN_PASSWORD = new AUserPropertyType("converter:targetScriptAdminPasswd", APropertyValueType.STRING);

	/**
	 * Same four keys as the target block above, with "source" in place of "target". Each of the
	 * eight keys is stored and read separately.
	 */
	public static final AUserPropertyType CONVERTER_SOURCE_DBSERVER_NAME = new AUserPropertyType("converter:sourceDbServername", APropertyValueType.STRING);
	public static final AUserPropertyType CONVERTER_SOURCE_DBADMIN_PASSWORD = new AUserPropertyType("converter:sourceDbAdminPasswd", APropertyValueType.STRING);
	public static final AUserPropertyType CONVERTER_SOURCE_CONFIGDBADMIN_PASSWORD = new AUserPropertyType("converter:sourceConfigDbAdminPasswd", APropertyValueType.STRING);
	public static final AUserPropertyType CONVERTER_SOURCE_SCRIPTADMIN_PASSWORD = new AUserPropertyType("converter:sourceScriptAdminPasswd", APropertyValueType.STRING);

	/**
	 * The closing keys mix INT values for config settings and script conversion, a STRING for the
	 * source system version, and BOOL switches for overwriting scripts and importing the config
	 * database.
	 */
	public static final AUserPropertyType CONVERTER_CONFIG_SETTINGS = new AUserPropertyType("converter:configSettings", APropertyValueType.INT);
	public static final AUserPropertyType CONVERTER_SOURCE_SYSTEM_VERSION = new AUserPropertyType("converter:sourceSystemVersion", APropertyValueType.STRING);
	public static final AUserPropertyType CONVERTER_CONVERT_SCRIPT = new AUserPropertyType("converter:convertScript", APropertyValueType.INT);
	public static final AUserPropertyType CONVERTER_OVERWRITE_SCRIPTS = new AUserPropertyType("converter:overwriteScripts", APropertyValueType.BOOL);
	public static final AUserPropertyType CONVERTER_IMPORT_CONFIG_DB = new AUserPropertyType("converter:importConfigDb", APropertyValueType.BOOL);

	/*
	 * properties used by server repository merge
	 */
	public static final AUserPropertyType MERGE_MIX_ATTRIBUTES              = new AUserPropertyType("merge:MixAttributes", APropertyValueType.BOOL);
	/**
	 * Keys in this namespace use capitalised words after the colon. Apart from the SHORT model
	 * depth and the STRING protocol file name, every key through MERGE_CONSIDER_SOURCE_GROUP_PATH
	 * is BOOL.
	 */
	public static final AUserPropertyType MERGE_MODEL_SOURCE_WINS           = new AUserPropertyType("merge:ModelSourceWins", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_CXN_SOURCE_WINS             = new AUserPropertyType("merge:CxnDefSourceWins", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_OBJDEF_SOURCE_WINS          = new AUserPropertyType("merge:ObjDefSourceWins", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_FONTS_SOURCE_WINS           = new AUserPropertyType("merge:FontsSourceWins", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_USER_SOURCE_WINS            = new AUserPropertyType("merge:UserSourceWins", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_USERGROUP_SOURCE_WINS       = new AUserPropertyType("merge:UserGroupSourceWins", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_MIX_USER_RELATIONS          = new AUserPropertyType("merge:MixUserRelations", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_DETAILED_PROTOCOL           = new AUserPropertyType("merge:DetailedProtocol", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_PREVIEW_ONLY                = new AUserPropertyType("merge:PreviewOnly", APropertyValueType.BOOL);
	/**
	 * SHORT, matching MODGEN_EXPAND_MODEL_DEPTH_PROCESS rather than the INT depth keys elsewhere
	 * in the file.
	 */
	public static final AUserPropertyType MERGE_MODEL_DEPTH                 = new AUserPropertyType("merge:ModelDepth", APropertyValueType.SHORT);
	public static final AUserPropertyType MERGE_MODE                        = new AUserPropertyType("merge:MergeMode", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_OVERWRITE_EXISTING_PROTOCOL = new AUserPropertyType("merge:MergeOverwriteExisting", APropertyValueType.BOOL);
	/**
	 * The only STRING key in the merge block. It pairs with the BOOL overwrite switch above for
	 * the protocol output.
	 */
	public static final AUserPropertyType MERGE_PROTOCOL_FILE_NAME          = new AUserPropertyType("merge:MergeProtoFile", APropertyValueType.STRING);
	public static final AUserPropertyType MERGE_SUBGROUPS_INCLUDED          = new AUserPropertyType("merge:SubGroupsIncluded", APropertyValueType.BOOL);
	/**
	 * Two border-element switches, one for assignments and one for connections. Each is a separate
	 * BOOL entry.
	 */
	public static final AUserPropertyType MERGE_ASSIGNMENT_CONSIDER_BORDER_ELEMENTS= new AUserPropertyType("merge:AssignmentConsiderBorderElements", APropertyValueType.BOOL);
	public static final AUserPropertyType MERGE_CONNECTION_CONSIDER_BORDER_ELEMENTS= new AUserPropertyType("merge:ConnectionConsiderBorderElements", APropertyValueType.BOOL);
	                        
	/**
	 * Declared after a blank gap but still in the same namespace and BOOL, so it belongs to the
	 * merge block for lookups.
	 */
	public static final AUserPropertyType MERGE_CONSIDER_SOURCE_GROUP_PATH  = new AUserPropertyType("merge:ConsiderSourceGroupPath", APropertyValueType.BOOL);
	
	/*
	 * properties used by copy objects / models
	 */
	public static final AUserPropertyType COPY_GET_LOGFILE          = new AUserPropertyType("merge:GetCopyLogfile", APropertyValueType.BOOL);
	/**
	 * These copy keys reuse the merge namespace, so they share that namespace with the server
	 * merge keys even though the constant names start with COPY.
	 */
	public static final AUserPropertyType COPY_LOGFILE_NAME         = new AUserPropertyType("merge:CopyLogfileName", APropertyValueType.STRING);
	public static final AUserPropertyType COPY_OVERWRITE_LOGFILE    = new AUserPropertyType("merge:CopyOverwriteLogfile", APropertyValueType.BOOL);

	/*
	 * properties used by the xmlexport wizard
	 */
	public static final AUserPropertyType XMLEXPORT_SIMPLE_EXPORT     = new AUserPropertyType("xmlexport:simpleexport", APropertyValueType.BOOL);
	/**
	 * Lower-case words after the namespace. The two depth keys are INT, the export language key is
	 * LIST, the last export file name is STRING, and the remaining keys are BOOL.
	 */
	public static final AUserPropertyType XMLEXPORT_EXPORT_USERS      = new AUserPropertyType("xmlexport:exportusers", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLEXPORT_EXPORT_GROUPPATHS = new AUserPropertyType("xmlexport:exportgrouppaths", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLEXPORT_HIERARCHY_DEPTH   = new AUserPropertyType("xmlexport:hierarchydepth", APropertyValueType.INT);
	public static final AUserPropertyType XMLEXPORT_RELATION_DEPTH    = new AUserPropertyType("xmlexport:relationdepth", APropertyValueType.INT);
	/**
	 * LIST typed, unlike the single STRING last export file name three lines below.
	 */
	public static final AUserPropertyType XMLEXPORT_LAST_EXPORT_LANG  = new AUserPropertyType("xmlexport:lastexportlanguages", APropertyValueType.LIST);
	public static final AUserPropertyType XMLEXPORT_ZIP_EXPORTFILE    = new AUserPropertyType("xmlexport:zipexportfile", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLEXPORT_OVERWRITE_EXISTING= new AUserPropertyType("xmlexport:overwriteexisting", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLEXPORT_LAST_EXPORT_FILE  = new AUserPropertyType("xmlexport:lastexportfilename", APropertyValueType.STRING);
	public static final AUserPropertyType XMLEXPORT_SHOW_EXPORTRESULT = new AUserPropertyType("xmlexport:showexportresult", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLEXPORT_SYNCH_MODE		  = new AUserPropertyType("xmlexport:synchmode", APropertyValueType.BOOL);

	/*
	 * properties used by the xmlimport wizard
	 */
	public static final AUserPropertyType XMLIMPORT_IMPORT = new AUserPropertyType("xmlimport:import", APropertyValueType.BOOL);
	/**
	 * All keys here are BOOL. Six of them nest a second "merge" segment, which gives three-part
	 * names.
	 */
	public static final AUserPropertyType XMLIMPORT_CHECK_AND_IMPORT = new AUserPropertyType("xmlimport:checkandimport", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_STOP_ON_ERROR = new AUserPropertyType("xmlimport:stoponerror", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_MIX_ATTRIBUTES = new AUserPropertyType("xmlimport:mixattributes", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_CONSIDER_GROUPPATH = new AUserPropertyType("xmlimport:alwaysconsidergrouppath", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_RESOLVE_GROUPBYGUID = new AUserPropertyType("xmlimport:resolvegroupbyguid", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_SYNCH_MODE = new AUserPropertyType("xmlimport:synchmode", APropertyValueType.BOOL);
	/**
	 * concatPrefix("xmlimport") on MERGE_MODEL_SOURCE_WINS gives
	 * "xmlimport:merge:ModelSourceWins". That text differs from this constant's lower-case stored
	 * text in letter case, so the derived and declared types name different strings.
	 */
	public static final AUserPropertyType XMLIMPORT_MERGE_MODEL_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:modelsourcewins", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_MERGE_OBJDEF_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:objdefsourcewins", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_MERGE_CXNDEF_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:cxndefsourcewins", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_MERGE_USER_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:usersourcewins", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_MERGE_USERGROUP_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:usergroupsourcewins", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_MERGE_MIX_USER_RELATIONS = new AUserPropertyType("xmlimport:merge:mixuserrelations", APropertyValueType.BOOL);
	public static final AUserPropertyType XMLIMPORT_SHOW_IMPORTRESULT = new AUserPropertyType("xmlimport:showimportresult", APropertyValueType.BOOL);

	/*
	 * UML
	 */
	public static final AUserPropertyType UML_OPTION_ADD_ELEMENTS_TO_ROOT = new AUserPropertyType("uml:add_elements_to_root", APropertyValueType.BOOL);
	/**
	 * Both keys are BOOL. They use underscores inside the word after the colon, unlike the
	 * camelCase and run-together words of the neighbouring namespaces.
	 */
	public static final AUserPropertyType UML_OPTION_CONSISTENCY_CHECKS = new AUserPropertyType("uml:consistency_checks", APropertyValueType.BOOL);
	
	
	/**
	 * LIST key with no namespace, in camelCase. The layout key on the next line is also LIST but
	 * carries a namespace.
	 */
	public static final AUserPropertyType ARIS_TEMPLATE_FOR_MODELTYPE = new AUserPropertyType("templatesForModel", APropertyValueType.LIST);
	public static final AUserPropertyType LAYOUT_CONFIGURED_ALGORYTHMS = new AUserPropertyType("layout:configuredAlgorythms", APropertyValueType.LIST);
	
	/**
	 * Flat underscore keys with no namespace. Host, user and password are STRING, both port keys
	 * are INT, and the two "use" switches are BOOL.
	 */
	public static final AUserPropertyType SERVERACCESS_USE_PROXY = new AUserPropertyType("use_proxy", APropertyValueType.BOOL);
	public static final AUserPropertyType SERVERACCESS_PROXY_HOST = new AUserPropertyType("proxy_server", APropertyValueType.STRING);
	public static final AUserPropertyType SERVERACCESS_PROXY_PORT = new AUserPropertyType("proxy_port", APropertyValueType.INT);
	public static final AUserPropertyType SERVERACCESS_PROXY_USER = new AUserPropertyType("proxy_user", APropertyValueType.STRING);
	public static final AUserPropertyType SERVERACCESS_PROXY_PASSWORD = new AUserPropertyType("proxy_password", APropertyValueType.STRING);
	public static final AUserPropertyType SERVERACCESS_USE_SSL = new AUserPropertyType("use_ssl", APropertyValueType.BOOL);
	/**
	 * INT, like the proxy port. A port must be stored as a number under both keys.
	 */
	public static final AUserPropertyType SERVERACCESS_SSL_PORT = new AUserPropertyType("ssl_port", APropertyValueType.INT);
	
	/**
	 * The server name here is a single STRING under a namespace. SERVER_NAME above is an
	 * unqualified LIST, so the two hold different shapes of data.
	 */
	public static final AUserPropertyType ESR_SERVER_NAME = new AUserPropertyType("esr:servername", APropertyValueType.STRING);
	public static final AUserPropertyType ESR_SERVER_PORT = new AUserPropertyType("esr:serverport", APropertyValueType.INT);
	
	/**
	 * PascalCase keys with no colon, all STRING. They follow none of the namespace conventions of
	 * the surrounding groups.
	 */
	public static final AUserPropertyType PERSISTENCEKEY_TABLE_DATABASE_USER = new AUserPropertyType("PersistencekeyTableDatabaseUser", APropertyValueType.STRING);
	public static final AUserPropertyType PERSISTENCEKEY_TABLE_DATABASE_LANGUAGE = new AUserPropertyType("PersistencekeyTableDatabaseLanguage", APropertyValueType.STRING);
	public static final AUserPropertyType PERSISTENCEKEY_TABLE_DATABASE_FONT = new AUserPropertyType("PersistencekeyTableDatabaseFont", APropertyValueType.STRING);
	
	/**
	 * Capitalised words after the namespace. Most keys are BOOL, the attribute settings, attribute
	 * value and column positions keys are STRING, and the maximum-results key is INT.
	 */
	public static final AUserPropertyType TEXTSEARCH_CASE_SENSITIVE = new AUserPropertyType("textsearch:CaseSensitive", APropertyValueType.BOOL);
	public static final AUserPropertyType TEXTSEARCH_IGNORE_DELIMITERS = new AUserPropertyType("textsearch:IgnoreDelimiters", APropertyValueType.BOOL);
	public static final AUserPropertyType TEXTSEARCH_INCLUDE_SUB_DIRS = new AUserPropertyType("textsearch:IncludeSubDirs", APropertyValueType.BOOL);
	public static final AUserPropertyType TEXTSEARCH_MATCH_PATTERN = new AUserPropertyType("textsearch:MatchPattern", APropertyValueType.BOOL);
	/**
	 * The only key in its namespace, placed among the text search keys. Its trailing word matches
	 * TEXTSEARCH_INCLUDE_SUB_DIRS, but the namespaces differ, so the two are separate entries.
	 */
	public static final AUserPropertyType QUERYSEARCH_INCLUDE_SUB_DIRS = new AUserPropertyType("querysearch:IncludeSubDirs", APropertyValueType.BOOL);
	public static final AUserPropertyType TEXTSEARCH_ATTRIBUTE_SETTINGS = new AUserPropertyType("textsearch:AttributeSettings", APropertyValueType.STRING);
	public static final AUserPropertyType TEXTSEARCH_ATTRIBUTE_SETTINGS_RULE_AND = new AUserPropertyType("textsearch:AttributeSettingsRuleAnd", APropertyValueType.BOOL);
	public static final AUserPropertyType TEXTSEARCH_ALL_TEXT_ATTRIBUTES = new AUserPropertyType("textsearch:AllTextAttributes", APropertyValueType.BOOL);
	public static final AUserPropertyType TEXTSEARCH_ALL_TEXT_ATTRIBUTES_VALUE = new AUserPropertyType("textsearch:AllTextAttributesValue", APropertyValueType.STRING);
	public static final AUserPropertyType TEXTSEARCH_RESULT_COLUMN_POSITIONS = new AUserPropertyType("textsearch:ResultColumnPositions", APropertyValueType.STRING);
	/**
	 * INT, so a result limit is held as a number and not as text like the column positions above.
	 */
	public static final AUserPropertyType TEXTSEARCH_MAXIMUM_RESULTS = new AUserPropertyType("textsearch:MaximumResults", APropertyValueType.INT);
	
	/**
	 * The port here is declared STRING, unlike the INT proxy and SSL port keys above, so its value
	 * is read and written as text.
	 */
	public static final AUserPropertyType USE_CLIENTPROXY = new AUserPropertyType("useclientproxy", APropertyValueType.BOOL);
	public static final AUserPropertyType CLIENTPROXY_HOST = new AUserPropertyType("clientproxy_host", APropertyValueType.STRING);
	public static final AUserPropertyType CLIENTPROXY_PORT = new AUserPropertyType("clientproxy_port", APropertyValueType.STRING);

	/*
	 * BMC CMDB export properties
	 */
	public static final AUserPropertyType BMC_CMDB_EXPORT_SUBTREE = new AUserPropertyType("bmccmdbexport:subtree", APropertyValueType.BOOL);
	/**
	 * Under this export namespace the language and both depth keys are INT, while the URL, user
	 * name, password and export name are STRING. The subtree switch is the block's only BOOL.
	 */
	public static final AUserPropertyType BMC_CMDB_EXPORT_LANGUAGE = new AUserPropertyType("bmccmdbexport:language", APropertyValueType.INT);
	public static final AUserPropertyType BMC_CMDB_EXPORT_ASSIGNMENT_DEPTH = new AUserPropertyType("bmccmdbexport:assignment_depth", APropertyValueType.INT);
	public static final AUserPropertyType BMC_CMDB_EXPORT_RELATION_DEPTH = new AUserPropertyType("bmccmdbexport:relation_depth", APropertyValueType.INT);
	public static final AUserPropertyType BMC_CMDB_EXPORT_CMDB_URL = new AUserPropertyType("bmccmdbexport:cmdb_url", APropertyValueType.STRING);
	public static final AUserPropertyType BMC_CMDB_EXPORT_USER_NAME = new AUserPropertyType("bmccmdbexport:user_name", APropertyValueType.STRING);
	public static final AUserPropertyType BMC_CMDB_EXPORT_USER_PASSWORD = new AUserPropertyType("bmccmdbexport:user_password", APropertyValueType.STRING);
	public static final AUserPropertyType BMC_CMDB_EXPORT_EXPORT_NAME = new AUserPropertyType("bmccmdbexport:export_name", APropertyValueType.STRING);

	/*
	 * Web Publisher Properties
	 */
	public static final AUserPropertyType WEBPUBLISHER_EXPORT_OBJECTS = new AUserPropertyType("webpublisher:exportObjects", APropertyValueType.BOOL);
	/**
	 * camelCase words after the namespace. The assignment level is INT, the directories, zoom
	 * steps, script and tree view keys are STRING, and the rest are BOOL.
	 */
	public static final AUserPropertyType WEBPUBLISHER_CONSIDER_HIERARCHIES = new AUserPropertyType("webpublisher:considerHierarchies", APropertyValueType.BOOL);
	public static final AUserPropertyType WEBPUBLISHER_ASSIGNMENT_LEVEL = new AUserPropertyType("webpublisher:assignmentLevel", APropertyValueType.INT);
	public static final AUserPropertyType WEBPUBLISHER_QUOTE_OUTPUT = new AUserPropertyType("webpublisher:quoteOutput", APropertyValueType.BOOL);
	public static final AUserPropertyType WEBPUBLISHER_COPY_DOCS = new AUserPropertyType("webpublisher:copyDocs", APropertyValueType.BOOL);
	public static final AUserPropertyType WEBPUBLISHER_DOCS_DIR = new AUserPropertyType("webpublisher:docsDir", APropertyValueType.STRING);
	public static final AUserPropertyType WEBPUBLISHER_EXPORT_DIR = new AUserPropertyType("webpublisher:exportDir", APropertyValueType.STRING);
	/**
	 * STRING even though the word suggests numbers, so any list of steps is kept as one text
	 * value.
	 */
	public static final AUserPropertyType WEBPUBLISHER_ZOOM_STEPS = new AUserPropertyType("webpublisher:zoomSteps", APropertyValueType.STRING);
	public static final AUserPropertyType WEBPUBLISHER_SWCV = new AUserPropertyType("webpublisher:swcv", APropertyValueType.STRING);
	public static final AUserPropertyType WEBPUBLISHER_SCRIPT = new AUserPropertyType("webpublisher:script", APropertyValueType.STRING);
	public static final AUserPropertyType WEBPUBLISHER_TREE_VIEW = new AUserPropertyType("webpublisher:treeview", APropertyValueType.STRING);

  
  /* Simulation properties */
  /**
   * Current simulation run duration.
   */
  public static final AUserPropertyType SIMULATION_DURATION = new AUserPropertyType("simulation_duration", APropertyValueType.STRING);
  /**
   * Current simulation run start date.
   */
  public static final AUserPropertyType SIMULATION_START = new AUserPropertyType("simulation_start", APropertyValueType.STRING);
  /**
   * Current simulation run start date number.
   */
  public static final AUserPropertyType SIMULATION_START_NUMBER = new AUserPropertyType("simulation_start_number", APropertyValueType.STRING);
  /**
   * Current simulation run end date.
   */
  public static final AUserPropertyType SIMULATION_END = new AUserPropertyType("simulation_end", APropertyValueType.STRING);
  /**
   * Current simulation run end date number.
   */
  public static final AUserPropertyType SIMULATION_END_NUMBER = new AUserPropertyType("simulation_end_number", APropertyValueType.STRING);
  /**
   * Current simulation run intervall length.
   */
  public static final AUserPropertyType SIMULATION_STEP_INTERVAL = new AUserPropertyType("simulation_step_interval", APropertyValueType.STRING);
  /**
   * Models sharing control flow objects flag.
   */
  public static final AUserPropertyType SIMULATION_MODELS_SHARING_CONTROL_FLOW_OBJECTS = new AUserPropertyType("simulation_dependencies:sharing_control_flow_objects", APropertyValueType.BOOL);
  /**
   * Models sharing control flow objects dependency level.
   */
  public static final AUserPropertyType SIMULATION_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL = new AUserPropertyType("simulation_dependencies:sharing_control_flow_objects_level", APropertyValueType.INT);
  /**
   * Models sharing resources.
   */
  public static final AUserPropertyType SIMULATION_MODELS_SHARING_RESOURCES = new AUserPropertyType("simulation_dependencies:sharing_resources", APropertyValueType.BOOL);
  /**
   * Models sharing resources dependency level.
   */
  public static final AUserPropertyType SIMULATION_SHARING_RESOURCES_MODELS_LEVEL = new AUserPropertyType("simulation_dependencies:sharing_resources_level", APropertyValueType.INT);
  /**
   * Models assigned to model.
   */
  public static final AUserPropertyType SIMULATION_ASSIGNED_MODELS = new AUserPropertyType("simulation_dependencies:assidned_models", APropertyValueType.BOOL);
  /**
   * Models sharing assigned models dependeny level.
   */
  public static final AUserPropertyType SIMULATION_ASSIGNED_MODELS_LEVEL = new AUserPropertyType("simulation_dependencies", APropertyValueType.INT);
  /**
   * Simulation until process finished flag.
   */
  public static final AUserPropertyType SIMULATION_UNTIL_PROCESS_FINISHED = new AUserPropertyType("until_process_finished", APropertyValueType.BOOL);
  /**
   * Simulation absolute result value flag.
   */
  public static final AUserPropertyType SIMULATION_ABSOLUTE = new AUserPropertyType("absolute", APropertyValueType.BOOL);
  /**
   * Simulation relative result value flag.
   */
  public static final AUserPropertyType SIMULATION_RELATIVE = new AUserPropertyType("relative", APropertyValueType.BOOL);
  /**
   * Simulation cumulative statistics IDs list.
   */
  public static final AUserPropertyType SIMULATION_CUMUL_STATISTIC_ID_MAP = new AUserPropertyType("simulation_cumul_statistic_id_map", APropertyValueType.LIST);
  /**
   * Simulation detailed statistics IDs list.
   */
  public static final AUserPropertyType SIMULATION_DETAIL_STATISTIC_ID_MAP = new AUserPropertyType("simulation_detail_statistic_id_map", APropertyValueType.LIST);
  /**
   * Simulation detailed statistic update interval.
   */
  public static final AUserPropertyType SIMULATION_DETAIL_STATISTIC_UPDATE_INTERVAL = new AUserPropertyType("simulation_detail_statistic_update_interval", APropertyValueType.STRING);
  /**
   * State of dialog's "weak point analysis" view.
   */
  public static final AUserPropertyType SIMULATION_WEAK_POINT = new AUserPropertyType("weak_point", APropertyValueType.BOOL);
  /**
   * ID of statistic shown in dialog's "weak point analysis" view.
   */
  public static final AUserPropertyType SIMULATION_WEAK_POINT_ID = new AUserPropertyType("weak_point_id", APropertyValueType.INT);
  /**
   * Current simulation speed.
   */
  public static final AUserPropertyType SIMULATION_SPEED = new AUserPropertyType("simulation_speed", APropertyValueType.INT);
  /**
   * Should the simulation be animated?
   */
  public static final AUserPropertyType SIMULATION_ANIMATION_ENABLE = new AUserPropertyType("simulation_animation_enable", APropertyValueType.BOOL);
  /**
   * Should all models be animated?
   */
  public static final AUserPropertyType SIMULATION_ANIMATE_ALL_MODELS = new AUserPropertyType("simulation_animate_all_models", APropertyValueType.BOOL);
  /**
   * Should the active objects be selected?
   */
  public static final AUserPropertyType SIMULATION_SELECT_ACTIVE_OBJECTS = new AUserPropertyType("simulation_select_active_objects", APropertyValueType.BOOL);
  /**
   * Maximum number of items the simulation cache should store per symulation data item type.
   */
  public static final AUserPropertyType SIMULATION_CACHE_SIZE = new AUserPropertyType("simulation_cache_size", APropertyValueType.INT);
  /**
   * Simulation step size in simulation solution.
   */
  public static final AUserPropertyType SIMULATION_STEP_SIZE = new AUserPropertyType("simulation_step_size", APropertyValueType.INT);
  /**
   * Last directory used with the open process statistic file dialog.
   */
  public static final AUserPropertyType SIMULATION_LAST_OPENED_DIRECTORY = new AUserPropertyType("simulation_last_opened_directory", APropertyValueType.STRING);
  /**
   * Maximum number of rows to show in the replay tables.
   */
  public static final AUserPropertyType SIMULATION_MAX_NUMBER_OF_ROWS = new AUserPropertyType("simulation_max_number_of_rows", APropertyValueType.INT);
  
  /**
   * The two animation-type keys are LIST while the placement key is BOOL. Like most simulation
   * keys, they are flat underscore words with no colon namespace.
   */
  public static final AUserPropertyType SIMULATION_OBJECTS_ANIMATION_TYPES = new AUserPropertyType("simulation_objects_animation_types", APropertyValueType.LIST);
  /**
   * Differs from the line above only by the inserted word attributes. The two LIST entries are
   * separate, and filling one does not fill the other.
   */
  public static final AUserPropertyType SIMULATION_OBJECTS_ATTRIBUTES_ANIMATION_TYPES = new AUserPropertyType("simulation_objects_attributes_animation_types", APropertyValueType.LIST);
  /**
   * The only BOOL among the three closing simulation keys.
   */
  public static final AUserPropertyType SIMULATION_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT = new AUserPropertyType("simulation_objects_attributes_system_defined_placement", APropertyValueType.BOOL);

	/*
	 * Locking
	 */
	public static final AUserPropertyType LOCKING_LOCK_MODELS                   = new AUserPropertyType("locking_lock_models", APropertyValueType.BOOL);
	/**
	 * Every key in the locking block is BOOL and a flat underscore name. The include-subgroups
	 * switches for locking and unlocking are separate entries.
	 */
	public static final AUserPropertyType LOCKING_LOCK_MODELS_INCLUDE_SUBGROUPS = new AUserPropertyType("locking_lock_models_include_subgroups", APropertyValueType.BOOL);
	public static final AUserPropertyType LOCKING_LOCK_MODELS_DIALOG            = new AUserPropertyType("locking_lock_models_dialog", APropertyValueType.BOOL);
	public static final AUserPropertyType LOCKING_LOCK_MODELS_WITH_OBJECTS      = new AUserPropertyType("locking_lock_models_with_objects", APropertyValueType.BOOL);
	
	/**
	 * The objects switch stands alone, apart from the model switches above, so it can be set
	 * independently of them.
	 */
	public static final AUserPropertyType LOCKING_LOCK_OBJECTS                  = new AUserPropertyType("locking_lock_objects", APropertyValueType.BOOL);

	public static final AUserPropertyType LOCKING_UNLOCK_MODELS                 = new AUserPropertyType("locking_unlock_models", APropertyValueType.BOOL);
	/**
	 * The constant name leaves out "models", but the stored text keeps it, so lookups go by
	 * "locking_unlock_models_include_subgroups".
	 */
	public static final AUserPropertyType LOCKING_UNLOCK_INCLUDE_SUBGROUPS      = new AUserPropertyType("locking_unlock_models_include_subgroups", APropertyValueType.BOOL);
	
	public static final AUserPropertyType LOCKING_UNLOCK_OBJECTS                = new AUserPropertyType("locking_unlock_objects", APropertyValueType.BOOL);

	/*
	 * Document Management System
	 */
	public static final AUserPropertyType DMS_LOGIN_MODE                        = new AUserPropertyType("dmsLoginMode", APropertyValueType.STRING);
	/**
	 * Every key in this block is STRING and in camelCase with no namespace, including the login
	 * mode and test connection keys, whose values are kept as text.
	 */
	public static final AUserPropertyType DMS_USER_NAME                         = new AUserPropertyType("dmsUserName", APropertyValueType.STRING);
	public static final AUserPropertyType DMS_PASSWORD                          = new AUserPropertyType("dmsPassword", APropertyValueType.STRING);
	public static final AUserPropertyType DMS_LOCAL_PATH                        = new AUserPropertyType("dmsLocalPath", APropertyValueType.STRING);
	public static final AUserPropertyType DMS_TEST_CONN                         = new AUserPropertyType("dmsTestConn", APropertyValueType.STRING);
	
	/*
	 * Versioning
	 */
	public static final AUserPropertyType VERSIONING_LAST_RESTORE_FILE			= new AUserPropertyType("versioning_last_restorer_file", APropertyValueType.STRING);
	/**
	 * The two file keys are STRING and hold text as given. Nothing here checks whether a path
	 * exists.
	 */
	public static final AUserPropertyType VERSIONING_LAST_BACKUP_FILE_PATH		= new AUserPropertyType("versioning_last_backup_file_path", APropertyValueType.STRING);
	
	/**
	 * The three submit keys are INT. Assignment, connection and assignment depth each have their
	 * own stored number.
	 */
	public static final AUserPropertyType VERSIONING_SUBMIT_ASSIGNMENT			= new AUserPropertyType("versioning_sumbit_assignment", APropertyValueType.INT);
	public static final AUserPropertyType VERSIONING_SUBMIT_CONNECTION			= new AUserPropertyType("versioning_submit_connection", APropertyValueType.INT);
	public static final AUserPropertyType VERSIONING_SUBMIT_ASSIGNMENTDEPTH		= new AUserPropertyType("versioning_submit_assignment_depth", APropertyValueType.INT);
	
	/**
	 * Each BOOL limit switch pairs with two INT keys below, a default and a maximum, for
	 * changelists and revisions respectively.
	 */
	public static final AUserPropertyType VERSIONING_LIMIT_NUMBER_OF_CHANGELISTS= new AUserPropertyType("versioning_limit_number_of_changelists", APropertyValueType.BOOL);
	public static final AUserPropertyType VERSIONING_LIMIT_NUMBER_OF_REVISIONS	= new AUserPropertyType("versioning_limit_number_of_revisions", APropertyValueType.BOOL);
	public static final AUserPropertyType VERSIONING_DEFAULT_NUMBER_OF_CHANGELISTS	= new AUserPropertyType("versioning_default_number_of_changelists", APropertyValueType.INT);
	public static final AUserPropertyType VERSIONING_MAX_DEFAULT_NUMBER_OF_CHANGELISTS	= new AUserPropertyType("versioning_max_default_number_of_changelists", APropertyValueType.INT);
	public static final AUserPropertyType VERSIONING_DEFAULT_NUMBER_OF_REVISIONS	= new AUserPropertyType("versioning_default_number_of_revisions", APropertyValueType.INT);
	public static final AUserPropertyType VERSIONING_MAX_DEFAULT_NUMBER_OF_REVISIONS= new AUserPropertyType("versioning_max_default_number_of_revisions", APropertyValueType.INT);
	
	/*
	 * Report
	*/
	public static final AUserPropertyType REPORT_CHART_DEFAULTTYPE 				= new AUserPropertyType("chart:defaulttype", APropertyValueType.INT);
	/**
	 * The stored namespaces are "chart" and "wizard", not the REPORT word in the constant names,
	 * so any other key starting with those namespaces shares the same prefix.
	 */
	public static final AUserPropertyType REPORT_WIZARD_USETEMPLATE 			= new AUserPropertyType("wizard:usetemplate", APropertyValueType.BOOL);
	public static final AUserPropertyType REPORT_WIZARD_LASTTEMPLATE 			= new AUserPropertyType("wizard:lasttemplate", APropertyValueType.STRING);
	
	/*
	 * Solar
	 */
	public static final AUserPropertyType SOLAR_METHOD_WIZARD 					= new AUserPropertyType("solar:useConfiguration", APropertyValueType.BOOL);
	
	/*
	 * Start page
	 */
	public static final AUserPropertyType ARIS_HOUSE_PANEL_ORG 					= new AUserPropertyType("aris_house_panelt_org_selected", APropertyValueType.BOOL);
	/**
	 * All five panel switches are BOOL. Their names differ only in the middle segment, so each
	 * panel's state is kept under its own key.
	 */
	public static final AUserPropertyType ARIS_HOUSE_PANEL_DAT 					= new AUserPropertyType("aris_house_panelt_dat_selected", APropertyValueType.BOOL);
	public static final AUserPropertyType ARIS_HOUSE_PANEL_PROC 				= new AUserPropertyType("aris_house_panelt_proc_selected", APropertyValueType.BOOL);
	public static final AUserPropertyType ARIS_HOUSE_PANEL_FUNC 				= new AUserPropertyType("aris_house_panelt_func_selected", APropertyValueType.BOOL);
	public static final AUserPropertyType ARIS_HOUSE_PANEL_PERFOR				= new AUserPropertyType("aris_house_panelt_perfor_selected", APropertyValueType.BOOL);
  
  /*
   * Info dialogs
   */
  public static final AUserPropertyType SHOW_MAP_SERVICE_INFO_DIALOG      = new AUserPropertyType("show_map_service_info_dialog", APropertyValueType.BOOL);
  /**
   * BOOL, like the other info dialog flag. The stored text here includes an upper-case letter,
   * which is part of the key exactly as written.
   */
  public static final AUserPropertyType SHOW_PACKAGE_TREE_SYNC_INFO_DIALOG= new AUserPropertyType("show_packagE_tree_sync_dialog", APropertyValueType.BOOL);
	
	/*
	 * XSD Export
	 */
	public static final AUserPropertyType XSD_EXPORT_FILE_LOCATION				= new AUserPropertyType("xsd_export_file_location", APropertyValueType.STRING);
	/**
	 * The compress, overwrite and referenced-schemas keys are BOOL. Only the file location above
	 * is STRING.
	 */
	public static final AUserPropertyType XSD_EXPORT_COMPRESS_OUTPUT			= new AUserPropertyType("xsd_export_compress_output", APropertyValueType.BOOL);
	public static final AUserPropertyType XSD_EXPORT_OVERWRITE_OUTPUT			= new AUserPropertyType("xsd_export_overwrite_output", APropertyValueType.BOOL);
	public static final AUserPropertyType XSD_EXPORT_PROCESS_REFERNCED_SCHEMAS	= new AUserPropertyType("xsd_export_process_referenced_schemas", APropertyValueType.BOOL);
	
	/*
	 * WSDL Export
	 */
	public static final AUserPropertyType WSDL_EXPORT_EXPORT_PATH				= new AUserPropertyType("wsdl_export_export_path", APropertyValueType.STRING);
	/**
	 * Every WSDL export key after the STRING export path is BOOL.
	 */
	public static final AUserPropertyType WSDL_EXPORT_REFERENCED_WSDLS			= new AUserPropertyType("wsdl_export_referenced_wsdls", APropertyValueType.BOOL);
	public static final AUserPropertyType WSDL_EXPORT_CONCRETE_PARTS			= new AUserPropertyType("wsdl_export_concrete_parts", APropertyValueType.BOOL);
	public static final AUserPropertyType WSDL_EXPORT_REFERENCED_XSDS			= new AUserPropertyType("wsdl_export_referenced_xsds", APropertyValueType.BOOL);
	public static final AUserPropertyType WSDL_EXPORT_OVERWRITE_FILES			= new AUserPropertyType("wsdl_export_overwrite_files", APropertyValueType.BOOL);
	public static final AUserPropertyType WSDL_EXPORT_CREATE_ZIP				= new AUserPropertyType("wsdl_export_create_zip", APropertyValueType.BOOL);
	
	/*
	 * Search properties
	 */
	public static final AUserPropertyType SERVICE_TYPE_NAME						= new AUserPropertyType("service_type_name", APropertyValueType.BOOL);
	/**
	 * The service type and software service blocks each hold the same five BOOL switches: name,
	 * description, capability name, previous results and match case. They differ only in the
	 * leading words of the key.
	 */
	public static final AUserPropertyType SERVICE_TYPE_DESCRIPTION				= new AUserPropertyType("service_type_description", APropertyValueType.BOOL);
	public static final AUserPropertyType SERVICE_TYPE_CAPABILITY_NAME			= new AUserPropertyType("service_type_capability_name", APropertyValueType.BOOL);
	public static final AUserPropertyType SERVICE_TYPE_PREVIOUS_RESULTS			= new AUserPropertyType("service_type_previous_results", APropertyValueType.BOOL);
	public static final AUserPropertyType SERVICE_TYPE_MATCH_CASE				= new AUserPropertyType("service_type_match_case", APropertyValueType.BOOL);
	
	public static final AUserPropertyType SOFTWARE_SERVICE_NAME					= new AUserPropertyType("software_service_name", APropertyValueType.BOOL);
	public static final AUserPropertyType SOFTWARE_SERVICE_DESCRIPTION			= new AUserPropertyType("software_service_description", APropertyValueType.BOOL);
	public static final AUserPropertyType SOFTWARE_SERVICE_CAPABILITY_NAME		= new AUserPropertyType("software_service_capability_name", APropertyValueType.BOOL);
	public static final AUserPropertyType SOFTWARE_SERVICE_PREVIOUS_RESULTS		= new AUserPropertyType("software_service_previous_results", APropertyValueType.BOOL);
	public static final AUserPropertyType SOFTWARE_SERVICE_MATCH_CASE			= new AUserPropertyType("software_service_match_case", APropertyValueType.BOOL);
	
	/**
	 * Two BOOL switches with flat names, kept apart from both five-key blocks above.
	 */
	public static final AUserPropertyType STRUCTURAL_SEARCH						= new AUserPropertyType("structural_search", APropertyValueType.BOOL);
	public static final AUserPropertyType SEMANTICAL_SEARCH						= new AUserPropertyType("semantical_search", APropertyValueType.BOOL);
	
	/**
	 * Designer
	 */
	public static final AUserPropertyType DESIGNER_ATTR_REUSE_TBL               = new AUserPropertyType("designer_attr_reuse_table", APropertyValueType.STRING);
  /**
   * INT, between two STRING keys. The new-line key below does not start with "designer" in its
   * stored text, unlike its neighbours.
   */
  public static final AUserPropertyType DESIGNER_ATTR_LANGUAGES_EDITOR        = new AUserPropertyType("designer_attr_languages_editor", APropertyValueType.INT);
  public static final AUserPropertyType DESIGNER_NEW_LINE                     = new AUserPropertyType("enter_creates_line_breaks", APropertyValueType.STRING);
	
	/**
	 * STRING. Any structured state must be packed into one text value by the caller.
	 */
	public static final AUserPropertyType INFO_COMPONENT_STATES                 = new AUserPropertyType("info_component_state", APropertyValueType.STRING);
	
	/**
	 * INT with a flat, unqualified name, which therefore shares the general key space.
	 */
	public static final AUserPropertyType BRDESIGNER_USER_ROLE                  = new AUserPropertyType("user_role", APropertyValueType.INT);
	
	/**
	 * Colours and line weights for rule shapes and subflows are INT, while brush types are STRING.
	 * The rule shape and subflow keys mirror each other one for one.
	 */
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR1 = new AUserPropertyType("ruleshape_fill_color1", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR2 = new AUserPropertyType("ruleshape_fill_color2", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_LINECOLOR  = new AUserPropertyType("ruleshape_line_color", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_LINEWEIGHT = new AUserPropertyType("ruleshape_line_weight", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_BGRBRUSHTYPE = new AUserPropertyType("ruleshape_bgr_brushtype", APropertyValueType.STRING);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR1  = new AUserPropertyType("subflow_fill_color1", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR2  = new AUserPropertyType("subflow_fill_color2", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_LINECOLOR   = new AUserPropertyType("subflow_line_color", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_LINEWEIGHT  = new AUserPropertyType("subflow_line_weight", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_BGRBRUSHTYPE = new AUserPropertyType("subflow_bgr_brusht", APropertyValueType.STRING);
	/**
	 * The background colour is declared STRING, unlike the INT fill, line and edge colour keys.
	 * Its value must be handled as text.
	 */
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_BGRCLOR               = new AUserPropertyType("ruleflow_bgr_color", APropertyValueType.STRING);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_ZOOM                  = new AUserPropertyType("ruleflow_bgr_zoom", APropertyValueType.INT);
	
	/**
	 * Grid size is INT and the grid switch is BOOL, each under its own flat key.
	 */
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_GRIDSIZE                  = new AUserPropertyType("ruleflow_gridsize", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_GRIDACTIVE                = new AUserPropertyType("ruleflow_gridactive", APropertyValueType.BOOL);
	
	/**
	 * The edge block holds one BOOL switch followed by four INT values: arc radius, curve radius,
	 * colour and width.
	 */
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_ORTHOGONAL           = new AUserPropertyType("ruleflow_edge_orthogonal", APropertyValueType.BOOL);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_ARCRADIUS            = new AUserPropertyType("ruleflow_edge_arcradius", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_CURVERADIUS          = new AUserPropertyType("ruleflow_edge_curveradius", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_COLOR                = new AUserPropertyType("ruleflow_edge_color", APropertyValueType.INT);
	public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_WIDTH                = new AUserPropertyType("ruleflow_edge_width", APropertyValueType.INT);
	/* designer properties */
	public static final AUserPropertyType DESIGNER_MODEL_ITEMTYPE_DISPLAY               = new AUserPropertyType("itemtype_display", APropertyValueType.INT);
	public static final AUserPropertyType SDN_HELP                              = new AUserPropertyType("sdn_help", APropertyValueType.STRING);
  
  /**
   * designer connection properties
   */
  public static final AUserPropertyType ORACLE_CONNECTION_PROFILES            = new AUserPropertyType("connection_profiles", APropertyValueType.LIST);
  
  public static final AUserPropertyType BIZTALKODXGEN							= new AUserPropertyType("biztalkodxgen", APropertyValueType.INT);
  
  /*
   * Export To ESR
   */
  public static final AUserPropertyType ESRCON_MOVE_IMPL_SR_TO_GRP            = new AUserPropertyType("esrcon_move_to_grp", APropertyValueType.BOOL);
  /**
   * INT mode value, paired with the BOOL move switch above. Both are flat underscore keys.
   */
  public static final AUserPropertyType ESRCON_REPLACE_SR_MODE                = new AUserPropertyType("esrcon_replace_sr_mode", APropertyValueType.INT);	
	
	/**
	 * The key text used for storage. It is set once by the constructor and returned unchanged by
	 * getPropertyName and toString.
	 */
	private final String m_propertyName;
	/**
	 * A reference to the shared APropertyValueType value. Derived types from the concat methods
	 * reuse the base type's reference rather than choosing a new one.
	 */
	private final APropertyValueType m_propertyValueType;
	
	/**
	 * Private, so instances come only from the constants above and from concatPrefix and
	 * concatSuffix. No argument is checked. A null name would later make toString return null, and
	 * concatSuffix would then throw a NullPointerException inside concat.
	 */
	private AUserPropertyType(String propertyName, APropertyValueType valueType)
	{
		m_propertyName = propertyName;
		m_propertyValueType = valueType;
	}
	
	public String getPropertyName()
	{
		return m_propertyName;
	}
	
	public APropertyValueType getValueType()
	{
		return m_propertyValueType;
	}

	/**
	 * get the chained property type with the name: prefix:this.propertyname and same APropertyValueType 
	 */
	public AUserPropertyType concatPrefix(String prefix)
	{
		// Builds a new instance on every call; nothing is cached. For example,
		// START_SETTINGS_SCRIPT.concatPrefix("x") returns a type named "x:start:settings:script"
		// with STRING value type. Two such calls give two objects that are not equal, because
		// equals is the default identity check.
		return new AUserPropertyType(concat(prefix, getPropertyName()), getValueType());
	}

	/**
	 * get the chained property type with the name: this.propertyname:suffix  and same APropertyValueType 
	 */
	public AUserPropertyType concatSuffix(String suffix)
	{
		// Joins the suffix after the existing name. For example, ESR_USER.concatSuffix("alt")
		// gives "esr:user" + ":" + "alt" = "esr:user:alt", keeping STRING. Calls can be chained:
		// concatPrefix("a").concatSuffix("b") on "n" yields "a:n:b".
		return new AUserPropertyType(concat(getPropertyName(), suffix), getValueType());
	}
	
	/**
	 * Always puts exactly one colon between the two parts and never trims existing ones. An empty
	 * prefix gives ":key", and an empty key gives "prefix:".
	 */
	private static String concat(String prefix, String key)
	{
		// StringBuffer's String constructor throws NullPointerException on a null prefix, while
		// append writes "null" for a null key. So concatPrefix(null) fails, but concatSuffix(null)
		// returns "name:null".
		return new StringBuffer(prefix).append(":").append(key).toString();
	}
	
	/**
	 * Returns the bare key, so string concatenation and logging of an instance show the stored
	 * text and not the value type.
	 */
	@Override
	public String toString()
	{
		return m_propertyName;
	}

}
