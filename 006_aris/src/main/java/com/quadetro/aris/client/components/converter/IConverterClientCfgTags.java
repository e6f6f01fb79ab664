/*
 * Holds the string constants of the converter client configuration: the file name, node and tag
 * names, version identifiers, and option keys built from them. Each key joins the "dbserver^type="
 * prefix, a server role and, for source servers, a version.
 */
package com.quadetro.aris.client.components.converter;

public interface IConverterClientCfgTags
{
   /**
    * Only the file name is given here; no directory is part of it.
    */
   final public static String      CONFIG_FILE_NAME                = "ConverterClient.cfg";

   final public static String      NODE_TARGET_PORT                = "targetport";

   final public static String      TAG_VERSION                     = "version";
   final public static String      NODE_SOURCE_SERVER_PORT         = "serverport";

   final public static String      NODE_SOURCE_LOCAL_PORT          = "localport";

   final public static String      TAG_DEFAULT                     = "default";
   final public static String      TAG_DB_SERVER                   = "dbserver";

   final public static String      TAG_TYPE                        = "type";
   final public static String      TAG_SOURCE_SERVER               = "source";
   final public static String      TAG_TARGET_SERVER               = "target";

   final public static String      NODE_MUST_CONVERT_BOSCRIPTS     = "mustConvertBOScripts";
   final public static String      NODE_OVERWRITE_SCRIPTS     = "overwriteScripts";

   // Versions
   final public static String      VERSION_60                      = "60";
   final public static String      VERSION_60X                     = "60x";
   final public static String      VERSION_61                      = "61";
   final public static String      VERSION_62                      = "62";
   final public static String      VERSION_70                      = "70";
   final public static String      VERSION_71                      = "71";
   final public static String      VERSION_ORACLE0                 = "Oracle0";
   final public static String      VERSION_ORACLE1                 = "Oracle1";

   /**
    * Seven versions are listed. VERSION_60 is not among them, and VERSION_71 comes last, after the
    * Oracle entries.
    */
   final public static String[]    ALL_VERSIONS                    =
                                                                      {
      VERSION_60X, VERSION_61, VERSION_62, VERSION_70, VERSION_ORACLE0,
      VERSION_ORACLE1, VERSION_71                                     };

   /*
    * Jede Option besteht aus (mindestens) 2 Teilen: <Option-Hauptname> und
    * <Parameter>. Der Parameter bezeichnet den aktuellen Block, für den die
    * nachkommenden Sub-Optionen gelten, z.B. die Version, für die die
    * nachfolgenden Sets gelten sollen.
    */
   final public static String      DB_SERVER_TYPE                  = "dbserver^type=";
   /**
    * Resolves to "dbserver^type=target"; no version is appended for the target.
    */
   final public static String      TAG_DB_SERVER_TARGET            = DB_SERVER_TYPE +  TAG_TARGET_SERVER;
   final public static String      DB_SERVER_TYPE_SOURCE           = DB_SERVER_TYPE +  TAG_SOURCE_SERVER;
   /**
    * Example: DB_SERVER_TYPE_SOURCE plus "60x" gives "dbserver^type=source60x".
    */
   final public static String      TAG_DB_SERVER_SOURCE60X         = DB_SERVER_TYPE_SOURCE + VERSION_60X;
   final public static String      TAG_DB_SERVER_SOURCE61          = DB_SERVER_TYPE_SOURCE + VERSION_61;
   final public static String      TAG_DB_SERVER_SOURCE62          = DB_SERVER_TYPE_SOURCE + VERSION_62;
   final public static String      TAG_DB_SERVER_SOURCE70          = DB_SERVER_TYPE_SOURCE + VERSION_70;
   /**
    * Built from VERSION_71, so the key is "dbserver^type=source71".
    */
   final public static String      TAG_DB_SERVER_SOURCETRUNK       = DB_SERVER_TYPE_SOURCE + VERSION_71;
   final public static String      TAG_DB_SERVER_ORACLE_0          = DB_SERVER_TYPE_SOURCE + VERSION_ORACLE0;
   final public static String      TAG_DB_SERVER_ORACLE_1          = DB_SERVER_TYPE_SOURCE + VERSION_ORACLE1;
   final public static String      KEY_PUBLIC_SITE_NAMESERVICE_LOCATION = "location";
   final public static String      KEY_PUBLIC_SITE_NAMESERVICE_NAME = "name";
   final public static String      KEY_PUBLIC_SITE_PORT            = "port";

   // Evaluations
   final public static String      TAG_EVALUATION_EXCLUDE_LIST     = "evaluation_excludelist";
   /**
    * Together with OBJECT_ID, names the entries read under TAG_EVALUATION_EXCLUDE_LIST.
    */
   final public static String      KEY_EXCLUDED 					         = "excluded";
   final public static String      OBJECT_ID 					        = "objectid";

}
