/*
 * Shows sub components as tabs, sorted by component id. The list m_subComps holds every inserted
 * sub component, but only those with a pane handler get a tab, so list positions and tab indexes
 * can differ. Insertion computes both positions in one pass. Left and right placements draw titles
 * with a rotated text icon. The scroll viewport and buttons are shown while there are tabs and
 * hidden after the last tab is removed.
 */
package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JViewport;

/**
 * Container, that displays its sub components using tabs.
 */

public class ATabbedContainer extends ATabbedPane implements ISubComponentContainer {
	
	private ArrayList m_subComps = new ArrayList();
    
    public ATabbedContainer(int tabPlacement) {
        super(tabPlacement, ATabbedPane.SCROLL_TAB_LAYOUT);
			// A zero minimum size lets enclosing layouts shrink the pane completely.
			this.setMinimumSize(new Dimension(0,0));
    }

    // implements ISubComponentContainer.getComponent
    public Component getComponent() {
        return this;
    }    

    public void removeTab(IClientSubComponent component) {
        // The list entry is removed even when there is no pane handler and so no tab.
        m_subComps.remove(component);
        IComponentPaneHandler componentPaneHandler = component.getComponentPaneHandler();
        if (componentPaneHandler != null) {
            remove(componentPaneHandler.getPanel());
        }
    }    

    public void insertTab(IClientSubComponent subComponent) {
    	// index is the position in m_subComps, and tabIndex counts only earlier entries that have
    	// a tab. With ids 1 (handler), 3 (no handler) and 5 (handler), inserting id 4 stops at 5
    	// with index 2 and tabIndex 1.
    	int index = 0;
    	int tabIndex = 0;
    	// keep the tabs sorted by component id
    	for (int i = 0; i < this.m_subComps.size(); i++) {
    		// An equal id stops the scan, so a new component goes before existing ones with the
    		// same id.
    		if (((IClientSubComponent)m_subComps.get(i)).getComponentId() >= subComponent.getComponentId()) {
    			break;
    		}
    		if (((IClientSubComponent)m_subComps.get(i)).getComponentPaneHandler() != null) {
    			tabIndex++;
    		}
    		index++;
    	}    	
    	m_subComps.add(index, subComponent);
        IComponentPaneHandler componentPaneHandler = subComponent.getComponentPaneHandler();
        if (componentPaneHandler != null) {
			insertTab(componentPaneHandler.getTitle(),
                      null, 
                      componentPaneHandler.getPanel(),
                      componentPaneHandler.getTooltip(),
                      tabIndex);        	        	
        }
    }

    @Override
    public void insertTab(String title, Icon icon, Component component,
    		String tip, int index) {
    	// Top and bottom tabs use plain titles; side tabs get no title and a counter-clockwise
    	// vertical text icon instead.
    	if (getTabPlacement() == BOTTOM || getTabPlacement() == TOP) {
    		super.insertTab(title, icon, component, tip, index);
    	}
    	else {
    		super.insertTab(null, new AVerticalTextIcon(title, 
    				false), component, tip, index);
    	}
    	// Shows the scroll controls again once there is at least one tab.
    	if (hasTabs()) {
    		setScrollableComponentsVisible(true);
    	}
    }
    
    @Override
    public void setSelectedIndex(int index) {
    	// Only the upper bound is checked, so -1 still reaches the superclass.
    	if (getTabCount() > index) {
			super.setSelectedIndex(index);
		}
    }
    
	public boolean contains(IClientSubComponent tab) {
		// Checks by panel identity among the tabs, not in m_subComps.
		return (tab != null && tab.getComponentPaneHandler() != null && indexOfComponent(tab.getComponentPaneHandler().getPanel()) >= 0);
	}

	public void addComponent(IClientSubComponent component) {
		insertTab(component);
	}

	public void removeComponent(IClientSubComponent component) {
		removeTab(component);
		if (!hasTabs()) {
			setScrollableComponentsVisible(false);			
		}		
	}
	
	private boolean hasTabs() {
		return getTabCount() > 0;
	}

	private void setScrollableComponentsVisible(boolean visible) {
		Component[] components = getComponents();
		boolean repaint = false;
		for (int i = 0; i < components.length; ++i) {
			// Hides or shows only the child viewports and AButton children of the pane.
			if (components[i] instanceof JViewport || components[i] instanceof AButton) {
				components[i].setVisible(visible);
				repaint = true;
			}
		}
		if (repaint) {
			repaint();
		}
	}
	
	/**
	 * Uses the enclosing pane's font, through getFontMetrics and getFont, to size the icon.
	 */
	private class AVerticalTextIcon implements Icon {
		
		private String m_sText;
		private boolean m_bClockwise;
		
		public AVerticalTextIcon(String text, boolean clockwise) {
			m_sText = text;
			m_bClockwise = clockwise;
		}
		
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2d = (Graphics2D)g;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Rotates around the icon origin and undoes the rotation after drawing, so later
			// painting on the same Graphics is not left rotated.
			g2d.rotate(Math.toRadians(m_bClockwise ? 90 : -90), x, y);
			// When counter-clockwise, the offsets use the icon size so that the rotated text lands
			// inside the icon bounds.
			g2d.drawString(m_sText, x + 8 - (m_bClockwise ? 0 : getIconHeight()), y + (m_bClockwise ? 0 : getIconWidth()));
			g2d.rotate(Math.toRadians(m_bClockwise ? -90 : 90), x, y);
		}
		
		public int getIconWidth() {
			return 10;
		}
		
		/**
		 * The text runs vertically, so its pixel width plus a 20-pixel margin becomes the icon
		 * height.
		 */
		public int getIconHeight() {
			FontMetrics fm = getFontMetrics(getFont()); 
			return fm.stringWidth(m_sText) + 20;
		}
		
	}
}
