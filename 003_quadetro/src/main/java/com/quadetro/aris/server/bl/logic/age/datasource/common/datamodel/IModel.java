package com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel;

/**
 * A model read for the engine.
 */
public interface IModel extends IDataObject
{
    /** The group path and name, e.g. "/Main/Sales/Order". */
    String getPath();
}
