/*
 * Writes assignment records, which link a connectable definition to a model, into the target
 * database during a merge. insert creates a new record in table 39 and update overwrites an
 * existing target record. Both copy the two references through setTargetData, which translates
 * them to target OIDs via the OID manager, and then store the source-to-target OID pair in the
 * shared state with updateState. When SAP_INTEGRATION is set, update first compares source and
 * target and writes nothing if they match.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAssignmentContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare.AAssignmentComparator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.dl.IRecord;

/**
 * Maps the source assignment information to the target state.
 */
public class AAssignmentWriter extends AWriter
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates new assignment writer.
     * @param state The current differnce state.
     * @param databaseAccessManager The database access manager.
     * @throws AException If an error occurs.
     */
    public AAssignmentWriter(IState state, IDatabaseAccessManager databaseAccessManager) throws AException
    {
        super(state, databaseAccessManager);
    }

    /*
    * (non-Javadoc)
    * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AWriter#insert(com.quadetro.aris.server.bl.logic.merge.merge.content.AContent, com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap)
    */
    protected void insert(AContent content, AWriterRecordMap recordMap) throws AException
    {
        // Only assignment contents carry an IAssignmentRec; any other content type is rejected
        // with IllegalArgumentException and nothing is written.
        if (content instanceof AAssignmentContent)
        {
            AAssignmentContent assignmentContent = (AAssignmentContent) content;
            IAssignmentRec sourceRecord = assignmentContent.getAssignmentRec();
            // createRecord receives recordMap, table 39 and the swcv taken from the source
            // content's OID.
            IAssignmentRec assignmentRecord = (IAssignmentRec) createRecord(39, getSwcv(assignmentContent), recordMap);
            setTargetData(sourceRecord, assignmentRecord);
            // Stores the pair of source ID and new target ID in the shared difference state; the
            // three trailing arguments stay null.
            updateState(sourceRecord.getID(), assignmentRecord.getID(), null, null, null);
        }
        else
        {
            throw new IllegalArgumentException("illegal content type specified");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AWriter#setTargetData(com.quadetro.dl.IRecord, com.quadetro.dl.IRecord)
     */
    protected void setTargetData(IRecord sourceRecord, IRecord targetRecord)
    {
        IAssignmentRec assignmentRecord = (IAssignmentRec) sourceRecord;
        IAssignmentRec targetAssignmentRecord = (IAssignmentRec) targetRecord;
        // Both references are translated through the OID manager rather than copied, so the target
        // record refers to target-side IDs.
        targetAssignmentRecord.setConnectableDefID(getOIDManager().getTargetOID(assignmentRecord.getConnectableDefID()));
        targetAssignmentRecord.setModelID(getOIDManager().getTargetOID(assignmentRecord.getModelID()));
    }

    /*
    * (non-Javadoc)
    * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AWriter#update(com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent, com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap)
    */
    protected void update(AUpdateContent updateContent, AWriterRecordMap recordMap) throws AException
    {
        // Because of the short-circuit &&, isSameContent runs only when SAP_INTEGRATION is set. It
        // stores the OID pair in the state even when the method then returns without writing.
        if (SAP_INTEGRATION && isSameContent(updateContent))
        {
            // nothing to do, content is identical
            return;
        }
        AContent sourceContent = updateContent.getSourceContent();
        AContent targetContent = updateContent.getTargetContent();
        // Unlike insert, no record is created here: the existing target record is changed in place
        // and then added to recordMap.
        setTargetData(sourceContent.getRecord(), targetContent.getRecord());
        recordMap.addRecord(updateContent.getTargetContent().getRecord());
        // With SAP_INTEGRATION set, isSameContent has already stored this same pair.
        updateState(sourceContent.getOID(), targetContent.getOID(), null, null, null);
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AWriter#getStatistic()
     */
    protected IStatistic getStatistic()
    {
        return getState().getStatistics().getAssignmentStatistic();
    }

    /**
     * insert uses this swcv, taken from the content's own OID, for the new target record.
     */
    protected short getSwcv(AContent content) throws AException
    {
        return content.getOID().getSwcv();
    }

    protected boolean isSameContent(AUpdateContent content)
    {
        // The pair is stored before the comparison, so the state handed to
        // AAssignmentComparator.isEqual already holds this mapping.
        updateState(content.getSourceContent().getOID(), content.getTargetContent().getOID(), null, null, null);
        return AAssignmentComparator.isEqual(content, getState());
    }

}
