/*
 * Runs one attribute-maintenance job as a server action. A subclass supplies the engine for its
 * scope, and run() executes that engine between starting() and ending(), turning any thrown error
 * into an AException passed to error(). When the engine returns a result, its success flag and a
 * pull file transfer for its log file are stored in the progress results object. The transfer is
 * also registered with the database session for deactivation. Callers set the progress results and
 * profile before run(), because the engine and the transfer both read them during the run.
 */
package com.quadetro.aris.server.tl.attrmaintain.actions;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainEngine;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttributeMaintainResult;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainProgressResult;

public abstract class AAttrMaintainAction extends AAction {

  private final long m_iDBSessionId;
  private final IAttributeOptions m_attributeOptions;

  /**
   * Not final and not set by the constructor, so it stays null until setProfile is called; it is
   * used as the profile when the log-file transfer is created.
   */
  private String m_Profile;

  public AAttrMaintainAction(long iDBSessionId, IAttributeOptions attributeOptions) {
    super("attribute maintainance");
    m_iDBSessionId = iDBSessionId;
    m_attributeOptions = attributeOptions;
  }

  protected abstract IAttrMaintainEngine getAttrMaintainEngine();

  public void setProgressResult(AProgressResultsFileTransfer progressResultsFile) {
    setProgress(progressResultsFile);
  }

  public void setProfile(String profile) {
    m_Profile = profile;
  }

  protected long getDbSessionID() {
    return m_iDBSessionId;
  }

  /**
   * Casts the progress object inherited from AAction, so anything given to setProgressResult must
   * be an AAttrMaintainProgressResult or this throws ClassCastException.
   */
  protected AAttrMaintainProgressResult getProgressResultsFile() {
    return (AAttrMaintainProgressResult) m_Progress;
  }

  protected String getProfile() {
    return m_Profile;
  }

  protected IAttributeOptions getAttributeOptions() {
    return m_attributeOptions;
  }

  @Override
  public void run() {
    // The engine is created before starting() and outside the try, so an exception from the
    // subclass factory leaves run() without starting(), error() or ending() being called.
    IAttrMaintainEngine engine = getAttrMaintainEngine();
    starting();
    IAttributeMaintainResult res = null;
    // OutOfMemoryError is caught ahead of Exception and Throwable so it gets its own localized
    // message instead of a generic wrapper.
    try {
      res = engine.doAttributeMaintain();
    } catch (OutOfMemoryError e) {
      String errorMsg = null;
      // Get DbSession from cache, p.ex. for a localized error message
      ADbSession dbSession;
      // The session lookup is only used to find a locale; a ServerException here just discards the
      // message and falls through to the English fallback.
      try {
        dbSession = ADbSession.getDbSession(m_iDBSessionId);
        if (dbSession != null) {
          errorMsg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", ABLManager.theInstance().getSessionManager()
              .getSession(dbSession.getSession().getSessionId()).getLocale());
        }
      } catch (ServerException e1) {
        errorMsg = null;
      }
      // Covers three cases: no session in the cache, a failed lookup, or an empty localized text.
      if (errorMsg == null || errorMsg.length() == 0) {
        errorMsg = "Business-Server out of memory";
      }
      error(new AException(40009L, errorMsg, null));
      return;
    } catch (Exception ex) {
      error(new AException("Attr Maintain error", ex));
      return;
    } catch (java.lang.Throwable thr) {
      error(new AException("Attr Maintain error", thr));
      return;
    } finally {
      if (null != res) {
        // set LogFile into progress results
        (getProgressResultsFile()).setSuccessful(res.operationEndedSuccessfull());
        transmitLogfile(res.getLogFile());
      }
      ending();
    } // try-catch
  }

  /**
   * Creates a pull transfer in the server file-transfer directory for the engine's log file and
   * hands it to the progress results. Every exception is printed and swallowed, so a failed
   * transfer never stops the caller's ending() call.
   */
  private void transmitLogfile(ILogFile logFile) {
    try {
      IFileTransferBI fileTransferBI = AFileTransfer.CreateFileTransfer(getProfile(), eTransferDirection.PULL, AServerPath.getFileTransferDir());

      // Registering the deactivator may fail, for example with an NPE if the session is no longer
      // cached; that is only printed, and the transfer is still handed out.
      try {
        // destroy FileTransfer when session ends, because
        // FileTransfer is used by ProgressResultFile
        ADbSession session = ADbSession.getDbSession(getDbSessionID());
        session.getSession().addObjectDeactivator(new AObjectDeactivator((IAdapter) fileTransferBI));
      } catch (Exception ex) {
        AAttrMaintainExceptionHelper.printStackTrace(ex);
      }
      fileTransferBI.SetFileName(logFile.getFilename());
      getProgressResultsFile().setFileTransfer(fileTransferBI);
      // The handler is removed only after the file name has been given to the transfer.
      logFile.removeHandler();
    } catch (Exception ex) {
      AAttrMaintainExceptionHelper.printStackTrace(ex);
    }
  }
}
