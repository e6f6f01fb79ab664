/*
 * Loads the business cases of the working set's business case models from the source database and
 * adds them to the content map. One plan execution fetches all the records at once, and the
 * inherited createBusinessCaseMap turns them into content.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ABusinessCaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

/**
 * Reads business cases from source database.
 */
final class ASourceBusinessCaseReader extends ABusinessCaseReader {

    /**
     * Creates business case reader for source database.
     * 
     * @param accessManager
     *            database access manager
     * @param exceptionFactory
     *            exception factory
     */
    public ASourceBusinessCaseReader(IDatabaseAccessManager accessManager,
            AExceptionFactory exceptionFactory) {
        super(accessManager, exceptionFactory);
    }

    /**
     * Always returns false, telling the caller that no further call is needed, because every
     * business case model OID goes into a single plan execution and the working set is not
     * changed.
     */
    public boolean getBusinessCases(IWorkingSet workingSet, IContentMap contentMap) throws AException {
        ARecordMap rm = executePlan(22111, workingSet.getBusinessCaseModelOIDs());
        createBusinessCaseMap(rm, contentMap);
        return false;
    }

}
