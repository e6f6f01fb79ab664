/*
 * Swing action that, when triggered, asks the session panel it was built with to end a session,
 * with no confirmation or check in between.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.gui.APanel;
import com.quadetro.aris.client.components.siteadmin.gui.ASessionPanel;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class ATerminateAction extends AGuiAction
{
  private ASessionPanel m_sessionPanel = null;

  /**
  *  Instantiates this action
  * @param sName the name
  * @param icon the icon
  */
  public ATerminateAction (String sName, Icon icon, String sToolTip, APanel SessionPanel )
  {
    super (sName, icon, sToolTip );
    // Throws ClassCastException unless the given panel is an ASessionPanel, so a wrong panel fails
    // at construction rather than on click.
    m_sessionPanel = (ASessionPanel)SessionPanel;
  }
  
  //<editor-fold defaultstate="collapsed" desc="actionPerformed">
  public void actionPerformed (ActionEvent e)
  {
    m_sessionPanel.killSession();
  }

  //</editor-fold>



}
