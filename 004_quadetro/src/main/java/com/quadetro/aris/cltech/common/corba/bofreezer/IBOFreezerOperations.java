/*
 * Declares the freezer operations a CORBA stub or servant supports beyond the inherited web
 * component ones, each reporting server failures as the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.boimport.VBOItem;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.StringHolder;

public interface IBOFreezerOperations
    extends IArisWebComponentOperations
{
    VFreezeInitData initializeFreeze(long lModelOID)
        throws ServerException;

    void releaseRules(long lModelOID)
        throws ServerException;

    VBOItem[] expandGroup(long lModelOID, long lGroupOID, VNodeId groupId)
        throws ServerException;

    /**
     * strImportLog is a CORBA holder that the adapter copies back into the caller's core holder
     * after the call.
     */
    IProgress startFreeze(long lModelOID, long lDestFolderOID, VFreezeInfo freezeInfo, StringHolder strImportLog)
        throws ServerException;

    IProgress startMiniSim(long lModelOID, long lDestFolderOID, VFreezeInfo freezeInfo)
        throws ServerException;

    boolean isServerAbove70()
        throws ServerException;

    boolean isMiniSimPossible(long lModelOID)    
        throws ServerException;
}
