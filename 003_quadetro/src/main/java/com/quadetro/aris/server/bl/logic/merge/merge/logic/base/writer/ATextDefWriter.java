/*
 * Merges text definition records and their attribute records into the target database. An insert
 * creates a record from the content, registers the source-to-target OID pair in the merge state,
 * inserts the attributes and then sets the global ID and reorg value. An update always registers
 * the OID pair first. It may stop there when the integration flag is set and ATextDefComparator
 * finds both sides equal. Otherwise it copies the same two fields, unless only the attributes are
 * to be handled, and then merges the attributes.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ATextDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare.ATextDefComparator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.dl.IRecord;

public class ATextDefWriter extends AAttributeWriter
{

    public ATextDefWriter( IState pState, IDatabaseProvider pDb, IAttributeWriterCustomizer pCustomizer )
     throws AException
    {
        // Defaults to giving each written text definition a new global ID.
        this(pState, pDb, true, pCustomizer);
    }

    public ATextDefWriter( IState pState, IDatabaseProvider pDb, boolean pCreateGuid, IAttributeWriterCustomizer pCustomizer )
        throws AException
    {
        super(pState, pDb, pCustomizer);
        m_bCreateNewGUID = pCreateGuid;
    }

    protected void insert( AContent content, AWriterRecordMap pInsert )
        throws Exception
    {
        if(!(content instanceof ATextDefContent))
            throw new IllegalArgumentException("illegal content type specified");
        ATextDefContent pContent = (ATextDefContent)content;
        ITextDefRec pSourceTextDefRec = pContent.getTextDefRec();
        // The source OID is read through AArisDatatypeExtension from the source record, not taken
        // from content.getOID().
        IOID sourceOid = AArisDatatypeExtension.getArisRecord(pSourceTextDefRec).getID();
        ITextDefRec pTextDefRec = (ITextDefRec)createRecord(pContent, pInsert);
        updateState(sourceOid, AArisDatatypeExtension.getArisRecord(pTextDefRec).getID(), null, null, null);
        insertAttributeContent(pContent.getAttributeDefRecords(), pInsert);
        // Global ID and reorg are set last, after the OID pair and the attributes have been
        // recorded.
        setTargetData(pSourceTextDefRec, pTextDefRec);
    }

    protected void setTargetData( IRecord pSource, IRecord pTarget )
    {
        ITextDefRec pSourceTextDef = (ITextDefRec)pSource;
        ITextDefRec pTargetTextDef = (ITextDefRec)pTarget;
        if(m_bCreateNewGUID)
            pTargetTextDef.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
        else
            pTargetTextDef.setGlobalID(pSourceTextDef.getGlobalID());
        pTargetTextDef.setReorg(pSourceTextDef.getReorg());
    }

    protected void update( AUpdateContent content, AWriterRecordMap pInsert )
        throws AException
    {
        updateState(content.getSourceContent().getOID(), content.getTargetContent().getOID(), null, null, null);
        // Equal content skips both the record copy and the attribute merge, but the OID pair
        // recorded above is kept.
        if(SAP_INTEGRATION && isSameContent(content))
            return;
        if(!content.isHandelAttributesOnly())
        {
            setTargetData(content.getSourceContent().getRecord(), content.getTargetContent().getRecord());
            pInsert.addRecord(content.getTargetContent().getRecord());
        }
        updateAttributeContent(content, pInsert);
    }

    protected IStatistic getStatistic()
    {
        return getState().getStatistics().getTextDefStatistic();
    }

    /**
     * Delegates to ATextDefComparator with the whole update content and the merge state, and
     * update consults it only when the integration flag is set.
     */
    protected boolean isSameContent( AUpdateContent pContent )
    {
        return ATextDefComparator.isEqual(pContent, getState());
    }

    private boolean m_bCreateNewGUID;
}
