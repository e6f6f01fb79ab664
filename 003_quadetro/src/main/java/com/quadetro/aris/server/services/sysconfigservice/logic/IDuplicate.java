package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * duplicate data
 * 
 *
 */

public interface IDuplicate {
    /**
     * Duplicates an object, given the GUID.
     */
    public Object duplicate(IGUID guid);
}
