/*
 * Defers execution of a use case, identified by a numeric ID, until records are requested. The
 * constructor stores the ID, the parameters, the database access, the transaction and the archive
 * sequence info. getRecords passes them to the use-case manager's executor through executeUseCase.
 */
package com.quadetro.aris.server.recordprovider;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.Map;

public final class AUseCaseRecordProvider implements IRecordProvider {

    private int m_iUsecaseID;

    private AUCParam[] m_Param;

    private IDLDatabaseAccess m_DBAccess;

    private ITransaction m_TA;
    
    private IArchiveSequenceInfo m_asInfo; 

    public AUseCaseRecordProvider(int iUsecaseID, AUCParam[] param, IDLDatabaseAccess dlConn,
            ITransaction transaction, IArchiveSequenceInfo asInfo) {
        m_iUsecaseID = iUsecaseID;
        m_Param = param;
        m_DBAccess = dlConn;
        m_TA = transaction;
        m_asInfo = asInfo;
    }

    public Map getRecords()
        throws DLException {
        // Nothing is cached: each call executes the use case again, and any DLException from it
        // reaches the caller unchanged.
        return AUseCaseManager.theInstance().getExecutor().executeUseCase(m_iUsecaseID, m_DBAccess, m_TA, m_Param, m_asInfo);
    }

}
