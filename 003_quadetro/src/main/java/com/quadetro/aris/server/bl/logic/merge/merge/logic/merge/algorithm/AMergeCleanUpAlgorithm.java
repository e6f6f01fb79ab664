/*
 * Ends a merge by cleaning up the source reader for the working set, the target reader and the
 * target writer, and then unlocking the target database. The unlock runs in a finally block, so it
 * is attempted even when a cleanup throws.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseAccessManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AMergeCleanUpAlgorithm implements IAlgorithm, IUseCaseIDs
{
  private final IState m_state;
  private final IWorkingSet m_workingSet;
  private final IDataAccess m_dataAccess;

  public AMergeCleanUpAlgorithm(IDataAccess p_dataAccess, IWorkingSet p_workingSet, IState p_state)
  {
    m_state = p_state;
    m_workingSet = p_workingSet;
    m_dataAccess = p_dataAccess;
  }
  
  protected final IState getState()
  {
    return m_state;
  }
  
  protected final IWorkingSet getWorkingSet()
  {
    return m_workingSet;
  }

  protected final IDataAccess getDataAccess()
  {
    return m_dataAccess;
  }  

  public void execute() throws AException
  {
    try
    {
      // A failing cleanup skips the ones after it, and its exception still propagates after the
      // unlock.
      getDataAccess().getSourceReader(getWorkingSet()).cleanup();
      getDataAccess().getTargetReader().cleanup();
      getDataAccess().getTargetWriter().cleanup();
    }
    finally
    {
      try
      {
        unlockDatabase();
      }
      catch (AException e)
      {
        // An unlock failure is logged at SEVERE and swallowed, so it never replaces an exception
        // from the cleanups.
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
      }
    }
  }
  
  private void unlockDatabase() throws AException
  {
    ADatabaseAccessManager databaseAccessManager;
    // A new access manager is built from the target's login information on each call.
    databaseAccessManager = new ADatabaseAccessManager(getState().getTargetDatabaseInfo().getLoginInformation(), m_state.getExceptionFactory());
    
    databaseAccessManager.unlockDatabase();
  }

    
}
