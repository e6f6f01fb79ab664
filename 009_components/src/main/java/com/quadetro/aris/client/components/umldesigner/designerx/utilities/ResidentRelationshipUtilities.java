package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Hilfsklasse für die Deployment-Beziehung.
 */
public final class ResidentRelationshipUtilities {

	/**
	 * Privater Konstruktor.
	 */
	private ResidentRelationshipUtilities() {
	}

	/**
	 * Legt eine Deployment-Beziehung zwischen zwei die designerFigure
	 * symbolisierenden Modell-Elemente an.
	 * 
	 * @param uml	Designer
	 * @param source			QuellModellelement
	 * @param target			ZielModellelement
	 * @return Neue Deployment-Beziehung
	 * @throws UmlDesignerException
	 */
	public static IUmlResidentRelationship createResidentRelationship(
			UmlDesignerComponent uml,
			final IUmlModelElement source,
			final IUmlModelElement target	) throws UmlDesignerException {
		
		IUmlInstance containerInstance;
		IUmlInstance containedInstance;

		// Both elements must be instances, otherwise null is returned and nothing is changed. The
		// source becomes the container and the target the contained instance.
		if (source instanceof IUmlInstance && target instanceof IUmlInstance) {
			containerInstance = (IUmlInstance) source;
			containedInstance = (IUmlInstance) target;
		} else {
			return null;
		}
		
		// synchronisiere Zielmodellelement, da Elementen nun Statusänderungen
		// durchführen, die sonst im Pseudo-Edit-Mode nicht durchgeführt werden dürfen. 
		uml.getContainer().refreshUmlElements(
						UmlDesignerUtilities.toList(target), false);
		
		// prüfe, ob schon eine Containment-Beziehung vorhanden ist
		IUmlResidentRelationship umlContainmentRelationship = 
							containedInstance.getRelationshipToContainerInstance(); 
		// An instance has at most one container relationship here; one to the same container is
		// returned as is, without a new undo entry.
		if (umlContainmentRelationship != null) {
			if (umlContainmentRelationship.getContainerInstance() == containerInstance){
				// Beziehung ist schon vorhanden.
				return umlContainmentRelationship;
			}
			// Lösche alte Beziehung, bevor eine neue angelegt wird.
			if (!uml.deleteModelElement(umlContainmentRelationship)) {
				// Deletion failed: nothing new is created.
				return null;
			}			
		}
		
		IUmlResidentRelationship umlResidentRelationship;
		umlResidentRelationship = uml.getElementFactory().createResidentRelationship( 
					containerInstance,
					containedInstance);

		// The old relationship may already have been deleted at this point.
		if (umlResidentRelationship == null) {
			return null;	
		}
		
		// Registered for undo only after successful creation.
		uml.makeCreateModelElementUndoable(umlResidentRelationship);
		
		return umlResidentRelationship;
	}

}
