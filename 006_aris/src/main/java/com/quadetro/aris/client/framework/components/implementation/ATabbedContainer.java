/*
 * Tabbed pane that keeps subcomponent tabs sorted by component id. It records every inserted
 * subcomponent in a list, but only subcomponents that have a pane handler get a tab, so list
 * positions and tab positions can differ. With left or right tab placement, titles are painted as
 * rotated text icons. The pane's viewport and button children are shown once a tab exists and
 * hidden after the last tab is removed.
 */
package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JViewport;
import javax.swing.SwingConstants;

public class ATabbedContainer extends ATabbedPane implements ISubComponentContainer {

    /**
     * Kept in ascending component-id order, including subcomponents without a pane handler;
     * insertTab relies on this order to find tab positions.
     */
    private ArrayList m_subComps = new ArrayList();

    public ATabbedContainer(int tabPlacement) {
        super(tabPlacement, 1);
        // A zero minimum size lets surrounding layouts shrink the pane fully.
        setMinimumSize(new Dimension(0, 0));
    }

    public Component getComponent() {
        return this;
    }

    /**
     * remove the component that handles the tab from the tabbedPane
     * 
     * @param component
     */
    public void removeTab(IClientSubComponent component) {
        m_subComps.remove(component);
        remove(component.getComponentPaneHandler().getPanel());
    }

    /**
     * insert a new tab into the tabbed pane
     * 
     * @param component
     */
    public void insertTab(IClientSubComponent component) {
        // find out the index to insert the component at;
        // it's the first position where a clientSubComponent with a
        // higher id as
        // the given component, to retain sorting order
        int index = 0;
        // tabIndex counts only earlier entries that own a tab. For example, with ids 1 (with
        // handler), 2 (no handler) and 5 (with handler), inserting id 3 gives list index 2 and tab
        // index 1. The loop stops at the first id that is not smaller, so an equal id is placed
        // before the existing one.
        int tabIndex = 0;
        for (int j = 0; j < m_subComps.size()
                && ((IClientSubComponent) m_subComps.get(j)).getComponentId() < component.getComponentId(); j++) {
            if (((IClientSubComponent) m_subComps.get(j)).getComponentPaneHandler() != null) {
                tabIndex++;
            }
            index++;
        }

        m_subComps.add(index, component);
        IComponentPaneHandler componentPaneHandler = component.getComponentPaneHandler();
        if (componentPaneHandler != null) {
            insertTab(componentPaneHandler.getTitle(), null, componentPaneHandler.getPanel(),
                    componentPaneHandler.getTooltip(), tabIndex);
        }
    }

    @Override
    public void insertTab(String title, Icon icon, Component component, String tip, int index) {
        if (getTabPlacement() == SwingConstants.LEFT || getTabPlacement() == SwingConstants.RIGHT) {
            // For vertical placement the title is dropped and drawn by a counter-clockwise text
            // icon instead.
            super.insertTab(null, new AVerticalTextIcon(title, false), component, tip, index);
        } else {
            super.insertTab(title, icon, component, tip, index);
        }
        if (hasTabs()) {
            // Each insertion makes the scroll parts visible again after they were hidden by the
            // removal of the last tab.
            setScrollableComponentsVisible(true);
        }
    }

    private class AVerticalTextIcon implements Icon {

        private String m_sText;
        private boolean m_bClockwise;

        public AVerticalTextIcon(String text, boolean isClockwise) {
            this.m_sText = text;
            this.m_bClockwise = isClockwise;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Rotates about (x, y) to draw, then rotates back by the opposite angle, so the shared
            // Graphics is left unrotated for later painting.
            g2d.rotate(Math.toRadians(m_bClockwise ? 90 : -90), x, y);
            g2d.drawString(m_sText, x - (m_bClockwise ? 0 : getIconHeight()) + 8, y + (m_bClockwise ? 0 : getIconWidth()));
            g2d.rotate(Math.toRadians(m_bClockwise ? -90 : 90), x, y);
        }

        public int getIconWidth() {
            return 10;
        }

        public int getIconHeight() {
            // The icon is 10 pixels wide and as tall as the text width plus 20 pixels of padding;
            // for example, text 60 pixels wide gives a height of 80.
            return getFontMetrics(getFont()).stringWidth(m_sText) + 20;
        }
    }

    @Override
    public void setSelectedIndex(int index) {
        // Indices at or beyond the tab count are ignored; other values go to the superclass.
        if (getTabCount() > index) {
            super.setSelectedIndex(index);
        }
    }

    public boolean contains(IClientSubComponent component) {
        // Membership is decided by the subcomponent's panel being a tab, so a listed subcomponent
        // without a tab counts as not contained.
        return component != null && indexOfComponent(component.getComponentPaneHandler().getPanel()) >= 0;
    }

    public void addComponent(IClientSubComponent component) {
        insertTab(component);
    }

    public void removeComponent(IClientSubComponent component) {
        removeTab(component);
        // The scroll parts are hidden only when the last tab is gone.
        if (!hasTabs()) {
            setScrollableComponentsVisible(false);
        }
    }

    /**
     * @return true if we have at least on tab
     */
    private boolean hasTabs() {
        return getTabCount() > 0;
    }

    /**
     * Sets the visibility of the tab viewport and the buttons of the pane and
     * repaints if any of them was found.
     * 
     * @param visible
     *            true if the scrollable components must be visible/invisible
     */
    private void setScrollableComponentsVisible(boolean visible) {
        Component[] comps = getComponents();
        boolean hasChanged = false;
        for (int i = 0; i < comps.length; i++) {
            // Only viewport and button children are toggled, and the pane is repainted only if at
            // least one of them was found.
            if (comps[i] instanceof JViewport || comps[i] instanceof AButton) {
                comps[i].setVisible(visible);
                hasChanged = true;
            }
        }
        if (hasChanged) {
            repaint();
        }
    }

}
