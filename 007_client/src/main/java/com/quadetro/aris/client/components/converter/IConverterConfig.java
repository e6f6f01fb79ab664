package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.common.cfg.IConfigManager;

/**
   A class that helps to manage the information about public site servers and databases  
   and other converter related settings.
   Provides appropiate access-methods to private config data object (which means AClientConfigFile-Object without errors).
   Is directly getting and setting the configuration information without any additionally data holding.
**/
public interface IConverterConfig extends IConfigManager {
	
	/** @return the allowed source system versions */
	String[] getAllowedSourceSystemVersions();
	/**
	 * @return the version of the target server
	 */
	String getTargetServerVersion();
	
	/**
	 * Looked up per server string, so the argument must be written exactly as the entry was added.
	 */
	String getSiteNameServiceName(String server);

	/**
		@return zero len array or contains entries with the target servers that
		host the public system site. (host and port seperated with colon).Ex: "host:port'
	**/
	public String[] getTargetServers();
	
	/**
	 * deletes all hosts where there are target databases to use.
	 */
	public void removeAllTargetServers();

	/**
		removes a target host.
	 */
	public void removeTargetServer(String server);

	/**
	 * adds a target host.
	 * @param server assumed to be not null
	 */
	void addTargetServer(String server);

	/**
	 * @return the host names of the source servers hosting a
	 * source database for a given source system version.
	 * Ex. "host:port'
	 */
	String[] getSourceServers(String version);
	
	/** removes all server names for a given SourceSystem Version */
	void removeAllSourceServers(String version);
	
	/** adds a source server for a given SourceSystem Version */
	void addSourceServer(String version, String server);
	
	/** removes a source server for a given SourceSystem Version */
	void removeSourceServer(String version, String server);
	
  /** get server port of default Public Site for specified server. **/
  int getDefaulTargetServerPort(String server);

  /**
   * @param server assumed to be not <CODE>null</CODE>
   * @return the port for a <b>default</b> source server.
   */
  int getDefaultServerPort(String version, String server);
  
  /**
   * Takes the version as well as the server because source servers are stored per source system
   * version, so the same host may appear under several versions.
   */
  int getServerPort(String version, String server);
  
  boolean mustConvertBOScripts();
  /**
   * Returns object IDs only; matching them against an evaluation is done elsewhere.
   */
  String[] getExcludedEvaluationObjectIDs();
}
