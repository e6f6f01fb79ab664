/*
 * Applies a batch of requested bounds to diagram elements, in the strict order that run() gives.
 * It first records which elements were requested. It then computes each final rectangle,
 * constrained by the parent or lane and by the symbol's resize behaviour, and cascades the change
 * down into embedded elements. Next it writes the rectangles to the elements, notifying the lane
 * handler when a node changes lane. Last, it recomputes the points of every edge attached to a
 * changed node and passes them to EdgePointsSetter. The computed results are shared between these
 * phases through the newBounds and newEdgePoints fields.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IEmbeddedDiagramElementsAccess;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.EmbeddingUtilities;
import com.quadetro.aris.common.uml.utilities.LaneUtilities;
import com.quadetro.aris.common.uml.utilities.LayoutUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.lanes.UmlLaneHandlerBase;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo.UmlDiagramMetainfo;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sets the bounds of diagram elements, adapting embedded elements, lane assignments and connected edges.
 */
public final class BoundingRectSetter {
	private final UmlDiagramImpl diagram;
	private final IUmlDiagram umlDiagram;
	/**
	 * Requested bounds as given by the caller; they are only proposals, and calcNewBounds may
	 * move, resize or drop them.
	 */
	private final List<SetBoundsData> wantedBounds;
	/**
	 * Elements named in wantedBounds; isMovedByParent uses this set to skip elements whose
	 * ancestor is also being moved.
	 */
	private final HashSet<IUmlDiagramElement> allElements;
	private final UmlDiagramMetainfo metainfo;
	/**
	 * Final rectangles keyed by element, filled by calcNewBounds and read by setBounds and
	 * calcNewEdgePoints; a later put for the same element replaces the earlier one.
	 */
	private final Map<IUmlDiagramElement, SetBoundsData> newBounds;
	private final UmlLaneHandlerBase laneHandler;
	/**
	 * Edge routes collected after all bounds are set, applied in one EdgePointsSetter run.
	 */
	private final List<SetEdgePointsData> newEdgePoints ;
	/**
	 * When false, setBounds never looks up lanes and never notifies the lane handler.
	 */
	private final boolean bUpdateLaneAssignments;

	public BoundingRectSetter(UmlDiagramImpl p_oDiagram, List<SetBoundsData> wantedBounds, boolean p_bUpdateLaneAssignments) {
		super();
		this.diagram = p_oDiagram;
		umlDiagram = diagram.getDiagram();
		this.wantedBounds = wantedBounds;
		allElements = new HashSet<IUmlDiagramElement>();
		metainfo = diagram.getMetainfo();
		laneHandler = metainfo.getLaneHandler();
		newBounds = new HashMap<IUmlDiagramElement, SetBoundsData>();
		bUpdateLaneAssignments = p_bUpdateLaneAssignments;
		newEdgePoints = new ArrayList<SetEdgePointsData>();
	}

	/**
	 * setAllElements must precede calcNewBounds because isMovedByParent reads allElements.
	 * setBounds must precede calcNewEdgePoints because the edge routing receives only the source
	 * and target elements and so works on their state after the new bounds are stored.
	 */
	public final void run() throws UmlScriptingException {
		setAllElements();
		calcNewBounds();
		setBounds();
		calcNewEdgePoints();
	}

	/**
	 * Only node presentation elements have edges recomputed. An edge whose two ends both changed
	 * is queued once for each end.
	 */
	private void calcNewEdgePoints() throws UmlScriptingException {

		for (SetBoundsData oBoundsData : newBounds.values()) {
			final IUmlDiagramElement oDiagramElement = oBoundsData.getDiagramElement();
			if (oDiagramElement instanceof IUmlNodePresentationElement) {
				final IUmlNodePresentationElement oNodePresentationElement = (IUmlNodePresentationElement) oDiagramElement;
				calcNewEdgePoints(oNodePresentationElement);
			}
		}
		final EdgePointsSetter oEdgePointsSetter = new EdgePointsSetter(diagram, newEdgePoints);
		oEdgePointsSetter.run();
	}

