/*
 * Loads related records by running a predefined use case instead of generated plan text.
 * ARelationFactory uses it for every relation type other than 1, 2 and 5.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class ARelationStaticPlan extends ARelation {
    /** The unique identifier of the plan */
    private final int m_iPlanID;

    /**
     * Standard c'tor.
     * 
     * @param dbSession
     * @param oids
     * @param lockMode
     * @param relationType
     *            specifies the relation for which the plan is created for
     */
    public ARelationStaticPlan(final IDbSession dbSession, final IOID[] oids,
            final ALockMode lockMode, final int relationType) {
        super(dbSession, oids, lockMode);
        // The plan ID is 7200 plus the relation type, so relation type 3 runs use case 7203.
        m_iPlanID = 7200 + relationType;
    }

    private int getPlanID() {
        return m_iPlanID;
    }

    @Override
    public Map<Integer, Set<IRecord>> execute() throws DLException {
        // Same guard as the base class: with no input OIDs an empty map is returned without
        // calling the executor.
        if (isNotValid()) {
            return new HashMap<Integer, Set<IRecord>>();
        }

        // Parameters are positional: the lock type taken from the lock mode comes first, then all
        // OIDs as one array.
        final AUCParam[] params = new AUCParam[] { new AUCParamLockType(getLockMode().getDLLock()),
                new AUCParamOIDArray(getOIDArray()) };
        return AUseCaseManager.theInstance().getExecutor().executeUseCase(getPlanID(),
                getDbSession().getDbAccess(), getDbSession().getCurrentTransaction(), params,
                getDbSession().getASInfo());
    }
}
