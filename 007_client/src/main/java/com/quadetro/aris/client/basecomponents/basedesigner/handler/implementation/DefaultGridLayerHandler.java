/*
 * Implements the grid layer of one designer pane: an active flag, a grid size kept in internal
 * units (external size times 10) and a layer index. While active, coordinates are rounded to the
 * nearest grid multiple; rectangles are snapped by their center. draw paints the grid as dots
 * inside the clip region and picks a dense or a sparse pattern from the on-screen grid spacing.
 * snapPresentationToGridInRectangle snaps a node's center but keeps the node inside a parent
 * rectangle. dispose clears the pane, so draw must not be called afterwards.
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
   * A pixel threshold: at or above this spacing every grid point is drawn, below it only grid
   * lines at least this many pixels apart are drawn.
   */
  private static final int RASTERPOINT_MINDISTANCE = 32;

  /**
   * If grid points would be closer than this many pixels, the grid is not drawn at all.
   */
  private static final int GRIDSIZE_MINDISTANCE = 5;

  private static final Color DRAW_COLOR = new Color(0x0, 0x0, 0x5c);

  private DesignerPane m_designerPane;

  private boolean      m_isActive;

  /**
   * Grid step in internal units; toInternalSize/toExternalSize convert to and from the external
   * value.
   */
  private int          m_size;

  private int          m_index;

  public DefaultGridLayerHandler(DesignerPane designerPane, int index) {
    ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");

    m_designerPane = designerPane;
    m_index = index;
    m_isActive = false;
    // The default grid size is stored converted, that is multiplied by 10.
    m_size = toInternalSize(DefaultValues.GRIDSIZE);
  }

  public DefaultGridLayerHandler(DesignerPane designerPane) {
    this(designerPane, LayerAdministrationHelper.getGridLayerIndex(designerPane));
  }

  public void dispose() {
    m_designerPane = null;
  }

  public final String getName() {
    return DefaultValues.GRID_LAYER;
  }

  public int getIndex() {
    return m_index;
  }

  public void setIndex(int value) {
    m_index = value;
  }

  public boolean isActive() {
    return m_isActive;
  }

  public void setActive(boolean value) {
    m_isActive = value;
  }

  public int getSize() {
    return m_size;
  }

  public void setSize(int size) {
    m_size = size;
  }

  public int toInternalSize(int size) {
    return size * getConversionFactor();
  }

  /**
   * Integer division truncates: an internal size of 57 gives 5.
   */
  public int toExternalSize(int size) {
    return size / getConversionFactor();
  }

  private int getConversionFactor() {
    return 10;
  }

  public int getMinSize() {
    return DefaultValues.MIN_GRIDSIZE;
  }

  public int getMaxSize() {
    return DefaultValues.MAX_GRIDSIZE;
  }

  /**
   * While inactive, the value is only converted to int, with no rounding to the grid.
   */
  public int snapToGrid(double value) {
    if (isActive()) {
      return snapToGrid(value, getSize());
    } else {
      return MathHelper.doubleToInt(value);
    }
  }

  /**
   * The presentation is ignored; every presentation uses the same grid.
   */
  public int snapToGrid(Presentation presentation, double value) {
    return snapToGrid(value);
  }

  public int snapToGrid(IPresentationMetaInfo metaInfo, double value) {
    return snapToGrid(value);
  }

  /**
   * The center is snapped, not the corner. Example with size 10 and bounds x=3, width=10: the
   * center is 8 and snaps to 10, so x becomes 10-5=5. With odd widths the integer halves can shift
   * the result by one unit.
   */
  public Rectangle snapToGrid(Presentation presentation, Rectangle bounds) {
    int x = bounds.x + bounds.width / 2;
    int y = bounds.y + bounds.height / 2;

    Rectangle snappedBounds = new Rectangle(bounds);
    snappedBounds.x = snapToGrid(presentation, x) - (bounds.width / 2);
    snappedBounds.y = snapToGrid(presentation, y) - (bounds.height / 2);
    return snappedBounds;
  }

  /**
   * Rounds half up to a multiple of size. The double modulo keeps r non-negative for negative
   * positions: value -7 with size 10 gives pos -2, r 8, result -10. size must be non-zero.
   */
  protected final int snapToGrid(double value, int size) {
    int pos = MathHelper.doubleToInt(value) + size / 2;
    int r = ((pos % size) + size) % size;
    return pos - r;
  }

  public void draw(AGraphics g) {
    int gridWidth = getSize();

    Color SaveColor = g.getColor();
    Stroke SaveStroke = g.getStroke();

    Rectangle clipRect = g.getClipBounds();
    int maxX = (int)clipRect.getMaxX();
    int maxY = (int)clipRect.getMaxY();

    // Length of one screen pixel in logical units; it serves as the line width and as the length
    // of each dot.
    double pixelWidth = m_designerPane.convertPixelsToLogUnitsX(1.0);

    double pixelDeltaX = m_designerPane.convertLogUnitsToPixelX(gridWidth);

    int minDistance = GRIDSIZE_MINDISTANCE;

    if (pixelDeltaX < minDistance) {
      return;
    }
    // Both early exits return before the color or stroke is changed, so nothing needs restoring;
    // this check also keeps lineFragment from going negative.
    if (gridWidth < pixelWidth) {
      return;
    }
    g.setColor(DRAW_COLOR);

    // The dash is one pixel on and the rest of the grid step off, so each vertical line is painted
    // as a column of dots at the grid rows.
    float lineFragment = (float)(gridWidth - pixelWidth);

    float[] dashFragment = { (float)pixelWidth, lineFragment };
    BasicStroke baseSubRasterStroke = new BasicStroke((float)pixelWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dashFragment, 0.0f);
    g.setStroke(baseSubRasterStroke);

    if (m_designerPane.convertLogUnitsToPixelX(gridWidth) >= RASTERPOINT_MINDISTANCE) {
      // The start is moved one grid step before the snapped clip origin so that partly visible
      // cells at the left and top edges are covered too.
      int startPosX = snapToGrid(clipRect.x);
      int startPosY = snapToGrid(clipRect.y);
      startPosX -= gridWidth;
      startPosY -= gridWidth;

      // Shifting by half a pixel centers each one-pixel dot on its grid coordinate.
      int startPosXFragment = (int)(startPosX - (pixelWidth / 2.0));
      int startPosYFragment = (int)(startPosY - (pixelWidth / 2.0));

      for (int idx = startPosXFragment; idx < maxX; idx += gridWidth) {
        g.drawLine(idx, startPosYFragment, idx, maxY);
      }
    } else {
      // Zoomed out: draw only every n-th grid line, spaced at least RASTERPOINT_MINDISTANCE pixels
      gridWidth = snapToGrid(m_designerPane.convertPixelsToLogUnitsX(RASTERPOINT_MINDISTANCE));
      // Integer division truncates toward zero, which rounds negative origins up; subtracting one
      // step below still puts the start before the clip edge, for example -55 with step 40 gives
      // -40, then -80.
      int startPosX = (clipRect.x / gridWidth) * gridWidth;
      int startPosY = (clipRect.y / gridWidth) * gridWidth;
      startPosX -= gridWidth;
      startPosY -= gridWidth;

      int startPosXFragment = (int)(startPosX - (pixelWidth / 2.0));
      int startPosYFragment = (int)(startPosY - (pixelWidth / 2.0));

      for (int idx = startPosXFragment; idx < maxX; idx += gridWidth) {
        g.drawLine(idx, startPosYFragment, idx, maxY);
      }

      // m_size is the original grid step, since gridWidth now holds the sparse spacing. Example:
      // sparse 40, step 10 gives 3 dots per period and the pattern [p, 10-p, p, 10-p, p, 20-p],
      // which sums to 40. The longer last gap leaves out the dot that would sit on a vertical
      // line.
      int numberOfDashes = (gridWidth / m_size) - 1;
      float[] horDash = new float[numberOfDashes * 2];

      for (int idx = 0; idx < horDash.length; idx++) {
        if (idx % 2 == 0) {
          horDash[idx] = (float)pixelWidth;
        } else {
          if (idx + 1 != horDash.length) {
            horDash[idx] = (float)(m_size - pixelWidth);
          } else {
            horDash[idx] = (float)((m_size + m_size) - pixelWidth);
          }
        }
      }

      // When the sparse spacing equals one grid step, the array is empty and BasicStroke would
      // reject it, so horizontal dots are skipped.
      if (horDash.length != 0) {
        BasicStroke horBaseStroke = new BasicStroke((float)pixelWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, horDash, 0.0f);
        g.setStroke(horBaseStroke);

        // The start moves by about one grid step so that the first horizontal dot falls on the
        // first intermediate grid column rather than on a vertical line; the compound assignment
        // truncates to int.
        startPosXFragment += m_size - pixelWidth;

        for (int idx = startPosYFragment; idx < maxY; idx += gridWidth) {
          g.drawLine(startPosXFragment, idx, maxX, idx);
        }
      }
    }

    // Restores the caller's stroke and color, which draw changed above.
    g.setStroke(SaveStroke);
    g.setColor(SaveColor);
  }

  /**
   * The grid is left out of the overview, of printed pages and of metafile export.
   */
  public void drawOverview(AGraphics ctx) {
  }

  public void printPage(AGraphics g, int pageNumber, Rectangle cuttingArea) {
  }

  public void exportMetafile(AGraphics g) {
  }

  protected final DesignerPane getDesignerPane() {
    return m_designerPane;
  }

  /**
   * The shrunk rectangle is the area where the node's center can lie while the node stays inside
   * bounds; for example bounds 0,0,100,100 and a 20x20 node give 10,10,80,80.
   */
  public Rectangle snapPresentationToGridInRectangle(DesignerPane designerPane, Rectangle bounds, Rectangle newBoundings, NodePresentation presentation) {
    Rectangle shrinkedBounds = new Rectangle(bounds.x + newBoundings.width / 2, bounds.y + newBoundings.height / 2, bounds.width - newBoundings.width, bounds.height - newBoundings.height);


    // If no center position fits, the node is aligned and then moved into bounds by the static
    // helper.
    if (shrinkedBounds.isEmpty()) {
      return snapToGrid(presentation, newBoundings, bounds, designerPane);
    } else {
      final int gridSize = getSize();
      // MathHelper.isRepeatingInIntervall tests each axis range of the shrunk area against the
      // grid size; only if both tests pass is the center snapped directly.
      boolean alignedX = MathHelper.isRepeatingInIntervall(gridSize, shrinkedBounds.x, shrinkedBounds.x + shrinkedBounds.width);
      boolean alignedY = MathHelper.isRepeatingInIntervall(gridSize, shrinkedBounds.y, shrinkedBounds.y + shrinkedBounds.height);

      if (alignedX && alignedY) {
        Point2D p2D = GeometryHelper.getCenterPoint2D(newBoundings);
        Point snapPointSource = new Point(MathHelper.doubleToInt(p2D.getX()), MathHelper.doubleToInt(p2D.getY()));

        Point snapPointTarget = new Point(snapPointSource);
        GridLayerHelper.snapToGrid(designerPane, presentation, snapPointTarget);

        // Moves the snapped center back into the shrunk area in whole grid steps, so it stays on
        // the grid.
        snapPointTarget.x = adjustSnapPoint(shrinkedBounds.x, shrinkedBounds.width, snapPointTarget.x, gridSize);
        snapPointTarget.y = adjustSnapPoint(shrinkedBounds.y, shrinkedBounds.height, snapPointTarget.y, gridSize);
        return new Rectangle(snapPointTarget.x - (newBoundings.width / 2), snapPointTarget.y - (newBoundings.height / 2), newBoundings.width, newBoundings.height);
      } else {
        return snapToGrid(presentation, newBoundings, bounds, designerPane);
      }
    }
  }

  public int alignDimensionToGrid(int origin, int dimension, NodePresentation currentNode, boolean isOrthogonalResize) {
    // Picks a dimension whose center lands on the grid: origin 0, dimension 25 and size 10 snap 12
    // to 10, giving 20. While inactive, 12 stays 12 and gives 24. The node and the orthogonal flag
    // are ignored.
    return (snapToGrid(origin + (dimension / 2)) - origin) * 2;
  }

  /**
   * Both axes use the same step, whatever the node.
   */
  public int getGridWidthX(NodePresentation node) {
    return getSize();
  }

  public int getGridWidthY(NodePresentation node) {
    return getSize();
  }

  /**
   * The bounds object passed in is handed to both helpers and returned as is; no new rectangle is
   * made here.
   */
  public static Rectangle snapToGrid(NodePresentation presentation, Rectangle bounds, Rectangle parentRect, DesignerPane designerPane) {
    GridLayerHelper.alignRectangleToGrid(designerPane, presentation, bounds);

    MoveResizeHelper.moveRectangleInRectangle(presentation, bounds, parentRect, null);

    return bounds;
  }

  /**
   * Moves the point in whole grid steps toward the interval: with start 10, width 80 and step 20,
   * 110 becomes 90 and 5 becomes 25. gridSize must be positive, or the loops never end.
   */
  private static int adjustSnapPoint(int intervallStart, int intervallWidth, int snapPoint, int gridSize) {
    int intervallEnd = intervallStart + intervallWidth;
    if (intervallEnd < snapPoint) {
      do {
        snapPoint -= gridSize;
      } while (intervallEnd < snapPoint);
    } else if (snapPoint < intervallStart) {
      do {
        snapPoint += gridSize;
      } while (snapPoint < intervallStart);
    }
    return snapPoint;
  }

}
