/*
 * Explorer node handler used for the DMS container node (kind DMS, no object) and for each DMS
 * entry (kind DMS_ITEM with its object). Name, icons, kind and server context are set at
 * construction, and the node id is built from the name. For entry nodes, renaming writes the
 * localized name through the server proxy. Deleting removes the component's selected entries on
 * the server and notifies the explorer.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.error.ADMSException;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;

import java.util.Locale;

import javax.swing.Icon;

public class ADMSNodeHandler extends DefaultNodeHandler implements IDeleteHandler{
	
	private IIdentifier m_id;
	private Icon m_icon;
	private Icon m_expandedIcon;
	private boolean m_isChanged = false;
	private IDMSObject m_dmsObject;
	private ANodeKind m_nodeKind;
	private ADMSComponent m_component;
	private IServerContext m_serverContext;
	
	public ADMSNodeHandler(String name, IDMSObject dmsObject, Icon icon, Icon expandedIcon, ANodeKind nodeKind, IServerContext sc, ADMSComponent component){
		// setName runs before the fields are assigned, so m_dmsObject is still null here and the
		// call goes straight to the default handler, with no server call during construction.
		setName(name);
		m_icon = icon;
		m_expandedIcon = expandedIcon;
		// The id comes from the initial name and is never reassigned, so a later rename leaves it
		// unchanged.
		m_id = ANodeIdFactory.createNodeId(new AStringObjectId(name),nodeKind, sc);
		m_dmsObject = dmsObject;
		m_nodeKind = nodeKind;
		m_component = component;
		m_serverContext = sc;
	}
	
	@Override
	public INodeHandler.RenameReturnValue setName(String newName) {
		// Only entry nodes that hold an object rename on the server, and every other node uses the
		// default behaviour.
		if(m_dmsObject != null && m_nodeKind != null && m_nodeKind.equals(ANodeKind.DMS_ITEM)) {
			IDMSIntegrationProxy dmsproxy = AServerProxyFactory.getDMSIntegrationProxy(m_serverContext);
			
			Locale locale = m_component.getInterfaceLocale();
			// An unchanged name skips the server call and still reports SUCCESS.
			if(!newName.equals(m_dmsObject.getDMSName(locale))) {
				// The object takes the new name before the server call. If editDMS throws, the
				// object gets the old name back, the node keeps the old name, and FAIL is returned.
				String oldName = m_dmsObject.getDMSName(locale);
				m_dmsObject.setDMSName(locale, newName);
				
				try {
					dmsproxy.editDMS(m_dmsObject);
					super.setName(newName);
				} catch (ADMSException e) {
					m_dmsObject.setDMSName(locale, oldName);
					return INodeHandler.RenameReturnValue.FAIL;
				}
			}
			return INodeHandler.RenameReturnValue.SUCCESS;
		}
		return super.setName(newName);
	}
	
	@Override
	public boolean canDelete() {
		// Only entry nodes may be deleted, and the container node of kind DMS cannot.
		return m_nodeKind.equals(ANodeKind.DMS_ITEM);
	}

	@Override
	public Icon getIcon(boolean isExpand) {
		if(isExpand){
			return m_expandedIcon;
		}else{
			return m_icon;
		}
	}

	@Override
	public boolean delete() {
		// The number of passes comes from the table selection, but each pass asks the component
		// for its selected handler instead of using this node.
		int iArrayLength = m_component.getTableComponent().getSelectedNodes().length;
		
		for(int length = 0; length < iArrayLength; length++) {
			ADMSNodeHandler m_selectedHandler = m_component.getSelectedNodeHandler();
			// A missing handler, object or id stops with false, while entries deleted in earlier
			// passes stay removed.
			if(m_selectedHandler == null)
				return false;
			
			IDMSObject dmsObjToDelete = m_selectedHandler.getDMSObject();
			INodeId id = (INodeId) m_selectedHandler.getID();
			
			if(dmsObjToDelete == null || id == null)
				return false;

			IDMSIntegrationProxy dmsProxy = AServerProxyFactory.getDMSIntegrationProxy(id.getServerContext());
			// A server error is printed and stops with false; the node is not reported removed.
			try {
				dmsProxy.deleteDMS(dmsObjToDelete);
			}catch(ADMSException e) {
				e.printStackTrace();
				return false;
			}

			// The explorer is notified only after the server delete succeeds, one id per
			// notification.
			AExplorerHelper.notifyNodesRemoved(m_component, new INodeId[] {id});
		}
		return true;
	}

	@Override
	public AExplorerNode[] getDependedNodes() {
		// Deleting a node never takes other nodes with it.
		return (new AExplorerNode[0]);
	}
	
	@Override
	public boolean isChanged() {
		return this.m_isChanged;
	}

	@Override
	public void setChanged(boolean isChanged) {
		this.m_isChanged = isChanged;
	}

	@Override
	public boolean canExpand() {
		// No node of this handler expands in the tree, and entry rows come from
		// ADMSNodeProviderHandler.getTableChildren instead.
		return false;
	}

	@Override
	public IIdentifier getID() {
		return m_id;
	}
	
	public IDMSObject getDMSObject() {
		return m_dmsObject;
	}

}
