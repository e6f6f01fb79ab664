package com.quadetro.aris.client.components.bpel.logic;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.bpel.actions.ABPELGUIAccessHandler;
import com.quadetro.aris.client.components.bpel.macro.ABPELMacroHandler;
import com.quadetro.aris.client.components.bpel.properties.ABPELResourceBundle;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * BPEL Client Component class
 */
public class ABPELComponent extends AClientComponent implements IHasDebugId {
    private final IResourceBundle m_resource;

    /**
     * Constructor
     * 
     * @param clientContainer An instance of the client container
     */
    public ABPELComponent(IClientContainer clientContainer) {
        // The profile is set right after the superclass constructor and before any handler is
        // registered.
        super(clientContainer);
        setProfile(new ABPELProfile());

        // Must be assigned before the handlers are registered, because getActionInput() passes
        // m_resource into each action input.
        m_resource = ABPELResourceBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale());

        //Handler registration
        registerHandler(new ABPELGUIAccessHandler(getActionInput()));
        registerHandler(new ABPELMacroHandler(getActionInput()));
    }

    /**
     * Creates the actioninput for the component.
     * 
     * @return instance of the ActionInput
     */
    private IActionInput getActionInput() {
        // Builds a new action input on every call, so each registered handler gets its own
        // instance bound to this component and the interface-locale bundle.
        return new AActionInput(this, m_resource);
    }

    /**
     * Gets the debug ID of the component.
     * 
     * @return the debug ID of the component
     */
    public String getDebugId() {
        return "BPEL component";
    }

    /**
     * Returns the component ID for registration. Needs to be unique ID
     * 
     * @return ID of the component
     */
    public int getComponentId() {
        return 108;
    }

    /**
     * Modes where the component is running
     *
     * @return The server modes as array
     */
    public AServerMode[] getServerModes() {
        // Matches the server modes declared by ABPELProfile.
        return new AServerMode[] { AServerMode.STANDARD };
    }

}
