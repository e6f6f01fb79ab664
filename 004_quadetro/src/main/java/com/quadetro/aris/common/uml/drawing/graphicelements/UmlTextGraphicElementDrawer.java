/*
 * Draws a textual UML graphic element, optionally as a post-it note with a folded top-right
 * corner. draw computes an inset and, for post-its, paints the note shape over the full bounds. It
 * then shrinks the bounds by half the inset on each side and passes the styled lines to
 * AStyledTextHelper. getLines turns the element's text, with its font prepended, into lines and
 * cuts them to the available size.
 */
package com.quadetro.aris.common.uml.drawing.graphicelements;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.graphics.IGraphicsConstants;
import com.quadetro.aris.common.graphics.styledtext.ALine;
import com.quadetro.aris.common.graphics.styledtext.AStyledTextHelper;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;

public class UmlTextGraphicElementDrawer
{
  private UmlTextGraphicElementDrawer()
  {
    // prevent instantiation
  }

  public static void draw(IUmlTextualGraphicElement graphicElement, AGraphics aGraphics)
  {
    Rectangle bounds = graphicElement.getBounds();
    int inset = getInsets(graphicElement);
    if (graphicElement.isDisplayedAsPostIt())
    {
      // The note uses the unshrunk bounds and half the inset as the fold size. With an inset of
      // 10, the fold is 5 pixels and the text area then shrinks by 5 on every side.
      drawPostIt(graphicElement, aGraphics, bounds, inset / 2);
    }
    // inset the remaining space to add some space for the text
    bounds.grow(-inset / 2, -inset / 2);
    AStyledTextHelper.drawString(getLines(graphicElement, bounds.getSize()), aGraphics, graphicElement.getAlignment(),
        bounds, false);

  }

  private static void drawPostIt(IUmlTextualGraphicElement graphicElement, AGraphics aGraphics, Rectangle bounds,
      int inset)
  {
    // postit is displayed
    int top = bounds.y;
    int left = bounds.x;
    int bottom = bounds.y + bounds.height;
    int right = bounds.x + bounds.width;

    Polygon boxBorder = new Polygon();
    boxBorder.addPoint(left, top);
    // The outline runs clockwise on screen from the top-left corner and cuts the top-right corner
    // diagonally by the inset. The last point repeats the first to close the path.
    boxBorder.addPoint(right - inset, top);
    boxBorder.addPoint(right, top + inset);
    boxBorder.addPoint(right, bottom);
    boxBorder.addPoint(left, bottom);
    boxBorder.addPoint(left, top);

    aGraphics.setColor(IGraphicsConstants.TEXTOCC_COLOR);
    aGraphics.fill(boxBorder);
    // reassign drawing pen to box border color
    aGraphics.setPen(graphicElement.getPen());
    aGraphics.draw(boxBorder);
    // These two lines draw the fold's inner edges, which together with the diagonal cut form the
    // turned-down corner triangle.
    aGraphics.drawLine(right - inset, top, right - inset, top + inset);
    aGraphics.drawLine(right - inset, top + inset, right, top + inset);
  }

  public static int getInsets(IUmlTextualGraphicElement graphicElement)
  {
    if (graphicElement.isDisplayedAsPostIt())
    {
      // inset for postit is the height of an 'A'

      // postit folding should always be the same size, independant of
      // the displayed text, so use 'A' as base for size computation
      return ATextHelper.getBounds("A", getGraphicsFont(graphicElement).getCanvasFont()).height - 4;
    }
    // With a zero inset, the grow call in draw leaves the bounds unchanged, so plain text uses the
    // full element area.
    return 0;
  }

  public static AGraphicsFont getGraphicsFont(IUmlTextualGraphicElement graphicElement)
  {
    return graphicElement.getFontDescriptor().getGraphicsFont();
  }

  public static ArrayList<ALine> getLines(IUmlTextualGraphicElement graphicElement, Dimension containerDimension)
  {
    ArrayList<ALine> lines =
        AStyledTextHelper.splitIntoLines(AStyledDocumentHelper.prependFont(graphicElement.getText(),
            getGraphicsFont(graphicElement), graphicElement.getPreferFontStyleSheet()));
    // A zero side means no limit in that direction, so cutText receives Integer.MAX_VALUE there.
    // For example, a 0x40 container cuts only by height.
    int width = (containerDimension.width == 0) ? Integer.MAX_VALUE : containerDimension.width;
    int height = (containerDimension.height == 0) ? Integer.MAX_VALUE : containerDimension.height;
    return AStyledTextHelper.cutText(lines, new Dimension(width, height));
  }
}
