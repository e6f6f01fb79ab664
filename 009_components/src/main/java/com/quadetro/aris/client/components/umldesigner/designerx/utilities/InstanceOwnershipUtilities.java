/*
 * Makes one instance the owner of another through an instance-ownership relationship. The method
 * accepts only two instances and refreshes the source. It returns the source's existing owner
 * relationship if that relationship already names the requested owner, and deletes it otherwise. A
 * newly created relationship is registered as an undoable creation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public final class InstanceOwnershipUtilities {

	private InstanceOwnershipUtilities() {
	}

	public static IUmlInstanceOwnership createInstanceOwnership(UmlDesignerComponent designerComponent,
			IUmlModelElement sourceModelElement, IUmlModelElement modelElement) throws UmlDesignerException {
		// The second parameter is the owner and the source is the owned instance, as the
		// getRelationshipToOwner lookup and the getOwner comparison show. Any non-instance
		// argument yields null.
		if (sourceModelElement instanceof IUmlInstance && modelElement instanceof IUmlInstance) {
			designerComponent.getContainer().refreshUmlElements(UmlDesignerUtilities.toList(sourceModelElement), false);

			IUmlInstanceOwnership relationshipToOwner = ((IUmlInstance) sourceModelElement).getRelationshipToOwner();
			if (relationshipToOwner != null) {
				if (relationshipToOwner.getOwner() == modelElement) {
					return relationshipToOwner;
				}

				// A failed deletion returns null before the factory is called.
				if (!designerComponent.deleteModelElement(relationshipToOwner)) {
					return null;
				}
			}

			IUmlInstanceOwnership newInstanceOwnership = designerComponent.getElementFactory().createInstanceOwnership(
					(IUmlInstance) sourceModelElement, (IUmlInstance) modelElement);
			if (newInstanceOwnership == null) {
				return null;
			}

			designerComponent.makeCreateModelElementUndoable(newInstanceOwnership);
			return newInstanceOwnership;
		}

		return null;
	}
}
