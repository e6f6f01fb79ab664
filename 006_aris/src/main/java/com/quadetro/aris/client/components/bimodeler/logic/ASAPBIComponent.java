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
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.client.components.bimodeler.properties.ASAPBIErrorCodeBundle;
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

/**
 * Client component for the BI modeler. It registers the synchronisation and download actions, adds
 * the SAP option pages and supplies the resource and error-code bundles to the actions and
 * dialogs.
 */
public class ASAPBIComponent extends AClientComponent 
	implements 
		IComponentProfile, 
		IGuiAccessHandler, 
		IHasDebugId, 
		IEventHandler,
		ICommonDialogsHandler {

	/**
	 * <code>m_ResourceBundle</code> fÃ¼r die Ressourcen
	 */
	private IResourceBundle m_ResourceBundle;
	
	/**
	 * <code>m_ErrorCodeBundle</code> fÃ¼r Fehlercodes
	 */
	private ASAPBIErrorCodeBundle m_ErrorCodeBundle;

	/**
	 * Interne Anwendung fuer die mysap Connection
	 * 
	 * @param inContainer the actual client container
	 */
	public ASAPBIComponent(IClientContainer inContainer) {
		
		super(inContainer);
		// Failures are only logged. Both bundles then stay null, and getBundle and
		// getErrorCodeBundle return null.
		try {
			m_ResourceBundle = 
				ASAPBIBundle.getBundle(
					getContainer().getLocaleController().getInterfaceLocale());
			m_ErrorCodeBundle =
				new ASAPBIErrorCodeBundle(
					getContainer().getLocaleController().getInterfaceLocale());
		}
		catch (Exception e) {
			 ADebug.printStackTrace(e);
		}
	}

	/**
	 * Gibt eine eindeutige ID als int-Wert zurueck
	 *
	 * @return ID
	 */
	public int getComponentId() {
		return 191;
	}

	/**
	 * Gibt die Packageidentifiers als String-Feld zurueck
	 *
	 * @return String-Feld
	 */
	public String[] getPackageIdentifiers() {
		String[] result = { "bi" };
		return result;
	}

	/**
	 * Gibt die Hilfesets als AHelpSetType-Feld zurueck
	 *
	 * @return AHelpSetType-Feld
	 */
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.BIMODELER };
	}

	/**
	 * Gibt die Serverproxys als AServerProxyType-Feld zurueck
	 *
	 * @return AServerProxyType-Feld
	 */
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[0];
	}

	/**
	 * Gibt die Systemfilter als INodeId-Array zurueck
	 *
	 * @return INodeId-Feld
	 */
	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	/**
	 * Gibt den Servermodus als AServerMode-Feld zurueck
	 *
	 * @return AServerMode-Feld
	 */
	public AServerMode[] getServerModes() {
		return new AServerMode[] {AServerMode.STANDARD};
	}

	public void createGuiBarAccess(
		IGuiBarAccess inTopAccess,
		IGuiBarAccess inContextAccess) {

		APathItem[] items =
			{ new APathItem(m_ResourceBundle, "MAINMENU.SAP.MNI") };

		// Menu actions are created without node ids. They receive the selection later through
		// updateState, and both use GUI section 1001.
		AGuiAction synchAction = 
			new ASAPBISynchAction(
				m_ResourceBundle.getString("BI.CONMENU.SYNC.MNI"), 
				m_ResourceBundle.getMnemonic("BI.CONMENU.SYNC.MNI.MNE"),
				null, 
				null,
				this,
				1001);
		synchAction.setActionConfig(AMenuActionConfig.SAP_BI_SYNCH);
		
		AGuiAction downloadAction = 
			new ASAPBIDownloadAction(
				m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD.MNI"), 
				m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD.MNI.MNE"),
				null, 
				null,
				this,
				1001);
		downloadAction.setActionConfig(AMenuActionConfig.SAP_BI_DOWNLOAD);
		inContextAccess.addGuiAction(items, downloadAction);
		inContextAccess.addGuiAction(items, synchAction);
	}

	public void createPopupAccess(
		IPopupAccess inPopupAccess,
		IClientEvent event) {

		APathItem[] items =
			{ new APathItem(m_ResourceBundle, "MAINMENU.SAP.MNI") };

		// The popup entries are only offered for exactly one selected node that passes
		// isAvailable. Unlike the menu actions, they get the selection at creation and use GUI
		// section 100001.
		INodeId[] nodeIds = event.getSelectedNodes();
		//Action hinzufï¿½gen
		if (nodeIds != null && nodeIds.length == 1 && isAvailable(nodeIds)) {
			AGuiAction synchAction = 
				new ASAPBISynchAction(
					m_ResourceBundle.getString("BI.CONMENU.SYNC.MNI"), 
					m_ResourceBundle.getMnemonic("BI.CONMENU.SYNC.MNI.MNE"), 
					nodeIds, 
					null,
					this,
					100001);
			synchAction.setActionConfig(APopupActionConfig.SAP_BI_SYNCH);
			
			AGuiAction downloadAction = 
				new ASAPBIDownloadAction(
					m_ResourceBundle.getString("BI.CONMENU.DOWNLOAD.MNI"), 
					m_ResourceBundle.getMnemonic("BI.CONMENU.DOWNLOAD.MNI.MNE"),
					nodeIds, 
					null,
					this,
					100001);
			downloadAction.setActionConfig(APopupActionConfig.SAP_BI_DOWNLOAD);
					
			inPopupAccess.addPopupAction(items, downloadAction);
			inPopupAccess.addPopupAction(items, synchAction);								
		}

	}

	/**
	 * Prueft, ob sich die Funktionalitaet dieser Komponente anbietet
	 * 
	 * @param nodeIds
	 * @return boolean
	 */
	public boolean isAvailable(INodeId[] nodeIds) {
		// Only the first node is inspected. A group is always accepted, a model only if its type
		// is 185, and every other kind is rejected.
		if (nodeIds == null || nodeIds.length < 1) {
			return false;
		}
		
		ANodeKind kind = nodeIds[0].getKind();
		if(kind == ANodeKind.GROUP) {	
			return true;
		} 
		if(kind == ANodeKind.MODEL) {
			IModel model = (IModel)AMacroObjectFactory.createObject(nodeIds[0]);
			return model.getType() == 185;
		}
		return false;
	}
	
	/**
	 * Wird beim Empfang eines Events aufgerufen.
	 *
	 * @param event Event
	 */
	public void processEvent(IClientEvent event) {
	}

	/**
	 * Refresh des Trees
	 *
	 * @param nodeIds INodeId[]
	 */
	public void refreshTree(INodeId[] nodeIds) {
		AExplorerHelper.refreshNodes(this, nodeIds);
	}


	/**
	 * Fï¿½gt eine Seite zum Common Dialog hinzu.
	 *
	 * @param dialogType Dialog Typ
	 * @param node       node an dem angehï¿½ngt werden soll
	 * @param event Event
	 * @param fEnabled
	 * @param dialogData Dialog Daten
	 */
	public void addToCommonDialog(
			ICommonDialogType dialogType,
			IExternalTreeNode node,
			IClientEvent event,
			boolean fEnabled,
			Object dialogData) {

		// Other pages may already have created the SAP node and its server page. Both are looked
		// up by their localized title, so they are added only once. Matching depends on the same
		// interface locale being used for the title.
		if (dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
			IExternalTreeNode optionNode = null;
			IOptionTreeNode[] children = ((IOptionTreeNode)node).getChildren();
			IResourceBundle bundle =
				ACommonBundle.getBundle(
					m_container.getLocaleController().getInterfaceLocale());
			
			// There is no break, so if several children carry the title, the last one is used.
			for (IOptionTreeNode child : children) {
				if (child.getText().equals(bundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI")))
					optionNode = (IExternalTreeNode)child;
			}
			if (optionNode == null) { // add "SAP"
				optionNode = node.addChildNode(
					bundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI"),
					new ASAPOptionsInfoPage(this));
			}
			
			IExternalTreeNode serverNode = null;
			// The first child with the server title is taken.
			for (IOptionTreeNode child: ((IOptionTreeNode)optionNode).getChildren()) {
				if (child.getText().equals(bundle.getString("SAP_OPTIONS.DOCDLG.SERVER.TAB"))) {
					serverNode = (IExternalTreeNode)child;
					break;
				}
			}
			
			// The page is built with the panel and also has the panel set. The node title and the
			// page title come from the same resource key.
			if (null == serverNode) { // add "Server"
				ASAPServerManagementPanel panel = new ASAPServerManagementPanel(this);
				ASAPServerManagementPage page = new ASAPServerManagementPage(bundle, panel);
				page.setTitle(bundle.getString("SAP_OPTIONS.DOCDLG.SERVER.TAB"));
				page.setPanel(panel);
				optionNode.addChildNode(
					bundle.getString("SAP_OPTIONS.DOCDLG.SERVER.TAB"),
					page);
			}
		}	
	}
	
	public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent event) {		
		// No common page of this component is requested through this path.
		return false;
	}
	
	/**
	 * Wird aufgerufen, wenn ein Common Dialog der eigenen Komponente geschlossen wird
	 * 
	 * @param dialogType   dialog Typ
	 * @param isApplied    Ist Apply
	 */
	public void commonDialogClosed(ICommonDialogType dialogType, boolean isApplied) {
		// tue nichts
	}
	
	/**
	 * Ermittelt den Typ vom uebergebenen INodeId. <br>
	 * Shortcuts werden auf ihre Ziel-Id abgebildet, bei Objektausprägungen
	 * wird der Objekttyp ueber das Symbol ermittelt.
	 * @param nodeId der typabhaengige Identifier
	 * @return Typnummer des Identifiers
	 */
	static int getItemTypeNum(INodeId nodeId) {
		// The kind is read from the id as passed, but the type number comes from the shortcut
		// target when there is one.
		int itemTypeNum = 0;
		ANodeKind kind = nodeId.getKind();
		if (nodeId instanceof IHasShortcutId) {
		   nodeId = ((IHasShortcutId)nodeId).getShortcutId();
		}
		itemTypeNum = ANodeIdHelper.getNodeType(nodeId);
		  
		// For occurrences, the symbol number is mapped to the object type. If the lookup throws,
		// the raw symbol number is returned instead.
		if (kind == ANodeKind.OBJOCC) {
		   ISymbolMethod method = nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
		   try {
			   itemTypeNum = method.getSymbolTblEntry(itemTypeNum).ObjTypeNum;
		   } catch (Exception e) {
		   	   ADebug.printStackTrace(e);
		   }
		}
		return itemTypeNum;
	}

	public ICommonDialogsHandler getCommonDialogsHandler() {
		return this;
	}
	
	/**
	 * Liefert den BI-Modeler-Proxy.
	 * @param serverContext der aktuelle Server-Context
	 * @return Instanz des Proxy
	 */
	public ISAPBIModelerProxy getProxy(IServerContext serverContext) {
		// A proxy is obtained per server context, so callers pass the context of the node being
		// processed.
		return AServerProxyFactory.getSAPBIModelerProxy(serverContext);
	}
	
	/**
	 * Der verwendete Ressourcencontainer.
	 * @return Ressourcencontainer
	 */	
	public IResourceBundle getBundle() {
		return m_ResourceBundle;
	}
	
	/**
	 * Der verwendete Ressourcencontainer f&uuml;r Fehlercodes.
	 * @return Fehlercoderessourcencontainer
	 */	
	public ASAPBIErrorCodeBundle getErrorCodeBundle() {
		return m_ErrorCodeBundle;
	}
		 
	/**
	 * String aus Ressourcencontainer, anhand des Schl&uuml;ssels
	 * @param key
	 * @return String
	 */
	public String getResourceString(String key) {
		return(getBundle().getString(key));
	}

	public String getDebugId() {
		return "BI modeler";
	}
}
