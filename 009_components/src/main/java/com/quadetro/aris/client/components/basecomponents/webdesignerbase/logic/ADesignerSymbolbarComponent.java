package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

/**
 * Component which handles the symbolbar, if any
 * 
 */
public class ADesignerSymbolbarComponent extends AAbstractSymbolbarComponent implements IEventHandler, IGuiAccessHandler
{
    /**
     * The component needs a reference to its container.
     * 
     * @param p_container
     *            The compontent container.
     */
    public ADesignerSymbolbarComponent(IClientContainer p_container)
    {
        super(p_container);
    }

    /**
     * @return the component id (94)
     */
    @Override
    public int getComponentId()
    {
        // Fixed id of this component.
        return 94;
    }
    
    @Override
    protected AModuleType getModuleType()
    {
        // Ties this symbol bar to the designer module.
        return AModuleType.DESIGNER;
    }

    @Override
    public void processEvent(IClientEvent p_event)
    {
        // Only delegates; the base component handles all events.
        super.processEvent(p_event);
    }
}
