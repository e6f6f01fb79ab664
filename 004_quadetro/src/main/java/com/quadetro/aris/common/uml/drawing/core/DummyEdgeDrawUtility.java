package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

/**
 * EdgeDrawUtility used for displaying Edges without Draw Utility.
 * 
 */
public class DummyEdgeDrawUtility extends EdgeDrawUtility {

	/**
	 * Adds nothing; all behaviour comes from EdgeDrawUtility.
	 */
	public DummyEdgeDrawUtility(IUmlEdgePresentationElement elem) {
		super(elem);
	}

}
