/*
 * Resolves the text typed into an in-place editor of the control table to an existing object
 * definition, and binds that definition to the edited object. When the table's editor is a node
 * component, the node on the selected row is used. Otherwise the satellite in the cell table's
 * selected row, for the selected column, is used. A match is applied through the interpreter as a
 * set-definition command. Then editing is cancelled, the tree is resynced, direct editing restarts
 * on the same row and focus returns to the editor.
 */
package com.quadetro.aris.client.components.structureeditor.control.actions;

import com.quadetro.aris.client.components.structureeditor.commands.ASECommandSetDefinition;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.control.ASECellTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASENodeComponent;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASESatelliteComponent;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectDefinition;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ASEBrowseButtonAction extends AbstractAction{
    
    ASEAbstractControlTable m_controlTable;
    
    public ASEBrowseButtonAction (ASEAbstractControlTable controlTable){
        m_controlTable=controlTable;
    }
    
    public void actionPerformed(ActionEvent evt) {
            // A value of -1 means no row is selected, and then the action does nothing.
            int selectedRow = m_controlTable.getSelectedRow();
            if (selectedRow != -1) {
                if (m_controlTable.getEditorComponent() instanceof ASENodeComponent) {
                ASENodeComponent nodeComponent = (ASENodeComponent) m_controlTable.getEditorComponent();
                ASEStructureNode node = m_controlTable.getTreeHelper().nodeForRow(selectedRow);
                ISEObjectNode internal = node.getInternalTreeNode();
                // The adapter looks up a definition that matches the typed text for this node. A
                // null result means no match, and then the node is left unchanged while focus
                // still returns to the editor.
                ISEObjectDefinition objDef = m_controlTable.getControlTableAdapter().searchObjectDefinition(internal, nodeComponent.getText());
                if (objDef != null) {
                    m_controlTable.getInterpreter().executeCommand(new ASECommandSetDefinition(internal, objDef));
                    // The order matters here: the pending edit is cancelled, the tree view is
                    // resynced to the model after the command, and only then is direct editing
                    // reopened on the same row.
                    m_controlTable.getCellEditor().cancelCellEditing();
                    m_controlTable.getTreeHelper().syncTree();
                    m_controlTable.startNodeDirectEditing(selectedRow);
                }
                m_controlTable.getEditorComponent().requestFocus();
                } else {
                    if(m_controlTable.getCellTable() != null) {
                        ASECellTable cellTable = m_controlTable.getCellTable();
                        int column = m_controlTable.getSelectedColumn();
                        // The view column index is converted to the model index before the column
                        // meta info is looked up, because columns can be moved or hidden in the
                        // view.
                        ISEColumnMetaInfo columnI = m_controlTable.getMetaInfo().getColumn(m_controlTable.convertColumnIndexToModel(column));
                        ASEStructureNode node = m_controlTable.getTreeHelper().nodeForRow(selectedRow);
                        ISEObjectNode[] satellites = node.getSatellites(columnI);
                        if(satellites != null && satellites.length > 0) {
                            // The cell table's selected row is used directly as an index into
                            // satellites, so it must be a valid index for that array.
                            int cellTableSelectedRow = cellTable.getSelectedRow();
                            ASESatelliteComponent satelliteComponent = (ASESatelliteComponent) cellTable.getEditorComponent();
                            ISEObjectNode internal = satellites[cellTableSelectedRow];
                            ISEObjectDefinition objDef = m_controlTable.getControlTableAdapter().searchObjectDefinition(internal, satelliteComponent.getText());
                            if (objDef != null) {
                                m_controlTable.getInterpreter().executeCommand(new ASECommandSetDefinition(internal, objDef));
                                cellTable.getCellEditor().cancelCellEditing();
                                m_controlTable.getTreeHelper().syncTree();
                                // Editing restarts in column 0 of the same cell table row.
                                cellTable.startDirectEditing(cellTableSelectedRow, 0);
                            }
                        }
                            // Focus returns to the cell table editor even when there are no
                            // satellites or no definition matched.
                            cellTable.getEditorComponent().requestFocus();
                    }
                }
            }
    }
}
