package com.quadetro.aris.client.components.consolidation.logic;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.consolidation.macro.AConsolidationMacroHandler;
import com.quadetro.aris.client.components.consolidation.properties.AConsolidationBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The consolidation component.
 * Tasks: Provides objects for macros, creates the GUI menu and the runtime objects for the consolidation.
 * 
 */
public class AConsolidationComponent extends AClientComponent implements IHasDebugId, IComponentProfile, IEventHandler
{
	private IResourceBundle m_Bundle = null;
	/**
	 * processEvent forwards every event to the handlers in this list, in list order.
	 */
	private ArrayList m_EventHandler = new ArrayList();
	
	public AConsolidationComponent(IClientContainer container)
	{
		super(container);
		
		// The GUI bar access keeps this component to read menu texts and mnemonics from its
		// bundle.
		registerHandler(new AConsolidationGuiBarAccess(this));
		registerHandler(new AConsolidationMacroHandler());
	}
	
	public int getComponentId()
	{
		return 92;
	}

	/**
	 * Returns the associated IResourcBundle with translated supplementary strings.
	 * 
	 * @return The associated IResourcBundle
	 */
	public IResourceBundle getBundle()
	{
		// Caution: The bundle is cached and not cleared when the locale changes.
		//
		if (m_Bundle == null)
		    m_Bundle = AConsolidationBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		return m_Bundle;
	}
	
	/**
	 * Returns the translated string according to the actual locale.
	 * 
	 * @param strKey Key to translate.
	 * @return Translated string.
 	 * 
 	 * @see IResourceBundle
 	 */
	public String getResourceString(String strKey)
	{
		// Goes through getBundle, so the first lookup fixes the bundle to the interface locale
		// current at that moment.
		return getBundle().getString(strKey);
	}
	
    public String getDebugId() {
        return "Consolidation";
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
     */
    public INodeId[] getSystemFilters() {
        // An empty array, not null: this component declares no system filters.
        return new INodeId[0];
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
     */
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] {
                AHelpSetType.CONSOLIDATION
        };
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] {
                AServerProxyType.CONSOLIDATION
        };
    }

	public void focusChanged(IClientComponent lastFocusedComponent,	IClientComponent currentFocusedComponent) {
		// Nothing to do here
	}

    public void processEvent(IClientEvent event) {
		// Handlers run one after another in list order; an exception from one handler stops the
		// rest from receiving the event.
		Iterator it = m_EventHandler.iterator();
        while (it.hasNext())
        {
        	IEventHandler handler = (IEventHandler)it.next();
        	handler.processEvent(event);
        }
	}

    /**
     * Returns the current method of the node's database login, or null when nodeID is null or
     * belongs to the NULL_DATABASE context.
     */
    public IMethod getMethod(INodeId nodeID)
    {
        IMethod method = null;

        // The null check must come first; && short-circuits before getDatabaseContext is called on
        // a null node. The sentinel is compared by identity.
        if ((nodeID != null) && (nodeID.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE))
            method = nodeID.getDatabaseContext().getLoginInfo().getCurrentMethod();
        else
            method = null;

        return method;
    }

	public AServerMode[] getServerModes() {
			// Only the STANDARD server mode is listed.
			return (new AServerMode[]{AServerMode.STANDARD});
		}
}
