/*
 * Builds and updates the element-residence branch of the package tree for components. A namespace
 * element node whose model element is a component gets one pseudo node, and that pseudo node gets
 * one child per residence relationship to the component's residents. On a model notification a
 * residence child is dropped when its resident no longer resides in the component. A child is
 * added when the hint reports a new residence of that component.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ElementResidencesDataProvider extends TreeDataProvider {
	public ElementResidencesDataProvider(UmlPackageTreeModel treeModel) {
		super(treeModel);
	}

	public List getChildNodes(UmlPackageTreeNode parentNode)
			throws UmlDesignerException {
		// Elements that are not components get an empty list from getElementResidencesNode, and
		// unrelated node types get one below.
		if (parentNode instanceof UmlNamespaceElementNode)
			return getElementResidencesNode((UmlNamespaceElementNode)parentNode);
		
		if (parentNode instanceof ElementResidencesNode)
			return getUmlElementResidenceNodes((ElementResidencesNode)parentNode);

		return new ArrayList();
	}

	private List getUmlElementResidenceNodes(ElementResidencesNode parentNode) {
		ArrayList nodes = new ArrayList();
		IUmlComponent clientElement = parentNode.getUmlComponent();
		UmlPackageTreeModel treeModel = getTreeModel();

		// Children follow the order of getRelationshipsToResidents and are built without the
		// resident check that the notification path applies.
		List deps = clientElement.getRelationshipsToResidents();
		for(Iterator it = deps.iterator(); it.hasNext();){
			final IUmlElementResidence elementResidence = (IUmlElementResidence) it.next();
			nodes.add(new UmlElementResidenceNode(treeModel, elementResidence));
		}

		return nodes;
	}

	private List getElementResidencesNode(UmlNamespaceElementNode parentNode) {
		ArrayList nodes = new ArrayList();
		final IUmlComponent component = getUmlComponent(parentNode);
		if (component != null)
			nodes.add(new ElementResidencesNode(getTreeModel(), component));
		return nodes;
	}

	public void handleUmlNotify(
			UmlPackageTreeNode subtreeRootNode,
			UpdateHint u) {
		// Removal is tried first on residence children, then addition on the residences pseudo
		// node.
		removeElementResidence(subtreeRootNode);
		addElementResidence(subtreeRootNode, u);
	}

	private void addElementResidence(UmlPackageTreeNode subtreeRootNode,
			UpdateHint u) {

		// Deletion hints never add a child; removal was already attempted before this call.
		if (u instanceof IUmlElement.ElementWillBeDeletedHint
				|| u instanceof IUmlElement.ElementDeletedHint){
			return;
		}

		if (!(subtreeRootNode instanceof ElementResidencesNode))
			return;

		ElementResidencesNode elementResidencesNode = (ElementResidencesNode)subtreeRootNode;
		IUmlComponent clientElement = elementResidencesNode.getUmlComponent();
		UmlPackageTreeModel treeModel = getTreeModel();

		Observable originator = u.getOriginator();
		// A new child comes either from the component's ResidentAddedHint or from a residence
		// object that names this component. Residences without a resident are skipped.
		if (originator == clientElement){
			if (u instanceof IUmlComponent.ResidentAddedHint){
				final IUmlElementResidence elementResidence = ((IUmlComponent.ResidentAddedHint)u).getElementResidence();
				if (elementResidence != null && elementResidence.getResident() != null)
					subtreeRootNode.addChildNode(new UmlElementResidenceNode(treeModel, elementResidence));
			}
		}
		else if (originator instanceof IUmlElementResidence){
			IUmlElementResidence elementResidence = (IUmlElementResidence)originator;
			if (elementResidence != null
					&& elementResidence.getResident() != null
					&& (elementResidence.getComponent() == clientElement)){
				subtreeRootNode.addChildNode(new UmlElementResidenceNode(treeModel, elementResidence));
			}
		}
	}


	private void removeElementResidence(UmlPackageTreeNode subtreeRootNode) {
		if (!(subtreeRootNode instanceof UmlElementResidenceNode))
			return;

		UmlPackageTreeNode clientNode = subtreeRootNode.getParentNode();
		if (!(clientNode instanceof ElementResidencesNode))
			return;

		ElementResidencesNode elementResidencesNode = (ElementResidencesNode)clientNode;
		IUmlComponent umlComponent = elementResidencesNode.getUmlComponent();
		UmlElementResidenceNode elResNode = (UmlElementResidenceNode)subtreeRootNode;
		// The node's model element is treated as the resident, so its residences to containers are
		// searched rather than the component's list.
		IUmlModelElement residentElement = elResNode.getUmlModelElement();

		// Suche in den ElementResidences vom Element, ob eine ElementResidence zur zugeordneten Component besteht.
		boolean has = false;
		List residences = residentElement.getElementResidencesToContainers();
		for (Iterator it = residences.iterator(); it.hasNext();){
			final IUmlElementResidence residence = (IUmlElementResidence) it.next();
			// Components are compared with equals rather than identity, and residences with no
			// component are passed over.
			if (residence.getComponent() != null && residence.getComponent().equals(umlComponent))
				has = true;
		}

		if ( !has)
			clientNode.removeChildNode(subtreeRootNode);
	}


	/**
	 * Returns null, so no creation entries are offered for residences.
	 */
	public List getCreateNewItemInfos(UmlPackageTreeNode node) {
		return null;
	}

	/**
	 * Returns null for any element that is not a component, and then no pseudo node is created.
	 */
	private IUmlComponent getUmlComponent(UmlNamespaceElementNode parentNode) {
		IUmlModelElement modelElement = parentNode.getUmlModelElement();
		if (modelElement instanceof IUmlComponent)
			return (IUmlComponent)modelElement;
		return null;
	}
}