	private void calcNewEdgePoints(IUmlNodePresentationElement p_oNodePresentationElement) {

		final Iterator oIncomingEdgePresentationElements = p_oNodePresentationElement.getIncomingEdgePresentationElements();
		while (oIncomingEdgePresentationElements.hasNext()) {
			final IUmlEdgePresentationElement oEdgePresentationElement = (IUmlEdgePresentationElement) oIncomingEdgePresentationElements.next();
			calcNewEdgePoints(oEdgePresentationElement);
		}

		final Iterator oOutgoingEdgePresentationElements = p_oNodePresentationElement.getOutgoingEdgePresentationElements();
		while (oOutgoingEdgePresentationElements.hasNext()) {
			final IUmlEdgePresentationElement oEdgePresentationElement = (IUmlEdgePresentationElement) oOutgoingEdgePresentationElements.next();
			calcNewEdgePoints(oEdgePresentationElement);
		}
	}

	/**
	 * The route is derived from the source and target elements only; the edge's current points are
	 * not passed in.
	 */
	private void calcNewEdgePoints(IUmlEdgePresentationElement p_oEdgePresentationElement) {
		final Point[] points = LayoutUtilities.calcEdgePoints(p_oEdgePresentationElement.getSourcePresentationElement(), p_oEdgePresentationElement.getTargetPresentationElement());
		newEdgePoints.add(new SetEdgePointsData(p_oEdgePresentationElement, points));
	}

	private void setAllElements() {
		for (SetBoundsData oWantedBound : wantedBounds) {
			allElements.add(oWantedBound.getDiagramElement());
		}
	}

	/**
	 * Nodes go through the lane-aware overload, and graphic elements take the whole rectangle.
	 * Movable labels take only the location, so the width and height in their entry are ignored.
	 */
	private void setBounds() throws UmlScriptingException {
		for (SetBoundsData oBoundsData : newBounds.values()) {
			final IUmlDiagramElement oDiagramElement = oBoundsData.getDiagramElement();
			final Rectangle oRect = oBoundsData.getNewBounds();
			if (oDiagramElement instanceof IUmlNodePresentationElement) {
				final IUmlNodePresentationElement oNodePresentationElement = (IUmlNodePresentationElement) oDiagramElement;
				setBounds(oNodePresentationElement, oRect);
			} else if (oDiagramElement instanceof IUmlGraphicElement) {
				final IUmlGraphicElement oGraphicElement = (IUmlGraphicElement) oDiagramElement;
				oGraphicElement.setBounds(oRect);
			} else if (oDiagramElement instanceof IUmlMoveableLabel) {
				final IUmlMoveableLabel oLabel = (IUmlMoveableLabel) oDiagramElement;
				oLabel.setUserDefinedLocation(oRect.getLocation());
			}
		}
	}

	/**
	 * Only top-level elements are checked, and only when lane updates are enabled. If the covering
	 * lane differs from the current parent lane, removal from the old lane is reported before the
	 * bounds change and addition to the new lane after it. A null lane on either side skips that
	 * side's notification.
	 */
	private void setBounds(IUmlNodePresentationElement p_oElement, Rectangle p_oRect) throws UmlScriptingException {
		IUmlLanePresentationElement oOldLane = null;
		IUmlLanePresentationElement oNewLane = null;

		if (bUpdateLaneAssignments && EmbeddingUtilities.isTopLevelElement(p_oElement)) {
			oOldLane = LaneUtilities.getParentLane(p_oElement);
			oNewLane = LaneUtilities.getCoveringLane(umlDiagram, p_oRect);
		}

		if (oOldLane != null && oOldLane != oNewLane) {
			final UmlLaneImpl oLane = new UmlLaneImpl(oOldLane, diagram);
			final UmlNodePresentationImpl oPresentation = new UmlNodePresentationImpl(p_oElement, diagram);
			laneHandler.elementRemoving(oLane, oPresentation);
		}

		// Any change of width or height switches off the object-size optimisation, where the
		// element supports it. A pure move leaves that option untouched.
		final Rectangle oOldRect = p_oElement.getBounds();
		if ((oOldRect.width != p_oRect.width || oOldRect.height != p_oRect.height) && p_oElement.isDisplayOptionSupported(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE)) {
			p_oElement.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE, false);
		}

		p_oElement.setBounds(p_oRect);

