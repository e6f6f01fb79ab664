package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Klasse für einen senkrechten ForkState
 */
public class UmlVerticalForkStateSymbol extends UmlPseudoStateBaseSymbol {

	/** Art des Pseudozustands: FORK */
	protected UmlPseudoStateKind getPseudoStateKind() {
		// This symbol creates and matches FORK pseudostates.
		return UmlPseudoStateKind.FORK;
	}


	/** Die Size ist keine quadratische */
	public Dimension getInitialSize() {
		// The initial size is the non-square vertical one that is shared with join.
		return UmlInitialSizeConstants.DEFAULT_VERTICAL_JOIN_AND_FORK_DIMENSION;
	}


	/** Symbol passt nur, wenn das Presentationselement höher als breit ist */
	protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement ppe) {
		// The inherited pseudostate check must pass before the shape is tested.
		if (!super.isSymbolForNodePresentationElement(ppe)) {
			return false;
		}

		Rectangle bounds = ppe.getBounds();

		// Strictly taller than wide: 10 by 40 matches, but 40 by 40 does not.
		return bounds.width < bounds.height;
	}


}
