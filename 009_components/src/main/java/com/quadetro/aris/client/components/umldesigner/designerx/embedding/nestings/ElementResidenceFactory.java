/*
 * Maps a component-contains-element nesting onto an element residence in the UML model. Only the
 * container is type-checked: it must be a component, while the nested element can be any model
 * element. Lookups scan the element's residences and match the component by identity, and the
 * exists, get, create and remove methods all build on that one lookup. The unembed methods turn a
 * resident-removed hint or a residence element into the resident that should leave its component.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

/**
 * Encapsulates the handling of nesting relationships of type IUmlElementResidence (model element nested inside component).
 */
public class ElementResidenceFactory extends NestingRelationshipFactory {

	/**
	 * Holds the shared factory, set on the first instance() call.
	 */
	private static ElementResidenceFactory theInstance = null;

	/**
	 * Returns the single instance, creating it lazily; the constructor is private.
	 */
	public static final ElementResidenceFactory instance() {
		if (theInstance == null) {
			theInstance = new ElementResidenceFactory();
		}
		return theInstance;
	}

	private ElementResidenceFactory() {
	}

	/**
	 * Yields the resident only for a resident-removed hint raised by a component; null otherwise.
	 */
	public IUmlModelElement getModelElementToUnembed(UpdateHint updateHint) {
		IUmlModelElement modelElement = null;

		if (updateHint instanceof IUmlComponent.ResidentRemovedHint) {
			IUmlElementResidence eleRes = ((IUmlComponent.ResidentRemovedHint) updateHint).getElementResidence();
			modelElement = eleRes.getResident();
		}
		return modelElement;
	}

	/**
	 * Accepts the residence element itself rather than a hint; any other element type yields null.
	 */
	public IUmlModelElement getModelElementToUnembed(IUmlModelElement umlSourceElement) {
		if (!(umlSourceElement instanceof IUmlElementResidence))
			return null;

		IUmlElementResidence elemOw = (IUmlElementResidence) umlSourceElement;
		return elemOw.getResident();
	}

	public boolean existsRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		// A container that is not a component cannot hold a residence, so the answer is false
		// without a lookup.
		if (!(containingUmlElement instanceof IUmlComponent))
			return false;
		return (getExistingRelationship((IUmlComponent) containingUmlElement, umlElement) != null);
	}

	public IUmlModelElement getRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (!(containingUmlElement instanceof IUmlComponent))
			return null;
		return getExistingRelationship((IUmlComponent) containingUmlElement, umlElement);
	}

	public boolean canCreateRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		// Accepts every pair; a non-component container is turned away later when
		// createRelationship returns false.
		return true;
	}

	public boolean createRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) throws UmlDesignerException {
		if (!(containingUmlElement instanceof IUmlComponent))
			return false;

		// An existing residence counts as success, which keeps a repeated embed from adding a
		// second link.
		if (existsRelationship(component, containingUmlElement, umlElement))
			return true;

		IUmlElementResidence residence = component.getElementFactory().createElementResidence(
				(IUmlComponent) containingUmlElement, umlElement);

		// Registers the creation with the designer so it can be undone.
		component.makeCreateModelElementUndoable(residence);
		return true;
	}

	public void removeRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (!(containingUmlElement instanceof IUmlComponent))
			return;

		IUmlElementResidence ownership = getExistingRelationship((IUmlComponent) containingUmlElement, umlElement);
		// Removing a pair that has no residence does nothing.
		if (ownership != null) {
			component.deleteModelElement(ownership);
		}
	}

	/**
	 * Walks the element's residences in list order and returns the first whose component is the
	 * same object as the container, or null. For example, an element resident in components A and
	 * B returns the B link when B is asked for.
	 */
	private IUmlElementResidence getExistingRelationship(IUmlComponent container, IUmlModelElement element) {
		List<IUmlElementResidence> residences = element.getElementResidencesToContainers();
		for (IUmlElementResidence elemRes : residences) {
			if (elemRes.getComponent() == container)
				return elemRes;
		}
		return null;
	}

}
