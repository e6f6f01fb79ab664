/*
 * Runs an export as a server action: the subclass's doAction builds and fills an export
 * environment, and run wraps that call with timing, a success flag, error messages and cleanup.
 * When doAction succeeds, the archive file's name and folder are handed to a pull file-transfer
 * session, which is attached to the progress object so the result can be fetched.
 * getExportEnvironment must return the environment that doAction created. The catch and finally
 * blocks of run read it too, and it can still be null there if doAction failed early.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.InterruptException;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.IServerLogger;

public abstract class ExportBaseAction extends AAction implements IServerLogger {
	
	/**
	 * Session that subclasses pass into the export environment they build.
	 */
	protected IArisDbSession dbSessionID;
	protected boolean exportReferencedSchemas;
	/**
	 * Used only to open the file-transfer session for the finished archive.
	 */
	private String profile;
	/**
	 * Object oids of the elements selected for export; subclasses turn them into object
	 * definitions.
	 */
	protected VSOID[] elemenetsToBeExported; 
	
	protected ExportBaseAction(final String actionName, IArisDbSession dbSessionID, boolean exportReferencedSchemas,
			String profile, AProgressResultsFileTransfer resultProgress, VSOID[] elemenetsToBeExported) {
		super(actionName);
		this.dbSessionID = dbSessionID;
		this.exportReferencedSchemas = exportReferencedSchemas;
		this.profile = profile;	
		setProgress(resultProgress);
		this.elemenetsToBeExported = elemenetsToBeExported; 
	}

	protected abstract GeneralExportEnvironment getExportEnvironment();
	
	public abstract boolean doAction() throws Exception;

	@Override
	public void run() {
		long ts = System.currentTimeMillis();
		starting();
		String filePath;
		String fileName;
		IFileTransferBI ft;

		try {
			// Cleared first, so any exception thrown by doAction leaves the action marked as
			// failed.
			this.setSuccess(false);

			setSuccess( doAction());
			if (isSuccessful()) { 
				fileName = getExportEnvironment().getExporterArchive().getFile().getName();
				filePath = getExportEnvironment().getExporterArchive().getFolderPath();
				
				/* create ft-session to actually pull results */
				ft = AFileTransfer.CreateFileTransfer  (profile, eTransferDirection.PULL, filePath);
				ft.SetFileName(fileName);
				((AProgressResultsFileTransfer)m_Progress).setFileTransfer (ft);
			}
		} catch (OutOfMemoryError exc) {
			// The environment may be null if memory ran out before doAction assigned it; then, or
			// when no localized text exists, a fixed English message is used.
			String msg = getExportEnvironment() == null ? null : AServerExceptionFactory.getLocalizedMsg(
					"GENERAL.OutOfMemory.STR", getExportEnvironment().getGuiLocale());
			if (msg == null || msg.length() == 0)
				msg = "Business-Server out of memory";

			addMsg(new AMessage(AMsgLevel.ERROR, msg));
			setShortMessage("XML Schema Import error!");
			return;
		} catch (InterruptException exc) {
			// A cancelled export only sets the short message; no error message is added.
			setShortMessage(getExportEnvironment().getResourceBundle().getString("EXPORT_CANCELLED.DBI"));
			return;
		} catch (Exception exc) {
			addMsg(new AMessage(AMsgLevel.ERROR, exc.getMessage()));
			// The localized short message needs the environment's resource bundle, so it is
			// skipped when no environment exists.
			if (getExportEnvironment() != null)
				setShortMessage(getExportEnvironment().getResourceBundle().getString("UNABLE_TO_PERFORMCE_EXPORT.ERR"));
			Logger.severe(exc, exc.getMessage());
			return;
		} catch (Throwable exc) {
			exc.printStackTrace();
			addMsg(new AMessage(AMsgLevel.ERROR, exc.getMessage()));
			if (getExportEnvironment() != null)
				setShortMessage(getExportEnvironment().getResourceBundle().getString("UNABLE_TO_PERFORMCE_EXPORT.ERR"));
			Logger.severe(exc, exc.getMessage());
			return;
		} finally {
			
			// The finally block also runs after the returns in the catch blocks, so an existing
			// environment is disposed and its archive closed on every path, and duration and
			// ending are always reported.
			if (getExportEnvironment() != null) {
				/* let environment clean up all unclosed sessions, files etc */
				getExportEnvironment().dispose();
				getExportEnvironment().getExporterArchive().close(false);
			}
			
			setDuration((int) (System.currentTimeMillis() - ts));
			ending();
		}
	}
	

}
