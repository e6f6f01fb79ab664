/*
 * Keeps the foreground, visibility, focus and pending-update flags of one client component and
 * relays changes to registered change-state listeners. The foreground, visibility and focus
 * setters notify only when the value actually changes, while setInitialState sets all three
 * silently. Gaining focus also sends a focus-changed client event through the container's event
 * controller, carrying the component's current selection.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Iterator;

public class AComponentStateHandler
  extends AFrameworkHandler
  implements IComponentStateHandler
{
  /**
   * Listeners are called in registration order. A listener added twice is called twice, and remove
   * drops only its first occurrence.
   */
  private final ArrayList<IComponentStateHandler.IChangeStateListener> m_listeners = new ArrayList();
  private boolean m_bInForeground = false;
  private boolean m_bVisible = false;
  private boolean m_bHasFocus = false;
  private boolean m_bToUpdate = false;
  
  public AComponentStateHandler(IClientComponent component)
  {
    super(component);
  }
  
  public boolean isInForeground()
  {
    return m_bInForeground;
  }
  
  public void setInForeground(boolean inForeground)
  {
    // Setting the value the flag already has does nothing, so repeated calls fire no duplicate
    // notifications.
    if (m_bInForeground != inForeground)
    {
      m_bInForeground = inForeground;
      foregroundChanged();
    }
  }
  
  public boolean isVisible()
  {
    return m_bVisible;
  }
  
  public void setVisible(boolean visible)
  {
    if (m_bVisible != visible)
    {
      m_bVisible = visible;
      visibilityChanged();
    }
  }
  
  private void foregroundChanged()
  {
    // A listener that adds or removes listeners while being notified makes this ArrayList iterator
    // throw ConcurrentModificationException.
    Iterator iterator = m_listeners.iterator();
    while (iterator.hasNext())
    {
      IComponentStateHandler.IChangeStateListener listener = (IComponentStateHandler.IChangeStateListener)iterator.next();
      listener.foregroundChanged();
    }
  }
  
  private void visibilityChanged()
  {
    Iterator iterator = m_listeners.iterator();
    while (iterator.hasNext())
    {
      IComponentStateHandler.IChangeStateListener listener = (IComponentStateHandler.IChangeStateListener)iterator.next();
      listener.visibilityChanged();
    }
  }
  
  public boolean isFocussed()
  {
    return m_bHasFocus;
  }
  
  public void setFocus(boolean hasFocus)
  {
    if (m_bHasFocus != hasFocus)
    {
      m_bHasFocus = hasFocus;
      focusChanged();
    }
  }
  
  private void focusChanged()
  {
    Iterator iterator = m_listeners.iterator();
    while (iterator.hasNext())
    {
      IComponentStateHandler.IChangeStateListener listener = (IComponentStateHandler.IChangeStateListener)iterator.next();
      listener.focusChanged();
    }
    // Listeners hear both gain and loss of focus, but only a gain sends the client event; losing
    // focus sends none.
    if (isFocussed()) {
      sendFocusChangedEvent();
    }
  }
  
  private void sendFocusChangedEvent()
  {
    // Needs the component to have a container with an event controller, because the chain is not
    // null-checked.
    getClientComponent().getContainer().getEventController().sendEvent(createFocusChangedEvent());
  }
  
  private IClientEvent createFocusChangedEvent()
  {
    IClientComponent component = getClientComponent();
    INodeId[] selectedNodes = getSelectedNodes();
    // The event code is a fixed constant; the payload is this component and its selected node ids.
    return AClientEventFactory.createEvent(6218, component, selectedNodes);
  }
  
  private INodeId[] getSelectedNodes()
  {
    ISelectionHandler selectionHandler = getClientComponent().getSelectionHandler();
    // Without a selection handler the event carries an empty array rather than null.
    return selectionHandler != null ? selectionHandler.getSelectedNodes() : new INodeId[0];
  }
  
  public boolean isToUpdate()
  {
    return m_bToUpdate;
  }
  
  /**
   * Assigns all three flags without calling listeners or sending an event, so a later setter call
   * with the same value also stays silent.
   */
  public void setInitialState(boolean visible, boolean inForeground, boolean hasFocus)
  {
    m_bInForeground = inForeground;
    m_bVisible = visible;
    m_bHasFocus = hasFocus;
  }
  
  /**
   * Only stores the flag; updateContents neither reads nor clears it.
   */
  public void setToUpdate(boolean toUpdate)
  {
    m_bToUpdate = toUpdate;
  }
  
  public void updateContents()
  {
    Iterator iterator = m_listeners.iterator();
    while (iterator.hasNext())
    {
      IComponentStateHandler.IChangeStateListener listener = (IComponentStateHandler.IChangeStateListener)iterator.next();
      listener.updateContents();
    }
  }
  
  public void moved()
  {
    Iterator iterator = m_listeners.iterator();
    while (iterator.hasNext())
    {
      IComponentStateHandler.IChangeStateListener listener = (IComponentStateHandler.IChangeStateListener)iterator.next();
      listener.moved();
    }
  }
  
  public void resized()
  {
    Iterator iterator = m_listeners.iterator();
    while (iterator.hasNext())
    {
      IComponentStateHandler.IChangeStateListener listener = (IComponentStateHandler.IChangeStateListener)iterator.next();
      listener.resized();
    }
  }
  
  public void addChangeStateListener(IComponentStateHandler.IChangeStateListener listener)
  {
    m_listeners.add(listener);
  }
  
  public void removeChangeStateListener(IComponentStateHandler.IChangeStateListener listener)
  {
    m_listeners.remove(listener);
  }
}
