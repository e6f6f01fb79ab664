/*
 * Draws a stub state as a filled bar with a fixed preferred size of 140 by 8 that cannot be
 * resized, named through a name compartment built on the model element. canDraw admits only node
 * presentations whose model element is an IUmlStubState. The name compartment is also exposed for
 * display as a stereotype icon.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.NamedSymbolDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public class UmlStubStateDrawUtility extends NamedSymbolDrawUtility implements DisplayableAsStereotypeIcon {

	public UmlStubStateDrawUtility(IUmlNodePresentationElement presentationElement) {
		super(presentationElement);
		Assertions.assertArgument((canDraw(presentationElement)).booleanValue());
	}

	public static Boolean canDraw(IUmlPresentationElement pPresentationElement) {
		if (!(pPresentationElement instanceof IUmlNodePresentationElement)) {
			return Boolean.FALSE;
		}
		if (!(pPresentationElement.getModelElement() instanceof IUmlStubState)) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
	
	/**
	 * Bar dimensions used for the preferred size; getInitialSize uses a separate constant.
	 */
	public static final int BAR_HEIGHT = 8;
    public static final int BAR_WIDTH = 140;

	public NameCompartment getIconLabelNameCompartment() {
		return getNameCompartment();
	}
	
	@Override
	protected Dimension calculatePreferedSizeInternal(AGraphics pGraphics) {
		return new Dimension(BAR_WIDTH, BAR_HEIGHT);
	}

	@Override
	protected void drawSymbol(AGraphics graphics, Color color) {
		// The bar fills the whole bounds in the given colour, with no outline and no background
		// brush.
		Rectangle bounds = getBounds();
        graphics.setColor(color);
        graphics.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
	}

	/**
	 * Left empty because the bar is derived entirely from the current bounds.
	 */
	@Override
	protected void recalculateSymbolLayout(AGraphics graphics) {

	}

    @Override
    public int canResize() {
        // no resizing possible
        return 0;
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_STUB_STATE_DIMENSION;
    }
    
    @Override
    protected NameCompartment createNameCompartment(){
    	return new NameCompartment(getModelElement(),getPresentationElement());
    }
}
