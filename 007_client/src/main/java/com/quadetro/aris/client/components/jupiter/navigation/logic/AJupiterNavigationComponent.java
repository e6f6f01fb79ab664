/*
 * Hosts an ANavigationPanel in the centre of a BorderLayout panel and adds a refresh-tree-layout
 * action to the toolbar. The container is expected to call createGuiBarAccess to create that
 * action and initApp to insert the first navigation panel. After that, refreshNavigationPanel
 * swaps in a newly built panel. processEvent shows or hides the action for event 8410 depending on
 * the source component id. The resource bundle is loaded once for the interface locale and cached,
 * and every update and notification callback is empty.
 */
package com.quadetro.aris.client.components.jupiter.navigation.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.jupiter.navigation.common.ARefreshTreeHandler;
import com.quadetro.aris.client.components.jupiter.navigation.gui.ANavigationPanel;
import com.quadetro.aris.client.components.jupiter.navigation.properties.ANavigationBundle;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.tree.TreePath;

public class AJupiterNavigationComponent extends AClientComponent implements IGuiAccessHandler, IComponentPaneHandler,
    IComponentHandler, IEventHandler, IComponentProfile, IUpdateHandler {

    /**
     * Final, and the same instance is always returned by getPanel. Refreshing replaces its
     * children rather than the panel itself, so the container's reference stays valid.
     */
    private final APanel m_panel = new APanel(new BorderLayout());
    /**
     * Null until ensureBundleLoaded runs; the constructor triggers that first load.
     */
    private IResourceBundle m_bundle;
    private IGuiBarAccess m_ToolBar;
    private IGuiBarAccess m_MenuBar;
    /**
     * Null until createGuiBarAccess runs. processEvent changes its state, so an 8410 event
     * arriving before createGuiBarAccess would dereference null.
     */
    private AGuiAction m_refreshToolBarAction;

    /**
     * Constructor
     *
     * @param container {@link IClientContainer}
     */
    public AJupiterNavigationComponent(IClientContainer container) {
        super(container);
        // Runs after super(container) because the bundle locale is read through getContainer().
        ensureBundleLoaded();
    }

    @Override
    public int getComponentId() {
        // This id is one of the three source ids processEvent accepts, so 8410 events raised by
        // this component keep the refresh action visible.
        return 196;
    }

    @Override
    public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menubarAccess) {
        m_MenuBar = menubarAccess;
        m_ToolBar = toolbarAccess;
        // The action is created with the bundle's locale, which is the interface locale at the
        // time the bundle was first loaded.
        final Locale locale = getBundle().getLocale();

        m_refreshToolBarAction =
            AGuiActionType.FILE_REFRESH_TREE_LAYOUT.createToolBarAction(new ARefreshTreeHandler(this), locale);
        m_ToolBar.addGuiAction(null, m_refreshToolBarAction);
    }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent popupContainer) {

    }

    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_BO;
    }

    @Override
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] { AHelpSetType.HOME };
    }

    @Override
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] {};
    }

    @Override
    public INodeId[] getSystemFilters() {
        return new INodeId[] {};
    }

    public IResourceBundle getBundle() {
        // Re-checks the cache so callers get the loaded bundle even if they call this before any
        // other access.
        ensureBundleLoaded();
        return m_bundle;
    }

    @Override
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }

    /**
     * Ensures that the bundle is loaded
     */
    private void ensureBundleLoaded() {
        // Loads only once, so a later change of interface locale does not reload the bundle.
        if (m_bundle == null) {
            m_bundle = ANavigationBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        }
    }

    @Override
    public JComponent getPanel() {
        return m_panel;
    }

    @Override
    public String getTitle() {
        // Reads the field directly and relies on the constructor having loaded the bundle.
        return m_bundle.getString("NAVIGATION_PANEL_TITLE.DBI");
    }

    @Override
    public String getTooltip() {
        return "Tooltip"; //$NON-NLS-1$
    }

    @Override
    public Icon getIcon(boolean large) {
        // The flag picks between the large and small variants of the same module icon.
        return large ? AIconType.MODULE_HOME.getIcon() : AIconType.MODULE_HOME_SMALL.getIcon();
    }

    @Override
    public boolean isModuleMainComponent() {
        return false;
    }

    @Override
    public void initApp() throws AUserCancelException {
        // Adds the first navigation panel. refreshNavigationPanel clears the children first, but
        // this method does not.
        createNavigationPanel();
    }

    public void putKeyInTree(String key, TreePath keyNode) {}

    /**
     * Creates the navigation panel
     */
    private void createNavigationPanel() {
        m_panel.add(new ANavigationPanel(this), BorderLayout.CENTER);
    }

    /**
     * Refreshes the navigation panel
     */
    public void refreshNavigationPanel() {
        // Replaces the panel in the centre slot with a new one. BorderLayout lays out
        // only the latest component given for a slot.
        m_panel.removeAll();
        m_panel.add(new ANavigationPanel(this), BorderLayout.CENTER);
        // Revalidate makes the layout account for the new child, and repaint clears what the
        // removed panel had drawn.
        m_panel.revalidate();
        m_panel.repaint();
    }

    @Override
    public void startApp() {}

    @Override
    public void stopApp() {
    }

    @Override
    public void destroyApp() {
    }

    @Override
    public void processEvent(IClientEvent event) {
        // the refresh action is only shown while one of the components 194, 195 or 196 is the event source
        if (event.getID() == 8410) {
            // Any other source id hides the action, and events with ids other than 8410 leave its
            // state unchanged. For example, 8410 from component 195 makes it ACTIVE, while 8410
            // from component 200 makes it INVISIBLE.
            if (event.getSourceCompId() == 195 ||
                event.getSourceCompId() == 194 ||
                event.getSourceCompId() == 196) {

                rebuildMenueAndToolbar();
            } else {
                removeMenueAndToolbar();
            }
        }

    }

    private void removeMenueAndToolbar() {
        m_refreshToolBarAction.setState(AGuiActionState.INVISIBLE);
    }

    private void rebuildMenueAndToolbar() {
        m_refreshToolBarAction.setState(AGuiActionState.ACTIVE);
    }

    @Override
    public ANodeKind[] getRelevantNodeKinds() {
        // Limits this component's relevance to database, model and model-shortcut nodes.
        return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT };
    }

    @Override
    public void notifyAttributesChanged(int[] attrTypeIds, int[][] attrValueIds, int[] appIds) {}

    @Override
    public void notifyAttributesDeleted(int[] attrTypeIds, int[][] attrValueIds, int[] appIds) {}

    @Override
    public void notifyInstanceDestroyed(IOwner owner, INodeId nodeId, Object instance) {}

    @Override
    public void notifyNodeRenamed(IOwner owner, INodeId oldNodeId, String newName, INodeId newNodeId) {}

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {}

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId parentNodeId) {}

    @Override
    public void notifyNodesCreated(IOwner owner, INodeId parentNodeId, INodeId[] nodeIds) {}

    @Override
    public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {}

    @Override
    public void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId parentNodeId) {}

    @Override
    public void refreshNodes(IOwner owner, INodeId[] nodeIds) {}

    @Override
    public void notifyUpdate(IOwner owner, AUpdateEvent event) {}

    public Locale getInterfaceLocale() {
        // Reads the current locale on each call, unlike m_bundle, which keeps the locale from its
        // first load.
        return getContainer().getLocaleController().getInterfaceLocale();
    }

    private void registerHelp() {
    }

}
