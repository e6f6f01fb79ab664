package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.CompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.formatter.PackageFormatter;
import com.quadetro.aris.common.uml.drawing.structure.formatter.TabulatorFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Iterator;

/**
 * Draws a package as a tab polygon above a body polygon. Both are rebuilt from getBounds() on each
 * call, so they always follow the current bounds.
 */
abstract public class PackageDrawUtilityBase extends CompartmentsDrawUtility
{

  // ----------------------------------------------------------------------------------------
  // INTERNALS
  // ----------------------------------------------------------------------------------------

  /**
   * Creates a new package draw utility
   * 
   * @param presentationElement representing a model element to draw
   */
  public PackageDrawUtilityBase(IUmlNodePresentationElement presentationElement)
  {
    super(presentationElement, PackageFormatter.getInstance());
  }

  /**
   * The formatter is chosen anew before every layout: TabulatorFormatter when embedded elements
   * exist, otherwise PackageFormatter, the same one passed to the constructor.
   */
  @Override
  protected void prepareLayoutCalculation(AGraphics aGraphics)
  {
    // use different formatter if package contains embedded elements
    if (hasEmbeddedElements())
    {
      setCompartmentsFormatter(TabulatorFormatter.getInstance());
    }
    else
    {
      setCompartmentsFormatter(PackageFormatter.getInstance());
    }
  };

  /**
   * Fills the body and the tab with the background brush.
   * 
   * @param graphics aGraphics
   */
  @Override
  protected final void drawBackground(AGraphics graphics)
  {
    // The body's top edge lies on the tab's bottom edge, so the two filled areas meet without a
    // gap.
    Polygon tabPolygon = getTabPolygon(graphics);
    graphics.setBrush(getPresentationElement().getBackgroundBrush());
    graphics.fill(getBodyPolygon(tabPolygon));
    graphics.fill(tabPolygon);
  }

