/*
 * Defines the diagram edge symbol for element imports. The two predicates limit which
 * presentations may serve as the ends, and getNewModelElement turns a chosen source and target
 * into an import built by the designer's element factory.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

public class UmlElementImportSymbol extends UmlEdgePresentationElementSymbol {

	public UmlElementImportSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlElementImport.class), false);
	}

	@Override
	protected boolean canUsePresentationAsSource(Presentation presentation) {
		// Only a presentation whose model element is a package may be the source, which is what
		// makes the cast in getNewModelElement hold.
		return getModelElement(presentation) instanceof IUmlPackage;
	}

	@Override
	protected boolean canUsePresentationAsTarget(Presentation presentation) {
		// Any presentation may be the target, so the import can point at a model element of any
		// kind.
		return true;
	}

	@Override
	protected IUmlModelElement getNewModelElement(UmlDesignerComponent designerComponent,
			Presentation sourcePresentation, Presentation targetPresentation) throws UmlDesignerException {

		// Passes the source's package first and the target's model element second.
		return designerComponent.getElementFactory().createElementImport((IUmlPackage) getModelElement(sourcePresentation),
				getModelElement(targetPresentation));
	}

}
