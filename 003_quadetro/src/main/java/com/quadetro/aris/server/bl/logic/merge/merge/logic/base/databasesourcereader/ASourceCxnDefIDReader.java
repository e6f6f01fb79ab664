/*
 * Collects the OIDs of the connection definitions attached to the working set's object definitions
 * in the source database. One plan execution over the object definition OIDs yields a record map,
 * and its connection definition records are reduced to a set of OIDs. Only the IDs are returned,
 * and no content is added to any map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ACxnDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.dlutils.ADLHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ASourceCxnDefIDReader extends ACxnDefReader {

    public ASourceCxnDefIDReader(IDatabaseInformation databaseInfo, IDatabaseAccessManager databaseAccessManager,
            AExceptionFactory exceptionFactory, IOIDManager oidManager) {
        super(databaseInfo, databaseAccessManager, exceptionFactory, oidManager);
    }

    /**
     * Turning the OID array into a HashSet drops duplicates, so a connection definition reached
     * from two object definitions appears only once.
     */
    public Set<IOID> getCxnDefIDs(IWorkingSet workingSet) throws AException {
        ARecordMap recMap = fetchCxnDefs(workingSet.getObjDefOIDs());
        return new HashSet<IOID>(Arrays.asList(ADLHelper.getOIDArray(recMap.getCxnDefRecords())));
    }

    /**
     * Fetches the cxnDefs referenced by the given objDefs
     *
     * @param objDefs
     *            the OIDs of the objDefs
     * @return map of records containing all fetched records belonging to the
     *         given objDefs
     * @throws AException
     *             on error
     */
    private ARecordMap fetchCxnDefs(Collection<IOID> objDefs) throws AException {
        return executePlan(22146, objDefs);
    }

}
