package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Adapts an ISoaAction to the GUI: getState evaluates the action for each update event and records
 * the event, so execute acts on the same selection.
 */
public class ASOAOperationHandler implements IOperationHandler
{

    protected ISoaAction soaAction;
    /**
     * Set by getState or setLastEvent; execute needs it to be non-null.
     */
    private IClientEvent lastEvent;

    public ASOAOperationHandler(ISoaAction action)
    {
        soaAction = action;
    }

    public void setLastEvent(IClientEvent event)
    {
        this.lastEvent = event;
    }

    /**
     * This method is called when a GUI action is executed.
     */
    @Override
    public void execute()
    {
        // Only the first selected node is profile-checked. If the check interface is not
        // registered, or the check fails, the action is silently skipped.
        if(soaAction.isProfileCheckNeeded())
        {
        ISOAProfileCheckAndImport checkProfileInterface = AInterfaceRegistry.getInstance(ISOAProfileCheckAndImport.class);
            if (checkProfileInterface == null)
            {
                return;
            }
            if (!checkProfileInterface.checkSOAProfile(lastEvent.getSelectedNodes()[0]).isSuccessful())
            {
                return;
            }
        }
        // The selection is set again from the last event because applyAction may have run for a
        // later or different event.
        soaAction.setSelectedNodes(lastEvent.getSelectedNodes());
        soaAction.startAction();
    }

    /**
     * The events to listen to for activating or deactivating a menu entry.
     * 
     * @return the events for update.
     */
    @Override
    public final int[] getEventsForUpdate()
    {
        return new int[]
        {3000, 6210};
    }

    /**
     * This method is called when a GUI element captured by this class should change its state
     * 
     * @return the state of the GUI element
     */
    @Override
    public AGuiActionState getState(IClientEvent e)
    {
        // The event is remembered so that execute works on the selection this state was computed
        // for.
        this.lastEvent = e;
        if (applyAction(e))
        {
            return AGuiActionState.ACTIVE;
        }
        else
        {
            return AGuiActionState.INACTIVE;
        }
    }

    /**
     * Controls the activation / deactivation of the action for the selection of the given event.
     * 
     * @param e the event carrying the current selection
     * @return true if the action is applicable to the selection
     */
    protected boolean applyAction(IClientEvent e)
    {

        // The selection is set before applyAction so the action holds the same nodes that its
        // applyAction result describes.
        soaAction.setSelectedNodes(e.getSelectedNodes());
        return soaAction.applyAction(e.getSelectedNodes(), e.getSourceCompId());
    
    }
}
