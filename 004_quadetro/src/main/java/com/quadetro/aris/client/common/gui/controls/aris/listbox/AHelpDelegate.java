/*
 * Gives the help system a fixed component and help ID. getHelpId ignores the call context and
 * returns the ID given at construction.
 */
package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.framework.help.IHelp;

import java.awt.Component;

class AHelpDelegate implements IHelp
{
  private Component m_Component;
  private String m_sHelpID;
  
  AHelpDelegate(Component comp, String sHelpID)
  {
    m_Component = comp;
    m_sHelpID = sHelpID;
  }
  
  public Component getComponent()
  {
    return m_Component;
  }
  
  public String getHelpId(int iCallContext)
  {
    return m_sHelpID;
  }
}
