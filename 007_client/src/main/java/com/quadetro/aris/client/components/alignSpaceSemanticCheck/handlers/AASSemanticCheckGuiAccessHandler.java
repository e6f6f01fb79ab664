/*
 * Fulfils the framework's GUI-access handler contract for the semantic-check component, which
 * registers it in initApp. Both callbacks have empty bodies, so it adds no toolbar or popup
 * entries.
 */
package com.quadetro.aris.client.components.alignSpaceSemanticCheck.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.components.alignSpaceSemanticCheck.AASSemanticCheckComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class AASSemanticCheckGuiAccessHandler implements IGuiAccessHandler
{
	private AASSemanticCheckComponent m_component;

	public AASSemanticCheckGuiAccessHandler(AASSemanticCheckComponent component)
	{
		m_component = component;
	}
	
	@Override
	public void createGuiBarAccess(IGuiBarAccess guibarAccess, IGuiBarAccess guibarAccess2)
	{
	}

	@Override
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent triggerEvent)
	{
	}

}
