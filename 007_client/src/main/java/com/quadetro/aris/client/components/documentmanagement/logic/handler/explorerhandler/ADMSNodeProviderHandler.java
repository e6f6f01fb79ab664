/*
 * Supplies explorer children for document management. Under a server node it returns a single
 * container node, and the table view of that container lists one entry node per DMS object the
 * server reports. Entries are built in server order with their localized name, and a blank name is
 * replaced by a placeholder text. An identifier that is not a node id, or that has another kind,
 * yields an empty array.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ADMSNodeProviderHandler implements INodeProviderHandler {

	private ADMSComponent m_component;
	
	public ADMSNodeProviderHandler(ADMSComponent component){
		this.m_component = component;
	}
	
	@Override
	public AExplorerNode[] getTreeChildren(IIdentifier parentId) throws ExpandVetoException {
		if(!(parentId instanceof INodeId)){
			return new AExplorerNode[0];
		}
		INodeId nodeId = (INodeId)parentId;
		
		// The tree shows only the container, and its entries appear only in the table.
		if(nodeId.getKind() == ANodeKind.SERVER){
			return this.expandServerChilds(nodeId.getServerContext());
		}

		return new AExplorerNode[0];
	}
	
	@Override
	public AExplorerNode[] getTableChildren(IIdentifier parentId) throws ExpandVetoException {
		if(!(parentId instanceof INodeId)){
			return new AExplorerNode[0];
		}
		INodeId nodeId = (INodeId)parentId;

		if(nodeId.getKind() == ANodeKind.SERVER){
			return this.expandServerChilds(nodeId.getServerContext());
		} else if(nodeId.getKind() == ANodeKind.DMS) {
			return this.expandDMSList(nodeId.getServerContext());
		}
		return new AExplorerNode[0];
	}

	@Override
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_WP;
	}
	
	private AExplorerNode[] expandDMSList(IServerContext sc) {
		try {
			// The wait cursor is reset on both the success path and the failure path, so a server
			// error does not leave it on.
			AGuiHelper.setWaitCursor(this.m_component.getParentFrame(), true);

			IDMSIntegrationProxy dmsProxy = AServerProxyFactory.getDMSIntegrationProxy(sc);

			List<IDMSObject> listAllDMSObjects = dmsProxy.getAvailableDMS();
			AExplorerNode[] nodes = new AExplorerNode[listAllDMSObjects.size()];
			int iIndex = 0;

			// REAL AVAILABLE DMS present (in DocuManagement-Gui-Table)
			for (IDMSObject dmsObject : listAllDMSObjects) {
				nodes[iIndex] = new AExplorerNode();
				
				String sDMSNodeName = (dmsObject.getDMSName(m_component.getInterfaceLocale()));
				
				// A name made only of spaces counts as blank, so for example "  " becomes the
				// placeholder text.
				if (sDMSNodeName.trim().equals("")) {
					sDMSNodeName = (m_component.getString("ID_DMS_DMSNAME_UNKNOWN.DBI"));
				}
				
				// The shown name is stored as the object's default name, so later reads of the
				// default name return the same text.
				dmsObject.setDMSDefaultName(sDMSNodeName);
				ADMSNodeHandler dmsNodeHandler = new ADMSNodeHandler(sDMSNodeName, dmsObject,
						AIconType.DMS_ICON.getIcon(), AIconType.DMS_ICON.getIcon(), ANodeKind.DMS_ITEM, sc, m_component);
				nodes[iIndex].registerHandler(dmsNodeHandler);
				iIndex++;
			}

			AGuiHelper.setWaitCursor(this.m_component.getParentFrame(), false);
			
			return nodes;
		} catch(Exception e) {
			AGuiHelper.setWaitCursor(this.m_component.getParentFrame(), false);
			return new AExplorerNode[0];
		}
	}

	private AExplorerNode[] expandServerChilds(IServerContext sc) {
		// A missing or disconnected server gets no container node.
		if(sc == null || !sc.isConnected()) {
			return new AExplorerNode[0];
		}
		
		AExplorerNode[] childs = new AExplorerNode[1];
		childs[0] = new AExplorerNode();
		
		// The container node carries no DMS object, so renaming takes the default path and delete
		// is refused.
		ADMSNodeHandler dmsNode = new ADMSNodeHandler(this.m_component.getString("ID_DMS_NODE_NAME.DBI"), null,
				AIconType.DMS_ICON.getIcon(), AIconType.DMS_ICON.getIcon(), ANodeKind.DMS, sc, m_component);
		childs[0].registerHandler(dmsNode);

		return childs;
	}

}
