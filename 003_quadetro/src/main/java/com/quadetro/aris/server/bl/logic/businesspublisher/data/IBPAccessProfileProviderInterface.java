package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.bl.logic.businesspublisher.error.ABPWebServerConnectionFailedException;

/**
 * Operations that switch the anonymous flag of publish profiles on a web server. A profile is
 * addressed either by name, owner and owner group, or by the id that getProfileId returns. That id
 * is -1 when nothing matches, so check it before passing it to setProfileWithIdToAnonymous. A
 * profile that cannot be found is reported by a return value, not an exception. The two exception
 * types separate a failed connection from an error the web server itself raised.
 */
public interface IBPAccessProfileProviderInterface
{
  /**
   * Change an anonymous publish profile property on the Web Server.
   * 
   * @param pWebServerConnectionData
   *          The Web Server connection data.
   * @param sProfileName
   *          The name of the publish profile.
   * @param sUserName
   *          The name of the publish profile owner.
   * @param sGroupName
   *          The group name of the publish profile owner.
   * @param bValue
   *          Set the profile anonymous or not?
   * @return True if the change was successful. False, if the publish profile doesn't exist.
   * @throws ABPWebServerConnectionFailedException
   *           If the connection to WebServer could not be established.
   * @throws ServerException
   *           The Web Server returned a ServerException exception.
   */
  public boolean setProfileToAnonymous( String pWebServerConnectionData, String sProfileName, String sUserName,
      String sGroupName, boolean bValue ) throws ABPWebServerConnectionFailedException, ServerException;

  /**
   * Change an anonymous publish profile property on Web Server.
   * 
   * @param pWebServerConnectionData
   *          The Web Server connection data.
   * @param nProfileId
   *          The id of the publish profile.
   * @param bValue
   *          Set the profile anonymous or not?
   * @return True if the change was successful, false otherwise.
   * @throws ABPWebServerConnectionFailedException
   *           If the connection to WebSever could not be established.
   * @throws ServerException
   *           The Web Server returned a ServerException exception.
   */
  public boolean setProfileWithIdToAnonymous( String pWebServerConnectionData, long nProfileId, boolean bValue )
      throws ABPWebServerConnectionFailedException, ServerException;

  /**
   * Change the anonymous property on all publish profiles on Web Server.
   * 
   * @param pWebServerConnectionData
   *          The Web Server connection data.
   * @param sClientRootGuid
   *          The client root guid of the publish profile owner.
   * @param bValue
   *          Set the profiles anonymous or not?
   * @return True if the change was successful, false oterwise.
   * @throws ABPWebServerConnectionFailedException
   *           If the connection to WebSever could not be established.
   * @throws ServerException
   *           The Web Server returned a ServerException exception.
   */
  public boolean setAllProfilesToAnonymous( String pWebServerConnectionData, String sClientRootGuid, boolean bValue )
      throws ABPWebServerConnectionFailedException, ServerException;

  /**
   * Returns the id of the publish profile.
   * 
   * @param pWebServerConnectionData
   *          The Web Server connection data.
   * @param sProfileName
   *          The name of the publish profile.
   * @param sUserName
   *          The name of the publish profile owner.
   * @param sGroupName
   *          The group name of the publish profile owner.
   * @return The id of the publish profile if the profile was found, -1 otherwise.
   * @throws ABPWebServerConnectionFailedException
   *           If the connection to WebSever could not be established.
   * @throws ServerException
   *           The Web Server returned a ServerException exception.
   */
  public long getProfileId( String pWebServerConnectionData, String sProfileName, String sUserName, String sGroupName )
      throws ABPWebServerConnectionFailedException, ServerException;
}
