/*
 * Opens the property handler of one presentation, either the single selected one on a configurable
 * key or the one hit by a left double click. Both paths require exactly one selected presentation
 * and go through open, whose flag stops a second open while the handler is running. The key is
 * replaceable through replaceKeyEvent, and OpenOperation is the sole token returned when it
 * matches.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IOpenPresentationInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Implementierung der Interaktion zum Oeffnen und Bearbeiten einer Presentation.
 */
public class DefaultOpenPresentationInteraction extends DefaultBaseInteraction implements IOpenPresentationInteraction, IKeyEventListenerInteraction {

  /**
   * True only while a property handler is open; the finally block in open resets it on success or
   * exception.
   */
  private boolean m_isOpening;
  /**
   * Defaults to the standard open-presentation key; replaceKeyEvent can change it.
   */
  private KeyEvent m_openKeyEvent = StandardKeyEvent.OPEN_PRESENTATION.getKeyEvent();

  /**
   * Konstruktor
   */
  public DefaultOpenPresentationInteraction() {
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
    // Replaces the key only for OPEN_OP, passing the standard open-presentation key as the
    // default.
    m_openKeyEvent = replaceKeyEvent(op, OpenOperation.OPEN_OP, m_openKeyEvent, keyEvent, StandardKeyEvent.OPEN_PRESENTATION.getKeyEvent());
  }

  @Override
  public boolean keyPressed(KeyEvent event) {
    if (matchesKeyEvent(m_openKeyEvent, event)) {
      Presentation[] pres = getSelectedPresentations();
      // With exactly one selected, that presentation is the one opened; zero or several selected
      // leave the key unhandled.
      if (!m_isOpening && 1 == pres.length) {
        open(pres[0], event);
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

    if (event.isDoubleClick() && event.isLeftButtonPressed()) {
      if (!m_isOpening) {
        // Forces a hit test so the presentation under the pointer is known for this release.
        event.forceHitTestPresentationToEdit();
        Presentation pres = event.getPresentationToEdit(HitTestCause.OPEN_FOR_EDIT);
        if (pres != null) {
          // The hit presentation is opened, while the check only requires the selection size to be
          // one, not that it is the same presentation.
          if (1 == getSelectedPresentations().length) {
            open(pres, event);
            return true;
          }
        }
      }
    }
    return false;
  }

  private void open(Presentation pres, EventObject trigger) {
    m_isOpening = true;
    try {
      pres.getPropertyHandler().open(trigger);
    } finally {
      m_isOpening = false;
    }
  }

  public static final class OpenOperation implements IInteractionKeyOperation {
    /**
     * Sole instance, matched by identity in matchesKeyEvent and replaceKeyEvent.
     */
    public final static OpenOperation OPEN_OP = new OpenOperation();

    private OpenOperation() {
    }
  }
}
