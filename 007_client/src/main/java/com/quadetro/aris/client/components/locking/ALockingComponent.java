/*
 * Client component for locking that loads a resource bundle for the interface locale and then
 * registers explorer, GUI, macro and event handlers that share it. The event handler is kept in a
 * field, so the same registered instance is also returned by getEventHandler.
 */
package com.quadetro.aris.client.components.locking;

import com.quadetro.aris.client.components.locking.logic.ALockingComponentProfile;
import com.quadetro.aris.client.components.locking.logic.ALockingEventHandler;
import com.quadetro.aris.client.components.locking.logic.ALockingGuiAccessHandler;
import com.quadetro.aris.client.components.locking.logic.exlporer.ALockingExplorerAccessHandler;
import com.quadetro.aris.client.components.locking.logic.macro.ALockingMacroHandler;
import com.quadetro.aris.client.components.locking.properties.ALockingResourceBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Implementing ILockingLogger gives this class the shared Logger constant without qualification.
 */
public class ALockingComponent extends AClientComponent implements ILockingLogger
{
    private IResourceBundle m_bundle;
    private ALockingComponentProfile m_profile;
    private ALockingEventHandler m_eventHandler;

    public ALockingComponent(IClientContainer container)
    {
        super(container);
        m_bundle = ALockingResourceBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        m_profile = new ALockingComponentProfile();
        m_eventHandler = new ALockingEventHandler();
        // Runs last because the handlers take m_bundle and m_eventHandler, which must already be
        // assigned.
        initHandlers();
    }

    private void initHandlers()
    { registerHandler(new ALockingExplorerAccessHandler(this, m_bundle));
      registerHandler(new ALockingGuiAccessHandler(this, m_bundle));
      registerHandler(new ALockingMacroHandler(m_bundle));
      registerHandler(m_eventHandler);
    }

    /**
     * Fixed identifier returned for this component.
     */
    public int getComponentId()
    { return 142;
    }

    public ALockingEventHandler getEventHandler()
    { return m_eventHandler;
    }

    public IComponentProfile getComponentProfile()
    { return m_profile;
    }
}
