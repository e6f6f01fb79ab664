/*
 * Node symbol for classes. A new class is created through the component's element factory and is
 * named with this symbol's text for the component's locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Konkretes Symbol zum Darstellen von Klassen.
 * 
 * @referencedType com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass
 */

public class UmlClassSymbol extends UmlNodePresentationElementSymbol {

	public UmlClassSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), true);
	}

	protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException {
		// The name depends on the locale at creation time, so the same symbol names new classes
		// differently under different locales. The second argument is passed as null.
		return component.getElementFactory().createClass(getSymbolText(component.getLocale()), null);
	}

}
