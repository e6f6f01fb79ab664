/*
 * Opens the property handler of the designer pane for several selected presentations at once,
 * triggered by a configurable key or by a left double click on an editable presentation. Both
 * paths need more than one selected presentation and go through open, whose flag blocks a second
 * open while one is running. The key stays replaceable through replaceKeyEvent, and OpenOperation
 * is the single token that names this action.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IOpenMultiplePresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Implementierung der Interaktion zum Oeffnen und Bearbeiten mehrerer Presentations.
 */
public class DefaultOpenMultiplePresentationsInteraction extends DefaultBaseInteraction implements IOpenMultiplePresentationsInteraction, IKeyEventListenerInteraction {

  /**
   * Guards against reentry while the handler is open; open clears it in a finally block, so an
   * exception does not leave it set.
   */
  private boolean m_isOpening;
  /**
   * Starts as the standard open-presentations key and can be swapped through replaceKeyEvent.
   */
  private KeyEvent m_openKeyEvent = StandardKeyEvent.OPEN_PRESENTATIONS.getKeyEvent();

  /**
   * Konstruktor
   */
  public DefaultOpenMultiplePresentationsInteraction() {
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
    // Only replaces the key when op is OPEN_OP, passing the standard key as the default.
    m_openKeyEvent = replaceKeyEvent(op, OpenOperation.OPEN_OP, m_openKeyEvent, keyEvent, StandardKeyEvent.OPEN_PRESENTATIONS.getKeyEvent());
  }

  @Override
  public boolean keyPressed(KeyEvent event) {
    if (matchesKeyEvent(m_openKeyEvent, event)) {
      Presentation[] pres = getSelectedPresentations();
      // A single selection is left to other interactions; only two or more selected presentations
      // are opened here.
      if (!m_isOpening && 1 < pres.length) {
        open(pres, event);
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean mouseReleased(DesignerMouseEvent event) {
    // A release that ends a drag is never treated as a click.
    if (event.getMouseDragged()) {
      return false;
    }

    if (!m_isOpening && event.isDoubleClick() && event.isLeftButtonPressed()) {
      Presentation[] pres = getSelectedPresentations();
      // The double click must hit a presentation that can be opened for edit, but all selected
      // presentations are passed on, not only the hit one.
      if (1 < pres.length && event.getPresentationToEdit(HitTestCause.OPEN_FOR_EDIT) != null) {
        open(pres, event);
        return true;
      }
    }
    return false;
  }

  private void open(Presentation[] pres, EventObject trigger) {
    m_isOpening = true;
    try {
      getDesignerPane().getPanePropertyHandler().open(trigger, pres);
    } finally {
      m_isOpening = false;
    }
  }

  /**
   * Singleton token with a private constructor, so identity comparison against OPEN_OP identifies
   * this operation.
   */
  public static final class OpenOperation implements IInteractionKeyOperation {
    public static final OpenOperation OPEN_OP = new OpenOperation();

    private OpenOperation() {
    }
  }
}
