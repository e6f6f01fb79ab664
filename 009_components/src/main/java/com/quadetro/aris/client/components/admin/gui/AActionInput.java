package com.quadetro.aris.client.components.admin.gui;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.core.IClientContainer;

import java.awt.Frame;
import java.util.Locale;

/**
 * Provides access to these resources needed in AFunctionBlock.<BR>
 * @see AFunctionBlock
 * Acts as data source for function blocks in the gui subsystem.
 */
public class AActionInput extends AFunctionBlock {

    private Frame m_parentFrame;
   
    /**
     * Constructor.
     * 
     * @param config configuration object
     */
    public AActionInput(AAdminConfigurationBase config) {
        super(config);
        // The frame is captured once at construction, so later changes to the component's parent
        // frame are not seen here.
        m_parentFrame = getConfig().getAdminComponent().getParentFrame();
    }

    /**
     * Returns the parent frame.
     */
    public Frame getParentFrame() {
        return m_parentFrame;
    }
    
    /**
     * Returns the actual interface locale.
     */
    public Locale getInterfaceLocale() {
        // Queried on every call, so this returns the current interface locale rather than the one
        // at construction.
        return m_container.getLocaleController().getInterfaceLocale();
    }
     /**
     * Returns the client container.
     */
    public IClientContainer getIClientContainer() {
            return m_container;
        }
    /**
     * Returns the admin component.
     */
    public AClientComponent getClientComponent() {
        // Returns the same component that the configuration holds, not a copy.
        return getConfig().getAdminComponent();
    }

    /**
     * Returns the resource controller.
     */
    public IResourceController getResourceController() {
        return m_container.getResourceController();
    }
}
