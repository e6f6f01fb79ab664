package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins.ITabItemManagerPlugin;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.balloonTip.IBalloonTipType;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Abstraktes TabItemManager. Dieses ist die Basis für jede grafische Einbindung
 * des TabItemManagers.
 */
public abstract class AAbstractTabItemManager {

    /**
     * Panels in order of selection, most recent first. addHistory removes a panel before putting
     * it at the front, so each panel appears at most once and index 1 is the panel selected before
     * the current one.
     */
    protected final LinkedList<AAbstractTabitemPanel> m_history = new LinkedList<AAbstractTabitemPanel>();

    /**
     * All open panels, visible or hidden. addToTtabItemList keeps each tab item in at most one
     * listed panel.
     */
    protected final ArrayList<AAbstractTabitemPanel> m_tabItemPanels = new ArrayList<AAbstractTabitemPanel>();

    protected final IClientContainer m_container;

    private List<ADesignerTabbedPane> m_tabbedPanes = new ArrayList<ADesignerTabbedPane>();

    /**
     * Set only while refresh swaps a tab item. During that time addTabItem ignores new items and
     * removeTabItem leaves this panel in place.
     */
    private AAbstractTabitemPanel m_panelBeingRefreshed = null;

    /**
     * Last DesignerPane that gained focus. Repeated focus events on the same pane then fire no
     * further change event.
     */
    private DesignerPane m_oldFocusOwner = null;

    private ADesignerComponent m_designer;

