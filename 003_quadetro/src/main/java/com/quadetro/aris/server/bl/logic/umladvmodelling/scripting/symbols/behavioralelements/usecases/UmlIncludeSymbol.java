/*
 * Edge symbol that draws an include relationship between two use cases. A presentation qualifies
 * as either end only if its model element is an IUmlUseCase; instanceof is false for null, so an
 * empty end is refused. getNewModelElement then has the diagram's element factory build an include
 * with a generated name, from the source use case to the target use case.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlIncludeSymbol extends UmlEdgePresentationElementSymbol {

	public UmlIncludeSymbol() {
		super(Symbols.UML_SYMBOL_INCLUDE, UmlMetaclass.fromRuntimeInterface(IUmlInclude.class));
	}

	@Override
	protected boolean canUsePresentationAsSource(UmlPresentationImpl source) {
		return getModelElement(source) instanceof IUmlUseCase;
	}

	@Override
	protected boolean canUsePresentationAsTarget(UmlPresentationImpl target) {
		return getModelElement(target) instanceof IUmlUseCase;
	}

	@Override
	protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram, UmlPresentationImpl source, UmlPresentationImpl target) {
		// Both casts depend on the ends being use cases, as checked above; an end with any other
		// element type would throw ClassCastException.
		return diagram.getElementFactory().createInclude(getNewElementName(), (IUmlUseCase) getModelElement(source), (IUmlUseCase) getModelElement(target), null);
	}

}
