/*
 * Declares the input hub for a DesignerPane. One object receives AWT mouse, motion, wheel, key and
 * focus events, plus toolbar, drag-gesture and lane-selection callbacks, through the interfaces it
 * extends. It keeps a registry of IInteraction objects, some flagged exclusive, and one active
 * interaction that callers can set, finish or cancel. It also exposes the last mouse event and
 * position, the cursor and the drag source, so interactions can query shared pointer state instead
 * of tracking it themselves.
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

public interface IInteractionController extends IDesignerPaneController, IDisposable, MouseListener, MouseMotionListener, MouseWheelListener, KeyListener, FocusListener, IToolBarListener, IDragGestureListener, ILaneSelectionListener {

	public DesignerPane getDesignerPane();

	/**
	 * The exclusive flag given at registration is separate state that setExclusiveInteraction and
	 * resetExclusiveInteractions change later.
	 */
	public void registerInteraction(IInteraction interaction, boolean exclusive);
	public void unregisterInteraction(IInteraction interaction);
	public IInteraction[] getInteractions();
	/**
	 * Lookup goes by the interaction's Class rather than by instance.
	 */
	public IInteraction getInteraction(Class interactionClass);

	/**
	 * Turns the exclusive mark for one interaction on or off, and the boolean result reports the
	 * outcome to the caller.
	 */
	public boolean setExclusiveInteraction(IInteraction interaction, boolean active);
	public IInteraction[] getExclusiveInteractions();
	public void resetExclusiveInteractions();

	public void draw(AGraphics g);
	/**
	 * Returns every key operation that fits the event as an array, so more than one operation can
	 * match a single key event.
	 */
	public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent e);
	public void replaceKeyEvent(IInteractionKeyOperation keyOperation, KeyEvent e);

	/**
	 * The active interaction has a lifecycle: finishActiveInteraction ends it normally,
	 * cancelActiveInteraction ends it with the triggering event, and cancelInteractionOnFocusLost
	 * can do so when focus leaves.
	 */
	public void setActiveInteraction(IInteraction interaction);
	public IInteraction getActiveInteraction();
	public void finishActiveInteraction();
	public void cancelActiveInteraction(EventObject e);
	/**
	 * The force flag and boolean result let a caller insist on cancelling and learn whether a
	 * cancel took place.
	 */
	public boolean cancelInteractionOnFocusLost(boolean force);

	public DesignerMouseEvent getLastMouseEvent();
	public Point getLastMousePosition();

	public void cancelCopyFormatInteraction();

	/**
	 * The HitTestCause passed in is handed to the hit test that resolves the presentation under
	 * the last mouse event.
	 */
	public Presentation getLastMouseEventPresentation(HitTestCause hitTestCause);

	public void setCursor(int cursorType);
	/**
	 * Takes a boolean that switches a wait cursor on or off, separate from the cursor type set
	 * through setCursor.
	 */
	public void setWaitCursor(boolean set);

	public IDragSource getDragSource();

}
// IInteractionController
