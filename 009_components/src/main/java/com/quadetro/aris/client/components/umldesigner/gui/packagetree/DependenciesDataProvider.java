/*
 * Builds and updates the dependency branch of the package tree. A namespace element node gets one
 * pseudo node that groups its client dependencies, and that pseudo node gets one child per client
 * dependency. On a model notification the provider first drops a dependency child whose supplier
 * is no longer among the client's dependencies. It then adds a child when the hint reports a new
 * dependency of the pseudo node's client.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DependenciesDataProvider extends TreeDataProvider {

	public DependenciesDataProvider(UmlPackageTreeModel treeModel) {
		super(treeModel);
	}


	/**
	 * Any other node type gets an empty list, so this provider adds nothing elsewhere in the tree.
	 */
	public List getChildNodes(UmlPackageTreeNode parentNode) throws UmlDesignerException {
		if (parentNode instanceof UmlNamespaceElementNode){
			return getDependenciesNode((UmlNamespaceElementNode)parentNode);
		}

		if (parentNode instanceof DependenciesNode)
			return getUmlDependencyNodes((DependenciesNode)parentNode);

		return new ArrayList();
	}


	/**
	 * Children follow the order of getClientDependencies and are built without the supplier check
	 * that the notification path applies.
	 */
	private List getUmlDependencyNodes(DependenciesNode parentNode) {
		ArrayList nodes = new ArrayList();
		IUmlModelElement clientElement = parentNode.getClientElement();
		UmlPackageTreeModel treeModel = getTreeModel();

		List deps = clientElement.getClientDependencies();
		for(Iterator it = deps.iterator(); it.hasNext();){
			final IUmlDependency dependency = (IUmlDependency) it.next();
			nodes.add(new UmlDependencyNode(treeModel, dependency));
		}

		return nodes;
	}

	/**
	 * Every namespace element node gets exactly one DependenciesNode, even when the element has no
	 * client dependencies.
	 */
	private List getDependenciesNode(UmlNamespaceElementNode parentNode) {
		ArrayList nodes = new ArrayList();
		IUmlModelElement elem = parentNode.getUmlModelElement();
		nodes.add(new DependenciesNode(getTreeModel(), elem));
		return nodes;
	}

	public void handleUmlNotify(
			UmlPackageTreeNode subtreeRootNode,
			UpdateHint u) {
		// Removal is tried before addition, and each checks its own node type: UmlDependencyNode
		// for removal, DependenciesNode for addition.
		removeDependency(subtreeRootNode);
		addDependency(subtreeRootNode, u);
	}

	private void addDependency(UmlPackageTreeNode subtreeRootNode,
			UpdateHint u) {

		// Deletion hints never add a child; any removal was already attempted by removeDependency.
		if (u instanceof IUmlElement.ElementWillBeDeletedHint
				|| u instanceof IUmlElement.ElementDeletedHint){
			return;
		}

		if (!(subtreeRootNode instanceof DependenciesNode))
			return;

		IUmlModelElement clientElement = ((DependenciesNode)subtreeRootNode).getClientElement();
		UmlPackageTreeModel treeModel = getTreeModel();

		Observable originator = u.getOriginator();
		// A child is added for one of two sources: the client itself reporting a
		// ClientDependencyAddedHint, or a dependency whose client is this pseudo node's element.
		// In both cases a dependency without a supplier is skipped.
		if (originator == clientElement){
			if (u instanceof IUmlModelElement.ClientDependencyAddedHint){
				final IUmlDependency dependency = ((IUmlModelElement.ClientDependencyAddedHint)u).getDependency();
				if (dependency != null && dependency.getSupplier() != null)
					subtreeRootNode.addChildNode(new UmlDependencyNode(treeModel, dependency));
			}
		}
		else if (originator instanceof IUmlDependency){
			IUmlDependency dependency = (IUmlDependency)originator;
			if (dependency != null && dependency.getSupplier() != null)
				if (dependency.getClient() == clientElement){
					subtreeRootNode.addChildNode(new UmlDependencyNode(treeModel, dependency));
				}
		}
	}


	private void removeDependency(UmlPackageTreeNode subtreeRootNode) {
		if (!(subtreeRootNode instanceof UmlDependencyNode))
			return;

		UmlPackageTreeNode clientNode = subtreeRootNode.getParentNode();
		if (!(clientNode instanceof DependenciesNode))
			return;

		DependenciesNode dependenciesNode = (DependenciesNode)clientNode;
		IUmlModelElement clientElement = dependenciesNode.getClientElement();
		UmlDependencyNode depNode = (UmlDependencyNode)subtreeRootNode;
		IUmlModelElement supplierElement = depNode.getUmlModelElement();

		// The node's model element is compared by identity with each dependency's supplier, so the
		// child stays while any client dependency still has that supplier.
		if ( !hasSupplier(clientElement, supplierElement))
			clientNode.removeChildNode(subtreeRootNode);
	}

	private boolean hasSupplier(IUmlModelElement clientElement,
			IUmlModelElement supplierElement) {
		List deps = clientElement.getClientDependencies();
		for(Iterator it = deps.iterator(); it.hasNext();){
			IUmlDependency dep = (IUmlDependency)it.next();
			if (dep.getSupplier() == supplierElement)
				return true;
		}
		return false;
	}

	/**
	 * Returns null, not an empty list, so no creation entries are offered here.
	 */
	public List getCreateNewItemInfos(UmlPackageTreeNode nsNode) {
		return null;
	}


}
