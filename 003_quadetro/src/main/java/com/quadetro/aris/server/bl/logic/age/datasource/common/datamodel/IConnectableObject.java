package com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel;

import com.quadetro.age.IARISGUIDRef;

import java.util.Collection;

/**
 * An object occurrence with its connections.
 */
public interface IConnectableObject extends IDataObject
{
    /** The occurrence's external GUID; null when it has none. */
    IARISGUIDRef getOccGUID();

    int getSymbolNum();

    Collection<IConnectionObject> getIncomingConnections();

    Collection<IConnectionObject> getOutgoingConnections();
}
