/*
 * Starts in-place renaming of the selected package-tree node. The action is enabled only when a
 * node is selected and reports itself editable. actionPerformed hands that node to the package
 * tree's direct edit and does nothing when there is no tree or no node.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;

public class RenameTreeNodeGuiAction extends PackageTreeNodeGuiAction {

    public RenameTreeNodeGuiAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, AGuiActionType.RENAME, new ActionConfig(APopupActionConfig.RENAME, AMenuActionConfig.EDIT_RENAME), workingSet);
    }

    protected boolean isActiveImpl() {
        UmlPackageTreeNode node = getTreeNode();
        return node != null && node.isEditable();
    }

    /**
     * isEditable is not checked again here; only isActiveImpl gates whether this runs.
     */
    protected void actionPerformed() {
        UmlPackageTree packageTree = getPackageTree();
        if (packageTree == null) {
            return;
        }

        UmlPackageTreeNode selectedNode = getTreeNode();
        if (selectedNode != null) {
            packageTree.startDirectEdit(selectedNode);
        }
    }

}
