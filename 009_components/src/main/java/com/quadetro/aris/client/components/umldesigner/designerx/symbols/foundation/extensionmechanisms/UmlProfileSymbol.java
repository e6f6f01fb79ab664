/*
 * Defines the diagram node symbol for UML profiles, bound to the profile metaclass in the
 * constructor. Placing a node creates a profile through the designer's element factory, named with
 * the symbol's text in the designer's locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.extensionmechanisms;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;

public class UmlProfileSymbol extends UmlNodePresentationElementSymbol {

	public UmlProfileSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class), false);
	}

	@Override
	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData createData) throws UmlDesignerException {
		// The create data is not read here. The name comes only from the localized symbol text,
		// and null is passed as the factory's second argument.
		return designerComponent.getElementFactory().createProfile(getSymbolText(designerComponent.getLocale()), null);
	}

	@Override
	public boolean getCreateAdditionalFolder() {
		// Answers true, as the model, package and subsystem symbols also do.
		return true;
	}

}
