/*
 * Draws a UML state that is not a region as a rounded rectangle holding name, internal-transition,
 * deferred-event and tagged-value compartments, laid out by the top-list formatter. Background,
 * shadow, frame and hit shape all use the corner arc from calcArcSize, so the filled, outlined and
 * clickable areas match. For concurrent states the frame also draws a horizontal line at the top
 * of each embedded sub-state. Embedded elements are confined to the area below the compartments.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.behavior.label.DeferredEventCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.InternalTransitionCompartment;
import com.quadetro.aris.common.uml.drawing.core.CompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UmlStateDrawUtility extends CompartmentsDrawUtility {
	
	public UmlStateDrawUtility(IUmlNodePresentationElement node) {
		super(node, TopListFormatter.getInstance());
		Assertions.assertArgument((canDraw(node)).booleanValue(), "");
		
		// Compartments are added in display order, and drawCompartmentSeparators skips the first
		// one, so the name compartment must stay first.
		IUmlState state = getUmlState();
		addCompartment(new NameCompartment(state, getPresentationElement()));
		addCompartment(new InternalTransitionCompartment(state, getPresentationElement()));
		addCompartment(new DeferredEventCompartment(state, node));
		addCompartment(new TaggedValueCompartment(state, node));
	}
	
	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if (!(presentationElement instanceof IUmlNodePresentationElement)) {
			return Boolean.FALSE;
		}
		// Compares the metaclass exactly instead of using instanceof and rejects a null model
		// element before using it; a state flagged as a region is excluded next.
		if ((presentationElement.getModelElement() == null) || (presentationElement.getModelElement().getMetaclass() != UmlMetaclass.fromRuntimeInterface(IUmlState.class))) {
			return Boolean.FALSE;
		}
		if (((IUmlState)presentationElement.getModelElement()).isRegion()){
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
	
	private IUmlState getUmlState(){
		return (IUmlState) getModelElement();
	}
	
    @Override
    protected void drawBackground(AGraphics pGraphics) {
    	Rectangle bounds = getBounds();
        // The arc is recomputed from the current bounds on every call, so it follows any resizing.
        int arcSize = calcArcSize();
        pGraphics.setBrush(getPresentationElement().getBackgroundBrush());
        pGraphics.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, arcSize, arcSize);
    }
    

    @Override
    protected void drawFrame(AGraphics pGraphics, Color lineColor) {
        Rectangle bounds = getBounds();
        int arcSize = calcArcSize();
        pGraphics.setColor(getPresentationElement().getForegroundColor());
        pGraphics.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), lineColor));
        pGraphics.drawRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, arcSize, arcSize);
        
        // Only concurrent states get separator lines for their regions.
        if(getUmlState().isConcurrent()){
        	drawRegionSeperators(pGraphics, lineColor);
        }
    }
    
    /**
     * Collects the bounds of each embedded node presentation whose model element has the state
     * metaclass and tracks the smallest y among them, then draws a line along the top edge of each
     * one. With no such embedded state the list stays empty and nothing is drawn; several regions
     * sharing the smallest y all get the topmost pen.
     */
    private void drawRegionSeperators(AGraphics pGraphics, Color lineColor){
		pGraphics.setPen(new AGraphicsPen(1, getPresentationElement().getLineThickness(), lineColor));
		List listOfRegionsShapes = new ArrayList();
		
		// Starts at Integer.MAX_VALUE so the first region found always replaces it.
		int iPosTopRegion = Integer.MAX_VALUE;
		Iterator embeddedPresentations = getPresentationElement().getEmbeddedPresentationElements();
		while(embeddedPresentations.hasNext()){
			IUmlPresentationElement presentationElement = (IUmlPresentationElement)embeddedPresentations.next();
			if(presentationElement instanceof IUmlNodePresentationElement
					&& presentationElement.getModelElement().getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(IUmlState.class))){
				IUmlNodePresentationElement regionPresentation = (IUmlNodePresentationElement) presentationElement;
				Rectangle regionBounds = regionPresentation.getBounds();
				listOfRegionsShapes.add(regionBounds);
				if(regionBounds.y < iPosTopRegion){
					iPosTopRegion = regionBounds.y;
				}
			}
		}

		// the topmost region gets a solid line, all others a dotted one
		Iterator RegionsIterator = listOfRegionsShapes.iterator();
		while(RegionsIterator.hasNext()){
			Rectangle bsRegion = (Rectangle) RegionsIterator.next();
			if(bsRegion.y == iPosTopRegion){
				pGraphics.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), getPresentationElement().getForegroundColor()));
			}
			else{
				pGraphics.setPen(new AGraphicsPen(1, getPresentationElement().getLineThickness(), getPresentationElement().getForegroundColor()));
			}
			pGraphics.drawLine(bsRegion.x,bsRegion.y, bsRegion.x+bsRegion.width, bsRegion.y);
		}
	}

    @Override
    protected void drawShadow(AGraphics pGraphics) {
        Rectangle bounds = getBounds();
        int arcSize = calcArcSize();
        // The shadow uses the same rounded rectangle as getShape, so it lines up with the outline.
        pGraphics.drawShade(new RoundRectangle2D.Double(bounds.x, bounds.y, bounds.width, bounds.height, arcSize, arcSize));
    }


    @Override
    public Shape getShape() {
        Rectangle bounds = getBounds();
        int arcSize = calcArcSize();
        return new RoundRectangle2D.Double(bounds.x, bounds.y, bounds.width, bounds.height, arcSize, arcSize);
    }
    
    /**
     * Calculates the arc size as one third of the smaller dimension but at most 80.
     */
    private int calcArcSize(){
    	// For 300 by 120 bounds the arc is min(120 / 3, 80) = 40; for 600 by 400 bounds it is
    	// min(133, 80) = 80.
    	Rectangle bounds = getBounds();
    	return Math.min(Math.min(bounds.width, bounds.height) / 3, 80);
    }


    /**
     * Draws line between labels
     */
    @Override
    protected void drawCompartmentSeparators(AGraphics graphic, Color lineColor) {
    	graphic.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), lineColor));
		boolean isFirst = true;
		// The first compartment is skipped so no line is drawn above the name, and hidden or
		// zero-height compartments are skipped so no stray line marks an empty one; every other
		// compartment gets a line along its top edge.
		for (Label label : (List<Label>) getCompartments()) {
			if (isFirst) {
				isFirst = false;
				continue;
			}
			if (!label.isVisible()) {
				continue;
			}
			Rectangle box = label.getBounds();
			if (box.height == 0) {
				continue;
			}
			graphic.drawLine(box.x, box.y, box.x + box.width, box.y);
		}
    }
    
    @Override
    protected void addSupportedDisplayOptions() {
        // Adds the state-specific options on top of the ones the superclass already supports.
        super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATEMACHINES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_STATE.HLP";
    }
    
    @Override
    public Rectangle getAllowedAreaForEmbeddedElements() {
    	// Embedded elements are allowed only below the compartments
    	Rectangle nameBounds = null;
		// Unions the bounds of all compartments so that the result below starts under the lowest
		// one. Example: a state at y 0 with height 200 whose compartments end at y 50 gets an area
		// from y 50 with height 200 - 50 - 1 = 149, full width; Math.max keeps the height from
		// going negative.
		for (Label label : (List<Label>) getCompartments()) {
			if (nameBounds == null) {
				nameBounds = label.getBounds();
			} else {
				nameBounds.add(label.getBounds());
			}
		}
		// With no compartments the superclass area is used unchanged.
		if (nameBounds == null) {
			return super.getAllowedAreaForEmbeddedElements();
		}
    	Rectangle bounds = getBounds();
		return new Rectangle(bounds.x, nameBounds.y + nameBounds.height,
				bounds.width, Math.max(0, (bounds.y + bounds.height) - (nameBounds.y + nameBounds.height) - 1));
    }
}
