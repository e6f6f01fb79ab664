/*
 * Node handler for textual graphic elements that exposes its model element under the textual type
 * and a display name looked up per locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;

public final class UmlTextualGraphicElementHandler extends UmlGraphicElementHandler {
	
	public UmlTextualGraphicElementHandler (NodePresentation presentation, IUmlTextualGraphicElement modelElement) {
		super(presentation, modelElement);
	}

	public final IUmlTextualGraphicElement getTextualGraphicElement () {
		// The cast relies on the constructor having been given an IUmlTextualGraphicElement.
		return (IUmlTextualGraphicElement)getGraphicElement();
	}

	protected final String getElementName () {
		// Label text is read from the UML designer resource bundle for this handler's locale.
		return UmlDesignerResourceBundle.getBundle(this.getLocale()).getString(
			"SYMBOL.TEXT.textualgraphicelement");
	}
}
