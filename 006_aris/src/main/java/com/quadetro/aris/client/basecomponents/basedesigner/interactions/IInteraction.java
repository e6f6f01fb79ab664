package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Dies ist die Basis-Schnittstelle, die alle Interaktionsobjekte implementieren.
 *
 * Ein Interaktionsobjekt erhält Tastatur-, Maus-, ToolBar-, Drag- und
 * Lane-Auswahl-Ereignisse, zeichnet sich selbst (drawActive/drawInactive) und
 * liefert den zu verwendenden Maus-Cursor (getCursor).
 */
public interface IInteraction extends IDisposable {
    /**
     * The controller is handed over through this setter rather than a constructor, so an
     * implementation cannot rely on it before this call. The event methods of this interface
     * return true when they consume an event and false to pass it on. cancelling is announced
     * before cancelled, and both carry the triggering event; finished signals a normal end
     * instead.
     */
    void setInteractionController(IInteractionController interactionController);

    /**
     * Methode, die true zurückliefert, wenn die Interaktion einen Wechsel der
     * Interaktion herbeiführt.
     *
     * @return true, wenn Interaktion unterbrochen oder geändert wurde.
     */
    boolean isChangingInteraction();

    /**
     * Diese Methode wird aufgerufen, wenn diese Interaktion korrekt beendet wurde.
     *
     */
    void finished();

    /**
     * Ereignis Benachrichtigung, dass die Interaction abgebrochen wird.
     *
     * @param triggerEvent Trigger-Ereignis, das den Abbruch auslöst.
     */
    void cancelling(EventObject triggerEvent);

    /**
     * Ereignis Benachrichtigung, dass die Interaction abgebrochen wurde.
     *
     * @param triggerEvent Trigger-Ereignis, das den Abbruch ausgelöst hat
     */
    void cancelled(EventObject triggerEvent);

    /**
     * Zeichnet die Interaktion im aktiven Zustand.
     *
     * @param graphics Zeichenobjekt
     */
    void drawActive(AGraphics graphics);

    /**
     * Zeichnet die Interaktion im inaktiven Zustand.
     *
     * @param graphics Zeichenobjekt
     */
    void drawInactive(AGraphics graphics);

    /**
     * Mechanismus, um die GUI Darstellung des Cursors an die Interaktion zu binden
     *
     * @param location Position des Mauszeigers
     * @param toolBarItemId ID des ToolBar-Eintrags
     * @return der zu benutzende Cursor
     */
    Cursor getCursor(Point location, int toolBarItemId);

    /**
     * Situationserkennung einer Taste, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e KeyEvent Ereignisargument der Taste, die   gedrückt wurde
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean keyPressed(KeyEvent e);

    /**
     * Situationserkennung einer Taste, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e KeyEvent Ereignisargument der Taste, die losgelassen wurde
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean keyReleased(KeyEvent e);

    /**
     * Situationserkennung eines Mausereignisses, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e DesignerMouseEvent Ereignisargument
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean mousePressed(DesignerMouseEvent e);

    /**
     * Situationserkennung eines Mausereignisses, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e DesignerMouseEvent Ereignisargument
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean mouseReleased(DesignerMouseEvent e);

    /**
     * Situationserkennung eines Mausereignisses, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e DesignerMouseEvent Ereignisargument
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean mouseEntered(DesignerMouseEvent e);

    /**
     * Situationserkennung eines Mausereignisses, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e DesignerMouseEvent Ereignisargument
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean mouseExited(DesignerMouseEvent e);

    /**
     * Situationserkennung eines Mausereignisses, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e DesignerMouseEvent Ereignisargument
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean mouseMoved(DesignerMouseEvent e);

    /**
     * Situationserkennung eines Mausereignisses, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e DesignerMouseEvent Ereignisargument
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean mouseDragged(DesignerMouseEvent e);

    /**
     * Situationserkennung eines Mausereignisses, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e DesignerMouseEvent Ereignisargument
     * @return boolean Wert  True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean mouseWheelMoved(DesignerMouseEvent e);

    /**
     * Situationserkennung eines Mausereignisses, wenn der Systemfokus im Business Process Designer liegt.
     *
     * @param e DesignerMouseEvent Ereignisargument
     * @return boolean wert True, wenn das Ereignis konsumiert wurde.
     *                 False, wenn das Ereignis weitergereicht werden soll.
     */
    boolean popupTriggered(DesignerMouseEvent e);

    /**
     * Situationserkennung eines Auswahlereignisses an dem ToolBar Objekt
     *
     * @param event  Ereignisargument
     * @return boolean true, wenn das Ereignis konsumiert wurde
     */
    boolean itemSelected(ToolBarSelectEvent event);

    /**
     * Situationserkennung eines Abwahlereignisses an dem ToolBar Objekt
     *
     * @param event  Ereignisargument
     * @return boolean true, wenn das Ereignis konsumiert wurde
     */
    boolean itemUnselected(ToolBarUnselectEvent event);

    /**
     *
     * @param event AbstractDragGestureEvent
     * @return boolean true, wenn das Ereignis konsumiert wurde
     */
    boolean dragGestureRecognized(AbstractDragGestureEvent event);

    /**
     * Situationserkennung einer Änderung der Lane-Auswahl
     *
     * @param event  Ereignisargument
     * @return boolean true, wenn das Ereignis konsumiert wurde
     */
    public boolean lanesSelectionChanged(LaneSelectionChangeEvent event);

}
