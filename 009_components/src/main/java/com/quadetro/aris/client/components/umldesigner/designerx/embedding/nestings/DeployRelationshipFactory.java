/*
 * Maps a node-contains-component nesting onto a deploy relationship in the UML model, so the
 * designer can test, look up, create and delete that link for a given container and element pair.
 * Each pair method except canCreateRelationship first checks that the container is a node and the
 * element a component, and treats any other pair as having no relationship. Lookups walk the
 * component's deploy relationships and match the node by identity. The two unembed methods turn a
 * removal hint or a deploy relationship into the deployed component that should leave its node.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;

import java.util.List;

/**
 * Encapsulates the handling of nesting relationships of type IUmlDeployRelationship (component nested inside node).
 */
public class DeployRelationshipFactory extends NestingRelationshipFactory {

	/**
	 * Filled lazily by instance() and null until the first call.
	 */
	private static DeployRelationshipFactory theInstance = null;

	/**
	 * Returns the one shared factory, creating it on the first call; the private constructor keeps
	 * other code from making more.
	 */
	public static final DeployRelationshipFactory instance() {
		if (theInstance == null) {
			theInstance = new DeployRelationshipFactory();
		}
		return theInstance;
	}

	private DeployRelationshipFactory() {
	}

	/**
	 * Returns the deployed component only when the hint reports a deploy relationship removed from
	 * a node; any other hint yields null, so a caller can offer the same hint to several
	 * factories.
	 */
	public IUmlModelElement getModelElementToUnembed(UpdateHint updateHint) {
		IUmlModelElement modelElement = null;

		if (updateHint instanceof IUmlNode.DeployRelationshipRemovedHint) {
			IUmlDeployRelationship deployRelationship = ((IUmlNode.DeployRelationshipRemovedHint) updateHint)
					.getDeployRelationship();
			modelElement = deployRelationship.getDeployedComponent();
		}
		return modelElement;
	}

	/**
	 * Gives the same result as the hint variant but starts from the relationship element itself;
	 * any element that is not a deploy relationship yields null.
	 */
	public IUmlModelElement getModelElementToUnembed(IUmlModelElement umlSourceElement) {
		if (!(umlSourceElement instanceof IUmlDeployRelationship)) {
			return null;
		}

		IUmlDeployRelationship deployRelationship = (IUmlDeployRelationship) umlSourceElement;
		return deployRelationship.getDeployedComponent();
	}

	public boolean existsRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (!(containingUmlElement instanceof IUmlNode) || !(umlElement instanceof IUmlComponent)) {
			return false;
		}
		return (getExistingRelationship((IUmlNode) containingUmlElement, (IUmlComponent) umlElement) != null);
	}

	public IUmlModelElement getRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (!(containingUmlElement instanceof IUmlNode) || !(umlElement instanceof IUmlComponent)) {
			return null;
		}
		return getExistingRelationship((IUmlNode) containingUmlElement, (IUmlComponent) umlElement);
	}

	/**
	 * Returns true for every pair, including pairs that createRelationship will reject; the type
	 * check happens only there.
	 */
	public boolean canCreateRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		return true;
	}

	public boolean createRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) throws UmlDesignerException {
		if (!(containingUmlElement instanceof IUmlNode) || !(umlElement instanceof IUmlComponent)) {
			return false;
		}
		// Reuses an existing link, so embedding the same component in the same node again adds no
		// duplicate and still reports success.
		if (existsRelationship(component, containingUmlElement, umlElement))
			return true;

		IUmlDeployRelationship deployRel = component.getElementFactory().createDeployRelationship(
				(IUmlNode) containingUmlElement, (IUmlComponent) umlElement);

		// Registers the new relationship with the designer's undo handling so the creation can be
		// undone.
		component.makeCreateModelElementUndoable(deployRel);
		return true;
	}

	public void removeRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (!(containingUmlElement instanceof IUmlNode) || !(umlElement instanceof IUmlComponent)) {
			return;
		}
		IUmlDeployRelationship rel = getExistingRelationship((IUmlNode) containingUmlElement, (IUmlComponent) umlElement);
		// When no link exists between this node and component, the call changes nothing.
		if (rel != null) {
			component.deleteModelElement(rel);
		}
	}

	/**
	 * Scans the component's deploy relationships in list order and returns the first whose node is
	 * the same object as the container (== rather than equals), or null. For example, a component
	 * deployed on nodes A and B returns only the B link when asked for B.
	 */
	private IUmlDeployRelationship getExistingRelationship(IUmlNode container, IUmlComponent component) {
		List<IUmlDeployRelationship> rels = component.getRelationshipsToDeploymentLocations();
		for (IUmlDeployRelationship rel : rels) {
			if (rel.getNode() == container)
				return rel;
		}
		return null;
	}

}
