/*
 * Keeps the drag-and-drop state for a designer pane: a drop adapter, a drag source, the pane and
 * two listener collections. Subclasses set the adapter and source, and callers register gesture
 * and drag-source listeners, which are copied out as arrays for dispatch. dispose must be the last
 * call, because it nulls the listener collections and the adapter.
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

public class AbstractDragDropController
  implements IDragAndDropController
{
  protected AbstractBasedesignerDropAdapter m_dropAdapter = null;
  protected IDragSource m_dragSource = null;
  protected DesignerPane m_pane = null;
  /**
   * Kept in a list, so listeners stay in registration order and one listener may be added more
   * than once.
   */
  protected ArrayList m_dragGestureListener = new ArrayList();
  
  /**
   * Kept in a HashSet, so registering the same listener twice stores it once, and notification
   * order does not follow registration.
   */
  protected Set m_dragSourceListener = new HashSet();
  
  public void setDesignerPane(DesignerPane pane)
  {
    m_pane = pane;
  }
  
  public AbstractBasedesignerDropAdapter getDropAdapter()
  {
    return m_dropAdapter;
  }
  
  public IDragSource getDragSource()
  {
    return m_dragSource;
  }
  
  public void registerDragGestureListener(IDragGestureListener listener)
  {
    ADebug.Assert(listener != null, "Listener must be NOT NULL");
    m_dragGestureListener.add(listener);
  }
  
  public void removeDragGestureListener(IDragGestureListener listener)
  {
    // ArrayList.remove drops only the first match. A listener added twice and removed once is
    // still notified once.
    m_dragGestureListener.remove(listener);
  }
  
  public void registerDragSourceListener(IDragSourceListener listener)
  {
    ADebug.Assert(listener != null, "Listener must be NOT NULL");
    m_dragSourceListener.add(listener);
  }
  
  public void dispose()
  {
    m_dragSource = null;
    m_dragGestureListener = null;
    m_dragSourceListener = null;
    // Expects a subclass to have set m_dropAdapter before dispose runs.
    m_dropAdapter.dispose();
    m_dropAdapter = null;
  }
  
  public IDragGestureListener[] getDragGestureListeners()
  {
    // Returns a copy, so callers can loop over it while listeners are added or removed.
    return (IDragGestureListener[])m_dragGestureListener.toArray(new IDragGestureListener[0]);
  }
  
  public IDragSourceListener[] getDragSourceListeners()
  {
    return (IDragSourceListener[])m_dragSourceListener.toArray(new IDragSourceListener[0]);
  }
}
