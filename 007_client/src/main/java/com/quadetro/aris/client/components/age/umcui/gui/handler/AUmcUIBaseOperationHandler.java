/*
 * Base class for the operation handlers of the user-management UI. The constructor caches the
 * component, its resource bundle and its data controller, so subclasses can build localized
 * actions and call the controller from execute. By default a handler reacts to no update events
 * and is always active, and each subclass supplies createGuiAction.
 */
package com.quadetro.aris.client.components.age.umcui.gui.handler;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AUmcUIBaseOperationHandler implements IOperationHandler {

    protected final IResourceBundle m_bundle;
    protected final AUmcUIDataController m_ctrl;
    protected final AUmcUIComponent m_component;

    public AUmcUIBaseOperationHandler(AUmcUIComponent component) {
        m_bundle = component.getBundle();
        m_ctrl = component.getUmcDataController();
        m_component = component;
    }

    /**
     * An empty array means no client event causes the action state to be checked again.
     */
    public int[] getEventsForUpdate() {
        return new int[0];
    }

    public AGuiActionState getState(IClientEvent event) {
        return AGuiActionState.ACTIVE;
    }

    public abstract AGuiAction createGuiAction();


}
