/*
 * Defines the diagram node symbol for UML models, bound to the model metaclass in the constructor.
 * Placing a node creates a model through the designer's element factory, named with the symbol's
 * text for the designer's locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;

public class UmlModelSymbol extends UmlNodePresentationElementSymbol {

	public UmlModelSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), false);
	}

	@Override
	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData createData) throws UmlDesignerException {
		// The create data is ignored, and null is passed as the factory's second argument.
		return designerComponent.getElementFactory().createModel(getSymbolText(designerComponent.getLocale()), null);
	}

	@Override
	public boolean getCreateAdditionalFolder() {
		// Answers true, matching the profile, package and subsystem symbols.
		return true;
	}

}
