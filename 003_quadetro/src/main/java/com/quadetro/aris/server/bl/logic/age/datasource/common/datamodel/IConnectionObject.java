package com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel;

/**
 * A connection occurrence between two object occurrences.
 */
public interface IConnectionObject extends IDataObject
{
    IConnectableObject getSource();

    IConnectableObject getTarget();
}
