package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeListener;

/**
 * Static helper for the event listeners of designer components.
 */
public abstract class EventHelper
{
    /**
     * Removes every listener registered at the component, so that a disposed component keeps
     * no listener (and what it references) alive.
     */
    public static void removeListeners(Component component)
    {
        if (component == null)
        {
            return;
        }
        for (MouseListener l : component.getMouseListeners())
        {
            component.removeMouseListener(l);
        }
        for (MouseMotionListener l : component.getMouseMotionListeners())
        {
            component.removeMouseMotionListener(l);
        }
        for (MouseWheelListener l : component.getMouseWheelListeners())
        {
            component.removeMouseWheelListener(l);
        }
        for (KeyListener l : component.getKeyListeners())
        {
            component.removeKeyListener(l);
        }
        for (FocusListener l : component.getFocusListeners())
        {
            component.removeFocusListener(l);
        }
        for (ComponentListener l : component.getComponentListeners())
        {
            component.removeComponentListener(l);
        }
        for (HierarchyListener l : component.getHierarchyListeners())
        {
            component.removeHierarchyListener(l);
        }
        for (PropertyChangeListener l : component.getPropertyChangeListeners())
        {
            component.removePropertyChangeListener(l);
        }
        if (component instanceof Container)
        {
            for (ContainerListener l : ((Container) component).getContainerListeners())
            {
                ((Container) component).removeContainerListener(l);
            }
        }
    }
}
