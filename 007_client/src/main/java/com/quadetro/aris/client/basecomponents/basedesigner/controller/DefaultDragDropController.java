/*
 * Wires a designer pane into AWT drag and drop. The constructor installs a DropTarget backed by a
 * DesignerDropAdapter and a gesture recognizer on an AWTDragSource, and both report back to this
 * controller. Each AWT gesture or drag-source callback is wrapped in a DefaultDragGestureEvent or
 * DefaultDragSourceEvent and passed to every registered listener. Alt and Ctrl state captured in
 * dropActionChanged travels with later dragOver and dragDropEnd events and is reset when a drop
 * ends. dispose detaches the controller and nulls the pane, and after that every callback returns
 * early.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AWTDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.DefaultDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.DefaultDragSourceEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.DesignerDropAdapter;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureListener;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSourceListener;
import com.quadetro.aris.client.common.gui.utils.AKeyboardHelper;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

public class DefaultDragDropController
  extends AbstractDragDropController
  implements DragGestureListener, DragSourceListener
{
  private DragGestureRecognizer m_dragRecognizer;
  /**
   * Set only in dropActionChanged and cleared after dragDropEnd. Until the user changes the drop
   * action during a drag, dragOver reports both flags as false.
   */
  private boolean m_isAltDown = false;
  private boolean m_isCtrlDown = false;
  
  /**
   * Reached only through this() in the public constructor, so every instance owns an AWTDragSource
   * that calls back into this controller.
   */
  private DefaultDragDropController()
  {
    m_dragSource = new AWTDragSource(this);
  }
  
  public DefaultDragDropController(DesignerPane pane)
  {
    this();
    
    m_pane = pane;
    m_dropAdapter = new DesignerDropAdapter(pane);
    
    // The 3 is DnDConstants.ACTION_COPY_OR_MOVE, so the pane accepts both copy and move drops.
    m_pane.setDropTarget(new DropTarget(m_pane, 3, (DesignerDropAdapter)m_dropAdapter));
    
    // The cast holds because the private constructor always creates an AWTDragSource. Recognized
    // gestures arrive in dragGestureRecognized.
    m_dragRecognizer = ((AWTDragSource)m_dragSource).createDefaultDragGestureRecognizer(m_pane, 3, this);
  }
  
  public void dispose()
  {
    // The removal method is looked up by reflection on the drag source's runtime class. If it is
    // not found, this step is skipped. If it is invoked and fails, the stack trace is printed and
    // dispose carries on.
    Method methodRemoveDragSourceListener = ReflectionHelper.getMethod(m_dragSource.getClass(), "removeDragSourceListener", new Class[] { DragSourceListener.class });
    if (methodRemoveDragSourceListener != null)
    {
      try
      {
        methodRemoveDragSourceListener.invoke(m_dragSource, new Object[] { this });
      }
      catch (IllegalAccessException e)
      {
        e.printStackTrace();
      }
      catch (InvocationTargetException e)
      {
        e.printStackTrace();
      }
    }
    m_dragRecognizer.removeDragGestureListener(this);
    
    // super.dispose nulls the listener collections and disposes the adapter, so the pane is
    // cleared only afterwards.
    super.dispose();
    
    // A null pane is the disposed marker that every callback checks. Late AWT events are therefore
    // ignored instead of reaching the nulled listener collections.
    m_pane = null;
  }
  
  public void dragGestureRecognized(DragGestureEvent e)
  {
    if (m_pane == null) {
      return;
    }
    for (Iterator iterator = m_dragGestureListener.iterator(); iterator.hasNext();)
    {
      IDragGestureListener l = (IDragGestureListener)iterator.next();
      // A fresh wrapper event is built for each listener, so listeners do not share one event
      // instance.
      l.dragGestureRecognized(new DefaultDragGestureEvent(e));
    }
  }
  
  public void dragEnter(DragSourceDragEvent e)
  {
    if (isDisposed()) {
      return;
    }
    for (Iterator iterator = m_dragSourceListener.iterator(); iterator.hasNext();)
    {
      IDragSourceListener l = (IDragSourceListener)iterator.next();
      // An AWT dragEnter is reported to listeners as startDrag, without modifier flags.
      l.startDrag(new DefaultDragSourceEvent(e));
    }
  }
  
  private boolean isDisposed()
  {
    return m_pane == null;
  }
  
  public void dragOver(DragSourceDragEvent e)
  {
    if (isDisposed()) {
      return;
    }
    for (Iterator iterator = m_dragSourceListener.iterator(); iterator.hasNext();)
    {
      IDragSourceListener l = (IDragSourceListener)iterator.next();
      l.continueDrag(new DefaultDragSourceEvent(e, m_isAltDown, m_isCtrlDown));
    }
  }
  
  public void dropActionChanged(DragSourceDragEvent e)
  {
    if (isDisposed()) {
      return;
    }
    // The Ctrl mask comes from OperatingSystemHelper, so the test uses whatever mask that helper
    // returns for the running platform.
    m_isCtrlDown = ((e.getGestureModifiers() & OperatingSystemHelper.getEventCtrlMask()) != 0);
    m_isAltDown = AKeyboardHelper.isAltDown(e);
    for (Iterator iterator = m_dragSourceListener.iterator(); iterator.hasNext();)
    {
      IDragSourceListener l = (IDragSourceListener)iterator.next();
      // A change of drop action is reported as continueDrag, carrying the modifier flags just
      // computed.
      l.continueDrag(new DefaultDragSourceEvent(e, m_isAltDown, m_isCtrlDown));
    }
  }
  
  public void dragDropEnd(DragSourceDropEvent e)
  {
    if (isDisposed()) {
      return;
    }
    for (Iterator iterator = m_dragSourceListener.iterator(); iterator.hasNext();)
    {
      IDragSourceListener l = (IDragSourceListener)iterator.next();
      l.dragDropEnd(new DefaultDragSourceEvent(e, m_isAltDown, m_isCtrlDown));
    }
    // The flags are reset only after listeners have seen them, so the finished drop carries its
    // modifiers and the next drag starts with both flags false.
    m_isCtrlDown = false;
    m_isAltDown = false;
  }
  
  public void dragExit(DragSourceEvent e)
  {
    if (isDisposed()) {
      return;
    }
    for (Iterator iterator = m_dragSourceListener.iterator(); iterator.hasNext();)
    {
      IDragSourceListener l = (IDragSourceListener)iterator.next();
      // Leaving the target is reported as exitDrag, without modifier flags.
      l.exitDrag(new DefaultDragSourceEvent(e));
    }
  }
}
