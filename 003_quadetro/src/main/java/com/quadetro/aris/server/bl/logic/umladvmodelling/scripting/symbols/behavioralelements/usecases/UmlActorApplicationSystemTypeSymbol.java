/*
 * Actor symbol that passes its own node symbol and the APPLICATION_SYSTEM_TYPE stereotype kind to
 * UmlActorSymbol, which forwards that kind to the element factory whenever it creates an actor.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.scripting.Symbols;

public class UmlActorApplicationSystemTypeSymbol extends UmlActorSymbol {

	public UmlActorApplicationSystemTypeSymbol() {
		super(Symbols.UML_SYMBOL_ACTOR_APPLICATIONSYSTEMTYPE, UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE);
	}

}
