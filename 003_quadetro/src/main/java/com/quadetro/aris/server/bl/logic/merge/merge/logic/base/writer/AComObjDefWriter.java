/*
 * Writes common object definitions into the merge target, copying their data, link, metafile and
 * reorg fields and assigning a global ID. Insert creates a new target record, registers the
 * source-to-target OID mapping in the shared state, inserts the attribute definitions and finally
 * copies the record fields. Update overwrites and queues the existing target record unless only
 * attributes are to be handled, then merges attributes. Whether the global ID is freshly generated
 * or copied from the source is fixed at construction.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AComObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare.AComDefComparator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.dl.IRecord;

public class AComObjDefWriter extends AAttributeWriter {
    
    /**
     * When true, setTargetData gives the target a newly generated GUID; when false, the target
     * reuses the source GUID.
     */
    private boolean m_bCreateNewGUID = false;
    
    /**
     * Defaults to generating new GUIDs.
     */
    public AComObjDefWriter(IState state, IDatabaseProvider dbProvider, IAttributeWriterCustomizer customizer) throws AException {
        this(state, dbProvider, true, customizer);
    }
    
    public AComObjDefWriter(IState state, IDatabaseProvider dbProvider, boolean bCreateNewGUID, IAttributeWriterCustomizer customizer) throws AException {
        super(state, dbProvider, customizer);
        
        m_bCreateNewGUID = bCreateNewGUID;
    }
    
    /**
     * Any content that is not a common object definition is rejected with
     * IllegalArgumentException. The OID mapping is registered before the attribute definitions are
     * inserted, and the record fields are copied last.
     */
    protected void insert(AContent content, AWriterRecordMap recordMap) throws Exception {
        if (!(content instanceof AComObjDefContent)) {
            throw new IllegalArgumentException("illegal content type specified");
        }
        
        final AComObjDefContent comObjDefContent = (AComObjDefContent)content;
        final IComObjDefRec sourceComObjDef = comObjDefContent.getComObjDefRec();
        
        final IOID sourceComObjDefID = AArisDatatypeExtension.getArisRecord(sourceComObjDef).getID();
        final IComObjDefRec targetComObjDef = (IComObjDefRec)createRecord(comObjDefContent, recordMap);
        final IOID targetComObjDefID = AArisDatatypeExtension.getArisRecord(targetComObjDef).getID();
        updateState(sourceComObjDefID, targetComObjDefID, null, null, null);
        
        insertAttributeContent(comObjDefContent.getAttributeDefRecords(), recordMap);
        
        setTargetData(sourceComObjDef, targetComObjDef);
    }
    
    @Override
    protected void setTargetData(IRecord sourceRecord, IRecord targetRecord) {
        IComObjDefRec sourceComObjDefRecord = (IComObjDefRec)sourceRecord;
        IComObjDefRec targetComObjDefRecord = (IComObjDefRec)targetRecord;
        
        targetComObjDefRecord.setData(sourceComObjDefRecord.getData());
        if (m_bCreateNewGUID)
            targetComObjDefRecord.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
        else
            targetComObjDefRecord.setGlobalID(sourceComObjDefRecord.getGlobalID());
        targetComObjDefRecord.setLink(sourceComObjDefRecord.getLink());
        targetComObjDefRecord.setMetafile(sourceComObjDefRecord.getMetafile());
        targetComObjDefRecord.setReorg(sourceComObjDefRecord.getReorg());
    }
    
    @Override
    protected void update(AUpdateContent updateContent, AWriterRecordMap recordMap) throws AException {
        // Identical comobjdefs will not be touched when running SAP Integration  
        if (SAP_INTEGRATION && isSameContent(updateContent)) {
            return;
        }
        
        // With attributes-only handling, the target record itself is neither modified nor queued,
        // and no mapping is recorded in this branch.
        if (!updateContent.isHandelAttributesOnly()) {
            setTargetData(updateContent.getSourceContent().getRecord(), updateContent.getTargetContent().getRecord());
            recordMap.addRecord(updateContent.getTargetContent().getRecord());
            
            updateState(updateContent.getSourceContent().getOID(), updateContent.getTargetContent().getOID(), null, null, null);
        }
        
        updateAttributeContent(updateContent, recordMap);
    }
    
    @Override
    protected IStatistic getStatistic() {
        return getState().getStatistics().getComDefStatistic();
    }
    
    /**
     * Records the source-to-target mapping before comparing. As a result, content that turns out
     * identical, and that update then skips, still leaves its mapping in the shared state.
     */
    protected boolean isSameContent(AUpdateContent updateContent) {
        updateState(updateContent.getSourceContent().getOID(), updateContent.getTargetContent().getOID(), null, null, null);
        return AComDefComparator.isEqual(updateContent, getState());
    }
    
}
