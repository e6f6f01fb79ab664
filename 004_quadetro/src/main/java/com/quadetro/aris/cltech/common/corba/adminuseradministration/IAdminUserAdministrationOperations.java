package com.quadetro.aris.cltech.common.corba.adminuseradministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

/**
 * Methods shared by the stub and any servant; the stub's local path calls them directly on the
 * servant.
 */
public interface IAdminUserAdministrationOperations 
{

  /**
   * Changes the password of an ARIS administrator user.
   */
  void ChangeAdminUserPassword (long sid, String user, String newPassword) throws ServerException;

  /**
   * Tests the password of an ARIS administrator user.
   */
  boolean TestAdminUserPassword (long sid, String user, String password) throws ServerException;
} // interface IAdminUserAdministrationOperations
