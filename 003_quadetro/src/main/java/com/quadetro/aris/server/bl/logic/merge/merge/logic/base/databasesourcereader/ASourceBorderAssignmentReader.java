/*
 * Reads border assignments from the source database in batches and builds a merge key for each one
 * from global IDs. The inherited assignment reading loop calls isFurtherDataToRead to decide
 * whether to go on, getNextAssignmentIDs to pick the next batch from the working set's border
 * assignment OIDs, and createAssignmentKey for each record it reads.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IConnectableDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;

import java.util.Collection;

final class ASourceBorderAssignmentReader extends ASourceAssignmentReader {

    public static final long serialVersionUID = 1L;

    public ASourceBorderAssignmentReader(IDatabaseInformation databaseInfo, IDatabaseAccessManager databaseAccessManager,
            AExceptionFactory exceptionFactory) {
        super(databaseInfo, databaseAccessManager, exceptionFactory);
    }

    /**
     * Builds the key from two global IDs: that of the connectable definition and that of the
     * model. Only connection and object definitions yield a GUID, and for a record that is both
     * types the object check runs last, so its GUID wins. Any other type leaves guid null, which
     * the assert rejects when assertions are enabled.
     */
    @Override
    protected AKey createAssignmentKey(IAssignmentRec rec, IModelRec modelRec, IConnectableDefRec connectableDefRec) {
        IGUID guid = null;

        if (connectableDefRec instanceof ICxnDefRec) {
            guid = ((ICxnDefRec) connectableDefRec).getGlobalID();
        }

        if (connectableDefRec instanceof IObjDefRec) {
            guid = ((IObjDefRec) connectableDefRec).getGlobalID();
        }

        assert guid != null;

        return new ABorderAssignmentKey(new AGUIDKey(guid), new AGUIDKey(modelRec.getGlobalID()));
    }

    /**
     * Reading goes on as long as the working set's border assignment OIDs are not empty.
     */
    @Override
    protected boolean isFurtherDataToRead(IWorkingSet workingSet) {
        return !workingSet.getBorderAssignmentOIDs().isEmpty();
    }

    /**
     * The batch limit is the working set's assignment block size, and the OIDs are taken from the
     * border assignment OIDs rather than from any other assignment collection.
     */
    @Override
    protected Collection<IOID> getNextAssignmentIDs(IWorkingSet workingSet) {
        return getNextIOIDs(workingSet, workingSet.getAssignmentBlockSize(), workingSet.getBorderAssignmentOIDs());
    }

}
