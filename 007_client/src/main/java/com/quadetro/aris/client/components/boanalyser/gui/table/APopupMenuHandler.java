package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * Shows the context menu of a table header: a popup with one move action, opened by the platform's
 * popup trigger on the header component.
 */
class APopupMenuHandler extends MouseAdapter
{
  private final AMoveEnableAction m_action;

  private APopupMenuHandler(AMoveEnableAction action)
  {
    m_action = action;
  }

  /**
   * Opens a popup with the action whenever the popup trigger is pressed on the component.
   */
  static void register(JComponent component, AMoveEnableAction action)
  {
    component.addMouseListener(new APopupMenuHandler(action));
  }

  public void mousePressed(MouseEvent e)
  {
    showPopup(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    showPopup(e);
  }

  private void showPopup(MouseEvent e)
  {
    if (!e.isPopupTrigger())
    {
      return;
    }
    // The action's name is read from the bundle only now (see AMoveEnableAction.init).
    m_action.init();
    JPopupMenu popup = new JPopupMenu();
    popup.add(m_action);
    popup.show(e.getComponent(), e.getX(), e.getY());
  }
}
