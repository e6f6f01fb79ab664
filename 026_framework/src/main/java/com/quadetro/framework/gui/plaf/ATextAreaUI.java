/*
 * Text area delegate that hands background colouring and caret creation to an
 * ATextComponentHandler.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;

/**
 * The "UI" class used for text areas.
 * <p>
 * ATextAreaUI implements an Aris L&F specific TextCaret.
 */

public class ATextAreaUI extends BasicTextAreaUI
{
  private ATextComponentHandler m_handler;

  public static ComponentUI createUI(JComponent c)
  {
    return new ATextAreaUI();
  }

  public void installUI(final JComponent c)
  {
    // The handler has to exist before super.installUI, because the basic text UI creates the caret
    // during install through createCaret, which reads m_handler.
    m_handler = new ATextComponentHandler((JTextComponent) c);
    m_handler.install();
    super.installUI(c);
  }

  public void uninstallUI(final JComponent c)
  {
    // Removes the property listener that install added to the component.
    m_handler.uninstall();
    super.uninstallUI(c);
  }

  protected Caret createCaret()
  {
    return m_handler.createCaret();
  }
}
