/*
 * Keeps the state flags of one client component and broadcasts their changes to registered
 * listeners. The setters for foreground, visibility and focus compare against the stored flag and
 * call the matching private notifier only on a real change, so repeating the same value stays
 * silent. Gaining focus also builds an event holding the component's selected nodes and sends it
 * through the container's event controller, after all listeners have been told. The update flag is
 * stored without any notification, while stateChanged and updateContents just fan out to the
 * listeners when called.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

public class AComponentStateHandler extends AFrameworkHandler
    implements IComponentStateHandler
{
    /**
     * Listeners are kept in registration order and duplicates are allowed, so a listener added
     * twice is called twice and one remove drops only its first entry; a listener that adds or
     * removes listeners from inside a callback makes the ArrayList iterator throw
     * ConcurrentModificationException on the next step.
     */
    private final ArrayList m_listeners;
    private boolean m_bInForeground;
    private boolean m_bVisible;
    private boolean m_bHasFocus;
    private boolean m_bToUpdate;

    public AComponentStateHandler(IClientComponent iclientcomponent)
    {
        super(iclientcomponent);
        m_listeners = new ArrayList();
        m_bInForeground = false;
        m_bVisible = false;
        m_bHasFocus = false;
        m_bToUpdate = false;
    }

    public void stateChanged()
    {
        java.util.Iterator iterator = m_listeners.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IChangeStateListener ichangestatelistener = (IChangeStateListener)iterator.next();
            ichangestatelistener.stateChanged();
        } while(true);
    }

    public boolean isInForeground()
    {
        return m_bInForeground;
    }

    public void setInForeground(boolean flag)
    {
        // Example: calling setInForeground(true) twice notifies listeners once, because the second
        // call finds the flag already true and does nothing.
        if(m_bInForeground != flag)
        {
            m_bInForeground = flag;
            foregroundChanged();
        }
    }

    public boolean isVisible()
    {
        return m_bVisible;
    }

    public void setVisible(boolean flag)
    {
        if(m_bVisible != flag)
        {
            m_bVisible = flag;
            visibilityChanged();
        }
    }

    private void foregroundChanged()
    {
        java.util.Iterator iterator = m_listeners.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IChangeStateListener ichangestatelistener = (IChangeStateListener)iterator.next();
            ichangestatelistener.foregroundChanged();
        } while(true);
    }

    private void visibilityChanged()
    {
        java.util.Iterator iterator = m_listeners.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IChangeStateListener ichangestatelistener = (IChangeStateListener)iterator.next();
            ichangestatelistener.visibilityChanged();
        } while(true);
    }

    public boolean isFocussed()
    {
        return m_bHasFocus;
    }

    public void setFocus(boolean flag)
    {
        if(m_bHasFocus != flag)
        {
            m_bHasFocus = flag;
            focusChanged();
        }
    }

    /**
     * Runs for both gaining and losing focus, since setFocus calls it on any real change.
     */
    private void focusChanged()
    {
        java.util.Iterator iterator = m_listeners.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IChangeStateListener ichangestatelistener = (IChangeStateListener)iterator.next();
            ichangestatelistener.focusChanged();
        } while(true);
        // The flag is read again after the listeners ran, so losing focus sends no event, and a
        // listener that clears focus inside its callback also suppresses the event.
        if(isFocussed())
            sendFocusChangedEvent();
    }

    private void sendFocusChangedEvent()
    {
        IClientEvent iclientevent = createFocusChangedEvent();
        // Needs the component to have a container that supplies an event controller; nothing here
        // checks for null.
        getClientComponent().getContainer().getEventController().sendEvent(iclientevent);
    }

    private IClientEvent createFocusChangedEvent()
    {
        INodeId ainodeid[] = getSelectedNodes();
        return AClientEventFactory.createEvent(6210, getClientComponent(), ainodeid);
    }

    /**
     * Supplies the node ids that go into the focus event.
     */
    private INodeId[] getSelectedNodes()
    {
        ISelectionHandler iselectionhandler = getClientComponent().getSelectionHandler();
        // A component with no selection handler yields an empty array instead of null, so the
        // event is still built and sent.
        return iselectionhandler == null ? new INodeId[0] : iselectionhandler.getSelectedNodes();
    }

    public boolean isToUpdate()
    {
        return m_bToUpdate;
    }

    /**
     * Unlike the other setters this one neither compares with the old value nor notifies anyone.
     */
    public void setToUpdate(boolean flag)
    {
        m_bToUpdate = flag;
    }

    public void updateContents()
    {
        java.util.Iterator iterator = m_listeners.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IChangeStateListener ichangestatelistener = (IChangeStateListener)iterator.next();
            ichangestatelistener.updateContents();
        } while(true);
    }

    /**
     * No null or duplicate check is made before adding.
     */
    public void addChangeStateListener(IChangeStateListener ichangestatelistener)
    {
        m_listeners.add(ichangestatelistener);
    }

    public void removeChangeStateListener(IChangeStateListener ichangestatelistener)
    {
        m_listeners.remove(ichangestatelistener);
    }
}
