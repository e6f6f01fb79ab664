/*
 * Action that lets the user drag header columns into a new order; AMultiSpanTable turns reordering
 * off at setup. Its label comes from a resource bundle.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.aris.client.components.boanalyser.resources.AResourceFactory;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.table.JTableHeader;

/**
 * Enable the reordering of columns.
 */
public class AMoveEnableAction
    extends AbstractAction
{
  private JTableHeader m_header;

  private String m_actionText;                   // resource key of the action name

  public AMoveEnableAction(JTableHeader header, String actionText)
  {
    super();
    m_header = header;
    m_actionText = actionText;
  }

  /**
   * Must be called before the action is shown, since the constructor sets no name.
   */
  public void init()
  {
    putValue(Action.NAME, getBundle(m_header).getString(m_actionText));
  }

  public void actionPerformed(ActionEvent e)
  {
    m_header.setReorderingAllowed(true);
  }

  private static IResourceBundle getBundle(JTableHeader header)
  {
    // The header argument is unused; the bundle depends only on the interface locale.
    return AResourceFactory.getBundle(ALocale.getInterfaceLocale(null));
  }
}