  @Override
  protected void drawFrame(AGraphics graphics, Color color)
  {
    // Get Tab- and Body-Polygon
    Polygon tabPolygon = getTabPolygon(graphics);
    graphics.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), color));
    graphics.draw(getBodyPolygon(tabPolygon));
    graphics.draw(tabPolygon);
  }

  /**
   * Draws the the shadow from the bounds and the tab.
   * 
   * @param graphics aGraphics
   */
  @Override
  protected final void drawShadow(AGraphics graphics)
  {
    Polygon polygonTab = getTabPolygon(graphics);
    Polygon polygonBody = getBodyPolygon(polygonTab);

    // draw shades
    graphics.drawShade(polygonTab);
    graphics.drawShade(polygonBody);
  }

  /**
   * Returns the shape of this object.
   * 
   * Generates the permeable shape of the package diagram. A package is permeable inside the tabulator. Therefore no
   * drop and connect function is possible inside the tabulator.
   * 
   * @return A shape object
   */
  @Override
  public Shape getShape()
  {
    // Null graphics makes the tab use the first compartment's stored size instead of recomputing
    // its preferred size.
    Polygon tabPolygon = getTabPolygon(null);
    Polygon bodyPolygon = getBodyPolygon(tabPolygon);
    Rectangle boundsTabPolygon = tabPolygon.getBounds();
    Rectangle boundsBodyPolygon = bodyPolygon.getBounds();

    // The seven points run down the left edge from the tab's top-left corner. The body's right and
    // bottom edges sit one pixel outside the body bounds, and the tab's right edge one pixel
    // outside the tab bounds. The last point repeats the first to close the outline.
    int[] px = new int[7];
    int[] py = new int[7];

    // Punkte vom body nach oben (gegen den Uhrzeiger Sinn)
    px[0] = boundsTabPolygon.x;
    py[0] = boundsTabPolygon.y;
    px[1] = boundsBodyPolygon.x;
    py[1] = boundsBodyPolygon.y + boundsBodyPolygon.height + 1;
    px[2] = boundsBodyPolygon.x + boundsBodyPolygon.width + 1;
    py[2] = boundsBodyPolygon.y + boundsBodyPolygon.height + 1;
    px[3] = boundsBodyPolygon.x + boundsBodyPolygon.width + 1;
    py[3] = boundsBodyPolygon.y;

    // Punkte vom tab nach oben (gegen den Uhrzeiger Sinn)
    px[4] = boundsTabPolygon.x + boundsTabPolygon.width + 1;
    py[4] = boundsBodyPolygon.y;
    px[5] = boundsTabPolygon.x + boundsTabPolygon.width + 1;
    py[5] = boundsTabPolygon.y;
    px[6] = boundsTabPolygon.x;
    py[6] = boundsTabPolygon.y;

    return new Polygon(px, py, px.length);
  }

  @Override
  protected void drawCompartmentSeparators(AGraphics aGraphics, Color color)
  {
    // compartments separators are not drawn if embedded elements are displayed
    if (hasEmbeddedElements())
    {
      return;
    }

    // use a pen with width of three for compartment separators
    aGraphics.setPen(new AGraphicsPen(0, 3, color));

    // check all compartments except the first one for separator drawing
    for (int i = 1; i < getCompartments().size(); i++)
    {
      Label compartment = (Label) getCompartments().get(i);
      if (compartment.isVisible() == false)
      {
        continue;
      }
      Rectangle compartmentRect = compartment.getBounds();
      aGraphics.drawLine(compartmentRect.x, compartmentRect.y, compartmentRect.x + compartmentRect.width,
          compartmentRect.y);
    }
  }

  /**
   * Right and bottom are inclusive pixel coordinates. For example, x=10 and width=100 give right
   * 109. The body starts at the tab's height below the top.
   */
  private Polygon getBodyPolygon(Polygon tabPolygon)
  {
    final Polygon polygonBody = new Polygon();
    int left = getBounds().x;
    int top = getBounds().y + tabPolygon.getBounds().height;
    int right = getBounds().x + getBounds().width - 1;
    int bottom = getBounds().y + getBounds().height - 1;
    polygonBody.addPoint(left, top);
    polygonBody.addPoint(right, top);
    polygonBody.addPoint(right, bottom);
    polygonBody.addPoint(left, bottom);
    polygonBody.addPoint(left, top);
    return polygonBody;
  }

  /**
   * Graphics may be null. Without embedded elements, or with no compartments, the tab has the
   * fixed size TAB_WIDTH by TAB_HEIGHT, counted inclusively.
   */
  private Polygon getTabPolygon(AGraphics graphics)
  {
    Polygon polygonTab = new Polygon();
    Rectangle rect = getBounds();
    int left = rect.x;
    int top = rect.y;
    int right = 0;
    int bottom = 0;

    // Get first compartment
    Label firstCompartment = null;
    // Only the first compartment is taken; an empty list leaves it null.
    for (Iterator<Label> iterator = getCompartments().iterator(); iterator.hasNext();)
    {
      firstCompartment = iterator.next();
      break;
    }

    // Calculate its size
    if ((firstCompartment != null) && hasEmbeddedElements())
    {
      Dimension compartmentSize =
          (graphics != null) ? firstCompartment.calculatePreferedSize(graphics) : firstCompartment.getSize();
      // Tab width is at least TAB_WIDTH-1 and at most the bounds width. For example, a compartment
      // 300 wide in bounds 200 wide gives right = x+200. Height has no upper cap.
      right =
          rect.x
              + Math.min(Math.max(compartmentSize.width, PackageFormatter.TAB_WIDTH - 1), (rect.width));
      bottom = rect.y + Math.max(compartmentSize.height, PackageFormatter.TAB_HEIGHT - 1);
    }
    else
    {
      right = rect.x + PackageFormatter.TAB_WIDTH - 1;
      bottom = rect.y + PackageFormatter.TAB_HEIGHT - 1;
    }
    polygonTab.addPoint(left, top);
    polygonTab.addPoint(right, top);
    polygonTab.addPoint(right, bottom);
    polygonTab.addPoint(left, bottom);
    polygonTab.addPoint(left, top);
    return polygonTab;
  }

  // ----------------------------------------------------------------------------------------
  // PROTECTED INTERFACE
  // ----------------------------------------------------------------------------------------

  protected boolean hasEmbeddedElements()
  {
    return 0 < getPresentationElement().getEmbeddedPresentationElementsCount();
  }

  @Override
  public Point findNearestAnchorPoint(Point clientPoint)
  {
    // The anchor is found on the body rectangle. A point inside the tab's bounds moves the anchor
    // up to the tab's top edge.
    Polygon polygonTab = getTabPolygon(null);
    Rectangle rect = polygonTab.getBounds();
    Point anchor = findNearestAnchorPoint(getBodyPolygon(polygonTab).getBounds(), clientPoint);
    if (rect.contains(clientPoint))
    {
      anchor.y = rect.y;
    }
    return anchor;
  }

  @Override
  public Rectangle getRectToConnectEdge()
  {
    // Edges connect only to the body, below the tab.
    return getBodyPolygon(getTabPolygon(null)).getBounds();
  }

  @Override
  public Rectangle getAllowedAreaForEmbeddedElements()
  {
    // Embedded elements may be placed only in the body, below the tab.
    return getBodyPolygon(getTabPolygon(null)).getBounds();
  }

}
