/*
 * Swing action that adds a child item under the node element bound at construction and then
 * refreshes the editor tree. When fired, the element's addNode receives the element itself, the
 * menu label and the menu type, and returns the indices of the inserted children. updateTree
 * reports those indices to the DefaultTreeModel and then selects the element. The menu label also
 * serves as the action's display text.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.action;

import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorEdit;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultTreeModel;

public class ABORuleseditorNewItemAction extends AbstractAction{
	private ABORuleseditorTree m_Editor;
	private ABORuleseditorNodeElement m_NodeElement;
	private String m_MenuLabel;
	private String m_MenuType;


	public ABORuleseditorNewItemAction(ABORuleseditorTree p_Editor, ABORuleseditorNodeElement p_NodeElement, String p_MenuType, String p_MenuLabel){
		super(p_MenuLabel);
		m_NodeElement = p_NodeElement;
		m_Editor = p_Editor;
		m_MenuLabel = p_MenuLabel;
		m_MenuType = p_MenuType;
	}

	public void actionPerformed(ActionEvent p_Event){
		int[] revertNode = new int[]{};
		ABORuleseditorNodeElement parent =  getNodeElement();
		revertNode = parent.addNode(this.m_NodeElement, this.m_MenuLabel, this.m_MenuType);
		updateTree(revertNode, parent);
		if (ABORuleseditorEdit.isCreateFile(m_NodeElement.getStructNode(), m_MenuLabel)){ }
	}

    private ABORuleseditorNodeElement getNodeElement(){
        return m_NodeElement;
    }

	/**
	 * An empty index array skips the model notification but still selects the element.
	 * DefaultTreeModel expects the indices in ascending order, each naming a child already added
	 * to p_Element.
	 */
	private void updateTree(int[] p_Path, ABORuleseditorNodeElement p_Element){
		if (p_Path.length > 0) {
			((DefaultTreeModel)(m_Editor.getTree().getModel())).nodesWereInserted(p_Element, p_Path);
		}
		m_Editor.setSelectedNode(p_Element);
	}
}
