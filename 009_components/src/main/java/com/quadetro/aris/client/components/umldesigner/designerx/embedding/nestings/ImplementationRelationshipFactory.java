/*
 * Maps a component-contains-artifact nesting onto an implementation relationship in the UML model.
 * Each pair method except canCreateRelationship requires the container to be a component and the
 * nested element an artifact; any other pair is reported as having no relationship, cannot be
 * created and is ignored on removal. A single private lookup scans the artifact's implementation
 * relationships for one whose component is the container. Creation reuses an existing link and
 * otherwise builds one through the designer's element factory and makes it undoable. The unembed
 * methods map a removal hint or a relationship element to its artifact.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

/**
 * Encapsulates the handling of nesting relationships of type IUmlImplementationRelationship (artifact nested inside component).
 */
public class ImplementationRelationshipFactory extends NestingRelationshipFactory {

	/**
	 * Lazily created shared instance, null before the first instance() call.
	 */
	private static ImplementationRelationshipFactory theInstance = null;

	/**
	 * Returns the single factory, creating it on first use; the constructor is private.
	 */
	public static final ImplementationRelationshipFactory instance() {
		if (theInstance == null) {
			theInstance = new ImplementationRelationshipFactory();
		}
		return theInstance;
	}

	private ImplementationRelationshipFactory() {
	}

	/**
	 * Only an implementation-removed hint from a component yields the artifact; every other hint
	 * yields null.
	 */
	public IUmlModelElement getModelElementToUnembed(UpdateHint updateHint) {
		IUmlModelElement modelElement = null;

		if (updateHint instanceof IUmlComponent.ImplementationRemovedHint) {
			IUmlImplementationRelationship implRelationship = ((IUmlComponent.ImplementationRemovedHint) updateHint)
					.getImplementationRelationship();
			modelElement = implRelationship.getArtifact();
		}
		return modelElement;
	}

	/**
	 * Starts from the relationship element instead of a hint; any other element type yields null.
	 */
	public IUmlModelElement getModelElementToUnembed(IUmlModelElement umlSourceElement) {
		if (!(umlSourceElement instanceof IUmlImplementationRelationship)) {
			return null;
		}

		IUmlImplementationRelationship implRelationship = (IUmlImplementationRelationship) umlSourceElement;
		return implRelationship.getArtifact();
	}

	public boolean existsRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		// Both type checks must pass; for example, a component nested in a component returns false
		// without any lookup.
		if (!(containingUmlElement instanceof IUmlComponent) || !(umlElement instanceof IUmlArtifact)) {
			return false;
		}
		return (getExistingRelationship((IUmlComponent) containingUmlElement, (IUmlArtifact) umlElement) != null);
	}

	public IUmlModelElement getRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (!(containingUmlElement instanceof IUmlComponent) || !(umlElement instanceof IUmlArtifact)) {
			return null;
		}
		return getExistingRelationship((IUmlComponent) containingUmlElement, (IUmlArtifact) umlElement);
	}

	public boolean canCreateRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		// Returns true unconditionally; the component and artifact checks are applied only in
		// createRelationship.
		return true;
	}

	public boolean createRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) throws UmlDesignerException {
		if (!(containingUmlElement instanceof IUmlComponent) || !(umlElement instanceof IUmlArtifact)) {
			return false;
		}
		// An existing link is reported as success, so embedding the same artifact again creates no
		// duplicate.
		if (existsRelationship(component, containingUmlElement, umlElement))
			return true;

		IUmlImplementationRelationship implRel = component.getElementFactory().createImplementationRelationship(
				(IUmlComponent) containingUmlElement, (IUmlArtifact) umlElement);

		// Recording the creation lets the designer undo it.
		component.makeCreateModelElementUndoable(implRel);
		return true;
	}

	public void removeRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (!(containingUmlElement instanceof IUmlComponent) || !(umlElement instanceof IUmlArtifact)) {
			return;
		}
		IUmlImplementationRelationship rel = getExistingRelationship((IUmlComponent) containingUmlElement,
				(IUmlArtifact) umlElement);
		// A pair without an implementation link leaves the model unchanged.
		if (rel != null) {
			component.deleteModelElement(rel);
		}
	}

	/**
	 * Checks the artifact's implementation relationships in list order and returns the first whose
	 * component is the same object as the container, or null. For example, an artifact implemented
	 * by components A and B returns the A link when A is asked for.
	 */
	private IUmlImplementationRelationship getExistingRelationship(IUmlComponent container, IUmlArtifact artifact) {
		List<IUmlImplementationRelationship> rels = artifact.getRelationshipsToImplementationLocations();
		for (IUmlImplementationRelationship rel : rels) {
			if (rel.getComponent() == container)
				return rel;
		}
		return null;
	}

}
