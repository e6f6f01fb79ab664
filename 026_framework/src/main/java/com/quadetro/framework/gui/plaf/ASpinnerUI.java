/*
 * Gives spinners a look built on the basic spinner delegate, with arrow buttons that draw their
 * own border lines and colours taken from ALookAndFeel. installUI lets the superclass install
 * defaults, buttons and editor, then sets the layout again and takes the text field border. The
 * spinner's colours are not fixed at install time. paint sets them on every repaint from the
 * enabled state, both on the spinner and on a default editor's text field.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

public class ASpinnerUI extends BasicSpinnerUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new ASpinnerUI();
  }

  public void installUI(JComponent c)
   {
     super.installUI(c);

     spinner.setLayout(createLayout());
     // Replaces the border that installDefaults set from "Spinner.border", so the spinner is
     // framed like a plain text field.
     spinner.setBorder(UIManager.getBorder("TextField.border"));
   }

  protected JComponent createEditor()
  {
    return super.createEditor();
  }
  /**
   * Sets colours only and draws nothing itself, so a change of the enabled state shows on the next
   * repaint. Editors that are not DefaultEditor keep their own colours because only DefaultEditor
   * exposes a text field.
   */
  public void paint(Graphics g, JComponent c)
  {
  	if (c.isEnabled())
  	{
	  c.setForeground(ALookAndFeel.getBlack());
	  c.setBackground(ALookAndFeel.getWhite());
	  JComponent editor = spinner.getEditor();
	  if (editor instanceof javax.swing.JSpinner.DefaultEditor)
  	{
		  ((javax.swing.JSpinner.DefaultEditor)editor).getTextField().setForeground(ALookAndFeel.getBlack());
		  ((javax.swing.JSpinner.DefaultEditor)editor).getTextField().setBackground(ALookAndFeel.getWhite());
	  }

  	}
	else
	{
		JComponent editor = spinner.getEditor();
	  c.setForeground(ALookAndFeel.getInactiveControlTextColor());
	  c.setBackground(ALookAndFeel.getControlDisabledColor());
  	if (editor instanceof javax.swing.JSpinner.DefaultEditor)
	  {
		  ((javax.swing.JSpinner.DefaultEditor)editor).getTextField().setForeground(ALookAndFeel.getInactiveControlTextColor());
		  ((javax.swing.JSpinner.DefaultEditor)editor).getTextField().setBackground(ALookAndFeel.getControlDisabledColor());
  	}

	}
    }

  /**
   * Does not call the superclass. LookAndFeel.installBorder only replaces a null or UIResource
   * border, and installProperty leaves an "opaque" value the client set explicitly.
   */
  protected void installDefaults()
  {
    spinner.setLayout(createLayout());
    LookAndFeel.installBorder(spinner, "Spinner.border");
    LookAndFeel.installColorsAndFont(spinner, "Spinner.background", "Spinner.foreground",
                                     "Spinner.font");
    LookAndFeel.installProperty(spinner, "opaque", Boolean.TRUE);

  }

  /**
   * The SOUTH arrow is the decrement button, and the basic previous-button listeners step the
   * value down while it is pressed.
   */
  protected Component createPreviousButton()
  {
    ASpinnerArrowButton b = new ASpinnerArrowButton(SwingConstants.SOUTH);
    installPreviousButtonListeners(b);
    return b;
  }

  protected Component createNextButton()
  {
    // The NORTH arrow is the increment button, wired to the basic next-button listeners.
    ASpinnerArrowButton b = new ASpinnerArrowButton(SwingConstants.NORTH);
    b.setBorder(BorderFactory.createLineBorder(Color.red));
    installNextButtonListeners(b);
    return b;
  }

  /**
   * Arrow button for the stacked spinner buttons that draws separator lines over its background. A
   * NORTH button lines its top edge and any other direction lines its bottom edge, and both line
   * the right edge. With border bounds (0,0,15,9), a NORTH button draws (0,0)-(15,0) and
   * (15,0)-(15,9).
   */
  private static class ASpinnerArrowButton extends AArrowButton
  {
    private ASpinnerArrowButton(int direction)
    {
      super(direction);
    }

    protected void paintBackground(Graphics2D g)
    {
      super.paintBackground(g);

      g.setColor(ALookAndFeel.getControlBorderColor());
      Rectangle borderBounds = getBorderBounds();
      if (m_direction == SwingConstants.NORTH)
      {
        g.drawLine(borderBounds.x, borderBounds.y, borderBounds.x + borderBounds.width, borderBounds.y);
      }
      else
      {
        g.drawLine(borderBounds.x, borderBounds.y + borderBounds.height, borderBounds.x + borderBounds.width, borderBounds.y + borderBounds.height);
      }
      g.drawLine(borderBounds.x + borderBounds.width, borderBounds.y, borderBounds.x + borderBounds.width, borderBounds.y + borderBounds.height);
    }
    
    protected void paintDisabledBackground(Graphics2D g)
    {
    	// Draws the same edge lines as paintBackground, so a disabled spinner keeps its button
    	// outline.
    	super.paintDisabledBackground(g);
        g.setColor(ALookAndFeel.getControlBorderColor());
        Rectangle borderBounds = getBorderBounds();
        if (m_direction == SwingConstants.NORTH)
        {
          g.drawLine(borderBounds.x, borderBounds.y, borderBounds.x + borderBounds.width, borderBounds.y);
        }
        else
        {
          g.drawLine(borderBounds.x, borderBounds.y + borderBounds.height, borderBounds.x + borderBounds.width, borderBounds.y + borderBounds.height);
        }
        g.drawLine(borderBounds.x + borderBounds.width, borderBounds.y, borderBounds.x + borderBounds.width, borderBounds.y + borderBounds.height);
    }
  }

}
