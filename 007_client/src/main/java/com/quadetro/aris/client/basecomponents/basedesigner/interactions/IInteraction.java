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
 * Interface für eine Abbildinteraction.
 */
public interface IInteraction extends IDisposable
{
	/**
	 * Setzt den Controller für die Interaction.
	 * @param arg	InteractionController.
	 */
	public void setInteractionController(IInteractionController arg);
	/**
	 * Gibt an, ob diese Interaction aktiviert werden soll.
	 * @return true / false für Interactions, die bei Bedarf gestartet werden sollen.
	 */
	public boolean isChangingInteraction();
	/**
	 * Diese Methode wird am Ende der Interaction aufgerufen.
	 */
	public void finished();
	/**
	 * Diese Methode wird aufgerufen, wenn eine Sub-Interaction beendet wurde.
	 * @param arg	Beendete Interaction
	 */
	public void activeInteractionFinished(IInteraction arg);
	/**
	 * Diese Methode wird aufgerufen, wenn die Interaction abgebrochen wird.
	 */
	public void cancelling(EventObject arg);
	/**
	 * Diese Methode wird aufgerufen, nachdem die Interaction abgebrochen wurde.
	 */
	public void cancelled(EventObject arg);
	/**
	 * Zeichnet die Elemente der aktiven Interaction
	 * @param g	Grafikobjekt
	 */
	public void drawActive(AGraphics g);
	/**
	 * Zeichnet die Elemente der inaktiven Interaction
	 * @param g	Grafikobjekt
	 */
	public void drawInactive(AGraphics g);

	/**
	 * Get Cursor by the current mouse position
	 * @param pos vector of mouse position
	 * @param modifiers modifiers
	 * @return mouse cursor
	 */	 
	public Cursor getCursor(Point pos, int modifiers);
	/**
	 * Event callbacks, one per input kind: keys, mouse, popup trigger, toolbar selection, drag
	 * gesture and lane selection. Each returns a boolean to the dispatcher. This interface gives
	 * that value no meaning, so every implementation must follow the convention the controller
	 * applies.
	 */
	public boolean keyPressed(KeyEvent arg);
	public boolean keyReleased(KeyEvent arg);
	/**
	 * Mouse callbacks take DesignerMouseEvent rather than the AWT MouseEvent. Wheel movement and
	 * popup triggers arrive through the same type.
	 */
	public boolean mousePressed(DesignerMouseEvent arg);
	public boolean mouseReleased(DesignerMouseEvent arg);
	public boolean mouseEntered(DesignerMouseEvent arg);
	public boolean mouseExited(DesignerMouseEvent arg);
	public boolean mouseMoved(DesignerMouseEvent arg);
	public boolean mouseDragged(DesignerMouseEvent arg);
	public boolean mouseWheelMoved(DesignerMouseEvent arg);
	public boolean popupTriggered(DesignerMouseEvent arg);
	/**
	 * Selecting and unselecting a toolbar item are separate callbacks with separate event types.
	 */
	public boolean itemSelected(ToolBarSelectEvent arg);
	public boolean itemUnselected(ToolBarUnselectEvent arg);
	public boolean dragGestureRecognized(AbstractDragGestureEvent arg);
	public boolean lanesSelectionChanged(LaneSelectionChangeEvent arg);
}
