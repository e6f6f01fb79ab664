package com.quadetro.aris.client.components.soadesigner.logic.abstractservicesoftwareserviceassignment.impl;

import com.quadetro.aris.client.components.soadesigner.logic.abstractservicesoftwareserviceassignment.AServiceMapper;
import com.quadetro.aris.client.framework.components.IClientComponent;

/**
 * Creates the service mapper for a component.
 */
public final class AServiceMapperFactory
{
    private AServiceMapperFactory()
    {
    }

    public static AServiceMapper createServiceMapper(IClientComponent component)
    {
        return new ASoftwareServiceToAbstractServiceMapper(component);
    }
}
