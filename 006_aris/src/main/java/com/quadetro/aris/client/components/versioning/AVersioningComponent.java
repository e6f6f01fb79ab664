/*
 * Sets up the versioning client component: the constructor loads a resource bundle for the
 * container's interface locale, creates the profile, then registers its handlers. An event
 * dispatcher bundles an explorer event handler and a proxy reorganizer, while macro, GUI-access
 * and explorer-access handlers are registered directly. Several handlers receive the component
 * itself and the shared bundle. The constructor therefore has to fill m_bundle before initHandlers
 * runs.
 */
package com.quadetro.aris.client.components.versioning;

import com.quadetro.aris.client.components.versioning.logic.AVersioningComponentProfile;
import com.quadetro.aris.client.components.versioning.logic.AVersioningEventDispatcher;
import com.quadetro.aris.client.components.versioning.logic.AVersioningGuiAccessHandler;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningExplorerAccessHandler;
import com.quadetro.aris.client.components.versioning.logic.handler.AVersionExplorerEventHandler;
import com.quadetro.aris.client.components.versioning.logic.handler.AVersioningProxyReorganizer;
import com.quadetro.aris.client.components.versioning.logic.macro.AVersioningMacroHandler;
import com.quadetro.aris.client.components.versioning.properties.AVersioningResourceBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

public class AVersioningComponent extends AClientComponent implements IVersioningLogger {

    final private AVersioningComponentProfile m_profile;
    final private IResourceBundle m_bundle;

    public AVersioningComponent(IClientContainer container) {
        super(container);
        // Assigned before initHandlers, so the handlers built there receive a non-null bundle.
        m_bundle = AVersioningResourceBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        m_profile = new AVersioningComponentProfile();
        // Runs last in the constructor because the handlers it creates take m_bundle, which is set
        // just above.
        initHandlers();
    }

    private void initHandlers() {
        // The two event handlers are added to one dispatcher, and that dispatcher is registered as
        // a single handler instead of each handler on its own.
        AVersioningEventDispatcher dispatcher = new AVersioningEventDispatcher();
        dispatcher.addEventHandler(new AVersionExplorerEventHandler(this, m_bundle));
        dispatcher.addEventHandler(new AVersioningProxyReorganizer());
        registerHandler(dispatcher);
        registerHandler(new AVersioningMacroHandler(m_bundle));
        registerHandler(new AVersioningGuiAccessHandler(this, m_bundle));
        registerHandler(new AVersioningExplorerAccessHandler(this, m_bundle));
    }

    @Override
    public int getComponentId() {
        // A fixed constant returned as this component's id.
        return 140;
    }

    @Override
    public IComponentProfile getComponentProfile() {
        return m_profile;
    }

}
