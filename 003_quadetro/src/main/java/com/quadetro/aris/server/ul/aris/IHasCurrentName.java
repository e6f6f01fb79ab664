package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

/**
 * Attribute currentname
 */
public interface IHasCurrentName {

    /**
     * Get the occurrence name from the displayed attribute value.
     * @return the currentname
     * @throws AULObjectNotInNetException
     * @throws AULException
     */
    String getCurrentName() throws AULObjectNotInNetException, AULException;

    /**
     * Get the occurrence name attribute definition
     * @return the attributedefinition
     * @throws AULObjectNotInNetException
     * @throws AULException
     */
    IAttrTextDef getCurrentNameAttrDef() throws AULObjectNotInNetException, AULException;

}
