/*
 * Ties node placement to lane cells. It answers whether a node may go into a cell, finds the cell
 * under a point, and adjusts a node's bounding rectangle to fit a cell.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;

import java.awt.Point;
import java.awt.Rectangle;

public interface ILaneCellController extends IDesignerLaneController {

	/**
	 * This overload takes node metadata, so it can check placement before any presentation exists.
	 */
	public boolean canPlaceInLaneCell(ILaneCell cell, INodeMetaInfo presentationType, DesignerMouseEvent event);
	/**
	 * This overload checks an existing NodePresentation, for example one being moved.
	 */
	public boolean canPlaceInLaneCell(ILaneCell cell, NodePresentation presentation, DesignerMouseEvent event);
	/**
	 * Returns a rectangle adjusted to the cell rather than changing the argument in place, and
	 * dndMode marks a drag-and-drop placement.
	 */
	public Rectangle adaptBoundingRectToLaneCell(ILaneCell cell, NodePresentation presentation, Rectangle boundingRect, boolean dndMode);

	public ILaneCell getLaneCellAt(Point position);
	/**
	 * Takes both a presentation and its metadata type along with place-and-connect toolbar info,
	 * so one check covers placing from the toolbar and connecting.
	 */
	public boolean canPlacePresentationAt(ILaneCell laneCell, Presentation presentation, INodeMetaInfo presentationType, Point position, ToolBarItemPlaceAndConnectInfo placeInfo);

}
// ILaneCellController
