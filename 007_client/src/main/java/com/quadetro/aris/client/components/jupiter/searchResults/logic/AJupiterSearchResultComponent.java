/*
 * Provides the client component that shows the search result panel and reports itself as the
 * module's main component. The constructor creates an empty BorderLayout panel, and initApp fills
 * its center with a new ASearchResultPanel. getPanel returns that same panel, so the container
 * sees no content until initApp has run. The results bundle is loaded from the container's
 * interface locale on the first getBundle call and then cached. The other methods return fixed
 * profile values that match the search component's, except for the id, the title and the
 * main-component flag.
 */
package com.quadetro.aris.client.components.jupiter.searchResults.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.jupiter.searchResults.gui.ASearchResultPanel;
import com.quadetro.aris.client.components.jupiter.searchResults.properties.ASearchResultsBundle;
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

public class AJupiterSearchResultComponent extends AClientComponent implements IGuiAccessHandler, IComponentPaneHandler, IComponentHandler,
        IEventHandler, IComponentProfile, IUpdateHandler {

    /**
     * Single root panel shared by getPanel and initApp; it is final, so callers always receive the
     * instance built in the constructor.
     */
    private final APanel m_panel;
    /**
     * Lazily filled bundle cache; null until getBundle first runs, and never reloaded after that,
     * even if the interface locale changes.
     */
    private IResourceBundle m_bundle;

    public AJupiterSearchResultComponent(IClientContainer container) {
        super(container);
        this.m_panel = new APanel(new BorderLayout());
    }

    @Override
    public int getComponentId() {
        // Fixed id reported to the framework; it is one higher than the 197 used by the search
        // component.
        return 198;
    }

    @Override
    public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess otherGuiBarAccess) {
    }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
    }

    public String[] getPackageIdentifiers() {
        // Uses the same APackagePool.PACKAGES_BO identifiers as the search component.
        return APackagePool.PACKAGES_BO;
    }

    @Override
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[]{AHelpSetType.HOME};
    }

    @Override
    public AServerProxyType[] getUsedServerProxys() {
        // Returns an empty array rather than null, so callers can loop over it safely without
        // checking.
        return new AServerProxyType[0];
    }

    @Override
    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    public IResourceBundle getBundle() {
        // Ensures the cache is filled before it is read, so the first call pays the loading cost.
        ensureBundleLoaded();
        return m_bundle;
    }

    private void ensureBundleLoaded() {
        if (m_bundle == null) {
            // Looks up the locale only when the cache is empty; for example, the first call under
            // a French interface locale fixes the French result texts for this instance.
            m_bundle = ASearchResultsBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        }
    }

    @Override
    public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD};
    }

    @Override
    public JComponent getPanel() {
        // The panel has children only after initApp has added the result panel.
        return this.m_panel;
    }

    @Override
    public String getTitle() {
        // Unlike the search component, which returns "Title", this component returns "Search" as
        // its title.
        return "Search";
    }

    @Override
    public String getTooltip() {
        return "Tooltip";
    }

    @Override
    public Icon getIcon(boolean large) {
        // true selects the large home module icon, and false selects the small one.
        return large ? AIconType.MODULE_HOME.getIcon() : AIconType.MODULE_HOME_SMALL.getIcon();
    }

    @Override
    public boolean isModuleMainComponent() {
        // Marks this as the module's main component; the search component returns false here.
        return true;
    }

    @Override
    public void initApp() throws AUserCancelException {
        // A second call would add another ASearchResultPanel at the center, and BorderLayout would
        // arrange only the newest one.
        createSearchResultPanel();
    }

    private void createSearchResultPanel() {
        this.m_panel.add(new ASearchResultPanel(), BorderLayout.CENTER);
    }

    @Override
    public void startApp() {
    }

    @Override
    public void stopApp() {
    }

    @Override
    public void destroyApp() {
    }

    @Override
    public void processEvent(IClientEvent clientEvent) {
    }

    @Override
    public ANodeKind[] getRelevantNodeKinds() {
        // Reports the same three node kinds as the search component: database, model and model
        // shortcut.
        return new ANodeKind[]{ANodeKind.DATABASE, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT};
    }

    @Override
    public void notifyInstanceDestroyed(IOwner owner, INodeId nodeId, Object instance) {
    }

    @Override
    public void notifyNodeRenamed(IOwner owner, INodeId nodeId, String name, INodeId parentId) {
    }

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {
    }

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId parentId) {
    }

    @Override
    public void notifyNodesCreated(IOwner owner, INodeId parentId, INodeId[] nodeIds) {
    }

    @Override
    public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {
    }

    @Override
    public void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId parentId) {
    }

    @Override
    public void notifyAttributesChanged(int[] attributeTypes, int[][] attributeItems, int[] itemKinds) {
    }

    @Override
    public void notifyAttributesDeleted(int[] attributeTypes, int[][] attributeItems, int[] itemKinds) {
    }

    @Override
    public void refreshNodes(IOwner owner, INodeId[] nodeIds) {
    }

    @Override
    public void notifyUpdate(IOwner owner, AUpdateEvent updateEvent) {
    }

    public java.util.Locale getInterfaceLocale() {
        // Queries the container's current interface locale on each call, while the cached bundle
        // keeps the locale from its first load.
        return getContainer().getLocaleController().getInterfaceLocale();
    }

    @SuppressWarnings("unused")
    private void registerHelp() {
    }
}
