/*
 * Links an instance to a classifier through a single instance-of relationship. The method reuses
 * the instance's existing relationship when that relationship already points at the requested
 * classifier. Otherwise it deletes that relationship, asks the element factory for a new one and
 * registers the result as an undoable creation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public final class ClassifierRelationshipUtilities {

	private ClassifierRelationshipUtilities() {
	}

	/**
	 * this method creates a relationship from an instance to its classifier
	 * 
	 * @param designerComponent
	 *            the designer component
	 * @param sourceModelElement
	 *            the instance
	 * @param targetModelElement
	 *            the classifier
	 * @return the relationship, or null if none could be created
	 * @throws UmlDesignerException
	 */
	public static IUmlInstanceOfRelationship createClassifierRelationship(UmlDesignerComponent designerComponent,
			IUmlModelElement sourceModelElement, IUmlModelElement targetModelElement) throws UmlDesignerException {
		// Both ends are type-checked first. Any other pairing returns null without refreshing or
		// changing the model.
		if (sourceModelElement instanceof IUmlInstance && targetModelElement instanceof IUmlClassifier) {
			designerComponent.getContainer().refreshUmlElements(UmlDesignerUtilities.toList(sourceModelElement),
					false);

			IUmlInstanceOfRelationship classifierRelationship = ((IUmlInstance) sourceModelElement)
					.getRelationshipToClassifier();
			if (classifierRelationship != null) {
				// For example, take an instance linked to classifier A. Asking for A returns that
				// relationship untouched; asking for B deletes the A relationship and creates one
				// to B.
				if (classifierRelationship.getClassifier() == targetModelElement) {
					return classifierRelationship;
				}

				// A refused deletion ends the call with null before the factory is asked for a new
				// relationship.
				if (!designerComponent.deleteModelElement(classifierRelationship)) {
					return null;
				}
			}

			IUmlInstanceOfRelationship newClassifierRelationship = designerComponent.getElementFactory()
					.createInstanceOfRelationship((IUmlInstance) sourceModelElement, (IUmlClassifier) targetModelElement);
			// A null from the factory is returned as null, and nothing is registered for undo.
			if (newClassifierRelationship == null) {
				return null;
			}

			designerComponent.makeCreateModelElementUndoable(newClassifierRelationship);
			return newClassifierRelationship;
		}

		return null;
	}
}
