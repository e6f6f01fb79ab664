/*
 * Connects to the report adapter through the naming service and keeps its scripts in step with the
 * repository. The constructor picks a script sub-path from the server configuration and looks up
 * the adapter factory; getReportAdapter uploads all scripts to a freshly found factory when their
 * version is stale. isAvailable and reanimate probe the cached factory with isAlive and reconnect
 * through getReportAdapter when that call fails. The factory field is the shared state: it is null
 * while no adapter is reachable, and the public script-update methods refuse to run without it.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryHelper;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

// Helpclass to interface the reportadapter

class AVBScriptChecker implements IScriptChecker
{
  protected IReportClientFactoryBI m_IReportClientFactory = null;
  protected IScriptServiceBI m_IScriptService;

  /**
   * Keeps the "no report adapter" warning to at most one log entry per checker instance.
   */
  private boolean m_bUnavailableWarning = false;
  /**
   * Either "LocalServer" or "Server"; passed to the adapter with every version check and script
   * upload.
   */
  protected String m_sScriptExecSubPath;

  public AVBScriptChecker(IScriptServiceBI theScriptService) throws AScriptExecutionNotProperlyInitializedException
  {
    m_IScriptService = theScriptService;

    // The comparison ignores case, so "local" also selects "LocalServer".
    if ("LOCAL".equalsIgnoreCase(AArisServerCfgReader.theInstance().getServerConfiguration()))
    {
      m_sScriptExecSubPath = "LocalServer";
    }
    else
    {
      m_sScriptExecSubPath = "Server";
    }

    // Lookup failures other than the initialisation exception leave the field null without
    // throwing, so a checker can be constructed while no adapter is reachable.
    m_IReportClientFactory = getReportAdapter(m_IScriptService);
  }

  public boolean isAvailable()
  {
    try
    {
      // If reanimate throws, the factory is dropped and false is returned; otherwise the result
      // depends only on whether a factory is held after any reconnect attempt.
      reanimate();
    }
    catch (AScriptExecutionNotProperlyInitializedException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.ServerOutput")
                            .log(Level.INFO,"WebReport information: Report Server is not available. Reason: " + ex.getLocalizedMessage());
      m_IReportClientFactory = null;
    }
    return (m_IReportClientFactory != null);
  }

  /**
   * Checks the ReportClientFactory and tries to renew it if it can't be called.
   * 
   * @return true if the ReportClientFactory was alive
   */
  protected boolean reanimate() throws AScriptExecutionNotProperlyInitializedException
  {
    try
    {
      // With no factory held, this call throws as well, so the catch also covers the first
      // connection attempt.
      m_IReportClientFactory.isAlive();
      return true;
    }
    catch (Throwable e)
    { // if reporting factory can´t be called, try to renew it
      // getReportAdapter stores any new factory in the field itself, so its return value is not
      // needed; false is returned even when the reconnect succeeds.
      getReportAdapter(m_IScriptService);
      return false;
    }
  }

  protected IReportClientFactoryBI getReportAdapter(IScriptServiceBI theScriptService)
    throws AScriptExecutionNotProperlyInitializedException
  {
    try
    {
      // Only a freshly looked-up factory triggers a script upload; an existing live factory is
      // returned without a version check.
      if (m_IReportClientFactory == null)
      {
        m_IReportClientFactory =
            IReportClientFactoryHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService())
                .lookup("QuadeTro.ARIS71.Site.ReportAdapter/IReportClientFactory"));

        if (m_IReportClientFactory != null)
        {
          updateScripts(theScriptService);
        }
      }
      else
      { // if reporting factory can´t be called, try to renew it
        try
        {
          m_IReportClientFactory.isAlive();
        }
        catch (Throwable e)
        {
          // The dead factory is cleared before recursing, so the recursive call takes the lookup
          // branch and does not come back through this catch.
          m_IReportClientFactory = null;
          Logger.getLogger("com.quadetro.aris.server.ServerOutput")
                                .log(Level.WARNING,"WebReport: renewing connection to ReportServer.");
          Logger.getLogger("com.quadetro.aris.server.Exceptions")
                                .log(Level.WARNING,
                                     "WebReport: renewing connection to ReportServer. (e="
                                         + e.getLocalizedMessage()
                                         + ") at "
                                         + new Date().toString());
          return getReportAdapter(theScriptService);
        }
      }
      if (m_IReportClientFactory == null)
      {
        Logger.getLogger("com.quadetro.aris.server.ServerOutput")
                              .log(Level.INFO,"WebReport information: Report Server is not available!");
      }
      return m_IReportClientFactory;
    }
    catch (AScriptExecutionNotProperlyInitializedException ex)
    {
      // Initialisation failures, such as a failed script upload, are rethrown wrapped; every other
      // exception yields null instead.
      throw new AScriptExecutionNotProperlyInitializedException(ex.getLocalizedMessage(), ex);
    }
    catch (Exception e)
    {
      if (!m_bUnavailableWarning)
      {
        Logger.getLogger("com.quadetro.aris.server.ServerOutput")
                              .log(Level.INFO,
                                   "WebReport warning [no report adapter available]: This server will not execute VB-Reports");
        m_bUnavailableWarning = true;
      }
      return null;
    }
  }

  /**
   * @see IScriptChecker#isExcelAvailable()
   */
  public boolean isExcelAvailable()
  {
    // Reported as true without asking the adapter; the Unavailable variant reports false.
    return(true);
  }
  
  /**
   * @see IScriptChecker#isWordAvailable()
   */
  public boolean isWordAvailable()
  {
    return(true);
  }
  
  /**
   * @see IScriptChecker#needsUpdatedScripts(String)
   */
  public boolean needsUpdatedScripts(String sRepositoryID) throws AScriptExecutionNotProperlyInitializedException
  {
    // Needs a connected factory; unlike isAvailable, this does not try to reconnect first.
    if (m_IReportClientFactory == null)
    {
      throw new AScriptExecutionNotProperlyInitializedException();
    }
    return (m_IReportClientFactory.needsUpdatedScripts(m_sScriptExecSubPath, sRepositoryID));
  }

  /**
   * @see IScriptChecker#updateScripts()
   */
  public boolean updateScripts() throws AScriptExecutionNotProperlyInitializedException
  {
    if (m_IReportClientFactory == null)
    {
      throw new AScriptExecutionNotProperlyInitializedException();
    }
    return (updateScripts(m_IScriptService));
  }

  /**
   * Checks version of the Report Adapter and makes an update if required and
   * possible.
   * 
   * @param theScriptService the backend interface to the script service
   * @return true if all script have been transfered to the scripting adapter
   * @throws AScriptExecutionNotProperlyInitializedException
   */
  protected boolean updateScripts(IScriptServiceBI theScriptService) throws AScriptExecutionNotProperlyInitializedException
  {
    try
    {
      // Example: if the adapter already holds scripts for the repository's current version ID,
      // nothing is sent and false is returned; otherwise all scripts are fetched as one byte array
      // and uploaded under that ID.
      String sRepositoryID = theScriptService.getVersionID();
      if (!m_IReportClientFactory.needsUpdatedScripts(m_sScriptExecSubPath, sRepositoryID))
      {
        return false;
      }
      Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,"WebReport: Scripts need to be updated.");

      byte[] aScriptData = theScriptService.getAllScripts();
      m_IReportClientFactory.updateScripts(m_sScriptExecSubPath, aScriptData, sRepositoryID, true);

      Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,"WebReport: Scripts updated successfully.");
      return true;
    }
    catch(Throwable ex)
    {
      // Any failure, including one from the script service, is reported as the initialisation
      // exception with the cause attached.
      throw new AScriptExecutionNotProperlyInitializedException(ex.getLocalizedMessage(), ex);
    }
  }
  
// --- nested unavailable checker class ------------------------------------------------------
  
  protected static class Unavailable implements IScriptChecker
  {
    /**
     * @see com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptChecker#isAvailable()
     */
    public boolean isAvailable()
    {
      // unavailable
      return false;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptChecker#isExcelAvailable()
     */
    public boolean isExcelAvailable()
    {
      // unavailable
      return false;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptChecker#isWordAvailable()
     */
    public boolean isWordAvailable()
    {
      // unavailable
      return false;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptChecker#needsUpdatedScripts(java.lang.String)
     */
    public boolean needsUpdatedScripts(String sScriptPath) throws AScriptExecutionNotProperlyInitializedException
    {
      // unavailable => no need to update something
      return false;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptChecker#updateScripts()
     */
    public boolean updateScripts() throws AScriptExecutionNotProperlyInitializedException
    {
      // unavailable => not updated
      return false;
    }
  };
}
