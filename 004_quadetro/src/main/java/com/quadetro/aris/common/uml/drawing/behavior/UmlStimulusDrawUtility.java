/*
 * Draws a stimulus edge whose arrowhead, line style and end marker depend on the stimulus's
 * dispatch action. A return action gives a dashed line with an open arrow, an asynchronous action
 * gives an open arrow on a solid line, and any other action or none gives a solid arrow. A destroy
 * action adds a cross at the last inflexion point. The constructor asserts canDraw and attaches a
 * stimulus name label near the edge middle, and collectAllDisplayedModelElements reports the
 * dispatch action along with the stimulus.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.StimulusNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlDestroyAction;
import com.quadetro.aris.common.uml.model.behavior.UmlReturnAction;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Point;
import java.util.HashSet;

public class UmlStimulusDrawUtility extends EdgeDrawUtility {
    public UmlStimulusDrawUtility(IUmlEdgePresentationElement pPresentationElement) {
        super(pPresentationElement);
        Assertions.assertArgument(canDraw(pPresentationElement).booleanValue(), "");
        // The cast relies on canDraw, asserted just above, having confirmed a UmlStimulus model
        // element.
        addLabel(new EdgeLabel(new StimulusNameCompartment((IUmlStimulus) pPresentationElement.getModelElement(), pPresentationElement), new EdgeLabelNearMiddleLocationCalculator()));
    }

    public static Boolean canDraw(IUmlPresentationElement pPresentationElement) {
        if (!(pPresentationElement instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(pPresentationElement.getModelElement() instanceof UmlStimulus))
            return Boolean.FALSE;
        else
            return Boolean.TRUE;
    }

    protected void drawAdditionalParts(AGraphics pGraphics, AGraphicsPen pPen) {
        // Return actions get an open arrow whether or not they are asynchronous; only a
        // synchronous stimulus that is not a return gets the solid arrow.
        if (isReturnFromCall() || isAsynchronous()) {
            drawOpenArrow(pGraphics, false, pPen);
        } else {
            drawSolidArrow(pGraphics, false, pPen);
        }
        // The destroy cross is drawn in addition to the arrowhead, not instead of it.
        if(isDestroyCall()){
        	drawDestroySymbol(pGraphics, pPen);
        }
    }
    
    private void drawDestroySymbol(AGraphics pGraphics, AGraphicsPen pPen) {
        // Each arm of the cross reaches 30 units either side of the last inflexion point, so the
        // cross covers 60 by 60. It is drawn with a width-8 pen in the edge pen's colour.
        final int destroyPartHalfSize = 30;
		int inflexionPointCount = getEdgePresentationElement().getNumberOfInflexionPoints();
        Point ip = getEdgePresentationElement().getInflexionPoint(inflexionPointCount-1);
        pGraphics.setPen(new AGraphicsPen(0, 8, pPen.getColor()));
        // up-left to down-right
        pGraphics.drawLine((int) (ip.getX()-destroyPartHalfSize), (int) (ip.getY()-destroyPartHalfSize), 
        		(int) (ip.getX()+destroyPartHalfSize), (int) (ip.getY()+destroyPartHalfSize));
        // down-left to up-right
        pGraphics.drawLine((int) (ip.getX()-destroyPartHalfSize), (int) (ip.getY()+destroyPartHalfSize), 
        		(int) (ip.getX()+destroyPartHalfSize), (int) (ip.getY()-destroyPartHalfSize));
	}

	public int getLineStyle() {
        // dashed for returns, solid otherwise
        if (isReturnFromCall()) {
            return 1;
        } else {
            return 0;
        }
    }

    private UmlStimulus getStimulus() {
        return (UmlStimulus) getModelElement();
    }

    private IUmlAction getDispatchAction() {
        return getStimulus().getDispatchAction();
    }

    private boolean isAsynchronous() {
        // A null dispatch action counts as not asynchronous.
        return getDispatchAction() != null && getDispatchAction().isAsynchronous();
    }

    /**
     * instanceof is false for null, so a stimulus without a dispatch action is neither a return
     * nor a destroy.
     */
    private boolean isReturnFromCall() {
        return getDispatchAction() instanceof UmlReturnAction;
    }
    
    private boolean isDestroyCall() {
        return getDispatchAction() instanceof UmlDestroyAction;
    }

    protected void addSupportedDisplayOptions() {
        // Adds the stimulus-argument option on top of the superclass options.
        super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS);
    }

    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_STIMULUS.HLP";
    }

	public void collectAllDisplayedModelElements(HashSet pCollectionSet) {
		// Adds the dispatch action to the displayed elements as well, because the arrow, line
		// style and destroy cross are derived from it; a missing action is not added.
		super.collectAllDisplayedModelElements(pCollectionSet);
		IUmlAction dispatchAction = getDispatchAction();
		if (dispatchAction != null) {
			pCollectionSet.add(dispatchAction);
		}
	}
}
