/*
 * Paints a rectangular UML graphic element filling its bounds, either as an ellipse or as a
 * rounded rectangle. draw picks the shape from isEllipse. Both private helpers then use the same
 * order: an optional shade, a fill with the element's brush, and an outline with its pen, so the
 * outline lies on top of the fill.
 */
package com.quadetro.aris.common.uml.drawing.graphicelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;

public class UmlRectangleGraphicElementDrawer
{
  private UmlRectangleGraphicElementDrawer()
  {
    // prevent instantiation
  }

  public static void draw(IUmlRectangularGraphicElement graphicElement, AGraphics aGraphics)
  {
    if (graphicElement.isEllipse())
    {
      drawEllipse(graphicElement, aGraphics);
    }
    else
    {
      drawRectangle(graphicElement, aGraphics);
    }
  }

  private static void drawRectangle(IUmlRectangularGraphicElement graphicElement, AGraphics aGraphics)
  {
    Rectangle graphicElementExtent = graphicElement.getBounds();
    // Roundness is a percentage of each side. Bounds of 200x100 with roundness 20x10 give an arc
    // width of 40.0 and an arc height of 10.0. The int product is formed before the double cast
    // and the division.
    double arcwidth = ((double) (graphicElementExtent.width * graphicElement.getRoundness().width)) / 100;
    double archeight = ((double) (graphicElementExtent.height * graphicElement.getRoundness().height)) / 100;
    RoundRectangle2D.Double figure =
        new RoundRectangle2D.Double((double) graphicElementExtent.x, (double) graphicElementExtent.y,
            (double) graphicElementExtent.width, (double) graphicElementExtent.height, arcwidth, archeight);

    // The shade is painted before the fill, so the filled figure covers the part of the shade that
    // lies under it.
    if (graphicElement.isShaded())
    {
      aGraphics.drawShade(figure);
    }
    aGraphics.setBrush(graphicElement.getBrush());
    aGraphics.fill(figure);

    aGraphics.setPen(graphicElement.getPen());
    aGraphics.draw(figure);
  }

  private static void drawEllipse(IUmlRectangularGraphicElement graphicElement, AGraphics aGraphics)
  {
    Rectangle graphicElementExtent = graphicElement.getBounds();
    Ellipse2D.Double figure =
        new Ellipse2D.Double((double) graphicElementExtent.x, (double) graphicElementExtent.y,
            (double) graphicElementExtent.width, (double) graphicElementExtent.height);

    if (graphicElement.isShaded())
    {
      aGraphics.drawShade(figure);
    }
    aGraphics.setBrush(graphicElement.getBrush());
    aGraphics.fill(figure);

    aGraphics.setPen(graphicElement.getPen());
    aGraphics.draw(figure);
  }
}
