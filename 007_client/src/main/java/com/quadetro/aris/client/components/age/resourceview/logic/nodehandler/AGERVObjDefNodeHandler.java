/*
 * Provides an editable resource-view node for one object type; its children are the object
 * definitions of that type in the input's database. On expansion it creates a data controller for
 * the type, hands it the database context and reads its data model. Each entry becomes an
 * AGERVInfoNodeHandler leaf that records the definition's node id and takes over this node's
 * allowed drop symbols.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.age.resourceview.logic.data.AGERVObjDefDataController;
import com.quadetro.aris.client.components.age.resourceview.logic.data.AGERVObjDefDataModel;
import com.quadetro.aris.client.components.age.resourceview.logic.data.AGERVObjDefEntry;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.ArrayList;
import java.util.List;

public class AGERVObjDefNodeHandler extends AGERVBasicNodeHandler {
	/**
	 * Object type number passed to a new AGERVObjDefDataController on each createChildren call.
	 */
	private final int m_objType;

	public AGERVObjDefNodeHandler(int objtype) {
		m_objType = objtype;
		setEditable(true);
	}
	
	@Override
	public AExplorerNode[] createChildren() {
		
		IDatabaseContext context = m_input.getDatabaseContext();
		// Without a database context no controller is created and the node has no children.
		if(null == context) {
			return new AExplorerNode[0]; 
		}
		AGERVObjDefDataController objdefcontroller = new AGERVObjDefDataController(m_objType);
		objdefcontroller.setDatabaseContext(context);

		AGERVObjDefDataModel model = objdefcontroller.getDataModel();
		
		List<AExplorerNode> nodelist = new ArrayList<AExplorerNode>(model.getNumEntries());
		for(AGERVObjDefEntry entry : model.getAllEntries()) {
			// Unlike createNodesFromObjDefs, these children keep resource type UNKNOWN, no symbol
			// icon, the default delete message and non-editable state, and they follow the model's
			// entry order without sorting.
			AGERVInfoNodeHandler nh = new AGERVInfoNodeHandler(entry.toString());
			
			// Each child shares this node's drop-symbol array; it stays null unless
			// setAllowedDropSymbols was called here, and then the children accept no drops.
			nh.setAllowedDropSymbols(this.getAllowedDropSymbols());
			
			// Quellobjekt am Knoten merken
			AGERVNodeId agenodeid = (AGERVNodeId) nh.getID();
			agenodeid.setNodeId(AObjectAccessor.getNodeId(entry.getObjDef()));
			
			AExplorerNode explorernode = AGEUtil.UI.explorerNode(nh);
			nodelist.add(explorernode);
		}
		
		return nodelist.toArray(new AExplorerNode[nodelist.size()]);
	}

}
