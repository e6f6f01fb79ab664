/*
 * Declares the drag-and-drop contract that AbstractDragDropController implements: access to the
 * drop adapter and drag source, registration of gesture and drag-source listeners with array
 * getters for dispatch, rebinding to a DesignerPane, and dispose. Only gesture listeners can be
 * removed one at a time. In the shown implementation, drag-source listeners are dropped all
 * together by dispose.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractBasedesignerDropAdapter;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureListener;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSourceListener;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

public abstract interface IDragAndDropController
  extends IDesignerPaneController, IDisposable
{
  public abstract AbstractBasedesignerDropAdapter getDropAdapter();
  
  public abstract IDragSource getDragSource();
  
  public abstract void registerDragGestureListener(IDragGestureListener paramIDragGestureListener);
  
  public abstract void removeDragGestureListener(IDragGestureListener paramIDragGestureListener);
  
  public abstract void registerDragSourceListener(IDragSourceListener paramIDragSourceListener);
  
  public abstract IDragGestureListener[] getDragGestureListeners();
  
  public abstract IDragSourceListener[] getDragSourceListeners();
  
  public abstract void setDesignerPane(DesignerPane paramDesignerPane);
  
  public abstract void dispose();
}
