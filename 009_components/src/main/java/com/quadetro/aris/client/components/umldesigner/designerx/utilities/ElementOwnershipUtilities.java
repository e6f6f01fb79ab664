/*
 * Manages the ownership link that places a model element in a namespace. canCreateElementOwnership
 * delegates its check to UmlCommonUtilities. createElementOwnership requires the target to be a
 * namespace and refreshes the source. It then reuses an ownership that already points at that
 * namespace, replaces one that points elsewhere, and registers a newly created ownership as an
 * undoable creation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

public final class ElementOwnershipUtilities {

	private ElementOwnershipUtilities() {
	}

	public static boolean canCreateElementOwnership(IUmlModelElement sourceModelElement, IUmlModelElement targetModelElement) {
		return UmlCommonUtilities.canCreateElementOwnership(sourceModelElement, targetModelElement);
	}
	
	public static IUmlElementOwnership createElementOwnership(UmlDesignerComponent designerComponent,
			IUmlModelElement sourceModelElement, IUmlModelElement targetModelElement) throws UmlDesignerException {
		// A target that is not a namespace yields null before any refresh or model change.
		if (!(targetModelElement instanceof IUmlNamespace)) {
			return null;
		}

		designerComponent.getContainer().refreshUmlElements(UmlDesignerUtilities.toList(sourceModelElement), false);

		IUmlElementOwnership elementOwnershipToNamespace = sourceModelElement.getElementOwnershipToNamespace();
		if (elementOwnershipToNamespace != null) {
			// Identity comparison. An element already owned by this namespace gets its existing
			// ownership back unchanged.
			if (elementOwnershipToNamespace.getNamespace() == targetModelElement) {
				return elementOwnershipToNamespace;
			}

			// If the old ownership cannot be deleted, the method returns null and the element
			// keeps its current owner.
			if (!designerComponent.deleteModelElement(elementOwnershipToNamespace)) {
				return null;
			}
		}

		IUmlElementOwnership newElementOwnershipToNamespace = designerComponent.getElementFactory()
				.createElementOwnership(sourceModelElement, (IUmlNamespace) targetModelElement);
		// A null from the factory is passed on without registering anything for undo.
		if (newElementOwnershipToNamespace == null) {
			return null;
		}

		designerComponent.makeCreateModelElementUndoable(newElementOwnershipToNamespace);

		return newElementOwnershipToNamespace;
	}
}
