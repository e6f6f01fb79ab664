package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IHelpHandler;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * This class returns the HelpId and a component for the online help  
 */
public class AHelpHandler implements IHelpHandler {

    /**
     * This is the default until setHelpId is called. getHelpId ignores its options and always
     * returns this field.
     */
    private String m_helpId = "HID_UNAVAILABLE.HLP";
    private final IClientComponent m_component;

    /**
     * create a helpHandler with component
     * @param component
     */
    public AHelpHandler(IClientComponent component) {
        super();
        m_component = component;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.IHelpHandler#getHelpId(int)
     */
    public String getHelpId(int options) {
        return m_helpId;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.IHelpHandler#getComponent()
     */
    public Component getComponent() {
        JComponent jcomponent;
        // Any exception here, including one from a null dockable, falls back to the component
        // pane's panel. A null returned by getJComponent is handed out as is.
        try {
            // Get the (dockable) panel associated with this component 
            jcomponent = m_component.getDockable().getJComponent();
        }
        catch (Exception e) {
            // We hand out the default panel
            jcomponent = m_component.getComponentPaneHandler().getPanel(); 
        }
        return jcomponent;
    }
   

    /**
     * Sets the help id returned by getHelpId.
     * @param helpId the help id
     */
    public void setHelpId(String helpId) {
        m_helpId = helpId;
    }

}
