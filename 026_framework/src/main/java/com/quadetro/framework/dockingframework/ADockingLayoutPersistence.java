package com.quadetro.framework.dockingframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingLayoutPersistence;
import com.jidesoft.swing.LayoutPersistenceManager;
import com.jidesoft.utils.Base64;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JRootPane;

/**
 * Manages layout persistence.
 * 
 * @deprecated legacy docking framework
 */
@Deprecated
@Internal
final class ADockingLayoutPersistence implements IDockingLayoutPersistence {

    /**
     * Filled recursively: each added container brings in its child dockables and a docking
     * workspace component as well.
     */
    private ArrayList<IDockingContainer> m_dockingContainers = new ArrayList<IDockingContainer>();
    private LayoutPersistenceManager m_layoutPersistenceManager = new LayoutPersistenceManager();

    /**
     * {@inheritDoc}
     */
    public void addDockingContainer(final IDockingContainer container) {
        m_dockingContainers.add(container);
        // The container must implement IInternalDockingContainer, otherwise this cast throws.
        final IInternalDockingContainer internalDockingContainer = (IInternalDockingContainer) container;
        m_layoutPersistenceManager.addLayoutPersistence(internalDockingContainer.getLayoutPersistence());

        for (final IInternalDockableContainer dockableContainer : internalDockingContainer.getChildDockableContainers()) {
            addDockingContainer(dockableContainer);
        }

        // if container has a component that supports docking part it as well
        final Component workSpaceComponent = internalDockingContainer.getWorkSpaceComponent();
        if (workSpaceComponent instanceof IDockingContainer) {
            addDockingContainer((IDockingContainer) workSpaceComponent);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Collection<IDockingContainer> getDockingContainers() {
        // Returns the internal list itself, not a copy.
        return m_dockingContainers;
    }

    /**
     * {@inheritDoc}
     */
    public void removeDockingContainer(final IDockingContainer container) {
        // Removal mirrors addDockingContainer, detaching the children and the workspace component
        // recursively.
        final IInternalDockingContainer internalDockingContainer = (IInternalDockingContainer) container;

        m_layoutPersistenceManager.removeLayoutPersistence(internalDockingContainer.getLayoutPersistence());

        m_dockingContainers.remove(container);

        for (final IInternalDockableContainer dockableContainer : internalDockingContainer.getChildDockableContainers()) {
            removeDockingContainer(dockableContainer);
        }

        // if container has a component that supports docking part it as well
        final Component workSpaceComponent = internalDockingContainer.getWorkSpaceComponent();
        if (workSpaceComponent instanceof IDockingContainer) {
            removeDockingContainer((IDockingContainer) workSpaceComponent);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setLayout(final String strLayout) {
        // A null or empty string resets to the default layout instead of decoding anything.
        if (strLayout == null || strLayout.length() < 1) {
            m_layoutPersistenceManager.resetToDefault();
        } else {
            m_layoutPersistenceManager.setLayoutRawData(Base64.decode(strLayout));
        }

        final KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

        // check if the change listener needs to be added
        boolean needsToBeAdded = true;
        PropertyChangeListener[] listeners = focusManager.getPropertyChangeListeners();
        for (PropertyChangeListener listener : listeners) {
            // The instanceof check matches listeners installed by any ADockingLayoutPersistence
            // instance. Only one of them is therefore ever added to the current focus manager, and
            // it reads the containers of the instance that created it.
            if (listener instanceof DockingContainerPropertyChangeListener) {
                needsToBeAdded = false;
                break;
            }
        }
        if (needsToBeAdded) {
            // set change listener. This listener is used to set focus on
            // components
            focusManager.addPropertyChangeListener(new DockingContainerPropertyChangeListener());
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getLayout() {
        return Base64.encodeBytes(m_layoutPersistenceManager.getLayoutRawData(), Base64.DONT_BREAK_LINES);
    }

    /**
     * Returns the dockable container that contains the passed component.
     * 
     * @param component
     *            Component whose dockable container is required.
     * @return Dockable container that contains the passed component, null if no dockable
     *         container contains the passed component.
     */
    private static IInternalDockableContainer getContainerForComponent(final Component component) {
        Component parentCompoent = component;

        // A component without a parent is never tested, so a top-level window is never returned.
        while (parentCompoent != null && parentCompoent.getParent() != null) {
            // check if next component is a dockable container
            if (parentCompoent instanceof IInternalDockableContainer) {
                return (IInternalDockableContainer) parentCompoent;
            }

            // search next component further up
            parentCompoent = parentCompoent.getParent();
        }

        return null;
    }

    private class DockingContainerPropertyChangeListener implements PropertyChangeListener {
        private Object previousFocusOwner;

        public void propertyChange(final PropertyChangeEvent event) {
            if (!"focusOwner".equals(event.getPropertyName()) || event.getOldValue() == event.getNewValue()) {
                return;
            }

            final Object newFocusOwner = event.getNewValue();

            if (newFocusOwner == null) {
                // Remembers where focus came from, so it can be returned there if the next owner's
                // container cannot take focus.
                previousFocusOwner = event.getOldValue();
            } else {
                // ignore non-components and root panes
                if (!(newFocusOwner instanceof Component) || (newFocusOwner instanceof JRootPane)) {
                    return;
                }

                final IInternalDockableContainer dockingContainer = getContainerForComponent((Component) newFocusOwner);

                // This does nothing when the container's dockable already has focus, so the focus
                // markers are not reset on every focus move inside it.
                if (dockingContainer != null && !dockingContainer.isDockableFocussed()) {
                    // if component is focussable set focus
                    // else set focus to previous focus owner
                    if (dockingContainer.getCanGetFocus()) {
                        // remove focus from all dockable containers
                        for (final IDockingContainer dockableContainer : m_dockingContainers) {
                            // Marks are cleared on every container before one is set, so at most
                            // one is marked.
                            if (dockableContainer instanceof IInternalDockableContainer) {
                                ((IInternalDockableContainer) dockableContainer).setFocus(false);
                            }
                        }

                        // set focus to currently required container
                        dockingContainer.setFocus(true);
                    } else {
                        if (previousFocusOwner != null && previousFocusOwner instanceof Component) {
                            // focus previous focus owner
                            ((Component) previousFocusOwner).requestFocusInWindow();
                        }
                    }
                }
            }
        }

    }

}
