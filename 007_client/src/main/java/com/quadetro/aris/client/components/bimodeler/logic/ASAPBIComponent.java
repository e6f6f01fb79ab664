/*
 * Plugs SAP BI functions into the client: it builds the download, hierarchy download, query-file
 * download and sync actions for the main menu and for the explorer popup, and offers popup entries
 * only for nodes that pass isAvailable. The actions receive this component and use it to reach the
 * localized bundles and the server proxy. For the global options dialog it adds an SAP options
 * node with a server management page, reusing nodes that already exist. getItemTypeNum resolves
 * shortcuts and maps occurrence symbols to object types for code in the same package.
 */
package com.quadetro.aris.client.components.bimodeler.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.mysap.ASAPOptionsInfoPage;
import com.quadetro.aris.client.common.mysap.ASAPServerManagementPage;
import com.quadetro.aris.client.common.mysap.ASAPServerManagementPanel;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.common.properties.ACommonErrorCodeBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.bimodeler.gui.dialog.actions.ADownloadQueryFilesPopupAction;
import com.quadetro.aris.client.components.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.client.components.bimodeler.properties.ASAPBIErrorCodeBundle;
import com.quadetro.aris.client.components.explorerpool.testid.AExplorerpoolPopupMenuID;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bimodeler.ISAPBIModelerProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class ASAPBIComponent extends AClientComponent implements IComponentProfile, IGuiAccessHandler, IHasDebugId, IEventHandler, ICommonDialogsHandler
{
	/**
	 * BI strings for menu labels, mnemonics and dialog titles, read by the actions through
	 * getBundle and getResourceString; all three bundles use the interface locale current at
	 * construction time.
	 */
	private IResourceBundle m_ResourceBundle;
	/**
	 * Error texts for BI failures, handed out by getErrorCodeBundle.
	 */
	private ASAPBIErrorCodeBundle m_ErrorCodeBundle;
	/**
	 * Shared error-code texts, handed out by getCommonErrorCodeBundle.
	 */
	private ACommonErrorCodeBundle m_CommonErrorCodeBundle;
	
	/**
	 * Creates a new <tt>ASAPBIComponent</tt>.
	 * 
	 * @param container the container for this component
	 */
	public ASAPBIComponent(IClientContainer container)
	{
		super(container);
		// An exception while loading the bundles is only printed; the component is still
		// constructed, and any field not yet assigned stays null.
		try
		{			
			m_ResourceBundle = ASAPBIBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
			m_ErrorCodeBundle = new ASAPBIErrorCodeBundle(getContainer().getLocaleController().getInterfaceLocale());
			m_CommonErrorCodeBundle = new ACommonErrorCodeBundle(getContainer().getLocaleController().getInterfaceLocale());
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int getComponentId()
	{
		// unique component id
		return 199; 
	}

	/**
	 * Indication that this component uses a specific help set type.
	 */
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[] { AHelpSetType.BIMODELER };
	}

	/**
	 * Indication that this component uses no specific server proxy types.
	 */
	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[] {};
	}

	/**
	 * Indication that this component provides no support to show objects as filtered.
	 */
	public INodeId[] getSystemFilters()
	{
		return new INodeId[] {};
	}

	/**
	 * Indication that this component can be used in standard mode only.
	 */
	public AServerMode[] getServerModes()
	{
		return new AServerMode[] { AServerMode.STANDARD };
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	public void createGuiBarAccess(IGuiBarAccess toolbarAction, IGuiBarAccess menuAction)
	{
		// The submenu key is looked up in the common bundle rather than the BI bundle, and the
		// popup uses the same path.
		APathItem[] menuPath = new APathItem[] { new APathItem(ACommonBundle.getBundle(getContainer().getLocaleController().
				getInterfaceLocale()), "MAINWND.MAINMENU.SAP.BI.MNU")};

		// Main-menu actions get a null node selection and command id 1001; the popup versions
		// below pass the selected ids, use 100001 and add popup configs and test ids.
		AGuiAction bi_download_query = new ADownloadQueryFilesPopupAction(
				m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD_QUERY.MNI"),
				m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD_QUERY.MNI"), null, null, this,
				1001);
		bi_download_query.setActionConfig(AMenuActionConfig.SAP_BI_DOWNLOAD_QUERY_FILES);
		
		AGuiAction bi_synch = new ASAPBISynchAction(m_ResourceBundle.getString("BI.CONMENU.SYNC.MNI"),
				m_ResourceBundle.getMnemonic("BI.CONMENU.SYNC.MNI"), null, null, this,
				1001);
		bi_synch.setActionConfig(AMenuActionConfig.SAP_BI_SYNCH);
				
		AGuiAction download_action = new ASAPBIDownloadAction(m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD.MNI"),
				m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD.MNI"), null, null, this,
				1001);
		download_action.setActionConfig(AMenuActionConfig.SAP_BI_DOWNLOAD);
		
		
		AGuiAction download_HI_action = new ASAPBIDownloadHiAction(m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD_HI.MNI"),
				m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD_HI.MNI"), null, null, this,
				1001);
		download_HI_action.setActionConfig(AMenuActionConfig.SAP_BI_DOWNLOAD_HI);
		
		// Insertion order sets the menu order: query files, download, hierarchy download, then
		// sync, which differs from the order of creation above.
		menuAction.addGuiAction(menuPath,bi_download_query);
		menuAction.addGuiAction(menuPath,download_action);
		menuAction.addGuiAction(menuPath,download_HI_action);
		menuAction.addGuiAction(menuPath,bi_synch);
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void createPopupAccess(IPopupAccess popupAction, IClientEvent event)
	{
		APathItem[] menuPath = new APathItem[] { new APathItem(ACommonBundle.getBundle(getContainer().getLocaleController().
				getInterfaceLocale()), "MAINWND.MAINMENU.SAP.BI.MNU")};
		AGuiAction bi_download_query;
		AGuiAction bi_synch;
		
		// Three cases follow: one node gets all four actions if isAvailable accepts it; several
		// nodes get only the query-file download, with no availability check; a null or empty
		// selection adds nothing.
		INodeId[] selNodeIds = event.getSelectedNodes();
		
		if(selNodeIds != null && selNodeIds.length == 1)
		{
			// Returning here leaves the popup with no SAP BI entry for a single node that
			// isAvailable rejects.
			if(!isAvailable(selNodeIds))
			{
				return;
			}
		
			bi_download_query = new ADownloadQueryFilesPopupAction(m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD_QUERY.MNI"),
					m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD_QUERY.MNI"), selNodeIds, null, this,
					100001);
			bi_download_query.setActionConfig(APopupActionConfig.SAP_BI_DOWNLOAD_QUERY_FILES);
			bi_download_query.setActionID(AExplorerpoolPopupMenuID.POPUP_SAP_BI_DOWNLOAD_QUERY_FILES);

			bi_synch = new ASAPBISynchAction(m_ResourceBundle.getString("BI.CONMENU.SYNC.MNI"),
					m_ResourceBundle.getMnemonic("BI.CONMENU.SYNC.MNI"), selNodeIds, null, this, 100001);
			bi_synch.setActionConfig(APopupActionConfig.SAP_BI_SYNCH);
			bi_synch.setActionID(AExplorerpoolPopupMenuID.POPUP_SAP_BI_SYNCH_ID);
			
			AGuiAction download_action = new ASAPBIDownloadAction(m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD.MNI"),
					m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD.MNI"), selNodeIds, null, this,
					100001);
			download_action.setActionConfig(APopupActionConfig.SAP_BI_DOWNLOAD);
			download_action.setActionID(AExplorerpoolPopupMenuID.POPUP_SAP_BI_DOWN_ID);
			
			AGuiAction download_HI_action = new ASAPBIDownloadHiAction(m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD_HI.MNI"),
					m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD_HI.MNI"), selNodeIds, null, this,
					100001);
			download_HI_action.setActionConfig(APopupActionConfig.SAP_BI_DOWNLOAD_HI);
			download_HI_action.setActionID(AExplorerpoolPopupMenuID.POPUP_SAP_BI_DOWN_IH_ID);
			

			popupAction.addPopupAction(menuPath, bi_download_query);
			popupAction.addPopupAction(menuPath, download_action);
			popupAction.addPopupAction(menuPath, download_HI_action);
			popupAction.addPopupAction(menuPath, bi_synch);
		}
		else if (selNodeIds != null && selNodeIds.length > 1)
		{
			// With a multi-selection only the query-file download is offered, so three selected
			// groups yield a single entry under the SAP BI submenu.
			bi_download_query = new ADownloadQueryFilesPopupAction(m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD_QUERY.MNI"),
				m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD_QUERY.MNI"), selNodeIds, null, this,
				100001);
			bi_download_query.setActionConfig(APopupActionConfig.SAP_BI_DOWNLOAD_QUERY_FILES);
			bi_download_query.setActionID(AExplorerpoolPopupMenuID.POPUP_SAP_BI_DOWNLOAD_QUERY_FILES);
			
			popupAction.addPopupAction(menuPath, bi_download_query);
		}
	}

	/**
	 * Determines if the component is available for the first selected node.
	 * 
	 * @param selNodeIds the selected nodes.
	 * @return <tt>true</tt> if the component is available for the first selected node,
	 * 			otherwise <tt>false</tt>.
	 */
	public boolean isAvailable(INodeId[] selNodeIds)
	{
		// Only the first node decides; any further nodes in the array are not inspected.
		if(selNodeIds == null || selNodeIds.length < 1)
		{
			return false;
		}
		
		ANodeKind nodeKind = selNodeIds[0].getKind();
		
		// Databases and groups are accepted without building a macro object.
		if((nodeKind == ANodeKind.DATABASE) || (nodeKind == ANodeKind.GROUP))
		{
			return true;
		}
		else if(nodeKind == ANodeKind.MODEL)
		{
			// Models, object definitions and occurrences are turned into macro objects, and their
			// type number (the symbol number for occurrences) is compared against one fixed value;
			// for example, an occurrence with symbol 1019 yields true and any other symbol yields
			// false.
			IModel model = (IModel)AMacroObjectFactory.createObject(selNodeIds[0]);
			
			// model type number
			return model.getType() == 185;
		}
		else if(nodeKind == ANodeKind.OBJDEF)
		{
			IObjDef objDef = (IObjDef)AMacroObjectFactory.createObject(selNodeIds[0]);
			
			// object type number
			return objDef.getType() == 14;
		}
		else if(nodeKind == ANodeKind.OBJOCC)
		{
			IObjOcc objOcc = (IObjOcc)AMacroObjectFactory.createObject(selNodeIds[0]);
			
			// symbol number
			return objOcc.getSymbolNum() == 1019;
		}
		
		// Every other node kind makes the component unavailable.
		return false;
	}
	
	/**
	 * Events are accepted and ignored.
	 */
	public void processEvent(IClientEvent processableEvent) {
		/* empty */
	}
	
	public void refreshTree(INodeId[] startNodes)
	{
		// Hands the refresh to the explorer helper, naming this component as the caller.
		AExplorerHelper.refreshNodes(this, startNodes);
	}
	@Override
	public void addToCommonDialog(ICommonDialogType commonDialogType, IExternalTreeNode parentNode, IClientEvent event,
			boolean dialogInitialized, Object dialogContext)
	{
		// Only the global options dialog is extended; other dialog types are left unchanged.
		if(commonDialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
		{
			// The parent must also be an IOptionTreeNode for this cast; existing children are
			// matched by their localized display text.
			IOptionTreeNode[] root_children = ((IOptionTreeNode)parentNode).getChildren();
			IExternalTreeNode sapOptionEntry =  null;
			IResourceBundle bundle = 					
					ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
			// The loop has no break, so if several children carry the same text the last one is
			// used.
			for (IOptionTreeNode rootChild : root_children)
			{
				if(rootChild.getText().equals(bundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI")))
				{
					sapOptionEntry = (IExternalTreeNode) rootChild;
				}
			}
			// The SAP options node is created only when missing, so repeated calls do not add a
			// duplicate entry.
			if(sapOptionEntry == null)
				sapOptionEntry = parentNode.addChildNode(bundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI"), 
						new ASAPOptionsInfoPage(this));
			
			IOptionTreeNode[] sapOption_children = ((IOptionTreeNode)sapOptionEntry).getChildren();

			IExternalTreeNode serverEntry = null;
			// The same lookup one level down, stopping at the first child titled with the server
			// tab text.
			for (IOptionTreeNode sapOptionChild : sapOption_children)
			{
				if(sapOptionChild.getText().equals(bundle.getString("SAP_OPTIONS.DOCDLG.SERVER.TAB")))
				{
					serverEntry = (IExternalTreeNode) sapOptionChild;
					break;
				}
			}	
			
			if( null == serverEntry ) {
				
				
				// The panel is given to the page both in the constructor and again through
				// setPanel, before the page is attached under the SAP options node.
				ASAPServerManagementPanel pan = new ASAPServerManagementPanel(this);
				ASAPServerManagementPage serverPage = new ASAPServerManagementPage(bundle,pan);
				
				serverPage.setTitle( bundle.getString( "SAP_OPTIONS.DOCDLG.SERVER.TAB" ));
				serverPage.setPanel(pan);
				sapOptionEntry.addChildNode(bundle.getString("SAP_OPTIONS.DOCDLG.SERVER.TAB"),serverPage);
			}
		}
		
	}
	@Override
	public boolean isCommonPageAvailable(ICommonDialogType commonDialogType, IClientEvent event)
	{
		// No common page is reported for any dialog type or event.
		return false;
	}
	
	/**
	 * Closing a common dialog needs no cleanup here.
	 */
	@Override
	public void commonDialogClosed(ICommonDialogType commonDialogType, boolean dialogOkPressed)
	{
		
	}
	
	/**
	 * Return the nodeType number of this SAP BI node.
	 * @param nodeId
	 * @return
	 */
	static int getItemTypeNum(INodeId nodeId)
	{
		// The kind is read before shortcut resolution, so it belongs to the selected node and not
		// to the shortcut target.
		ANodeKind nodeKind = nodeId.getKind();
		int nodeTypeNum;

		// get nodeType for shortcuts
		if (nodeId instanceof IHasShortcutId)
		{
			IHasShortcutId shortcutNodeId = (IHasShortcutId) nodeId;
			// A shortcut id is replaced by the id it refers to, so the type number comes from the
			// referenced item.
			nodeId = shortcutNodeId.getShortcutId();
		}
		
		// for occurrences the node type is a symbol number, which is mapped to its object type
		nodeTypeNum = ANodeIdHelper.getNodeType(nodeId);
		if (nodeKind == ANodeKind.OBJOCC)
		{
			// The symbol table of the login's current method maps the symbol number to an object
			// type number.
			ISymbolMethod method = nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
			try
			{
				// If this lookup throws, the stack trace is printed and the symbol number itself
				// is returned.
				nodeTypeNum = method.getSymbolTblEntry(nodeTypeNum).ObjTypeNum;
			} catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
		}		
		
		return nodeTypeNum;
	}

	@Override
	public ICommonDialogsHandler getCommonDialogsHandler() {
		// The component is its own common-dialogs handler, so the framework calls
		// addToCommonDialog above.
		return this;
	}

	/**
	 * Return the ISAPBIModelerProxy to access server function
	 * 
	 * @param serverContext
	 * @return
	 */
	public ISAPBIModelerProxy getProxy(IServerContext serverContext)
	{
		// The actions pass the server context of the first selected node to obtain the proxy
		// before calling the server.
		return AServerProxyFactory.getSAPBIModelerProxy(serverContext);
	}

	/**
	 * @return the m_ResourceBundle
	 */
	public IResourceBundle getBundle() {
		return m_ResourceBundle;
	}
	
	/**
	 * @return the m_ErrorCodeBundle
	 */
	public ASAPBIErrorCodeBundle getErrorCodeBundle() {
		return m_ErrorCodeBundle;
	}

	/**
	 * @return the m_CommonErrorCodeBundle
	 */
	public ACommonErrorCodeBundle getCommonErrorCodeBundle() {
		return m_CommonErrorCodeBundle;
	}

	/**
	 * Return a string from the resource bundles.
	 * @param resourcePath
	 * @return
	 */
	public String getResourceString(String resourcePath)
	{
		// Only the BI bundle is searched; keys that exist only in the common bundle are not
		// resolved here.
		return getBundle().getString(resourcePath);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId()
	{
		// A fixed label identifies this component in debug output.
		return "BI modeler"; 
	}
}
