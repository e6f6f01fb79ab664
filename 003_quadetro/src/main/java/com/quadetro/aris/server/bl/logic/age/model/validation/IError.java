package com.quadetro.aris.server.bl.logic.age.model.validation;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.common.age.server.IAGEMessage;

import java.io.Serializable;
import java.util.Collection;

/**
 * A finding of the deployment checks: the message, and the model, objects and connections it is
 * about.
 */
public interface IError extends Serializable
{
    IAGEMessage getMessage();

    IARISGUIDRef getModelId();

    Collection<IARISGUIDRef> getObjectId();

    Collection<IARISGUIDRef> getConnectionId();
}
