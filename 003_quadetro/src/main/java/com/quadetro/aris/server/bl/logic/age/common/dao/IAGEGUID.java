package com.quadetro.aris.server.bl.logic.age.common.dao;

import java.io.Serializable;

/**
 * A GUID of an object the engine keeps, e.g. a form document.
 */
public interface IAGEGUID extends Serializable, Comparable<IAGEGUID>
{
    /**
     * The 16 bytes of the GUID.
     */
    byte[] toBytes();

    /**
     * The GUID as text, e.g. "0f8fad5b-d9cb-469f-a165-70867728950e".
     */
    String toExtendedString();
}
