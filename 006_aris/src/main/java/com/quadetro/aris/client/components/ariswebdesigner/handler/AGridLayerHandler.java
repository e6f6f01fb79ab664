/*
 * Ties the designer's grid layer to an AModel, which stores the grid size and on/off state, and
 * draws the model's special grid when that mode is set. Edges snap to the model's connection grid,
 * and BPMN pools and lanes get all four borders aligned to the grid. A node whose lane defines a
 * position attribute is snapped to that lane's separator coordinates instead of the regular grid.
 * Each of those attribute-based branches goes through isAttributeBasedModellingActive, which
 * returns the relevant lane or null. It returns null whenever the grid is inactive, so the
 * lane-based behaviour also depends on isActive().
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class AGridLayerHandler extends DefaultGridLayerHandler
{
	/**
	 * Holds all grid state: every getter and setter below reads or writes this model, so the
	 * handler keeps no grid settings of its own.
	 */
	private final AModel m_model;

	public AGridLayerHandler(final DesignerPane designerPane, final Layer layer, final AModel model)
	{
		super(designerPane, layer.getIndex());
		m_model = model;
	}

	@Override
	public int getMaxSize()
	{
		// getMinSize and getMaxSize return fixed limits, while setSize stores whatever it receives
		// without checking them.
		return 100;
	}

	@Override
	public int getMinSize()
	{
		return 2;
	}

	@Override
	public int getSize()
	{
		return getModel().getGridSize();
	}

	@Override
	public boolean isActive()
	{
		return getModel().getUseGrid();
	}

	@Override
	public void setActive(final boolean active)
	{
		getModel().setUseGrid(active);
	}

	@Override
	public void setSize(final int size)
	{
		// Narrowed to short, so a size outside the short range would wrap, but values between 2
		// and 100 fit unchanged.
		getModel().setGridSize((short)size);
	}

	private AModel getModel()
	{
		return m_model;
	}


	@Override
	public void draw(final AGraphics g)
	{
		// In special grid mode the base grid is not drawn at all, and the model's own grid is
		// drawn over the pane's logical visible rectangle.
		if (getModel().getSpecialGridMode())
		{
			final Rectangle visRect = getDesignerPane().getLogVisibleRect();
			AModelDrawer.drawSpecialGrid(g, getModel(), 0.0, visRect, false);
		}
		else
		{
			super.draw(g);
		}
	}


	@Override
	public int snapToGrid(final Presentation p, final double pos)
	{
		// Uses the connection grid of the model that owns the edge's occurrence, not necessarily
		// m_model. Nodes and an inactive grid fall back to the base snapping.
		if (isActive() && p instanceof EdgePresentation)
		{
			return snapToGrid(pos,
					APresentationFactory.presentationToOcc((EdgePresentation)p).getModel().getActiveCxnGrid());
		}
		return super.snapToGrid(p, pos);
	}

	@Override
	public int snapToGrid(final IPresentationMetaInfo presentationInfo, final double pos)
	{
		// Meta info has no occurrence yet, so the handler's own model supplies the connection grid
		// for an edge about to be created.
		if (isActive() && presentationInfo instanceof IEdgeMetaInfo)
		{
			return snapToGrid(pos, getModel().getActiveCxnGrid());
		}
		return super.snapToGrid(presentationInfo, pos);
	}

	@Override
	public Rectangle snapPresentationToGridInRectangle(final DesignerPane pane, final Rectangle rectangle,
			final Rectangle boundingRectangle, final NodePresentation occPresentation)
	{
		// Only the horizontal (column) lane is tested here. When it controls the node,
		// MoveResizeHelper places a copy of boundingRectangle inside rectangle instead of grid
		// snapping, which leaves the caller's boundingRectangle untouched.
		if (isAttributeBasedModellingActive(occPresentation, true) != null)
		{
			final Rectangle localRect = new Rectangle(boundingRectangle);
			MoveResizeHelper.moveRectangleInRectangle(occPresentation, localRect, rectangle, pane);
			return localRect;
		}
		return super.snapPresentationToGridInRectangle(pane, rectangle, boundingRectangle, occPresentation);
	}

	@Override
	public int alignDimensionToGrid(final int startPos, final int dimension, final NodePresentation occPresentation,
			final boolean getWidth)
	{
		// The lane is looked up for the axis given by getWidth. If a lane exists but does not
		// control the symbol's dimension, the code skips the BPMN branch and goes straight to the
		// base alignment.
		final IDesignerLane attributeBasedLane = isAttributeBasedModellingActive(occPresentation, getWidth);
		if (attributeBasedLane != null)
		{
			final AObjOcc objOcc = (AObjOcc)APresentationFactory.presentationToOcc(occPresentation, true);
			if (AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(attributeBasedLane.getAttributeBasedModelingAccess(), objOcc.getSymbolNum()))
			{
				// The far edge moves to the nearest separator, and the size becomes its distance
				// from startPos. For example, startPos 100 and dimension 70 with the nearest
				// separator to 170 at 200 returns 100.
				final int nearestSeparator = AAttributeBasedModelingHelper.getNearestSeparatorCoordinate(attributeBasedLane, getOcc(occPresentation), startPos + dimension);
				return nearestSeparator - startPos;
			}
		}
		else if (alignBordersToGrid(occPresentation))
		{
			// For pools and lanes, the grid-snapped far edge minus startPos gives the new size, so
			// the far border lands on the grid.
			return snapToGrid(startPos + dimension) - startPos;
		}
		return super.alignDimensionToGrid(startPos, dimension, occPresentation, getWidth);
	}

	private boolean alignBordersToGrid(final NodePresentation presentation)
	{
		// Only an AObjOcc in a BPMN model qualifies, and the BPMN test is made on m_model, not on
		// the occurrence's model.
		final Object occ = APresentationFactory.presentationToOcc(presentation, true);
		if (occ instanceof AObjOcc && ABPMNHelper.isBPMNModel(m_model))
		{
			final AObjOcc objOcc = (AObjOcc)occ;
			final boolean isPoolOrLane = ABPMNHelper.isBPMNPoolOrLane(objOcc);
			return isPoolOrLane;
		}
		return false;
	}

	@Override
	public int getGridWidthY(final NodePresentation occPresentation)
	{
		// The boolean passed to getGridWidth and isAttributeBasedModellingActive selects the axis:
		// false for Y here and true for X below.
		if (isAttributeBasedModellingActive(occPresentation, false) != null)
		{
			return AAttributeBasedModelingHelper.getGridWidth(getOcc(occPresentation), false);
		}
		return super.getGridWidthY(occPresentation);
	}

	@Override
	public int getGridWidthX(final NodePresentation occPresentation)
	{
		if (isAttributeBasedModellingActive(occPresentation, true) != null)
		{
			return AAttributeBasedModelingHelper.getGridWidth(getOcc(occPresentation), true);
		}
		return super.getGridWidthX(occPresentation);
	}



	@Override
	public Rectangle snapToGrid(final Presentation presentation, final Rectangle bounds)
	{
		Rectangle rect;
		// Width and height come from the original right and bottom edges minus the snapped origin,
		// so moving x or y onto the grid does not shift the far borders with it.
		if (presentation instanceof NodePresentation && alignBordersToGrid((NodePresentation)presentation))
		{
			rect = new Rectangle(bounds);
			rect.x = snapToGrid(presentation, bounds.x);
			rect.y = snapToGrid(presentation, bounds.y);
			rect.width = alignDimensionToGrid(rect.x, (int)(bounds.getMaxX() - rect.x), (NodePresentation)presentation,
					true);
			rect.height = alignDimensionToGrid(rect.y, (int)(bounds.getMaxY() - rect.y), (NodePresentation)presentation,
					false);
		}
		else
		{
			rect = super.snapToGrid(presentation, bounds);
		}
		// Horizontal attribute pass: it restores the original x and width, discarding any grid
		// snapping on this axis, then places the node by the column lane's separators.
		if (isAttributeBasedModellingActive(presentation, true) != null)
		{
			final IDesignerObjOcc occ = getOcc(presentation);
			rect.x = bounds.x;
			rect.width = bounds.width;
			final IDesignerLane columnLane = AAttributeBasedModelingHelper.getLaneCell(occ).getDesignerVerticalLane();
			final int symbolNum = occ.getSymbolNum();
			final IAttributeBasedModellingAccess access = columnLane.getAttributeBasedModelingAccess();
			// Centred symbols are placed in one of two ways. If only the position is
			// attribute-controlled, x comes from the helper's centre. Otherwise the unchanged
			// width is centred on the separator nearest the original centre; a separator at 300
			// with width 80 gives x 260.
			if (AAttributeBasedModelingHelper.isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(),
					access, symbolNum))
			{
				final int nearestSeparator = AAttributeBasedModelingHelper.getNearestSeparatorCoordinate(columnLane,
						occ, (int)bounds.getCenterX());
				final boolean isPosControlled = AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(
						access, symbolNum);
				final boolean isSizeControlled = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(
						access, symbolNum);
				if (isPosControlled && !isSizeControlled)
				{
					rect.x = (int)AAttributeBasedModelingHelper.getCenterOfNearestSeparatorCoordinate(access, occ,
							bounds);
				}
				else
				{
					rect.x = nearestSeparator - rect.width / 2;
				}
			}
			else
			{
				// Non-centred symbols snap whichever edge lies closer to its nearest separator,
				// and a tie favours the left edge. With separators every 100, x 130 and width 50,
				// the distances are 30 and 20, so the right edge wins and x becomes 200 - 50 =
				// 150.
				final int firstEdgeX = AAttributeBasedModelingHelper.getNearestSeparatorCoordinate(columnLane, occ, rect.x);
				final int secondEdgeX = AAttributeBasedModelingHelper.getNearestSeparatorCoordinate(columnLane, occ, (int)rect.getMaxX());
				if (Math.abs(firstEdgeX - rect.x) <= Math.abs(secondEdgeX - rect.getMaxX()))
				{
					rect.x = firstEdgeX;
				}
				else
				{
					rect.x = secondEdgeX - rect.width;
				}
			}
		}
		// The vertical pass mirrors the horizontal one with the row lane and runs independently,
		// so a node can be lane-controlled on one axis only.
		if (isAttributeBasedModellingActive(presentation, false) != null)
		{
			final IDesignerObjOcc occ = getOcc(presentation);
			rect.y = bounds.y;
			rect.height = bounds.height;
			final IDesignerLane rowLane = AAttributeBasedModelingHelper.getLaneCell(occ).getDesignerHorizontalLane();
			final IAttributeBasedModellingAccess access = rowLane.getAttributeBasedModelingAccess();
			final int symbolNum = occ.getSymbolNum();
			if (AAttributeBasedModelingHelper.isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(),
					access, symbolNum))
			{
				final int nearestSeparator = AAttributeBasedModelingHelper.getNearestSeparatorCoordinate(rowLane, occ,
						(int)bounds.getCenterY());
				final boolean isPosControlled = AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(
						access, symbolNum);
				final boolean isSizeControlled = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(
						access, symbolNum);
				if (isPosControlled && !isSizeControlled)
				{
					rect.y = (int)AAttributeBasedModelingHelper.getCenterOfNearestSeparatorCoordinate(access, occ,
							bounds);
				}
				else
				{
					rect.y = nearestSeparator - rect.height / 2;
				}
			}
			else
			{
				final int firstEdgeY = AAttributeBasedModelingHelper.getNearestSeparatorCoordinate(rowLane, occ, rect.y);
				final int secondEdgeY = AAttributeBasedModelingHelper.getNearestSeparatorCoordinate(rowLane, occ, (int)rect.getMaxY());
				if (Math.abs(firstEdgeY - rect.y) <= Math.abs(secondEdgeY - rect.getMaxY()))
				{
					rect.y = firstEdgeY;
				}
				else
				{
					rect.y = secondEdgeY - rect.height;
				}
			}
		}
		return rect;
	}

	private IDesignerObjOcc getOcc(final Presentation occPresentation)
	{
		// Callers reach this only after isAttributeBasedModellingActive has found an AObjOcc for
		// the same presentation.
		return (IDesignerObjOcc)APresentationFactory.presentationToOcc(occPresentation);
	}

	/**
	 * Despite the boolean-sounding name, this returns the lane for the given axis, and callers use
	 * it both as a flag and as the lane. It returns null unless the grid is active, the
	 * presentation is a node with an AObjOcc, that axis has a relevant lane, and the lane defines
	 * a position attribute for the occurrence.
	 */
	private IDesignerLane isAttributeBasedModellingActive(final Presentation presentation, final boolean isHorizontal)
	{
		if (isActive() && presentation instanceof NodePresentation)
		{
			final Object occ = APresentationFactory.presentationToOcc(presentation, true);
			if (occ instanceof AObjOcc)
			{
				final IDesignerLane lane = AAttributeBasedModelingHelper.getRelevanteAttributeLane((AObjOcc)occ, isHorizontal);
				if (lane == null)
					return null;
				if (AAttributeBasedModelingHelper.isPositionAttributeDefined((AObjOcc)occ, lane, false))
					return lane;
			}
		}
		return null;
	}
}
