package com.quadetro.framework.dockingframework;

import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingLayoutManager;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.RootPaneContainer;

/**
 * The docking framework of a window: it creates the docking and dockable containers, knows them by
 * their identifiers, builds their docking structure and keeps their layout.
 */
public class ADockingFramework {

	private final ADockingLayoutPersistence m_layoutPersistence = new ADockingLayoutPersistence();
	private final List<ADockingContainer> m_rootContainers = new ArrayList<ADockingContainer>();
	private final Map<String, ADockableContainer> m_dockableContainers = new HashMap<String, ADockableContainer>();
	private RootPaneContainer m_rootPaneContainer;
	private boolean m_bDockingFeatureEnabled = true;

	/**
	 * A dockable container outside of any docking framework, e.g. for a layout manager.
	 */
	public static IDockableContainer createDockableContainer(final String identifier, final String title,
			final EDockableContainerPosition position, final int index, final Dimension size) {
		return new ADockableContainer(identifier, title, position, index, size);
	}

	/**
	 * A layout manager that docks with the docking managers of the containers.
	 */
	public static IDockingLayoutManager createJideDockingLayoutManager() {
		return new AJideDockingLayoutManager();
	}

	/**
	 * @param identifier identifier of the container
	 * @param useLayout unused: every container takes part in the layout
	 */
	public IDockingContainer createDockingContainer(final RootPaneContainer rootPaneContainer, final String identifier,
			final boolean useLayout) {
		updateRootPaneContainer(rootPaneContainer);
		final ADockingContainer container = new ADockingContainer(rootPaneContainer);
		container.setName(identifier);
		return container;
	}

	/**
	 * @param identifier identifier of the container, under which setDockableVisible and
	 *            setDockableInForeground find it
	 * @param useLayout unused: every container takes part in the layout
	 */
	public IDockableContainer createDockableContainer(final RootPaneContainer rootPaneContainer, final String identifier,
			final String title, final boolean useLayout, final EDockableContainerPosition position, final int index,
			final Dimension size) {
		updateRootPaneContainer(rootPaneContainer);
		final ADockableContainer container = new ADockableContainer(rootPaneContainer, identifier, title, position, index, size);
		m_dockableContainers.put(identifier, container);
		return container;
	}

	/**
	 * A root container's layout, and that of all containers docked in it, is kept by the framework.
	 */
	public void addRootDockingContainer(final IDockingContainer container) {
		m_rootContainers.add((ADockingContainer) container);
		m_layoutPersistence.addDockingContainer(container);
	}

	/**
	 * Docks the frames of all containers into their parents, once all containers are created.
	 */
	public void createDockingStructure() {
		for (final ADockingContainer container : m_rootContainers) {
			container.createDockingStructure();
		}
		// Containers that were docked by now are known to the layout persistence too.
		for (final ADockingContainer container : m_rootContainers) {
			m_layoutPersistence.removeDockingContainer(container);
			m_layoutPersistence.addDockingContainer(container);
		}
	}

	public void disableDockingFeatures() {
		m_bDockingFeatureEnabled = false;
	}

	public boolean isDockingFeatureEnabled() {
		return m_bDockingFeatureEnabled;
	}

	/**
	 * @return the layout of all containers, as text
	 */
	public String getLayoutData() {
		return m_layoutPersistence.getLayout();
	}

	/**
	 * @param layoutData layout as returned by getLayoutData; null or empty for the default layout
	 */
	public void setLayoutData(final String layoutData) {
		m_layoutPersistence.setLayout(layoutData);
	}

	public void resetLayoutToDefaults() {
		m_layoutPersistence.setLayout(null);
	}

	public void setDockableVisible(final String identifier, final boolean visible) {
		final ADockableContainer container = m_dockableContainers.get(identifier);
		if (container != null) {
			container.setVisible(visible);
		}
	}

	/**
	 * Shows the container with the identifier in front of those that share its place.
	 */
	public void setDockableInForeground(final String identifier) {
		final ADockableContainer container = m_dockableContainers.get(identifier);
		if (container != null) {
			container.setInForeground();
		}
	}

	/**
	 * Updates the sizes of the container with the identifier.
	 */
	public void forceLayoutContainer(final String identifier) {
		final ADockableContainer container = m_dockableContainers.get(identifier);
		if (container != null) {
			container.layoutContainer();
		}
	}

	/**
	 * @param rootPaneContainer the window that containers created from now on belong to
	 */
	public void updateRootPaneContainer(final RootPaneContainer rootPaneContainer) {
		m_rootPaneContainer = rootPaneContainer;
	}
}
