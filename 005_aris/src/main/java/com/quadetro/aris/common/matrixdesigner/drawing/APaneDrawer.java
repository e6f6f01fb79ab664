/*
 * Paints the content area of a matrix, limited to the cells whose indexes fall under the current
 * clip rectangle. paint() runs in a fixed order: component background, then each visible cell
 * (enabled fill, connection frame, direction triangles, text), then grid lines, then move markers,
 * and finally the selection shapes, so each layer draws over the earlier ones. Cell geometry,
 * visibility and text come from the content and header cell helpers. The selection and the
 * move-marker position are set from outside before painting and only read during paint(). The
 * text, direction, frame and move-marker helpers save the graphics color and restore it before
 * returning.
 */
package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Collection;
import java.util.Locale;

public class APaneDrawer extends ACustomDrawer  {
  /**
   * Language passed to the content helper when fetching each cell's text.
   */
  private final Locale m_lang;
  /**
   * Selection shapes painted last in paint(), over cells, grid and markers; setSelArea replaces
   * the whole collection.
   */
  private Collection<Shape> m_selArea; 
  /**
   * Pixel position of the move markers: y places a marker on the left edge and x places one on the
   * top edge. -1 in either coordinate suppresses that marker, and null suppresses both.
   */
  private Point m_moveMarkerlocation;
  
  /**
   * Fills the inherited graphics, model and helper fields that every paint method reads.
   */
  public APaneDrawer(AGraphics g, IMatrix model, Locale lang, AHeaderCellHelper headerCellHelper,
      AContentCellHelper contentCellHelper) {
    m_headerCellHelper = headerCellHelper;
    m_contentCellHelper = contentCellHelper;
    this.g = g;
    m_model = model;
    m_lang = lang;
  }
  
  public void setSelArea(Collection<Shape> a) {
    m_selArea = a;
  }

  public void setMoveMarkerlocation(Point p) {
    m_moveMarkerlocation = p;
  }

  /**
   * Draws the column lines and then the row lines across the full clip height or width. The index
   * range comes from the cells under the clip's top-left and bottom-right corners, and adding 1 to
   * the end makes it exclusive, so every cell the clip touches is covered.
   */
  private void paintGrid() {
    Rectangle clipBounds = g.getClipBounds();
    
    int[] start =
        m_contentCellHelper.getIndexesUnderPoint(clipBounds.getLocation());
    int[] end =
        m_contentCellHelper.getIndexesUnderPoint(new Point(clipBounds.x
            + clipBounds.width, clipBounds.y + clipBounds.height));
    
    int startX = start[0];
    int startY = start[1];
    int endX = end[0] + 1;
    int endY = end[1] + 1;
    
    g.setColor(AConstantHelper.GRID_COLOR);
    Rectangle bounds = g.getClipBounds();
    
    for (int x = startX; x < endX; ++x) {
      // A line at a cell's start position is drawn only for virtual or visible cells; a hidden
      // cell leaves no line there.
      if (m_headerCellHelper.isVirtual(x, false)
          || m_headerCellHelper.isVisible(x, false)) {
        int loc = m_headerCellHelper.getPosition(x, false);
        g.drawLine(loc, bounds.y, loc, bounds.y + bounds.height);
      }
      // The last cell in range also gets a closing line at its position plus its size, so the far
      // edge is not left open. For example, a column at 100 with size 25 closes at 125.
      if (x + 1 >= endX) {
        int pos =
            m_headerCellHelper.getPosition(x, false)
                + m_headerCellHelper.getSizeOfVisibleCell(x, false);
        g.drawLine(pos, bounds.y, pos, bounds.y + bounds.height);
        
      }
    }
    
    // Same as the column loop, with true selecting the row axis and the lines drawn horizontally.
    for (int y = startY; y < endY; ++y) {
      if (m_headerCellHelper.isVirtual(y, true)
          || m_headerCellHelper.isVisible(y, true)) {
        int loc = m_headerCellHelper.getPosition(y, true);
        g.drawLine(bounds.x, loc, bounds.x + bounds.width, loc);
      }
      if (y + 1 >= endY) {
        int pos =
            m_headerCellHelper.getPosition(y, true)
                + m_headerCellHelper.getSizeOfVisibleCell(y, true);
        g.drawLine(bounds.x, pos, bounds.x + bounds.width, pos);
        
      }
    }
    
  }
  
