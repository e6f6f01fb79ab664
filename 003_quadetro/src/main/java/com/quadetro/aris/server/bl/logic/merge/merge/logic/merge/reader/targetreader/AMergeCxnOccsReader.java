package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

/**
 * Reader that provides Content of a CxnOccs.
 */
public class AMergeCxnOccsReader extends ADatabaseReader {

    /**
     * Constructor.
     * @param i_databaseProvider the databaseProvider
     * @param i_state IState
     */
    public AMergeCxnOccsReader(IDatabaseProvider i_databaseProvider, IState i_state) {
        super(i_databaseProvider.getDatabaseInformation(), i_databaseProvider.getDatabaseAccessManager(), i_state.getExceptionFactory());
    }

    /**
     * Fetches the cxnOccs for the given parent oid.
     * @param i_parentOID The given parent oid
     * @return the cxnOccs for the given parent oid
     * @throws AException all exceptions
     */
    public AContent getCxnOccs(IOID i_parentOID) throws AException {
        // The parent OID is the only plan parameter.
        ARecordMap cxnOccsRecMap = executePlan(22155, new AUCParamOID(i_parentOID));

        // The parent's own record is looked up in the same result map and becomes the content's
        // record; the whole map goes along with it.
        return new AContent(cxnOccsRecMap.findRecord(i_parentOID), cxnOccsRecMap);
    }
}
