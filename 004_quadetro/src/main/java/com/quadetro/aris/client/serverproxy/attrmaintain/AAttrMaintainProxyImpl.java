/*
 * Base for the attribute-maintenance handler. It holds the server component narrowed from the
 * access handler, resolves database session ids from nodes, and runs an AServerTask under a
 * progress dialog. After the task, the result's file transfer is appended to the client's
 * AttrMaintain.log, and the result's success flag becomes the return value.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain;

import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI;
import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainHelper;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.IOException;
import java.util.Locale;

public class AAttrMaintainProxyImpl implements IHasDebugId {

	/**
	 * Subclasses implement run to start the server operation and store its result in m_pFT. The
	 * dialog is kept so that run can report progress to it.
	 */
	protected abstract class AServerTask implements Runnable {
		protected IAttrMaintainProgressResultBI m_pFT;
		protected AServerActionProgressDialog m_progress;

		public AServerTask(AServerActionProgressDialog dialog) {
			m_progress = dialog;
		}

		public IAttrMaintainProgressResultBI getIAttrMaintainProgressResultBI() {
			return m_pFT;
		}
	}

	/*
	 * Server component
	 */
	private IAttrMaintainBI m_serverComponent;

	private IServerAccessHandler m_serverAccessHandler;

	public AAttrMaintainProxyImpl(IServerAccessHandler serverAccessHandler) {
		m_serverAccessHandler = serverAccessHandler;
		try {
			// If the lookup throws, the exception is only logged and m_serverComponent stays null.
			m_serverComponent = IAttrMaintainHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.ATTRMAINTAIN));
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		}
	}

	public IAttrMaintainBI getServerComponent() {
		return m_serverComponent;
	}

	@Override
	public String getDebugId() {
		return "attrmaintain proxy";
	}

	protected int getInterfaceLocaleId(Locale locale) {
		return ALocaleConverter.getLocaleId(locale);
	}

	protected IServerAccessHandler getServerAccessHandler() {
		return m_serverAccessHandler;
	}

	protected long getDbSessionId(INodeId id) {
		return getDbSessionId(id.getDatabaseContext());
	}

	protected long getDbSessionId(IDatabaseContext databaseContext) {
		return m_serverAccessHandler.getDatabaseAccess(databaseContext).getDBSessionId();
	}

	/**
	 * Waits for the task, then always ends the dialog. Returns false when the task set no result;
	 * otherwise the log append runs and the server's successful() flag is returned.
	 */
	protected boolean handleProgressResultsFileTransfer(AServerActionProgressDialog dialog, AServerTask task) throws IOException {
		boolean result = false;
		try {
			dialog.startTaskAndWait(task);
		} finally {
			dialog.ending();

			if (task.getIAttrMaintainProgressResultBI() == null) {
				return result;
			}
			IFileTransferBI pFT = task.getIAttrMaintainProgressResultBI().GetFileTransfer();

			String myfname = AGetAttrMaintainLogFileName.getAttrMaintainLogFileName();

			AFTP pFTP = new AFTP(pFT);
			// Blank-line separator passed with the transfer to the log append, encoded with the
			// platform default charset.
			byte[] vbLineEnd = new String("\r\n\r\n").getBytes();
			pFTP.appendFileContent(myfname, vbLineEnd);
		}

		result = task.getIAttrMaintainProgressResultBI().successful();
		return result;
	}
}
