package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * <p>Java interface definition of the corba interface IUmlAdvModellingComponentOperations.</p>
 */
public interface IUmlAdvModellingComponentOperations extends IArisComponentOperations {

    /**
     * Throws the corba ServerException. IUmlAdvModellingComponentAdapter turns it into the core
     * ServerException.
     */
    IUmlAdvCopyProgress startUmlDefCopy(VCopyJob copyJob) throws ServerException;

    /**
     * elementId is the corba VSOID. The adapter converts it from the core VSOID before calling.
     */
    IUmlAdvSynchronize synchronize(long sessionId, VSOID elementId) throws ServerException;

}
