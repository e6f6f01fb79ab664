package com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

import java.util.Map;

/**
 * A repository item read for the engine: its ID, definition GUID, name, type, attributes by API
 * name and the models linked to it.
 */
public interface IDataObject
{
    IARISOIDRef getID();

    IARISGUIDRef getDefGUID();

    String getName();

    int getTypeNum();

    /** Attribute values by API name, e.g. "AT_NAME"; empty when attributes were not read. */
    Map<String, Object> getAttributes();

    /** The value of the attribute as text, or null when it is not set. */
    String getAttribute(String apiName);

    /** GUID and type number of each linked model; empty when links were not read. */
    Map<IARISGUIDRef, Integer> getLinkedObjectsTypes();
}
