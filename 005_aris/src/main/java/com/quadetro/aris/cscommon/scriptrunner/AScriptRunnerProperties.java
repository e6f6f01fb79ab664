/*
 * Holds the string names under which script runner settings are looked up, covering server and
 * database, login, locales, method filter, script and output choices. User properties are
 * numbered: two methods build a key name and a value name for a given index from private format
 * templates.
 */
package com.quadetro.aris.cscommon.scriptrunner;

/**
 * Constant definitions for all script runner property keys.
 * 
 */
public class AScriptRunnerProperties
{
   public static final String SCRIPTRUNNER_SERVERNAME = "scriptrunner.servername";
   public static final String SCRIPTRUNNER_DBNAME = "scriptrunner.dbname";

   public static final String SCRIPTRUNNER_USEERNAME = "scriptrunner.username";
   public static final String SCRIPTRUNNER_USERPASSWORD = "scriptrunner.userpassword";
   public static final String SCRIPTRUNNER_CLIENTKEY = "scriptrunner.clientkey";

   public static final String SCRIPTRUNNER_GUILOCALE = "scriptrunner.guilocale";
   public static final String SCRIPTRUNNER_DBLOCALE = "scriptrunner.dblocale";

   public static final String SCRIPTRUNNER_METHODFILTERGUID = "scriptrunner.methodfilterguid";
   public static final String SCRIPTRUNNER_SCRIPTID = "scriptrunner.scriptid";
   public static final String SCRIPTRUNNER_OUTPUTFORMAT = "scriptrunner.outputformat";

   public static final String SCRIPTRUNNER_EVALUATIONFILTERGUID = "scriptrunner.evaluationfilterguid";
   public static final String SCRIPTRUNNER_SCRIPTINMPUT = "scriptrunner.scriptinput";
   public static final String SCRIPTRUNNER_OEM_SCRIPTSWCV = "scriptrunner.oem.scriptswcv";
   public static final String SCRIPTRUNNER_OUTPUTFILE = "scriptrunner.outputfile";

   /**
    * Names a single fixed setting, unlike the indexed key and value names built by the methods
    * below.
    */
   public static final String SCRIPTRUNNER_USERPROPERTY_COUNT = "scriptrunner.userproperty.count";
   private static final String __SCRIPTRUNNER_USERPROPERTY_KEY__ = "scriptrunner.userproperty%1$d.key";
   private static final String __SCRIPTRUNNER_USERPROPERTY_VALUE__ = "scriptrunner.userproperty%1$d.value";

   /**
    * Formats the index as a decimal into the template, so an index of 3 gives
    * "scriptrunner.userproperty3.key".
    */
   public static String SCRIPTRUNNER_USERPROPERTY_KEY(int count)
   {
      return String.format(__SCRIPTRUNNER_USERPROPERTY_KEY__, count);
   }

   /**
    * Uses the same scheme as the key name, so an index of 3 gives
    * "scriptrunner.userproperty3.value".
    */
   public static String SCRIPTRUNNER_USERPROPERTY_VALUE(int count)
   {
      return String.format(__SCRIPTRUNNER_USERPROPERTY_VALUE__, count);
   }
}
