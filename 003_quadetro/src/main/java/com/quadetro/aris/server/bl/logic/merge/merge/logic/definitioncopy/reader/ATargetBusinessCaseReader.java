/*
 * Maps the OID keys of a content map to target OIDs, runs one database plan with those target
 * OIDs, and lets the inherited createBusinessCaseMap fill a new content map from the result. Keys
 * whose target OID is not valid according to the OID manager are left out before the plan runs, so
 * they never reach the result.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AOIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ABusinessCaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

import java.util.Collection;
import java.util.HashSet;

public class ATargetBusinessCaseReader extends ABusinessCaseReader {
    private IOIDManager m_oidManager;

    public ATargetBusinessCaseReader(IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory, IOIDManager oidManager) {
        super(databaseAccessManager, exceptionFactory);
        m_oidManager = oidManager;
    }

    public IContentMap getBusinessCases(IContentMap modelAttrContentMap) throws AException {
        Collection<IOID> oids = getBusinessCaseModelOIDs(modelAttrContentMap);
        IContentMap contentMap = new AContentMap();
        createBusinessCaseMap(executePlan(22112, oids), contentMap);
        return contentMap;
    }

    /**
     * Every key must be an AOIDKey, because the cast has no type check. The HashSet means two
     * source keys with the same target OID request it only once.
     */
    private Collection<IOID> getBusinessCaseModelOIDs(IContentMap modelAttrContentMap) {
        Collection<IOID> oids = new HashSet<IOID>();
        for (AKey key : modelAttrContentMap.getKeySet()) {
            AOIDKey oidKey = (AOIDKey)key;
            // Only keys that pass isTargetOIDValid are translated; the rest are dropped without
            // any log entry.
            if (m_oidManager.isTargetOIDValid(oidKey.getOID())) {
                oids.add(m_oidManager.getTargetOID(oidKey.getOID()));
            }
        }
        return oids;
    }
}
