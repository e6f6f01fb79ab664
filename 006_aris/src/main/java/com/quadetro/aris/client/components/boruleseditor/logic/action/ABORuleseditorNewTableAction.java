/*
 * Swing action that adds an element to the data table of the node element given at construction,
 * then refreshes the editor tree. The table is fetched once in the constructor, so p_Elem must be
 * non-null, and a table the element holds later is not seen. When fired, addElement receives the
 * table itself plus the tuple, label and type, and returns child indices. updateTree reports these
 * under the table's parent and then selects that parent.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.action;

import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorDataTable;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorEdit;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultTreeModel;

public class ABORuleseditorNewTableAction extends AbstractAction{
	private ABORuleseditorTree m_Editor;
	private ABORuleseditorNodeElement m_NodeElement;
	private String m_TableLabel;
	private String m_TableType;
	private ABORuleseditorTableTuple m_TableTuple;
	private ABORuleseditorDataTable m_Table;
	
	public ABORuleseditorNewTableAction(ABORuleseditorTree p_Editor, ABORuleseditorNodeElement p_Elem, ABORuleseditorTableTuple p_Tuple, String p_TableType, String p_TableLabel){
		super(p_TableLabel);
		m_NodeElement = p_Elem;
		m_Editor = p_Editor;
		m_TableLabel = p_TableLabel;
		m_TableType = p_TableType;
		m_TableTuple = p_Tuple;
		m_Table = m_NodeElement.getTable();
	}
	public void actionPerformed(ActionEvent p_Event){
		int[] path = m_Table.addElement(m_Table, m_TableTuple, m_TableLabel, m_TableType);
		updateTree(path, m_Table.getParent());
		if (ABORuleseditorEdit.isCreateFile(m_Table.getStructNode(), m_TableLabel)){
			
		}		
	}
    /**
     * The indices are reported against the table's parent node, not the table, so they must index
     * that parent's children. An empty array only changes the selection.
     */
    private void updateTree(int[] p_Path, ABORuleseditorNodeElement p_Element){
        if (p_Path.length > 0) {
            ((DefaultTreeModel)(m_Editor.getTree().getModel())).nodesWereInserted(p_Element, p_Path);            
        }
        m_Editor.setSelectedNode(p_Element);
    }
	
	
}
