package com.quadetro.aris.cltech.common.corba.serveradmin;

import com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationOperations;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations;
import com.quadetro.aris.cltech.common.corba.databaseadministration.IDatabaseAdministrationOperations;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;

/**
 * Server admin operations beyond the inherited administration interfaces; each may throw
 * ServerException. sendEmail carries the attachment bytes inside VEmailInfo, while killSession and
 * getSessions take a session key and user.
 */
public interface IServerAdminOperations  extends IArisComponentOperations, IDatabaseAdministrationOperations, IConfigurationAdministrationOperations, IAdminUserAdministrationOperations
{

  /** Fuehre SendEmail durch
   * @param o - E Mail Informationen ergaenzt um den Byte-Stream des Anhangs
   */
  boolean sendEmail (VEmailInfo o) throws ServerException;

  /** Kill Session
   * @param sessionKey - SessionID
   * @param accessId - AccessID
   * @param user - user
    */
  void killSession (long sessionKey, long accessId, String user) throws ServerException;

  /** Alle Sessions ermitteln lassen
   * @param sessionKey  - SessionID
   * @param user - user
   * @return VSession - Typ, Liste von Sessionobjekten
*/
  VSession[] getSessions (long sessionKey, String user) throws ServerException;
} // interface IServerAdminOperations
