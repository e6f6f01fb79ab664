/*
 * Archives a set of objects as a background action and reports the outcome through an
 * AResultProgress. run starts the action and calls AVersioningAccess.archive with options built
 * from the client VVersioningOptions and a callback adapter that forwards progress to m_progress.
 * On success it then records the new ASN and sets up a transfer of the log file. On failure it
 * reports the error and marks the progress unsuccessful with a message and a numeric code. ending
 * runs last in every case.
 */
package com.quadetro.aris.server.tl.versioning;

import com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AFileTransferHelper;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeProgressResult;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AInformationFactory;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningAccess;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningOptions;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningResult;
import com.quadetro.aris.server.common.AAction;

import java.util.Map;

class AVersioningAction extends AAction {
  private IOID[] m_ToVersionObjects;
  private IArisDbSession m_DbSession;
  private String m_archiveDesc;
  private String m_Profile;
  private VVersioningOptions m_Option;
  private AVersioningComponent.AResultProgress m_progress;
  
  public AVersioningAction
    (IArisDbSession dbSession, IOID[] toVersionObjects, String desc, AVersioningComponent.AResultProgress progress, String profile, VVersioningOptions options)
  {
    // The action name includes the database name, so dbSession must be non-null here.
    super("Versioning(" + dbSession.getArisDbName() + ")");
    m_archiveDesc = desc;
    m_ToVersionObjects = toVersionObjects;
    m_DbSession = dbSession;
    m_progress = progress;
    m_Profile = profile;
    m_Option = options;
    // The same progress object is registered with the base action and kept in m_progress for the
    // archive callbacks.
    setProgress(progress);
  }
  
  @Override
  public void run() {
    starting();
    try {
      // The first AVersioningOptions argument is fixed to true; the other four come straight from
      // the client options.
      AVersioningResult aRes = new AVersioningAccess(m_DbSession.getArisDBAccess()).archive(
        m_ToVersionObjects,
        m_archiveDesc,
        new AVersioningOptions(true, m_Option.m_LinkedModelDepth, m_Option.m_bConsiderBorderAssignments, m_Option.m_bConsiderBorderCxnDefs, m_Option.m_bRecurseChildGroups),
        new IMergeProgressResult () {

              public void setSuccessful(boolean successful) {
                 m_progress.setSuccessful(successful);
              }

              public void setErrorMsg(String msg) {
                m_progress.setErrorMsg(msg);
              }

              public void setErrorCode(int code) {
                 m_progress.setErrorCode(code);
              }

              public void setMapping(Map<IOID, IOID> map) {
                  m_progress.setMapping(map);
              }

              public void starting() {
                  m_progress.starting();
              }

              // Unlike every other callback in this adapter, ending is not forwarded to
              // m_progress; the action calls its own ending() in the finally block.
              public void ending() {
              }

              public void error(AException ex) {
                m_progress.error(ex);
              }

              public void setWarnings (boolean hasWarnings){
                  m_progress.setWarnings(hasWarnings);
              }
              
              public void addMsg (AMsgLevel level, String msg){
                  m_progress.addMsg(level, msg);
              }
              
              public boolean pending(byte percent, String msg) {
                 // The result of m_progress.pending is passed back to the archive call unchanged.
                 return m_progress.pending(percent, msg);
              }
        },
        m_DbSession.getSession().getLocale(),
        AInformationFactory.createLoginInformationWithEntireMethod(m_DbSession)
      );
      // This is reached only if archive returned normally, and the new ASN is stored before the
      // log file transfer is set up.
      m_progress.setNewASN(aRes.getNewASN());
      AFileTransferHelper.createProgressResultFileTransfer(aRes.getLogFile().getLogfileName(),
          new ASessionInfo(m_DbSession.getSession(), m_Profile, m_progress));
    }
    catch (OutOfMemoryError e)
    {
      // OutOfMemoryError is caught ahead of Throwable so it gets its own localized text and code
      // 40009. If no localized text exists, the fixed English message is used.
      String message = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", m_DbSession.getSession().getLocale());
      if (message == null || message.length() == 0)
        message = "Server out of memory";
      error(new AException(40009L, message, e));
      m_progress.setSuccessful(false);
      m_progress.setErrorMsg(message); 
      m_progress.setErrorCode(40009);
    }
    catch (AException ex) {
      // An AException keeps its own error code, narrowed to int for the progress.
      error(ex);
      m_progress.setSuccessful(false);
      m_progress.setErrorMsg(getMsg(ex)); 
      m_progress.setErrorCode((int)ex.getErrorCode());
    }
    catch (Throwable ex) {
      // Any other throwable is wrapped in an AException and reported with code 40002.
      error(new AException(getMsg(ex),ex));
      m_progress.setSuccessful(false);
      m_progress.setErrorMsg(getMsg(ex)); 
      m_progress.setErrorCode(40002);
    }
    finally {
      // This runs after success and after each caught failure.
      ending();
    }
  }
  
  private String getMsg(Throwable t) {
    // When the throwable has no message, this falls back to a generic text plus the full stack
    // trace, so the progress never gets an empty message.
    String sMsg = t.getMessage();
    if (sMsg == null || sMsg.length() == 0)
      sMsg = "Versioning error\n"
             + AException.getPrintStackTrace(t);
    return sMsg;
  }
}
