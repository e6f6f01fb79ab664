/*
 * Pastes clipboard content onto the selected package tree node. The action is active only when a
 * tree node item and its package tree both exist, the clipboard has at least one item, and the
 * tree's copy-paste access agrees that the items can go under that node. actionPerformed repeats
 * only the two null checks, then hands the node and the whole ClipboardContent to the same
 * copy-paste access to do the paste.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.IUmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;

/**
 * Action für PackageTree-Knoten zum Einfügen des Inhalts der Zwischenablage
 * in den Modellbaum (Packages)
 *
 */
public class PasteTreeNodeGuiAction extends PackageTreeNodeGuiAction {

	public PasteTreeNodeGuiAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, AGuiActionType.PASTE, 
				new ActionConfig(APopupActionConfig.PASTE, AMenuActionConfig.EDIT_PASTE, 
				3), workingSet);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.PackageTreeNodeGuiAction#isActiveImpl()
	 */
	protected boolean isActiveImpl() {
		IUmlDesignerPackageTreeNodeItem treeNodeItem = getTreeNodeItem();
		if (treeNodeItem == null) {
			return false;
		}
		UmlPackageTree packageTree = getPackageTree();
		if (packageTree == null) {
			return false;
		}
		ClipboardContent clipboardContent = getDesignerContainer().getClipboardContent();
		// An empty clipboard returns false here, before the copy-paste access is asked.
		if (clipboardContent.getItems().size() == 0) {
			return false;
		}
		// The final decision belongs to the tree's copy-paste access, so the paste rules live
		// there rather than in this action.
		return packageTree.getCopyPasteAccess().canPasteItems(treeNodeItem, clipboardContent);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.PackageTreeNodeGuiAction#actionPerformed()
	 */
	protected void actionPerformed() {
		IUmlDesignerPackageTreeNodeItem treeNodeItem = getTreeNodeItem();
		if (treeNodeItem == null) {
			return;
		}
		UmlPackageTree packageTree = getPackageTree();
		if (packageTree == null) {
			return;
		}
		ClipboardContent clipboardContent = getDesignerContainer().getClipboardContent();
		// Neither the clipboard emptiness check nor canPasteItems is repeated here; pasteItems
		// receives the content as it is.
		packageTree.getCopyPasteAccess().pasteItems(treeNodeItem, clipboardContent);
	}
}
