package com.quadetro.aris.server.arisldap;

/**
 * This is the Interface containing all use case ids used by the AExternalIdentityService.
 * 
 */
public interface IUseCaseIDs {
  /**
   * Use case IDs derive from this base. For example, UCID_LDAP_SETTINGS = 9100 + 2 = 9102.
   */
  public static final int USECASE_BASE                    = 9100;
  public static final int UCID_LDAP_USER_INFO             = USECASE_BASE+1;
  public static final int UCID_LDAP_SETTINGS              = USECASE_BASE+2;
	
}
