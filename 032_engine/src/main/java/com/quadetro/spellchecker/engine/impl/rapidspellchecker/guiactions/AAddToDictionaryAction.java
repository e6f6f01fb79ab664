/*
 * Defines a stateless Swing action whose actionPerformed returns without any effect when fired.
 */
package com.quadetro.spellchecker.engine.impl.rapidspellchecker.guiactions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AAddToDictionaryAction extends AbstractAction {

  public AAddToDictionaryAction() {

  }

  public void actionPerformed(ActionEvent event) {
  }

}
