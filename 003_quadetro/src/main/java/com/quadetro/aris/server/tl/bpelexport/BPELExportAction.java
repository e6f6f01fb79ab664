/*
 * Background action that exports BPEL models one at a time and hands the results to its progress
 * object. The constructors copy the option values into final fields. run converts the model ids to
 * OIDs, calls BPELExportExecuter.doBPELExport once per model and collects one BPELExportReturn per
 * model. Failures in the loop go to error(), and the collected results are still published before
 * ending().
 */
package com.quadetro.aris.server.tl.bpelexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.bpel.scriptinterface.BPELExportOptionsImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BPELExportAction extends AAction {
  private final IArisDbSession m_dbSessionId;

  private final VSOID[] m_modelIDList;

  private final boolean isARISAttributesToExport;
  
  private final int[] epsaIDs;

  private final short profileID;

  private final boolean exportReferencedXMLSchemas;

  /**
   * Only the option values are kept, so both option types end up in this one constructor.
   */
  private BPELExportAction(IArisDbSession dbSessionId,
      VSOID[] modelIDList, boolean isARISAttributesToExport, int[] epsaIDs, short profileID, 
      boolean exportReferencedXMLSchemas, BPELExportResultProgress progress) {
    super("bpelexport");
    this.m_dbSessionId = dbSessionId;
    this.m_modelIDList = modelIDList;
    this.isARISAttributesToExport = isARISAttributesToExport;
    this.epsaIDs = epsaIDs;
    this.profileID = profileID;
    this.exportReferencedXMLSchemas = exportReferencedXMLSchemas;
    setProgress(progress);
  }

  public BPELExportAction(IArisDbSession dbSessionId, VSOID[] modelIDList,
      VExportOptions options, BPELExportResultProgress progress) {
    // Plain options carry no schema flag, so this path always exports referenced XML schemas.
    this(dbSessionId, modelIDList, options.isARISAttributesToExport, options.epsaIDs, options.profileID,
        true, progress);
  }

  public BPELExportAction(IArisDbSession dbSessionId, VSOID[] modelIDList,
      VExportOptionsWithReferencedXMLSchemas options, BPELExportResultProgress progress) {
    this(dbSessionId, modelIDList, options.isARISAttributesToExport, options.epsaIDs, 
        options.profileID, options.exportReferencedXMLSchemas, progress);
  }

  @Override
  public void run() {
    starting();
    // One slot per model; if the loop stops early, the slots of models not yet exported stay null
    // in the published results.
    BPELExportReturn[] bpelers = new BPELExportReturn[m_modelIDList.length];
    try {
      IOID ioids[] = AConvertor.toIOIDs(m_modelIDList, AServerRuntime.theInstance().getOIDFactory());
      // A count mismatch means the conversion did not give one OID per model. The whole run is
      // then reported as one result with no messages, no data, an empty VSOID and code 9.
      if (ioids.length != m_modelIDList.length) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
            Level.SEVERE, "OID Creation failed");
        bpelers = new BPELExportReturn[1];
        bpelers[0] = new BPELExportReturn(new VErrorMessages[0], new byte[0], new VSOID(), 9);
      } else {
        try {
          for(int i=0; i<ioids.length; i++) {
            IOID ioid = ioids[i];
            BPELExportOptionsImpl options = new BPELExportOptionsImpl(
                isARISAttributesToExport, epsaIDs, profileID, exportReferencedXMLSchemas);
            bpelers[i] = BPELExportExecuter.doBPELExport(
                m_dbSessionId, ioid, options);
          }
          
        } catch (java.lang.OutOfMemoryError oom) {
          // The message is looked up in the user's GUI locale, and a fixed English text is used if
          // none is found or it is empty.
          String um = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", 
              m_dbSessionId.getUserObjectManager().getGUILocale());
          if (um == null || um.length() == 0)
            um = "Business-Server out of memory";
          error(new AException(40009L, um, null));
        } catch (Exception e) {
          // An exception here stops the loop for all remaining models; failures that doBPELExport
          // turns into results never reach this handler.
          error(new AException("BPEL Export error", e));
          e.printStackTrace();
        } catch (Throwable t) {
          error(new AException("BPEL Export error: "+t.getMessage()));
          t.printStackTrace();
        }
      }
    } finally {
      
      ((BPELExportResultProgress)m_Progress).setResults(bpelers);
      // This also runs when toIOIDs throws, so an all-null array sized to the model list is
      // published before the exception leaves run.
      ending();
    }
  }

}
