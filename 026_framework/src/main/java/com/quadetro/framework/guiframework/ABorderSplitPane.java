/*
 * Lays out up to five components in border positions using two nested multi split panes. A
 * vertical pane holds north, then a horizontal pane, then south, and the horizontal pane holds
 * west, center and east. Adding or removing a component, changing the one-touch flag, or a child
 * being shown or hidden stores the change in the slot fields and then rebuilds both panes from
 * scratch in updateSplitStructure. Orientation and last-split settings from the split pane
 * interface are ignored here, and the plain component methods act on the outer container itself.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IBorderSplitPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.Serializable;

import javax.swing.JSplitPane;

/**
 * The multi split panes consists of a vertical split pane in which the middle component is a horizontal
 * split pane. The one-touch expand buttons are invisible by default but can be made visible by calling
 * {@code setOneTouchExpandable(true)}.
 *
 */
@Internal
final class ABorderSplitPane extends ASwingComponent implements IBorderSplitPane
{
	/**
	 * Non-static so it can call updateSplitStructure; it is registered on each added split
	 * component so visibility changes trigger a rebuild.
	 */
	private class SplitComponentListener extends ComponentAdapter implements Serializable
	{
		/* @see java.awt.event.ComponentAdapter#componentShown(java.awt.event.ComponentEvent) */
		public void componentShown(ComponentEvent e) { updateSplitStructure(); }

		/* @see java.awt.event.ComponentAdapter#componentHidden(java.awt.event.ComponentEvent) */
		public void componentHidden(ComponentEvent e) { updateSplitStructure(); }
	}

	/**
	 * One component per border position; null means the position is empty.
	 */
	private Component m_northComponent;
	private Component m_westComponent;
	private Component m_centerComponent;
	private Component m_eastComponent;
	private Component m_southComponent;
	private ComponentListener m_splitComponentListener = new SplitComponentListener();
	private IMultiSplitPane m_verticalSplitPane;
	private IMultiSplitPane m_horizontalSplitPane;
	private boolean m_bOneTouchExpandable;
	
	/**
	 * Clears both panes and re-adds all five slots in order, so the structure always matches the
	 * current slot fields and the one-touch flag.
	 */
	private void updateSplitStructure()
	{
		m_verticalSplitPane.removeAllComponents();
		m_horizontalSplitPane.removeAllComponents();
		m_verticalSplitPane.setOneTouchExpandable(m_bOneTouchExpandable);
		m_horizontalSplitPane.setOneTouchExpandable(m_bOneTouchExpandable);

		m_horizontalSplitPane.addSplitComponent(m_westComponent);
		m_horizontalSplitPane.addSplitComponent(m_centerComponent);
		m_horizontalSplitPane.addSplitComponent(m_eastComponent);
		// The last split is fixed only when an east component exists; with just west and center
		// the flag is false.
		m_horizontalSplitPane.setLastSplitFixed(m_eastComponent != null);

		m_verticalSplitPane.addSplitComponent(m_northComponent);
		// The horizontal pane is nested as the middle entry of the vertical pane, which places
		// west, center and east between north and south.
		m_verticalSplitPane.addSplitComponent(m_horizontalSplitPane.getJComponent());
		m_verticalSplitPane.addSplitComponent(m_southComponent);
		m_verticalSplitPane.setLastSplitFixed(m_southComponent != null);
	}

	ABorderSplitPane()
	{
		setLayout(new BorderLayout(0, 0));
		m_verticalSplitPane = AGuiFramework.createMultiSplitPane();
		m_verticalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// This setting is overridden at once by updateSplitStructure below: with no south
		// component yet, the vertical pane's last split becomes not fixed.
		m_verticalSplitPane.setLastSplitFixed(true);
		m_horizontalSplitPane = AGuiFramework.createMultiSplitPane();
		m_horizontalSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		m_bOneTouchExpandable = false;
		// Only the vertical pane is added to this container; with a BorderLayout and no constraint
		// it goes to the center and fills the area.
		super.add(m_verticalSplitPane.getJComponent());
		updateSplitStructure();
	}

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IBorderSplitPane#addSplitComponent(java.awt.Component, com.quadetro.kernel.interfaces.modules.framework.guiframework.IBorderSplitPane.EPosition) */
	public void addSplitComponent(Component splitComponent, IBorderSplitPane.EPosition position)
	{
		// A position matching none of the five cases falls back to the center slot; a null
		// position throws from the enum switch.
		switch (position)
		{
			case NORTH:
				m_northComponent = splitComponent;
				break;
			case WEST:
				m_westComponent = splitComponent;
				break;
			case CENTER:
				m_centerComponent = splitComponent;
				break;
			case EAST:
				m_eastComponent = splitComponent;
				break;
			case SOUTH:
				m_southComponent = splitComponent;
				break;
			default:
				m_centerComponent = splitComponent;
				break;
		}

		// The listener lets a later show or hide of this child rebuild the layout.
		splitComponent.addComponentListener(m_splitComponentListener);
		updateSplitStructure();
	}

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#addSplitComponent(java.awt.Component) */
	public void addSplitComponent(Component splitComponent) { addSplitComponent(splitComponent, IBorderSplitPane.EPosition.CENTER); }

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#removeSplitComponent(java.awt.Component) */
	public void removeSplitComponent(Component splitComponent)
	{
		// Matches by identity and clears only the first matching slot, checking center last; a
		// component that is in no slot changes nothing, but the listener is still removed and the
		// panes are rebuilt.
		if (m_northComponent == splitComponent)
			m_northComponent = null;
		else if (m_westComponent == splitComponent)
			m_westComponent = null;
		else if (m_eastComponent == splitComponent)
			m_eastComponent = null;
		else if (m_southComponent == splitComponent)
			m_southComponent = null;
		else if (m_centerComponent == splitComponent)
			m_centerComponent = null;

		splitComponent.removeComponentListener(m_splitComponentListener);
		updateSplitStructure();
	}

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#getOrientation() */
	public int getOrientation() { return JSplitPane.HORIZONTAL_SPLIT; }

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#setOneTouchExpandable(boolean) */
	public void setOneTouchExpandable(boolean bOneTouchExpandable)
	{
		m_bOneTouchExpandable = bOneTouchExpandable;
		// The flag only takes effect when the panes are rebuilt, so the rebuild is needed here.
		updateSplitStructure();
	}

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#setOrientation(int) */
	public void setOrientation(int iOrientation) {}

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#setLastSplitFixed(boolean) */
	public void setLastSplitFixed(boolean bLastSplitFixed) {}

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#addComponent(com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport) */
	public void addComponent(IJComponentSupport iJcomponentsupport) { super.add(iJcomponentsupport.getJComponent()); }

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#addComponent(com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport, java.lang.Object) */
	public void addComponent(IJComponentSupport iJcomponentsupport, Object
	oObject) { super.add(iJcomponentsupport.getJComponent(), oObject); }

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#removeComponent(com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport) */
	public void removeComponent(IJComponentSupport iJcomponentsupport) { super.remove(iJcomponentsupport.getJComponent()); }

	/* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IMultiSplitPane#removeAllComponents() */
	public void removeAllComponents() { super.removeAll(); }
}
