package com.quadetro.aris.client.container.gui;

import java.awt.event.ActionListener;

/**
 * This class holds the new license key button info for the about dialog.
 */
public class ALicenseButtonInfo {

  /** text of the button */
  private String m_buttonText;
  /** action listener for the action button */
  private ActionListener m_actionListener;
  
  /**
   * Creates a instance of this class.
   * 
   * @param buttonText - text of the button
   * @param actionListener - action listener for the action button
   */
  public ALicenseButtonInfo(String buttonText, ActionListener actionListener){
    // Both values are stored exactly as given, without null checks. AAboutDialog passes them
    // straight to the license button.
    super();
    
    m_buttonText = buttonText;
    m_actionListener = actionListener;
  }
  
  /** Returns the text of the button */
  public String getButtonText(){
    return m_buttonText;
  }
  
  /** Returns the action listener for the action button */
  public ActionListener getActionListener(){
    return m_actionListener;
  }
}
