/*
 * Shows a symbol's popup menu relative to the designer pane, placing it just above the top-right
 * corner of the selected node. The node's logical bounds are converted to pixels using a one-unit
 * scale factor from the pane.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class HotspotSymbolToolBarButtonPopupMenu extends BaseSymbolToolBarButtonPopupMenu {

    public static final int POSITION_OFFSET = 10;
    public HotspotSymbolToolBarButtonPopupMenu(BaseSymbolToolBar toolBar) {
        super(toolBar);
    }

    /**
     * Example: bounds x=100, width=50, y=40, both scales 0.5 and a menu height of 60 give the
     * point (75, -40). Returns null when the selected presentation is not a node.
     */
    protected Point getCorrectPosition(Component invoker, Dimension menuSize) {
        if (m_selectedPresentation != null && m_selectedPresentation instanceof NodePresentation) {
            NodePresentation nodePresentation = (NodePresentation)m_selectedPresentation;
            Rectangle presentationBounds = nodePresentation.getBoundingRect();
            double xlu =  m_selectedPresentation.getDesignerPane().convertLogUnitsToPixelX(1.0);
            double ylu =  m_selectedPresentation.getDesignerPane().convertLogUnitsToPixelY(1.0);
            return new Point((int)((presentationBounds.x + presentationBounds.width) * xlu),
                             (int)(presentationBounds.y * ylu - menuSize.height));
        }
        return null;
    }

    public void show(IToolBarItem toolBarItem, Component invoker) {
        m_toolBarItem = toolBarItem;
        updateMenu(toolBarItem);
        // The menu is rebuilt for the item first, and nothing is shown when no entries are needed.
        if(!isMenuNeeded()) {
            return;
        }
        Dimension menuSize = getSize();
        // Before the first showing the menu's size is zero, so the preferred size is used to
        // compute the position.
        if (menuSize.width == 0){
            menuSize = getPreferredSize();
        }
        Point position = getCorrectPosition(invoker, menuSize);
        show(m_toolbar.getDesignerPane(), position.x, position.y);
    }

    protected int getMaxTextLength() {
        // Menu text is never shortened here.
        return Integer.MAX_VALUE;
    }
}
