/*
 * Opens the properties of the designer pane itself when nothing is selected, from a configurable
 * key or a left double click on empty space. Both paths call open with no presentations, and a
 * flag blocks a second open while the handler is running. The key can be swapped through
 * replaceKeyEvent, and OpenOperation is the only token matched for it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IOpenPaneInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Interaction for
 *         - open the pane-properties
 */

public class DefaultOpenPaneInteraction extends DefaultBaseInteraction implements IOpenPaneInteraction, IKeyEventListenerInteraction {

  /**
   * Set only for the duration of open and reset in finally, even if the handler throws.
   */
  private boolean m_isOpening;
  /**
   * Initially the standard open-pane key; replaceKeyEvent may change it.
   */
  private KeyEvent m_openKeyEvent = StandardKeyEvent.OPEN_PANE.getKeyEvent();

  public DefaultOpenPaneInteraction() {
    m_isOpening = false;
  }

  @Override
  public boolean isChangingInteraction() {
    return false;
  }

  @Override
  public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent event) {
    if (matchesKeyEvent(m_openKeyEvent, event)) {
      return new IInteractionKeyOperation[]{OpenOperation.OPEN_OP};
    }
    return DefaultValues.NO_INTERACTION_KEY_OPS;
  }

  @Override
  public void replaceKeyEvent(IInteractionKeyOperation op, KeyEvent keyEvent) {
    // Acts only when op is OPEN_OP, with the standard open-pane key as the default.
    m_openKeyEvent = replaceKeyEvent(op, OpenOperation.OPEN_OP, m_openKeyEvent, keyEvent, StandardKeyEvent.OPEN_PANE.getKeyEvent());
  }

  @Override
  public boolean keyPressed(final KeyEvent event) {
    if (matchesKeyEvent(m_openKeyEvent, event)) {
      Presentation[] p = getSelectedPresentations();
      // Any selection means the key belongs to a presentation-opening interaction, so the pane
      // opens only with zero selected.
      if (!m_isOpening && 0 == p.length) {
        open(event);
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean mouseReleased(DesignerMouseEvent event) {
    if (event.getMouseDragged()) {
      return false;
    }
    if (!m_isOpening && event.isDoubleClick() && event.isLeftButtonPressed()) {
      // The hit test is forced so a presentation under the pointer is found even if none was
      // computed for this event.
      event.forceHitTestPresentationToEdit();
      Presentation presentationToEdit = event.getPresentationToEdit(HitTestCause.OPEN_FOR_EDIT);
      // Opens only when the double click hit no editable presentation and nothing is selected.
      if (presentationToEdit == null) {
        if (0 == getSelectedPresentations().length) {
          open(event);
          return true;
        }
      }
    }
    return false;
  }

  private void open(EventObject trigger) {
    m_isOpening = true;
    try {
      getDesignerPane().getPanePropertyHandler().open(trigger, DefaultValues.NO_PRESENTATIONS);
    } finally {
      m_isOpening = false;
    }
  }

  /**
   * Private constructor keeps OPEN_OP the only instance.
   */
  public static final class OpenOperation implements IInteractionKeyOperation {
    public final static OpenOperation OPEN_OP = new OpenOperation();

    private OpenOperation() {
    }
  }
}
