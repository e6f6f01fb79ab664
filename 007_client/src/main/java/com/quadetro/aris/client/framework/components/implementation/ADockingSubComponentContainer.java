/*
 * Keeps sub components as docked tool windows and tracks each one's visibility in a map. Adding a
 * new sub component makes its dockable a TOOL, puts the pane handler's panel into it and adds it
 * to the parent component's dockable. Removing only hides the dockable and sets the flag to false,
 * so the entry and its wiring stay for a later re-add. Selection is read from and written to the
 * docking framework's foreground state, and each change notifies the registered listeners. HashMap
 * iteration order is unspecified, so positions used by selection follow that order, not insertion
 * order.
 */
package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.kernel.enumerations.dockingframework.EDockingContainerTypes;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A container for docking panels.
 */
public class ADockingSubComponentContainer extends JPanel implements ISubComponentContainer {
	/**
	 * A Map containing the components and the state which correlates to the visibility of the components.
	 */
	private HashMap<IClientComponent, Boolean> m_subComponents = new HashMap<IClientComponent, Boolean>();
	
	private ArrayList<ChangeListener> m_changeListeners = new ArrayList<ChangeListener>();

	public ADockingSubComponentContainer() {
	}

	public Component getComponent() {
		return this;
	}

	public Component getSelectedComponent() {
		if (!m_subComponents.isEmpty()) {
			// Falls back to the first key in map iteration order when no visible entry is in the
			// foreground; that key is not checked for visibility.
			IClientComponent selectedSubComponent = m_subComponents.keySet().toArray(new IClientComponent[m_subComponents.size()])[0];
			for (Map.Entry<IClientComponent, Boolean> obj : m_subComponents.entrySet()) {
				if (obj.getValue() && obj.getKey().getDockable().isInForeground()) {
					selectedSubComponent = obj.getKey();
					break;
				}
			}
			// Returns the pane handler's panel, the same object setSelectedComponent compares
			// against.
			return selectedSubComponent.getComponentPaneHandler().getPanel();
		}
		else {
			return null;
		}
	}

	public void setSelectedComponent(Component comp) {
		if (comp != null) {
			for (IClientComponent clComp : m_subComponents.keySet()) {
				// Matches by panel identity and skips hidden entries; the loop does not break, so
				// each matching entry is brought forward and fires its own event.
				if (clComp.getComponentPaneHandler().getPanel() == comp && m_subComponents.get(clComp)) { 
					clComp.getContainer().getDockingFramework().setDockableInForeground(clComp.getDockable().getIdentifier());
					fireStateChanged();
				}
			}
		}
	}

	public void setSelectedIndex(int index) {
		// The bound counts hidden entries too. With three entries, one hidden, index 2 passes this
		// check, but only two visible entries are counted, so nothing is selected.
		if (index < m_subComponents.size()) {
			int i = 0;
			for (Map.Entry<IClientComponent, Boolean> me : m_subComponents.entrySet()) {
				if (me.getValue()) {
					if (i == index) {
						IClientComponent clComp = me.getKey();
						clComp.getContainer().getDockingFramework().setDockableInForeground(clComp.getDockable().getIdentifier());
						fireStateChanged();
						break;
					}
					++i;
				}
			}
		}
	}

	public boolean contains(IClientSubComponent subComponent) {
		// A hidden entry stays in the map, so the flag must also be true.
		return subComponent != null && m_subComponents.containsKey(subComponent) && m_subComponents.get(subComponent);
	}

	public void addComponent(IClientSubComponent subComponent) {
		if (subComponent != null) {
			IComponentPaneHandler paneHandler = subComponent.getComponentPaneHandler();
			// Only the first add wires the dockable; re-adding a hidden entry skips this block and
			// just shows the existing dockable again.
			if (!m_subComponents.containsKey(subComponent) && paneHandler != null) {
				IDockableContainer mainDockableContainer = subComponent.getParentComponent().getDockable();
				IDockableContainer subComponentDockable = subComponent.getDockable();
				subComponentDockable.setContainerType(EDockingContainerTypes.TOOL);
				subComponentDockable.add(paneHandler.getPanel());
				paneHandler.getPanel().setVisible(true);
				mainDockableContainer.addDockable(subComponentDockable);
				subComponent.setDockable(subComponentDockable);
			}
			// Runs for both new and returning sub components.
			subComponent.getDockable().setVisible(true);
			m_subComponents.put(subComponent, true);
			fireStateChanged();
		}
	}
	
	public void addChangeListener(ChangeListener l) {
		// Null and duplicate listeners are ignored, so each listener gets one event per change.
		if (l != null && !m_changeListeners.contains(l)) {
			m_changeListeners.add(l);
		}
	}
	
	public void removeChangeListener(ChangeListener l) {
		m_changeListeners.remove(l);
	}

	public void removeComponent(IClientSubComponent subComponent) {
		if (subComponent != null && m_subComponents.containsKey(subComponent)) {
			subComponent.getDockable().setVisible(false);
			// Keeps the entry with false rather than removing it, so the wiring from addComponent
			// is reused on re-add.
			m_subComponents.put(subComponent, false);
			fireStateChanged();
		}
	}
	
	protected void fireStateChanged() {
		for (ChangeListener cl : m_changeListeners) {
			// Listeners are called in registration order, each with its own event.
			cl.stateChanged(new ChangeEvent(this));
		}
	}
}
