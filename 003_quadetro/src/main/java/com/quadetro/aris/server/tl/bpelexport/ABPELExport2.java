/*
 * Server component behind the BPEL export interface. Each export method looks up the database
 * session for the given id and creates a result-progress object plus a BPELExportAction that
 * writes into it. It then starts that action in a server task bound to the session and returns a
 * client adapter over the progress, through which the caller reads the results. Both export
 * methods follow this path and differ only in the options type, which decides whether referenced
 * XML schemas are exported.
 */
package com.quadetro.aris.server.tl.bpelexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressFactory;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.common.logging.ABaseLogger;

public class ABPELExport2 extends AArisComponent implements IBPELExport2BI {

	public ABPELExport2(final String aName) {
		super(aName);
    // delete last log file, so only the current one contains log and trace
    // information.
    ABaseLogger.deleteFile(ABaseLogger.getFullFileAndPathName("BPELExport"
        + ABaseLogger.getLogFileExtension()));
  }

	@Override
  public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2";
	}

	@Override
  public String getSymbolicName() {
        return "BPELEXPORT";
	}

	@Override
  public AValueTypeInfo[] getValueTypes() {
        // This component registers no value types, so an empty array is returned rather than null.
        return new AValueTypeInfo[0];
	}

  public int getVersionNr() {
    return 1;
  }

  public IResultProgressBI exportBPEL(final long sessionId, VSOID[] modelIDList, VExportOptions options)
      throws ServerException {
     
    IArisDbSession arisDbSession = getArisDbSession(sessionId);
    ASession session = arisDbSession.getSession();
    BPELExportResultProgress progress = new BPELExportResultProgress();
    // The plain-options action constructor always turns on export of referenced XML schemas.
    BPELExportAction action = new BPELExportAction(arisDbSession, modelIDList, options, progress);

    ABLServerTask task = new ABLServerTask(session, true);
    IResultProgressBI theProgress = IResultProgressFactory.createAdapter(
        getProfile(), progress);

    // The factory's adapter must implement IAdapter, or this cast throws ClassCastException before
    // the task starts; the deactivator is registered before the action is started.
    session.addObjectDeactivator(new AObjectDeactivator((IAdapter) theProgress));
    task.start(action);

    return theProgress;
  }

  public IResultProgressBI exportBPELwithReferencedXMLSchemas(final long sessionId,
      VSOID[] modelIDList, VExportOptionsWithReferencedXMLSchemas options)
      throws ServerException {

    IArisDbSession arisDbSession = getArisDbSession(sessionId);
    ASession session = arisDbSession.getSession();
    BPELExportResultProgress progress = new BPELExportResultProgress();
    // Same sequence as exportBPEL, but the schema flag is taken from the options instead of being
    // fixed.
    BPELExportAction action = new BPELExportAction(arisDbSession, modelIDList, options, progress);

    ABLServerTask task = new ABLServerTask(session, true);
    IResultProgressBI theProgress = IResultProgressFactory.createAdapter(
        getProfile(), progress);

    session.addObjectDeactivator(new AObjectDeactivator((IAdapter) theProgress));
    task.start(action);

    return theProgress;
  }

}
