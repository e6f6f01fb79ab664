/*
 * Base class for the web explorer's GUI actions: it keeps the explorer provider component each
 * action belongs to and gives subclasses access to that component's container, its event
 * controller and two resource bundles. The static helpers take the component as an argument so
 * that subclasses can resolve their label and mnemonic before calling super.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.Icon;

abstract class AWebExplorerGuiAction extends AGuiAction {

    /**
     * Set once by every constructor, so getComponent always returns the same component.
     */
    private final AExplorerProviderComponent m_component;

    public AWebExplorerGuiAction(AExplorerProviderComponent component, String name, Icon icon, String description,
            AGuiActionConfig config) {
        super(name, icon, description, config);
        m_component = component;
    }

    public AWebExplorerGuiAction(AExplorerProviderComponent component, String name, Icon icon, String description,
            AGuiActionState state, int mode) {
        super(name, icon, description, state, mode);
        m_component = component;
    }

    /**
     * Convenience form that starts the action in the active state.
     */
    public AWebExplorerGuiAction(AExplorerProviderComponent component, String name, Icon icon, String description,
            int mode) {
        this(component, name, icon, description, AGuiActionState.ACTIVE, mode);
    }

    protected AExplorerProviderComponent getComponent() {
        return m_component;
    }

    protected IClientContainer getContainer() {
        return getComponent().getContainer();
    }

    /**
     * Events go through the container's event controller, not through the component itself.
     */
    protected void sendEvent(IClientEvent event) {
        getContainer().getEventController().sendEvent(event);
    }

    /**
     * getString and getMnemonic read the component's own bundle; the getCommon variants below read
     * its common bundle with the same kind of key.
     */
    protected static String getString(AExplorerProviderComponent component, String key) {
        return component.getBundle().getString(key);
    }

    protected static char getMnemonic(AExplorerProviderComponent component, String key) {
        return component.getBundle().getMnemonic(key);
    }

    protected static String getCommonString(AExplorerProviderComponent component, String key) {
        return component.getCommonBundle().getString(key);
    }

    protected static char getCommonMnemonic(AExplorerProviderComponent component, String key) {
        return component.getCommonBundle().getMnemonic(key);
    }

}
