package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.common.mysap.ASAPServerLogOnDialogPage;
import com.quadetro.aris.client.common.solar.APopupHelper;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.connectivity.AIMGParam;
import com.quadetro.aris.client.serverproxy.connectivity.AProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * Solar node popup jump to SAP method.
 */
public class ASolarNodePopupAction extends AConnectivityAction {
	protected INodeId m_nodeId;
	protected AConnectivityComponent m_parent = null;
	private String m_sTarget;

	/**
	 * Constructor.
	 * 
	 * @param _sApp
	 *            String with application to call
	 * @param _sMnemonic
	 *            String mnemonic
	 * @param _sTarget
	 *            Name of the target field
	 * @param _parent
	 *            Reference to the parent component
	 * @param _includeId
	 *            application id in server description
	 */
	public ASolarNodePopupAction(String _sApp, String _sMnemonic, INodeId _nodeId, String _sTarget,
			AConnectivityComponent _parent, int _includeId) {
		// No image yet! Hmm...
		super(_sApp, null, null, AGuiActionState.ACTIVE, _includeId);
		m_nodeId = _nodeId;
		m_parent = _parent;
		// An empty mnemonic string throws here.
		setMnemonic(_sMnemonic.charAt(0));
		//set target
		m_sTarget = _sTarget;
	}

	/**
	 * Execute.
	 */
	public void execute() {
		String m_sAppId = null;
		try {
			// Unsaved objects are rejected before any proxy call.
			if (!m_nodeId.getObjectId().isPermanent()) { // check that selected object is permanent
				AErrorCodeDialog.showErrorDialog(m_parent,
						m_parent.getErrorCodeBundle().getCode("GEN_0001.CONNECTIVITY.ERR_R3_CALL_OBJECTNOTSAVED.STR"));
				return;
			}

			//look for a SAP-ID
			m_sAppId = m_parent.getProxy(m_nodeId.getServerContext()).getSapId(m_nodeId);
			AIMGParam imgparam = m_parent.getProxy(m_nodeId.getServerContext()).loadIMGParam(m_nodeId);
			// An empty SAP ID shows a message and contacts no R/3 server.
			if (m_sAppId.equals(""))
				AMessageDialog.showErrorDialogComponent(m_parent, m_parent
						.getResourceString("CONNECTIVITY.ERR_SOLARJUMP_NO_SAPID.STR"));
			else {
				// The node is set first; if that throws, the transaction is not started.
				setLastSolarNode(m_sAppId, imgparam.getIMGServer());
				startTransaction(imgparam.getIMGServer());
			}
		} catch (AProxyException e) {
			m_parent.reportProxyException(e);
		} catch (ASapSolarNodeSetter.ASolarNodeSetterException e) {
			//Throw error dialog for solar message 1
			if (e.m_iSapErrorType == 1)
				AMessageDialog.showErrorDialogComponent(m_parent, m_parent
						.getResourceString("CONNECTIVITY.ERR_SOLARJUMP_NOT_SHOWABLE.STR"));
		} catch (ASAPConnectivityException e) {
			AMessageDialog.showWarningDialogComponent(m_parent, e.toString());
		} catch (AInternalNoCxnDataException e) {
		}
	}// end:execute()

	/**
	 * set last node viewed in SAP
	 */
	private void setLastSolarNode(String _sAppID, String _sRemoteServer) throws ASapSolarNodeSetter.ASolarNodeSetterException,
			AInternalNoCxnDataException, ASAPConnectivityException {
		//Get connection-data
		AR3CxnData cxnData = getServerCxnData(_sRemoteServer);

		m_parent.getSapSolarNodeSetter();

		// Order matters: no registered server, then web server, then missing logon data. Only the
		// last case asks the user and continues.
		if (cxnData == null) {
			// Connectivity component not registered
			throw new ASAPConnectivityException(m_parent.getResourceString("CONNECTIVITY.ERR_R3_CALL_SERVERNOTREGISTERED.STR"));
		} else if (cxnData.isWebServer()) {
			// Allow no web-server
			throw new ASAPConnectivityException(m_parent.getResourceString("CONNECTIVITY.ERR_WEBSERVERFORIMG.STR"));
		} else if (!cxnData.canConnect()) {
			// We have an R/3 server, but cannot log on due to missing login data
			ASAPServerLogOnDialogPage m_fieldPage = new ASAPServerLogOnDialogPage(m_parent, cxnData);
			IResourceBundle bnd = m_parent.getBundle();
			ADefaultActionDialogHandler m_dialogHandler = new ADefaultActionDialogHandler(bnd
					.getString("CONNECTIVITY.SERVLOGONDLG.DBT"), "ID_SAP_LOGON_DIALOG", m_fieldPage);
			AActionDialog m_dialog = new AActionDialog(m_parent.getContainer().getParentFrame(), m_dialogHandler);
			m_dialog.startDialog();
			AR3CxnData r3Data = m_fieldPage.getR3CxnData();
			if (r3Data == null) {
				throw new AInternalNoCxnDataException();
			} else {
				// Only client, user, password and language are copied from the dialog into the
				// registered entry, which is then saved to the options.
				cxnData.m_sClient = r3Data.m_sClient;
				cxnData.m_sUser = r3Data.m_sUser;
				cxnData.m_sPassword = r3Data.m_sPassword;
				cxnData.m_sLanguage = r3Data.m_sLanguage;
			}

			//set logon-data to connection-server configuration
			AModelOption.getOptions().setLoginDataForR3CxnData(cxnData);
			AModelOption.getOptions().save();
		}
		//do call
		m_parent.getSapSolarNodeSetter().setLastSolarNode(_sAppID, cxnData);
	}//end: setLastSolarNode().

