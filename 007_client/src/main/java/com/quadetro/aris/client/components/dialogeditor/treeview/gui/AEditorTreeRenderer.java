/*
 * Draws each row of the editor tree as a new white panel with a single label. Plain strings are
 * shown as text. Dialog, page and handler nodes show their type's label, and any other component
 * node shows only its type's icon. A row gets a yellow border when its id matches the focused
 * preview component id in AEditorStatusManager, which AEditorTreeListener updates when a row is
 * selected.
 */
package com.quadetro.aris.client.components.dialogeditor.treeview.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IHandlerNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * CellRenderer for the Treeview
 * 
 *
 */
  class AEditorTreeRenderer implements TreeCellRenderer  {

   

	/**
	 * A new panel and label are built on every call. The sel and hasFocus flags are ignored, so
	 * the only selection mark is the focused-id border.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		
		//Outer Panel
		JPanel customPanel = new JPanel(new BorderLayout());
		customPanel.setBackground(Color.white);
		
		//Label for Text
		JLabel label = new JLabel();
		customPanel.add(label, BorderLayout.CENTER);

		Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
		
		if(userObject instanceof String) {
			label.setText((String)userObject );
		} else if(userObject instanceof IDialogNode || userObject instanceof IPageNode || userObject instanceof IHandlerNode) {
			// Dialog, page and handler nodes are checked before the general component case, so
			// they get text and no icon; the cast relies on these node types also being
			// IComponentNode.
			label.setText(((IComponentNode)userObject).getType().getLabel());
		} else if(userObject instanceof IComponentNode) {
			label.setIcon(((IComponentNode)userObject).getType().getIcon());
		} 
		
		// Nodes without an id are skipped, so equals is never called on a null id; a null focused
		// id simply matches nothing.
		if (userObject instanceof IComponentNode && ((IComponentNode)userObject).getId() != null) { 
			IComponentNode component = ((IComponentNode)userObject);
			
			//Add Border for selected Components
			String id = AEditorStatusManager.getInstance().getFocussedPreviewComponentId();
			if(component.getId().equals(id)) {
				customPanel.setBorder(BorderFactory.createLineBorder(Color.YELLOW, 2));
			}
		} 

		return customPanel;
	}
  }
