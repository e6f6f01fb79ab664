/*
 * Exposes SAP BI modeling operations to clients: short synchronous queries (logical system, root
 * and child info areas) and long-running sync or query-file downloads that run as background
 * server tasks. Each long-running entry point builds a per-call AState and progress result, checks
 * the method, takes the component-wide session lock, and starts an ABISyncAction on an
 * ABLServerTask. It then returns a progress adapter at once. The action does the work through
 * ASAPBIExecutor, reports warnings and errors into the shared progress result, and always releases
 * the lock and hands the log file to the client when it finishes. Failures on the calling thread
 * are mapped to WebBIModelerException codes.
 */
package com.quadetro.aris.server.bl.logic.bimodeler;

import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bimodeler.BIOption;
import com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx;
import com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption;
import com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.cltech.common.core.bimodeler.InfoArea;
import com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions;
import com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.bimodeler.ABIDownloadQueryFilesOption;
import com.quadetro.aris.cscommon.bimodeler.ABIOption;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIDebug;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIMethodCheck;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIExecutor;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IActionControl;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ASAPBIComponent
  extends AArisComponent
  implements IBIModelerBI
{
  /**
   * Server profile passed to the superclass; reused to create progress adapters and the log file
   * transfer.
   */
  private final String m_sProfile;
  
  /**
   * Runs once when the class loads and registers the use cases read from the bundled
   * BIModelerUseCases.xml resource.
   */
  static
  {
    try
    {
      AUseCaseManager.theInstance().getRegistry().register(
        ASAPBIComponent.class.getResourceAsStream(
        "BIModelerUseCases.xml"));
    }
    catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
    {
      // A duplicate registration is only logged, so class loading and the component stay usable.
      AExceptionLogger.getInstance().logException(e);
    }
  }
  
  /**
   * Background unit of work started by sync, downloadQueryFiles and downloadQueryFilesEx; it also
   * serves as the IActionControl that the state is given, so a running operation can ask whether
   * it should stop.
   */
  private class ABISyncAction
    extends AAction
    implements IActionControl
  {
    private final AProgressResultsFileTransfer m_progressResult;
    /**
     * Profile used to create the file transfer that returns the log file to the client.
     */
    private String m_profile = null;
    /**
     * Target objects; the sync branch uses only the first one for every info area.
     */
    private final IOID[] m_oids;
    private final SAPR3Connection m_Connection;
    private final ABIOption m_biOption;
    private final ASession m_session;
    /**
     * The component's shared lock, held for this session from before the task starts until run's
     * finally block releases it.
     */
    private final ABILock m_Lock;
    /**
     * Null when built by the download entry points; only the sync branch reads it.
     */
    private final InfoArea[] m_infoAreas;
    private final DatabaseInfo m_dbInfo;
    private final AState m_state;
    
    ABISyncAction(SAPR3Connection connection, DatabaseInfo dbInfo, IOID[] oids, InfoArea[] infoAreas, ABIOption biOption, AProgressResultsFileTransfer progressResult, ABILock lock, String profile, ASession session, AState state)
    {
      super("SAP BI modeler work");
      m_progressResult = progressResult;
      m_oids = oids;
      m_Connection = connection;
      m_biOption = biOption;
      m_session = session;
      // Binds AAction's progress reporting to the same result object that the client polls through
      // the adapter.
      setProgress(m_progressResult);
      m_Lock = lock;
      m_infoAreas = infoAreas;
      m_profile = profile;
      m_dbInfo = dbInfo;
      m_state = state;
    }
    
    public void run()
    {
      // Registered first so the executor, working through the state, can reach shouldStopAction
      // during the run.
      m_state.setActionControl(this);
      
      m_state.getLogfile().logBIOptions(m_biOption);
      m_state.getLogfile().logLoginLanguage(m_Connection);
      
      starting();
      ABIHelper.addStartMsg(m_state);
      // Start time for the duration message written in the finally block.
      long timerStart = System.currentTimeMillis();
      try
      {
        // Replaces the password held in the connection object with its decrypted form before the
        // executor logs on with it.
        m_Connection.m_sPassword = 
          APasswordHelper.decryptPassword(m_Connection.m_sPassword);
        final ASAPBIExecutor executor = new ASAPBIExecutor(
          ASAPBIComponent.this.getArisDbSession(m_dbInfo.m_DbSessionId).getUserObjectManager(), 
          m_state, m_Connection);
        // Operation type 1 is a sync over each selected info area and 3 is a query-file download;
        // for any other value neither branch runs and only the warning and error checks follow.
        if (m_biOption.getOperationType() == 1) {
          for (int i = 0; i < m_infoAreas.length; i++)
          {
            AInfoArea rootInfoArea = 
              AInfoArea.convertSingleInfoAreaToAInfoArea(m_infoAreas[i]);
            try
            {
              // Every info area is synced into the first oid. With an empty oid array this index
              // throws ArrayIndexOutOfBoundsException, which the RuntimeException handler below
              // reports.
              executor.sync(rootInfoArea, m_oids[0], 
                m_biOption.getBISyncOptions());
            }
            catch (ABIException ex)
            {
              // Errors other than a user cancel are logged and flagged on the state, and the loop
              // moves on to the next info area; a cancel is rethrown and reaches the outer
              // ABIException handler, which ends the loop.
              handleBISynchException(ex);
            }
          }
        }
        else if (m_biOption.getOperationType() == 3) {
          try
          {
            executor.downloadQueryFiles(
              m_oids, 
              m_biOption.getDownloadQueryFilesOption(), 
              ASAPBIComponent.this.getArisDbSession(m_dbInfo.m_DbSessionId));
          }
          catch (ABIException ex)
          {
            handleBIException(ex);
          }
        }
        // Warnings and errors are checked separately, so a run with both reports
        // FINISHED_WITH_WARNINGS and then FINISHED_WITH_ERRORS to the progress result.
        if (executor.syncWithWarnings() || m_state.syncWithWarnings()) {
          m_progressResult.error(new AException(
            BIError.FINISHED_WITH_WARNINGS.getErrorCode()));
        }
        if (executor.syncWithErrors() || m_state.syncWithErrors()) {
          m_progressResult.error(new AException(
            BIError.FINISHED_WITH_ERRORS.getErrorCode()));
        }
      }
      catch (ABIException ex)
      {
        handleBIException(ex);
      }
      catch (ServerException ex)
      {
        AExceptionLogger.getInstance().logException(ex);
        ABIDebug.printStackTrace(ex);
        ABIHelper.logError(
        
          ABIHelper.getResourceString("ID_LOG_SERVER.ERR", 
          m_state.getLocaleGUI()) + " " + ex.getMessage(), m_state);
        m_progressResult.error(new AException(ex.m_shErrorCode, ex.m_sErrorMessage, ex));
      }
      catch (NullPointerException ex)
      {
        AExceptionLogger.getInstance().logException(ex);
        ABIDebug.printStackTrace(ex);
        ABIHelper.logError(
          ABIHelper.getResourceString("ID_LOG_UNEXPECTED.ERR", 
          m_state.getLocaleGUI()), m_state);
        m_progressResult.error(new AException(ex));
      }
      catch (RuntimeException ex)
      {
        AExceptionLogger.getInstance().logException(ex);
        ABIDebug.printStackTrace(ex);
        ABIHelper.logError(
        
          ABIHelper.getResourceString("ID_LOG_RUNTIME_ERROR.ERR", 
          m_state.getLocaleGUI()) + " " + ex.getMessage(), m_state);
        m_progressResult.error(new AException(ex));
      }
      catch (Throwable ex)
      {
        AExceptionLogger.getInstance().logException(ex);
        
        ABIHelper.logError(
          ABIHelper.getResourceString("ID_LOG_UNKNOWN.ERR", 
          m_state.getLocaleGUI()) + " " + ex.getMessage(), m_state);
        m_progressResult.error(new AException(ex));
      }
      finally
      {
        // Unlocking first frees the session for new operations even if a later cleanup step
        // throws.
        m_Lock.unlock(m_session.getSessionId());
        ending();
        try
        {
          // A failed transaction release is only logged so the log file is still finished and
          // sent.
          m_state.releaseTransaction();
        }
        catch (ABIException ex)
        {
          AExceptionLogger.getInstance().logException(ex);
        }
        m_state.getLogfile().addNewLine();
        ABIHelper.addEndMsg(m_state);
        ABIHelper.addDurationMsg(m_state, timerStart, 
          System.currentTimeMillis());
        // Attaches the finished log to the progress result before the handler is removed.
        transmitLogfile(m_state);
        m_state.getLogfile().removeHandler(false);
      }
    }
    
    /**
     * Reports an operation-level failure. A user cancel is not logged or traced, yet it is still
     * passed to the progress result so the client sees the run ended; any other BI error is
     * logged, traced and written to the operation log first.
     */
    private void handleBIException(ABIException ex)
    {
      switch (ex.getBIError())
      {
      case ERROR_SYNC_CANCELED_BY_USER: 
        break;
      default: 
        AExceptionLogger.getInstance().logException(ex);
        ABIDebug.printStackTrace(ex);
        ABIHelper.logError(ex.getMessage(), m_state);
      }
      m_progressResult.error(ex);
    }
    
    /**
     * Per-info-area handler used inside the sync loop: it turns a failure into an error flag on
     * the state so the remaining info areas are still processed, and rethrows only a user cancel
     * to stop the whole loop.
     */
    private void handleBISynchException(ABIException ex)
      throws ABIException
    {
      switch (ex.getBIError())
      {
      case ERROR_SYNC_CANCELED_BY_USER: 
        throw ex;
      default: 
        AExceptionLogger.getInstance().logException(ex);
        ABIDebug.printStackTrace(ex);
        ABIHelper.logError(ex.getMessage(), m_state);
        m_state.setSyncWithErrors(true);
      }
    }
    
    /**
     * Makes the log file downloadable: it creates a PULL transfer rooted at the server log
     * directory, names the file, and sets the transfer on the progress result. Any failure is only
     * logged, so run's finally block always completes.
     */
    private void transmitLogfile(AState state)
    {
      try
      {
        final IFileTransferBI fileTransferBI = AFileTransfer.CreateFileTransfer(
          m_profile, 
          eTransferDirection.PULL, 
          AServerPath.getLogDir());
        try
        {
          // Ties the transfer adapter's lifetime to the session; if registration fails the
          // transfer is still set on the progress result.
          m_session.addObjectDeactivator(
            new AObjectDeactivator((IAdapter)fileTransferBI));
        }
        catch (Exception ex)
        {
          AExceptionLogger.getInstance().logException(ex);
          
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
            Level.SEVERE, "Cannot be!", ex);
        }
        fileTransferBI.SetFileName(
          state.getLogfile().getFilename());
        m_progressResult.setFileTransfer(fileTransferBI);
      }
      catch (Exception ex)
      {
        AExceptionLogger.getInstance().logException(ex);
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
          Level.SEVERE, "Cannot be!", ex);
      }
    }
    
    /**
     * Answers IActionControl with the stop flag inherited from AAction.
     */
    public boolean shouldStopAction()
    {
      return m_bShouldStopAction;
    }
  }
  
  public ASAPBIComponent(String profile)
  {
    super(profile);
    m_sProfile = profile;
  }
  
  /**
   * Probes whether the SAP middleware can be used by constructing a repository. A static
   * initializer failure yields ERROR_COULD_NOT_LOAD_MIDDLEWARE_LAYER with its message, and any
   * other throwable yields code -1 with empty texts.
   */
  public void isAvailable()
    throws WebBIModelerException
  {
    try
    {
      new ASAPBIRepository();
      return;
    }
    catch (ExceptionInInitializerError e)
    {
      throw new WebBIModelerException(BIError.ERROR_COULD_NOT_LOAD_MIDDLEWARE_LAYER.getErrorCode(), "", 
        e.getMessage());
    }
    catch (Throwable e)
    {
      throw new WebBIModelerException(-1, "", "");
    }
  }
  
  /**
   * Synchronous lookup of the logical system. The executor is built without a user object manager
   * or state, and only the GUI locale of the database session is read.
   */
  public String getLogSys(SAPR3Connection connection, DatabaseInfo dbInfo)
    throws WebBIModelerException
  {
    try
    {
      connection.m_sPassword = 
        APasswordHelper.decryptPassword(connection.m_sPassword);
      
      ASAPBIExecutor executor = new ASAPBIExecutor(null, null, 
        connection);
      return executor.getLogSys(
        getArisDbSession(dbInfo.m_DbSessionId).getUserObjectManager().getGUILocale());
    }
    catch (ABIException e)
    {
      // Joining with an empty string and parsing turns the error code into an int; for example,
      // code 42 becomes "42" and then 42.
      throw new WebBIModelerException(Integer.parseInt(
        "" + e.getErrorCode()), e.getErrorCodeString(), e.getMessage());
    }
    catch (Throwable e)
    {
      // Every other failure, including a bad session id, collapses to code -1 with empty strings.
      throw new WebBIModelerException(-1, "", "");
    }
  }
  
  /**
   * Synchronous read of the top-level info areas, converted to the client's InfoArea type. ABI
   * failures keep their code and texts; server failures keep their short error code.
   */
  public InfoArea[] getRootInfoAreas(SAPR3Connection connection, DatabaseInfo dbInfo)
    throws WebBIModelerException, ErrorCodeException
  {
    try
    {
      connection.m_sPassword = 
        APasswordHelper.decryptPassword(connection.m_sPassword);
      
      ASAPBIExecutor executor = new ASAPBIExecutor(null, null, 
        connection);
      return AInfoArea.convertAInfoArea2InfoArea(
        executor.getRootInfoAreas(
        getArisDbSession(dbInfo.m_DbSessionId).getUserObjectManager().getGUILocale()));
    }
    catch (ABIException e)
    {
      throw new WebBIModelerException(
        Integer.parseInt("" + e.getErrorCode()), 
        e.getErrorCodeString(), 
        e.getMessage());
    }
    catch (ServerException e)
    {
      ABIDebug.printStackTrace(e);
      throw new WebBIModelerException(Integer.parseInt(
        e.m_shErrorCode + ""), "", e.getMessage());
    }
  }
  
  /**
   * Like getRootInfoAreas, but lists the children of the given info area, which is converted to
   * the server type before the query.
   */
  public InfoArea[] getChildInfoAreas(SAPR3Connection connection, DatabaseInfo dbInfo, InfoArea infoArea)
    throws WebBIModelerException, ErrorCodeException
  {
    try
    {
      connection.m_sPassword = 
        APasswordHelper.decryptPassword(connection.m_sPassword);
      
      ASAPBIExecutor executor = new ASAPBIExecutor(null, null, 
        connection);
      return AInfoArea.convertAInfoArea2InfoArea(
        executor.getChildInfoAreas(
        getArisDbSession(dbInfo.m_DbSessionId).getUserObjectManager().getGUILocale(), AInfoArea.convertSingleInfoAreaToAInfoArea(infoArea)));
    }
    catch (ABIException e)
    {
      throw new WebBIModelerException(Integer.parseInt(
        "" + e.getErrorCode()), e.getErrorCodeString(), e.getMessage());
    }
    catch (ServerException e)
    {
      ABIDebug.printStackTrace(e);
      throw new WebBIModelerException(Integer.parseInt(
        e.m_shErrorCode + ""), "", e.getMessage());
    }
  }
  
  /**
   * Starts a background sync and returns its progress adapter without waiting. The order matters:
   * the method check and the lock come before any task exists, so a rejected call starts no work,
   * and the adapter is registered for deactivation before the task starts.
   */
  public IProgressResultsFileTransferBI sync(SAPR3Connection connection, DatabaseInfo dbInfo, VSOID[] vsoids, InfoArea[] infoArea, SyncOptions syncOptions)
    throws WebBIModelerException, ErrorCodeException
  {
    // Client object ids are converted before the try, so a conversion failure propagates unmapped.
    IOID[] oids = AConvertor.toIOIDs(vsoids, 
      AServerRuntime.theInstance().getOIDFactory());
    try
    {
      ASession session = getArisDbSession(dbInfo.m_DbSessionId).getSession();
      
      AProgressResultsFileTransfer progressResult = new AProgressResultsFileTransfer();
      AState state = new AState(getArisDbSession(dbInfo.m_DbSessionId).getUserObjectManager(), 
        null, progressResult, connection, oids);
      try
      {
        ABIMethodCheck.check(state);
      }
      catch (ABIException e)
      {
        // no action runs to hand the log on: its file is closed and dropped
        state.getLogfile().removeHandler();
        throw new WebBIModelerException(BIError.ERROR_INCOMPATIBLE_METHOD.getErrorCode(), 
          e.getErrorCodeString(), e.getMessage());
      }
      try
      {
        // Throws WebBIModelerException when the lock cannot be taken. That exception passes
        // through the Throwable handler unchanged after being logged.
        lock(session.getSessionId());
      }
      catch (WebBIModelerException e)
      {
        state.getLogfile().removeHandler();
        throw e;
      }
      // A plain SyncOptions call always becomes operation type 1.
      ABIOption option = convertSyncOption2ABIOption(syncOptions);
      ABISyncAction action = new ABISyncAction(connection, dbInfo, oids, 
        infoArea, option, progressResult, m_Lock, m_sProfile, session, state);
      ABLServerTask task = new ABLServerTask(session, true);
      IProgressResultsFileTransferBI result = 
        IProgressResultsFileTransferFactory.createAdapter(
        m_sProfile, progressResult);
      session.addObjectDeactivator(
        new AObjectDeactivator((IAdapter)result));
      // From here ABISyncAction owns the lock and the log; its finally block releases both.
      task.start(action);
      return result;
    }
    catch (ServerException e)
    {
      ABIDebug.printStackTrace(e);
      AExceptionLogger.getInstance().logException(e);
      throw new WebBIModelerException(BIError.ERROR_LOGON_FAILED.getErrorCode(), 
        "", e.m_sErrorMessage);
    }
    catch (Throwable e)
    {
      AExceptionLogger.getInstance().logException(e);
      // Wrapper exceptions raised above, such as from the method check or the lock, are rethrown
      // as they are instead of being wrapped as ERROR_UNKNOWN.
      if ((e instanceof WebBIModelerException)) {
        throw ((WebBIModelerException)e);
      }
      throw new WebBIModelerException(BIError.ERROR_UNKNOWN.getErrorCode(), "", 
        getErrorMessage(dbInfo, e));
    }
  }
  
  /**
   * Same flow as sync, but the client's BIOption chooses the operation type, and no info areas are
   * passed to the action.
   */
  public IProgressResultsFileTransferBI downloadQueryFiles(SAPR3Connection connection, DatabaseInfo dbInfo, VSOID[] vsoids, BIOption options)
    throws WebBIModelerException, ErrorCodeException
  {
    IOID[] oids = AConvertor.toIOIDs(vsoids, 
      AServerRuntime.theInstance().getOIDFactory());
    try
    {
      ASession session = getArisDbSession(dbInfo.m_DbSessionId).getSession();
      
      AProgressResultsFileTransfer progressResult = new AProgressResultsFileTransfer();
      AState state = new AState(getArisDbSession(dbInfo.m_DbSessionId).getUserObjectManager(), 
        null, progressResult, connection, oids);
      try
      {
        ABIMethodCheck.check(state);
      }
      catch (ABIException e)
      {
        // no action runs to hand the log on: its file is closed and dropped
        state.getLogfile().removeHandler();
        throw new WebBIModelerException(BIError.ERROR_INCOMPATIBLE_METHOD.getErrorCode(), 
          e.getErrorCodeString(), e.getMessage());
      }
      try
      {
        lock(session.getSessionId());
      }
      catch (WebBIModelerException e)
      {
        state.getLogfile().removeHandler();
        throw e;
      }
      // The download options carry no server path, so the converted option uses an empty one.
      ABIOption option = convertBIOption2ABIOption(options);
      ABISyncAction action = new ABISyncAction(connection, dbInfo, oids, 
        null, option, progressResult, m_Lock, m_sProfile, session, state);
      ABLServerTask task = new ABLServerTask(session, true);
      IProgressResultsFileTransferBI result = 
        IProgressResultsFileTransferFactory.createAdapter(
        m_sProfile, progressResult);
      session.addObjectDeactivator(
        new AObjectDeactivator((IAdapter)result));
      task.start(action);
      return result;
    }
    catch (ServerException e)
    {
      ABIDebug.printStackTrace(e);
      AExceptionLogger.getInstance().logException(e);
      throw new WebBIModelerException(BIError.ERROR_LOGON_FAILED.getErrorCode(), 
        "", e.m_sErrorMessage);
    }
    catch (Throwable e)
    {
      AExceptionLogger.getInstance().logException(e);
      if ((e instanceof WebBIModelerException)) {
        throw ((WebBIModelerException)e);
      }
      throw new WebBIModelerException(BIError.ERROR_UNKNOWN.getErrorCode(), "", 
        getErrorMessage(dbInfo, e));
    }
  }
  
  /**
   * Same flow as downloadQueryFiles, but the extended option also carries a server path into the
   * converted option.
   */
  public IProgressResultsFileTransferBI downloadQueryFilesEx(SAPR3Connection connection, DatabaseInfo dbInfo, VSOID[] vsoids, BIOptionEx options)
    throws WebBIModelerException, ErrorCodeException
  {
    IOID[] oids = AConvertor.toIOIDs(vsoids, 
      AServerRuntime.theInstance().getOIDFactory());
    try
    {
      ASession session = getArisDbSession(dbInfo.m_DbSessionId).getSession();
      
      AProgressResultsFileTransfer progressResult = new AProgressResultsFileTransfer();
      AState state = new AState(getArisDbSession(dbInfo.m_DbSessionId).getUserObjectManager(), 
        null, progressResult, connection, oids);
      try
      {
        ABIMethodCheck.check(state);
      }
      catch (ABIException e)
      {
        // no action runs to hand the log on: its file is closed and dropped
        state.getLogfile().removeHandler();
        throw new WebBIModelerException(BIError.ERROR_INCOMPATIBLE_METHOD.getErrorCode(), 
          e.getErrorCodeString(), e.getMessage());
      }
      try
      {
        lock(session.getSessionId());
      }
      catch (WebBIModelerException e)
      {
        state.getLogfile().removeHandler();
        throw e;
      }
      ABIOption option = convertBIOptionEx2ABIOption(options);
      ABISyncAction action = new ABISyncAction(connection, dbInfo, oids, 
        null, option, progressResult, m_Lock, m_sProfile, session, state);
      ABLServerTask task = new ABLServerTask(session, true);
      IProgressResultsFileTransferBI result = 
        IProgressResultsFileTransferFactory.createAdapter(
        m_sProfile, progressResult);
      session.addObjectDeactivator(
        new AObjectDeactivator((IAdapter)result));
      task.start(action);
      return result;
    }
    catch (ServerException e)
    {
      ABIDebug.printStackTrace(e);
      AExceptionLogger.getInstance().logException(e);
      throw new WebBIModelerException(BIError.ERROR_LOGON_FAILED.getErrorCode(), 
        "", e.m_sErrorMessage);
    }
    catch (Throwable e)
    {
      AExceptionLogger.getInstance().logException(e);
      if ((e instanceof WebBIModelerException)) {
        throw ((WebBIModelerException)e);
      }
      throw new WebBIModelerException(BIError.ERROR_UNKNOWN.getErrorCode(), "", 
        getErrorMessage(dbInfo, e));
    }
  }
  
  /**
   * Picks the text for ERROR_UNKNOWN: the exception's own message when it has one, otherwise the
   * localized ID_BI_RUNTIME_ERROR.ERR for the session's GUI locale. If the locale or bundle lookup
   * fails, an English fallback is used.
   */
  private String getErrorMessage(DatabaseInfo dbInfo, Throwable e)
  {
    try
    {
      String defaultErrorString = 
        ASAPBIBundle.getBundle(getArisDbSession(dbInfo.m_DbSessionId).getUserObjectManager().getGUILocale()).getString(
        "ID_BI_RUNTIME_ERROR.ERR");
      return e.getMessage() != null ? e.getMessage() : defaultErrorString;
    }
    catch (Exception ex)
    {
      ABIDebug.printStackTrace(ex);
    }
    return e.getMessage() != null ? e.getMessage() : "An unexpected error occurred. Please open the log file";
  }
  
  /**
   * Maps a one-letter version code: "D" gives DELIVERED and "M" gives MODIFIED, while any other
   * value, for example "A", gives ACTIVE. A null argument throws NullPointerException.
   */
  private BIVersion getBIVersion(String sVersion)
  {
    if (sVersion.equals("D")) {
      return BIVersion.DELIVERED;
    }
    if (sVersion.equals("M")) {
      return BIVersion.MODIFIED;
    }
    return BIVersion.ACTIVE;
  }
  
  /**
   * Builds a type 1 option with a download option that has DMS switched off and empty paths, since
   * only the sync settings are used for this type.
   */
  private ABIOption convertSyncOption2ABIOption(SyncOptions options)
  {
    ABIDownloadQueryFilesOption dqfo = new ABIDownloadQueryFilesOption(
      false, "", "", "");
    ABISyncOptions so = convertSyncOptionsToABISyncOptions(options);
    
    return new ABIOption(1, so, dqfo);
  }
  
  private ABIOption convertBIOption2ABIOption(BIOption options)
  {
    ABISyncOptions so = convertSyncOptionsToABISyncOptions(options.m_syncOption);
    ABIDownloadQueryFilesOption dqfo = convertDownloadQueryFileOption2ABIDownloadQueryFilesOption(
      options.m_downloadQueryFilesOption);
    
    // The operation type is copied from the client unchanged, so it alone decides which branch
    // ABISyncAction.run takes.
    return new ABIOption(options.m_nOperationType, so, dqfo);
  }
  
  private ABIOption convertBIOptionEx2ABIOption(BIOptionEx options)
  {
    ABISyncOptions so = convertSyncOptionsToABISyncOptions(options.m_syncOption);
    ABIDownloadQueryFilesOption dqfo = convertDownloadQueryFileOptionEx2ABIDownloadQueryFilesOption(
      options.m_downloadQueryFilesOptionEx);
    
    return new ABIOption(options.m_nOperationType, so, dqfo);
  }
  
  private ABIDownloadQueryFilesOption convertDownloadQueryFileOption2ABIDownloadQueryFilesOption(DownloadQueryFilesOption options)
  {
    // The fourth argument is the server path, which this older option type does not have, so it is
    // left empty.
    return new ABIDownloadQueryFilesOption(options.m_bUseDMS, options.m_dmsPath, 
      options.m_systemPath, "");
  }
  
  private ABIDownloadQueryFilesOption convertDownloadQueryFileOptionEx2ABIDownloadQueryFilesOption(DownloadQueryFilesOptionEx options)
  {
    return new ABIDownloadQueryFilesOption(options.m_bUseDMS, options.m_dmsPath, 
      options.m_systemPath, options.m_serverPath);
  }
  
  /**
   * Only the requested versions and the with-children flag are carried over.
   */
  private ABISyncOptions convertSyncOptionsToABISyncOptions(SyncOptions options)
  {
    return new ABISyncOptions(options.m_sVersions, 
      options.m_bWithChildren);
  }
  
  /**
   * Interface name under which this component is exposed to clients.
   */
  public String getInterfaceName()
  {
    return "com.quadetro.aris.cltech.common.core.bimodeler.IBIModeler";
  }
  
  public String getSymbolicName()
  {
    return "BI_MODELER";
  }
  
  /**
   * This component registers no value types.
   */
  public AValueTypeInfo[] getValueTypes()
  {
    return new AValueTypeInfo[0];
  }
  
  public int getVersionNr()
  {
    return 1;
  }
  
  /**
   * One lock per component instance, shared by every call and every running action; it is keyed by
   * session id. As a field initializer it is set before the constructor body runs.
   */
  private ABILock m_Lock = new ABILock();
  
  /**
   * Lets each entry point take the lock before a task starts; the matching release is done by the
   * action through the same ABILock instance.
   */
  void lock(long sessionId)
    throws WebBIModelerException
  {
    m_Lock.lock(sessionId);
  }
  
  void unlock(long sessionId)
  {
    m_Lock.unlock(sessionId);
  }
}
