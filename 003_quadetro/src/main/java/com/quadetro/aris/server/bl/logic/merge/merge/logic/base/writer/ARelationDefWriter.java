/*
 * Merges relation definition records and their attribute records from a source into a target
 * database. An insert creates a new record and copies the type and reorg value. It translates both
 * connectable endpoints into target OIDs through the OID manager, and it takes either a fresh GUID
 * or the source GUID, as set by the flag fixed at construction. Each insert or full update then
 * records the source-to-target OID pair in the merge state, together with a connection-definition
 * info built from the written type and endpoints. The attributes are handled after that, and
 * sortInsertContent lets callers put relations that touch kind 10021 last.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARelationDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ARelationDefWriter extends AAttributeWriter
{

    public ARelationDefWriter( IState pState, IDatabaseProvider pDb, IAttributeWriterCustomizer pCustomizer )
     throws AException
    {
        // Defaults to generating a new global ID for each written relation.
        this(pState, pDb, true, pCustomizer);
    }

    public ARelationDefWriter( IState pState, IDatabaseProvider pDb, boolean pCreateNewGuid, IAttributeWriterCustomizer pCustomizer )
        throws AException
    {
        super(pState, pDb, pCustomizer);
        m_bCreateNewGUID = pCreateNewGuid;
    }

    protected void insert( AContent content, AWriterRecordMap pInsert )
        throws AException
    {
        if(!(content instanceof ARelationDefContent))
            throw new IllegalArgumentException("illegal content type specified");
        ARelationDefContent pContent = (ARelationDefContent)content;
        IRecord pSourceRec = pContent.getRelationDefRec();
        IOID sourceOid = content.getOID();
        // The cast assumes that createRecord with kind 29 returns a relation record, and the swcv
        // comes from getSwcv, which a subclass may override.
        IRelationDefRec pTargetRec = (IRelationDefRec)createRecord(29, getSwcv(content), pInsert);
        setTargetData(pSourceRec, pTargetRec);
        // Built after setTargetData so that it carries the translated target endpoints and type,
        // not the source ones.
        ACxnDefStateInfo cxnDefState = new ACxnDefStateInfo(pTargetRec.getTypeNum(), pTargetRec.getFromConnectableID(), pTargetRec.getToConnectableID());
        updateState(sourceOid, AArisDatatypeExtension.getArisRecord(pTargetRec).getID(), cxnDefState, null, null);
        insertAttributeContent(pContent.getAttributeDefRecords(), pInsert);
        // Attribute records are inserted only after the relation's own OID pair is in the state,
        // and handleAutoID runs last.
        handleAutoID(pContent, pInsert);
    }

    /**
     * Returns a sorted copy and leaves the input collection in its order. Relations with an end of
     * kind 10021 move after those without. All other pairs compare equal, and because
     * Collections.sort is stable they keep their input order.
     */
    protected Collection<AContent> sortInsertContent( Collection<AContent> col )
    {
        List<AContent> list = new ArrayList<>(col);
        Collections.sort(list, new Comparator<AContent>() {

            // Every element must be an ARelationDefContent, or the casts throw ClassCastException.
            // Example: rel1 with from kind 10021 and rel2 with neither end 10021 give 1, so rel1
            // sorts after rel2, and two relations that both touch 10021 give 0.
            public int compare( AContent pRel1, AContent pRel2 )
            {
                ARelationDefContent rel1 = (ARelationDefContent)pRel1;
                ARelationDefContent rel2 = (ARelationDefContent)pRel2;
                if(rel2.getFromItemKind() == 10021 || rel2.getToItemKind() == 10021)
                {
                    if(!(rel1.getFromItemKind() == 10021 || rel1.getToItemKind() == 10021))
                        return -1;
                } else
                if(rel1.getFromItemKind() == 10021 || rel1.getToItemKind() == 10021)
                    return 1;
                return 0;
            }

        });
        return list;
    }

    protected void update( AUpdateContent content, AWriterRecordMap pInsert )
        throws AException
    {
        // In attributes-only mode the relation record is left untouched and no OID pair or
        // connection info is recorded here; only the attributes are merged.
        if(!content.isHandelAttributesOnly())
        {
            IRelationDefRec pTarget = (IRelationDefRec)content.getTargetContent().getRecord();
            setTargetData(content.getSourceContent().getRecord(), pTarget);
            // The changed existing record is handed to pInsert alongside the newly created ones.
            pInsert.addRecord(content.getTargetContent().getRecord());
            ACxnDefStateInfo cxnDefState = new ACxnDefStateInfo(pTarget.getTypeNum(), pTarget.getFromConnectableID(), pTarget.getToConnectableID());
            updateState(content.getSourceContent().getOID(), content.getTargetContent().getOID(), cxnDefState, null, null);
        }
        updateAttributeContent(content, pInsert);
    }

    protected void setTargetData( IRecord pSource, IRecord pTarget )
    {
        IRelationDefRec pSourceRel = (IRelationDefRec)pSource;
        IRelationDefRec pTargetRel = (IRelationDefRec)pTarget;
        // Endpoints are not copied raw: each source connectable ID is replaced by its mapped
        // target OID.
        pTargetRel.setFromConnectableID(getOIDManager().getTargetOID(pSourceRel.getFromConnectableID()));
        if(m_bCreateNewGUID)
            pTargetRel.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
        else
            pTargetRel.setGlobalID(pSourceRel.getGlobalID());
        pTargetRel.setReorg(pSourceRel.getReorg());
        pTargetRel.setToConnectableID(getOIDManager().getTargetOID(pSourceRel.getToConnectableID()));
        pTargetRel.setTypeNum(pSourceRel.getTypeNum());
    }

    protected IStatistic getStatistic()
    {
        return getState().getStatistics().getRelationDefStatistic();
    }

    protected short getSwcv( AContent content )
        throws AException
    {
        return content.getOID().getSwcv();
    }

    private boolean m_bCreateNewGUID;
}
