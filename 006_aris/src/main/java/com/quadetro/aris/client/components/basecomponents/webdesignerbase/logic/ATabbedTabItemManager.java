/*
 * Places designer tab items into tabbed panes, one pane per view component registered through
 * addViewComponent, and reports where each tab item currently lives. The panes are kept in an
 * array that grows by one with each registration. A pane is found in one of two ways: by its view
 * component's ID when placing new items, or by searching which pane contains a given panel when
 * selecting, removing or locating. Positions are ATabItemPosition pairs of component ID and index,
 * and a panel found in no pane reports the invisible position. Each pane maps tab indices to tab
 * item panels, keeps the selected item's visibility flag in step with tab switches, and routes
 * close, popup and focus requests to the designer.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;

/** The tabbed manager places tab items in tabbed views */
public class ATabbedTabItemManager extends AAbstractTabItemManager
{
    private ADesignerTabbedPane[] m_tabbedPanes;

    private final ADesignerComponent m_designer;

    public ATabbedTabItemManager(final ADesignerComponent designer)
    {
        super(designer.getContainer());
        // Starts empty. addViewComponent replaces it with a copy one element longer, so
        // registration order is kept and every search below walks panes in that order.
        m_tabbedPanes = new ADesignerTabbedPane[0];
        m_designer = designer;
    }

    protected JComponent addViewComponent(final AAbstractDesignerTabbedViewComponent viewComponent)
    {
        final ADesignerTabbedPane tabbedPane = new ADesignerTabbedPane(this, viewComponent, m_designer.getBundle());

        // Both press and release are forwarded because which of the two is the popup trigger
        // depends on the platform.
        tabbedPane.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent event)
            {
                tabbedPane.processMouseReleased(event);
            }

