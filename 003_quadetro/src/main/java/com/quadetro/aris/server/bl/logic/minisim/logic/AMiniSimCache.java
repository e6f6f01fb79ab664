package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IObjOcc;

import java.util.HashMap;

/**
 * A cache for mapping keys to {@link IObjOcc}-instances.
 */
public class AMiniSimCache extends HashMap {
    
    /**
     * @param oid
     * @return The {@link IObjOcc}-instance that has been associated with the
     *         given oid, or null if there is none
     */
    public IObjOcc getObjOccForId(IOID oid) {
        // Returns null both for a missing key and for a value of any other type, since this raw
        // map accepts any value.
        final Object o = get(oid);
        if (o instanceof IObjOcc) {
            return (IObjOcc) o;
        } else {
            return null;
        }
    }
}
