/*
 * Backs a node presentation element whose model element is a state flagged as a region, and gives
 * it no visible form. Its preferred size is an empty Dimension, and drawing and layout do nothing.
 * It also drops the show-stereotypes option that the base class registers. The constructor accepts
 * only elements that canDraw approves.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;

public class UmlSubstateRegionDrawUtility extends NodeDrawUtility {

	public UmlSubstateRegionDrawUtility(IUmlNodePresentationElement presentationElement) {
		super(presentationElement);
		Assertions.assertArgument(canDraw(presentationElement).booleanValue());
	}

	/**
	 * Checks run in order. A null element or a null model element fails an instanceof test and
	 * yields FALSE before the cast to IUmlState is reached.
	 */
	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if (!(presentationElement instanceof IUmlNodePresentationElement))
			return Boolean.FALSE;
		if (!(presentationElement.getModelElement() instanceof IUmlState))
			return Boolean.FALSE;
		if (!((IUmlState) presentationElement.getModelElement()).isRegion())
			return Boolean.FALSE;
		return Boolean.TRUE;
	}

	@Override
	public int canResize() {
	    return 0;
	}

	@Override
    protected void addSupportedDisplayOptions() {
	    super.addSupportedDisplayOptions();
	    // Runs after the super call so that the inherited option set exists before it is trimmed.
	    removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
    }

	@Override
	protected Dimension calculatePreferedSizeInternal(AGraphics g) {
		return new Dimension();
	}

	@Override
	protected void drawInternal(AGraphics g, Color colorPenModel) {
		// Nothing to draw
	}
    
	@Override
    protected void recalculateLayoutImpl(AGraphics graphics) {
    	// Nothing to do
	}
}
