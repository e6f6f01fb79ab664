/*
 * Keeps the root nodes of an init structure in two groups, keyed true for allowed and false for
 * disallowed, plus one fallback root used only when no allowed root remains. The constructor puts
 * every given node in the true group, setAllowedRoot moves nodes between groups, and getRootNodes
 * and isAllowed read the true group before the fallback.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEInitStructureObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableInitStructure;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEGroup;

public class ASETreeTableInitStructure implements ISETreeTableInitStructure {

	ASEGroup<Boolean, ISEInitStructureObjectNode> m_rootNodes;

	ISEInitStructureObjectNode[] m_fakeCachedRootNodes;

	public ASETreeTableInitStructure(ISEInitStructureObjectNode... rootNode){
		this.m_rootNodes = new ASEGroup<Boolean, ISEInitStructureObjectNode>();
		this.m_rootNodes.addAll(true, rootNode);


	}

	@Override
	public ISEInitStructureObjectNode[] getRootNodesIgnoreAllowProperty() {
		// Merges both groups through a set, so a node listed twice appears once and order is not
		// kept.
		return this.m_rootNodes.getAllEntries(new ISEInitStructureObjectNode[0]);
	}


	@Override
	public ISEInitStructureObjectNode[] getRootNodes() {
		ISEInitStructureObjectNode[] retval = this.m_rootNodes.getGroup(true, new ISEInitStructureObjectNode[0]);
		if(retval.length > 0){
			return retval;
		}
		
		// this is the case if only the fakeRootNode is set
		return this.m_fakeCachedRootNodes;
	}

	@Override
	public void setAllowedRoot(ISEInitStructureObjectNode node, boolean allowed) {
		// Skipping a node already in the target group keeps it from being listed there twice.
		if(!m_rootNodes.contains(allowed, node)){
			m_rootNodes.remove(!allowed, node);
			m_rootNodes.add(allowed, node);
		}
	}

	@Override
	public void setFakeAllowedRoot(ISEInitStructureObjectNode rootNode) {
		this.m_fakeCachedRootNodes = new ISEInitStructureObjectNode[]{rootNode};
	}

	@Override
	public boolean isAllowed() {

		ISEInitStructureObjectNode[] allowedNodes = this.m_rootNodes.getGroup(true, new ISEInitStructureObjectNode[0]);

		if(allowedNodes == null) return false;

		if(allowedNodes.length == 0 && this.m_fakeCachedRootNodes == null) return false;

		return true;
	}

}
