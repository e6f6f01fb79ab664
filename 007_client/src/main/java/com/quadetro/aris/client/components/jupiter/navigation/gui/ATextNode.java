package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Can represent every node with a simple text inside. This means it is empty node
 * just with text.
 * 
 * Used mostly in the ToDoNode categories.
 */
public class ATextNode extends DefaultMutableTreeNode {
	
	public ATextNode(String userObject) {
		super(userObject);
	}
	
	/**
	 * Returns the child whose user object equals branch, creating and appending one if none
	 * exists. Every child must be an ABranchNode, or the cast fails.
	 */
	ABranchNode addNode(IBranch branch) {
		for (Enumeration e = children(); e.hasMoreElements();) {
			ABranchNode temp = (ABranchNode) e.nextElement();
			if (temp.getUserObject().equals(branch)) {
				return temp;
			}		
		}
		ABranchNode temp = new ABranchNode(branch);
		this.add(temp);
		return temp;
	}
}
