/*
 * Gives macros an information dialog shown over the container's parent frame and a way to print to
 * standard output. It matches DemoMacroInterface except for the text returned by toString.
 */
package com.quadetro.aris.client.components.democomp.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class MacroInterface implements IMacroInterface
{
  /**
   * Static and shared by every instance of this class. It is independent of
   * DemoMacroInterface.m_number.
   */
  public static int m_number=0; 
  private IClientContainer   m_container;
  
  public MacroInterface(IClientContainer container)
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
    return "DemoComponent->MacroInterface";
  }
  /**
   * Prints this class's static counter to standard output.
   */
  public void numberOfMacrosCalled()
  {
    System.out.println(m_number);
  }
}
