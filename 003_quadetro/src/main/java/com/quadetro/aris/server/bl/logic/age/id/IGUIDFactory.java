/*
 * Declares the three inputs from which an IGUID can be built: a string, a byte array or an
 * IAGEGUID.
 */
package com.quadetro.aris.server.bl.logic.age.id;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

/**
 * factory for creation of ARIS GUIDs
 *
 */
public interface IGUIDFactory {

    public IGUID createArisGUID(String guid);
    public IGUID createArisGUID(byte[] guid);
    public IGUID createArisGUID(IAGEGUID aageguid);
}
