package com.quadetro.aris.client.components.soadesigner.logic.abstractservicesoftwareserviceassignment;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Assigns software services and abstract services (software service types) to each other.
 */
public interface AServiceMapper
{
    /**
     * Assigns a software service (object definition) to an abstract service (software service type).
     */
    void assignSoftwareServiceToAbstractService(INodeId softwareServiceId);

    /**
     * Assigns an abstract service (software service type) to a software service.
     */
    void assignAbstractServiceToSoftwareService(INodeId abstractServiceDefId);
}
