package com.quadetro.framework.dockingframework;

import com.quadetro.kernel.enumerations.dockingframework.EDockingContainerTypes;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.LayoutPersistence;
import com.jidesoft.utils.Base64;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

/**
 * A container whose docking manager docks the frames of its dockable children around its
 * workspace. The children are recorded by addDockable; their frames join the docking manager
 * when the docking structure is created.
 */
class ADockingContainer extends JPanel implements IInternalDockingContainer {

	protected EDockingContainerTypes m_containerType;

	private final DockingManager m_dockingManager;
	private final List<IInternalDockableContainer> m_childContainers = new ArrayList<IInternalDockableContainer>();

	/**
	 * @param rootPaneContainer the window the container belongs to, or null
	 */
	ADockingContainer(final RootPaneContainer rootPaneContainer) {
		super(new BorderLayout());
		m_dockingManager = new DefaultDockingManager(rootPaneContainer, this);
	}

	public DockingManager getDockingManager() {
		return m_dockingManager;
	}

	public JComponent getJComponent() {
		return this;
	}

	public Component getAWTComponent() {
		return this;
	}

	public void addDockable(final IDockableContainer dockableContainer) {
		final IInternalDockableContainer child = (IInternalDockableContainer) dockableContainer;
		child.setParentDockingContainer(this);
		m_childContainers.add(child);
	}

	public List<IInternalDockableContainer> getChildDockableContainers() {
		return m_childContainers;
	}

	public void addWorkspaceElement(final JComponent component) {
		m_dockingManager.getWorkspace().add(component, BorderLayout.CENTER);
	}

	public Component getWorkSpaceComponent() {
		final Container workspace = m_dockingManager.getWorkspace();
		return workspace.getComponentCount() > 0 ? workspace.getComponent(0) : null;
	}

	public LayoutPersistence getLayoutPersistence() {
		return m_dockingManager;
	}

	public EDockingContainerTypes getContainerType() {
		return m_containerType;
	}

	public void setContainerType(final EDockingContainerTypes containerType) {
		m_containerType = containerType;
		updateTypeProperties();
	}

	/**
	 * Adjusts the container to its type. The modules container's workspace holds nothing, so it
	 * is hidden and the module frames take its room.
	 */
	@Deprecated
	public void updateTypeProperties() {
		m_dockingManager.getWorkspace().setVisible(m_containerType != EDockingContainerTypes.MODULES);
	}

	/**
	 * @param layoutData layout written by the layout persistence, Base64 encoded; null or empty
	 *            resets to the default layout
	 */
	public void setLayoutData(final String layoutData) {
		if (layoutData == null || layoutData.length() == 0) {
			m_dockingManager.resetToDefault();
		} else {
			m_dockingManager.setLayoutRawData(Base64.decode(layoutData));
		}
	}

	/**
	 * @return the layout of the docking manager, Base64 encoded as setLayoutData takes it
	 */
	public String getLayoutData() {
		return Base64.encodeBytes(m_dockingManager.getLayoutRawData(), Base64.DONT_BREAK_LINES);
	}

	public void setDockableVisible(final String key, final boolean visible) {
		if (visible) {
			m_dockingManager.showFrame(key);
		} else {
			m_dockingManager.hideFrame(key);
		}
	}

	/**
	 * Hands the frames of the children to the docking manager, and so on down the children. A
	 * workspace that holds nothing is hidden.
	 */
	void createDockingStructure() {
		for (final IInternalDockableContainer child : m_childContainers) {
			if (m_dockingManager.getFrame(child.getDockableFrame().getKey()) == null) {
				m_dockingManager.addFrame(child.getDockableFrame());
			}
			if (child instanceof ADockingContainer) {
				((ADockingContainer) child).createDockingStructure();
			}
		}
		final Component workspaceComponent = getWorkSpaceComponent();
		if (workspaceComponent instanceof ADockingContainer) {
			((ADockingContainer) workspaceComponent).createDockingStructure();
		} else if (workspaceComponent == null) { // as a toolbox of tools: the frames take the empty workspace's room
			m_dockingManager.getWorkspace().setVisible(false);
		}
		m_dockingManager.doLayout();
	}
}
