/*
 * Static helpers that build designer events and hand them to the environment controller of a
 * DesignerDocument. Some events also go to a second receiver, such as the tool bars or the pane's
 * interaction controller. Every method first checks its arguments with ADebug.Assert and then
 * returns without sending anything if the document is closing. Presentation selection changes are
 * additionally gated by the SELECTION_CHANGED state of the component's notification controller.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.events.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.INotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.SwitchDesignerComponentsEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class SendEventHelper
{
  /**
   * Standardkonstruktor
   *
   */
  private SendEventHelper()
  {
    // Nicht verwendet
  }

  /**
   * Sendet Popup-Events
   *
   * @param designerDocument
   *          Designer-Dokument
   * @param mouseEvent
   *          Mouse-Event
   */
  public static final void sendPopupEvent(DesignerDocument designerDocument,
                                          MouseEvent mouseEvent)
  {
    // The assertion messages state the preconditions: neither argument may be null.
    ADebug.Assert(designerDocument != null, "Parameter \"document\" darf nicht null sein!");
    ADebug.Assert(mouseEvent != null, "Parameter \"mouseEvent\" darf nicht null sein!");

    // This check runs before any event object is created, so no receiver is notified about a
    // document that is being closed.
    if (designerDocument.isClosing())
    {
      // Designer-Dokument wurde schon geschlossen
      // -> abbrechen
      return;
    }

    // Popup-Event ermitteln, erzeugen und benachrichtigen
    PopupEvent event = new PopupEvent(mouseEvent,
                                      designerDocument.getSelectionController());

    // The event carries the selection controller along with the mouse event, and the environment
    // controller is its only receiver.
    designerDocument.getEnvironmentController().notifyEvent(event);
  }

  /**
   * Sendet Auswahl-Änderungs-Events
   *
   * @param designerDocument
   *          Designer-Dokument
   */
  public static final void sendPresentationSelectionChangedEvent(DesignerDocument designerDocument)
  {
    ADebug.Assert(designerDocument != null, "Parameter \"document\" darf nicht null sein!");

    if (designerDocument.isClosing())
    {
      // Designer-Dokument wurde schon geschlossen
      // -> abbrechen
      return;
    }

    // Delayed-Notifier "Auswahl hat sich geaendert" ermitteln
    INotificationController notificationController = designerDocument.getDesignerComponent().getNotificationController();

    // Only the DELAY_IN_PROGRESS state holds the event back; every other state sends it at once,
    // first to the environment and then to the tool bars, using the same event instance.
    if (notificationController.getNotificationState(DelayedNotificationKind.SELECTION_CHANGED) == DelayedNotificationState.DELAY_IN_PROGRESS)
    {
      // Laufende Verzoegerung
      // -> Auswahl-Aenderungs-Event zurueckhalten

      // Notifier loeschen, damit ein neuer Anlauf genommen wird
      notificationController.setNotifier(DelayedNotificationKind.SELECTION_CHANGED,
                                         null);
    }
    else
    {
      // Auswahl-Aenderungs-Event erzeugen
      PresentationSelectionChangeEvent selectionChangedEvent = new PresentationSelectionChangeEvent(designerDocument.getSelectionController());

      // Auswahl-Aenderungs-Event benachrichten
      // -> In Umgebung
      designerDocument.getEnvironmentController().notifyEvent(selectionChangedEvent);

      // -> In Werkzeugleisten
      designerDocument.getDesignerComponent().getDesignerFrame().notifyToolBars(selectionChangedEvent);
    }
  }

  /**
   * Unlike the presentation selection, a lane selection change skips the delayed-notification
   * check and is always sent as soon as the document is not closing.
   */
  public static final void sendLaneSelectionChangedEvent(DesignerDocument designerDocument,
                                                         LaneOrientation laneOrientation)
  {
    ADebug.Assert(designerDocument != null, "Parameter \"document\" darf nicht null sein!");
    ADebug.Assert(laneOrientation != null, "Parameter \"LaneOrientation\" darf nicht null sein!");

    if (designerDocument.isClosing())
    {
      // Designer-Dokument wurde schon geschlossen
      // -> abbrechen
      return;
    }

    // The event combines the document's lane controller with the orientation passed in, which the
    // assertion above requires to be non-null.
    LaneSelectionChangeEvent selectionChangedEvent = new LaneSelectionChangeEvent(designerDocument.getLaneController(),
                                                                                  laneOrientation);
    designerDocument.getEnvironmentController().notifyEvent(selectionChangedEvent);

    // The interaction controller receives the same event instance after the environment has been
    // notified.
    designerDocument.getDesignerPane().getInteractionController().lanesSelectionChanged(selectionChangedEvent);
  }

  /**
   * Wraps a key event in a switch event for the environment controller, which is the only
   * receiver.
   */
  public static final void sendSwitchDesignerComponentsEvent(DesignerDocument designerDocument,
                                                             KeyEvent keyEvent)
  {
    ADebug.Assert(designerDocument != null, "Parameter \"document\" darf nicht null sein!");
    ADebug.Assert(keyEvent != null, "Parameter \"keyEvent\" darf nicht null sein!");

    if (designerDocument.isClosing())
    {
      // Designer-Dokument wurde schon geschlossen
      // -> abbrechen
      return;
    }

    // The key event is wrapped as it is, without any check of which key was pressed.
    SwitchDesignerComponentsEvent switchEvent = new SwitchDesignerComponentsEvent(keyEvent);

    designerDocument.getEnvironmentController().notifyEvent(switchEvent);
  }
}
