/*
 * Provides the resource-view folder node that lists data objects; its label comes from the
 * resource bundle and its allowed drop symbols from the adapter's supported symbol types. On
 * expansion it loads all data objects of the input's database and turns them into sorted child
 * nodes through AGERVInfoNodeHandler.createNodesFromObjDefs.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.common.data.dataobject.AGEDataObjectDataController;
import com.quadetro.aris.client.components.age.orchestration.gui.AResourceViewAdapter;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent.AGEResourceType;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

public class AGERVDataObjectsNodeHandler extends AGERVBasicNodeHandler {

	public AGERVDataObjectsNodeHandler() {
		setName(super.getBundle().getString("AGE.RESOURCEVIEW.NODE.DATAOBJECTS.DBI"));
		setAllowedDropSymbols(AResourceViewAdapter.getSupportedSymbolTypes());
	}
	
	@Override
	public Icon getIcon(boolean asleaf) {
		// true gives the opened-folder icon, false the closed one.
		if(asleaf) {
			return AIconType.AGE_DATA_OBJECTS_OPENED.getIcon();
		} else {
			return AIconType.AGE_DATA_OBJECTS.getIcon();
		}
	}
	
	/**
	 * The empty body means this folder adds no popup entries.
	 */
	@Override
	public void createPopupAccess(IPopupAccess access, IClientEvent invokingEvent) {
	}

	@Override
	public AExplorerNode[] createChildren() {
		IDatabaseContext context = m_input.getDatabaseContext();
		// Without a database context nothing is loaded and the folder shows no children.
		if(null == context) {
			return new AExplorerNode[0]; 
		}
		List dos;
		try {
			dos = AGEDataObjectDataController.getAllDataObjects(m_container, context);
		} catch (Exception e) {
			dos = new Vector();
		}
		// Children get the supported symbol types as drop symbols, DATA_OBJECT as resource type,
		// the fixed symbol number 822 for their icon and the bundle's data-object delete message.
		return AGERVInfoNodeHandler.createNodesFromObjDefs(
				m_container
				, dos
				, AResourceViewAdapter.getSupportedSymbolTypes()
				, AGEResourceType.DATA_OBJECT
				, 822
				, m_input.getBundle().getString("AGE.RESOURCEVIEW.DELETE_DATAOBJECT_MSG.INF")
		);
	}
}
