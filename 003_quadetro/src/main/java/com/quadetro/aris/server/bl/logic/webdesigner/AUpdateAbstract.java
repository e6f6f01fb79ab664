/*
 * Base for batch record updates bound to one database and one transaction. Subclasses run query
 * plans through executePlan, change the loaded records, and register each changed record with
 * addModifiedRecord. That method groups them by table id in a map shaped like the plan's result,
 * ready to be handed to the update engine.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class AUpdateAbstract {
    protected final IDLDatabase m_db;
    protected final ITransaction m_ta;
    private IMethodInstance m_cachedMethod = null;

    protected final HashMap<Integer,Set<IRecord>> m_modifiedRecords = new HashMap<Integer,Set<IRecord>>();

    public AUpdateAbstract(final ITransaction p_ta, final IDLDatabase p_db) {
        m_ta = p_ta;
        m_db = p_db;
    }

    /**
     * The plan text is compiled and prepared in the held transaction, and a non-null OID is bound
     * to plan parameter 1. The result maps each table id to the records loaded from that table.
     */
    protected Map<Integer,Set<IRecord>> executePlan(String p_sPlan, final IDLOID p_ExecuteOID) throws DLException {
        // now load all required records for processing
        final IPreparedQueryPlan l_pPlan = m_db.getDatabaseAccess().getQueryPlanEngine()
                .createQueryPlan(p_sPlan).prepareQueryPlan(m_ta);
        if (p_ExecuteOID != null)
            l_pPlan.setDLOID(1, p_ExecuteOID);
        return l_pPlan.execute();
    }

    protected IMethodInstance getMethod() {
        // The method instance is built on first use and reused for this instance's lifetime; the
        // check and the assignment are not synchronized.
        if (m_cachedMethod == null)
            m_cachedMethod = AMethodFactory.create(
                    AServerRuntime.theInstance().getOEMProfile()).queryEntireMethod();
        return m_cachedMethod;
    }

    protected void addModifiedRecord(final IRecord p_Rec) {
        int id = p_Rec.getTableID();

        Set<IRecord> recs = m_modifiedRecords.get(id);
        if (recs == null) {
            recs = new HashSet<IRecord>();
            m_modifiedRecords.put(id, recs);
        }

        // Because this is a set, a record equal to one already registered is stored only once.
        recs.add(p_Rec);
    }
}
