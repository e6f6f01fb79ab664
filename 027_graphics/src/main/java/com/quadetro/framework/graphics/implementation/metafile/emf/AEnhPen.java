/*
 * Pen that, when selected as an IEnhObject, sets its stroke and color on a Graphics2D and records
 * itself as the context's current pen. A pen built from style, width and color rebuilds its stroke
 * on every selection, using the width scaled by the context. A pen copied from another
 * AGraphicsPen keeps that pen's stroke. createBasicStroke maps style numbers to dash patterns.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class AEnhPen extends AGraphicsPen implements IEnhObject
{
  public static final AEnhPen GRAYED_PEN = new AEnhPen(1, 1, new Color(125, 125, 125));

  static final public int PS_DASHDOT	    = 3;
  static final public int PS_DASHDOTDOT	    = 4;
  static final public int PS_NULL	    	= 5;
  static final public int PS_INSIDEFRAME	= 6;  

  /**
   * For style-built pens this stays null until checkGDIContext first runs.
   */
  private BasicStroke m_Stroke;
  /**
   * True only for pens copied from an existing pen; those never rebuild m_Stroke.
   */
  private final boolean m_arisPen;

  public AEnhPen(int style, int width, Color color)
  {
    super(style, width, color);
    m_arisPen = false;
  }

  public AEnhPen(AGraphicsPen pen)
  {
    super(pen.getStyle(), pen.getWidth(), pen.getColor());
    m_arisPen = true;
    m_Stroke = pen.getStroke();
  }

  /**
   * Selektiert den Pen im Graphics
   *
   * @param g2 Graphics
   * @param context
   */
  public void selectObject(Graphics2D g2, AEnhContext context)
  {
    // Must come before setStroke so that a style-built pen uses this context's width and not a
    // stroke left over from an earlier context.
    checkGDIContext(context);
    g2.setStroke(m_Stroke);
    g2.setColor(getColor());
    context.setCurrentPen(this);
  }

  protected void checkGDIContext(AEnhContext context)
  {
    if ( !m_arisPen )
    {
      m_Stroke = createBasicStroke(getStyle(),getThickness(context));
    }
  }

  private int getThickness(AEnhContext context)
  {
    return context.getAbsWidth(getWidth());
  }

  public static BasicStroke createBasicStroke(int style, int thickness)
  {
    // Negative widths give the same stroke as positive ones; for example, -3 becomes 3.
    thickness = Math.abs(thickness);

    // breitere Pens werden, ausser PS_NULL und PS_INSIDEFRAME, immer durchgezogen gezeichnet
    if (thickness > 1 && style != PS_NULL && style != PS_INSIDEFRAME)
    {
      // Example: style 1 (dashed) at thickness 3 is drawn solid, while at thickness 1 it keeps the
      // 10/8 dash.
      style = 0;
    }

    switch (style)
    {
      case 0:
        return new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER, 10.0f);

      case 1:
        return new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER, 10.0f,
                new float[]{10, 8}, 0);

      case 2:
        return new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER, 10.0f,
                new float[]{2, 4}, 0);

      case PS_DASHDOTDOT:
        return new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0.0f,
                new float[]{10, 4, 2, 4, 2, 4}, 0);

      case PS_DASHDOT:
        return new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER, 10.0f,
                new float[]{10, 8, 2, 8}, 0f);

      case PS_NULL:
        // Zero width and a pattern of 0 on and 1E20 off, starting one unit in, leave ordinary
        // paths with nothing visible.
        return new BasicStroke(0, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER, 10.0f,
          new float[]{0,1E20f},1);

      // PS_INSIDEFRAME - an dieser Stelle erfolgt keine Umfangsanpassung
      case PS_INSIDEFRAME:
        return new BasicStroke(thickness);

      default:
        // After this message, unknown styles fall back to the solid one-pixel stroke below.
        System.out.println("Pen creation error: " + style);
        break;
    }
    return new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER, 10.0f);

  }

}
