package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

import java.io.Serializable;
import java.util.Collection;

/**
 * A process the engine runs: named after its model, made of the model's connections in flow
 * order.
 */
public interface IBPMNProcess extends Serializable
{
    String getName();

    IARISOIDRef getId();

    IARISGUIDRef getDefGUID();

    Collection<IBPMNConnection> getConnections();
}
