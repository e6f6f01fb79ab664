package com.quadetro.aris.client.components.jupiter.navigation.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Node for the Root of the Tree. Needed as the Categories of the Tree
 * are the TextNodes and it is important to differentiate them from 
 * the root. 
 * <p>
 * <h3>Contane cu</h3> <en>ToDoNode</en>
 * <p>
 * <h3>Est parte din</h3> <en>ANavigationTree</en>
 */
public class ARootNode extends ATextNode {

	private AToDoNode todoNode = null;
	private List<ABranchNode> branchNodes = new ArrayList();
	
	/**
	 * Creates a new Instance of a rootNode
	 * <p>
	 * <h1>PRECONDITIONS:<h1>
	 * <ol>
	 * <li>userObject is a valid reference
	 * </ol>
	 * <p>
	 * <h1>POSTCONDITIONS:</h1>
	 * <ol>
	 * <li>RootNode is initialised 
	 * </ol>
	 * @param userObject - UserObject: - String for Text
	 */
	public ARootNode(String userObject){
		
		super(userObject);

	}
	
	public void setTodoNode(AToDoNode node) {
		if (todoNode == null) {
			todoNode = node;
			this.insert(node, 0);
		}
	}
	
	public AToDoNode getTodoNode() {
		return todoNode;
	}
	
	/**
	 * Only records the node in the list; it is not added as a child of the root.
	 */
	public void addBranchNode(ABranchNode node) {
		branchNodes.add(node);
	}
	
	/**
	 * The given list is kept as is, and each node is appended as a child after any existing
	 * children.
	 */
	public void setBranchNodes(List<ABranchNode> nodes) {
		branchNodes = nodes;
		for (ABranchNode branchNode: nodes) {
			add(branchNode);
		}
	}
	
	public List<ABranchNode> getBranchNodes() {
		return branchNodes;
	}
}
