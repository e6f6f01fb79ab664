/*
 * Starts an export of model data to BMC CMDB through a server task and gives the caller a progress
 * adapter to follow it. startExport resolves the database session, creates one progress object,
 * and hands that same object both to the export action and to the client-facing adapter, so
 * whatever the engine reports is what the adapter exposes. The adapter is registered with the
 * caller's session through a deactivator before the task starts. When the task runs the action,
 * the action wraps the transport options and runs the export engine against the resolved database
 * session.
 */
package com.quadetro.aris.server.tl.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressFactory;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.bmccmdbexport.ABmcCmdbExportEngine;
import com.quadetro.aris.server.bl.logic.bmccmdbexport.ABmcCmdbExportProgress;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

public class ABmcCmdbExportComponent extends AArisComponent implements IBmcCmdbExportBI {

	public ABmcCmdbExportComponent(String sName) {
		super(sName);
	}

	@Override
	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExport";
	}

	@Override
	public String getSymbolicName() {
		return "BMC_CMDB_EXPORT";
	}

	@Override
	public AValueTypeInfo[] getValueTypes() {
		return new AValueTypeInfo[0];
	}

	public int getVersionNr() {
		return 1;
	}

	/**
	 * Hands the action to a server task and returns the adapter rather than an export result; the
	 * caller follows the export through the adapter, which reads the progress object the engine
	 * writes to.
	 */
	public IBcmCmdbExportProgressBI startExport(long lSessionID, VBmcCmdbExportOptions exportOptions, long dbSession)
			throws ServerException {
		
		IArisDbSession taskDbSession = getArisDbSession(dbSession);
		ABmcCmdbExportProgress progress = new ABmcCmdbExportProgress();
		AAction exportAction = new ABmcCmdbExportAction(exportOptions, taskDbSession, progress);
		
		IBcmCmdbExportProgressBI progressBI = IBcmCmdbExportProgressFactory.createAdapter(getProfile(), progress);
		ASession session = getSession(lSessionID);
		// Registers the adapter with the session through a deactivator so the session can
		// deactivate it; the cast relies on the factory returning an object that also implements
		// IAdapter.
		session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressBI));
				
		ABLServerTask task = new ABLServerTask(session, false);
		task.start(exportAction);
		return progressBI;
	}

	/**
	 * Holds only what run needs: the raw options, the resolved database session, and the progress
	 * object stored through setProgress.
	 */
	private static class ABmcCmdbExportAction extends AAction {
		private VBmcCmdbExportOptions m_exportOptions;
		private IArisDbSession m_dbSession;
		
		public ABmcCmdbExportAction(VBmcCmdbExportOptions exportOptions, IArisDbSession taskDbSession, ABmcCmdbExportProgress progress) {
			super("Export to BMC CMDB");
			m_exportOptions = exportOptions;
			m_dbSession = taskDbSession;
			setProgress(progress);
		}

		@Override
		public void run() {
			// The transport options are wrapped only when the action runs, so OID conversion
			// happens at that point and not when the export is requested.
			ABmcCmdbExportOptions options = new ABmcCmdbExportOptions(m_exportOptions);
			// m_Progress is the object passed to setProgress in the constructor, so the cast holds
			// as long as nothing replaces it.
			ABmcCmdbExportProgress progress = (ABmcCmdbExportProgress) m_Progress; 
			new ABmcCmdbExportEngine(options, m_dbSession, progress).export();
		}
		
	}

}
