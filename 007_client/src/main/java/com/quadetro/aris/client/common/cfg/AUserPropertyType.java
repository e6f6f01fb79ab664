/*
 * Defines a fixed catalogue of user-setting keys, each pairing a name string with an
 * APropertyValueType that says whether the setting holds a string, boolean, int, short or list.
 * The constructor is private, so instances come only from the public static final constants and
 * from concatPrefix and concatSuffix. Those two methods derive a new key by joining text to an
 * existing name with a colon, and the new key keeps the original value type. Instances hold two
 * final fields and nothing else, so they never change after construction. The class does not
 * override equals or hashCode, so two keys built separately with the same name are different
 * objects; comparing getPropertyName() results is what matches them.
 */
package com.quadetro.aris.client.common.cfg;

/**
 * Acts as a hand-written enumeration of setting keys, and callers pass the shared constant objects
 * around. Unlike a Java enum, it offers no values() list, no ordinal and no lookup by string.
 * Mapping a stored name back to its constant therefore means comparing getPropertyName() against
 * the constants one at a time.
 */
public class AUserPropertyType {

    /**
     * Layout state is held under one STRING key, so whatever structure the layout has must be
     * packed into a single text value by the code that writes it and parsed back by the code that
     * reads it. This class carries only the key name and its type.
     */
    public static final AUserPropertyType JIDE_LAYOUT_DATA = new AUserPropertyType("jide:layout", APropertyValueType.STRING);

