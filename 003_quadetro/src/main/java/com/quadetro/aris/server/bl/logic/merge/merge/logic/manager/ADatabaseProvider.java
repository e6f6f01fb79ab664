/*
 * Builds and holds the two objects a merge needs for one database: the database information passed
 * in, and an access manager created from that information's login data.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;

public class ADatabaseProvider implements IDatabaseProvider {

  private IDatabaseInformation   m_databaseInformation;
  private IDatabaseAccessManager m_databaseAccessManager;
  
  public ADatabaseProvider( IDatabaseInformation databaseInformation, AExceptionFactory exceptionFactory ) {
   
    m_databaseInformation  = databaseInformation;
    // Created once here, so every getter call returns the same access manager.
    m_databaseAccessManager =  new ADatabaseAccessManager( m_databaseInformation.getLoginInformation(), exceptionFactory );
  }
  
  @Override
  public IDatabaseAccessManager getDatabaseAccessManager() {
    
    return m_databaseAccessManager;
  }

  @Override
  public IDatabaseInformation getDatabaseInformation() {
   
    return m_databaseInformation;
  }

}
