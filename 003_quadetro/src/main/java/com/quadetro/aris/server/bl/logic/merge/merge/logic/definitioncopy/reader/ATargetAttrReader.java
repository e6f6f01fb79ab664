/*
 * Reads attribute records for the first OIDs of a set of OID pairs and wraps each record as
 * content. The second element of every pair is ignored. The first elements are deduplicated,
 * passed as one OID array to a single database plan, and each attribute record of the result is
 * wrapped in a new AContent.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ATargetAttrReader extends ADatabaseReader {
    public ATargetAttrReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory) {
        super(databaseInformation, databaseAccessManager, exceptionFactory);
    }

    public Set<AContent> getAttrs(Set<APair<IOID, IOID>> oidPairs) throws AException {
        // A HashSet, so pairs that share a first OID, such as (A,B) and (A,C), send A to the plan
        // once.
        Set<IOID> oids = new HashSet<IOID>(oidPairs.size());
        for (APair<IOID, IOID> oidPair : oidPairs) {
            oids.add(oidPair.getFirst());
        }
        
        Collection<IAttrDefRec> records =
            executePlan(22154,
                new AUCParamOIDArray(oids.toArray(new IOID[oids.size()]))).getAttrGUIDAndLongDefRecords();
        
        Set<AContent> contents = new HashSet<AContent>(records.size());
        for (IAttrDefRec record : records) {
            // The second constructor argument is always null here.
            contents.add(new AContent(record, null));
        }
        return contents;
    }
}
