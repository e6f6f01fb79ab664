package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;

import java.awt.event.ActionListener;

/**
 * Package-private button for the search dialogs.
 */
class ABOSearchActionButton extends ADefaultActionButton {

  /**
   * Erzeugt einen Button.
   * @param txt        Text des Buttons
   * @param mnemonic   Mnemonic
   * @param regbutton  <code>true</code> fuer Registrierungsbutton
   */
  public ABOSearchActionButton(final String txt,
                               final char mnemonic,
                               final boolean regbutton) {

     super(txt, mnemonic, false, regbutton, null);
  }
  
  
   /**
    * Setzt den aktuellen Button default. Dadurch wird dieser selektiert, so
    * dass er durch Return ausgeführt wird.
    */
   public void setAsDefault() {
      // Only sets the default flag.
      m_isDefault = true;
   }
   
   /**
    * Adds Listener to the Button
    */
   public void addActionListener(final ActionListener a) {
      // Replaces any earlier listener; only the last one passed is kept.
      m_Listener = a;
   }
}
