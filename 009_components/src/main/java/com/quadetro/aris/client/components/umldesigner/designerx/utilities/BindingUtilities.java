/*
 * Gives a source element a binding to a template by reusing, replacing or creating it. The source
 * is refreshed through the container and its current binding is checked. A binding to another
 * target is deleted first, and a new binding is named from the resource bundle and registered as
 * an undoable creation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public final class BindingUtilities {

	private BindingUtilities() {
	}

	public static IUmlBinding createBinding(UmlDesignerComponent designerComponent, IUmlModelElement sourceModelElement,
			IUmlModelElement targetTemplate) throws UmlDesignerException {
		
		// Refreshes the source before its binding is read, so the reuse and replace checks below
		// act on the refreshed element.
		designerComponent.getContainer().refreshUmlElements(UmlDesignerUtilities.toList(sourceModelElement), false);
		
		IUmlBinding bindingToTemplate = sourceModelElement.getBindingToTemplate();
		if (bindingToTemplate != null) {
			// Compared by identity. If the binding already targets this template, it is returned
			// as is, and nothing is deleted, created or made undoable.
			if (bindingToTemplate.getTarget() == targetTemplate) {
				return bindingToTemplate;
			}

			// If the old binding cannot be deleted, null is returned and the old binding stays in
			// place.
			if (!designerComponent.deleteModelElement(bindingToTemplate)) {
				return null;
			}
		}

		String bindingName = UmlDesignerResourceBundle.getBundle(designerComponent.getLocale())
				.getString("SYMBOL.TEXT.binding");
		IUmlBinding newBindingToTemplate = designerComponent.getElementFactory().createBinding(bindingName,
				sourceModelElement, targetTemplate, null);
		designerComponent.makeCreateModelElementUndoable(newBindingToTemplate);

		return newBindingToTemplate;
	}
}
