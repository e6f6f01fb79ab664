package com.quadetro.aris.client.components.jupiter.navigation.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Node for the Category ToDo Nodes: Only used by the root as category branch.
 * Inside there are again other nodes.
 * <p>
 * <h3>Est parte din</h3> <en>ARootNode</en>
 */
public class AToDoNode extends ATextNode {

	private List<ATextNode> m_statusNodes;
	
	public AToDoNode(String userObject){
		super(userObject);
		m_statusNodes = new ArrayList();
	}
	
	public List<ATextNode> getStatusNodes() {
		return m_statusNodes;
	}
	
	/**
	 * Each status node is inserted as the first child, so the tree shows them in reverse list
	 * order. Adding A then B keeps the list as A, B but displays B, A.
	 */
	public void addStatusNode(ATextNode statusNode) {
		m_statusNodes.add(statusNode);
		insert(statusNode, 0);
	}

}
