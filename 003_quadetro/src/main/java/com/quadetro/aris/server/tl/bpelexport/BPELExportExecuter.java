package com.quadetro.aris.server.tl.bpelexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.ABPELExportLogic;
import com.quadetro.aris.server.tl.bpel.scriptinterface.IBPELExportOptions;

public class BPELExportExecuter {

	/**
	 * Executes the BPEL Export. 
	 * Export failures are wrapped in the 
	 * resulting object.
	 * 
	 * @param dbSession The session used to create the ARIS context.
	 * @param ioid The OID of the BPEL diagram.
	 * @param options Defines the options for the export
	 * @return Returns the export result
	 */
  public static BPELExportReturn doBPELExport(IArisDbSession dbSession,
      IOID ioid, IBPELExportOptions options) {
    IArisContext ctx = null;
    try {
      // A new context is made for each model, and its session is closed in finally whether the
      // export succeeds or fails.
      ctx = dbSession.createArisContext(null);
      BPELContext bpelcontext = new BPELContext(
          dbSession.getUserObjectManager(), ctx);

      return ABPELExportLogic.doExport(ioid, bpelcontext,
          options.exportARISAttributes(),
          options.getExecutionPlatformSpecificAttributes(),
          options.getProfileID(), options.exportReferencedXMLSchemas());

    } catch (ABEBpelExportFailedException e) {
      // A failure result has empty messages and content, the reason OID if the exception gives one
      // (otherwise an empty VSOID), and the exception's error code.
      VSOID vsoid;
      if (e.m_oidReason != null)
        vsoid = AConvertor.toVSOID(e.m_oidReason);
      else
        vsoid = new VSOID();
      return new BPELExportReturn(new VErrorMessages[0], new byte[0], vsoid, e
          .getErrorCode());
    } finally {
      // ctx is still null if creating the context threw, so there is no session to close.
      if (null != ctx)
        ctx.getSession().close();
    }
  }

}
