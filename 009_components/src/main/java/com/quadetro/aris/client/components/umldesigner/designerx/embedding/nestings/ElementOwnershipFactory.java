/*
 * Handles nesting expressed as namespace ownership: an element sits inside a container when its
 * ownership link names that container as its namespace. Lookups read the element's single
 * ownership link and compare its namespace with the container by identity, and existence is
 * derived from that lookup. Creation and the can-create check delegate to
 * ElementOwnershipUtilities, while removal deletes the link and then places the element in the
 * current diagram so it keeps an owner. The unembed methods map an owned-element-removed hint or
 * an ownership element to the owned element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.ElementOwnershipUtilities;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

public final class ElementOwnershipFactory extends NestingRelationshipFactory {

	private static ElementOwnershipFactory theInstance = null;

	public static final ElementOwnershipFactory instance() {
		if (theInstance == null) {
			theInstance = new ElementOwnershipFactory();
		}
		return theInstance;
	}

	private ElementOwnershipFactory() {
	}

	/**
	 * Only an owned-element-removed hint from a namespace yields an element; every other hint
	 * gives null.
	 */
	public IUmlModelElement getModelElementToUnembed(UpdateHint updateHint) {
		IUmlModelElement modelElement = null;

		if (updateHint instanceof IUmlNamespace.OwnedElementRemovedHint) {
			IUmlElementOwnership elementOwnership = ((IUmlNamespace.OwnedElementRemovedHint) updateHint)
					.getElementOwnership();
			modelElement = elementOwnership.getOwnedElement();
		}
		return modelElement;
	}

	/**
	 * Accepts the ownership element itself rather than a hint; any other element type gives null.
	 */
	public IUmlModelElement getModelElementToUnembed(IUmlModelElement umlSourceElement) {
		if (!(umlSourceElement instanceof IUmlElementOwnership))
			return null;

		IUmlElementOwnership elemOw = (IUmlElementOwnership) umlSourceElement;
		return elemOw.getOwnedElement();
	}

	public boolean existsRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		// Built on getRelationship, so the two methods cannot disagree.
		return (getRelationship(component, containingUmlElement, umlElement) != null);
	}

	public IUmlModelElement getRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		// The element exposes one ownership link, so only that link is checked; a null link, or
		// one pointing at another namespace, gives null.
		IUmlElementOwnership elemOw = umlElement.getElementOwnershipToNamespace();
		if (elemOw != null) {
			IUmlNamespace existingOwner = elemOw.getNamespace();
			// Identity comparison: ownership by a different namespace object does not count, even
			// if it is equal.
			if (existingOwner == containingUmlElement)
				return elemOw;
		}
		return null;
	}

	public boolean canCreateRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		return ElementOwnershipUtilities.canCreateElementOwnership(umlElement, containingUmlElement);
	}

	public boolean createRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) throws UmlDesignerException {
		// Success is judged only by whether the utility returned an ownership; a null result means
		// none was created.
		IUmlElementOwnership elemOw = ElementOwnershipUtilities.createElementOwnership(component, umlElement,
				containingUmlElement);
		return (elemOw != null);
	}

	public void removeRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		IUmlElementOwnership elemOw = umlElement.getElementOwnershipToNamespace();
		if (elemOw != null) {
			IUmlNamespace existingOwner = elemOw.getNamespace();
			// Only ownership held by this container is removed; ownership by another namespace is
			// left untouched.
			if (existingOwner == containingUmlElement) {
				// The old link is deleted first, then the next step gives the element a new owner.
				component.deleteModelElement(elemOw);
				// Use the current diagram as the new owner of the umlElement
				elemOw = UmlCommonUtilities.setNamespace(umlElement, component.getDiagram());
				// When a new ownership results, it is made undoable like any other created
				// element; a null result skips that step.
				if (elemOw != null) {
					component.makeCreateModelElementUndoable(elemOw);
				}
			}
		}
	}
}