    /**
     * Most names from here on are built from segments joined by a colon, which is also the
     * separator that concat inserts. For example, concatSuffix("x") on a key named bo:dbname gives
     * bo:dbname:x, and concatPrefix("x") gives x:bo:dbname. The quoted text is what
     * getPropertyName and toString return, so changing even one letter of it produces a different
     * key for any code that stores or finds values by that string. The constant's Java name, by
     * contrast, can be renamed without changing the key.
     */
    public static final AUserPropertyType ARIS_DATABASE        = new AUserPropertyType("aris:dbname", APropertyValueType.STRING);
    /**
     * The user, password and use-login-data keys form one set of login details. The ESR_ and BO_
     * blocks further down repeat the same set under their own first segments, so each set is
     * stored and read on its own.
     */
    public static final AUserPropertyType ARIS_USER            = new AUserPropertyType("aris:user", APropertyValueType.STRING);
    /**
     * Passwords are typed STRING like any other text setting. This class holds only the key and
     * the type, so how the value itself is kept, encoded or shown is decided entirely by the code
     * that reads and writes it.
     */
    public static final AUserPropertyType ARIS_PASSWORD        = new AUserPropertyType("aris:password", APropertyValueType.STRING);
    /**
     * Language and country are two separate STRING keys rather than one combined value. A reader
     * that needs both must fetch both, and as far as this class is concerned either can exist
     * without the other.
     */
    public static final AUserPropertyType ARIS_DBLANGUAGE      = new AUserPropertyType("aris:langid", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_DBLANGCOUNTRY   = new AUserPropertyType("aris:langcountry", APropertyValueType.STRING);
    /**
     * The filter is recorded twice, as an id under filterid and as a display name under
     * filtername, both typed STRING. Nothing here keeps the two in step, so code that updates one
     * has to write the other itself if they are to match.
     */
    public static final AUserPropertyType ARIS_FILTERGUID      = new AUserPropertyType("aris:filterid", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_FILTERNAME      = new AUserPropertyType("aris:filtername", APropertyValueType.STRING);
    /**
     * Typed BOOL. Nothing in this class checks a stored value against the declared type. The type
     * only takes effect where other code calls getValueType() to decide how to read or write the
     * value.
     */
    public static final AUserPropertyType ARIS_USE_LOGIN_DATA  = new AUserPropertyType("aris:uselogindata", APropertyValueType.BOOL);
    /**
     * This key and the next four use three colon-separated segments, with the middle one naming an
     * account and password as the last. A further concatSuffix("x") would add a fourth segment,
     * giving a name that ends in password:x.
     */
    public static final AUserPropertyType ARIS_DBADMIN_PASSWORD = new AUserPropertyType("aris:dbamin:password", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_CONFIGADMIN_PASSWORD = new AUserPropertyType("aris:configadmin:password", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_SCRIPTADMIN_PASSWORD = new AUserPropertyType("aris:scriptadmin:password", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_BUSINESSPUBLISHER_PASSWORD = new AUserPropertyType("aris:businesspublisher:password", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_UMC_PASSWORD = new AUserPropertyType("aris:umc:password", APropertyValueType.STRING);
    /**
     * Interface locale and method locale are kept as two independent pairs of language and country
     * keys, four keys in all. Writing one pair leaves the other pair untouched.
     */
    public static final AUserPropertyType ARIS_INTERFACE_LOCALE           = new AUserPropertyType("aris:interfacelocale", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_INTERFACE_LOCALE_COUNTRY   = new AUserPropertyType("aris:interfacelocalecountry", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_METHOD_LOCALE              = new AUserPropertyType("aris:methodlocale", APropertyValueType.STRING);
    public static final AUserPropertyType ARIS_METHOD_LOCALE_COUNTRY      = new AUserPropertyType("aris:methodlocalecountry", APropertyValueType.STRING);
    /**
     * The three log settings use three different value types: BOOL for the on/off switch, INT for
     * the age and STRING for the path. A reader that chooses its parsing from getValueType()
     * therefore takes a different route for each of them.
     */
    public static final AUserPropertyType ARIS_CLIENT_DEBUG_LOG     = new AUserPropertyType("aris:logclientdebug", APropertyValueType.BOOL);
    public static final AUserPropertyType ARIS_CLIENT_MAX_LOG_AGE   = new AUserPropertyType("aris:maxlogage", APropertyValueType.INT);
    public static final AUserPropertyType ARIS_CLIENT_LOG_PATH      = new AUserPropertyType("aris:logpath", APropertyValueType.STRING);
    /**
     * The model and object filter switches are BOOL keys with two segments, separate from the
     * filterid and filtername keys above, which hold text.
     */
    public static final AUserPropertyType ARIS_FILTER_MODEL        	= new AUserPropertyType("aris:modelfilter", APropertyValueType.BOOL);
    public static final AUserPropertyType ARIS_FILTER_OBJECT      	= new AUserPropertyType("aris:objectfilter", APropertyValueType.BOOL);
    /**
     * Declared INT, so a reader going by getValueType() expects a value that fits in a Java int.
     * The unit of the number is not set by this class.
     */
    public static final AUserPropertyType ARIS_SERVER_TIMEOUT       = new AUserPropertyType("aris:servertimeout", APropertyValueType.INT);
    
    /**
     * From here on, several names have no colon segment at all and are single words such as key,
     * name and lastpath. Short flat names like these share one space with every other unprefixed
     * key. Any other key given the same text would address the same stored value wherever lookup
     * is done by name.
     */
    public static final AUserPropertyType LICENSEKEY = new AUserPropertyType("key", APropertyValueType.STRING);
    public static final AUserPropertyType LICENSEKEY_SETUP = new AUserPropertyType("setup_key", APropertyValueType.STRING);
    /**
     * lastcheck is typed STRING, so whatever moment it records is text whose format is chosen by
     * the code that writes it.
     */
    public static final AUserPropertyType LAST_CHECK = new AUserPropertyType("lastcheck", APropertyValueType.STRING);
    public static final AUserPropertyType LAST_PATH = new AUserPropertyType("lastpath", APropertyValueType.STRING);
    public static final AUserPropertyType FRAMEBOUNDS = new AUserPropertyType("framebounds", APropertyValueType.STRING);
    public static final AUserPropertyType LAST_SERVER = new AUserPropertyType("lastserver", APropertyValueType.STRING);
    /**
     * These two keys are typed LIST, so one name stands for several values. The name carries no
     * index, and the splitting and ordering of entries are left to the code that reads
     * getValueType().
     */
    public static final AUserPropertyType SERVER_NAME = new AUserPropertyType("name", APropertyValueType.LIST);
    public static final AUserPropertyType ESR_SERVERS = new AUserPropertyType("esrname", APropertyValueType.LIST);
    
    /**
     * This block repeats the user, password, login-data, filter and language settings of the first
     * block under the esr first segment. The two sets are therefore separate keys whose value
     * types match one for one.
     */
    public static final AUserPropertyType ESR_USER = new AUserPropertyType("esr:user", APropertyValueType.STRING);
    public static final AUserPropertyType ESR_PASSWORD = new AUserPropertyType("esr:password", APropertyValueType.STRING);
    public static final AUserPropertyType ESR_USE_LOGIN_DATA = new AUserPropertyType("esr:uselogindata", APropertyValueType.BOOL);
    public static final AUserPropertyType ESR_FILTERNAME = new AUserPropertyType("esr:filtername", APropertyValueType.STRING);
    public static final AUserPropertyType ESR_DBLANGUAGE = new AUserPropertyType("esr:langid", APropertyValueType.STRING);
    public static final AUserPropertyType ESR_DBLANGCOUNTRY = new AUserPropertyType("esr:langcountry", APropertyValueType.STRING);
    public static final AUserPropertyType ESR_FILTERGUID = new AUserPropertyType("esr:filterid", APropertyValueType.STRING);
    
    /**
     * The BO_ block is a third copy of the database, user, password and login-data settings, each
     * under the bo first segment. It is kept apart from both earlier sets.
     */
    public static final AUserPropertyType BO_DATABASE          = new AUserPropertyType("bo:dbname", APropertyValueType.STRING);
    public static final AUserPropertyType BO_USER              = new AUserPropertyType("bo:user", APropertyValueType.STRING);
    public static final AUserPropertyType BO_PASSWORD          = new AUserPropertyType("bo:password", APropertyValueType.STRING);
    public static final AUserPropertyType BO_USE_LOGIN_DATA    = new AUserPropertyType("bo:uselogindata", APropertyValueType.BOOL);
    /**
     * Shares its last two segments with ARIS_DBADMIN_PASSWORD, so the two names differ only in
     * their first segment. concatPrefix cannot turn one into the other, because it adds a segment
     * instead of replacing one.
     */
    public static final AUserPropertyType BO_DBADMIN_PASSWORD  = new AUserPropertyType("bo:dbamin:password", APropertyValueType.STRING);
    /**
     * Data merge and structure merge each have a BOOL switch and an INT mode, while the mapping
     * setting two lines down has only a mode. Names here reach three segments, for example
     * bo:bomerge:datamergemode. Which integers count as valid modes is not fixed by this class.
     */
    public static final AUserPropertyType BO_MERGE_IS_DATA_MERGE  = new AUserPropertyType("bo:bomerge:isdatamerge", APropertyValueType.BOOL);
    public static final AUserPropertyType BO_MERGE_DATA_MERGE_MODE  = new AUserPropertyType("bo:bomerge:datamergemode", APropertyValueType.INT);
    public static final AUserPropertyType BO_MERGE_IS_STRUCTURE_MERGE  = new AUserPropertyType("bo:bomerge:isstructuremerge", APropertyValueType.BOOL);
    public static final AUserPropertyType BO_MERGE_STRUCTURE_MERGE_MODE  = new AUserPropertyType("bo:bomerge:structuremergemode", APropertyValueType.INT);
    public static final AUserPropertyType BO_MERGE_MAPPING_MODE = new AUserPropertyType("bo:bomerge:mappingmerge", APropertyValueType.INT);
    
    /**
     * Start settings use three segments, start:settings:name. The output path and output file name
     * are stored separately as STRING keys, so a full output location has to be assembled from
     * both by the code that uses them.
     */
    public static final AUserPropertyType START_SETTINGS_CATEGORY = new AUserPropertyType("start:settings:category", APropertyValueType.STRING);
    public static final AUserPropertyType START_SETTINGS_SCRIPT = new AUserPropertyType("start:settings:script", APropertyValueType.STRING);
    public static final AUserPropertyType START_SETTINGS_SHOWRESULT = new AUserPropertyType("start:settings:showresult", APropertyValueType.BOOL);
    public static final AUserPropertyType START_SETTINGS_OUTPUTPATH = new AUserPropertyType("start:settings:outputpath", APropertyValueType.STRING);
    /**
     * The output format is an INT, so the chosen format is stored as a number and not as its text
     * label.
     */
    public static final AUserPropertyType START_SETTINGS_OUTPUTFORMAT = new AUserPropertyType("start:settings:outputformat", APropertyValueType.INT);
    public static final AUserPropertyType START_SETTINGS_OUTPUTFILENAME = new AUserPropertyType("start:settings:outputfilename", APropertyValueType.STRING);
    /**
     * The three semantic-check options are independent BOOL switches with their own keys, so any
     * combination of them can be stored.
     */
    public static final AUserPropertyType START_SETTINGS_INFOMARKS = new AUserPropertyType("start:settings:semcheckinfomarks", APropertyValueType.BOOL);
    public static final AUserPropertyType START_SETTINGS_PROPOSALS = new AUserPropertyType("start:settings:semcheckproposals", APropertyValueType.BOOL);
    public static final AUserPropertyType START_SETTINGS_STATISTICS = new AUserPropertyType("start:settings:semcheckstatistics", APropertyValueType.BOOL);
    
    /**
     * Three mix-attribute switches exist under different names: options:mixattributes here, and
     * merge:MixAttributes and xmlimport:mixattributes further down. Each is its own key, so
     * setting one does nothing to the other two through this class.
     */
    public static final AUserPropertyType CONSOLIDATION_OPTIONS_MIXATTRIBUTES = new AUserPropertyType("options:mixattributes", APropertyValueType.BOOL);
    public static final AUserPropertyType CONSOLIDATION_OPTIONS_MULTIPLECXNS = new AUserPropertyType("options:multiplecxns", APropertyValueType.BOOL);
    /**
     * Typed INT, so redundancy handling is stored as a numeric choice.
     */
    public static final AUserPropertyType CONSOLIDATION_OPTIONS_REDUNDANDHANDLING = new AUserPropertyType("options:redundanthandling", APropertyValueType.INT);

    /**
     * Typed LIST, so the stored value is several entries under the single name clientmacros.
     */
    public static final AUserPropertyType CLIENTMACROS = new AUserPropertyType("clientmacros", APropertyValueType.LIST);
    
    /**
     * These three names end in a colon, which reads as a prefix for a longer key. Passing one to
     * concatSuffix adds a second colon, so DIALOG_KEY.concatSuffix("main") yields dialog::main.
     * Appending text directly with getPropertyName() + "main" yields dialog:main instead. The two
     * ways of building a key therefore do not produce the same string.
     */
    public static final AUserPropertyType DIALOG_KEY = new AUserPropertyType("dialog:", APropertyValueType.STRING);
    /**
     * A name test using startsWith("dialog:") does not match keys built from this prefix, because
     * the character after dialog here is f and not a colon. The two families stay apart under that
     * test.
     */
    public static final AUserPropertyType DIALOGFACTORY_KEY = new AUserPropertyType("dialogfactory:", APropertyValueType.STRING);
    public static final AUserPropertyType OPTIONSDIALOG_KEY = new AUserPropertyType("optionsdialog:", APropertyValueType.STRING);
    
    /**
     * The next-start and tips-id settings are kept once per front end, under the designer and
     * architect first segments, so the same setting can hold different values for each.
     */
    public static final AUserPropertyType HOME_NEXT_START_KEY_DESIGNER = new AUserPropertyType("designer:home:nextstart", APropertyValueType.STRING);
    public static final AUserPropertyType HOME_NEXT_START_KEY_ARCHITECT = new AUserPropertyType("architect:home:nextstart", APropertyValueType.STRING);
    public static final AUserPropertyType HOME_HELP_TIPS_ID_DESIGNER = new AUserPropertyType("designer:home:tipsid", APropertyValueType.STRING);
    public static final AUserPropertyType HOME_HELP_TIPS_ID_ARCHITECT = new AUserPropertyType("architect:home:tipsid", APropertyValueType.STRING);
    /**
     * The three history keys are LIST typed, so each holds several entries under one name. The
     * number of entries kept and their order are not set by this class.
     */
    public static final AUserPropertyType HOME_MODELHISTORY_KEY = new AUserPropertyType("modelhistory", APropertyValueType.LIST);
    public static final AUserPropertyType HOME_DATABASEHISTORY_KEY = new AUserPropertyType("databasehistory", APropertyValueType.LIST);
    public static final AUserPropertyType HOME_TASKHISTORY_KEY = new AUserPropertyType("taskhistory", APropertyValueType.LIST);
    
    // Model generator options
    public static final AUserPropertyType MODGEN_MULTIPLE_OCCS = new AUserPropertyType("multipleOccs", APropertyValueType.BOOL);
    /**
     * The model generator keys use plain camelCase words with no segment. The expand depth is an
     * INT count, while the other flags in this block are BOOL.
     */
    public static final AUserPropertyType MODGEN_EXPAND_MODEL_DEPTH = new AUserPropertyType("expandModelDepth", APropertyValueType.INT);
    public static final AUserPropertyType MODGEN_CXN_WITH_OCCS = new AUserPropertyType("onlyCxnsWithOccs", APropertyValueType.BOOL);
    public static final AUserPropertyType MODGEN_OPTIMIZE = new AUserPropertyType("optimize", APropertyValueType.BOOL);
    /**
     * Typed SHORT while the plain expand depth above is INT. A reader that follows getValueType()
     * therefore parses this value into the narrower short range, -32768 to 32767.
     */
    public static final AUserPropertyType MODGEN_EXPAND_MODEL_DEPTH_PROCESS = new AUserPropertyType("expandModelDepthProcess", APropertyValueType.SHORT);
    public static final AUserPropertyType MODGEN_INPUT_CXNS = new AUserPropertyType("inputCxns", APropertyValueType.BOOL);
    /**
     * Typed BOOL, so this key holds an on/off switch rather than a count, whatever its constant
     * name suggests.
     */
    public static final AUserPropertyType MODGEN_LINK_DEPTH = new AUserPropertyType("objDefLinkDepth", APropertyValueType.BOOL);
    
    // Model compare options
    public static final AUserPropertyType MODCOMP_MODEL_PROPERTY = new AUserPropertyType("modelProperty", APropertyValueType.BOOL);
    /**
     * The compare flags are all BOOL and use flat camelCase names. They share the unprefixed name
     * space with the generator keys above and with every other key that has no segment.
     */
    public static final AUserPropertyType MODCOMP_ITEM_EXISTING_IN_FIRST_MODEL = new AUserPropertyType("itemExistingOnlyInFirstModel", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_ITEM_EXISTING_IN_SECOND_MODEL = new AUserPropertyType("itemExistingOnlyInSecondModel", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_MODIFIED_ITEM_EXISTING_IN_BOTH_MODEL = new AUserPropertyType("modifiedItemExistingInBothModel", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_OBJECT_DEFINITION = new AUserPropertyType("objectDefinition", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_OBJECT_OCCURRENCES = new AUserPropertyType("objectOccurrences", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_OBJECT_APPEARENCE = new AUserPropertyType("objectAppearence", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_OBJECT_POSITIONSIZE = new AUserPropertyType("objectPositionSize", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_OBJECT_ATTRIBUTE_PLACEMENTS = new AUserPropertyType("objectAttributePlacements", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_CONNECTION_DEFINITION = new AUserPropertyType("connectionDefinition", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_CONNECTION_OCCURRENCES = new AUserPropertyType("connectionOccurrences", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_CONNECTION_APPEARENCE = new AUserPropertyType("connectionAppearence", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_CONNECTION_CONNECTION_POINT = new AUserPropertyType("connectionConnectionPoint", APropertyValueType.BOOL);
    /**
     * The stored text is the quoted string exactly as it stands. Lookups go by that string, so the
     * constant name can change freely, but the quoted spelling cannot change without turning this
     * into a different key.
     */
    public static final AUserPropertyType MODCOMP_CONNECTION_ATTRIBUTE_PLACEMENTS = new AUserPropertyType("connectionAttributePlacemenst", APropertyValueType.BOOL);
    /**
     * Graphic objects, embedded objects and free-form texts each have their own BOOL flag, so a
     * comparison can include or leave out each kind on its own.
     */
    public static final AUserPropertyType MODCOMP_GFX_OBJECTS = new AUserPropertyType("gfxObjects", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_OLE_OBJECTS = new AUserPropertyType("oleObjects", APropertyValueType.BOOL);
    public static final AUserPropertyType MODCOMP_FREEFORM_TEXTS = new AUserPropertyType("freeformText", APropertyValueType.BOOL);
    
    
    // Converter properties
    public static final AUserPropertyType CONVERTER_TARGET_DBSERVER_NAME = new AUserPropertyType("converter:targetDbServername", APropertyValueType.STRING);
    /**
     * Target and source each get a server name and three administrator passwords in matching
     * order. Every target key therefore has a source twin that differs only in the word target or
     * source after converter:.
     */
    public static final AUserPropertyType CONVERTER_TARGET_DBADMIN_PASSWORD = new AUserPropertyType("converter:targetDbAdminPasswd", APropertyValueType.STRING);
    public static final AUserPropertyType CONVERTER_TARGET_CONFIGDBADMIN_PASSWORD = new AUserPropertyType("converter:targetConfigDbAdminPasswd", APropertyValueType.STRING);
    public static final AUserPropertyType CONVERTER_TARGET_SCRIPTADMIN_PASSWORD = new AUserPropertyType("converter:targetScriptAdminPasswd", APropertyValueType.STRING);
    public static final AUserPropertyType CONVERTER_SOURCE_DBSERVER_NAME = new AUserPropertyType("converter:sourceDbServername", APropertyValueType.STRING);
    public static final AUserPropertyType CONVERTER_SOURCE_DBADMIN_PASSWORD = new AUserPropertyType("converter:sourceDbAdminPasswd", APropertyValueType.STRING);
    public static final AUserPropertyType CONVERTER_SOURCE_CONFIGDBADMIN_PASSWORD = new AUserPropertyType("converter:sourceConfigDbAdminPasswd", APropertyValueType.STRING);
    public static final AUserPropertyType CONVERTER_SOURCE_SCRIPTADMIN_PASSWORD = new AUserPropertyType("converter:sourceScriptAdminPasswd", APropertyValueType.STRING);
    /**
     * Typed INT, so the config-settings choice is stored as a number.
     */
    public static final AUserPropertyType CONVERTER_CONFIG_SETTINGS = new AUserPropertyType("converter:configSettings", APropertyValueType.INT);
    /**
     * The source system version is typed STRING, so it is kept as text and not split into numeric
     * parts.
     */
    public static final AUserPropertyType CONVERTER_SOURCE_SYSTEM_VERSION = new AUserPropertyType("converter:sourceSystemVersion", APropertyValueType.STRING);
    public static final AUserPropertyType CONVERTER_CONVERT_SCRIPT = new AUserPropertyType("converter:convertScript", APropertyValueType.INT);
    /**
     * Overwriting scripts and importing the config database are separate BOOL switches, so one can
     * be set without the other.
     */
    public static final AUserPropertyType CONVERTER_OVERWRITE_SCRIPTS = new AUserPropertyType("converter:overwriteScripts", APropertyValueType.BOOL);
    public static final AUserPropertyType CONVERTER_IMPORT_CONFIG_DB = new AUserPropertyType("converter:importConfigDb", APropertyValueType.BOOL);
        
    // Merge properties
    public static final AUserPropertyType MERGE_MIX_ATTRIBUTES = new AUserPropertyType("merge:MixAttributes", APropertyValueType.BOOL);
    /**
     * Merge names use capitalised words after the colon, and case is part of the name. Under
     * String equality, merge:modelsourcewins in lower case would be a different key from
     * merge:ModelSourceWins.
     */
    public static final AUserPropertyType MERGE_MODEL_SOURCE_WINS = new AUserPropertyType("merge:ModelSourceWins", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_CXN_SOURCE_WINS = new AUserPropertyType("merge:CxnDefSourceWins", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_OBJDEF_SOURCE_WINS = new AUserPropertyType("merge:ObjDefSourceWins", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_FONTS_SOURCE_WINS = new AUserPropertyType("merge:FontsSourceWins", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_USER_SOURCE_WINS = new AUserPropertyType("merge:UserSourceWins", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_USERGROUP_SOURCE_WINS = new AUserPropertyType("merge:UserGroupSourceWins", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_MIX_USER_RELATIONS = new AUserPropertyType("merge:MixUserRelations", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_DETAILED_PROTOCOL = new AUserPropertyType("merge:DetailedProtocol", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_PREVIEW_ONLY = new AUserPropertyType("merge:PreviewOnly", APropertyValueType.BOOL);
    /**
     * Typed SHORT, like the process expand depth in the generator block, so its value lies in the
     * short range.
     */
    public static final AUserPropertyType MERGE_MODEL_DEPTH = new AUserPropertyType("merge:ModelDepth", APropertyValueType.SHORT);
    /**
     * Typed BOOL, so the stored mode can take only two states.
     */
    public static final AUserPropertyType MERGE_MODE = new AUserPropertyType("merge:MergeMode", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_OVERWRITE_EXISTING_PROTOCOL = new AUserPropertyType("merge:MergeOverwriteExisting", APropertyValueType.BOOL);
    /**
     * The protocol file name is typed STRING and is paired with the overwrite-existing flag two
     * lines up. Together they describe where the protocol goes and whether an existing file is
     * replaced.
     */
    public static final AUserPropertyType MERGE_PROTOCOL_FILE_NAME = new AUserPropertyType("merge:MergeProtoFile", APropertyValueType.STRING);
    public static final AUserPropertyType MERGE_SUBGROUPS_INCLUDED = new AUserPropertyType("merge:SubGroupsIncluded", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_ASSIGNMENT_CONSIDER_BORDER_ELEMENTS = new AUserPropertyType("merge:AssignmentConsiderBorderElements", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_CONNECTION_CONSIDER_BORDER_ELEMENTS = new AUserPropertyType("merge:ConnectionConsiderBorderElements", APropertyValueType.BOOL);
    public static final AUserPropertyType MERGE_CONSIDER_SOURCE_GROUP_PATH = new AUserPropertyType("merge:ConsiderSourceGroupPath", APropertyValueType.BOOL);
    
    // Copy properties
    public static final AUserPropertyType COPY_GET_LOGFILE = new AUserPropertyType("merge:GetCopyLogfile", APropertyValueType.BOOL);
    /**
     * Although grouped as copy settings, these names use the merge: first segment. A caller that
     * collects keys by that first segment would pick up these three along with the merge block.
     */
    public static final AUserPropertyType COPY_LOGFILE_NAME = new AUserPropertyType("merge:CopyLogfileName", APropertyValueType.STRING);
    public static final AUserPropertyType COPY_OVERWRITE_LOGFILE = new AUserPropertyType("merge:CopyOverwriteLogfile", APropertyValueType.BOOL);
    
    // XML export and import
    public static final AUserPropertyType XMLEXPORT_SIMPLE_EXPORT = new AUserPropertyType("xmlexport:simpleexport", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLEXPORT_EXPORT_USERS = new AUserPropertyType("xmlexport:exportusers", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLEXPORT_EXPORT_GROUPPATHS = new AUserPropertyType("xmlexport:exportgrouppaths", APropertyValueType.BOOL);
    /**
     * The hierarchy and relation depths are INT, so each holds a whole-number depth.
     */
    public static final AUserPropertyType XMLEXPORT_HIERARCHY_DEPTH = new AUserPropertyType("xmlexport:hierarchydepth", APropertyValueType.INT);
    public static final AUserPropertyType XMLEXPORT_RELATION_DEPTH = new AUserPropertyType("xmlexport:relationdepth", APropertyValueType.INT);
    /**
     * Typed LIST, so the languages of the last export are several entries stored under one name.
     */
    public static final AUserPropertyType XMLEXPORT_LAST_EXPORT_LANG = new AUserPropertyType("xmlexport:lastexportlanguages", APropertyValueType.LIST);
    public static final AUserPropertyType XMLEXPORT_ZIP_EXPORTFILE = new AUserPropertyType("xmlexport:zipexportfile", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLEXPORT_OVERWRITE_EXISTING = new AUserPropertyType("xmlexport:overwriteexisting", APropertyValueType.BOOL);
    /**
     * The last export file name is a single STRING path. It is separate from the zip and overwrite
     * switches above, which decide how that file is written.
     */
    public static final AUserPropertyType XMLEXPORT_LAST_EXPORT_FILE = new AUserPropertyType("xmlexport:lastexportfilename", APropertyValueType.STRING);
    public static final AUserPropertyType XMLEXPORT_SHOW_EXPORTRESULT = new AUserPropertyType("xmlexport:showexportresult", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLEXPORT_SYNCH_MODE = new AUserPropertyType("xmlexport:synchmode", APropertyValueType.BOOL);
    
    /**
     * Import, check-and-import and stop-on-error are three separate BOOL keys. This class does not
     * make them mutually exclusive, so any pattern of true and false values can be stored.
     */
    public static final AUserPropertyType XMLIMPORT_IMPORT = new AUserPropertyType("xmlimport:import", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_CHECK_AND_IMPORT = new AUserPropertyType("xmlimport:checkandimport", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_STOP_ON_ERROR = new AUserPropertyType("xmlimport:stoponerror", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_MIX_ATTRIBUTES = new AUserPropertyType("xmlimport:mixattributes", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_CONSIDER_GROUPPATH = new AUserPropertyType("xmlimport:alwaysconsidergrouppath", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_RESOLVE_GROUPBYGUID = new AUserPropertyType("xmlimport:resolvegroupbyguid", APropertyValueType.BOOL);
    /**
     * The import synch mode is a separate key from xmlexport:synchmode above, so export and import
     * each keep their own setting.
     */
    public static final AUserPropertyType XMLIMPORT_SYNCH_MODE = new AUserPropertyType("xmlimport:synchmode", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_FONT_SOURCE_WINS = new AUserPropertyType("xmlimport:sourceFontWins", APropertyValueType.BOOL);
    /**
     * These names have three segments in lower case, unlike the capitalised merge:ModelSourceWins
     * family. Import merge choices and stand-alone merge choices are therefore stored apart even
     * where the words match.
     */
    public static final AUserPropertyType XMLIMPORT_MERGE_MODEL_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:modelsourcewins", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_MERGE_OBJDEF_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:objdefsourcewins", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_MERGE_CXNDEF_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:cxndefsourcewins", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_MERGE_USER_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:usersourcewins", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_MERGE_USERGROUP_SOURCE_WINS = new AUserPropertyType("xmlimport:merge:usergroupsourcewins", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_MERGE_MIX_USER_RELATIONS = new AUserPropertyType("xmlimport:merge:mixuserrelations", APropertyValueType.BOOL);
    public static final AUserPropertyType XMLIMPORT_SHOW_IMPORTRESULT = new AUserPropertyType("xmlimport:showimportresult", APropertyValueType.BOOL);
    
    // UML settings
    public static final AUserPropertyType UML_OPTION_ADD_ELEMENTS_TO_ROOT = new AUserPropertyType("uml:add_elements_to_root", APropertyValueType.BOOL);
    public static final AUserPropertyType UML_OPTION_CONSISTENCY_CHECKS = new AUserPropertyType("uml:consistency_checks", APropertyValueType.BOOL);
    
    /**
     * Typed LIST, so templates are kept as several entries under the single flat name
     * templatesForModel.
     */
    public static final AUserPropertyType ARIS_TEMPLATE_FOR_MODELTYPE = new AUserPropertyType("templatesForModel", APropertyValueType.LIST);
    
    /**
     * Typed LIST under the layout segment, so the configured layout entries are held as several
     * values under one name.
     */
    public static final AUserPropertyType LAYOUT_CONFIGURED_ALGORYTHMS = new AUserPropertyType("layout:configuredAlgorythms", APropertyValueType.LIST);
    
    // Server access
    public static final AUserPropertyType SERVERACCESS_USE_PROXY = new AUserPropertyType("use_proxy", APropertyValueType.BOOL);
    /**
     * The proxy host is STRING and its port INT. The client proxy block further down stores its
     * port as STRING, so a reader that follows getValueType() handles the two ports in different
     * ways.
     */
    public static final AUserPropertyType SERVERACCESS_PROXY_HOST = new AUserPropertyType("proxy_server", APropertyValueType.STRING);
    public static final AUserPropertyType SERVERACCESS_PROXY_PORT = new AUserPropertyType("proxy_port", APropertyValueType.INT);
    public static final AUserPropertyType SERVERACCESS_PROXY_USER = new AUserPropertyType("proxy_user", APropertyValueType.STRING);
    /**
     * The proxy user and password are STRING keys like any other text setting. Their handling is
     * left to the code that reads and writes them.
     */
    public static final AUserPropertyType SERVERACCESS_PROXY_PASSWORD = new AUserPropertyType("proxy_password", APropertyValueType.STRING);
    /**
     * The SSL switch and the SSL port are separate from the proxy switch and port, so each
     * connection mode keeps its own number.
     */
    public static final AUserPropertyType SERVERACCESS_USE_SSL = new AUserPropertyType("use_ssl", APropertyValueType.BOOL);
    public static final AUserPropertyType SERVERACCESS_SSL_PORT = new AUserPropertyType("ssl_port", APropertyValueType.INT);
    
    /**
     * These two keys use the esr first segment of the block near the top although they are
     * declared here. Any grouping by first segment still places them with that block.
     */
    public static final AUserPropertyType ESR_SERVER_NAME = new AUserPropertyType("esr:servername", APropertyValueType.STRING);
    public static final AUserPropertyType ESR_SERVER_PORT = new AUserPropertyType("esr:serverport", APropertyValueType.INT);
    
    /**
     * These names are flat, capitalised run-together words with no colon. Case counts in String
     * comparison, so their exact capitalisation is part of each key.
     */
    public static final AUserPropertyType PERSISTENCEKEY_TABLE_DATABASE_USER = new AUserPropertyType("PersistencekeyTableDatabaseUser", APropertyValueType.STRING);
    public static final AUserPropertyType PERSISTENCEKEY_TABLE_DATABASE_LANGUAGE = new AUserPropertyType("PersistencekeyTableDatabaseLanguage", APropertyValueType.STRING);
    public static final AUserPropertyType PERSISTENCEKEY_TABLE_DATABASE_FONT = new AUserPropertyType("PersistencekeyTableDatabaseFont", APropertyValueType.STRING);
    
    // Text search
    public static final AUserPropertyType TEXTSEARCH_CASE_SENSITIVE = new AUserPropertyType("textsearch:CaseSensitive", APropertyValueType.BOOL);
    /**
     * The text search options are BOOL switches under the textsearch segment, and each one is
     * stored independently.
     */
    public static final AUserPropertyType TEXTSEARCH_IGNORE_DELIMITERS = new AUserPropertyType("textsearch:IgnoreDelimiters", APropertyValueType.BOOL);
    public static final AUserPropertyType TEXTSEARCH_INCLUDE_SUB_DIRS = new AUserPropertyType("textsearch:IncludeSubDirs", APropertyValueType.BOOL);
    public static final AUserPropertyType TEXTSEARCH_MATCH_PATTERN = new AUserPropertyType("textsearch:MatchPattern", APropertyValueType.BOOL);
    /**
     * Sub-directory inclusion for query search has its own querysearch first segment. It is a
     * different key from textsearch:IncludeSubDirs just above, so the two searches keep separate
     * choices.
     */
    public static final AUserPropertyType QUERYSEARCH_INCLUDE_SUB_DIRS = new AUserPropertyType("querysearch:IncludeSubDirs", APropertyValueType.BOOL);
    /**
     * The attribute settings are one STRING value, and the AND rule is a separate BOOL. Any list
     * of attributes therefore has to be encoded into that single text by the writer.
     */
    public static final AUserPropertyType TEXTSEARCH_ATTRIBUTE_SETTINGS = new AUserPropertyType("textsearch:AttributeSettings", APropertyValueType.STRING);
    public static final AUserPropertyType TEXTSEARCH_ATTRIBUTE_SETTINGS_RULE_AND = new AUserPropertyType("textsearch:AttributeSettingsRuleAnd", APropertyValueType.BOOL);
    public static final AUserPropertyType TEXTSEARCH_ALL_TEXT_ATTRIBUTES = new AUserPropertyType("textsearch:AllTextAttributes", APropertyValueType.BOOL);
    public static final AUserPropertyType TEXTSEARCH_ALL_TEXT_ATTRIBUTES_VALUE = new AUserPropertyType("textsearch:AllTextAttributesValue", APropertyValueType.STRING);
    /**
     * Result column positions are held as one STRING, so any sequence of positions is packed into
     * text by whichever code stores it.
     */
    public static final AUserPropertyType TEXTSEARCH_RESULT_COLUMN_POSITIONS = new AUserPropertyType("textsearch:ResultColumnPositions", APropertyValueType.STRING);
    /**
     * Typed INT, so the maximum result count is a whole number within int range.
     */
    public static final AUserPropertyType TEXTSEARCH_MAXIMUM_RESULTS = new AUserPropertyType("textsearch:MaximumResults", APropertyValueType.INT);
    
    // DMS search
    public static final AUserPropertyType DMS_SEARCH_MAXIMUM_RESULTS = new AUserPropertyType("dmssearch:MaximumResults", APropertyValueType.INT);
    /**
     * The filename history is typed STRING, unlike the LIST history keys elsewhere, so several
     * past entries, if kept here, must share one text value.
     */
    public static final AUserPropertyType DMS_SEARCH_FILENAME_HISTORY = new AUserPropertyType("dmssearch:FilenameHistory", APropertyValueType.STRING);
    public static final AUserPropertyType DMS_SEARCH_DMS_SYSTEM = new AUserPropertyType("dmssearch:DMS_System", APropertyValueType.BOOL);    
    public static final AUserPropertyType DMS_SEARCH_SEARCH_TYPE = new AUserPropertyType("dmssearch:SearchType", APropertyValueType.STRING);
    public static final AUserPropertyType DMS_SEARCH_SEARCH_SHOW_PATTERN_INFO = new AUserPropertyType("dmssearch:ShowPatternInfo", APropertyValueType.BOOL);
    
    // Client proxy
    public static final AUserPropertyType USE_CLIENTPROXY = new AUserPropertyType("useclientproxy", APropertyValueType.BOOL);
    /**
     * The client proxy keys use flat underscore names and are separate from the proxy_server and
     * proxy_port keys in the server access block.
     */
    public static final AUserPropertyType CLIENTPROXY_HOST = new AUserPropertyType("clientproxy_host", APropertyValueType.STRING);
    /**
     * Typed STRING, so this port is stored as text, while the server access proxy port above is
     * INT.
     */
    public static final AUserPropertyType CLIENTPROXY_PORT = new AUserPropertyType("clientproxy_port", APropertyValueType.STRING);
    
    // BMC-Export
    public static final AUserPropertyType BMC_CMDB_EXPORT_SUBTREE = new AUserPropertyType("bmccmdbexport:subtree", APropertyValueType.BOOL);
    /**
     * Typed INT, so the export language is stored as a number and not as a language code string.
     */
    public static final AUserPropertyType BMC_CMDB_EXPORT_LANGUAGE = new AUserPropertyType("bmccmdbexport:language", APropertyValueType.INT);
    public static final AUserPropertyType BMC_CMDB_EXPORT_ASSIGNMENT_DEPTH = new AUserPropertyType("bmccmdbexport:assignment_depth", APropertyValueType.INT);
    public static final AUserPropertyType BMC_CMDB_EXPORT_RELATION_DEPTH = new AUserPropertyType("bmccmdbexport:relation_depth", APropertyValueType.INT);
    /**
     * The export URL, user name and password are each plain STRING keys with two segments.
     */
    public static final AUserPropertyType BMC_CMDB_EXPORT_CMDB_URL = new AUserPropertyType("bmccmdbexport:cmdb_url", APropertyValueType.STRING);
    public static final AUserPropertyType BMC_CMDB_EXPORT_USER_NAME = new AUserPropertyType("bmccmdbexport:user_name", APropertyValueType.STRING);
    public static final AUserPropertyType BMC_CMDB_EXPORT_USER_PASSWORD = new AUserPropertyType("bmccmdbexport:user_password", APropertyValueType.STRING);
    public static final AUserPropertyType BMC_CMDB_EXPORT_EXPORT_NAME = new AUserPropertyType("bmccmdbexport:export_name", APropertyValueType.STRING);
    
    // Webpublisher
    public static final AUserPropertyType WEBPUBLISHER_EXPORT_OBJECTS = new AUserPropertyType("webpublisher:exportObjects", APropertyValueType.BOOL);
    public static final AUserPropertyType WEBPUBLISHER_CONSIDER_HIERARCHIES = new AUserPropertyType("webpublisher:considerHierarchies", APropertyValueType.BOOL);
    /**
     * Typed INT, so the assignment level is a whole number, while the other export switches in
     * this block are BOOL.
     */
    public static final AUserPropertyType WEBPUBLISHER_ASSIGNMENT_LEVEL = new AUserPropertyType("webpublisher:assignmentLevel", APropertyValueType.INT);
    public static final AUserPropertyType WEBPUBLISHER_QUOTE_OUTPUT = new AUserPropertyType("webpublisher:quoteOutput", APropertyValueType.BOOL);
    public static final AUserPropertyType WEBPUBLISHER_COPY_DOCS = new AUserPropertyType("webpublisher:copyDocs", APropertyValueType.BOOL);
    public static final AUserPropertyType WEBPUBLISHER_DOCS_DIR = new AUserPropertyType("webpublisher:docsDir", APropertyValueType.STRING);
    public static final AUserPropertyType WEBPUBLISHER_EXPORT_DIR = new AUserPropertyType("webpublisher:exportDir", APropertyValueType.STRING);
    /**
     * Zoom steps are typed STRING, so several steps, if stored, share one text value whose format
     * is set by the writer.
     */
    public static final AUserPropertyType WEBPUBLISHER_ZOOM_STEPS = new AUserPropertyType("webpublisher:zoomSteps", APropertyValueType.STRING);
    public static final AUserPropertyType WEBPUBLISHER_SWCV = new AUserPropertyType("webpublisher:swcv", APropertyValueType.STRING);
    public static final AUserPropertyType WEBPUBLISHER_SCRIPT = new AUserPropertyType("webpublisher:script", APropertyValueType.STRING);
    public static final AUserPropertyType WEBPUBLISHER_TREE_VIEW = new AUserPropertyType("webpublisher:treeview", APropertyValueType.STRING);
   
    // Simulation
    public static final AUserPropertyType SIMULATION_DURATION = new AUserPropertyType("simulation_duration", APropertyValueType.STRING);
    /**
     * The simulation start, end and step interval are typed STRING, even where the name mentions a
     * number. Any numeric reading of them happens in the code that parses the text.
     */
    public static final AUserPropertyType SIMULATION_START = new AUserPropertyType("simulation_start", APropertyValueType.STRING);
    public static final AUserPropertyType SIMULATION_START_NUMBER = new AUserPropertyType("simulation_start_number", APropertyValueType.STRING);
    public static final AUserPropertyType SIMULATION_END = new AUserPropertyType("simulation_end", APropertyValueType.STRING);
    public static final AUserPropertyType SIMULATION_END_NUMBER = new AUserPropertyType("simulation_end_number", APropertyValueType.STRING);
    public static final AUserPropertyType SIMULATION_STEP_INTERVAL = new AUserPropertyType("simulation_step_interval", APropertyValueType.STRING);
    /**
     * Each dependency kind has a BOOL switch and an INT level, and both share the
     * simulation_dependencies: first segment.
     */
    public static final AUserPropertyType SIMULATION_MODELS_SHARING_CONTROL_FLOW_OBJECTS = new AUserPropertyType("simulation_dependencies:sharing_control_flow_objects", APropertyValueType.BOOL);
    public static final AUserPropertyType SIMULATION_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL = new AUserPropertyType("simulation_dependencies:sharing_control_flow_objects_level", APropertyValueType.INT);  
    public static final AUserPropertyType SIMULATION_MODELS_SHARING_RESOURCES = new AUserPropertyType("simulation_dependencies:sharing_resources", APropertyValueType.BOOL);
    public static final AUserPropertyType SIMULATION_SHARING_RESOURCES_MODELS_LEVEL = new AUserPropertyType("simulation_dependencies:sharing_resources_level", APropertyValueType.INT);  
    public static final AUserPropertyType SIMULATION_ASSIGNED_MODELS = new AUserPropertyType("simulation_dependencies:assidned_models", APropertyValueType.BOOL);
    /**
     * This name is exactly the first segment of the dependency keys above, with no colon after it.
     * A startsWith("simulation_dependencies") test matches this key as well as the others, while a
     * test for the same text followed by a colon matches only the others.
     */
    public static final AUserPropertyType SIMULATION_ASSIGNED_MODELS_LEVEL = new AUserPropertyType("simulation_dependencies", APropertyValueType.INT);
    /**
     * until_process_finished, absolute and relative are short flat names. They sit in the same
     * unprefixed space as every other key without a segment.
     */
    public static final AUserPropertyType SIMULATION_UNTIL_PROCESS_FINISHED = new AUserPropertyType("until_process_finished", APropertyValueType.BOOL);
    public static final AUserPropertyType SIMULATION_ABSOLUTE = new AUserPropertyType("absolute", APropertyValueType.BOOL);
    public static final AUserPropertyType SIMULATION_RELATIVE = new AUserPropertyType("relative", APropertyValueType.BOOL);
    public static final AUserPropertyType WARM_UP_DURATION = new AUserPropertyType("warm_up_duration", APropertyValueType.STRING);
    /**
     * The cumulative and detail statistic id maps are LIST typed, so each holds several entries
     * under one name.
     */
    public static final AUserPropertyType SIMULATION_CUMUL_STATISTIC_ID_MAP = new AUserPropertyType("simulation_cumul_statistic_id_map", APropertyValueType.LIST);
    public static final AUserPropertyType SIMULATION_DETAIL_STATISTIC_ID_MAP = new AUserPropertyType("simulation_detail_statistic_id_map", APropertyValueType.LIST);
    public static final AUserPropertyType SIMULATION_DETAIL_STATISTIC_UPDATE_INTERVAL = new AUserPropertyType("simulation_detail_statistic_update_interval", APropertyValueType.STRING);
    public static final AUserPropertyType SIMULATION_WEAK_POINT = new AUserPropertyType("weak_point", APropertyValueType.BOOL);
    /**
     * Typed INT, so the weak point is identified by number, while the weak_point key above is only
     * an on/off switch.
     */
    public static final AUserPropertyType SIMULATION_WEAK_POINT_ID = new AUserPropertyType("weak_point_id", APropertyValueType.INT);
    public static final AUserPropertyType SIMULATION_SPEED = new AUserPropertyType("simulation_speed", APropertyValueType.INT);
    public static final AUserPropertyType SIMULATION_ANIMATION_ENABLE = new AUserPropertyType("simulation_animation_enable", APropertyValueType.BOOL);
    public static final AUserPropertyType SIMULATION_ANIMATE_ALL_MODELS = new AUserPropertyType("simulation_animate_all_models", APropertyValueType.BOOL);
    public static final AUserPropertyType SIMULATION_SELECT_ACTIVE_OBJECTS = new AUserPropertyType("simulation_select_active_objects", APropertyValueType.BOOL);
    public static final AUserPropertyType SIMULATION_CACHE_BLOCKING_TYPE = new AUserPropertyType("simulation_cache_blocking_type", APropertyValueType.BOOL);
    /**
     * The cache size and step size are INT, while the cache blocking type just above is BOOL and
     * so has only two states.
     */
    public static final AUserPropertyType SIMULATION_CACHE_SIZE = new AUserPropertyType("simulation_cache_size", APropertyValueType.INT);
    public static final AUserPropertyType SIMULATION_STEP_SIZE = new AUserPropertyType("simulation_step_size", APropertyValueType.INT);
    /**
     * The last opened directory is a plain STRING path remembered between uses.
     */
    public static final AUserPropertyType SIMULATION_LAST_OPENED_DIRECTORY = new AUserPropertyType("simulation_last_opened_directory", APropertyValueType.STRING);
    public static final AUserPropertyType SIMULATION_MAX_NUMBER_OF_ROWS = new AUserPropertyType("simulation_max_number_of_rows", APropertyValueType.INT);
    /**
     * The object and object-attribute animation types are LIST typed, so each holds several
     * entries.
     */
    public static final AUserPropertyType SIMULATION_OBJECTS_ANIMATION_TYPES = new AUserPropertyType("simulation_objects_animation_types", APropertyValueType.LIST);  
    public static final AUserPropertyType SIMULATION_OBJECTS_ATTRIBUTES_ANIMATION_TYPES = new AUserPropertyType("simulation_objects_attributes_animation_types", APropertyValueType.LIST);
    public static final AUserPropertyType SIMULATION_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT = new AUserPropertyType("simulation_objects_attributes_system_defined_placement", APropertyValueType.BOOL);
    
    
    // Locking
    public static final AUserPropertyType LOCKING_LOCK_MODELS = new AUserPropertyType("locking_lock_models", APropertyValueType.BOOL);
    /**
     * The lock settings are all BOOL and use flat underscore names beginning with locking_lock.
     */
    public static final AUserPropertyType LOCKING_LOCK_MODELS_INCLUDE_SUBGROUPS = new AUserPropertyType("locking_lock_models_include_subgroups", APropertyValueType.BOOL);
    public static final AUserPropertyType LOCKING_LOCK_MODELS_DIALOG = new AUserPropertyType("locking_lock_models_dialog", APropertyValueType.BOOL);
    public static final AUserPropertyType LOCKING_LOCK_MODELS_WITH_OBJECTS = new AUserPropertyType("locking_lock_models_with_objects", APropertyValueType.BOOL);
    public static final AUserPropertyType LOCKING_LOCK_OBJECTS = new AUserPropertyType("locking_lock_objects", APropertyValueType.BOOL);
   
    /**
     * The unlock settings are separate keys from the lock settings, so lock and unlock keep their
     * own choices. The subgroup key's stored name includes models even though its constant name
     * leaves that word out.
     */
    public static final AUserPropertyType LOCKING_UNLOCK_MODELS = new AUserPropertyType("locking_unlock_models", APropertyValueType.BOOL);
    public static final AUserPropertyType LOCKING_UNLOCK_INCLUDE_SUBGROUPS = new AUserPropertyType("locking_unlock_models_include_subgroups", APropertyValueType.BOOL);
    public static final AUserPropertyType LOCKING_UNLOCK_OBJECTS = new AUserPropertyType("locking_unlock_objects", APropertyValueType.BOOL);
      
    // Versioning
    public static final AUserPropertyType DMS_LOGIN_MODE = new AUserPropertyType("dmsLoginMode", APropertyValueType.STRING);
    /**
     * The versioning login mode, user name, password, local path and test connection settings are
     * all STRING under flat camelCase names.
     */
    public static final AUserPropertyType DMS_USER_NAME = new AUserPropertyType("dmsUserName", APropertyValueType.STRING);
    public static final AUserPropertyType DMS_PASSWORD = new AUserPropertyType("dmsPassword", APropertyValueType.STRING);
    public static final AUserPropertyType DMS_LOCAL_PATH = new AUserPropertyType("dmsLocalPath", APropertyValueType.STRING);
    public static final AUserPropertyType DMS_TEST_CONN = new AUserPropertyType("dmsTestConn", APropertyValueType.STRING);
    public static final AUserPropertyType VERSIONING_LAST_RESTORE_FILE = new AUserPropertyType("versioning_last_restorer_file", APropertyValueType.STRING);
    public static final AUserPropertyType VERSIONING_LAST_BACKUP_FILE_PATH = new AUserPropertyType("versioning_last_backup_file_path", APropertyValueType.STRING);
    /**
     * The assignment and connection submit settings are INT, the depth is an INT count, and
     * subgroup inclusion is BOOL.
     */
    public static final AUserPropertyType VERSIONING_SUBMIT_ASSIGNMENT = new AUserPropertyType("versioning_sumbit_assignment", APropertyValueType.INT);
    public static final AUserPropertyType VERSIONING_SUBMIT_CONNECTION = new AUserPropertyType("versioning_submit_connection", APropertyValueType.INT);
    public static final AUserPropertyType VERSIONING_SUBMIT_ASSIGNMENTDEPTH = new AUserPropertyType("versioning_submit_assignment_depth", APropertyValueType.INT);
    public static final AUserPropertyType VERSIONING_SUBMIT_INCLUDE_SUB_GROUPS = new AUserPropertyType("versioning_submit_include_subgroups", APropertyValueType.BOOL);
    /**
     * Change lists and revisions are each described by three keys: a BOOL switch, a default count
     * and a maximum count, both INT. Nothing here requires the default to stay at or below the
     * maximum, so any such check belongs to the code that reads them.
     */
    public static final AUserPropertyType VERSIONING_LIMIT_NUMBER_OF_CHANGELISTS = new AUserPropertyType("versioning_limit_number_of_changelists", APropertyValueType.BOOL);
    public static final AUserPropertyType VERSIONING_LIMIT_NUMBER_OF_REVISIONS = new AUserPropertyType("versioning_limit_number_of_revisions", APropertyValueType.BOOL);
    public static final AUserPropertyType VERSIONING_DEFAULT_NUMBER_OF_CHANGELISTS = new AUserPropertyType("versioning_default_number_of_changelists", APropertyValueType.INT);
    public static final AUserPropertyType VERSIONING_MAX_DEFAULT_NUMBER_OF_CHANGELISTS = new AUserPropertyType("versioning_max_default_number_of_changelists", APropertyValueType.INT);
    public static final AUserPropertyType VERSIONING_DEFAULT_NUMBER_OF_REVISIONS = new AUserPropertyType("versioning_default_number_of_revisions", APropertyValueType.INT);
    public static final AUserPropertyType VERSIONING_MAX_DEFAULT_NUMBER_OF_REVISIONS = new AUserPropertyType("versioning_max_default_number_of_revisions", APropertyValueType.INT);
    
    // Report
    public static final AUserPropertyType REPORT_CHART_DEFAULTTYPE = new AUserPropertyType("chart:defaulttype", APropertyValueType.INT);
    /**
     * Whether to use a template is a BOOL, and the last template is a STRING name, so both are
     * needed to restore the previous choice.
     */
    public static final AUserPropertyType REPORT_WIZARD_USETEMPLATE = new AUserPropertyType("wizard:usetemplate", APropertyValueType.BOOL);
    public static final AUserPropertyType REPORT_WIZARD_LASTTEMPLATE = new AUserPropertyType("wizard:lasttemplate", APropertyValueType.STRING);
    
    // Solar method
    public static final AUserPropertyType SOLAR_METHOD_WIZARD = new AUserPropertyType("solar:useConfiguration", APropertyValueType.BOOL);
    
    //ARIS house panels
    public static final AUserPropertyType ARIS_HOUSE_PANEL_ORG = new AUserPropertyType("aris_house_panelt_org_selected", APropertyValueType.BOOL);
    /**
     * Each house panel has its own BOOL selection key, so any set of panels can be stored as
     * selected.
     */
    public static final AUserPropertyType ARIS_HOUSE_PANEL_DAT = new AUserPropertyType("aris_house_panelt_dat_selected", APropertyValueType.BOOL);
    public static final AUserPropertyType ARIS_HOUSE_PANEL_PROC = new AUserPropertyType("aris_house_panelt_proc_selected", APropertyValueType.BOOL);
    public static final AUserPropertyType ARIS_HOUSE_PANEL_FUNC = new AUserPropertyType("aris_house_panelt_func_selected", APropertyValueType.BOOL);
    public static final AUserPropertyType ARIS_HOUSE_PANEL_PERFOR = new AUserPropertyType("aris_house_panelt_perfor_selected", APropertyValueType.BOOL);
    
    //VST Import
    public static final AUserPropertyType VISIO_IMPORT_VST_PATH = new AUserPropertyType("vst_path", APropertyValueType.STRING);
    
    //Map Service Settings
    public static final AUserPropertyType SHOW_MAP_SERVICE_INFO_DIALOG = new AUserPropertyType("show_map_service_info_dialog", APropertyValueType.BOOL);
    
    //Package tree synchronization settings
    public static final AUserPropertyType SHOW_PACKAGE_TREE_SYNC_INFO_DIALOG = new AUserPropertyType("show_packagE_tree_sync_dialog", APropertyValueType.BOOL);
        
    // XSD export
    public static final AUserPropertyType XSD_EXPORT_FILE_LOCATION = new AUserPropertyType("xsd_export_file_location", APropertyValueType.STRING);
    /**
     * XSD export keeps one STRING location and three BOOL switches. Compression, overwriting and
     * the processing of referenced schemas can each be set on their own.
     */
    public static final AUserPropertyType XSD_EXPORT_COMPRESS_OUTPUT = new AUserPropertyType("xsd_export_compress_output", APropertyValueType.BOOL);
    public static final AUserPropertyType XSD_EXPORT_OVERWRITE_OUTPUT = new AUserPropertyType("xsd_export_overwrite_output", APropertyValueType.BOOL);
    public static final AUserPropertyType XSD_EXPORT_PROCESS_REFERNCED_SCHEMAS = new AUserPropertyType("xsd_export_process_referenced_schemas", APropertyValueType.BOOL);
    
    // WSDL export
    public static final AUserPropertyType WSDL_EXPORT_EXPORT_PATH = new AUserPropertyType("wsdl_export_export_path", APropertyValueType.STRING);
    /**
     * WSDL export keeps one STRING path and five BOOL switches under names beginning wsdl_export_.
     */
    public static final AUserPropertyType WSDL_EXPORT_REFERENCED_WSDLS = new AUserPropertyType("wsdl_export_referenced_wsdls", APropertyValueType.BOOL);
    public static final AUserPropertyType WSDL_EXPORT_CONCRETE_PARTS = new AUserPropertyType("wsdl_export_concrete_parts", APropertyValueType.BOOL);
    public static final AUserPropertyType WSDL_EXPORT_REFERENCED_XSDS = new AUserPropertyType("wsdl_export_referenced_xsds", APropertyValueType.BOOL);
    public static final AUserPropertyType WSDL_EXPORT_OVERWRITE_FILES = new AUserPropertyType("wsdl_export_overwrite_files", APropertyValueType.BOOL);
    public static final AUserPropertyType WSDL_EXPORT_CREATE_ZIP = new AUserPropertyType("wsdl_export_create_zip", APropertyValueType.BOOL);
    
    //Service type settings
    public static final AUserPropertyType SERVICE_TYPE_NAME = new AUserPropertyType("service_type_name", APropertyValueType.BOOL);
    /**
     * The service type block and the software service block hold the same five BOOL flags under
     * different name stems, so the two sets of choices are stored separately.
     */
    public static final AUserPropertyType SERVICE_TYPE_DESCRIPTION = new AUserPropertyType("service_type_description", APropertyValueType.BOOL);
    public static final AUserPropertyType SERVICE_TYPE_CAPABILITY_NAME = new AUserPropertyType("service_type_capability_name", APropertyValueType.BOOL);
    public static final AUserPropertyType SERVICE_TYPE_PREVIOUS_RESULTS = new AUserPropertyType("service_type_previous_results", APropertyValueType.BOOL);
    public static final AUserPropertyType SERVICE_TYPE_MATCH_CASE = new AUserPropertyType("service_type_match_case", APropertyValueType.BOOL);
    
    //Software service settings
    public static final AUserPropertyType SOFTWARE_SERVICE_NAME = new AUserPropertyType("software_service_name", APropertyValueType.BOOL);
    public static final AUserPropertyType SOFTWARE_SERVICE_DESCRIPTION = new AUserPropertyType("software_service_description", APropertyValueType.BOOL);
    public static final AUserPropertyType SOFTWARE_SERVICE_CAPABILITY_NAME = new AUserPropertyType("software_service_capability_name", APropertyValueType.BOOL);
    public static final AUserPropertyType SOFTWARE_SERVICE_PREVIOUS_RESULTS = new AUserPropertyType("software_service_previous_results", APropertyValueType.BOOL);
    public static final AUserPropertyType SOFTWARE_SERVICE_MATCH_CASE = new AUserPropertyType("software_service_match_case", APropertyValueType.BOOL);
    
    //WM designer export
    public static final AUserPropertyType WM_INTEGRATION_EXPORT_TO_WM_DESIGNER_OVERWRITE_FILE = new AUserPropertyType("export_to_wm_designer_overwrite_file", APropertyValueType.BOOL);
    /**
     * The overwrite switch is BOOL and the export file is a STRING path, stored as two separate
     * keys.
     */
    public static final AUserPropertyType WM_INTEGRATION_EXPORT_TO_WM_DESIGNER_EXPORT_FILE = new AUserPropertyType("export_to_wm_designer_export_file", APropertyValueType.STRING);
    
    //Global Search Type Config
    public static final AUserPropertyType STRUCTURAL_SEARCH = new AUserPropertyType("structural_search", APropertyValueType.BOOL);
    /**
     * Structural and semantical search are separate BOOL keys, so both, either or neither can be
     * stored as on.
     */
    public static final AUserPropertyType SEMANTICAL_SEARCH = new AUserPropertyType("semantical_search", APropertyValueType.BOOL);
    
    //Designer Specific
    public static final AUserPropertyType DESIGNER_ATTR_REUSE_TBL = new AUserPropertyType("designer_attr_reuse_table", APropertyValueType.STRING);
    /**
     * Typed INT, while the reuse table setting above is STRING.
     */
    public static final AUserPropertyType DESIGNER_ATTR_LANGUAGES_EDITOR = new AUserPropertyType("designer_attr_languages_editor", APropertyValueType.INT);
    /**
     * Typed STRING, so this setting is stored as text even though its name describes a yes/no
     * choice.
     */
    public static final AUserPropertyType DESIGNER_NEW_LINE = new AUserPropertyType("enter_creates_line_breaks", APropertyValueType.STRING);
    
    //Business Rules Settings
    public static final AUserPropertyType INFO_COMPONENT_STATES = new AUserPropertyType("info_component_state", APropertyValueType.STRING);
    /**
     * The role is stored as an INT, so it is a numeric code whose meaning lies with the code that
     * uses it.
     */
    public static final AUserPropertyType BRDESIGNER_USER_ROLE = new AUserPropertyType("user_role", APropertyValueType.INT);
    /**
     * Fill colours, line colour and line weight are INT, so each colour is held as a single int
     * value.
     */
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR1 = new AUserPropertyType("ruleshape_fill_color1", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_FILLCOLOR2 = new AUserPropertyType("ruleshape_fill_color2", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_LINECOLOR = new AUserPropertyType("ruleshape_line_color", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_LINEWEIGHT = new AUserPropertyType("ruleshape_line_weight", APropertyValueType.INT);
    /**
     * The brush type is STRING, while the colours next to it are INT.
     */
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_RULESHAPE_BGRBRUSHTYPE = new AUserPropertyType("ruleshape_bgr_brushtype", APropertyValueType.STRING);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR1 = new AUserPropertyType("subflow_fill_color1", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_FILLCOLOR2 = new AUserPropertyType("subflow_fill_color2", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_LINECOLOR = new AUserPropertyType("subflow_line_color", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_LINEWEIGHT = new AUserPropertyType("subflow_line_weight", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_SUBFLOW_BGRBRUSHTYPE = new AUserPropertyType("subflow_bgr_brusht", APropertyValueType.STRING);
    /**
     * The background colour is typed STRING, unlike the rule shape and subflow colours, which are
     * INT.
     */
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_BGRCLOR = new AUserPropertyType("ruleflow_bgr_color", APropertyValueType.STRING);
    /**
     * Zoom and grid size are INT, grid activity and orthogonal edges are BOOL, and the edge radii,
     * colour and width are INT.
     */
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_ZOOM = new AUserPropertyType("ruleflow_bgr_zoom", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_GRIDSIZE = new AUserPropertyType("ruleflow_gridsize", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_GRIDACTIVE = new AUserPropertyType("ruleflow_gridactive", APropertyValueType.BOOL);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_ORTHOGONAL = new AUserPropertyType("ruleflow_edge_orthogonal", APropertyValueType.BOOL);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_ARCRADIUS = new AUserPropertyType("ruleflow_edge_arcradius", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_CURVERADIUS = new AUserPropertyType("ruleflow_edge_curveradius", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_COLOR = new AUserPropertyType("ruleflow_edge_color", APropertyValueType.INT);
    public static final AUserPropertyType BRDESIGNER_RULEFLOW_EDGE_WIDTH = new AUserPropertyType("ruleflow_edge_width", APropertyValueType.INT);
    
    //Designer ItemTypes Settings
    public static final AUserPropertyType DESIGNER_MODEL_ITEMTYPE_DISPLAY = new AUserPropertyType("itemtype_display", APropertyValueType.INT);
    
    //SDN Help
    public static final AUserPropertyType SDN_HELP= new AUserPropertyType("sdn_help", APropertyValueType.STRING);
    
    //Oracle Settings
    public static final AUserPropertyType ORACLE_CONNECTION_PROFILES = new AUserPropertyType("connection_profiles", APropertyValueType.LIST);
    //BizTalk Settings
    public static final AUserPropertyType BIZTALKODXGEN= new AUserPropertyType("biztalkodxgen", APropertyValueType.INT);
    
    //SAP dialog settings
    public static final AUserPropertyType ESRCON_MOVE_IMPL_SR_TO_GRP= new AUserPropertyType("esrcon_move_to_grp", APropertyValueType.BOOL);
    /**
     * Typed INT, so the replace mode is a numeric choice, while the move setting above is BOOL.
     */
    public static final AUserPropertyType ESRCON_REPLACE_SR_MODE= new AUserPropertyType("esrcon_replace_sr_mode", APropertyValueType.INT); 
    
    //Express Home history
    public static final AUserPropertyType EXPRESS_HOME_HISTORY = new AUserPropertyType("express_home_history", APropertyValueType.LIST);
    /**
     * Loaded is a BOOL and version an INT, so both whether the samples were loaded and which
     * numbered version was loaded can be recorded.
     */
    public static final AUserPropertyType EXPRESS_SAMPLES_LOADED= new AUserPropertyType("express_samples_loaded", APropertyValueType.BOOL);
    public static final AUserPropertyType EXPRESS_SAMPLES_VERSION= new AUserPropertyType("express_samples_version", APropertyValueType.INT);
    /**
     * The banner is a plain STRING, as are the user name, password, data maintenance language and
     * help URL that follow.
     */
    public static final AUserPropertyType EXPRESS_HOME_BANNER= new AUserPropertyType("express_banner", APropertyValueType.STRING);
    public static final AUserPropertyType EXPRESS_USERNAME= new AUserPropertyType("express_username", APropertyValueType.STRING);
    public static final AUserPropertyType EXPRESS_PASSWORD= new AUserPropertyType("express_password", APropertyValueType.STRING);
    public static final AUserPropertyType EXPRESS_DATA_MAINTENANCE_LANGUAGE= new AUserPropertyType("express_data_maintenance_language",APropertyValueType.STRING);
    public static final AUserPropertyType EXPRESS_HELP_URL= new AUserPropertyType("express_help_url",APropertyValueType.STRING);
    /**
     * Typed BOOL, so the startup update check is a single on/off switch.
     */
    public static final AUserPropertyType EXPRESS_DO_UPDATE_CHECK_FOR_SETUPVERSION_AT_STARTUP= new AUserPropertyType("express_do_update_check_at_startup",APropertyValueType.BOOL);
    
    //Predefined Patterns version (Patterns import)
    public static final AUserPropertyType PREDEFINED_PATTERN_VERSION= new AUserPropertyType("version_of_predefined_pattern", APropertyValueType.STRING);
    
    //Predefined Smart Designs version (Smart design import)
    public static final AUserPropertyType PREDEFINED_SMART_DESIGN_VERSION= new AUserPropertyType("version_of_predefined_smart_design", APropertyValueType.STRING);
    
    //Structure Editor User settings
    public static final AUserPropertyType STRUCTURE_EDITOR_DISPLAY_CONNECTIONS_CONFLICT_HANDLING_WARNING= new AUserPropertyType("structure_editor_display_connections_conflict_handling_warning", APropertyValueType.STRING);
    
    //Last chosen smart design
    public static final AUserPropertyType LAST_CHOOSEN_SMART_DESIGN_FOR_MODEL= new AUserPropertyType("last_choosen_smart_design", APropertyValueType.STRING);
    
    //Runtime Settings
    public static final AUserPropertyType AGE_USE_LOGIN_DATA = new AUserPropertyType("age:use_login_data", APropertyValueType.BOOL);
    /**
     * These keys use the age first segment and repeat the login-data, user and password pattern of
     * the earlier blocks, adding a server name.
     */
    public static final AUserPropertyType AGE_USER = new AUserPropertyType("age:user", APropertyValueType.STRING);
    public static final AUserPropertyType AGE_PASSWORD = new AUserPropertyType("age:password", APropertyValueType.STRING);
    public static final AUserPropertyType AGE_SERVER = new AUserPropertyType("age:server", APropertyValueType.STRING);
    /**
     * Typed BOOL, so showing this part of the UI is a single switch.
     */
    public static final AUserPropertyType AGE_SHOW_AGE_UI_IN_NOT_APAA = new AUserPropertyType("age:show_age_ui_in_not_apaa", APropertyValueType.BOOL);
    
    public static final AUserPropertyType AGE_DM_TYPE_SAFETY = new AUserPropertyType("age:dm_type_safety", APropertyValueType.BOOL);
    /**
     * Confirmation, automated task simulation and notification sending are separate BOOL keys
     * under the age segment.
     */
    public static final AUserPropertyType AGE_PA_DEPLOYMENT_DONT_SHOW_SEMANTIC_CONFIRMATION = new AUserPropertyType("age:pa_deployment_dontshow_semantic_confimation", APropertyValueType.BOOL);
    public static final AUserPropertyType AGE_PA_SIMULATION_SIMULATE_ALL_AUTOMATED_TASKS = new AUserPropertyType("age:pa_simulation_simulate_all_automated_tasks", APropertyValueType.BOOL);
    public static final AUserPropertyType AGE_PA_SIMULATION_SENT_NOTIFICATIONS = new AUserPropertyType("age:pa_simulation_sent_notification", APropertyValueType.BOOL);
    
    public static final AUserPropertyType AGE_PA_DIAGRAM_VIEW_ACTIVE_SHOWICON = new AUserPropertyType("age:pa_diagram_view_active_showicon", APropertyValueType.BOOL);
    /**
     * Each diagram state has a BOOL show-icon key and an INT colour key. The three states active,
     * failed and selected give six keys in all.
     */
    public static final AUserPropertyType AGE_PA_DIAGRAM_VIEW_ACTIVE_COLOR_RGB = new AUserPropertyType("age:pa_diagram_view_active_color_rgb", APropertyValueType.INT);
    public static final AUserPropertyType AGE_PA_DIAGRAM_VIEW_FAILED_SHOWICON = new AUserPropertyType("age:pa_diagram_view_failed_showicon", APropertyValueType.BOOL);
    public static final AUserPropertyType AGE_PA_DIAGRAM_VIEW_FAILED_COLOR_RGB = new AUserPropertyType("age:pa_diagram_view_failed_color_rgb", APropertyValueType.INT);
    public static final AUserPropertyType AGE_PA_DIAGRAM_VIEW_SELECTED_SHOWICON = new AUserPropertyType("age:pa_diagram_view_selected_showicon", APropertyValueType.BOOL);
    public static final AUserPropertyType AGE_PA_DIAGRAM_VIEW_SELECTED_COLOR_RGB = new AUserPropertyType("age:pa_diagram_view_selected_color_rgb", APropertyValueType.INT);
    
    public static final AUserPropertyType AGE_PM_SHOW_PROMPT_MESSAGES = new AUserPropertyType("age:pm_show_prompt_messages", APropertyValueType.BOOL);
    
    /**
     * Server, category, transformation and profile are STRING keys under the age: segment.
     */
    public static final AUserPropertyType AGE_MT_SERVER = new AUserPropertyType("age:mt_server", APropertyValueType.STRING);
    public static final AUserPropertyType AGE_MT_CATEGORY = new AUserPropertyType("age:mt_category", APropertyValueType.STRING);
    public static final AUserPropertyType AGE_MT_TRANSFORMATION = new AUserPropertyType("age:mt_transformation", APropertyValueType.STRING);
    public static final AUserPropertyType AGE_MT_PROFILE = new AUserPropertyType("age:mt_profile", APropertyValueType.STRING);
    
    /**
     * The transformation and profile names are stored separately from the transformation and
     * profile keys above, so both a reference and a display name can be kept.
     */
    public static final AUserPropertyType AGE_MT_TRANSFORMATION_NAME = new AUserPropertyType("age:mt_transformation_name", APropertyValueType.STRING);
    public static final AUserPropertyType AGE_MT_PROFILE_NAME = new AUserPropertyType("age:mt_profile_name", APropertyValueType.STRING);
    /**
     * Errors, warnings and infos each have their own BOOL show flag, so any mix of message kinds
     * can be stored as shown.
     */
    public static final AUserPropertyType AGE_MT_TRANSFORMATION_SHOW_ERRORS = new AUserPropertyType("age:mt_transformation_show_errors", APropertyValueType.BOOL);
    public static final AUserPropertyType AGE_MT_TRANSFORMATION_SHOW_WARNINGS = new AUserPropertyType("age:mt_transformation_show_warnings", APropertyValueType.BOOL);
    public static final AUserPropertyType AGE_MT_TRANSFORMATION_SHOW_INFOS = new AUserPropertyType("age:mt_transformation_show_infos", APropertyValueType.BOOL);
   
    /**
     * Both layout data keys hold a single STRING each, so layout structure is packed into text by
     * the writer.
     */
    public static final AUserPropertyType MT_PATTERN_DESIGNER_LAYOUT_DATA = new AUserPropertyType("pattern_designer_layout_data", APropertyValueType.STRING);
    public static final AUserPropertyType MT_PROFILE_VIEW_LAYOUT_DATA = new AUserPropertyType("profile_view_layout_data", APropertyValueType.STRING);
    
    //Transformation execution options
    public static final AUserPropertyType MT_EXEC_OPTION_SEMCHECK = new AUserPropertyType("exec_option_semcheck", APropertyValueType.BOOL);
    /**
     * The execution options use flat names beginning exec_option_. Switches are BOOL, while paths,
     * GUIDs and named choices are STRING.
     */
    public static final AUserPropertyType MT_EXEC_OPTION_DETAILINFO = new AUserPropertyType("exec_option_detailinfo", APropertyValueType.BOOL);
    public static final AUserPropertyType MT_EXEC_OPTION_CREATE_NEW_VERSION = new AUserPropertyType("exec_option_create_new_version", APropertyValueType.BOOL);
    public static final AUserPropertyType MT_EXEC_OPTION_CONSIDER_ASSIGNMENTS = new AUserPropertyType("exec_option_consider_assignments", APropertyValueType.BOOL);
    /**
     * The transformation category and GUID are separate STRING keys, so a stored choice can be
     * given by either one.
     */
    public static final AUserPropertyType MT_EXEC_OPTION_TRANSFORMATION_CATEGORY = new AUserPropertyType("exec_option_transformation_category", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_TRANSFORMATION_GUID = new AUserPropertyType("exec_option_transformation_guid", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_AS_XML_FILE = new AUserPropertyType("exec_option_as_xml_file", APropertyValueType.BOOL);
    public static final AUserPropertyType MT_EXEC_OPTION_TARGET_XML_PATH = new AUserPropertyType("exec_option_target_xml_path", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_CONTEXT_OPTION = new AUserPropertyType("exec_option_context_option", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_TARGET_OPTION = new AUserPropertyType("exec_option_target_option", APropertyValueType.STRING);
    /**
     * Typed INT, so the assignment level is the only numeric execution option.
     */
    public static final AUserPropertyType MT_EXEC_OPTION_ASSIGNMENT_LEVEL = new AUserPropertyType("exec_option_assignment_level", APropertyValueType.INT);
    public static final AUserPropertyType MT_EXEC_OPTION_TARGET_XSD_PATH = new AUserPropertyType("exec_option_target_xsd_path", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_SOURCE_XML_PATH = new AUserPropertyType("exec_option_source_xml_path", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_SOURCE_XSD_PATH = new AUserPropertyType("exec_option_source_xsd_path", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_SOURCE_MODEL_GUID = new AUserPropertyType("exec_option_source_model_guid", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_PROFILE = new AUserPropertyType("exec_option_profile", APropertyValueType.STRING);
    public static final AUserPropertyType MT_EXEC_OPTION_TARGET_GROUP_GUID = new AUserPropertyType("exec_option_target_group_guid", APropertyValueType.STRING); 
    public static final AUserPropertyType MT_EXEC_OPTION_MERGE_MODEL_GUID = new AUserPropertyType("exec_option_merge_model_guid", APropertyValueType.STRING); 
    /**
     * The merge source-and-target, interactive, target-preserved and overwrite-file settings are
     * independent BOOL switches.
     */
    public static final AUserPropertyType MT_EXEC_OPTION_MERGE_SRC_AND_TRG = new AUserPropertyType("exec_option_merge_src_and_trg", APropertyValueType.BOOL); 
    public static final AUserPropertyType MT_EXEC_OPTION_MERGE_INTERACTIVE = new AUserPropertyType("exec_option_merge_interactive", APropertyValueType.BOOL); 
    public static final AUserPropertyType MT_EXEC_OPTION_MERGE_TARGET_PRESERVED = new AUserPropertyType("exec_option_merge_target_preserved", APropertyValueType.BOOL); 
    public static final AUserPropertyType MT_EXEC_OPTION_OVERWRITE_FILE = new AUserPropertyType("exec_option_overwrite_file", APropertyValueType.BOOL); 
    
    //SpellChecking Settings
    public static final AUserPropertyType SPELLCHECKING_IGNORE_CAPITALIZED_WORDS = new AUserPropertyType("ignore_capitalized_words", APropertyValueType.BOOL); 
    /**
     * The spell-checking options are BOOL flags with flat names that carry no spell-checking
     * segment.
     */
    public static final AUserPropertyType SPELLCHECKING_IGNORE_WORDS_WITH_DIGITS = new AUserPropertyType("ignore_words_with_digits", APropertyValueType.BOOL);
    public static final AUserPropertyType SPELLCHECKING_TREAT_DUBLICATED_WORDS_AS_ERRORS = new AUserPropertyType("treat_duplicated_words_as_errors", APropertyValueType.BOOL); 
    /**
     * The name is just active, a single word with no segment. Any other key with that exact text
     * would share its stored value wherever lookup is by name.
     */
    public static final AUserPropertyType SPELLCHECKING_ACTIVE = new AUserPropertyType("active", APropertyValueType.BOOL); 
    /**
     * Typed STRING, so dictionary versions, even if several, are kept in one text value.
     */
    public static final AUserPropertyType SPELLCHECKING_DICTIONARY_VERSION = new AUserPropertyType("dictionary_versions", APropertyValueType.STRING); 
    
    
    /**
     * Holds the full key text, set once in the constructor. getPropertyName and toString both
     * return it, and the concat helpers read it through getPropertyName.
     */
    private final String m_propertyName;
    /**
     * Holds the declared value type, set once in the constructor and never changed. Keys derived
     * by concatPrefix or concatSuffix copy it from their base.
     */
    private final APropertyValueType m_propertyValueType;
    
    /**
     * Private, so the only instances are the constants above and the keys derived from them. Both
     * arguments are stored as given, with no check on them.
     */
    private AUserPropertyType(String propertyName, APropertyValueType propertyValueType) {
        m_propertyName = propertyName;
        m_propertyValueType = propertyValueType;
    }
    
    /**
     * @return property name
     */
    public String getPropertyName() {
        // Returns the exact text that identifies the setting. For a derived key this is the joined
        // text, so one base constant can lead to several distinct names.
        return m_propertyName;
    }
    
    /**
     * @return property value type
     */
    public APropertyValueType getValueType() {
        // Returns the type the key was built with. A derived key keeps its base's type, so
        // DIALOG_KEY.concatSuffix("x") is still STRING.
        return m_propertyValueType;
    }
    
    /**
     * Concatenates the supplied <code>prefix</code> to this {@link AUserPropertyType}, returning a new instance.<br>
     * If the current property name is <code>test:key</code> the <code>prefix</code> is <code>toDo</code>, the new property name will be <code>toDo:test:key</code>.
     * @param prefix prefix
     * @return the new {@link AUserPropertyType}
     */
    public AUserPropertyType concatPrefix(String prefix) {
        // Builds a fresh instance on every call, so two calls with the same prefix give equal
        // names but different objects. An empty prefix gives a leading colon, for example
        // concatPrefix("") on LAST_PATH gives :lastpath. A null prefix reaches new
        // StringBuffer(null) in concat and throws NullPointerException.
        return new AUserPropertyType(concat(prefix, getPropertyName()), getValueType());
    }
    
    /**
     * Concatenates the supplied <code>suffix</code> to this {@link AUserPropertyType}, returning a new instance.<br>
     * If the current property name is <code>test:key</code> the <code>suffix</code> is <code>toDo</code>, the new property name will be <code>test:key:toDo</code>.
     * @param suffix suffix
     * @return the new {@link AUserPropertyType}
     */
    public AUserPropertyType concatSuffix(String suffix) {
        // Leaves this constant unchanged and returns a new key. A null suffix is appended by
        // StringBuffer as the text null, so LAST_PATH.concatSuffix(null) yields lastpath:null
        // rather than failing. Calls can be chained: LAST_PATH.concatSuffix("a").concatSuffix("b")
        // gives lastpath:a:b.
        return new AUserPropertyType(concat(getPropertyName(), suffix), getValueType());
    }
    
    /**
     * Joins the two parts with exactly one colon between them and does no trimming, so any colon
     * already at the end of the first part is kept: concat("dialog:", "x") gives dialog::x. The
     * StringBuffer constructor rejects a null first part with NullPointerException, while append
     * turns a null second part into the text null.
     */
    private static String concat(String first, String second) {
        return new StringBuffer(first).append(":").append(second).toString();
    }
    
    /**
     * Returns the bare name instead of the default class-and-hash text. Using a key in string
     * concatenation or printing it therefore shows the same text that identifies the setting.
     */
    @Override
    public String toString() {
        return m_propertyName;
    }

}
