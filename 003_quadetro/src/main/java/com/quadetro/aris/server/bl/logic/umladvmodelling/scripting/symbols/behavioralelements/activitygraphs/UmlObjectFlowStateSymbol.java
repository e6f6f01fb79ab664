/*
 * Supplies the diagram symbol for UML object flow states by binding the object-flow-state symbol
 * key to the IUmlObjectFlowState metaclass. A new element is made by one call to the diagram's
 * element factory, using a generated name.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlStateVertexBaseSymbol;

public class UmlObjectFlowStateSymbol extends UmlStateVertexBaseSymbol {
	public UmlObjectFlowStateSymbol() {
		super (Symbols.UML_SYMBOL_OBJECTFLOWSTATE, 
			UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class));
	}
	
	protected IUmlModelElement createNewModelElement (
		UmlDiagramImpl diagram,IUmlPresentation parentPresentation) 
		throws UmlScriptingException {
		
		// Create ObjectFlowState	
		String name = getNewElementName();
		// No entry action is created here, unlike in the action-state and call-state symbols; the
		// object flow state is returned as the factory built it.
		return diagram.getElementFactory().createObjectFlowState (name, null);
	}
}
