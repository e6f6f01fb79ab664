package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.common.cfg.IConfigManager;

/**
 * Interface to represent the aris client config file for the converter.
 */
public interface IConverterConfig extends IConfigManager
{
   /**
    * The version strings returned here are used as the version parameter of the source server
    * methods below.
    */
   public String[] getAllowedSourceSystemVersions();

   // ----------------------------------- Target Servers we can read from ------

   public String getTargetServerVersion();

   /**
    * The site name service is looked up per target server name.
    */
   public String getSiteNameServiceName(String targetServerName);

   /**
    * get all Servers, identified by their name, which the Converter client
    * supports
    */
   public String[] getTargetServers();

   /** removes all targetServers and their ports, if present */
   public void removeAllTargetServers();

   /**
    * remove one targetServer and its port, if present. Implementation can save
    * the targetServers changes to the config file e.g.
    */
   public void removeTargetServer(String name);

   /**
    * add one targetServer and its defaultport, if not present. Implementation
    * can save the targetServers changes to the config file e.g.
    */
   public void addTargetServer(String name);

   // ------------------------------- Source Servers we can read from ----------

   /**
    * get all Servers, identified by their name, which the Converter client
    * supports
    */
   public String[] getSourceServers(String version);

   /** Remove all source servers found in the config file */
   public void removeAllSourceServers(String version);

   /**
    * add one source server and its defaultport, if not present. Implementation
    * can save the targetServers changes to the config file e.g.
    */
   public void addSourceServer(String version, String name);

   /**
    * remove one source server and its port, if present. Implementation can save
    * the targetServers changes to the config file e.g.
    */
   public void removeSourceServer(String version, String name);

   // ----------------------------- Target Server Port (identified by name) ---

   public int getDefaulTargetServerPort(String tgtServer);

   // ---------------------------------------------------- Source Server Port --

   /**
    * retrieve the default port for the SourceServer identified by their
    * version, as this port number is only the default for practical reasons.
    */
   public int getDefaultServerPort(String version, String name);

   /**
    * retrieve the port for the ClientServer (address (not only Port),
    * identified by their SiteNameService address name, as this port number is
    * only the default for practical reasons.
    */
   public int getServerPort(String version, String name);

   /**
    * Per the config node NODE_MUST_CONVERT_BOSCRIPTS, whether BO scripts must be converted.
    */
   public boolean mustConvertBOScripts();

   /**
    * Per the config node NODE_OVERWRITE_SCRIPTS, whether target scripts with the same name are
    * overwritten.
    */
   public boolean overwriteScripts();

   /**
    * Gets the object id's of evaluation objects to be excluded from conversion.
    * @return An Array of object id's.
    */
   public String[] getExcludedEvaluationObjectIDs();
}
