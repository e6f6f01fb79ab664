/*
 * Decides whether a node can go into a lane cell and computes its bounds there. Placement checks
 * only require non-null arguments. adaptBoundingRectToLaneCell first rejects a presentation that
 * MoveResizeHelper will not let move or resize. It then fits the rectangle into the cell's usable
 * area, which is inset one pixel on each side, snapping to the grid when allowed. It returns null
 * if the result is smaller than the node handler's minimum size.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsLaneOperationMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneCellHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class DefaultLaneCellHandler implements ILaneCellHandler {

	public DefaultLaneCellHandler(DesignerDocument designerDocument)
	{
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

		m_designerDocument = designerDocument;
	}

	public boolean canPlaceInLaneCell(ILaneCell laneCell, INodeMetaInfo nodeMetaInfo, DesignerMouseEvent creationEvent)
	{
		return laneCell != null && nodeMetaInfo != null;
	}

	public boolean canPlaceInLaneCell(ILaneCell laneCell, NodePresentation nodePresentation, DesignerMouseEvent creationEvent)
	{
		return laneCell != null && nodePresentation != null;
	}

	public Rectangle adaptBoundingRectToLaneCell(ILaneCell targetLaneCell, NodePresentation presentation, Rectangle boundingRect, boolean allowResizeOnConflict)
	{
		// A null presentation, as when placing from meta info only, skips the move and resize
		// checks; null tells the caller the node cannot be placed.
		if( presentation != null &&
				( !MoveResizeHelper.canMove( presentation.getNodeHandler(), presentation.getBoundingRect(), boundingRect, new SetBoundsLaneOperationMoveCause( null))
				|| !MoveResizeHelper.canResize( presentation.getNodeHandler(), presentation.getBoundingRect().getSize(), boundingRect.getSize(), ResizeOperationCause.PLACE_IN_LANECELL)
				)
			)
		{
			return null;
		}
		Rectangle defaultBounds = computeBoundingRect(targetLaneCell, presentation, boundingRect, allowResizeOnConflict);


		// Without a presentation there is no node handler, so no minimum size is checked.
		if(presentation == null)
		{
			return defaultBounds;
		}
		else {
			Dimension minSize = presentation.getNodeHandler().getMinSize();

			// Both dimensions must reach the minimum; a rectangle squeezed below it in either
			// direction makes the placement fail with null.
			if(minSize.width <= defaultBounds.width && minSize.height <= defaultBounds.height)
				return defaultBounds;
			else
				return null;
		}
	}

	public boolean canPlaceAt(Presentation presentation, INodeMetaInfo nodeMetaInfo, Point point, ToolBarItemPlaceAndConnectInfo dropInfo)
	{
		return true;
	}

	private Rectangle computeBoundingRect(ILaneCell targetLaneCell, NodePresentation presentation, Rectangle boundingRect, boolean allowResizeOnConflict)
	{
		Rectangle result = new Rectangle(boundingRect);

		DesignerPane pane = getDesignerDocument().getDesignerPane();

		Rectangle laneCellFreeSpace = getUseableLaneSpaceForPresentation(targetLaneCell);

		// Grid snapping is used only when allowResizeOnConflict is true and the pane aligns to the
		// grid; otherwise the rectangle is simply moved into the free space.
		boolean snapToGrid = allowResizeOnConflict && GridLayerHelper.alignToGrid( pane); 
		if (snapToGrid) {
			IGridLayerHandler gridHandler = GridLayerHelper.getGridLayerHandler( pane, true);


			// Non-grouping presentations are snapped by the grid handler within the cell; grouping
			// or null presentations use the static align-then-move helper.
			if( presentation != null 
				&& !GroupingHelper.isGrouping( presentation)) {

				result = gridHandler.snapPresentationToGridInRectangle
					(pane, laneCellFreeSpace, result, presentation);
			}
			else 
			{
				
				result = DefaultGridLayerHandler.snapToGrid( 
						presentation, 
						result, 
						laneCellFreeSpace,
						getDesignerDocument().getDesignerPane());
			}

		}
		else
		{

			MoveResizeHelper.moveRectangleInRectangle( presentation, result, laneCellFreeSpace, null);
		}

		return result;
	}

	private Rectangle getUseableLaneSpaceForPresentation(ILaneCell targetLaneCell)
	{
		Rectangle bounds = LaneCellHelper.getLaneCellRectangle(targetLaneCell);
		// A null cell rectangle, or one with width or height of 2 or less, is returned without
		// shrinking, so the inset never makes a size zero or negative.
		if( bounds == null || bounds.width <= 2 || bounds.height <= 2) {
			return bounds;
		}
		// Insets by one pixel on each side: a cell at (0,0) sized 100 by 50 becomes (1,1) sized 98
		// by 48.
		bounds.translate(1,1);
		bounds.width -= 2;
		bounds.height -= 2;
		return bounds;
	}

	protected final DesignerDocument getDesignerDocument()
	{
		return m_designerDocument;
	}

	private final DesignerDocument m_designerDocument;
}
