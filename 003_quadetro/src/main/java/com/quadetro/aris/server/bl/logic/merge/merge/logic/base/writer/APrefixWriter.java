/*
 * Copies ID-prefix records from the merge source into the target database and counts them under
 * the prefix statistic. An update only records the pair of source OID and existing target OID in
 * the shared merge state. An insert creates a new target record, copies the prefix string across
 * and records the pair of source OID and new OID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.APrefixContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.dl.IRecord;

public class APrefixWriter extends AWriter
{

    public APrefixWriter( IState pState, IDatabaseProvider pDb )
        throws AException
    {
        super(pState, pDb.getDatabaseAccessManager());
    }

    protected void update( AUpdateContent content, AWriterRecordMap pInsert )
        throws AException
    {
        // Nothing is copied on update, so the target prefix keeps its own values and only the OID
        // pair is recorded.
        updateState(content.getSourceContent().getOID(), content.getTargetContent().getOID(), null, null, null);
    }

    protected void insert( AContent content, AWriterRecordMap pInsert )
        throws AException
    {
        if(!(content instanceof APrefixContent))
            throw new IllegalArgumentException("illegal content type specified");
        // The new record takes the swcv of the source OID, and createRecord hands it to pInsert.
        IIdPrefixRec pTarget = (IIdPrefixRec)createRecord(8, content.getOID().getSwcv(), pInsert);
        setTargetData(content.getRecord(), pTarget);
        // Every inserted prefix is marked non-default, whatever the source record holds, because
        // setTargetData copies only the prefix string.
        pTarget.setDefault(false);
        updateState(content.getOID(), getOID(pTarget), null, null, null);
    }

    protected void setTargetData( IRecord pSource, IRecord pTarget )
    {
        IIdPrefixRec pSourceIdPrefix = (IIdPrefixRec)pSource;
        IIdPrefixRec pTargetIdPrefix = (IIdPrefixRec)pTarget;
        pTargetIdPrefix.setIdPrefix(pSourceIdPrefix.getIdPrefix());
    }

    protected IStatistic getStatistic()
    {
        return getState().getStatistics().getPrefixStatistic();
    }

    public static final long serialVersionUID = 1L;
}
