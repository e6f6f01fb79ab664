package com.quadetro.dl.logic;

/***
 * Collects the constant string values that are used to set or 
 * get values in the name service.
 * 
 */
public class ANameServiceKeys {

  public static final String LOCAL_LOCKSERVICE = "dl.ls.lockservice";
  
	/**
	 * key in the name service that holds the 
	 * lockservice property manager 
	 */
	public static final String LS_PROP_MAN = "dl.ls.propman";
	
  /**
   * ADLLogicManager stores this key prefixed with the site name and a slash.
   */
  public static final String DL_LS_TIMEOUT_INTERVAL  = "dl.ls_timeout_interval";
  
	public static final String DL_LS_HEARTBEAT_INTERVAL  = "dl.ls_heartbeat_interval";
 
  
}
