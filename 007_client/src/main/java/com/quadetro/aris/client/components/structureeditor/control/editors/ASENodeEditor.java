/*
 * Cell editor for the node column of a control table that starts on a single click and returns the
 * node editor panel. For a structure node it indents the panel to the tree row's x position
 * (except in flow tables), selects the node in the model, notifies listeners, shows the caret and
 * focuses the field. It also loads the node's name in the model language, sets write access and
 * enables the browse button. For any other value it clears the text and disables the browse
 * button.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

import com.quadetro.aris.client.components.structureeditor.ASELanguageHelper;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEDirectEditingCaret;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASENodeTextField;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

public class ASENodeEditor extends DefaultCellEditor {
	
	private ISETextEditorComponent m_editorComponent;
	private ASEAbstractControlTable m_treeTable;
	
	public ASENodeEditor(ISETextEditorComponent editorComponent, ASEAbstractControlTable treeTable) {
		// DefaultCellEditor is built around the inner text field, so getComponent returns that
		// field, while getTableCellEditorComponent returns the surrounding panel.
		super (editorComponent.getMainComponent());
		m_editorComponent = editorComponent;
	  	m_treeTable = treeTable;
	  	// A single click starts editing, instead of the default two.
	  	setClickCountToStart(1);
	}
	
	/**
	 * Returns a component that will be used as the editor.
	 * Configures the editor with the corresponding value. 
	 * @return the corresponding editor component
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Bounds of the tree row, whose x value is the node's indentation.
        Rectangle r = m_treeTable.getTree().getRowBounds(row);
        int offset;
        // Flow tables get no indent. Hierarchy tables and any other type both use the row's x, so
        // the editor starts after the tree's indentation.
        if (m_treeTable.getModelType() == ASETreeTableMetaInfoType.FLOW)
            offset = 0;
        else if (m_treeTable.getModelType() == ASETreeTableMetaInfoType.HIERARCHY)
            offset = r.x;
        else
            offset = r.x;
        
        m_editorComponent.setOffset(offset);

        if (value instanceof ASEStructureNode) {
			// A node without an internal tree node skips all of the setup below, and the panel is
			// returned as it is.
			if (((ASEStructureNode) value).getInternalTreeNode() != null) {
                m_treeTable.selectNodeInModel(((ASEStructureNode) value).getInternalTreeNode());
				m_treeTable.fireStateChangedEvent();
                
				// activate cursor and focus the editor
				((ASEDirectEditingCaret) ((ASENodeTextField) getComponent()).getCaret()).setCaretVisible(true);
				getComponent().requestFocus();
				// The popup-canceled flag in the table helper is cleared each time editing starts
				// on a node.
				m_treeTable.getTableHelper().setPopupCanceledFlag(false);
                
                // set text of node value
		        if (((ASEStructureNode) value).getInternalTreeNode().getValue(ASELanguageHelper.getModelLanguage()) != null)
		            m_editorComponent.setText(((ASEStructureNode) value).getInternalTreeNode().getValue(ASELanguageHelper.getModelLanguage()));
				else 
				    m_editorComponent.setText("");
		        
				// The field's write access follows the node's, so read-only nodes open without
				// editing rights.
				if (((ASEStructureNode) value).getInternalTreeNode().hasWriteAccess()) {
				    m_editorComponent.setWriteAccess(true);
				}
				else {
				    m_editorComponent.setWriteAccess(false);
				}
				
		        // Only the shared base class holds a browse button, and it is null when the plugin
		        // settings hide it.
		        if (m_editorComponent instanceof ASEAbstractTextEditorComponent)
				if (((ASEAbstractTextEditorComponent)m_editorComponent).m_browseButton != null)
				    ((ASEAbstractTextEditorComponent)m_editorComponent).setBrowseButtonEnabled(true); 
		        
			}
		}
		else { 
			m_editorComponent.setText("");
			if (m_editorComponent instanceof ASEAbstractTextEditorComponent)
                if (((ASEAbstractTextEditorComponent)m_editorComponent).m_browseButton != null)
                    ((ASEAbstractTextEditorComponent)m_editorComponent).setBrowseButtonEnabled(false);
		}
		// The editor component is cast to Component here, so every ISETextEditorComponent passed
		// in must also be a Component.
		return (Component) m_editorComponent;
	}
	
}
