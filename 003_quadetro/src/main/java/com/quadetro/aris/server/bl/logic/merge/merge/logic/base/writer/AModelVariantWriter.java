/*
 * Merge writer for model variants: for an update it copies the master GUID held by the target
 * content into that content's model record as its global reference and hands the record to the
 * update facade for writing. Updates whose source or target is not a model variant content are
 * ignored without error. Statistics are counted under the model variant statistic.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelVariantContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;

public class AModelVariantWriter extends AVariantWriter
{
    public AModelVariantWriter(IState algorithmState, IDatabaseAccessManager databaseMgr ) throws AException
    {
        super(algorithmState, databaseMgr);
    }

    /**
     * Updates the target content
     */
    protected void update(AUpdateContent content, AWriterRecordMap updateFacade) throws AException
    {
        // Mismatched content types cause a silent return, so nothing is written and no exception
        // is raised.
        if(isValidModelVariantUpdateContent(content) == false)
        {
        	return;
        }
        
        final AModelVariantContent targetModelVariantContent = (AModelVariantContent) content.getTargetContent();
        final IModelRec modelRecord  = targetModelVariantContent.getModelRecord();
        
        // The variant is linked to its master through the GUID, not through a target OID.
        modelRecord.setRefGlobalID(targetModelVariantContent.getMasterGUID());
        updateFacade.addRecord(modelRecord);
    }
    
    /**
     * AUpdateContent koennen Typ unspezifisch sein. Ein Update mit anderen Typen wird derzeit einfach geschluckt.
     */
    private boolean isValidModelVariantUpdateContent(AUpdateContent updateContent)
    {
        // Both sides must be model variant contents, as the target is cast below.
        return (updateContent.getSourceContent() instanceof AModelVariantContent) &&
            (updateContent.getTargetContent() instanceof AModelVariantContent);
        
    }

    /**
     * Statistics of this writer go to the model variant bucket of the shared state.
     */
    protected IStatistic getStatistic()
    {
        return getState().getStatistics().getModelVariantStatistic();
    }
    
}