    protected AAbstractTabItemManager(IClientContainer container) {
        m_container = container;

        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                Object newValue = evt.getNewValue();
                if (newValue instanceof DesignerPane) {
                    DesignerPane pane = (DesignerPane) newValue;

                    if (m_oldFocusOwner == null || (!m_oldFocusOwner.equals(newValue))) {
                        m_oldFocusOwner = pane;
                        // Posted with invokeLater so the selection is read after the current focus
                        // change has been processed.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                AAbstractTabItemManager.this.sendChangeEvent();
                            }
                        });
                    }
                }
            }
        });
    }

    public List<ADesignerTabbedPane> getTabbedPanes() {
        return m_tabbedPanes;
    }

    public void addTabPane(ADesignerTabbedPane tabPane) {
        m_tabbedPanes.add(tabPane);
    }

    public void removeTabPane(ADesignerTabbedPane tabPane) {
        m_tabbedPanes.remove(tabPane);
    }

    protected List<AAbstractTabitemPanel> getTabItemPanels() {
        return m_tabItemPanels;
    }

    public IDesignerTabItem[] getAllTabItems() {
        ArrayList<IDesignerTabItem> result = new ArrayList<IDesignerTabItem>();
        for (int i = 0; i < m_tabItemPanels.size(); i++) {
            AAbstractTabitemPanel panel = m_tabItemPanels.get(i);
            result.addAll(panel.getAllTabItems());
        }
        return result.toArray(new IDesignerTabItem[result.size()]);
    }

    /**
     * Returns whether the close succeeded; on failure the item stays in its panel. The previous
     * history entry is read before closing because removal drops the panel from history.
     */
    public boolean closeTabItem(IDesignerTabItem tabItem, int saveMode) {
        AAbstractTabitemPanel tabItemPanel = getTabitemPanel(tabItem);
        final boolean wasVisible = isVisible(tabItemPanel);
        AAbstractTabitemPanel nextTabItem = wasVisible ? getPreviousTabItem() : null;
        // Taken before closing so the plugin gets the context of the model being closed.
        IDatabaseContext dbContext = tabItem.getModel().getNodeId().getDatabaseContext();
        boolean closeSuccess = tabItem.close(saveMode);
        if (closeSuccess) {
            // The plugin is called before removeTabItem, so the list it gets still contains the
            // closed item.
            AClientRuntime.getPlugin(ITabItemManagerPlugin.class).doOnTabItemClose(dbContext, m_container.getDatabaseAccessController(), getAllTabItems());
            removeTabItem(tabItem);
        }

        if (wasVisible) {
            getDesigner().selectedModelChanged();
        }
        getDesigner().garbageCollect();
        // Moves to the previously selected panel only if it is a different panel that is still
        // visible.
        if (closeSuccess && nextTabItem != null && !AUtilsHelper.safeEquals(tabItemPanel, nextTabItem) && isVisible(nextTabItem)) {
            setSelectedTabItem(nextTabItem);
        }
        tryToSwitchToExplorer();
        return closeSuccess;
    }

    public AAbstractTabitemPanel getTabitemPanel(IDesignerTabItem tabItem) {
        for (AAbstractTabitemPanel panel : getTabItemPanels()) {
            if (panel.getAllTabItems().contains(tabItem)) {
                return panel;
            }
        }
        return null;
    }

    /**
     * Other items sharing a panel with either component are split into single panels, then the two
     * are combined in a new double panel. Example: top A sits in {A, B} and bottom C sits in {C}.
     * Comparing A with C leaves B alone in its own panel and creates {A, C}.
     */
    public AAbstractTabitemPanel addTabItemsForCompare(IDesignerTabItem topComponent, IDesignerTabItem bottomComponent, ATabItemPosition tabItemPos, boolean ensureFullVisibility) {
        AAbstractTabitemPanel topComponentPanel = getTabitemPanel(topComponent);
        AAbstractTabitemPanel bottomComponentPanel = getTabitemPanel(bottomComponent);
        Set<IDesignerTabItem> allTabItems = new HashSet<IDesignerTabItem>();

        if (topComponentPanel != null) {
            allTabItems.addAll(topComponentPanel.getAllTabItems());
        }
        if (bottomComponentPanel != null) {
            allTabItems.addAll(bottomComponentPanel.getAllTabItems());
        }
        // Drops the two compared items so only the other members are re-added as single tabs.
        allTabItems.remove(topComponent);
        allTabItems.remove(bottomComponent);
        removeTabItem(topComponentPanel);
        removeTabItem(bottomComponentPanel);
        for (IDesignerTabItem tabItem : allTabItems) {
            addTabItem(tabItem, ATabItemPosition.createTabItemPosition(ensureFullVisibility));
        }
        AAbstractTabitemPanel tabitemPanel = AAbstractTabitemPanel.createPanel(topComponent, bottomComponent);

        addTabItemPanel(tabitemPanel, tabItemPos);
        return tabitemPanel;
    }

    /**
     * Calls made while a refresh is running are dropped silently. Accelerators are registered only
     * for visible positions.
     */
    public void addTabItem(IDesignerTabItem tabItem, ATabItemPosition tabItemPos) {
        //don't add model while it should be refreshed
        if (m_panelBeingRefreshed == null) {
            addTabItemPanel(AAbstractTabitemPanel.createPanel(tabItem), tabItemPos);
            if (tabItemPos.isVisible()) {
                getDesigner().registerAccelerators(tabItem);
            }
        }
    }

    /**
     * Relies on getTabItemPosition reporting an equivalent position after add. setPosition then
     * returns early instead of calling back into this method.
     */
    private void addTabItemPanel(AAbstractTabitemPanel panel, ATabItemPosition tabItemPos) {
        addToTtabItemList(panel);
        add(panel, tabItemPos);
        setPosition(panel, tabItemPos);
    }

    /**
     * A panel that already holds one of the new panel's items is removed from the list, not from
     * the view, so each item ends up in exactly one listed panel.
     */
    private void addToTtabItemList(AAbstractTabitemPanel panel) {
        Collection<IDesignerTabItem> allTabItems = panel.getAllTabItems();
        for (IDesignerTabItem tabItem : allTabItems) {
            AAbstractTabitemPanel tabItemPanel = getTabitemPanel(tabItem);
            //a tabitem has changed its tab item panel, so remove the existing panel and set the new panel as result
            if (tabItemPanel != null) {
                m_tabItemPanels.remove(tabItemPanel);
            }
        }
        m_tabItemPanels.add(panel);
    }

    public void setSelectedTabItem(IDesignerTabItem tabItem) {
        setSelectedTabItem(getTabitemPanel(tabItem));
    }

    /**
     * A hidden panel is first shown at a default position with full visibility. It then moves to
     * the front of history before being selected.
     */
    private void setSelectedTabItem(AAbstractTabitemPanel panel) {
        if (!isVisible(panel)) {
            setPosition(panel, ATabItemPosition.createTabItemPosition(true));
        }
        addHistory(panel);
        setSelected(panel);
    }

    public void setPosition(IDesignerTabItem tabItem, ATabItemPosition position) {
        setPosition(getTabitemPanel(tabItem), position);
    }

    /**
     * Does nothing when the position is equivalent. Otherwise it hides the panel at its old
     * visible place and adds it at the new one; a non-visible target only hides it.
     */
    public void setPosition(AAbstractTabitemPanel panel, ATabItemPosition position) {
        ATabItemPosition oldPosition = getTabItemPosition(panel);
        if (positionIsEquivalent(position, oldPosition)) {
            return;
        }
        if (oldPosition.isVisible()) {
            hideTabItem(panel);
        }
        if (position.isVisible()) {
            addTabItemPanel(panel, position);
        }
    }

    /**
     * Checks if the new position is equivalent to the old position.
     * @param position
     * @param oldPosition
     * @return
     */
    protected boolean positionIsEquivalent(ATabItemPosition position, ATabItemPosition oldPosition) {
        return oldPosition.equivalent(position);
    }

    /**
     * Wenn der TabItemManager leer ist, switch wir in den Explorer
     */
    private void tryToSwitchToExplorer() {
        // Switches only when no panels remain, the designer module is selected and the looked-up
        // component is not visible.
        if (m_tabItemPanels.size() < 1) {
            IClientComponent explorer = m_container.getComponentController().getClientComponent(AModuleType.DESIGNER, 17);
            if (explorer != null && m_container.getModuleController().getTypeOfSelectedModule().equals(AModuleType.DESIGNER)) {
                IComponentStateHandler componentStateHandler = explorer.getComponentStateHandler();
                if (componentStateHandler != null && !componentStateHandler.isVisible()) {
                    m_container.getModuleController().setSelectedModule(AModuleType.EXPLORER);
                }
            }
        }
    }

    public boolean closeAll(boolean forceCloseAndDiscardChanges, boolean closeNonAris) {
        // Iterates over a copy because closing removes panels from the list. closeNonAris false
        // restricts closing to panels in an AAbstractDesignerViewComponent that reports
        // isArisVisible.
        ArrayList<AAbstractTabitemPanel> list = new ArrayList<AAbstractTabitemPanel>(getTabItemPanels());

        for (AAbstractTabitemPanel panel : list) {
            ATabItemPosition tabItemPos = getTabItemPosition(panel);
            if (tabItemPos.isVisible() && (closeNonAris || isArisVisible(tabItemPos))) {
                setSelectedTabItem(panel);
                Collection<IDesignerTabItem> members = panel.getAllTabItems();
                int index = 0;
                // Filled from the front. A vetoed item leaves its slot null at the end of the
                // array.
                INodeId[] closedModels = new INodeId[members.size()];
                for (Iterator<IDesignerTabItem> it = members.iterator(); it.hasNext();) {
                    IDesignerTabItem tabItem = it.next();
                    int saveMode = ADesignerComponent.getSaveMode(forceCloseAndDiscardChanges ? 3 : 2, tabItem);
                    INodeId modelId = tabItem.getModel().getNodeId();
                    IDatabaseContext dbContext = modelId.getDatabaseContext();
                    tabItem.getModel().prepareForClose();
                    // A vetoed item is skipped and stays open; the loop continues with the next
                    // one.
                    if (getDesigner().sendVetoableEvent(3027, new INodeId[]{tabItem.getModel().getNodeId()})) {
                        if (tabItem.close(saveMode)) {
                            closedModels[index++] = modelId;
                            AClientRuntime.getPlugin(ITabItemManagerPlugin.class).doOnTabItemClose(dbContext, m_container.getDatabaseAccessController(), getAllTabItems());
                            removeTabItem(tabItem);
                        } else {
                            getDesigner().selectedModelChanged();
                            // Stops at the first failed close. Items closed before it stay closed.
                            return false;
                        }
                    }
                }
                getDesigner().sendEvent(3007, closedModels);
            }
        }
        // models have been closed - make sure buttons are disabled in inactive designer component
        getDesigner().selectedModelChanged();

        tryToSwitchToExplorer();
        return true;
    }

    private boolean isArisVisible(ATabItemPosition tabItemPos) {
        if (!tabItemPos.isVisible()) {
            return false;
        }
        IClientComponent clientComponent = m_container.getComponentController().getClientComponent(tabItemPos.getComponentID());
        if (clientComponent instanceof AAbstractDesignerViewComponent) {
            return ((AAbstractDesignerViewComponent) clientComponent).isArisVisible();
        }
        return false;
    }

    public void previousHistory() {

        if (!prevHistoryEnabled()) {
            return;
        }
        final AAbstractTabitemPanel previousPanel = getPreviousTabItem();
        // Moves the front entry to the back; selecting then moves the previous panel to the front.
        // Example: [A, B, C] selects B; the rotation gives [B, C, A], which stays [B, C, A] after
        // selection, so the next call selects C.
        m_history.addLast(m_history.removeFirst());
        setSelectedTabItem(previousPanel);

    }

    private AAbstractTabitemPanel getPreviousTabItem() {
        return prevHistoryEnabled() ? m_history.get(1) : null;
    }

    public void nextHistory() {

        if (!nextHistoryEnabled()) {
            return;
        }

        // Selects the last entry, which addHistory moves to the front. Example: [B, C, A] becomes
        // [A, B, C], undoing one previousHistory step.
        AAbstractTabitemPanel nextPanel = m_history.getLast();
        setSelectedTabItem(nextPanel);

    }

    /**
     * Both need at least two entries, since with one there is no other panel to go to.
     */
    public boolean prevHistoryEnabled() {
        return m_history.size() >= 2;
    }

    public boolean nextHistoryEnabled() {
        return m_history.size() >= 2;
    }

    protected void addHistory(AAbstractTabitemPanel panel) {
        if (panel != null) {
            m_history.remove(panel);
            m_history.addFirst(panel);
        }
    }

    protected void removeHistory(AAbstractTabitemPanel panel) {
        m_history.remove(panel);
    }

    private void removeTabItem(AAbstractTabitemPanel tabItemPanel) {
        // Ignores null, the panel under refresh and panels not in the list.
        if (tabItemPanel != null && !AUtilsHelper.safeEquals(tabItemPanel, m_panelBeingRefreshed) && m_tabItemPanels.contains(tabItemPanel)) {
            hideTabItem(tabItemPanel);
            m_tabItemPanels.remove(tabItemPanel);
        }
    }

    /**
     * Removes and disposes one item. The panel goes only once it is empty, so a double panel
     * survives holding the other item.
     */
    public void removeTabItem(IDesignerTabItem modelVisual) {
        AAbstractTabitemPanel tabItem = getTabitemPanel(modelVisual);
        if (tabItem != null) {
            tabItem.removeTabitem(modelVisual);
            modelVisual.dispose();

            if (tabItem.getAllTabItems().isEmpty()) {
                removeTabItem(tabItem);
            }
        }
    }

    protected void hideTabItem(AAbstractTabitemPanel tabItem) {
        removeHistory(tabItem);
        remove(tabItem);
    }

    protected void sendChangeEvent() {
        IDesignerTabItem selectedTabItem = getSelectedTabItem();
        //may be null, if this event was triggered by an asynchron event called model closed (no model is existing anymore)
        if (selectedTabItem != null) {
            addHistory(getTabitemPanel(selectedTabItem));
            getDesigner().selectedModelChanged();
        }
    }

    public ADesignerComponent getDesigner() {
        // Resolved on first use rather than in the constructor.
        if (m_designer == null) {
            m_designer = ADesignerComponent.getDesignerComponent(m_container);
        }
        return m_designer;
    }

    public void windowToFront(IDesignerTabItem tabItem) {
        AFocusManager.windowToFront(m_container);
        AFocusManager.requestFocus(tabItem.getJComponent());
        setSelected(getTabitemPanel(tabItem));
    }

    public abstract void updateTitles();

    public abstract IDesignerTabItem getSelectedTabItem();

    public abstract ATabItemPosition getTabItemPosition(AAbstractTabitemPanel tabItemPanel);

    public ATabItemPosition getTabItemPosition(IDesignerTabItem tabItem) {
        return getTabItemPosition(getTabitemPanel(tabItem));
    }

    protected abstract boolean isVisible(AAbstractTabitemPanel tabItem);

    protected boolean isVisible(IDesignerTabItem tabItem) {
        return isVisible(getTabitemPanel(tabItem));
    }

    protected abstract void setSelected(AAbstractTabitemPanel tabItem);

    protected abstract void remove(AAbstractTabitemPanel tabItem);

    protected abstract void add(AAbstractTabitemPanel tabItem, ATabItemPosition tabMode);

    public abstract AAbstractDesignerViewComponent getSelectedViewComponent();

    protected abstract JComponent addDesignerComponent(AAbstractDesignerViewComponent designerViewComponent);

    public abstract AModuleType getModule(AAbstractTabitemPanel tabItem);

    public AModuleType getModule(IDesignerTabItem tabItem) {
        return getModule(getTabitemPanel(tabItem));
    }

    public final JComponent getOutputWindow(IDesignerTabItem tabItem) {
        AAbstractTabitemPanel panel = getTabitemPanel(tabItem);
        return panel == null ? null : panel.getOutputWindow();
    }

    public final void setOutputWindow(IDesignerTabItem tabItem, JComponent wnd, Integer height) {
        AAbstractTabitemPanel panel = getTabitemPanel(tabItem);
        if (panel != null) {
            panel.setOutputWindow(wnd, height);
        }
    }

    public final JComponent getStatusPanel(IDesignerTabItem tabItem) {
        AAbstractTabitemPanel panel = getTabitemPanel(tabItem);
        return panel == null ? null : panel.getStatusPanel();
    }

    public final void setStatusPanel(IDesignerTabItem tabItem, JComponent panel) {
        AAbstractTabitemPanel tabItemPanel = getTabitemPanel(tabItem);
        if (tabItemPanel != null) {
            tabItemPanel.setStatusPanel(panel);
        }
    }

    /**
     * @param tabItem old model
     * @return the refreshed model
     */
    public IDesignerTabItem refresh(IDesignerTabItem tabItem) {
        ADesignerComponent designer = getDesigner();
        AModel oldModel = tabItem.getModel();
        if (oldModel.hasLockingTransaction()) {
            try {
                designer.setWaitCursor(true);
                oldModel.refreshModel();
            } finally {
                designer.setWaitCursor(false);
            }
            designer.sendGeneralChangeEvent();
            return tabItem;
        }
        try {
            // Read before closing and applied to the reopened model.
            AArisLanguage language = oldModel.getAArisLanguage();
            m_panelBeingRefreshed = getTabitemPanel(tabItem);
            m_panelBeingRefreshed.removeTabitem(tabItem);
            tabItem.close(1);
            INodeId modelId = oldModel.getNodeId();

            getDesigner().garbageCollect();
            AModel newModel = designer.openModel(modelId, false, false, false, AOpenNodeReason.OPEN_BY_REFRESH);
            if (newModel != null) {
                newModel.setLanguage(language);
                IDesignerTabItem tabItemAfterOpen = designer.createTabItem(newModel);
                m_panelBeingRefreshed.replaceTabItem(tabItem, tabItemAfterOpen);
                return tabItemAfterOpen;
            } else {
                // As in removeTabItem, the panel goes only once it is empty.
                if (m_panelBeingRefreshed.getAllTabItems().isEmpty()) {
                    hideTabItem(m_panelBeingRefreshed);
                    m_tabItemPanels.remove(m_panelBeingRefreshed);
                }
                return null;
            }
        } finally {
            // Cleared even on exception so adds and removals work again.
            m_panelBeingRefreshed = null;
        }
    }

    /**
     * Sets the arrangement of the tab items of this component. If A true is set,
     * then the tab items are arranged from left to right. If false, then the
     * tab items are arranged from top to bottom.
     * @param horizontalArrangement
     */
    public void setHorizontalArrangement(IDesignerTabItem tabItem, boolean horizontalArrangement) {
        AAbstractTabitemPanel tabItemPanel = getTabitemPanel(tabItem);
        if (tabItemPanel != null) {
            tabItemPanel.setHorizontalArrangement(horizontalArrangement);
        }
    }

    /**
     * Shows or hides a wait cursor on the parent frame.
     * @param waitState the new wait state to set
     */
    public void setWaitCursor(boolean waitState) {
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), waitState);
    }

    public void showBallonTipOnModelTab(IDesignerTabItem tab, IBalloonTipType balloonTipId) {
        for (ADesignerTabbedPane tabbedPane : getTabbedPanes()) {
            // Only the first tabbed pane containing the panel shows the tip.
            int tabPos = tabbedPane.getTabItemPosition(getTabitemPanel(tab));
            if (tabPos >= 0) {
                balloonTipId.setComponent(tabbedPane);
                Rectangle tabRect = tabbedPane.getUI().getTabBounds(tabbedPane, tabPos);
                // Anchors the tip 10 px right of the tab's left edge and 4 px above its bottom.
                getDesigner().getContainer().getBalloonTipController().showBalloonTip(balloonTipId.getName(), tabRect.x + 10, tabRect.y + tabRect.height - 4);
                break;
            }
        }
    }
}
