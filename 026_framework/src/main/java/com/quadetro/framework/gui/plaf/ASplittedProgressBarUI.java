/*
 * Paints an ASplittedProgressBar whose split values, given in model units, become vertical lines
 * and coloured background segments. getPositions maps each split value to a pixel x. update fills
 * the segments from those positions and then calls paint, which draws the progress through the
 * superclass and adds the split lines. getLinePositionValues maps the pixel positions back to
 * model values. Colours used while painting come from the ASplittedProgressBar itself.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ASplittedProgressBar;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;

/**
 * UI für einen ASplittedProgressBar.
 */
public class ASplittedProgressBarUI extends AProgressBarUI
{
  protected Color m_linesColor;
  protected Color[] m_backgroundColors;

  public ASplittedProgressBarUI(Color linesColor, Color[] backgroundColors)
  {
    m_linesColor = linesColor;
    m_backgroundColors = backgroundColors;
  }

  /**
   * Defaults are black lines over a single white background.
   */
  public ASplittedProgressBarUI()
  {
    m_linesColor = Color.BLACK;
    m_backgroundColors = new Color[]
    {
      Color.WHITE
    };
  }

  public static ComponentUI createUI(JComponent c)
  {
    return new ASplittedProgressBarUI();
  }

  public void setLinesColor(Color linesColor)
  {
    m_linesColor = linesColor;
  }

  public Color getLinesColor()
  {
    return m_linesColor;
  }

  public void setBackgroundColors(Color[] backgroundColors)
  {
    m_backgroundColors = backgroundColors;
  }

  public Color[] getBackgroundColors()
  {
    return m_backgroundColors;
  }

  public void update(Graphics g, JComponent c)
  {
    // A non-opaque bar gets no background fill, but its progress and lines are still painted.
    if (c.isOpaque())
    {
      if (!progressBar.isIndeterminate() && c instanceof ASplittedProgressBar)
      {
        ASplittedProgressBar pBar = (ASplittedProgressBar) c;
        Color backgroundColors[] = pBar.getBackgroundColors();
        g.setColor(backgroundColors[0]);
        g.fillRect(0, 0, pBar.getWidth(), pBar.getHeight());
        // backgroundColors needs one more entry than there are split positions, because index runs
        // from 1 to positions.length. With splits {30,70}, maximum 100 and width 200, positions
        // are 60 and 140. The whole bar gets colour 0, then x 60 onward gets colour 1, then x 140
        // onward gets colour 2, each fill overlaying the previous one up to the right edge.
        if (backgroundColors.length > 1)
        {
          int index = 0;
          long[] positions = getPositions();
          for (long pos : positions)
          {
            index++;
            g.setColor(backgroundColors[index]);
            g.fillRect((int) pos, 0, (int) (pBar.getWidth() - pos), pBar.getHeight());
          }
        }
      }
      else
      {
        g.setColor(c.getBackground());
        g.fillRect(0, 0, c.getWidth(), c.getHeight());
      }
    }
    paint(g, c);
  }

  /**
   * Draws the progress bar, either indeterminate or determinate.
   *
   * @param g The <code>Graphics</code> object used for drawing.
   * @param c The progress bar.
   */
  public void paint(Graphics g, JComponent c)
  {
    if (progressBar.isIndeterminate())
    {
      super.paintIndeterminate(g);
    }
    else
    {
      paintDeterminate(g, c);
    }
  }

  @Override
  protected void paintDeterminate(Graphics g, JComponent c)
  {
    super.paintDeterminate(g, c);

    // The split lines need Graphics2D for their stroke, so other Graphics get only the superclass
    // painting.
    if (g == null || !(g instanceof Graphics2D))
    {
      return;
    }

    Graphics2D g2 = (Graphics2D) g;

    if (c instanceof ASplittedProgressBar)
    {
      drawSplitLine(g2, progressBar.getWidth(), progressBar.getHeight());
    }
  }

  /**
   * Converts each split ratio from model units to a pixel x on the bar's current width. The
   * results are recomputed on every call and follow resizing.
   */
  protected long[] getPositions()
  {
    int[] splitratios = ((ASplittedProgressBar) progressBar).getSplitRatio();
    long[] positions = new long[splitratios.length];

    int pbarWidth = progressBar.getWidth();
    int pbarMax = progressBar.getMaximum();
    int index = 0;

    for (int ratio : splitratios)
    {
      // The cast to long keeps ratio times width from overflowing int. The division is integer, so
      // it truncates before Math.round: ratio 30, width 205, maximum 100 gives 6150/100 = 61. A
      // maximum of 0 throws ArithmeticException.
      positions[index++] = Math.round((long) ratio * pbarWidth / pbarMax);
    }

    return positions;
  }

  /**
   * Gibt ein Array zurueck, das die korrespondierenden Werte zu den Linienposition liefert.
   * 
   * @return Array mit den den Linienposition korrespondierenden Werten.
   */
  public long[] getLinePositionValues()
  {
    long[] positions = getPositions();
    long[] values = new long[positions.length];

    int pbarWidth = progressBar.getWidth();
    int pbarMax = progressBar.getMaximum();
    int index = 0;

    for (long position : positions)
    {
      values[index++] = Math.round((position - 1) * pbarMax / pbarWidth);
    }

    return values;
  }

  protected void drawSplitLine(Graphics2D g2, int width, int height)
  {
    // Only horizontal bars get split lines.
    if (progressBar.getOrientation() != SwingConstants.HORIZONTAL)
    {
      return;
    }
    
    // Solid 2-pixel line: a null dash array ignores the dash phase.
    g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, null, 2));

    g2.setColor(((ASplittedProgressBar) progressBar).getLinesColor());

    long[] positions = getPositions();

    for (long pos : positions)
    {
      // Each line runs from y 1 to the full height at the pixel given by getPositions.
      g2.drawLine((int) pos, 1, (int) pos, height);
    }
  }
}
