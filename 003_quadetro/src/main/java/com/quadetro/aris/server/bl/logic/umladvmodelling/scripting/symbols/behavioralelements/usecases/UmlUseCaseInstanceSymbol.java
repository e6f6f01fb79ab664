/*
 * Node symbol that places use case instances on a diagram. Its metaclass is the use case instance
 * interface, and when a new model element is needed it asks the diagram's element factory for one
 * named by getNewElementName(). Sizing and other behaviour are inherited, since getInitialSize is
 * not overridden here.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlUseCaseInstanceSymbol extends UmlNodePresentationElementSymbol {

	public UmlUseCaseInstanceSymbol() {
		super(Symbols.UML_SYMBOL_USECASEINSTANCE, UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class));
	}

	@Override
	protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation presentation) throws UmlScriptingException {
		// The presentation argument is ignored; the new instance depends only on the diagram's
		// factory and the generated name.
		return diagram.getElementFactory().createUseCaseInstance(getNewElementName(), null);
	}

}
