package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationConstants;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.util.HashSet;

/**
 * Edge for elements without access rights: always thickness 1, style 0, in the no-rights colour,
 * whatever the presentation element says.
 */
public class NoAccessEdgeDrawUtility extends EdgeDrawUtility {


	public NoAccessEdgeDrawUtility(IUmlEdgePresentationElement edgePres) {
		super(edgePres);
	}

	public AGraphicsPen getGraphicsPen() {
		return new AGraphicsPen(0, 1, UmlPresentationConstants.NORIGHTS_LINECOLOR);
	}

	public int getLineStyle() {
		return 0;
	}

	/**
	 * Reports no model elements: the set is cleared after collecting.
	 * 
	 * @param set
	 *            the HashSet to add to.
	 */
	public void collectAllDisplayedModelElements(HashSet set) {

		super.collectAllDisplayedModelElements(set);
		// Clears the whole set, including elements the caller had added before.
		set.clear();
	}
}
