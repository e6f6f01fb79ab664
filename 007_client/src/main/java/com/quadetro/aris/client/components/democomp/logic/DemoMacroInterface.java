/*
 * Gives macros two output helpers: an information dialog shown over the container's parent frame,
 * and printing to standard output.
 */
package com.quadetro.aris.client.components.democomp.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class DemoMacroInterface implements IMacroInterface
{
  /**
   * Static, so one value is shared by every instance. It is separate from MacroInterface's field
   * of the same name.
   */
  public static int m_number=0; 
  private IClientContainer   m_container;
  
  public DemoMacroInterface(IClientContainer container)
  {
    m_container = container;
  }
  
  public void showMessage(String msg)
  {
    AMessageDialog.showInformation(m_container.getParentFrame(),msg, "Information");
  }
  
  public void println(String msg)
  {
    System.out.println(msg);
  }

  @Override
  public String toString()
  {
    return "DemoComponent->DemoMacroInterface";
  }
  /**
   * Prints the static counter's current value to standard output.
   */
  public void numberOfMacrosCalled()
  {
    System.out.println(m_number);
  }
}
