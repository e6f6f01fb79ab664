/*
 * Defines the vertical fork symbol, which differs from other pseudostate symbols in two ways: its
 * pseudostate kind is FORK, and its initial size is the shared vertical join/fork dimension. All
 * other behaviour is inherited from UmlPseudoStateBaseSymbol.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

/**
 * Symbol für einen vertikalen Forkzustand
 */
public class UmlVerticalForkStateSymbol extends UmlPseudoStateBaseSymbol {

	public UmlVerticalForkStateSymbol() {
		super(Symbols.UML_SYMBOL_VERTICALFORKSTATE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected UmlPseudoStateKind getPseudoStateKind() {
		return UmlPseudoStateKind.FORK;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Dimension getInitialSize() {
		// The vertical join symbol uses this same constant, so changing the constant resizes both.
		return UmlInitialSizeConstants.DEFAULT_VERTICAL_JOIN_AND_FORK_DIMENSION;
	}
}
