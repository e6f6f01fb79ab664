/*
 * CORBA user exception that carries a numeric error code and a message; every constructor passes
 * the same repository id to UserException.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.UserException;

/**
 * Thrown by the change management operations.
 * 
 */
public final class ServerChangemanagementException extends UserException
{

  /**
   * This field is public so the helper can set it after constructing an empty instance during
   * unmarshalling.
   */
  public int m_shErrorCode;

  public String m_sErrorMessage;

  // --------------------------------------------------------------------------

  private static final String repositoryId = "IDL:webchangemanagement/ServerChangemanagementException:1.0";

  // --------------------------------------------------------------------------

  public ServerChangemanagementException()
  {
    super(repositoryId);
  }

  // --------------------------------------------------------------------------

  public ServerChangemanagementException(int aShErrorCode,
      String aSErrorMessage)
  {
    super(repositoryId);
    m_shErrorCode = aShErrorCode;
    m_sErrorMessage = aSErrorMessage;
  }

  // --------------------------------------------------------------------------

  public ServerChangemanagementException(String reason, int aShErrorCode,
      String aSErrorMessage)
  {
    // The detail message is the repository id, a space, then the reason. For example, the reason
    // "timeout" gives "IDL:webchangemanagement/ServerChangemanagementException:1.0 timeout".
    super(repositoryId + " " + reason);
    m_shErrorCode = aShErrorCode;
    m_sErrorMessage = aSErrorMessage;
  }
  
  // --------------------------------------------------------------------------
  
}
