package com.quadetro.framework.dockingframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingLayoutManager;
import com.jidesoft.swing.LayoutPersistenceManager;
import com.jidesoft.utils.Base64;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JRootPane;

/**
 * Manages layout persistence.
 */
@Internal
abstract class ADockingLayoutManager implements IDockingLayoutManager {

	/**
	 * Holds only containers implementing IInternalDockableContainer, each at most once, in the
	 * order they were added.
	 */
	protected List<IInternalDockableContainer> m_dockableContainers = new ArrayList<IInternalDockableContainer>(); // all docking
    // containers within
    // the application
	protected LayoutPersistenceManager m_layoutPersistenceManager = new LayoutPersistenceManager();

	/**
	 * {@inheritDoc}
	 */
	public final void addDockableContainer(final IDockableContainer container) {
        // check if docking container implements technology specific docking
        // container interface
        if (!(container instanceof IInternalDockableContainer)) {
            // Containers of other types are ignored without any error, so they never take part in
            // layout persistence or focus marking.
            return;
        }

        final IInternalDockableContainer internalDockableContainer = (IInternalDockableContainer) container;

        // check if docking container is already contained
        if (m_dockableContainers.contains(internalDockableContainer)) {
            // The duplicate check keeps a layout persistence from being registered twice with the
            // persistence manager.
            return;
        }

        // add dockable container to list of existing once
        m_dockableContainers.add(internalDockableContainer);
        m_layoutPersistenceManager.addLayoutPersistence(internalDockableContainer.getLayoutPersistence());
    }

	/**
	 * {@inheritDoc}
	 */
	public final Collection<IDockableContainer> getDockableContainers() {
        // Returns a new list, so callers can change it without touching the registered containers.
        final ArrayList<IDockableContainer> dockingContainers = new ArrayList<IDockableContainer>(
                m_dockableContainers.size());

        for (final IInternalDockableContainer container : m_dockableContainers) {
            dockingContainers.add(container);
        }

        return dockingContainers;
    }

	/**
	 * {@inheritDoc}
	 */
	public String getLayoutData() {
		// DONT_BREAK_LINES keeps the encoded layout on a single line.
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
        // A component without a parent is never tested, so a top-level window is never returned,
        // even when it is a dockable container.
        Component nextComponent = component;

        while (nextComponent != null && nextComponent.getParent() != null) {
            // check if next component is an internal dockable container
            if (nextComponent instanceof IInternalDockableContainer) {
                return (IInternalDockableContainer) nextComponent;
            }

            // search next component further up
            nextComponent = nextComponent.getParent();
        }

        return null;
    }

	/**
	 * Sets change listener that sets focus on container if container's border has been clicked.
	 */
	protected void setChangeListener() {
        // Registers only once per manager. The listener is attached to the global keyboard focus
        // manager, so it outlives this object until dispose is called.
        if (m_changeListener == null) {
            m_changeListener = new DockingContainerPropertyChangeListener();
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(m_changeListener);
        }
    }

    private DockingContainerPropertyChangeListener m_changeListener;

    @Override
    public void dispose() {
        if (m_changeListener != null) {
            KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(m_changeListener);
        }
    }

	/**
	 * Listens to focus owner changes and moves the focus marker to the dockable container that
	 * contains the new focus owner.
	 */
	protected class DockingContainerPropertyChangeListener implements PropertyChangeListener {

		private Object m_previousFocusOwner;

		/**
		 * {@inheritDoc}
		 */
		public void propertyChange(final PropertyChangeEvent event) {
            // Old and new values are compared by identity.
            if ("focusOwner".equals(event.getPropertyName()) && event.getOldValue() != event.getNewValue()) {
                final Object newFocusOwner = event.getNewValue();

                if (newFocusOwner == null) {
                    // Focus leaving to nothing records the old owner, so focus can be sent back
                    // there if the next owner is in a container that cannot take focus.
                    m_previousFocusOwner = event.getOldValue();
                } else {
                    // ignore non-components and root panes
                    if (!(newFocusOwner instanceof Component) || (newFocusOwner instanceof JRootPane)) {
                        return;
                    }

                    final IInternalDockableContainer dockingContainer = getContainerForComponent((Component) newFocusOwner);
                    if (dockingContainer != null) {
                        assert m_dockableContainers.contains(dockingContainer) : "illegal state";

                        // if component can get focus, set focus
                        // else set focus to previous focus owner
                        if (dockingContainer.getCanGetFocus()) {
                            // remove focus from all dockable containers
                            for (final IInternalDockableContainer dockableContainer : m_dockableContainers) {
                                // The focus marker is cleared on every container first, so at most
                                // one container shows it afterwards.
                                if (dockableContainer instanceof IInternalDockableContainer) {
                                    dockableContainer.setFocus(false);
                                }
                            }

                            // set focus to currently required container
                            dockingContainer.setFocus(true);
                        } else {
                            // This restores focus only when a non-null component was recorded
                            // earlier. Otherwise focus stays where it landed.
                            if (m_previousFocusOwner != null && m_previousFocusOwner instanceof Component) {
                                // focus previous focus owner
                                ((Component) m_previousFocusOwner).requestFocusInWindow();
                            }
                        }
                    }
                }
            }
        }
	}

}