	/**
	 * Starts the target transaction on the given server.
	 */
	private void startTransaction(String _sRemoteServer) throws ASAPConnectivityException {
		// Every failure in here, including a logon dialog that yields no data, is printed as a
		// stack trace and passed to the caller as an ASAPConnectivityException.
		String target = m_sTarget;
		try {
			//Get connection-data
			AR3CxnData connection = getServerCxnData(_sRemoteServer);
			if (connection == null) { // server not registered
				// Embedded runtime mode uses its own message text for an unregistered server.
				String strKey = m_parent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED
						? "CONNECTIVITY.XI_ERR_R3_CALL_SERVERNOTREGISTERED.STR"
						: "CONNECTIVITY.ERR_R3_CALL_SERVERNOTREGISTERED.STR";
				AMessageDialog.showWarningDialogComponent(m_parent, m_parent.getResourceString(strKey));
				return;
			} else if (!connection.canConnect()) { // logon-data is missing
				ASAPServerLogOnDialogPage m_fieldPage = new ASAPServerLogOnDialogPage(m_parent, connection);
				IResourceBundle bnd = m_parent.getBundle();
				ADefaultActionDialogHandler m_dialogHandler = new ADefaultActionDialogHandler(bnd
						.getString("CONNECTIVITY.SERVLOGONDLG.DBT"), "ID_SAP_LOGON_DIALOG", m_fieldPage);
				AActionDialog m_dialog = new AActionDialog(m_parent.getContainer().getParentFrame(), m_dialogHandler);
				m_dialog.startDialog();
				AR3CxnData r3Data = m_fieldPage.getR3CxnData();
				if (r3Data == null) {
					throw new Exception();
				} else {
					connection.m_sClient = r3Data.m_sClient;
					connection.m_sUser = r3Data.m_sUser;
					connection.m_sPassword = r3Data.m_sPassword;
					connection.m_sLanguage = r3Data.m_sLanguage;
				}

				//set logon-data to connection-server configuration
				AModelOption.getOptions().setLoginDataForR3CxnData(connection);
				AModelOption.getOptions().save();
			}
			// do call
			m_parent.getSapTCodeCaller().startR3Transaction(target, connection);
		} catch (ASAPConnectivityException e) {
			throw e;
		} catch (Exception e) {
			// gui for messages
			ADebug.printStackTrace(e);
			throw new ASAPConnectivityException(e.toString());
		}
	}

	/**
	 * Gets the data of the preferred server to log onto.
	 * 
	 * @param _sDescription
	 *            wanted server, or null for standard server.
	 * @return AR3CxnData wanted server data.
	 */
	private AR3CxnData getServerCxnData(String _sDescription) {
		int i;

		int iStandardServer = AModelOption.getOptions().getStandardServer();
		ArrayList R3Data = AModelOption.getOptions().getR3Data();
		boolean bMustUseStandardServer = AModelOption.getOptions().mustUseStandardServer();

		// With no registered servers the result is always null.
		if (R3Data.size() > 0) {
			// A null or empty description, or the option to always use the standard server,
			// selects the standard server by index.
			if (_sDescription == null || _sDescription.length() <= 0 || bMustUseStandardServer) {
				// Option to always use the standard logon server is on
				return (AR3CxnData) R3Data.get(iStandardServer);
			} else {
				for (i = 0; i < R3Data.size(); i++) {
					// The first entry whose description matches exactly is used.
					if (_sDescription.equals(((AR3CxnData) R3Data.get(i)).m_sDescription)) {
						return (AR3CxnData) R3Data.get(i);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Update the action state.
	 * 
	 * @param _eEvent
	 */
	public void updateState(IClientEvent _eEvent) {
		// Check selected nodes
		INodeId[] nodeIds = _eEvent.getSelectedNodes();
		// function
		if (nodeIds != null && nodeIds.length == 1) {
			// The action follows only a single selected node; any other selection clears it and
			// leaves the action inactive.
			m_nodeId = nodeIds[0];
			setState(getState());
		} else {
			m_nodeId = null;
			setState(getState());
		}
	}

	public AGuiActionState getState() {
		// Visibility is checked before the node, so a hidden action reports INVISIBLE even with no
		// node selected.
		if (!isVisible()) {
			return AGuiActionState.INVISIBLE;
		}
		if (m_nodeId == null) {
			return AGuiActionState.INACTIVE;
		}
		// Check that the node is a function
		if (AConnectivityComponent.isFunction(m_nodeId)) {
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INACTIVE;
	}

	/**
	 * The operation supports events
	 */
	public int[] getEventsForUpdate() {
		return new int[] { 3000, 6210 };
	}

	/**
	 * @return true, if the menu option has to be displayed
	 */
	private boolean isVisible() {
		return APopupHelper.isNetWeaverActionVisible(m_parent.getContainer())
				&& !AContainerHelper.isReadOnlyNode(m_nodeId);
	}

	private static class AInternalNoCxnDataException extends Exception {
	}
}/* end: class ASolarNodePopupAction */