  @Override
  public void paint() {
    
    drawComponentBackground();
    g.setColor(AConstantHelper.GRID_COLOR);
    Rectangle clipBounds = g.getClipBounds();
    int[] start =
        m_contentCellHelper.getIndexesUnderPoint(clipBounds.getLocation());
    int[] end =
        m_contentCellHelper.getIndexesUnderPoint(new Point(clipBounds.x
            + clipBounds.width, clipBounds.y + clipBounds.height));
    
    int startX = start[0];
    int startY = start[1];
    int endX = end[0] + 1;
    int endY = end[1] + 1;
    
    // Cells the content helper reports as invisible are skipped. The grid is drawn after this loop
    // so that its lines sit on top of the cell fills.
    for (int x = startX; x < endX; ++x) {
      for (int y = startY; y < endY; ++y) {
        if (!m_contentCellHelper.isVisible(x, y)) {
          continue;
        }
        paintCell(x, y);
      }
    }
    
    // Order matters: the grid goes over the cells, the markers over the grid, and the selection is
    // topmost.
    paintGrid();
    paintMoveMarkers();
    paintSelection(m_selArea);
  }
  
  /**
   * Layers one cell: a brush fill when the model enables the cell, a raised frame when it holds
   * connections (screen only), direction triangles, then text. offsetForCurrentType becomes 1 when
   * the frame is drawn, which moves the top-right triangle one pixel left inside the frame.
   */
  private void paintCell(int x, int y) {
    
    Rectangle rect = m_contentCellHelper.getBounds(x, y);
    
    int offsetForCurrentType = 0;
    if (m_contentCellHelper.isEnabledAt(x, y, m_model)) {
      paintEnableMarker(g, rect, m_contentCellHelper.getBrush(x, y));
    }
    
    if (!g.isPrint() && m_contentCellHelper.containsCxns(x, y, m_model)) {
      paintCurrentTypeMarker(g, rect);
      offsetForCurrentType = 1;
    }
    
    // The brush color is passed on as the background argument used to choose the foreground colors
    // for the triangles and the text.
    Color fontColor = m_contentCellHelper.getBrush(x, y).getColor();
    int direction = m_contentCellHelper.getCxnDirection(x, y, m_model);
    // -1 means the cell has no connection direction to show.
    if (direction != -1) {
      paintDirectionMarker(g, direction, rect, offsetForCurrentType, fontColor);
    }
    
    String s = m_contentCellHelper.getCellText(x, y, m_model, m_lang);
    if (s != null) {
      drawText(g, s, rect, fontColor);
    }
  }
  
  /**
   * Returns without drawing when the cell is narrower than the 13-pixel check box or the text is
   * taller than the cell.
   */
  private void drawText(AGraphics g, String text,
      Rectangle r, Color background) {

    int checkSize = 13;
    
    if (r.width < checkSize || g.getStringBounds(text).getBounds().height > r.height)
      return;
    
    Color temp = g.getColor();
    setColor(g,
        getForeGroundColor(AConstantHelper.CHECK_COLOR, background),
        Color.BLACK);

    // a "##" prefix is replaced by a drawn check mark in front of the text
    if (text.startsWith("##")) {
      // The two marker characters become three spaces, which leaves room for the check mark drawn
      // in front of the centred text.
      text = "   "+text.substring(2);
      int strWidth = g.getStringBounds(text.substring(2)).getBounds().width;
      // With r.x 0, a width of 25 and a 4-pixel string, offsetL = (25 - 13 - 4) / 2 + 1 = 5; the
      // vertical offset centres the 13-pixel box in the same way.
      int offsetL = r.x + (r.width - checkSize - strWidth) / 2;
      offsetL += 1;
      int offsetD = r.y + (r.height - checkSize) / 2;
      offsetD += 0;
      // A short two-pixel-wide stem plus two adjacent diagonal lines form the check stroke.
      g.fillRect(offsetL + 3, offsetD + 5, 2, checkSize - 8);
      g.drawLine(offsetL + (checkSize - 4), offsetD + 3, offsetL + 5, offsetD
          + (checkSize - 6));
      g.drawLine(offsetL + (checkSize - 4), offsetD + 4, offsetL + 5, offsetD
          + (checkSize - 5));
    }
    
    drawString(g, text, r, background);
    g.setColor(temp);
  }
  
