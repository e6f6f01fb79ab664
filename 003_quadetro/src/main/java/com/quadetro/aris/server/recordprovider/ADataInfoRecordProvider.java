/*
 * Defers a data-info load until it is asked for. The constructors only capture the context, the
 * algorithm number, the lock type, the parameters, the database access, the transaction and the
 * archive sequence info. getRecords then forwards all of them to the shared ADataProvider
 * instance. With the shorter constructor, the one-level flag stays false.
 */
package com.quadetro.aris.server.recordprovider;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.Map;

public final class ADataInfoRecordProvider implements IRecordProvider {

    private IContext m_Context;
    private int m_nAlgorithm;
    private ALockType m_lockType;
    private AUCParam[] m_Params;
    private IDLDatabaseAccess m_DBAccess;
    private ITransaction m_TA;
    private boolean m_bLoadOnlyOneLevel = false;
    private IArchiveSequenceInfo m_asInfo; 

    public ADataInfoRecordProvider(IContext context, int algorithm, ALockType lockType, AUCParam[] param, IDLDatabaseAccess dlConn,
            ITransaction transaction, IArchiveSequenceInfo asInfo) {
        m_Context = context;
        m_nAlgorithm = algorithm;
        m_lockType = lockType;
        m_Params = param;
        m_DBAccess = dlConn;
        m_TA = transaction;
        m_asInfo = asInfo;
    }

    /**
     * Same as the other constructor, but lets the caller set bLoadOnlyOneLevel, which getRecords
     * passes unchanged to the load.
     */
    public ADataInfoRecordProvider(IContext context, int algorithm, ALockType lockType, AUCParam[] param, IDLDatabaseAccess dlConn,
            ITransaction transaction, boolean bLoadOnlyOneLevel, IArchiveSequenceInfo asInfo) {
        m_Context = context;
        m_nAlgorithm = algorithm;
        m_lockType = lockType;
        m_Params = param;
        m_DBAccess = dlConn;
        m_TA = transaction;
        m_bLoadOnlyOneLevel = bLoadOnlyOneLevel;
        m_asInfo = asInfo;
    }

    @Override
    public Map getRecords()
        throws DLException {
        // Nothing is cached, so each call runs the load again with the same captured state. A
        // DLException raised by the load reaches the caller unchanged.
        return ADataProvider.theInstance().load(
                m_nAlgorithm, m_Context, m_DBAccess, m_Params, m_TA, m_lockType, m_bLoadOnlyOneLevel, m_asInfo);
    }

}
