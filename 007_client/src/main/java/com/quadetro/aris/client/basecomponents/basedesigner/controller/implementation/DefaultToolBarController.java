/*
 * Keeps the toolbar handlers registered for a designer component in registration order.
 * getToolBarHandler hands them out as a new array, and dispose disposes each handler before
 * emptying the list and dropping the component.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.common.ADebug;

import java.util.LinkedList;

public class DefaultToolBarController implements IToolBarController {

  /**
   * Raw list holding IToolBarHandler entries, cast on read; add does not check for duplicates, so
   * a handler registered twice is also disposed twice.
   */
  private LinkedList m_toolBarHandler;

  private DesignerComponent m_designerComponent;

  public DefaultToolBarController(DesignerComponent designerComponent) {
    super();
    ADebug.Assert(designerComponent != null, "Parameter \"designerComponent\" darf nicht null sein!");
    this.m_designerComponent = designerComponent;
    m_toolBarHandler = new LinkedList();
  }

   public void dispose() {
    int size = m_toolBarHandler.size();
    for (int i = 0; i < size; i++) {
      ((IToolBarHandler)m_toolBarHandler.get(i)).dispose();
    }
    m_toolBarHandler.clear();
    m_designerComponent = null;
  }

  public void registerToolBarHandler(IToolBarHandler toolbarHandler) {
    ADebug.Assert(toolbarHandler != null, "Parameter \"toolbarHandler\" darf nicht null sein.");
    m_toolBarHandler.add(toolbarHandler);
  }

  public void unregisterToolBarHandler(IToolBarHandler toolBarHandler) {
    ADebug.Assert(toolBarHandler != null, "Parameter \"toolbarHandler\" darf nicht null sein.");
    // Removes only the first occurrence of the handler.
    m_toolBarHandler.remove(toolBarHandler);
  }

  public IToolBarHandler[] getToolBarHandler() {
    // A fresh array each call, so callers cannot alter the registered list through it.
    return (IToolBarHandler[]) m_toolBarHandler.toArray(new IToolBarHandler[m_toolBarHandler.size()]);
  }

  protected final DesignerComponent getDesignerComponent() {
    return m_designerComponent;
  }

}
