/*
 * Opens the package tree options dialog, built on the tree model, but only while the tree's root
 * node is the selected node.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.PackageTreePropertyPP;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class PackageTreeOptionsAction extends PackageTreeNodeGuiAction
{

	public PackageTreeOptionsAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet)
	{
		super(designerContainer, "PackageTreeOptions", new ActionConfig(APopupActionConfig.UML_PACKAGETREEOPTIONS), workingSet);
	}

	/**
	 * Only active when the root node of the package tree is selected.
	 */
	protected boolean isActiveImpl()
	{
		UmlPackageTree packageTree = getPackageTree();
		if(packageTree == null)
			return false;
		UmlPackageTreeNode selectedTreeNode = getTreeNode();
		if(selectedTreeNode == null)
			return false;
		Object rootNode = packageTree.getTreeModel().getRoot();
		// Compared by identity, so the selected node must be the very root object of the tree
		// model.
		return rootNode == selectedTreeNode;
	}

	protected void actionPerformed()
	{
		UmlPackageTree packageTree = getPackageTree();
		if(packageTree == null)
			return;
		PackageTreePropertyPP propertyPP = new PackageTreePropertyPP(packageTree.getTreeModel());
		// The dialog title comes from the action's resource bundle, and the dialog is identified
		// by a fixed id string.
		ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(getResourceBundle().getString("PACKAGETREEOPTIONS.DIALOG.Title.DBT"),
		    "PACKAGETREEOPTIONS_DIALOG_ID", propertyPP);
		AActionDialog dialog = new AActionDialog(getDesignerContainer().getParentFrame(), dialogHandler);
		// Starts the options dialog, with the designer container's parent frame as owner.
		dialog.startDialog();
	}
}
