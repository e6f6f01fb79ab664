/*
 * Wraps a UmlDesignerBaseAction as a Swing AbstractAction. update copies the text, tooltip,
 * mnemonic, icon, accelerator and enabled state into the Swing values, and actionPerformed
 * forwards events to the wrapped action. The constructor runs update once; later changes reach
 * Swing only when update is called again.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Adaptiert Actions des UML-Designers, so dass sie als Swing-Action verwendet werden können.
 */
      
public final class SwingActionAdapter
  extends AbstractAction
{
  private final UmlDesignerBaseAction m_action;

  public SwingActionAdapter(UmlDesignerBaseAction action)
  {
    ADebug.Assert(action != null, "Parameter darf nicht null sein!");
    m_action = action;
    update();
  }

  public final UmlDesignerBaseAction getDesignerAction()
  {
    return m_action;
  }

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */ 
  public final void actionPerformed(ActionEvent event)
  {
    m_action.actionPerformed(event);
  }

  public final void update()
  {
    final String text = m_action.getText();
    
    putValue(Action.NAME, text);
    putValue(Action.SHORT_DESCRIPTION, m_action.getTooltipText());
    
    // Mnemonic at the position of the mnemonic character in the text
    int mnemonicIndex = text.indexOf(m_action.getMnemonic());
    // Example: the text "Select all" with mnemonic 'a' gives index 7 and stores 'A' (65) as key. A
    // mnemonic missing from the text, matched case-sensitively, sets nothing.
    if (mnemonicIndex != -1)
      putValue(Action.MNEMONIC_KEY, new Integer(Character.toUpperCase(text.charAt(mnemonicIndex))));
    
    final Icon icon = m_action.getIcon();
    // Icon, accelerator and mnemonic are written only when present, so a value from an earlier
    // update stays when the wrapped action later returns none.
    if (icon != null)
      putValue(Action.SMALL_ICON, icon);

    final KeyStroke keyStroke = m_action.getAccelerator();
    if (keyStroke != null)
      putValue(Action.ACCELERATOR_KEY, keyStroke);
      
    setEnabled(m_action.isActive());
  }
}
