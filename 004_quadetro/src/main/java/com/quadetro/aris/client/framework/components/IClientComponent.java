/*
 * Declares what a client component offers: it is bound to a dockable container, has a type string
 * and an integer id, belongs to a client container, and has a parent frame. Each kind of behaviour
 * sits behind its own handler getter, such as commands, dialogs, events, persistence, clipboard,
 * drag and drop, selection and updates. Callers reach that behaviour through these getters, not
 * through the component itself.
 */
package com.quadetro.aris.client.framework.components;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IHelpHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.IPersistenceHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;

import java.awt.Frame;
import java.util.List;

public interface IClientComponent
{
  public IDockableContainer getDockable();
  
  /**
   * The controller keeps its own dockable-to-component lookup through setComponentForDockable, so
   * rebinding the dockable here may need a matching call there.
   */
  public void setDockable(IDockableContainer dockable);
  
  public String getType();

  /**
   * The parameter is called name, but it sets the value that getType returns.
   */
  public void setType(String name);

  public IClientContainer getContainer();

  public int getComponentId();

  public ICommandHandler getCommandHandler();

  public ICommonDialogsHandler getCommonDialogsHandler();

  public IComponentHandler getComponentHandler();

  public IComponentPaneHandler getComponentPaneHandler();

  public IComponentStateHandler getComponentStateHandler();

  public Frame getParentFrame();

  /**
   * The profile lists the help sets, server proxies, system filters and server modes that the
   * component uses.
   */
  public IComponentProfile getComponentProfile();

  public IEventHandler getEventHandler();

  public IGuiAccessHandler getGuiAccessHandler();

  public IPersistenceHandler getPersistenceHandler();

  public IExplorerAccessHandler getExplorerAccessHandler();
  
  public IHelpHandler getHelpHandler();

  public IClipboardHandler getClipboardHandler();

  public IDragDropHandler getDragDropHandler();

  /**
   * Unlike the other handler getters, macro handlers come as a list, so one component can carry
   * several of them.
   */
  public List<IMacroHandler> getMacroHandlers();

  public ISelectionHandler getSelectionHandler();

  public ISubComponentHandler getSubComponentHandler();

  public IUpdateHandler getUpdateHandler();
}
