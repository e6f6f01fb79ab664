package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

/**
 * Symboltype
 */
public interface IHasTypeNum {

    /**
     * Returns the ItypeNum of the items, methods must be overwritten by derived classes.
     * @return ItypeNum.
     */
    int getTypeNum() throws AULException;

}
