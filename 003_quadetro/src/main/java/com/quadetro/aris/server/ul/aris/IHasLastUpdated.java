package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.ul.AULException;

/**
 * Attribute LastUpdate
 */
public interface IHasLastUpdated {

    /**
     * get the date and time the object was last updated.
     * @return ATimeStamp
     * @throws AULException
     */
    ATimeStamp getLastUpdated() throws AULException;

}
