/*
 * Defines a stateless Swing action; firing it runs an empty actionPerformed, so nothing changes.
 */
package com.quadetro.spellchecker.engine.impl.rapidspellchecker.guiactions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AChangeAction extends AbstractAction {

  public AChangeAction() {

  }

  public void actionPerformed(ActionEvent event) {
  }

}
