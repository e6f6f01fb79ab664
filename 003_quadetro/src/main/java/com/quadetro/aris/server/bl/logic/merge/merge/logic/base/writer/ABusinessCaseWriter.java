/*
 * Carries business-case links from a source model onto its merged target model. Only update
 * produces records, and only when both sides are model contents: it translates the model's
 * business model ID and each object occurrence's business occurrence ID into target OIDs through
 * the OID manager, then queues the changed target records. Target occurrences are found by turning
 * each source occurrence's OID into its target OID and looking that up among the target model's
 * occurrences. If any step throws, the business IDs on the target model and on all its occurrences
 * are cleared instead.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ABusinessCaseWriter extends AWriter {
    
    public ABusinessCaseWriter(IState state, IDatabaseAccessManager dbAccessManager) throws AException {
        super(state, dbAccessManager);
    }
    
    @Override
    protected void setTargetData(IRecord src, IRecord dst) {
    }
    
    @Override
    protected void insert(AContent content, AWriterRecordMap recordMap) throws AException {
    }
    
    /**
     * Any other pairing of contents is ignored without error. The model record is handled before
     * the occurrences. An exception from either step sends control to the reset branch. This
     * includes the case where a source occurrence has no counterpart in the target map, because
     * the null lookup result is then dereferenced.
     */
    @Override
    protected void update(AUpdateContent updateContent, AWriterRecordMap recordMap) throws AException {
        if (isValidBusinessCaseUpdateContent(updateContent) == false)
            return;
        
        AModelContent sourceModelContent = (AModelContent)updateContent.getSourceContent();
        AModelContent targetModelContent = (AModelContent)updateContent.getTargetContent();
        
        try {
            updateModelRecord(targetModelContent, sourceModelContent, recordMap);
            updateObjOccRecords(targetModelContent, sourceModelContent, recordMap);
        } catch (Exception e) {
            resetBusinessCaseToModel(targetModelContent, recordMap);
        }
    }
    
    /**
     * Sets the business model ID of the target model to null, and the business occurrence ID of
     * every target occurrence to null. Each record is queued so the cleared values are written.
     */
    private void resetBusinessCaseToModel(AModelContent targetModelContent, AWriterRecordMap recordMap) {
        IModelRec modelRecord = targetModelContent.getModelRec();
        modelRecord.setBizModelID(null);
        recordMap.addRecord(modelRecord);
        for (IRecord rec : targetModelContent.getObjOccRecords()) {
            IObjOccRec objOccRecord = (IObjOccRec)rec;
            objOccRecord.setBizOccID(null);
            recordMap.addRecord(objOccRecord);
        }
    }
    
    private boolean isValidBusinessCaseUpdateContent(AUpdateContent updateContent) {
        return (updateContent.getSourceContent() instanceof AModelContent && updateContent.getTargetContent() instanceof AModelContent);
    }
    
    /**
     * The source model's business model ID is not copied as is; it is replaced by the target OID
     * the OID manager holds for it.
     */
    private void updateModelRecord(AModelContent targetModelContent, AModelContent sourceModelContent, AWriterRecordMap recordMap) {
        IModelRec targetModelRecord = targetModelContent.getModelRec();
        targetModelRecord.setBizModelID(getOIDManager().getTargetOID(sourceModelContent.getModelRec().getBizModelID()));
        
        recordMap.addRecord(targetModelRecord);
    }
    
    /**
     * Occurrences are matched through their own OIDs. For example, if source occurrence S maps to
     * target OID T, then the target record stored under T receives the translated business
     * occurrence ID of S.
     */
    private void updateObjOccRecords(AModelContent targetModelContent, AModelContent sourceModelContent, AWriterRecordMap recordMap) {
        Map<IOID, IObjOccRec> targetObjOccOIDMap = createMapping(targetModelContent.getObjOccRecords());
        for (IRecord rec : sourceModelContent.getObjOccRecords()) {
            IObjOccRec sourceObjOccRecord = (IObjOccRec)rec;
            IObjOccRec mappedObjOccRecord = targetObjOccOIDMap.get(getOIDManager().getTargetOID(getOID(sourceObjOccRecord)));
            mappedObjOccRecord.setBizOccID(getOIDManager().getTargetOID(sourceObjOccRecord.getBizOccID()));
            
            recordMap.addRecord(mappedObjOccRecord);
        }
    }
    
    /**
     * Indexes occurrence records by their OID; if two records share an OID, the later one replaces
     * the earlier.
     */
    private Map<IOID, IObjOccRec> createMapping(Collection<IRecord> records) {
        Map<IOID, IObjOccRec> mapping = new HashMap<IOID, IObjOccRec>();
        for (IRecord record : records) {
            IObjOccRec objOccRecord = (IObjOccRec)record;
            mapping.put(getOID(objOccRecord), objOccRecord);
        }
        return mapping;
    }
    
    @Override
    protected IStatistic getStatistic() {
        return getState().getStatistics().getBusinessCaseStatistic();
    }
    
    
}