		if (oNewLane != null && oOldLane != oNewLane) {
			final UmlLaneImpl oLane = new UmlLaneImpl(oNewLane, diagram);
			final UmlNodePresentationImpl oPresentation = new UmlNodePresentationImpl(p_oElement, diagram);
			laneHandler.elementAdded(oLane, oPresentation);
		}
	}

	private void calcNewBounds() {
		for (SetBoundsData oWantedBound : wantedBounds) {
			calcNewBoundsOfTopLevelElement(oWantedBound);
		}
	}

	/**
	 * An element is skipped when it has no symbol, is not a movable type, or has a requested
	 * ancestor, since that ancestor's move reaches it through resizeEmbeddedElements. It is also
	 * skipped when fitInAllowedArea returns null because the parent forbids moving embedded
	 * elements.
	 */
	private void calcNewBoundsOfTopLevelElement(SetBoundsData p_oBoundsData) {
		final IUmlDiagramElement oDiagramElement = p_oBoundsData.getDiagramElement();
		final Rectangle oProposedRect = p_oBoundsData.getNewBounds();

		final UmlSymbol oSymbol = metainfo.getSymbol(oDiagramElement);
		if (oSymbol == null) {
			return;
		}

		if (!isMoveable(oDiagramElement)) {
			return;
		}

		if (isMovedByParent(oDiagramElement)) {
			return;
		}

		// The current rectangle is copied so later steps work on a separate Rectangle.
		final Rectangle oCurrentRect = new Rectangle(oDiagramElement.getBoundingRect());

		final Rectangle oFittedRect = fitInAllowedArea(oDiagramElement, oSymbol, oCurrentRect, oProposedRect);
		if (oFittedRect == null) {
			return;
		}

		final Rectangle oNewRect = calcNewBounds(oDiagramElement, oSymbol, oCurrentRect, oFittedRect);

		newBounds.put(oDiagramElement, new SetBoundsData(oDiagramElement, oNewRect));

		resizeEmbeddedElements(oDiagramElement, oSymbol, oNewRect);
	}

	/**
	 * Recurses depth-first through the embedding tree, so every nested element gets an entry in
	 * newBounds based on its parent's new rectangle.
	 */
	private void resizeEmbeddedElements(IUmlDiagramElement p_oElement, UmlSymbol p_oSymbol, Rectangle p_oNewRect) {
		if (!(p_oElement instanceof IEmbeddedDiagramElementsAccess)) {
			return;
		}

		final IEmbeddedDiagramElementsAccess oParentElement = (IEmbeddedDiagramElementsAccess) p_oElement;

		final Iterator oEmbeddedElements = oParentElement.getEmbeddedDiagramElements();
		while (oEmbeddedElements.hasNext()) {
			final IUmlDiagramElement oEmbeddedElement = (IUmlDiagramElement) oEmbeddedElements.next();
			calcBoundsOfEmbeddedElement(p_oElement, oEmbeddedElement, p_oSymbol, p_oNewRect);
		}
	}

	private void calcBoundsOfEmbeddedElement(IUmlDiagramElement p_oParentElement, IUmlDiagramElement p_oEmbeddedElement, UmlSymbol p_oSymbol, Rectangle p_oNewParentRect) {

		final UmlSymbol oEmbeddedSymbol = metainfo.getSymbol(p_oEmbeddedElement);
		if (oEmbeddedSymbol == null) {
			return;
		}

		if (!isMoveable(p_oEmbeddedElement)) {
			return;
		}

		// A label whose location was never user-defined gets no entry here, so setBounds does not
		// set a location for it.
		if (p_oEmbeddedElement instanceof IUmlMoveableLabel) {
			IUmlMoveableLabel oLabel = (IUmlMoveableLabel) p_oEmbeddedElement;
			if (!oLabel.isLocationUserDefined()) {
				return;
			}
		}

		final Rectangle oElementRect = p_oEmbeddedElement.getBoundingRect();

		// The embedded element's current rectangle is first moved into the area the parent symbol
		// allows within the new parent rectangle. The parent symbol then adapts that result
		// according to the embedded element's resize behaviour.
		final Rectangle oAdaptedRect = p_oSymbol.adaptBoundsOfEmbeddedElement(p_oNewParentRect, oElementRect, LayoutUtilities
				.moveRectInRect(oElementRect, p_oSymbol.getAllowedAreaForEmbeddedElements(p_oParentElement, p_oNewParentRect, p_oEmbeddedElement)), oEmbeddedSymbol.getResizeBehavior(p_oEmbeddedElement));

		final Rectangle oNewRect = calcNewBounds(p_oEmbeddedElement, oEmbeddedSymbol, oElementRect, oAdaptedRect);

		newBounds.put(p_oEmbeddedElement, new SetBoundsData(p_oEmbeddedElement, oNewRect));

		resizeEmbeddedElements(p_oEmbeddedElement, oEmbeddedSymbol, oNewRect);
	}

	/**
	 * When the element has a parent that has a symbol, that parent alone decides the rectangle,
	 * and null means the move is refused. With no parent, or a parent without a symbol, a symbol
	 * that fits in lane cells is moved into the covering lane, or into the diagram's area outside
	 * lanes when no lane covers it. Otherwise the proposal is returned unchanged.
	 */
	private Rectangle fitInAllowedArea(IUmlDiagramElement p_oElement, UmlSymbol p_oSymbol, Rectangle p_oCurrentRect, Rectangle p_oProposedRect) {
		final IUmlDiagramElement oParent = EmbeddingUtilities.getParent(p_oElement, true);
		if (oParent != null) {
			final UmlSymbol oParentSymbol = metainfo.getSymbol(oParent);

			if (oParentSymbol != null) {
				if (!oParentSymbol.areEmbeddedElementsMoveable()) {
					return null;
				}

				final int iResizeBehavior = p_oSymbol.getResizeBehavior(p_oElement);
				return oParentSymbol.adaptBoundsOfEmbeddedElement(oParent.getBoundingRect(), p_oCurrentRect, p_oProposedRect, iResizeBehavior);
			}
		}
		if (p_oSymbol.fitInLaneCell()) {
			final IUmlLanePresentationElement oLane = LaneUtilities.getCoveringLane(umlDiagram, p_oProposedRect);
			final Rectangle oAllowedRect = oLane != null ? LaneUtilities.getLaneRect(oLane) : LaneUtilities.getNoneLaneAreaRect(umlDiagram);
			return LayoutUtilities.moveRectInRect(p_oProposedRect, oAllowedRect);
		}
		return p_oProposedRect;
	}

	/**
	 * The location always comes from the proposed rectangle, and the resize behaviour only decides
	 * which size components are taken from the proposal and which are kept.
	 */
	private Rectangle calcNewBounds(IUmlDiagramElement p_oElement, UmlSymbol p_oSymbol, Rectangle p_oCurrentRect, Rectangle p_oProposedRect) {
		Rectangle oNewRect = null;

		final int resizeBehavior = p_oSymbol.getResizeBehavior(p_oElement);
		switch (resizeBehavior) {
		case 1:
			// width may change, height is kept
			oNewRect = new Rectangle(p_oProposedRect.x, p_oProposedRect.y, p_oProposedRect.width, p_oCurrentRect.height);
			break;

		case 2:
			// height may change, width is kept
			oNewRect = new Rectangle(p_oProposedRect.x, p_oProposedRect.y, p_oCurrentRect.width, p_oProposedRect.height);
			break;

		case 3:
			// width and height may change
			oNewRect = new Rectangle(p_oProposedRect);
			break;

		case 4:
			// width may change, height follows keeping the aspect ratio
			int iNewHeight = p_oCurrentRect.height;
			if (p_oCurrentRect.width > 0) {
				iNewHeight = p_oProposedRect.width * p_oCurrentRect.height / p_oCurrentRect.width;
			}
			oNewRect = new Rectangle(p_oProposedRect.x, p_oProposedRect.y, p_oProposedRect.width, iNewHeight);
			break;

		default:
			// size is kept, only the location changes
			oNewRect = new Rectangle(p_oProposedRect.x, p_oProposedRect.y, p_oCurrentRect.width, p_oCurrentRect.height);
			break;
		}

		return oNewRect;
	}

	/**
	 * Only these three kinds ever get entries in newBounds, which matches the three branches in
	 * setBounds.
	 */
	private boolean isMoveable(IUmlDiagramElement p_oDiagramElement) {
		if (p_oDiagramElement instanceof IUmlNodePresentationElement || p_oDiagramElement instanceof IUmlGraphicElement || p_oDiagramElement instanceof IUmlMoveableLabel) {
			return true;
		}
		return false;
	}

	/**
	 * Climbs the embedding ancestors one at a time and returns true at the first one that is
	 * itself in the request. It returns false once getParent yields null.
	 */
	private boolean isMovedByParent(IUmlDiagramElement p_oElement) {
		IUmlDiagramElement oParent = p_oElement;

		while (true) {
			oParent = EmbeddingUtilities.getParent(oParent, true);
			if (oParent == null) {
				return false;
			}

			if (allElements.contains(oParent)) {
				return true;
			}
		}
	}
}
