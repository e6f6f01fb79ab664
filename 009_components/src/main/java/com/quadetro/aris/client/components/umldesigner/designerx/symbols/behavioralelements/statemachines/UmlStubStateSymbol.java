/*
 * Provides the diagram symbol for stub states: it binds to the stub-state metaclass, creates a new
 * stub state named with the symbol text for the designer's locale, and gives new shapes a shared
 * default size. Nesting and insertion into the state machine diagram come from the state-vertex
 * base symbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

/**
 * Klasse für die Standardsymbole für {@link IUmlStubState}-Objekte.
 */
public class UmlStubStateSymbol extends UmlStateVertexBaseSymbol {

	/** Konstruktor */
	public UmlStubStateSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlStubState.class), true);
	}


	@Override
	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData args) throws UmlDesignerException {
		// The new stub state's name is the symbol text in the designer component's current locale.
		return designerComponent.getElementFactory().createStubState(
				getSymbolText(designerComponent.getLocale()), null);
	}


	@Override
	public Dimension getInitialSize() {
		// Every new stub state shape starts at this one shared size.
		return UmlInitialSizeConstants.DEFAULT_STUB_STATE_DIMENSION;
	}
}
