/*
 * Defines the vertical join symbol, which differs from other pseudostate symbols in two ways: its
 * pseudostate kind is JOIN, and its initial size is the shared vertical join/fork dimension. All
 * other behaviour is inherited from UmlPseudoStateBaseSymbol.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.Symbols;

import java.awt.Dimension;

/**
 * Symbol für ein vertikalen Joinzustand
 */
public class UmlVerticalJoinStateSymbol extends UmlPseudoStateBaseSymbol {

	public UmlVerticalJoinStateSymbol() {
		super(Symbols.UML_SYMBOL_VERTICALJOINSTATE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected UmlPseudoStateKind getPseudoStateKind() {
		return UmlPseudoStateKind.JOIN;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Dimension getInitialSize() {
		// The vertical fork symbol uses this same constant, so changing the constant resizes both.
		return UmlInitialSizeConstants.DEFAULT_VERTICAL_JOIN_AND_FORK_DIMENSION;
	}
}
