package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;

import javax.swing.Icon;

/**
 * Adds nothing beyond the name, icon and tooltip passed to AGuiAction.
 */
public class AShowReportPropertiesAction extends AGuiAction
{
  /**
  *  Instantiates this action
  * @param sName the name
  * @param icon the icon
  */
  public AShowReportPropertiesAction (String sName, Icon icon, String sToolTip )
  {
    super (sName, icon, sToolTip );
  }

}
