/*
 * Declares the consolidation operations on top of IArisComponentOperations; each one takes a
 * session key and can fail with the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Interface for : IConsolidationComponent
**/
public interface IConsolidationComponentOperations
	extends IArisComponentOperations
{

    IConsolidationProgress startConsolidation(long sessionKey, com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings settings)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    /**
     * Takes an array of settings where startConsolidation takes one, yet still returns a single
     * IConsolidationProgress.
     */
    IConsolidationProgress startBlockedConsolidation(long sessionKey, com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[] settings)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    VAttrDefObjectInfo[] loadAttrDefObjectInfos(long sessionKey, VSOID[] attrOccs)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

}
