/*
 * Node handler for rectangular graphic elements that adds a typed view of its model element and a
 * localized display name.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;

public class UmlRectangularGraphicElementHandler extends UmlGraphicElementHandler {
	
	public UmlRectangularGraphicElementHandler (NodePresentation presentation, IUmlRectangularGraphicElement modelElement) {
		super(presentation, modelElement);
	}

	public final IUmlRectangularGraphicElement getRectangularGraphicElement () {
		// Casts the element kept by the superclass to the type the constructor required.
		return (IUmlRectangularGraphicElement)getGraphicElement();
	}

	protected final String getElementName () {
		// The name is looked up in UmlDesignerResourceBundle for this handler's locale.
		return UmlDesignerResourceBundle.getBundle(this.getLocale()).getString(
			"SYMBOL.TEXT.rectangulargraphicelement");
	}
}
