/*
 * Gives other modules access to the designer component found in the client component's container.
 * Through it they register modules, create tabbed and single panes, open models as tab items and
 * delete panes. Every pane created here is registered with the designer's tab item manager. Each
 * pane is paired with a data provider that listens to keyboard focus changes to report whether the
 * pane is active. Deleting a pane reverses this: tab items are removed, the pane leaves the
 * manager, the provider's focus listener is removed and the designer garbage-collects.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabItemManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabitemPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerTabbedPane;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/**
 * An implementation of the {@link IModelVisualization} interface.
 */
public class AModelVisualization implements IModelVisualization
{
    /**
     * Resolved once in the constructor from the client component's container; every call here
     * delegates to it.
     */
    private final ADesignerComponent m_designer;
    private final IClientComponent m_clientComponent;

    public AModelVisualization(IClientComponent clientComponent) {
        m_clientComponent = clientComponent;
        m_designer = ADesignerComponent.getDesignerComponent(m_clientComponent.getContainer());
    }

    public void registerModule(IModuleWithOpenModels moduleWithModels) {
        m_designer.registerModule(moduleWithModels);
    }

    public void unregisterModule(IModuleWithOpenModels moduleWithModels) {
        m_designer.unregisterModule(moduleWithModels);
    }

    @Override
    public IDesignerTabbedPane createTabbedPane(boolean showCloseButton, AModuleType moduleType) {
        // Ordinary tabbed panes are created with hideOneTab false.
        return createTabbedPane(false, showCloseButton, moduleType);
    }

    /**
     * Each call registers a new pane with the tab item manager through createTabbedPaneInternal,
     * and it stays registered until deleteTabbedPane.
     */
    private IDesignerTabbedPane createTabbedPane(boolean hideOneTab, boolean showCloseButton, AModuleType moduleType) {
        ADesignerTabbedPane tabbedPane = createTabbedPaneInternal(moduleType);
        tabbedPane.setHideOneTab(hideOneTab);
        tabbedPane.setShowCloseButton(showCloseButton);
        return new ADesignerTabbedPaneForForOtherModules(tabbedPane, m_designer.getTabItemManager());
    }

    @Override
    public IDesignerSinglePane createSingleTabbedPane(IGeneralizedDesignerTabItem tabItem, AModuleType moduleType) {
        // A single pane is created with hideOneTab true and no close button, then receives its one
        // tab item at DONT_CARE_INDEX.
        IDesignerTabbedPane tabbedPane = createTabbedPane(true, false, moduleType);
        tabbedPane.addTabItem(tabItem, IDesignerTabbedPane.DONT_CARE_INDEX);
        ADesignerTabbedPane designerTabbedPane = (ADesignerTabbedPane) tabbedPane.getComponent();
        // A fresh wrapper around the same underlying pane is returned in place of the first one;
        // both use the designer's tab item manager.
        return new ADesignerTabbedPaneForForOtherModules(designerTabbedPane, getTabItemManager());
    }

    @Override
    public void deleteTabbedPane(IDesignerSinglePane tabbedPane, ESaveOption singlePaneSaveOption)
    {
        AAbstractTabItemManager tabManager = getTabItemManager();
        // The cast means only panes created by this class are accepted; any other
        // IDesignerSinglePane throws ClassCastException.
        ADesignerTabbedPaneForForOtherModules designerTabbedPaneWrapper = (ADesignerTabbedPaneForForOtherModules) tabbedPane;
        designerTabbedPaneWrapper.removeAllTabItems(singlePaneSaveOption.valueOf());  // first remove all models from this tabbedpane

        // Order matters: tab items are closed before the pane leaves the manager, and garbage
        // collection runs once at the end because removeAllTabItems skips it for each item.
        ADesignerTabbedPane designerTabbedPane = designerTabbedPaneWrapper.getDesignerTabbedPane();
        tabManager.removeTabPane(designerTabbedPane);

        // Only providers created here hold a focus listener, so only they are destroyed.
        // Destroying removes the listener from the global KeyboardFocusManager, which would
        // otherwise keep the provider reachable.
        IDesignerTabbedPaneDataProvider tabbedPaneDateProvider =  designerTabbedPane.getViewComponent();
        if (tabbedPaneDateProvider instanceof ADesignerTabbedPaneDataProvider) {
            ((ADesignerTabbedPaneDataProvider)tabbedPaneDateProvider).destroy();
        }
        m_designer.garbageCollect();
    }

