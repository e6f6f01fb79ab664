/*
 * Defines the diagram node symbol for UML stereotypes, bound to the stereotype metaclass in the
 * constructor. Placing a node creates a stereotype through the designer's element factory.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.extensionmechanisms;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

public class UmlStereotypeSymbol extends UmlNodePresentationElementSymbol {

	public UmlStereotypeSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class), false);
	}

	@Override
	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData createData) throws UmlDesignerException {
		// Names the new stereotype with the symbol text for the designer's locale and ignores the
		// create data. Unlike the profile symbol, this class does not override
		// getCreateAdditionalFolder, so the inherited answer applies.
		return designerComponent.getElementFactory().createStereotype(getSymbolText(designerComponent.getLocale()),
				null);
	}

}
