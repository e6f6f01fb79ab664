/*
 * Answers lane cell questions for one designer document: whether a node or presentation may be
 * placed in a cell, how a bounding rectangle is fitted to a cell, and which cell lies under a
 * point. Null, deleted and cross-document inputs are filtered here. The actual decisions are
 * delegated to the document's lane cell handler. Cell lookup instead asks the document's lane
 * administration controller for the lane under each coordinate.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneCellController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneCellHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;

public class DefaultLaneCellController implements ILaneCellController {

	/**
	 * Every handler and lane controller is fetched from this document on each call, so nothing
	 * else is cached in this controller.
	 */
	private final DesignerDocument m_designerDocument;

	public DefaultLaneCellController(DesignerDocument designerDocument) {
		
		ADebug.Assert(designerDocument != null,
				"Parameter \"designerDocument\" darf nicht null sein!");
		
		m_designerDocument = designerDocument;
	}

	@Override
	public boolean canPlaceInLaneCell(ILaneCell laneCell, INodeMetaInfo nodeMetaInfo,
			DesignerMouseEvent event) {
		// The null checks run first because the && stops at the first false, so the handler is
		// never called with a missing cell or meta info.
		return nodeMetaInfo != null && laneCell != null && getLaneCellHandler()
				.canPlaceInLaneCell(laneCell, nodeMetaInfo, event);
	}

	@Override
	public boolean canPlaceInLaneCell(ILaneCell laneCell, NodePresentation presentation,
			DesignerMouseEvent event) {

		// A deleted cell or presentation is rejected before the handler is asked, so the handler
		// only ever sees live objects here.
		if (laneCell == null || presentation == null || LaneCellHelper.isLaneCellDeleted(laneCell)
				|| presentation.isDeleted()) {
			return false;
		}

		ILaneCellHandler handler = getLaneCellHandler();

		// A presentation with embedded content is placeable only if every embedded
		// NodePresentation is placeable in the same cell; one refusal ends the check with false.
		if (presentation.hasEmbeddedPresentations()) {
			for (Presentation pres : presentation.getEmbeddedPresentations(true)) {

				// Embedded presentations that are not nodes, such as non-node children, are
				// ignored and never block placement.
				if (!(pres instanceof NodePresentation)) {
					continue;
				}

				if (!handler.canPlaceInLaneCell(laneCell, (NodePresentation) pres, event)) {
					return false;
				}
			}
		}

		return handler.canPlaceInLaneCell(laneCell, presentation, event);
	}

	@Override
	public Rectangle adaptBoundingRectToLaneCell(ILaneCell laneCell,
			NodePresentation presentation, Rectangle boundingRect, boolean resizePresentation) {

		if (laneCell == null || boundingRect == null) {
			return null;
		}

		// A null presentation is allowed and goes straight to the handler; a given presentation
		// must be live and belong to the same document as the cell, otherwise null is returned.
		if (presentation != null) {
			if (LaneCellHelper.isLaneCellDeleted(laneCell) || presentation.isDeleted()
					|| presentation.getDesignerDocument() != LaneCellHelper
							.getDesignerDocument(laneCell)) {
				return null;
			}
		}

		return getLaneCellHandler().adaptBoundingRectToLaneCell(laneCell, presentation,
				boundingRect, resizePresentation);
	}

	@Override
	public ILaneCell getLaneCellAt(Point position) {

		if (position == null) {
			return null;
		}

		ILaneAdministrationController controller = getLaneAdministrationController();

		// The horizontal lane is looked up by the y coordinate and the vertical lane by x, because
		// horizontal lanes stack along the height and vertical lanes along the width.
		ILane horizontalLane = controller.getLaneAt(LaneOrientation.HORIZONTAL, position.y);
		ILane verticalLane = controller.getLaneAt(LaneOrientation.VERTICAL, position.x);

		// A cell is built if at least one lane was hit, so one of its two lanes may be null; only
		// a point outside all lanes yields null.
		if (horizontalLane == null && verticalLane == null) {
			return null;
		}

		return new DefaultLaneCell(horizontalLane, verticalLane);
	}

	@Override
	public boolean canPlacePresentationAt(ILaneCell laneCell, Presentation presentation,
			INodeMetaInfo toolBarMetaInfoToPlaceAt, Point position,
			ToolBarItemPlaceAndConnectInfo toolInfo) {
		return getLaneCellHandler().canPlaceAt(presentation, toolBarMetaInfoToPlaceAt, position,
				toolInfo);
	}

	private ILaneAdministrationController getLaneAdministrationController() {
		return m_designerDocument.getLaneAdministrationController();
	}

	private ILaneCellHandler getLaneCellHandler() {
		return m_designerDocument.getLaneCellHandler();
	}
}
