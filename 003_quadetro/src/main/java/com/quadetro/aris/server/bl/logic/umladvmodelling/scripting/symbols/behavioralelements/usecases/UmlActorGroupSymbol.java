/*
 * Actor symbol fixed to the GROUP stereotype kind; creation, sizing and stereotype lookup all come
 * from UmlActorSymbol.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.scripting.Symbols;

public class UmlActorGroupSymbol extends UmlActorSymbol {

	public UmlActorGroupSymbol() {
		super(Symbols.UML_SYMBOL_ACTOR_GROUP, UmlPredefinedStereotypeKind.GROUP);
	}

}
