/*
 * Popup action that hands a selected package tree node's UML runtime environment and package to
 * the component's synchronize call. Both canExecute and execute resolve the selected node through
 * getPackageTreeNode. That method walks from node ID to designer item to tree node and yields null
 * if any step has the wrong type. canExecute also requires a runtime environment and either a root
 * node or a package namespace. execute does not recheck these, so a root node whose namespace is
 * not a package is passed on with a null package.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.synchronize;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umlaris.dataaccess.IHasUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.INamespaceHierarchyNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.IUmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

public class SynchronizeAction extends AGuiAction {

	private final UmlAdvModellingComponent umlAdvModellingComponent;
	private final INodeId selectedNode;

	public SynchronizeAction(UmlAdvModellingComponent umlAdvModellingComponent, INodeId selectedNode) {
		// The menu label is read from the component's resource bundle under the key
		// POPUP.SYNCHRONIZE.MNI.
		super(umlAdvModellingComponent.getResourceBundle().getString("POPUP.SYNCHRONIZE.MNI"), null, null, APopupActionConfig.UML_SYNCHRONIZE);

		this.umlAdvModellingComponent = umlAdvModellingComponent;
		this.selectedNode = selectedNode;
	}

	@Override
	protected void execute() {
		INamespaceHierarchyNode packageTreeNode = getPackageTreeNode(selectedNode);

		if (packageTreeNode == null)
			return;

		IUmlNamespace namespace = packageTreeNode.getNamespace();
		// Stays null unless the namespace is a package, and synchronize then receives null for it.
		IUmlPackage iup = null;
		if (namespace instanceof IUmlPackage) {
			iup = (IUmlPackage)namespace;
		}
		umlAdvModellingComponent.synchronize(packageTreeNode.getUmlRuntimeEnvironment(), iup);
	}

	public static boolean canExecute(INodeId id) {
		INamespaceHierarchyNode packageTreeNode = getPackageTreeNode(id);

		if (packageTreeNode == null)
			return false;

		if (packageTreeNode.getUmlRuntimeEnvironment() == null)
			return false;

		// A root node qualifies whatever its namespace is, while any other node qualifies only if
		// its namespace is a package.
		if (packageTreeNode.isRootNode() || packageTreeNode.getNamespace() instanceof IUmlPackage)
			return true;

		return false;
	}

	private static INamespaceHierarchyNode getPackageTreeNode(INodeId id) {
		if ((id instanceof IHasUmlDesignerItem) == false)
			return null;

		IUmlDesignerItem umlDesignerItem = ((IHasUmlDesignerItem)id).getUmlDesignerItem();
		if ((umlDesignerItem instanceof IUmlDesignerPackageTreeNodeItem) == false)
			return null;

		UmlPackageTreeNode packageTreeNode = ((IUmlDesignerPackageTreeNodeItem)umlDesignerItem).getPackageTreeNode();
		if ((packageTreeNode instanceof INamespaceHierarchyNode) == false)
			return null;

		return (INamespaceHierarchyNode)packageTreeNode;
	}
}
