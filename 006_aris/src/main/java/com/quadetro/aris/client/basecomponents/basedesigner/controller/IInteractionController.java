/*
 * Declares the input hub of a designer pane. It receives mouse, wheel, key, focus, toolbar, drag
 * gesture and lane selection events through the listener interfaces it extends. It keeps a
 * registry of interactions, some of which can be marked exclusive, and at most one active
 * interaction that can be finished or cancelled. It also records the last mouse event and position
 * for hit testing, and sets the cursor.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureListener;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneSelectionListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarListener;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.EventObject;

/**
 * Because of these supertypes, one implementing object can be registered directly as the AWT
 * listener for all of these event kinds.
 */
public interface IInteractionController extends IDesignerPaneController, IDisposable,
	MouseListener, MouseMotionListener, MouseWheelListener,
	KeyListener, FocusListener, IToolBarListener, IDragGestureListener, ILaneSelectionListener {
	
	/**
	 * The flag tells whether registration should check that the interaction's name is not already
	 * registered.
	 */
	void registerInteraction(IInteraction interaction, boolean checkNameUniqueness);

	void unregisterInteraction(IInteraction interaction);
	
	IInteraction[] getInteractions();
	
	IInteraction getInteraction(Class interactionClass);
	
	/**
	 * Returns a boolean, so callers can tell whether the exclusive state of the interaction was
	 * applied.
	 */
	boolean setExclusiveInteraction(IInteraction interaction, boolean exclusive);
	
	IInteraction[] getExclusiveInteractions();
	
	void resetExclusiveInteractions();
	
	IInteractionKeyOperation[] matchesKeyEvent(KeyEvent evt);
    
    void replaceKeyEvent(IInteractionKeyOperation keyOperation, KeyEvent newKeyEvent);
	   
	/**
	 * getActiveInteraction returns what was set here; finish and cancel end the active
	 * interaction, and cancel takes the triggering event.
	 */
	void setActiveInteraction(IInteraction interaction);
	
	IInteraction getActiveInteraction();
	
	void finishActiveInteraction();
	
	void cancelActiveInteraction(EventObject eventObject);
	
	/**
	 * forceCancellation lets the caller ask for cancellation when focus is lost even where it
	 * would otherwise not occur.
	 */
	boolean cancelInteractionOnFocusLost(boolean forceCancellation);
	
	DesignerMouseEvent getLastMouseEvent();

	Point getLastMousePosition();
	
	/**
	 * Uses the last recorded mouse event for the hit test, so the answer depends on the
	 * HitTestCause given.
	 */
	Presentation getLastMouseEventPresentation(HitTestCause hitTestCause);

	void setCursor(int cursorType);
	
	void setWaitCursor(boolean set);
	
	DesignerPane getDesignerPane();
	
    void draw(AGraphics g);
    
    IDragSource getDragSource();
    
}
