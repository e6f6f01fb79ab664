/*
 * Gives a client component one help id, returned whatever int is passed in, and exposes the
 * component's panel as the AWT component that help belongs to.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IHelpHandler;

import java.awt.Component;

public class AHelpHandler
    implements IHelpHandler
{
    private final IClientComponent m_component;
    private String m_helpId;

    public AHelpHandler(IClientComponent iclientcomponent)
    {
        // Default id stays until setHelpId replaces it; any string, null included, is stored as
        // given.
        m_helpId = "HID_UNAVAILABLE.HLP";
        m_component = iclientcomponent;
    }

    public String getHelpId(int i)
    {
        return m_helpId;
    }

    public Component getComponent()
    {
        return m_component.getComponentPaneHandler().getPanel();
    }

    public void setHelpId(String s)
    {
        m_helpId = s;
    }
}
