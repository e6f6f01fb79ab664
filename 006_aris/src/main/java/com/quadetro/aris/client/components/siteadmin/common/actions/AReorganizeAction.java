/*
 * Swing action that, when triggered, asks the database panel fixed at construction to reorganize
 * its database, with no check before the call.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.gui.ADatabasePanel;
import com.quadetro.aris.client.components.siteadmin.gui.APanel;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class AReorganizeAction extends AGuiAction
{
 ADatabasePanel m_dbPanel = null;

  /**
  *  Instantiates this action
  * @param sName the name
  * @param icon the icon
  */
  public AReorganizeAction (String sName, Icon icon, String sToolTip, APanel DBPanel)
  {
    super (sName, icon, sToolTip );
    // The cast throws ClassCastException unless the given panel is an ADatabasePanel.
    m_dbPanel = (ADatabasePanel)DBPanel;
  }
  
  //<editor-fold defaultstate="collapsed" desc="actionPerformed">
  public void actionPerformed (ActionEvent e)
  {
    m_dbPanel.reorganizeDatabase();
  }

  //</editor-fold>



}
