/*
 * Actor symbol fixed to the POSITION stereotype kind; UmlActorSymbol supplies all behaviour and
 * forwards the kind when actors are created.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.scripting.Symbols;

public class UmlActorPositionSymbol extends UmlActorSymbol {

	public UmlActorPositionSymbol() {
		super(Symbols.UML_SYMBOL_ACTOR_POSITION, UmlPredefinedStereotypeKind.POSITION);
	}

}
