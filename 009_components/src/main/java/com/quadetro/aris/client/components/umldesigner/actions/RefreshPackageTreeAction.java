/*
 * Refreshes the subtree of the selected UML package tree node. The action reports itself always
 * active and always allowed by the global state, so the null-node case is handled inside
 * actionPerformed rather than by disabling the action. For a namespace root node it first calls
 * askForUmlRuntimeEnvironment before refreshing. A UmlDesignerException from either step is shown
 * to the user.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceRootNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;

/**
 * Action zum Aktualisieren des UML-Modellbaums.
 *
 */
public class RefreshPackageTreeAction extends PackageTreeNodeGuiAction {

	public RefreshPackageTreeAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, AGuiActionType.REFRESH, 
				new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.VIEW_REFRESH), workingSet);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.PackageTreeNodeGuiAction#isActiveImpl()
	 */
	protected boolean isActiveImpl() {
		// The action is active even with no selected node; actionPerformed then returns without
		// doing anything.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.PackageTreeNodeGuiAction#actionPerformed()
	 */
	protected void actionPerformed() {
		UmlPackageTreeNode node = getTreeNode();
		if (node == null) {
			return;
		}
		try {
			if (node instanceof UmlNamespaceRootNode) {
				UmlNamespaceRootNode rootNode = (UmlNamespaceRootNode) node;
				// This is inside the same try block as the refresh, so an exception thrown here
				// skips the refresh.
				rootNode.askForUmlRuntimeEnvironment();
			}
			node.refreshSubTree(true);
		} catch (UmlDesignerException e) {
			showErrorMessage(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.PackageTreeNodeGuiAction#getGlobalStatePattern()
	 */
	public AGlobalStatePattern getGlobalStatePattern() {
		// ALWAYS_ALLOWED keeps the global state from blocking this action.
		return AGlobalStatePattern.ALWAYS_ALLOWED;
	}

}
