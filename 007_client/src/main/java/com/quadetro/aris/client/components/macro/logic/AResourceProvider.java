/*
 * Gives the macro component's logic and dialogs one access point to the owning client component,
 * its container, the localized bundle, the icon factory and the event controller. The bundle is
 * resolved once in the constructor from the container's interface locale, so getBundle keeps
 * returning that bundle even if the locale changes later. The provider also holds state that other
 * code sets and reads: the macroable handlers, the current node selection, and a queue of missed
 * client events that getAndClearMissedClientEvents drains in one step.
 */
package com.quadetro.aris.client.components.macro.logic;

import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.properties.AMacroBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.LinkedList;
import java.util.Locale;

public class AResourceProvider
  implements IResourceProvider
{
  private IResourceBundle m_resource;
  private AClientComponent m_component;
  private AMacroIconFactory m_iconFactory;
  /**
   * Has no initializer, so getMacroableComponents returns null until setMacroableComponents is
   * called.
   */
  private IMacroHandler[] m_aMacroableComponents;
  private LinkedList<IClientEvent> m_missedClientEvents = new LinkedList();
  private INodeId[] m_selectedNodes = new INodeId[0];

  public AResourceProvider(AClientComponent component)
  {
    this.m_component = component;
    // m_component must be assigned first, because the bundle lookup reaches the locale controller
    // through getIContainer, which reads m_component.
    this.m_resource = getInterfaceLocaleBundle();
    this.m_iconFactory = AMacroIconFactory.getInstance();
  }

  public void setMacroableComponents(IMacroHandler[] mh)
  {
    this.m_aMacroableComponents = mh;
  }

  public IMacroHandler[] getMacroableComponents() {
    return this.m_aMacroableComponents;
  }

  public IResourceBundle getBundle() {
    return this.m_resource;
  }
  public Frame getParentFrame() {
    return this.m_component.getParentFrame();
  }

  public AMacroIconFactory getIconFactory() {
    return this.m_iconFactory;
  }

  public IClientContainer getIContainer() {
    return this.m_component.getContainer();
  }

  public void sendEvent(int iClientEvent, INodeId[] nodeIds)
  {
    // A null node list is replaced by an empty array, so the event factory is handed an array
    // here.
    if (nodeIds == null) nodeIds = new INodeId[0];
    IClientEvent event = AClientEventFactory.createEvent(iClientEvent, this.m_component, nodeIds);
    getIContainer().getEventController().sendEvent(event);
  }

  public void addMissedClientEvent(IClientEvent event) {
    this.m_missedClientEvents.add(event);
  }
  public IClientEvent[] getAndClearMissedClientEvents() {
    // Copying into an exactly sized array before clearing gives the caller a snapshot in insertion
    // order; an empty queue yields a zero-length array.
    IClientEvent[] missedClientEvents = this.m_missedClientEvents.toArray(new IClientEvent[this.m_missedClientEvents.size()]);
    this.m_missedClientEvents.clear();
    return missedClientEvents;
  }

  public AClientComponent getDlgParentComponent() {
    return this.m_component;
  }

  public IClientComponent getIClientComponent() {
    return this.m_component;
  }

  public Locale getInterfaceLocale()
  {
    return getIContainer().getLocaleController().getInterfaceLocale();
  }

  private IResourceBundle getInterfaceLocaleBundle() {
    // Any exception while loading the bundle is printed and swallowed, leaving m_resource null, so
    // callers of getBundle have to cope with null.
    try { return AMacroBundle.getBundle(getIContainer().getLocaleController().getInterfaceLocale()); } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  public INodeId[] getSelectedNodes()
  {
    return this.m_selectedNodes;
  }

  public void setSelectedNodes(INodeId[] selectedNodes)
  {
    // Stores the caller's array as given, with no null check; the field starts as an empty array.
    this.m_selectedNodes = selectedNodes;
  }
}
