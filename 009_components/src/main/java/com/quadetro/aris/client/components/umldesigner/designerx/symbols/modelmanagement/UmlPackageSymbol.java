/*
 * Defines the diagram node symbol for UML packages, bound to the package metaclass. Placing a node
 * creates a package through the designer's element factory, named with the symbol's localized
 * text.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

public class UmlPackageSymbol extends UmlNodePresentationElementSymbol {

	public UmlPackageSymbol() {
		// Of the node symbols shown here, only this one passes true as the second constructor
		// argument. The model, profile, stereotype and subsystem symbols pass false.
		super(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), true);
	}

	@Override
	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData createData) throws UmlDesignerException {
		return designerComponent.getElementFactory().createPackage(getSymbolText(designerComponent.getLocale()), null);
	}

	@Override
	public boolean getCreateAdditionalFolder() {
		return true;
	}

}
