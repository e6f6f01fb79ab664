/*
 * Defines the diagram node symbol for UML subsystems, bound to the subsystem metaclass. Placing a
 * node creates a subsystem through the designer's element factory, named with the symbol text for
 * the designer's locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;

public class UmlSubsystemSymbol extends UmlNodePresentationElementSymbol {

	public UmlSubsystemSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), false);
	}

	@Override
	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData createData) throws UmlDesignerException {
		// The create data is not read, and null is passed as the factory's second argument.
		return designerComponent.getElementFactory().createSubsystem(getSymbolText(designerComponent.getLocale()),
				null);
	}

	@Override
	public boolean getCreateAdditionalFolder() {
		// Answers true, matching the model, package and profile symbols.
		return true;
	}

}
