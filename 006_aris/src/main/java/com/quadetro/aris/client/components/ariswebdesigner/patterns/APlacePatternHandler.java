/*
 * Adapts the default pattern placement to the web designer. Before placing, it counts the object
 * nodes in the pattern and asks ALaneHelper whether the lane at the drop point can take that many
 * more occurrences; if not, the command is aborted. After the base class resolves embeddings, the
 * tab's presentations are synchronized. Parent links and target parameters are set by mapping
 * presentations to their model occurrences.
 */
package com.quadetro.aris.client.components.ariswebdesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPlacePatternHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternPresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PlacePatternResult;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.patterns.logic.AAbstractDesignerPatternElement;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPatternObj;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;

/**
 * Implements the place pattern handler to react on pattern nodes being placed on the drawing area.
 */
public class APlacePatternHandler extends DefaultPlacePatternHandler {
	/**
	 * Non-null by assertion; it maps presentations to occurrences and owns the presentations that
	 * get synchronized.
	 */
	private final AWebDesignerTabItem m_tabItem;


	public APlacePatternHandler(AWebDesignerTabItem p_tabItem) {
		ADebug.Assert(p_tabItem != null, "Parameter \"p_tabItem\" can't be NULL!");

		m_tabItem = p_tabItem;
	}


	@Override
	public PlacePatternResult placePattern(IPlacePatternCommandData p_commandData) {
		int iNoOfObjects = getNumberOfObjects(p_commandData);
		// Example: a pattern with three object nodes and two edges gives a count of 3, which is
		// checked at the event point. A pattern with no object nodes skips the check.
		if(iNoOfObjects > 0 && !ALaneHelper.checkMaxObjOccsAllowed(m_tabItem, p_commandData.getEvent().getPoint(), iNoOfObjects)) {
			// Clearing the command data aborts the command, and the method then returns null
			// instead of a result.
			setCommandData(null); // abort command
		} else {
			return super.placePattern(p_commandData);
		}

		return null;
	}


	private int getNumberOfObjects(IPlacePatternCommandData p_commandData) {
		int iNoOfObjects = 0;

		for(PatternPresentation ga_placedPresentation : p_commandData.getPlacedPatternPresentations()) {
			// Only nodes whose element is an ADesignerPatternObj count; edges and other node
			// elements are not objects here.
			if(ga_placedPresentation instanceof APatternNode && ((APatternNode) ga_placedPresentation).getDesignerPatternElement() instanceof ADesignerPatternObj) {
				iNoOfObjects++;
			}
		}

		return iNoOfObjects;
	}


	@Override
	public void resolveEmbeddings() {
		super.resolveEmbeddings();
		// Runs after the base class resolves embeddings, so the synchronization sees the final
		// parent links.
		m_tabItem.synchronizePresentations(false);
	}


	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPlacePatternHandler#setParent(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation,
	 *      com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	@Override
	protected void setParent(Presentation p_fromPresentation, Presentation p_toPresentation) {
		((AObjOcc) m_tabItem.presentationToOcc(p_fromPresentation, false)).setParent((AObjOcc) m_tabItem.presentationToOcc(p_toPresentation, false));
	}


	@Override
	protected void setAdditionalParameters(PatternPresentation placedPresentation, Presentation targetPresentation, Rectangle targetCell) {
		// pass the target occurrence and cell on to the placed pattern element
		AHasUnion targetOccurrence = (AHasUnion) m_tabItem.presentationToOcc(targetPresentation, false);
		getPatternElement(placedPresentation).setParameters(targetOccurrence, targetCell);
	}


	/**
	 * Any presentation that isn't an APatternNode is treated as an APatternEdge, and its pattern
	 * connection is returned.
	 */
	private AAbstractDesignerPatternElement getPatternElement(PatternPresentation ga_presentation) {
		if(ga_presentation instanceof APatternNode) {
			return ((APatternNode) ga_presentation).getDesignerPatternElement();
		}

		return ((APatternEdge) ga_presentation).getDesignerPatternCxn();
	}
}