  /**
   * Direction 0 draws a triangle in the top-right corner, 1 draws one in the bottom-left corner,
   * and 2 draws both. Case 0 falls into case 2 and stops at its break, while case 2 falls on into
   * case 1. Any other value draws nothing. Math.min keeps each triangle leg within the cell size.
   */
  private void paintDirectionMarker(AGraphics g, int direction, Rectangle r,
      int offset, Color background) {
    Color gcolor = g.getColor();
    setColor(g,
        getForeGroundColor(AConstantHelper.DIRECTION_COLOR, background),
        Color.BLACK);
    
    switch (direction) {
    case 0: {
    }
    
    case 2: {
      Polygon p2 = new Polygon();
      // With r = (0,0,25,25) and offset 0, xr = 22 and yr = 1, giving the points (16,1), (22,1)
      // and (22,7).
      int xr = r.x + r.width - 2 - 1 - offset;
      int yr = r.y + 1 + 0;
      p2.addPoint(xr - Math.min(6, r.width), yr);
      p2.addPoint(xr, yr);
      p2.addPoint(xr, yr + Math.min(6, r.height));
      g.fill(p2);
      if (direction == 0) {
        break;
      }
    }
    
    case 1: {
      Polygon p1 = new Polygon();
      int xd = r.x + 1 + 0;
      // For the same cell yd = 21, giving the points (1,14), (1,21) and (8,21).
      int yd = r.y + r.height - 4;
      p1.addPoint(xd, yd - Math.min(7, r.height));
      p1.addPoint(xd, yd);
      p1.addPoint(xd + Math.min(7, r.width), yd);
      g.fill(p1);
    }
    }
    
    g.setColor(gcolor);
  }
  
  private void paintMoveMarkers() {
    if (m_moveMarkerlocation != null) {
      // The row marker sits at x = 1 and the column marker at y = 1; paintMoveMarker then moves
      // each one inside the clip.
      if (m_moveMarkerlocation.y != -1) {
        Point yCoords = new Point(1, m_moveMarkerlocation.y);
        paintMoveMarker(yCoords, true);
      }
      if (m_moveMarkerlocation.x != -1) {
        Point xCoords = new Point(m_moveMarkerlocation.x, 1);
        paintMoveMarker(xCoords, false);
      }
    }
  }
  
  /**
   * Fills a triangle with legs of 10 pixels and its tip at coords, pointing left for a row marker
   * and up for a column marker, in the current graphics color. It then draws a brighter edge and
   * darker shadow lines for a bevelled look. Coordinates are raised to the clip's top-left corner
   * so that a scrolled view still shows the marker.
   */
  private void paintMoveMarker(Point coords, boolean yMarker) {
    Polygon p = new Polygon();
    Rectangle rect = g.getClipBounds();
    Point correctedCoords =
        new Point(Math.max(coords.x, rect.x), Math.max(coords.y, rect.y));
    
    p.addPoint(correctedCoords.x, correctedCoords.y);
    if (yMarker) {
      p.addPoint(correctedCoords.x + 10, correctedCoords.y - 10);
      p.addPoint(correctedCoords.x + 10, correctedCoords.y + 10);
    } else {
      p.addPoint(correctedCoords.x + 10, correctedCoords.y + 10);
      p.addPoint(correctedCoords.x - 10, correctedCoords.y + 10);
    }
    g.fill(p);
    Color costColor = g.getColor();
    
    g.setColor(costColor.brighter());
    if (yMarker) {
      g.drawLine(correctedCoords.x + 10,
          correctedCoords.y - 10,
          correctedCoords.x,
          correctedCoords.y);
    } else {
      g.drawLine(correctedCoords.x - 10,
          correctedCoords.y + 10,
          correctedCoords.x,
          correctedCoords.y);
    }
    
    g.setColor(costColor.darker());
    if (yMarker) {
      g.drawLine(correctedCoords.x + 1,
          correctedCoords.y + 1,
          correctedCoords.x + 11,
          correctedCoords.y + 11);
      g.drawLine(correctedCoords.x + 11,
          correctedCoords.y - 11,
          correctedCoords.x + 11,
          correctedCoords.y + 11);
    } else {
      g.drawLine(correctedCoords.x + 1,
          correctedCoords.y + 1,
          correctedCoords.x + 11,
          correctedCoords.y + 11);
      g.drawLine(correctedCoords.x + 11,
          correctedCoords.y + 11,
          correctedCoords.x - 9,
          correctedCoords.y + 11);
    }
    g.setColor(costColor);
  }
  
  
  private void paintEnableMarker(AGraphics g, Rectangle r, AGraphicsBrush back) {

    paintBackground(g, back, r);
  }
  
  
  /**
   * Raised 3D frame inset by 3 pixels on the right and bottom, in a fixed light color. paintCell
   * draws it only when not printing.
   */
  private void paintCurrentTypeMarker(AGraphics g, Rectangle r) {
    Color temp = g.getColor();
    g.setColor(new Color(220, 220, 240));
    g.draw3DRect(r.x, r.y, r.width - 3, r.height - 3, true);
    g.setColor(temp);
  }
  
}
