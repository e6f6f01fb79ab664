/*
 * Specialises the stimulus base symbol for call stimuli by supplying the call-stimulus symbol key.
 * It decides which stimuli the symbol may use, judging by the dispatch action, and creates a call
 * action as the dispatch action for a new stimulus.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public final class UmlCallStimulusSymbol extends UmlStimulusBaseSymbol {
	public UmlCallStimulusSymbol() {
		super (Symbols.UML_SYMBOL_CALLSTIMULUS);
	}
	
	/**
	 * @see com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlStimulusBaseSymbol#canUseStimulus
	 */
	protected final boolean canUseStimulus (IUmlStimulus stimulus) {
		IUmlAction dispatchAction = stimulus.getDispatchAction();
		// Traced by case: a stimulus with no dispatch action gives true, one with a call action
		// gives true, and one with any other action kind gives false.
		if (dispatchAction != null && !(dispatchAction instanceof IUmlCallAction)) {
			return false;
		}
		return true;
	}
	
	/**
	 * @see com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlStimulusBaseSymbol#createDispatchAction
	 */
	protected IUmlAction createDispatchAction (UmlDiagramImpl diagram,
			IUmlStimulus newStimulus) {
		
		// DispatchAction anlegen
		String name = UmlMetaclass.fromRuntimeInterface (IUmlCallAction.class).getSimpleMetaclassName();
		// The dispatch action is named after its metaclass rather than given a generated name, so
		// every call action made here carries the same name.
		return diagram.getElementFactory().createCallAction (name, null);
	}
}
