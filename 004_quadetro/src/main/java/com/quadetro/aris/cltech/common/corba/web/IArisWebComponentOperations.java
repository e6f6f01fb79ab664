/*
 * Adds getArisComponent, which takes a language string, returns an IArisComponent reference and
 * may throw ServerException, to the inherited operations.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;

/**
 * Interface definition: IArisWebComponent.
 */

public interface IArisWebComponentOperations extends IArisComponentOperations {
    com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String sLanguage)
            throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

}
