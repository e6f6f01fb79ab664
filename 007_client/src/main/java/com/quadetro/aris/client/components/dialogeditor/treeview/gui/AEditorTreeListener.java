/*
 * Turns a selection in the editor's tree view into a focus change in the shared
 * AEditorStatusManager singleton, and switches the previewed page first when the chosen component
 * is not on the page now shown.
 */
package com.quadetro.aris.client.components.dialogeditor.treeview.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.dialogEditor.datastructure.IComponentNode;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Eventlistener for Treeview
 * 
 *
 */
public class AEditorTreeListener implements TreeSelectionListener {

	
	public void valueChanged(TreeSelectionEvent e) {
		
		// Only the first path carried by the event is used, and every tree node is assumed to be a
		// DefaultMutableTreeNode, or the cast fails.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                e.getPath().getLastPathComponent();
		Object dialogNodeObject = node.getUserObject();
		
		// Plain labels, such as the placeholder text nodes, carry no component and leave the
		// editor's focus unchanged.
		if(!(dialogNodeObject instanceof IComponentNode)) {
			return;
		}
		IComponentNode iDialogNode = (IComponentNode)dialogNodeObject;
		
		AEditorStatusManager aEditorStatusManager = AEditorStatusManager.getInstance();
		// Case one: a page that is not being previewed becomes both the focused component and the
		// previewed page.
		if(iDialogNode.isPageNode() && !iDialogNode.getId().equals(aEditorStatusManager.getCurrentPreviewPageId())) {
			
			aEditorStatusManager.setFocusComponentAndPageSimultaneous(iDialogNode.getId(), iDialogNode.getId(), true);
			
		} else if(iDialogNode.getParentPage() != null && !iDialogNode.getParentPage().getId().equals(aEditorStatusManager.getCurrentPreviewPageId())) {
			
			// Case two: a component on another page focuses the component and previews its parent
			// page in one call.
			aEditorStatusManager.setFocusComponentAndPageSimultaneous(iDialogNode.getId(), iDialogNode.getParentPage().getId(), true);
			
		} else {
		
			// Case three: the component is on the current page, or has no parent page, so only the
			// focus moves.
			aEditorStatusManager.setFocusPreviewComponent(iDialogNode.getId());
			
		}
	}

}
