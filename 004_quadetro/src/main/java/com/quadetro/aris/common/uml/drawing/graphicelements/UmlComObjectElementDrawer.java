/*
 * Draws a COM object graphic element. In overview mode it draws a grayed rectangle over the
 * bounds; otherwise it draws the element's metafile into those bounds, and it draws nothing when
 * there is no metafile.
 */
package com.quadetro.aris.common.uml.drawing.graphicelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Rectangle;

public final class UmlComObjectElementDrawer
{
  private UmlComObjectElementDrawer()
  {
    // prevent instantiation
  }

  public static void draw(IUmlComObjectGraphicElement graphicElement, AGraphics graphics)
  {
    Rectangle bounds = graphicElement.getBounds();
    // In overview mode the metafile is never read, so an element without one still shows as a
    // grayed box.
    if (graphics.isOverview())
    {
      graphics.drawGrayedRectangle(bounds);
      return;
    }
    AMetafile metafile = graphicElement.getMetafile();
    if (metafile == null)
    {
      return;
    }
    graphics.drawMetafile(metafile, graphicElement.getBounds(), false, false);
  }

}
