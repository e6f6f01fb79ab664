/*
 * Symbol bar component for the model transformation designer. It takes all of its behaviour from
 * the shared symbol-bar base and only fixes the component id and the module type that the base
 * reads; events are passed straight to the base.
 */
package com.quadetro.aris.client.components.mtdesigner.logic;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractSymbolbarComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class AMTDesignerSymbolbarComponent extends AAbstractSymbolbarComponent implements IEventHandler, IGuiAccessHandler
{
	public AMTDesignerSymbolbarComponent(IClientContainer container)
	{
		super(container);
	}

    public int getComponentId()
    {
        // Fixed identifier for this component; the module's explorer and info component each
        // return a different value.
        return 184;
    }

    /**
     * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractSymbolbarComponent#getModuleType()
     */
    protected AModuleType getModuleType()
    {
        return AModuleType.MODELTRANSFORMATION;
    }

    @Override
    public void processEvent(IClientEvent event)
    {
        super.processEvent(event);
    }

}
