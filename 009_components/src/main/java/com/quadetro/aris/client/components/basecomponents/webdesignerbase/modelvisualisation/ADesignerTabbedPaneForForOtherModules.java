/*
 * Adapts an ADesignerTabbedPane to the IDesignerTabbedPane interface for other modules by casting
 * the generalized tab items it receives to AAbstractTabitemPanel. Removing a tab item closes each
 * designer tab item in the panel with the given save option and removes the panel from the pane.
 * It then optionally garbage-collects the designer component and sends events through the tab item
 * manager's designer. Selection queries go through the shared tab item manager, which maps
 * designer tab items back to their panels.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabItemManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerTabbedPane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ATabItemPosition;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;

public class ADesignerTabbedPaneForForOtherModules implements IDesignerTabbedPane
{
    private final ADesignerTabbedPane m_designerTabbedPane;
    private final AAbstractTabItemManager m_tabItemManager;

    public ADesignerTabbedPaneForForOtherModules(ADesignerTabbedPane tabb, AAbstractTabItemManager tabItemManager) {
        m_designerTabbedPane = tabb;
        m_tabItemManager = tabItemManager;
    }

    public void addTabItem(IGeneralizedDesignerTabItem tabItem, int index) {
        // Any tab item passed in must be an AAbstractTabitemPanel, or the cast throws
        // ClassCastException; index may be DONT_CARE_INDEX (-1), as AModelVisualization passes it.
        m_designerTabbedPane.addTabItem((AAbstractTabitemPanel)tabItem, ATabItemPosition.createTabItemPosition(true, index));
    }

    public void removeTabItem(IGeneralizedDesignerTabItem tabItem, int saveOption) {
        // This form always garbage-collects the designer afterwards; removeAllTabItems uses the
        // three-argument form with false instead.
        removeTabItem(tabItem, saveOption, true);
    }

    public void removeTabItem(IGeneralizedDesignerTabItem tabItem, int saveOption, boolean doContainerGarbageCollection) {
        AAbstractTabitemPanel panel = (AAbstractTabitemPanel)tabItem;
        Collection<IDesignerTabItem> tabItems = panel.getAllTabItems();

        // A panel without designer tab items returns early: nothing is closed, removed or
        // announced, and the panel stays in the pane.
        if (tabItems.size() == 0) {    // trivial case
            return;
        }

        // The designer used for garbage collection is read from the first tab item's model only.
        ADesignerComponent designer =
            tabItems.iterator().next().getModel().getDesignerComponent();

        List<INodeId> closedModelIds = new ArrayList<INodeId>(tabItems.size());
        for (IDesignerTabItem designerTabItem : tabItems) {
            // The node id is read before close is called; only items whose close returns true go
            // into the array sent with event 3007.
            INodeId modelId = designerTabItem.getModel().getNodeId();
            if (designerTabItem.close(saveOption)) {
                closedModelIds.add(modelId);
            }
        }

        // The panel is removed from the pane even if some of its items did not close.
        m_designerTabbedPane.remove(panel);

        if (doContainerGarbageCollection) {
            designer.garbageCollect();
        }
        // 3007: models closed, 3003: model closed
        m_tabItemManager.getDesigner().sendEvent(3007,
                closedModelIds.toArray(new INodeId[closedModelIds.size()]));
        // Event 3003 follows 3007 with an empty id array, however many models were closed.
        m_tabItemManager.getDesigner().sendEvent(3003, new INodeId [0]);
    }

    public void removeAllTabItems(int saveOption) {
        // Garbage collection is skipped for each panel here; AModelVisualization.deleteTabbedPane
        // runs it once afterwards.
        Collection<IGeneralizedDesignerTabItem> tabItems = getTabItems();
        for (IGeneralizedDesignerTabItem tabItem : tabItems) {
            removeTabItem(tabItem, saveOption, false);
        }
    }


    public JComponent getComponent() {
        return getDesignerTabbedPane();
    }

    /**
     * Package-private so AModelVisualization can reach the wrapped pane when deleting it.
     */
    ADesignerTabbedPane getDesignerTabbedPane() {
        return m_designerTabbedPane;
    }


    public IGeneralizedDesignerTabItem getSelectedTabItem() {
        // return the selected tabitem
        return getTabItemPanel(m_designerTabbedPane.getSelectedTabItem());
    }

    public IGeneralizedDesignerTabItem getFocussedTabItem() {

        // return only the selected tabitem if the tabpane is active: otherwise null
        if (m_designerTabbedPane.isActive()) {
            return getSelectedTabItem();
        }

        return null;
    }

    public void setFocussedTabItem(IGeneralizedDesignerTabItem tabItem) {
        // Selecting first throws IllegalArgumentException for a tab item not in this pane, so
        // focus is requested only on a contained panel.
        setSelectedTabItem(tabItem);
        ((AAbstractTabitemPanel)tabItem).requestFocus();
    }

    public void setSelectedTabItem(IGeneralizedDesignerTabItem tabItem) {
        // The underlying pane returns false when it does not contain the panel, and that becomes
        // an IllegalArgumentException.
        if (!m_designerTabbedPane.setSelectedTabItem((AAbstractTabitemPanel)tabItem)) {
            throw new IllegalArgumentException("this tabbedpane does not contain this tabitem");
        }
    }

    public Collection<IGeneralizedDesignerTabItem> getTabItems() {
        return m_designerTabbedPane.getAllTabItems();
    }

    /**
     * Maps a designer tab item to its panel through the tab item manager shared with the designer.
     */
    private AAbstractTabitemPanel getTabItemPanel(IDesignerTabItem tabItem) {
        return m_tabItemManager.getTabitemPanel(tabItem);
    }

}
