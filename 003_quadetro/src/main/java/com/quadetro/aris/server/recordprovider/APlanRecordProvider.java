/*
 * Defers execution of a named plan until records are requested. The constructor stores the plan
 * name, the parameters, the database access, the transaction and the archive sequence info.
 * getRecords hands them to the use-case manager's executor through executePlan.
 */
package com.quadetro.aris.server.recordprovider;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.Map;

public final class APlanRecordProvider implements IRecordProvider {

    private String m_sUsecase;

    private AUCParam[] m_Param;

    private IDLDatabaseAccess m_DBAccess;

    private ITransaction m_TA;
    
    private IArchiveSequenceInfo m_asInfo; 

    public APlanRecordProvider(String sUsecase, AUCParam[] param, IDLDatabaseAccess dlConn,
            ITransaction transaction, IArchiveSequenceInfo asInfo) {
        m_sUsecase = sUsecase;
        m_Param = param;
        m_DBAccess = dlConn;
        m_TA = transaction;
        m_asInfo = asInfo;
    }

    public Map getRecords()
        throws DLException {
        // The plan runs anew on every call, and any DLException from execution propagates to the
        // caller.
        return AUseCaseManager.theInstance().getExecutor().executePlan(m_sUsecase, m_DBAccess, m_TA, m_Param, m_asInfo);
    }

}
