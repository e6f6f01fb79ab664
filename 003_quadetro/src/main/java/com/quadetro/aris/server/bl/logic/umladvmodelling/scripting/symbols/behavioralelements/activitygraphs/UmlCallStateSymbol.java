/*
 * Supplies the diagram symbol for UML call states by binding the call-state symbol key to the
 * IUmlCallState metaclass. A new call state is built through the diagram's element factory and
 * gets a newly created call action as its entry before it is returned.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlStateVertexBaseSymbol;

public class UmlCallStateSymbol extends UmlStateVertexBaseSymbol {
	public UmlCallStateSymbol() {
		super (Symbols.UML_SYMBOL_CALLSTATE, 
			UmlMetaclass.fromRuntimeInterface(IUmlCallState.class));
	}
	
	protected IUmlModelElement createNewModelElement (
		UmlDiagramImpl diagram, IUmlPresentation parentPresentation) 
		throws UmlScriptingException {
		// Create CallState	
		String name = getNewElementName();
		IUmlCallState callState = 
			diagram.getElementFactory().createCallState (name, null);
	
		// Create an CallAction as entry
		name = getNewElementName();
		// The name variable is reused: a second getNewElementName call names the call action,
		// whereas the action-state symbol names its entry after the metaclass.
		IUmlCallAction entryAction = diagram.getElementFactory().createCallAction (name, null);
		// Without this link the call state would be returned with no call action, and the call
		// action would stand alone in the model.
		callState.setEntry (entryAction);
		return callState;
	}
}
