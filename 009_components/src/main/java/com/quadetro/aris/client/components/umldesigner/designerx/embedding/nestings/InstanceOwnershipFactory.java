/*
 * Handles nesting of one instance inside another through the owned instance's single link to its
 * owner. The pair methods require both elements to be instances, compare the link's owner with the
 * container by identity, and treat any other pair as unrelated. Existence is derived from
 * getRelationship, while the can-create check and creation delegate to the common and instance
 * ownership utilities. Removal only deletes the matching link, without giving the instance a new
 * owner. The unembed methods map an ownership-removed hint or an ownership element to the owned
 * instance.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.InstanceOwnershipUtilities;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

public class InstanceOwnershipFactory extends NestingRelationshipFactory {

	/**
	 * Holds the shared factory, filled on the first instance() call.
	 */
	private static InstanceOwnershipFactory theInstance = null;

	/**
	 * Returns the shared factory, creating it lazily on the first call.
	 */
	public static final InstanceOwnershipFactory instance() {
		if (theInstance == null) {
			theInstance = new InstanceOwnershipFactory();
		}
		return theInstance;
	}

	/**
	 * Only an instance-ownership-removed hint yields the owned instance; other hints give null.
	 */
	public IUmlModelElement getModelElementToUnembed(UpdateHint updateHint) {
		IUmlModelElement modelElement = null;

		if (updateHint instanceof IUmlInstance.InstanceOwnershipRemovedHint) {
			IUmlInstanceOwnership instanceOwnership = ((IUmlInstance.InstanceOwnershipRemovedHint) updateHint)
					.getInstanceOwnership();
			modelElement = instanceOwnership.getOwnedInstance();
		}
		return modelElement;
	}

	/**
	 * Starts from the ownership element itself; any other element type gives null.
	 */
	public IUmlModelElement getModelElementToUnembed(IUmlModelElement umlSourceElement) {
		if (!(umlSourceElement instanceof IUmlInstanceOwnership))
			return null;

		IUmlInstanceOwnership instOw = (IUmlInstanceOwnership) umlSourceElement;
		return instOw.getOwnedInstance();
	}

	public boolean existsRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		// Built on getRelationship, so both methods apply the same instance checks and owner
		// match.
		return (getRelationship(component, containingUmlElement, umlElement) != null);
	}

	public IUmlModelElement getRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (containingUmlElement instanceof IUmlInstance && umlElement instanceof IUmlInstance) {
			IUmlInstance instance = (IUmlInstance) umlElement;
			IUmlInstance owner = (IUmlInstance) containingUmlElement;
			// Each instance exposes one link to its owner, so only that link is compared; no link,
			// or a link to another owner object, gives null.
			IUmlInstanceOwnership instOw = instance.getRelationshipToOwner();
			if (instOw != null) {
				IUmlInstance existingOwner = instOw.getOwner();
				if (existingOwner == owner)
					return instOw;
			}
		}
		return null;
	}

	public boolean canCreateRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		// The rule for which pairs may nest is left entirely to the shared utility.
		return UmlCommonUtilities.canCreateInstanceOwnership(umlElement, containingUmlElement);
	}

	public boolean createRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) throws UmlDesignerException {
		// Success means the utility returned an ownership; a null result means nothing was
		// created.
		IUmlInstanceOwnership instOw = InstanceOwnershipUtilities.createInstanceOwnership(component, umlElement,
				containingUmlElement);
		return (instOw != null);
	}

	public void removeRelationship(UmlDesignerComponent component, IUmlModelElement containingUmlElement,
			IUmlModelElement umlElement) {
		if (containingUmlElement instanceof IUmlInstance && umlElement instanceof IUmlInstance) {
			IUmlInstance instance = (IUmlInstance) umlElement;
			IUmlInstance owner = (IUmlInstance) containingUmlElement;
			IUmlInstanceOwnership instOw = instance.getRelationshipToOwner();
			if (instOw != null) {
				IUmlInstance existingOwner = instOw.getOwner();
				// Only a link to this exact owner object is deleted; ownership by another instance
				// is left untouched.
				if (existingOwner == owner) {
					component.deleteModelElement(instOw);
				}
			}
		}
	}
}
