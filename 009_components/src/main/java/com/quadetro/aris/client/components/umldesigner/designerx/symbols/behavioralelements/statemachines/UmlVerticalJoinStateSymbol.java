/*
 * Symbol for a join pseudostate drawn upright. It supplies the JOIN kind and the vertical
 * join/fork size, and it matches an existing element only when that element is taller than it is
 * wide.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Klasse für einen senkrechten JoinState
 */
public class UmlVerticalJoinStateSymbol extends UmlPseudoStateBaseSymbol {

	protected UmlPseudoStateKind getPseudoStateKind() {
		return UmlPseudoStateKind.JOIN;
	}


	public Dimension getInitialSize() {
		return UmlInitialSizeConstants.DEFAULT_VERTICAL_JOIN_AND_FORK_DIMENSION;
	}


	protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement ppe) {
		if (!super.isSymbolForNodePresentationElement(ppe)) {
			return false;
		}

		Rectangle bounds = ppe.getBounds();

		// The comparison is strict: a 10 by 10 or a 20 by 8 element fails, while an 8 by 40
		// element matches.
		return bounds.width < bounds.height;
	}
}
