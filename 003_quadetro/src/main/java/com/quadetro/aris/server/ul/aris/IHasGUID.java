package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;

/**
 * Implemented by groups, models, lanes and fontstylesheets in this package.
 */
public interface IHasGUID {

    // setter and getter for guid of oject
    void setGUID(IGUID guid) throws AULException;
    IGUID getGUID() throws AULException;

}
