/*
 * Wraps either a plain Swing or a JIDE tabbed pane and keeps its own ordered list of tab records,
 * hidden ones included, so a tab can be hidden and later shown again in its original position.
 * Each change to the list or to a tab's visibility clears the underlying pane and re-adds only the
 * visible tabs in list order. It then restores the previous selection if that component is still
 * shown. Tabs are looked up by identity or by containment, so a caller may pass a nested child to
 * address the tab that holds it.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;
import com.jidesoft.swing.JideTabbedPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * An internal class representing an {@link ITabbedPane}.
 * 
 */
@Internal
final class ATabbedPane implements ITabbedPane
{
	/**
	 * Constructor.
	 * @param useJide whether to use com.jidesoft.swing.JideTabbedPane 
	 */
	ATabbedPane(boolean useJide)
	{
		if (useJide)
		{
			m_tabbedPane = new JideTabbedPane();
		}
		else
		{
			m_tabbedPane = new JTabbedPane();
		}
		
		// The border is off by default; the two-argument constructor overrides this after
		// delegating here.
		m_showBorder = false;
		m_tabs = new ArrayList<Tab>();
	}
	
	ATabbedPane(boolean useJide, boolean showBorder)
	{
		this(useJide);
		
		m_showBorder = showBorder;
	}

	/** {@inheritDoc} */
	public void addTab(String title, Component component)
	{
		Tab tab = getTabForComponent(component);
		// Border insets take effect only on a JIDE pane, so a plain JTabbedPane ignores
		// showBorder; they are reapplied on every call, even when the component is already
		// present.
		if(m_showBorder && m_tabbedPane instanceof JideTabbedPane)
		{
			JideTabbedPane jideTabbedPane = (JideTabbedPane)m_tabbedPane;
			jideTabbedPane.setContentBorderInsets(new Insets(1,1,1,1));
		}
		// A component already covered by a tab, either directly or nested inside one, is not added
		// again, and its title is left unchanged.
		if (tab == null)
		{
			m_tabs.add(new Tab(title, component));
			rebuildTabbedPane();
		}
	}
    
    public Component getSelectedComponent() {
        return m_tabbedPane.getSelectedComponent();
    }
    
    public void setSelectedComponent(Component component) {
        Tab tab = getTabForComponent(component);
        // The underlying pane holds only visible tabs, so a hidden tab is shown first. Selecting
        // tab.TabComponent lets a nested child select its enclosing tab.
        if (m_tabbedPane.indexOfComponent(tab.TabComponent) < 0) {
            setComponentVisible(component, true);
        }
        m_tabbedPane.setSelectedComponent(tab.TabComponent);
    }

	/**
     *  {@inheritDoc}
     */
	public void setTabPlacement(int tabPlacement)
	{
		m_tabbedPane.setTabPlacement(tabPlacement);
	}

	/** {@inheritDoc} */
	public void remove(Component component)
	{
		Tab tab = getTabForComponent(component);
		if (tab != null)
		{
			m_tabs.remove(tab);
			rebuildTabbedPane();	
		}
    }

	/** {@inheritDoc} */
	public boolean isComponentInForeground(Component component)
	{
		return m_tabbedPane.getSelectedComponent() == component;
	}

	/** {@inheritDoc} */
	public boolean isComponentVisible(Component component)
	{
		// Checks only direct tab components of the pane, so a nested child returns false here even
		// though getTabForComponent would find its tab.
		return m_tabbedPane.indexOfComponent(component) > -1;
	}

	/** {@inheritDoc} */
	public void setComponentVisible(Component component, boolean visible)
	{
		Tab tab = getTabForComponent(component);
		if (tab != null)
		{
			// A rebuild happens only when visibility actually changes.
			if (tab.TabVisible != visible)
			{
				tab.TabVisible = visible;
				rebuildTabbedPane();
			}
		}
		else
		{
			// An unknown component is an error here, whereas addTab adds it and remove ignores it.
			throw new IllegalArgumentException("component not found in tabbed pane");
		}
	}

	/** {@inheritDoc} */
	public JComponent getJComponent()
	{
		return m_tabbedPane;
	}
	
	private Tab getTabForComponent(Component component)
	{
		Iterator<Tab> it = m_tabs.iterator();
		while (it.hasNext())
		{
			Tab tab = it.next();
			if (tab.TabComponent == component)
			{
				return tab;
			}

			// Returns the first tab in list order whose component equals or contains the argument.
			if (tab.TabComponent instanceof Container && ((Container)tab.TabComponent).isAncestorOf(component))
			{
				return tab;
			}
		}
		return null;
	}
	
	private void rebuildTabbedPane()
	{
		// The selection is captured before removeAll, because clearing the pane changes it.
		Component selectedComponent = m_tabbedPane.getSelectedComponent();
		
		// add all visible tabs 
		m_tabbedPane.removeAll();
		Iterator<Tab> it = m_tabs.iterator();
		while (it.hasNext())
		{
			Tab tab = it.next();
			if (tab.TabVisible)
			{
				m_tabbedPane.addTab(tab.TabTitle, null, tab.TabComponent, null);
			}
		}
		
		// If the previous selection is no longer shown, the pane keeps its own default choice; for
		// example, with tabs A, B and C, B selected, hiding B leaves only A and C, and B is not
		// reselected.
		if (selectedComponent != null && m_tabbedPane.indexOfComponent(selectedComponent) > -1)
		{
			m_tabbedPane.setSelectedComponent(selectedComponent);
		}
	}

	private ArrayList<Tab>	m_tabs;
	private JTabbedPane		m_tabbedPane;
	private boolean			m_showBorder;

	private static class Tab
	{
		public String		TabTitle;
		public Component 	TabComponent;
		public boolean		TabVisible;
		
		public Tab(String title, Component component)
		{
			TabTitle = title;
			TabComponent = component;
			// Initial visibility is taken from the component's own visibility at the moment it is
			// added.
			TabVisible = component.isVisible();
		}
	}
}
