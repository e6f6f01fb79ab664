/*
 * Operation handler for the variables view's refresh command. Its state is active only while the
 * designer module is selected, and the framework re-evaluates that state on one event id.
 * Executing it reloads the component's panel.
 */
package com.quadetro.aris.client.components.age.variablesview.action;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.age.variablesview.AVariablesViewComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AVariablesViewRefreshOperationHandler implements
        IOperationHandler
{
    
    private final AVariablesViewComponent m_component;


    /**
     * Konstruktor des {@link AVariablesViewRefreshOperationHandler}
     * 
     * @param component - Die Komponente zu der dieser Handler gehört.
     */
    public AVariablesViewRefreshOperationHandler( AVariablesViewComponent component )
    {
        this.m_component = component;
    }


    @Override
    public AGuiActionState getState( IClientEvent clientevent )
    {
        // Starts inactive, so any other selected module leaves refresh disabled.
        AGuiActionState state = AGuiActionState.INACTIVE;
        
        // Refresh Button nur im Designer aktiv
        if( this.m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER) )
            state = AGuiActionState.ACTIVE;
        
        
        return state;
    }


    @Override
    public int[] getEventsForUpdate()
    {
        // A new one-element array is built on each call, and the listed id is the only event that
        // triggers a state update.
        return new int[] { 6218 };
    }


    @Override
    public void execute()
    {
        this.m_component.refreshPanel();
    }

}
