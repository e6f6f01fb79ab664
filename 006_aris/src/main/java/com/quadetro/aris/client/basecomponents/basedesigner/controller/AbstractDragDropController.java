/*
 * Keeps the drag-and-drop state for a designer pane: an optional drag source, the drag gesture and
 * drag source listeners, the pane itself and a drop adapter. Listeners are collected through the
 * register methods and handed out as arrays. dispose drops all of this state.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractBasedesignerDropAdapter;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureListener;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSourceListener;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AbstractDragDropController implements IDragAndDropController {
	
	protected IDragSource m_dragSource = null;
	/**
	 * A list, so registering the same gesture listener twice keeps both entries, and removing it
	 * takes out only one of them.
	 */
	protected ArrayList m_dragGestureListener = new ArrayList();
	/**
	 * A set, so registering the same drag source listener again adds no second entry; this class
	 * offers no way to remove one.
	 */
	protected Set m_dragSourceListener = new HashSet();

	protected DesignerPane m_pane;

	protected AbstractBasedesignerDropAdapter m_dropAdapter;

	public void setDesignerPane(DesignerPane __pane) {
		m_pane = __pane;
	}
	public AbstractBasedesignerDropAdapter getDropAdapter() {
		return m_dropAdapter;
	}
	public IDragSource getDragSource() {
		return m_dragSource;
	}
	
	public void registerDragGestureListener(IDragGestureListener listener) {
		// Null listeners are rejected here, so callers of getDragGestureListeners need not check
		// the array elements for null.
		ADebug.Assert(listener != null, "Listener must be NOT NULL");
		m_dragGestureListener.add(listener);
	}
	
	public void removeDragGestureListener(IDragGestureListener listener) {
		m_dragGestureListener.remove(listener);
	}
	
	public void registerDragSourceListener(IDragSourceListener listener) {
		ADebug.Assert(listener != null, "Listener must be NOT NULL");
		m_dragSourceListener.add(listener);
	}
	
	/**
	 * After this call the listener collections are null, so later register, remove or get calls
	 * would throw; dispose must be the last call.
	 */
	public void dispose() {
		m_dragSource = null;
		m_dragGestureListener = null;
		m_dragSourceListener = null;
		// The drop adapter must have been set by this point, because it is dereferenced without a
		// null check.
		m_dropAdapter.dispose();
		m_dropAdapter = null;
	}
	
	/**
	 * toArray copies into a new array, so callers can loop over it while listeners are added or
	 * removed.
	 */
	public IDragGestureListener[] getDragGestureListeners() {
		return (IDragGestureListener[])m_dragGestureListener.toArray(new IDragGestureListener[0]);
	}
	
	public IDragSourceListener[] getDragSourceListeners() {
		return (IDragSourceListener[])m_dragSourceListener.toArray(new IDragSourceListener[0]);
	}
}