            public void mousePressed(MouseEvent event)
            {
                tabbedPane.processMousePressed(event);
            }
        });

        ADesignerTabbedPane[] oldTabbedPanes = m_tabbedPanes;
        m_tabbedPanes = new ADesignerTabbedPane[oldTabbedPanes.length + 1];
        System.arraycopy(oldTabbedPanes, 0, m_tabbedPanes, 0, oldTabbedPanes.length);
        m_tabbedPanes[oldTabbedPanes.length] = tabbedPane;

        return tabbedPane;
    }

    /**
     * Only the first pane whose view component is ARIS-visible counts. When no pane is visible,
     * the result is null.
     */
    public IDesignerTabItem getSelectedTabItem()
    {
        // selected tab item of the first visible tabbed view
        for (int i = 0; i < m_tabbedPanes.length; i++)
        {
            if (m_tabbedPanes[i].getViewComponent().isArisVisible())
            {
                return m_tabbedPanes[i].getSelectedTabItem();
            }
        }
        return null;
    }

    public void setPosition(IDesignerTabItem item, ATabItemPosition position)
    {
        super.setPosition(item, position);
        if (position.isVisible())
        {
            // The superclass records the position first; accelerators are registered only for
            // visible positions.
            getDesigner().registerAccelerators(item);
        }
    }

    /**
     * A null position falls back to DEFAULT_TABBED_VIEW, which equals the designer view ID 101.
     * The invisible ID gives null. Any other ID gives the first registered pane with that ID, or
     * null if none matches.
     */
    private ADesignerTabbedPane getDesignerTabbedPane(ATabItemPosition position)
    {
        int componentId;
        if (position == null)
        {
            componentId = ATabItemPosition.DEFAULT_TABBED_VIEW;
        }
        else if (position.getComponentID() == ATabItemPosition.COMPONENT_INVISIBLE)
        {
            return null;
        }
        else
        {
            componentId = position.getComponentID();
        }

        for (int i = 0; i < m_tabbedPanes.length; i++)
        {
            if (m_tabbedPanes[i].getViewComponent().getComponentId() == componentId)
            {
                return m_tabbedPanes[i];
            }
        }
        return null;
    }

    protected void setSelected(AAbstractTabitemPanel tabItemPanel)
    {
        ADesignerTabbedPane tabbedPane = getTabbedPaneForTabItem(tabItemPanel);

        if (tabbedPane != null)
        {
            tabbedPane.setSelectedTabItem(tabItemPanel);
        }
    }

    /**
     * A panel belongs to the first pane that reports a non-negative index for it. Null means the
     * panel is shown in no pane.
     */
    private ADesignerTabbedPane getTabbedPaneForTabItem(AAbstractTabitemPanel tabItem)
    {
        for (int i = 0; i < m_tabbedPanes.length; i++)
        {
            if (m_tabbedPanes[i].getTabItemPosition(tabItem) >= 0)
            {
                return m_tabbedPanes[i];
            }
        }

        return null;
    }

    public void updateTitles()
    {
        for (int i = 0; i < m_tabbedPanes.length; i++)
        {
            m_tabbedPanes[i].updateTitles();
        }
    }

    /**
     * For example, a panel at tab 2 of the simulation pane yields (137, 2). A panel in no pane
     * yields the invisible position with DONTCARE_INDEX rather than null.
     */
    public ATabItemPosition getTabItemPosition(AAbstractTabitemPanel tabItem)
    {
        ADesignerTabbedPane tabbedPane = getTabbedPaneForTabItem(tabItem);
        if (tabbedPane != null)
        {
            int tabPosition = tabbedPane.getTabItemPosition(tabItem);
            if (tabPosition >= 0)
            {
                return new ATabItemPosition(tabbedPane.getViewComponent().getComponentId(), tabPosition);
            }
        }
        return ATabItemPosition.createTabItemPosition(false);
    }

    protected void remove(AAbstractTabitemPanel panel)
    {
        ADesignerTabbedPane tabbedPane = getTabbedPaneForTabItem(panel);
        if (tabbedPane != null)
        {
            tabbedPane.remove(panel);
        }

        // no tabbed pane can be found for the given tab panel
        // return without doing anything
    }

    protected void add(AAbstractTabitemPanel panel, ATabItemPosition position)
    {
        // Only visible target positions are handled. Nothing happens when the panel's current
        // position is already equivalent to the requested one, for example a panel at (101, 3)
        // asked for (101, DONTCARE_INDEX).
        if (position.isVisible() && !getTabItemPosition(panel).equivalent(position))
        {
            ADesignerTabbedPane designerTabbedPane = getDesignerTabbedPane(position);
            designerTabbedPane.addTabItem(panel, position);
            windowToFront(panel.getSelectedTabItem());
        }
    }

    /**
     * Here, visible only means the panel is contained in one of the panes.
     */
    public boolean isVisible(AAbstractTabitemPanel panel)
    {
        return getTabbedPaneForTabItem(panel) != null;
    }

    private boolean close(IDesignerTabItem tabItem)
    {
        return m_designer.close(tabItem);
    }

    public AModuleType getModule(AAbstractTabitemPanel panel)
    {
        ATabItemPosition position = getTabItemPosition(panel);
        if (position == null)
        {
            return null;
        }
        // The designer view ID gives DESIGNER and the simulation view ID gives SIMULATION. Any
        // other ID, including the invisible one, gives null.
        switch (position.getComponentID())
        {
        case ATabItemPosition.COMPONENT_DESIGNER_TABBED_VIEW:
            return AModuleType.DESIGNER;
        case ATabItemPosition.COMPONENT_SIMULATION_TABBED_VIEW:
            return AModuleType.SIMULATION;
        default:
            break;
        }
        return null;
    }

    /**
     * Implements correct behavior for docked positions
     */
    protected boolean positionIsEquivalent(ATabItemPosition newPosition, ATabItemPosition oldPosition)
    {
        int newIndex = newPosition.getIndex();
        int oldIndex = oldPosition.getIndex();
        // Applies when both positions are visible in the same pane with explicit indices and the
        // old index is the last tab. Then any new index at or beyond it counts as equivalent,
        // because addTabItem clamps larger indices to the end anyway. Example: with five tabs, old
        // index 4 and new index 7 give true, while new index 3 is decided by the superclass.
        if (newPosition.getComponentID() == oldPosition.getComponentID() && newPosition.isVisible()
                && oldPosition.isVisible() && oldIndex != ATabItemPosition.DONTCARE_INDEX && newIndex != ATabItemPosition.DONTCARE_INDEX)
        {
            ADesignerTabbedPane tabbedPane = getDesignerTabbedPane(newPosition);
            if (oldIndex == tabbedPane.getTabCount() - 1) // docked position
            {
                return newIndex >= oldIndex; // only >= is equivalent
            }
        }
        return super.positionIsEquivalent(newPosition, oldPosition); // ordinary
    }

    /**
     * Each tab shows a close button and an icon, tabs scroll when there are too many, and each tab
     * holds an AAbstractTabitemPanel whose selected item stands for the whole tab.
     */
    public static class ADesignerTabbedPane extends ATabbedPane
    {
        private final IResourceBundle m_bundle;

        private final AAbstractDesignerTabbedViewComponent m_viewComponent;

        private final ATabbedTabItemManager m_tabItemManager;

        public ADesignerTabbedPane(ATabbedTabItemManager tabItemManager, AAbstractDesignerTabbedViewComponent viewComponent, IResourceBundle bundle)
        {
            super(TOP, SCROLL_TAB_LAYOUT);
            setShowCloseButton(true);
            setShowCloseButtonOnTab(true);
            setShowIconsOnTab(true);
            setUseDefaultShowIconsOnTab(false);

            m_viewComponent = viewComponent;
            m_tabItemManager = tabItemManager;
            m_bundle = bundle;
        }

        protected void closeTab()
        {
            // first close the unlocked tabitems, then the locked items
            Collection allTabItemsAt = getAllTabItemsAt(getSelectedIndex());
            Collection lockedTabItems = new ArrayList();
            for (Iterator iterator = allTabItemsAt.iterator(); iterator.hasNext();)
            {
                IDesignerTabItem tabItem = (IDesignerTabItem) iterator.next();
                if (tabItem.isReadonly())
                {
                    lockedTabItems.add(tabItem);
                    continue;
                }
                // A close refused by the designer ends the method at once. The remaining writable
                // items and all read-only items collected so far stay open.
                if (!m_tabItemManager.close(tabItem))
                {
                    return;
                }
            }
            for (Iterator iterator = lockedTabItems.iterator(); iterator.hasNext();)
            {
                IDesignerTabItem tabItem = (IDesignerTabItem) iterator.next();
                if (!m_tabItemManager.close(tabItem))
                {
                    return;
                }
            }
        }

        private AAbstractTabitemPanel getAbstractTabitemPanel(int pos)
        {
            return ((AAbstractTabitemPanel) getComponentAt(pos));
        }

        public IDesignerTabItem getSelectedTabItem()
        {
            return getTabItemAt(getSelectedIndex());
        }

        private AAbstractDesignerTabbedViewComponent getViewComponent()
        {
            return m_viewComponent;
        }

        /**
         * Returns null for a negative index or an index past the tab count, relying on the
         * overridden getComponentAt.
         */
        private IDesignerTabItem getTabItemAt(int pos)
        {
            if (pos < 0)
            {
                return null;
            }
            AAbstractTabitemPanel panel = getAbstractTabitemPanel(pos);
            if (panel == null)
            {
                return null;
            }
            return panel.getSelectedTabItem();
        }

        private Collection/*
                           * IDesignerTabItem
                           */getAllTabItemsAt(int pos)
        {
            // A negative index, meaning no tab is selected, gives an empty list, so closeTab then
            // closes nothing. Otherwise a new list is built, so iterating it is independent of the
            // panel's own collection object.
            if (pos < 0)
            {
                return Collections.EMPTY_LIST;
            }
            ArrayList allTabitems = new ArrayList();
            allTabitems.addAll(getAbstractTabitemPanel(pos).getAllTabItems());
            return allTabitems;
        }

        public void addTabItem(AAbstractTabitemPanel panel, ATabItemPosition tabItemPosition)
        {
            String tabitemName = panel.getTabitemName();
            // DONTCARE_INDEX appends the tab. Any other index is clamped to the tab count, so
            // index 9 with three tabs inserts at 3, the end. The new tab is then selected, and its
            // dividers are initialized after layout.
            int index = tabItemPosition.getIndex();
            if (index == ATabItemPosition.DONTCARE_INDEX)
            {
                addTab(tabitemName, panel);
            }
            else
            {
                insertTab(tabitemName, null, panel, null, Math.min(index, getTabCount()));
            }
            doLayout();
            setSelectedComponent(panel);
            panel.initializeDividers();
        }

        public Component getComponentAt(int pos)
        {
            // override component return to return null for an index out of range
            return (pos >= 0 && pos < getTabCount()) ? super.getComponentAt(pos) : null;
        }

        public void setSelectedTabItem(AAbstractTabitemPanel panel)
        {
            // Selects the first tab whose panel matches. If none matches, the selection stays
            // unchanged.
            for (int i = 0; i < getTabCount(); i++)
            {
                if (AUtilsHelper.safeEquals(getAbstractTabitemPanel(i), panel))
                {
                    setSelectedIndex(i);
                    return;
                }
            }
        }

        public void setSelectedIndex(int index)
        {
            int oldSelectionIndex = getSelectedIndex();
            // Only a real change of index sends notifications. The old item gets
            // visibilityChanged(false) before the switch, and the new item gets
            // visibilityChanged(true) after it, followed by the manager's change event.
            // Reselecting the current index, or selecting -1, sends no true notification and no
            // change event.
            if (oldSelectionIndex >= 0 && oldSelectionIndex != index)
            {
                getSelectedTabItem().visibilityChanged(false);
            }
            super.setSelectedIndex(index);
            if (index >= 0 && oldSelectionIndex != index)
            {
                getTabItemAt(index).visibilityChanged(true);
                m_tabItemManager.sendChangeEvent();
            }
        }

        /**
         * Created once per pane and shown on every read-only tab of that pane.
         */
        private Icon m_lockedIcon = AIconType.WRITE_PROTECTED.getIcon();

        public void updateTitles()
        {
            // Walks tabs from last to first. A tab whose selected item's model is closed keeps its
            // old title, icon and tooltip.
            int i = getTabCount();
            while (--i >= 0)
            {
                AAbstractTabitemPanel abstractTabitemPanel = getAbstractTabitemPanel(i);
                AModel model = abstractTabitemPanel.getSelectedTabItem().getModel();
                if (!model.isClosed())
                {
                    setTitleAt(i, abstractTabitemPanel.getTabitemName());
                    if (abstractTabitemPanel.getSelectedTabItem().isReadonly())
                    {
                        setIconAt(i, m_lockedIcon);
                    }
                    else
                    {
                        setIconAt(i, null);
                    }
                    setToolTipTextAt(i, getTooltip(model));
                }
            }
        }

        private String getTooltip(AModel model)
        {
            // Builds four label and value rows: name, type, database and server. The last two come
            // from the model node ID's database context.
            String modelName = model.getNiceName();
            String type = model.getTypeName();
            String db = model.getNodeId().getDatabaseContext().getDatabaseName();
            String server = model.getNodeId().getDatabaseContext().getServerContext().getServerName();
            String tooltip = ATooltipHelper.createTooltip(new String[][] {
                    {getString("Name"), modelName}, {getString("Type"), type}, {getString("Database"), db}, {getString("Server"), server}});
            return tooltip;
        }

        private String getString(String key)
        {
            // For example, "Name" becomes the bundle key MODELTAB.Name.TTP.
            return m_bundle.getString("MODELTAB." + key + ".TTP");
        }

        public boolean tabHit(MouseEvent mouseEvent)
        {
            // tabForCoordinate returns -1 when the point is not on a tab, so clicks on the empty
            // tab strip or the content do not open the tab popup.
            return getUI().tabForCoordinate(this, mouseEvent.getX(), mouseEvent.getY()) > -1;
        }

        public void processMouseReleased(MouseEvent mouseEvent)
        {
            handlePopupTrigger(mouseEvent);
        }

        public void processMousePressed(MouseEvent mouseEvent)
        {
            handlePopupTrigger(mouseEvent);
        }

        private void handlePopupTrigger(MouseEvent mouseEvent)
        {
            if (mouseEvent.isPopupTrigger())
            {
                if (tabHit(mouseEvent))
                {
                    m_viewComponent.getDesigner().showTabPopup(mouseEvent);
                }
            }
        }

        public void requestFocus()
        {
            // Forwards focus to the selected tab's component. Without a selected tab the call does
            // nothing.
            if (getSelectedComponent() != null)
            {
                getSelectedComponent().requestFocus();
            }
        }

        public int getTabItemPosition(AAbstractTabitemPanel tabitemPanel)
        {
            // Scans backwards, so it returns the last matching index, or -1 when the panel is not
            // in this pane.
            int i = getTabCount();
            while (--i >= 0)
            {
                if (getAbstractTabitemPanel(i).equals(tabitemPanel))
                {
                    return i;
                }
            }
            return -1;
        }
    }
}
