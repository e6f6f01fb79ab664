package com.quadetro.aris.server.bl.logic.age.common.dao;

import java.io.Serializable;

/**
 * A GUID of an object the engine keeps, e.g. a form document.
 */
public interface IAGEGUID extends Serializable
{
    /**
     * The 16 bytes of the GUID.
     */
    byte[] toBytes();
}
