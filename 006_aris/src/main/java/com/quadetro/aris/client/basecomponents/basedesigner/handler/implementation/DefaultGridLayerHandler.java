/*
 * Keeps the designer's grid settings and uses them to snap coordinates and rectangles to the grid
 * and to paint it. Sizes are stored internally at ten times the external value. Snapping applies
 * only while the handler is active; otherwise a position is just converted to int. Rectangles are
 * snapped by their center, so their size stays the same. Placing inside an area first works out
 * the range the center may take and then snaps within it. Painting uses the pane's logical units,
 * with dashed strokes whose gaps reach the next grid step, so lines appear as rows of grid points.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Point2D;

public class DefaultGridLayerHandler implements IGridLayerHandler {

	/**
	 * Smallest on-screen spacing in pixels between painted grid points; grids that would be denser
	 * on screen are thinned out by draw.
	 */
	private static final int RASTERPOINT_MINDISTANCE = 32;
	public DefaultGridLayerHandler(DesignerPane designerPane, int index) {
		ADebug
				.Assert(designerPane != null,
						"Parameter \"designerPane\" darf nicht null sein!");

		m_designerPane = designerPane;
		m_index = index;
		m_isActive = false;
		// The default size is converted to internal units, so an external size of 5 would be
		// stored as 50.
		m_size = toInternalSize(DefaultValues.GRIDSIZE);
	}

	public DefaultGridLayerHandler(DesignerPane designerPane) {
		this(designerPane, LayerAdministrationHelper
				.getGridLayerIndex(designerPane));
	}

	public void dispose() {
		// After this, getDesignerPane returns null.
		m_designerPane = null;
	}

	public final String getName() {
		return DefaultValues.GRID_LAYER;
	}

	public int getIndex() {
		return m_index;
	}

	public void setIndex(int index) {
		m_index = index;
	}

	public boolean isActive() {
		return m_isActive;
	}

	public void setActive(boolean active) {
		m_isActive = active;
	}

	public int getSize() {
		return m_size;
	}

	public void setSize(int size) {
		m_size = size;
	}

	public int toInternalSize(int externalSize) {
		return externalSize * getConversionFactor();
	}

	/**
	 * Integer division truncates, so an internal size of 57 gives an external size of 5.
	 */
	public int toExternalSize(int internalSize) {
		return internalSize / getConversionFactor();
	}

	public int getMinSize() {
		return DefaultValues.MIN_GRIDSIZE;
	}

	public int getMaxSize() {
		return DefaultValues.MAX_GRIDSIZE;
	}

	/**
	 * When inactive, the position is only converted with MathHelper.doubleToInt and not snapped.
	 */
	public int snapToGrid(double position) {
		if (isActive()) {
			return snapToGrid(position, getSize());
		}

		return MathHelper.doubleToInt(position);
	}

	/**
	 * The presentation and meta info are not consulted, so all three single-value overloads follow
	 * the same rule.
	 */
	public int snapToGrid(Presentation presentation, double position) {
		return snapToGrid(position);
	}

	public int snapToGrid(IPresentationMetaInfo presentationMetaInfo, double position) {
		return snapToGrid(position);
	}
	
	/**
	 * Snaps the center and keeps the size: with grid 10, x 13 and width 20 give center 23, which
	 * snaps to 20, so x becomes 10.
	 */
	public Rectangle snapToGrid(Presentation presentation, Rectangle boundingRect) {
		int rasterPointX = boundingRect.x + boundingRect.width / 2;
		int rasterPointY = boundingRect.y + boundingRect.height / 2;

		Rectangle snappedBounds = new Rectangle(boundingRect);
		snappedBounds.x = snapToGrid(presentation, rasterPointX) - boundingRect.width / 2;
		snappedBounds.y = snapToGrid(presentation, rasterPointY) - boundingRect.height / 2;

		return snappedBounds;
	}

	/**
	 * Rounds to the nearest multiple by adding half a step and dropping the remainder: position 37
	 * with grid 10 gives 42, minus 2, so 40. A value exactly halfway rounds up.
	 */
	protected final int snapToGrid(double position, int gridSize) {
		int temp = MathHelper.doubleToInt(position) + gridSize / 2;
		return temp - temp % gridSize;
	}

	private int getConversionFactor() {
		return 10;
	}


	/**
	 * Paints only within the clip bounds, and restores the previous color and stroke before
	 * returning.
	 */
	public void draw(AGraphics g) {
		int gridSize = getSize();

		Color oldColor = g.getColor();
		Stroke oldStroke = g.getStroke();
		g.setColor(DRAW_COLOR);

		Rectangle r = g.getClipBounds();

		int maxX = (int) r.getMaxX();
		int maxY = (int) r.getMaxY();

		// Logical units covered by one screen pixel, used as both line width and dash length so
		// each grid point shows as one pixel.
		double unitSize = getDesignerPane().convertPixelsToLogUnitsX(1.);

		// A grid finer than one pixel is not painted; the stroke has not been changed yet, so only
		// the color needs resetting.
		if (gridSize < unitSize) {
			g.setColor(oldColor);
			return;
		}

		// A one-pixel dash followed by a gap up to the next grid step, so a vertical line shows
		// one dot per grid row.
		float[] dash1 = { 
			(float) unitSize, 
			(float) (gridSize - unitSize)
		};

		g.setStroke(new BasicStroke((float) unitSize, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash1, 0.0f));

		if ((RASTERPOINT_MINDISTANCE <= getDesignerPane().convertLogUnitsToPixelX(gridSize))) {

			// Starts one step before the snapped clip origin so cells partly visible at the top
			// and left edges still get their points; subtracting half a pixel centers each dot on
			// its grid coordinate.
			int minX = snapToGrid(r.x) - gridSize;
			int minY = snapToGrid(r.y) - gridSize;

			int startX = (int)(minX - unitSize / 2);
			int startY = (int)(minY - unitSize / 2);

			for (int x = startX; x < maxX; x += gridSize) {
				g.drawLine(x, startY, x, maxY);
			}

		} else {
			// The grid is too dense on screen, so vertical dotted lines are drawn only every grid
			// units, which is 32 pixels converted to logical units and snapped.
			int grid = snapToGrid(getDesignerPane().convertPixelsToLogUnitsX(RASTERPOINT_MINDISTANCE));
			
			int minX = (r.x / grid) * grid - grid;
			int minY = (r.y / grid) * grid - grid;

			int startX = (int)(minX - unitSize / 2);
			int startY = (int)(minY - unitSize / 2);

			for (int x = startX; x < maxX; x += grid) {
				g.drawLine(x, startY, x, maxY);
			}

			float[] dash2 = { 
				(float) unitSize, 
				(float) (grid - unitSize)
			};

			g.setStroke(new BasicStroke((float) unitSize, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash2, 0.0f));
			// Along each coarse row, horizontal dotted lines that start at successive fine steps
			// fill in the points between: grid 40 and size 10 give three extra lines, at offsets
			// 10, 20 and 30.
			int maxCount = grid / gridSize;
			for (int y = startY; y < maxY; y += grid) {
				for (int i = 1; i < maxCount; i++) {
					g.drawLine(startX + i * gridSize, y, maxX, y);
				}
			}
		}

		g.setStroke(oldStroke);
		g.setColor(oldColor);
	}

	/**
	 * The grid is not rendered in the overview, in printed pages or in metafile export.
	 */
	public void drawOverview(AGraphics g) {
	}

	public void printPage(AGraphics g, int page, Rectangle pageImageable) {
	}

	public void exportMetafile(AGraphics g) {
	}


	protected final DesignerPane getDesignerPane() {
		return m_designerPane;
	}

	private static final Color DRAW_COLOR = new Color(0, 0, 92);

	private DesignerPane m_designerPane;

	private int m_index;

	private boolean m_isActive;

	private int m_size;

	public Rectangle snapPresentationToGridInRectangle(DesignerPane designerPane, Rectangle designerArea, Rectangle bounds, NodePresentation node) {
		
		// Range the center of bounds may take while the whole rectangle stays in designerArea: the
		// area shrunk by half the width and half the height on each side.
		Rectangle boundingRect = new Rectangle( designerArea.x + bounds.width / 2,
			designerArea.y + bounds.height / 2,
			designerArea.width - bounds.width,
			designerArea.height - bounds.height);
	
		// The rectangle is too large for the area, so it is aligned and then pushed into the area
		// instead.
		if (boundingRect.isEmpty()) {
			return snapToGrid( node,  bounds, designerArea, designerPane);
		}

		int gridSize = getSize();
		boolean snapX = MathHelper.isRepeatingInIntervall(gridSize, boundingRect.x, boundingRect.x + boundingRect.width);
		boolean snapY = MathHelper.isRepeatingInIntervall(gridSize, boundingRect.y, boundingRect.y + boundingRect.height);

		if( snapX && snapY) {

			
			Point2D centerPoint = GeometryHelper.getCenterPoint2D(bounds);

			Point wantedPoint = new Point( 
					MathHelper.doubleToInt(centerPoint.getX()), 
					MathHelper.doubleToInt(centerPoint.getY()));


			// wantedPoint is snapped in place; the result may fall outside the center range and is
			// then moved back by whole grid steps.
			GridLayerHelper.snapToGrid(designerPane, node, wantedPoint);


			int x = adjustSnapPoint( boundingRect.x, boundingRect.width, wantedPoint.x, gridSize);
			int y = adjustSnapPoint( boundingRect.y, boundingRect.height, wantedPoint.y, gridSize);


			// Converts the snapped center back to the top-left corner.
			x = x - bounds.width / 2;
			y = y - bounds.height / 2;

			return new Rectangle( x, y, bounds.width, bounds.height);
		}

		return snapToGrid( node,  bounds,  designerArea, designerPane);
	}

	/**
	 * Returns a width whose midpoint from x lands on the grid: x 0 and width 37 give midpoint 18,
	 * which snaps to 20 with grid 10, so the width becomes 40.
	 */
	public int alignDimensionToGrid(int x, int width, NodePresentation nodePresentation, boolean canGreater) {
		int mid = x + width / 2;
		int newMid = this.snapToGrid(mid); 
		return (newMid - x) * 2;
	}

	public int getGridWidthY(NodePresentation nodePresentation) {
		return this.getSize();
	}

	public int getGridWidthX(NodePresentation nodePresentation) {
		return this.getSize();
	}

	public static Rectangle snapToGrid(NodePresentation node, Rectangle updatedBounds, Rectangle referenceRect, DesignerPane designerPane) {

		// updatedBounds is changed in place, aligned first and then moved into referenceRect, and
		// the same object is returned.
		GridLayerHelper.alignRectangleToGrid(designerPane, node,  updatedBounds);
		MoveResizeHelper.moveRectangleInRectangle(node, updatedBounds, referenceRect, null);
		return updatedBounds;
	}

	// Shifts the snapped coordinate by whole grid steps back into the range [x, x + width].
	private static int adjustSnapPoint(int x, int width, int originalX, int gridSize) {
		// Example: range 100 to 130, snapped value 150, grid 20; one step down gives 130, which is
		// inside, so 130 is returned.
		int newX = originalX;
		int rx = x + width;
		if( rx < newX) {
			while( rx < newX) {
				newX -= gridSize;
			}
		}
		else {
			while( newX < x) {
				newX += gridSize;
			}
		}
		return newX;
	}
}
