/*
 * Supplies the diagram symbol for UML action states by binding the action-state symbol key to the
 * IUmlActionState metaclass. When a new element is needed, it builds the action state through the
 * diagram's element factory and attaches a freshly created uninterpreted action as its entry, so
 * each new action state comes with an entry action.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlUninterpretedAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlStateVertexBaseSymbol;

public class UmlActionStateSymbol extends UmlStateVertexBaseSymbol {
	public UmlActionStateSymbol() {
		super (Symbols.UML_SYMBOL_ACTIONSTATE, 
			UmlMetaclass.fromRuntimeInterface(IUmlActionState.class));
	}
	
	protected IUmlModelElement createNewModelElement (
		UmlDiagramImpl diagram,IUmlPresentation parentPresentation) 
		throws UmlScriptingException {
		
		// Create ActionState	
		String name = getNewElementName();
		IUmlActionState actionState = 
			diagram.getElementFactory().createActionState (name, null);

		// Create an UninterpretedAction as entry
		String entryName = UmlMetaclass.fromRuntimeInterface (
			IUmlUninterpretedAction.class).getSimpleMetaclassName();
		// Every entry action created here gets the same name, the simple metaclass name of
		// IUmlUninterpretedAction, rather than a generated element name.
		IUmlUninterpretedAction entryAction = 
			diagram.getElementFactory().createUninterpretedAction (entryName, null);
		// The entry is attached before the state is returned, so the caller receives an action
		// state that already has its entry action.
		actionState.setEntry (entryAction);
		return actionState;
	}
}
