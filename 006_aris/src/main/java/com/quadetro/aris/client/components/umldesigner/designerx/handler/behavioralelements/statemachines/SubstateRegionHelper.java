/*
 * Lays out the children of a composite state. Substate regions are stacked in the order
 * YPosComparator gives, each taking an equal share of the state's bounds below the top part its
 * preferred height takes; synch states are shifted along with the state and then snapped onto the
 * lower border of their positioning region. calcSubstateRegionLocations must fill the parameter
 * list before calcSynchStateLocations runs, because the synch state step looks up region bounds in
 * that same list. rearrangeSubstateRegions applies the result at once, while
 * calculateSubstateRegionsAndSynchStatesLocations only returns it for proposed bounds.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.YPosComparator;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSubstateRegionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSynchStateSymbol;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SubstateRegionHelper {

	private SubstateRegionHelper () {
	}

	/**
	 * Children whose symbol is a substate region symbol and that are node presentations are
	 * collected, then sorted with YPosComparator, which fixes the order the layout stacks them in.
	 */
	static List<NodePresentation> getAllSubstateRegionsSorted (Presentation parentPresentation) {
		ArrayList<NodePresentation> list = new ArrayList<NodePresentation>();

		Presentation[] children = parentPresentation.getEmbeddedPresentations(false);
		for (int i = 0; i < children.length; i++) {
			if (!(UmlDesignerUtilities.getSymbol(children[i]) instanceof UmlSubstateRegionSymbol))
				continue;
			if (!(children[i] instanceof NodePresentation))
				continue;
			list.add((NodePresentation)children[i]);
		}
		Collections.sort(list, YPosComparator.getInstance());

		return list;
	}

	static List<NodePresentation> getAllSynchStates (Presentation parentPresentation) {
		ArrayList<NodePresentation> list = new ArrayList<NodePresentation>();

		Presentation[] children = parentPresentation.getEmbeddedPresentations(false);
		for (int i = 0; i < children.length; i++) {
			if (!(UmlDesignerUtilities.getSymbol(children[i]) instanceof UmlSynchStateSymbol))
				continue;
			if (!(children[i] instanceof NodePresentation))
				continue;
			list.add((NodePresentation)children[i]);
		}

		return list;
	}

	static void rearrangeSubstateRegions (NodePresentation state) {
		ArrayList<BoundingRectParameter> list = new ArrayList<BoundingRectParameter>();

		calcSubstateRegionLocations(state, state.getBoundingRect(), list);
		MoveResizeHelper.setBoundingRect(list.toArray(new BoundingRectParameter[list.size()]), true);

		// the region parameters stay in the list so synch states can be placed on region borders
		calcSynchStateLocations(state, state.getBoundingRect(), state.getBoundingRect(), list);
		// Old and new bounds are both the current state bounds, so synch states get no shift, only
		// the horizontal clamp and the border snap; the array holds region and synch parameters,
		// so region bounds are set a second time.
		MoveResizeHelper.setBoundingRect(list.toArray(new BoundingRectParameter[list.size()]), true);
	}

	/**
	 * Computes region and synch state bounds for proposed state bounds without applying them;
	 * synch states move by the offset between the current and the proposed bounds.
	 */
	static BoundingRectParameter[] calculateSubstateRegionsAndSynchStatesLocations (NodePresentation state, Rectangle newBounds) {
		ArrayList<BoundingRectParameter> list = new ArrayList<BoundingRectParameter>();

		calcSubstateRegionLocations(state, newBounds, list);
		calcSynchStateLocations(state, state.getBoundingRect(), newBounds, list);

		return list.toArray(new BoundingRectParameter[list.size()]);
	}

	static void calcSynchStateLocations (NodePresentation parentState, Rectangle oldBounds, Rectangle newBounds, ArrayList<BoundingRectParameter> list) {
		List<NodePresentation> synchStates = getAllSynchStates(parentState);

		for (NodePresentation synchState: synchStates) {
			Rectangle bounds = calcSynchStateLocation(synchState, oldBounds, newBounds, list);			
			list.add(new BoundingRectParameter(synchState, bounds, null, false, null));
		}
	}

	static Rectangle calcSynchStateLocation (NodePresentation synchState, Rectangle oldBounds, Rectangle newBounds, ArrayList<BoundingRectParameter> list) {
		Rectangle synchBounds = synchState.getBoundingRect();
		// x keeps the offset from the state's left edge but is clamped so the right edge stays
		// inside the new width, and never left of newBounds.x. Example: old x 100, new x 150,
		// width 200, synch x 400, width 10: 150+300 is 450, limit max(340,150) is 340, result 340.
		// y keeps its offset unclamped.
		Rectangle calculatedBounds = new Rectangle(
			Math.min(newBounds.x + (synchBounds.x - oldBounds.x), Math.max(newBounds.x + newBounds.width - synchBounds.width, newBounds.x)),
			newBounds.y + (synchBounds.y - oldBounds.y),
			synchBounds.width,
			synchBounds.height
		);

		// find substateRegion that contains SynchState
		IUmlNodePresentationElement regionPresElement = getPositioningRegionElement(synchState);
		// Without a positioning region, or without that region among the computed parameters, the
		// shifted bounds stand.
		if (regionPresElement == null)
			return calculatedBounds;
		
		// find boundsparameter for positioningRegion
		BoundingRectParameter posRegionBoundingRectParam = findBoundingRectParameter(list, regionPresElement);
		if (posRegionBoundingRectParam == null)
			return calculatedBounds;
		Rectangle posRegionBounds = posRegionBoundingRectParam.getBoundingRect();
		
		// position synchstate in the borderline between two regions
		calculatedBounds.y = posRegionBounds.y + posRegionBounds.height - (synchBounds.height / 2);

		return calculatedBounds;
	}		

	static BoundingRectParameter findBoundingRectParameter (List<BoundingRectParameter> list, IUmlNodePresentationElement presElement) {
		for (BoundingRectParameter param: list) {
			// Presentation elements are compared by identity and the first match wins.
			if (UmlDesignerUtilities.getPresentationElement(param.getNodePresentation()) == presElement)
				return param;
		}

		return null;
	}

	static void calcSubstateRegionLocations (NodePresentation parentState, Rectangle newStateBounds, ArrayList<BoundingRectParameter> list) {
		List<NodePresentation> regions = getAllSubstateRegionsSorted(parentState);
		
		int regionCount = regions.size();
		if (regionCount == 0)
			return;

		// calculate allowed area for the regions, ie the substateregions can't overlap the compositestate's name
		Rectangle allowedArea = getAllowedArea(parentState, newStateBounds);

		// Integer division shares the allowed height evenly and leaves any remainder unused at the
		// bottom; height 301 over 4 regions gives 75 each, covering 300.
		int regionHeight = allowedArea.height / regionCount;
		int regionPosY = allowedArea.y;

		for (int i = 0; i < regionCount; i++) {
			NodePresentation regionPres = regions.get(i);						
			Rectangle bounds = new Rectangle(
				allowedArea.x,
				regionPosY,
				allowedArea.width,
				regionHeight
			);
			list.add(new BoundingRectParameter(regionPres, bounds, null, false, null));
			// Each region starts where the previous one ends, and all share the allowed area's x
			// and width.
			regionPosY += regionHeight;
		}	
	}

	/**
	 * Get the area that's allowed for the substateRegions of the CompositeState, i.e. the given bounds
	 * without the top part taken by the CompositeState's preferred size
	 */
	static Rectangle getAllowedArea (NodePresentation presentation, Rectangle newStateBounds) {
		IUmlNodePresentationElement presElement = (IUmlNodePresentationElement)UmlDesignerUtilities.getPresentationElement(presentation);
		AGraphics g = presentation.getDesignerPane().getAGraphics();
		// Without graphics no preferred size can be measured, so the given bounds object itself is
		// returned unchanged.
		if (g == null)
			return newStateBounds;

		Dimension prefSize = presElement.calculatePreferedSize(g);
		if (prefSize == null)
			prefSize = new Dimension(0,0);
		// Example: bounds y 10, height 200 and preferred height 30 give y 40, height 170; a
		// preferred height above the bounds height yields height 0.
		Rectangle allowedArea = new Rectangle(
			newStateBounds.x,
			newStateBounds.y + prefSize.height,
			newStateBounds.width,
			Math.max(0, newStateBounds.height - prefSize.height)
		);

		return allowedArea;
	}

	static boolean hasSubstateRegions (Presentation parentPresentation) {
		int count = getSubstateRegionCount(parentPresentation);
		return count > 0;
	}

	static int getSubstateRegionCount (Presentation parentPresentation) {
		int count = 0;

		Presentation[] children = parentPresentation.getEmbeddedPresentations(false);
		for (int i = 0; i < children.length; i++) {
			// Counts by symbol alone, without the NodePresentation check the sorted list applies.
			if (!(UmlDesignerUtilities.getSymbol(children[i]) instanceof UmlSubstateRegionSymbol))
				continue;
			count++;
		}

		return count;
	}

	static IUmlNodePresentationElement getPositioningRegionElement (NodePresentation synchState) {
		INodeHandler nodeHandler = synchState.getNodeHandler();
		// Only synch states handled by a SynchStateHandler have a positioning region; any other
		// handler gives null.
		if (!(nodeHandler instanceof SynchStateHandler))
			return null;

		return ((SynchStateHandler)nodeHandler).getPositioningRegion();			
	}

	static SubstateRegionPosition getSubstateRegionPosition (Presentation regionPresentation) {
		Presentation parent = regionPresentation.getParentPresentation();
		// A region without a parent is reported as index 0 of 0.
		if (parent == null)
			return new SubstateRegionPosition(0, 0);
			
		List<NodePresentation> regions = getAllSubstateRegionsSorted(parent);
		// indexOf yields -1 when the presentation is not among the sorted regions.
		int regionIndex = regions.indexOf(regionPresentation);

		return new SubstateRegionPosition(regionIndex, regions.size());
	}		
}
