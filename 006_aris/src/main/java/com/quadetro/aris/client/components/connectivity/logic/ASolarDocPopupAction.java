/*
 * Menu action that opens Solution Manager documentation for the single selected model node.
 * execute requires a saved object and loads a documentation parameter through the server proxy. A
 * value starting with "URL" is opened as a link; any other value goes to the documentation viewer
 * with the standard SAP server's connection data, after asking for logon data when it is
 * incomplete. updateState and getState track selection events and enable the action only for
 * exactly one visible, writable node that has documentation available.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.common.mysap.ASAPServerLogOnDialogPage;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.common.solar.APopupHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.connectivity.AProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class ASolarDocPopupAction extends AConnectivityAction {

	protected AConnectivityComponent m_parent = null;
	/**
	 * Replaced by updateState on each selection event, and null unless exactly one node is
	 * selected.
	 */
	protected INodeId m_nodeId = null;
	
	
	public ASolarDocPopupAction(
		String namePattern,
		String mnemonic, 
		INodeId nodeId,
		AConnectivityComponent connectivityComponent,
		int actionId)
	{
		super(namePattern, null, null, AGuiActionState.ACTIVE, actionId);
		m_nodeId = nodeId;
		m_parent = connectivityComponent;
		
		// Only the first character of the mnemonic string is used.
		setMnemonic(mnemonic.charAt(0));
		setAccelerator(AGuiActionType.SAP_SHOW_SOLUTION_MANAGER_DOCUMENTATION.getAccelerator());
	}

	public void execute()
	{
		String docParameter = null;
		// Always empty, so getServerCxnData picks the standard server.
		String defaultServerName = "";
		// Unsaved objects are rejected before any server call is made.
		if(!m_nodeId.getObjectId().isPermanent())
		{
			AErrorCodeDialog.showErrorDialog(m_parent, m_parent.getErrorCodeBundle().getCode("GEN_0001.CONNECTIVITY.ERR_R3_CALL_OBJECTNOTSAVED.STR"));
			return;
		}
		try
		{
			// The wait cursor is reset in finally, including the proxy-error return.
			AArisGuiHelper.setWaitCursor(m_parent, true);
			docParameter = m_parent.getProxy(m_nodeId.getServerContext()).loadSolarDocParam(m_nodeId);
		}
		catch(AProxyException e)
		{
			m_parent.reportProxyException(e);
			return;
		}
		finally
		{
			AArisGuiHelper.setWaitCursor(m_parent, false);
		}
		// A null parameter does nothing; an empty one shows a warning.
		if(docParameter != null)
		{
			if(docParameter.length() > 0)
			{
				startSolarDoc(docParameter, defaultServerName);
			}
			else
			{
				String errMsg = m_parent.getResourceString("CONNECTIVITY.ERR_NOSOLARDOCPARAM.STR");
				AMessageDialog.showWarningDialogComponent(m_parent, errMsg);
			}
		}
	}

	private void startSolarDoc(String documentationProcedurePlusParameter, String serverDescription)
	{
		// The first three characters select the mode. For example, "URLxyz" opens "xyz" as a link.
		if(documentationProcedurePlusParameter.substring(0, 3).equals("URL"))
		{
			executeSolarURL(documentationProcedurePlusParameter.substring(3));
		}
		else
		{
			AR3CxnData serverCxnData = null;
			try 
			{
				serverCxnData = getServerCxnData(serverDescription);

				if(serverCxnData != null)
				{
					// Documentation runs through a direct SAP connection, so web-server entries
					// are refused.
					if(serverCxnData.isWebServer()) // no popup for web servers
					{
						AMessageDialog.showWarningDialogComponent(m_parent, m_parent.getResourceString("CONNECTIVITY.ERR_WEBERVERFORSOLARDOC.STR"));
						return;
					}
					else if (!serverCxnData.canConnect())
					{
				        //if loginInformation is missing -> show login dialog
					    final ASAPServerLogOnDialogPage servLogOnDialog = new ASAPServerLogOnDialogPage(m_parent, serverCxnData);
				        IResourceBundle resource = m_parent.getBundle();
				        ADefaultActionDialogHandler handler = 
				        	new ADefaultActionDialogHandler(resource.getString("CONNECTIVITY.SERVLOGONDLG.DBT"), "ID_SAP_LOGON_DIALOG",servLogOnDialog);
		                AActionDialog serverLogOnDialog = new AActionDialog(m_parent.getContainer().getParentFrame(), handler);
		                serverLogOnDialog.startDialog();

				        // A null result means the logon dialog produced no data, and the action
				        // ends.
				        AR3CxnData newCxnData = servLogOnDialog.getR3CxnData();
		                if (newCxnData == null)
		                    return;
						// The entered logon fields are copied into the stored connection entry and
						// registered with the model options.
						serverCxnData.m_sClient = newCxnData.m_sClient;
						serverCxnData.m_sUser = newCxnData.m_sUser;
						serverCxnData.m_sPassword = newCxnData.m_sPassword;
						serverCxnData.m_sLanguage = newCxnData.m_sLanguage;
						AModelOption.getOptions().setLoginDataForR3CxnData(serverCxnData);
					}
				}
				else
				{
					// The missing-server message key depends on whether the client runs embedded.
					String errKey = m_parent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED
						? "CONNECTIVITY.XI_ERR_R3_CALL_SERVERNOTREGISTERED.STR"
						: "CONNECTIVITY.ERR_R3_CALL_SERVERNOTREGISTERED.STR";
					AMessageDialog.showWarningDialogComponent(m_parent, m_parent.getResourceString(errKey));
					return;
				}
				// Options are saved before the viewer starts, which includes any logon data set
				// above.
				AModelOption.getOptions().save();
				m_parent.getSolarDocViewCaller().startDocViewer(documentationProcedurePlusParameter, serverCxnData);
			} 
			catch (ASAPConnectivityException ex) 
			{
				// Connectivity errors are shown to the user; any other exception is only printed
				// to the debug log.
				AMessageDialog.showWarningDialog(m_parent.getContainer().getParentFrame(), ex.toString());
			}
			catch(Exception ex)
			{
				ADebug.printStackTrace(ex);
			}
		}
	}
	
	/**
	 * http URLs are shown through the environment controller. Other protocols, such as https or
	 * file, and strings that do not parse as a URL go to the native shell. A non-null shell error
	 * code is looked up as STARTLINKDIALOG.ID_<code> in the designer bundle.
	 */
	private void executeSolarURL(String urlRoot)
	{
		boolean bExecuteWithShellExecute = false;
		try
		{
			URL urlToDoc = new URL(urlRoot);
			
			String sProtocol = urlToDoc.getProtocol();
			if(sProtocol.equalsIgnoreCase("http"))
			{
				m_parent.getContainer().getEnvironmentController().showDocument(urlToDoc);
			}
			else
				bExecuteWithShellExecute = true;
		}
		catch (MalformedURLException e)
		{
			bExecuteWithShellExecute = true;
		}
		
		if (bExecuteWithShellExecute == true){
			String shellError = ANativeAPIAccess.shellExecute(urlRoot, null);
			
			if (shellError != null)
			{
				ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(m_parent.getContainer());
				AMessageDialog.showWarningDialog(m_parent.getParentFrame(), designerComponent.getBundle().getString("STARTLINKDIALOG.ID_" + shellError));
			}
		}
	}

    /**
     * An empty server list gives null. A non-empty description without forced standard server
     * needs an exact m_sDescription match, or the result is null. Otherwise the entry at the
     * standard-server index is returned.
     */
    private AR3CxnData getServerCxnData(
    	String serverDescription)
    {
    	AR3CxnData result = null;
    	
		int stdServer = AModelOption.getOptions().getStandardServer();
		ArrayList r3data = AModelOption.getOptions().getR3Data();
		boolean alwaysUseStandardServer = AModelOption.getOptions().mustUseStandardServer();
		if(r3data.size() > 0)
		{
			if(serverDescription != null 
				&& serverDescription.length() > 0
				&& !alwaysUseStandardServer)
			{
				for (int i = 0; i < r3data.size(); i++)
				{
					if (serverDescription.equals(((AR3CxnData) r3data.get(i)).m_sDescription))
					{
						result = (AR3CxnData) r3data.get(i);
						break;
					}
				}
			}
			else
			{
				result = (AR3CxnData) r3data.get(stdServer);
			}
		}

		return result;
    }
    
    public void updateState(IClientEvent event)
    {
    	INodeId[] nodeIds = event.getSelectedNodes();
    	if (nodeIds != null && nodeIds.length == 1){
    		m_nodeId = nodeIds[0];
    		// The state is recomputed right away from the new selection.
    		setState(getState());
    	} else {
    		m_nodeId = null;
    		setState(getState());
    	}
    }
    
    /**
     * Visibility is checked first, so an invisible action is never only inactive.
     */
    public AGuiActionState getState()
    {
    	if (isVisible() == false)
    		return AGuiActionState.INVISIBLE;
    	else if (m_nodeId == null)
    		return AGuiActionState.INACTIVE;
    	else if (AConnectivityComponent.checkSolarDocAvailability(m_nodeId))
    		return AGuiActionState.ACTIVE;
    	else return AGuiActionState.INACTIVE;
    }
    
    public int[] getEventsForUpdate()
    {
    	return new int[]{3000, 6210};
    }
    
    /**
     * Visible when NetWeaver actions are shown for the container and the current node is not
     * read-only.
     */
    private boolean isVisible()
    {
		return APopupHelper.isNetWeaverActionVisible(m_parent.getContainer())
				&& !AContainerHelper.isReadOnlyNode(m_nodeId);
				        
    }
}
