/*
 * Lays out a list of components in one direction with adjustable dividers by nesting two-way split
 * panes. Every change to the list, the orientation, the one-touch setting or the last-split flag
 * rebuilds the whole structure from the currently visible components. A listener on each component
 * rebuilds it again when that component is shown or hidden. The pane hides itself while no listed
 * component is visible.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISplitPane;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JSplitPane;

/**
 * Splitpane that can manage an arbitrary number of components
 */
@Internal
final class AMultiSplitPane extends ASwingComponent implements IMultiSplitPane {

	/**
	 * Holds every registered component, visible or not; the rebuild uses only the visible ones, in
	 * list order.
	 */
	private ArrayList<Component> m_components;
	private ComponentListener m_splitComponentListener;
	private boolean m_bOneTouchExpandable;
	private int m_iOrientation;
	/**
	 * Applied only to the innermost split pane, which is the one holding the last two visible
	 * components.
	 */
	private boolean m_bLastSplitFixed;

	AMultiSplitPane() {

		this.m_components = new java.util.ArrayList<Component>();
		this.m_splitComponentListener = new SplitComponentListener();

		this.setLayout(new BorderLayout(0, 0));
		this.m_iOrientation = JSplitPane.HORIZONTAL_SPLIT;
		this.m_bLastSplitFixed = false;
		this.m_bOneTouchExpandable = false;
		// Stays hidden until a rebuild finds at least one visible component.
		this.setVisible(false);
	}

	/**
	 * add ispc to internal list
	 * 
	 */
	public void addSplitComponent(Component comp) {

		if (comp != null) {
			this.m_components.add(comp);
			// This listener is what makes later show and hide calls rebuild the layout.
			comp.addComponentListener(this.m_splitComponentListener);
			updateSplitStructure();
		}
	}

	/**
	 * remove ispc from internal list
	 * 
	 */
	public void removeSplitComponent(Component comp) {

		if (comp != null) {
			this.m_components.remove(comp);
			comp.removeComponentListener(this.m_splitComponentListener);
			updateSplitStructure();
		}
	}

	public void setLastSplitFixed(boolean v) {

		// Rebuilds only on a real change, whereas the orientation and one-touch setters rebuild on
		// every call.
		if (this.m_bLastSplitFixed != v) {
			this.m_bLastSplitFixed = v;
			updateSplitStructure();
		}

	}

	public int getOrientation() {
		return this.m_iOrientation;
	}

	public void setOneTouchExpandable(boolean newValue) {
		this.m_bOneTouchExpandable = newValue;
		updateSplitStructure();
	}

	/**
	 * Unlike removeAllComponents, this also drops the listeners and empties the list, so the
	 * components do not return at the next rebuild.
	 */
	public void removeAll() {
		Iterator<Component> iterator = this.m_components.iterator();
		while (iterator.hasNext()) {
			iterator.next().removeComponentListener(
					this.m_splitComponentListener);
		}
		this.m_components.clear();
		updateSplitStructure();
	}

	public void setOrientation(int newOrientation) {
		this.m_iOrientation = newOrientation;
		updateSplitStructure();
	}

	/**
	 * rebuild structure according to collected components
	 * 
	 */
	private void updateSplitStructure() {
		// Clears the children added by the previous rebuild but keeps the list itself.
		super.removeAll();
		ArrayList<Component> visibleComponents = new java.util.ArrayList<Component>();
		Iterator<Component> iterator = this.m_components.iterator();
		while (iterator.hasNext()) {
			Component tempComponent = iterator.next();
			if (tempComponent.isVisible()) {
				visibleComponents.add(tempComponent);
			}
		}
		ISplitPane lastSplitPane = null;
		ISplitPane tempSplitPane;
		int count = visibleComponents.size();
		if (count == 0) {
			this.setVisible(false);
		} else {
			if (this.isVisible() == false) {
				setVisible(true);
			}
			// A single visible component fills the centre with no split pane or divider.
			if (count == 1) {
				this.add(visibleComponents.get(0), BorderLayout.CENTER);
			} else {
				// For n visible components the chain holds n-1 split panes. With A, B, C and D,
				// the outer pane has A on the left and a second pane on the right; that pane holds
				// B and a third pane, which holds C and D.
				tempSplitPane = AGuiFramework.createSplitPane();
				tempSplitPane.setOrientation(this.m_iOrientation);
				tempSplitPane.setOneTouchExpandable(this.m_bOneTouchExpandable);
				lastSplitPane = tempSplitPane;
				this.addComponent(tempSplitPane, BorderLayout.CENTER);
				tempSplitPane.getJComponent().add(visibleComponents.get(0),
						"left");
				// Each pass nests a new pane as the right side of the current one and puts the
				// next component on its left.
				for (int i = 1; i < count - 1; i++) {
					ISplitPane newSplitPane = AGuiFramework.createSplitPane();
					newSplitPane.setOrientation(this.m_iOrientation);
					newSplitPane.setOneTouchExpandable(this.m_bOneTouchExpandable);
					tempSplitPane.addComponent(newSplitPane, "right");
					tempSplitPane = newSplitPane;
					lastSplitPane = tempSplitPane;
					tempSplitPane.getJComponent().add(visibleComponents.get(i), "left");
				}
				// The last component goes to the right of the innermost pane, so it never gets a
				// pane of its own.
				tempSplitPane.getJComponent().add(
					visibleComponents.get(count - 1), "right");
			}
		}
		// This is null when zero or one component is visible, so the flag is then not applied.
		if (lastSplitPane != null) {
			lastSplitPane.setLastSplitFixed(m_bLastSplitFixed);
		}

		this.revalidate();
		this.repaint();
	}

	public void addComponent(IJComponentSupport list) {
		super.add(list.getJComponent());
	}

	public void addComponent(IJComponentSupport list, Object obj) {
		super.add(list.getJComponent(), obj);
	}

	public void removeComponent(IJComponentSupport list) {
		super.remove(list.getJComponent());
	}

	/**
	 * Removes only the current children; the list and listeners stay, so the next rebuild puts the
	 * components back.
	 */
	public void removeAllComponents() {
		super.removeAll();
	}

	/**
	 * listener on found split component to update structure
	 * 
	 */
	private class SplitComponentListener extends ComponentAdapter implements
			Serializable {

		/**
		 * Showing or hiding a listed component changes the visible set, so the structure is
		 * rebuilt.
		 */
		public void componentShown(ComponentEvent e) {
			AMultiSplitPane.this.updateSplitStructure();
		}

		public void componentHidden(ComponentEvent e) {
			AMultiSplitPane.this.updateSplitStructure();
		}
	}

}