    @Override
    public IGeneralizedDesignerTabItem createTabItemForModel(INodeId modelId, boolean showGraphic, boolean supportDeferredLoading, boolean selectTabItem) {
        // Returns null when the designer cannot open the model; otherwise the designer tab item is
        // wrapped in a panel.
        IDesignerTabItem panelContainer = m_designer.openModelInternal(modelId, showGraphic, supportDeferredLoading, selectTabItem);
        return panelContainer != null ? AAbstractTabitemPanel.createPanel(panelContainer) : null;
    }

    /**
     * This method force the update of the toolbar- and menu-state
     */
    @Override
    public void forceUpdateToolbarAndMenus()
    {
        m_designer.updateButtonsAndMenus();
    }


    private ADesignerTabbedPane createTabbedPaneInternal(AModuleType moduleType) {
        AAbstractTabItemManager tabItemManager = getTabItemManager();
        // Provider and pane reference each other: the provider is built first and passed to the
        // pane, then given the pane through setTabPane; until then its focus listener ignores
        // events.
        ADesignerTabbedPaneDataProvider dataProvider = new ADesignerTabbedPaneDataProvider(m_clientComponent, moduleType);
        ADesignerTabbedPane tabPane = new ADesignerTabbedPane(tabItemManager, dataProvider, m_designer.getBundle());
        dataProvider.setTabPane(tabPane);
        // This registration is what deleteTabbedPane later undoes with removeTabPane.
        tabItemManager.addTabPane(tabPane);
        return tabPane;
    }

    private AAbstractTabItemManager getTabItemManager() {
        return m_designer.getTabItemManager();
    }

    /**
     * Supplies the pane with its component id, designer, module type and active state. The pane
     * counts as active when the last keyboard focus owner that was a DesignerPane lies inside this
     * pane.
     */
    private static class ADesignerTabbedPaneDataProvider implements IDesignerTabbedPaneDataProvider {
        private ADesignerTabbedPane m_tabPane;
        /**
         * Updated only when focus moves to a DesignerPane, so focus moving to any other component
         * keeps the last value.
         */
        private boolean m_isFocussed = false;
        private final IClientComponent m_clientComponent;
        private final AModuleType m_moduleType;
        private PropertyChangeListener m_changeListener;
        private ADesignerComponent m_designer;

        private ADesignerTabbedPaneDataProvider(IClientComponent clientComponent, AModuleType moduleType) {
            m_clientComponent = clientComponent;
            m_moduleType = moduleType;
            m_changeListener = new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt)
                {
                    // Focus loss (new value null) and owners that are not a DesignerPane are
                    // ignored, so isActive keeps its previous answer.
                    if (evt.getNewValue() != null && evt.getNewValue() instanceof DesignerPane)
                    {
                        DesignerPane designerPane = (DesignerPane) evt.getNewValue();
                        if (m_tabPane != null)
                        {
                            // Example: focus moving to a DesignerPane inside another tabbed pane
                            // sets this flag to false, while that pane's provider sets its own
                            // flag to true.
                            m_isFocussed = SwingUtilities.isDescendingFrom(designerPane, m_tabPane);
                        }
                    }
                }
            };
            // Registered on the current keyboard focus manager at construction; destroy must
            // remove it.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", m_changeListener);
        }

        @Override
        public int getComponentId() {
            return m_clientComponent.getComponentId();
        }

        @Override
        public ADesignerComponent getDesigner()
        {
            // Looked up on the first call and cached for later calls.
            if (m_designer == null) {
                m_designer = ADesignerComponent.getDesignerComponent(m_clientComponent.getContainer());
            }
            return m_designer;
        }

        @Override
        public boolean isActive() {
            return m_isFocussed;
        }

        private void setTabPane(ADesignerTabbedPane tabPane) {
            m_tabPane = tabPane;
        }

        /**
         * Called by deleteTabbedPane; afterwards isActive returns false and focus changes no
         * longer reach this provider.
         */
        void destroy() {
            KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", m_changeListener);
            m_changeListener = null;
            m_tabPane = null;
            m_isFocussed = false;
        }

        @Override
        public int compareTo(Object o) {
            // Returns 0 only for the same instance and -1 for any other object.
            return this == o ? 0 : -1;
        }

        @Override
        public AModuleType getModuleType() {
            return m_moduleType;
        }
    }

}
