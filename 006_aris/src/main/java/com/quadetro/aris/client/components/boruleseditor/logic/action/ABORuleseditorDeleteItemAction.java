/*
 * Swing action that removes one tree node bound at construction. When fired, it first calls the
 * node's own delNode with the node itself, then detaches the node through the editor tree's
 * DefaultTreeModel, which also tells the tree's listeners so the row disappears.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.action;

import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;
import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultTreeModel;

public class ABORuleseditorDeleteItemAction extends AbstractAction{
	private ABORuleseditorTree m_Editor;
	private ABORuleseditorNodeElement m_NodeElement;
	public ABORuleseditorDeleteItemAction(ABORuleseditorTree p_Editor, ABORuleseditorNodeElement p_NodeElement){
		super(ABORuleseditorResourceBundle.getBundle().getString("ABORuleseditorDeleteItemAction.WINDOWNAME"));
		setNodeElement(p_NodeElement);
		m_Editor = p_Editor;
	}
	/**
	 * The model removal runs whatever delNode returns. DefaultTreeModel rejects a node without a
	 * parent with an IllegalArgumentException, so the bound node must still be attached to its
	 * parent when this fires.
	 */
	public void actionPerformed(ActionEvent p_ActionEvent){
		ABORuleseditorNodeElement node = getNodeElement();
		ABORuleseditorNodeElement parent = (ABORuleseditorNodeElement)node.getParent();
		Object[] removeNode = new Object[]{node};
		if (node.delNode(node).size() > 0){}
        ((DefaultTreeModel)(m_Editor.getTree().getModel())).removeNodeFromParent(node);
	}
    private ABORuleseditorNodeElement getNodeElement(){
        return m_NodeElement;
    }
    private void setNodeElement(ABORuleseditorNodeElement p_NodeElement){
        m_NodeElement = p_NodeElement;
    }
}
