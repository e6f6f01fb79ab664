/*
 * Runs as a Swing action that calls clear() on the command controller of the document given at
 * construction. It does nothing when that document is read-only. The constructor sets the action's
 * name and tooltip once.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class TestClearStackAction
extends AbstractAction {

  //////////////////////////////////////////////////////////////////////////////
  // attributes

  private final DesignerDocument m_document;

  //////////////////////////////////////////////////////////////////////////////
  // constructor

  public TestClearStackAction(final DesignerDocument document) {
    super();
    ADebug.Assert(document != null);
    m_document = document;
    putValue(Action.NAME, "Stacks leeren");
    putValue(Action.SHORT_DESCRIPTION, "Leert den Undo- und den Redo-Stack");
  }

  //////////////////////////////////////////////////////////////////////////////
  // AbstractAction

  public final void actionPerformed(final ActionEvent e) {
    // A read-only document keeps its command history; the action returns silently instead of
    // reporting anything.
    if (!m_document.isReadOnly()) {
      m_document.getCommandController().clear();
    }
  }

}
