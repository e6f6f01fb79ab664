/*
 * Writes connection definitions into the merge target. For each written connection, both endpoints
 * are translated to target object definition OIDs through the OID manager, and the type number,
 * reorg value and global ID are set. Insert and update both register the source-to-target mapping
 * together with an ACxnDefStateInfo that holds the target's type and endpoints, then write
 * attribute definitions; insert also runs auto-ID handling. The global ID comes either from a
 * fresh GUID or from the source, as chosen at construction.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare.ACxnDefComparator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.dl.IRecord;

public class ACxnDefWriter extends AAttributeWriter {
    
    /**
     * When true, each written target receives a newly generated GUID; when false, the source GUID
     * is copied.
     */
    private boolean m_bCreateNewGUID;
    
    /**
     * Defaults to generating new GUIDs.
     */
    public ACxnDefWriter(IState state, IDatabaseProvider dbProvider, IAttributeWriterCustomizer customizer) throws AException {
        this(state, dbProvider, true, customizer);
    }
    
    public ACxnDefWriter(IState state, IDatabaseProvider dbProvider, boolean bCreateNewGUID, IAttributeWriterCustomizer customizer) throws AException {
        super(state, dbProvider, customizer);
        
        m_bCreateNewGUID = bCreateNewGUID;
    }
    
    /**
     * Non-connection content is rejected. Here setTargetData must run before updateState, because
     * the state info is read from the target record's type number and endpoint IDs, and those
     * values are only set by that copy.
     */
    protected void insert(AContent content, AWriterRecordMap recordMap) throws Exception {
        if (!(content instanceof ACxnDefContent)) {
            throw new IllegalArgumentException("illegal content type specified");
        }
        
        final ACxnDefContent cxnDefContent = (ACxnDefContent)content;
        final ICxnDefRec sourceCxnDef = cxnDefContent.getCxnDefRec();
        
        final IOID sourceCxnDefID = content.getOID();
        
        final ICxnDefRec targetCxnDef = (ICxnDefRec)createRecord(content, recordMap);
        
        setTargetData(sourceCxnDef, targetCxnDef);
        
        updateState(sourceCxnDefID, AArisDatatypeExtension.getArisRecord(targetCxnDef).getID(), new ACxnDefStateInfo(
                targetCxnDef.getTypeNum(), targetCxnDef.getFromObjDefID(), targetCxnDef.getToObjDefID()), null, null);
        
        insertAttributeContent(cxnDefContent.getAttributeDefRecords(), recordMap);
        
        handleAutoID(cxnDefContent, recordMap);
    }
    
    /**
     * The state is recorded from the target record as it stands before any copy. So an identical
     * connection that is skipped still has its mapping registered. For a connection that is
     * rewritten, the state info carries the type and endpoints the target had before
     * setTargetData.
     */
    protected void update(AUpdateContent updateContent, AWriterRecordMap recordMap) throws AException {
        ICxnDefRec targetRec = (ICxnDefRec)updateContent.getTargetContent().getRecord();
        updateState(updateContent.getSourceContent().getOID(), targetRec.getID(), new ACxnDefStateInfo(targetRec.getTypeNum(),
                targetRec.getFromObjDefID(), targetRec.getToObjDefID()), null, null);
        
        // Identical cxndefs will not be touched when running SAP Integration  
        if (SAP_INTEGRATION && isSameContent(updateContent)) {
            return;
        }
        
        if (!updateContent.isHandelAttributesOnly()) {
            setTargetData(updateContent.getSourceContent().getRecord(), updateContent.getTargetContent().getRecord());
            recordMap.addRecord(updateContent.getTargetContent().getRecord());
        }
        
        updateAttributeContent(updateContent, recordMap);
    }
    
    @Override
    protected void setTargetData(IRecord sourceRecord, IRecord targetRecord) {
        ICxnDefRec sourceCxnDefRecord = (ICxnDefRec)sourceRecord;
        ICxnDefRec targetCxnDefRecord = (ICxnDefRec)targetRecord;
        // The endpoint IDs on the source record are source OIDs and are replaced by their target
        // counterparts. The values written therefore depend on what the OID manager holds for the
        // two object definitions.
        targetCxnDefRecord.setFromObjDefID(getOIDManager().getTargetOID(sourceCxnDefRecord.getFromObjDefID()));
        if (m_bCreateNewGUID)
            targetCxnDefRecord.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
        else
            targetCxnDefRecord.setGlobalID(sourceCxnDefRecord.getGlobalID());
        targetCxnDefRecord.setReorg(sourceCxnDefRecord.getReorg());
        targetCxnDefRecord.setToObjDefID(getOIDManager().getTargetOID(sourceCxnDefRecord.getToObjDefID()));
        targetCxnDefRecord.setTypeNum(sourceCxnDefRecord.getTypeNum());
    }
    
    @Override
    protected IStatistic getStatistic() {
        return getState().getStatistics().getCxnDefStatistic();
    }
    
    protected boolean isSameContent(AUpdateContent updateContent) {
        return ACxnDefComparator.isEqual(updateContent, getState());
    }
    
}
