/*
 * Hosts the script editor's string table as a client component with id 111. The constructor
 * registers its locale handler both as event handler and as profile. The static lookup fetches
 * that handler from any container through the same id.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

public class AScriptEditorLocaleComponent
extends AClientComponent
implements IEventHandler
{
	/**
	 * Field initialisers run after super(container) but before the constructor body, so the
	 * handler exists when registerHandler runs.
	 */
	AScriptEditorLocaleHandler m_localeHandler = new AScriptEditorLocaleHandler(this);
	
	public AScriptEditorLocaleComponent(IClientContainer container)
	{
		super(container);
		
		registerHandler(m_localeHandler);
		setProfile(m_localeHandler);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponent#getComponentId()
	 */
	@Override
	public int getComponentId()
	{
		return 111;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void processEvent(IClientEvent event)
	{
		// no events currently
	}

	public static IScriptEditorStringtable getScriptEditorStringtable(IClientContainer container)
	{
		// The cast assumes the component registered under 111 is this class; any other type throws
		// ClassCastException.
		return ((AScriptEditorLocaleComponent)container.getComponentController()
				.getClientComponent(111)).m_localeHandler;
	}
}
