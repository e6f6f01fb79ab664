package com.quadetro.dl;

/**
 * Interface used by factories for {@link ILSService} to manage 
 * specific properties needed for configurations.
 */
public interface ILockServiceCfgKeys {
  
  /**
   * Property keys under which lock service factories read their configuration values.
   */
  public static final String LSC_ADMIN_PWD = "arisadm_pwd";
  public static final String LSC_ADMIN_USER = "arisadm_user";
  public static final String LSC_URL = "url";
  public static final String LSC_DRIVER = "driver";
  public static final String LSC_PWDERRCODE = "pwderrcode";
  public static final String LSC_DBMSNAME = "dbmsname";

}
