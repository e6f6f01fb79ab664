/*
 * Merge writer for language records. Insert contents are first sorted by locale id, then each gets
 * a new target language record, a source-to-target OID mapping in the state, copied language
 * fields, and one font style node per font style sheet known to the database information. An
 * update creates no record and only maps the source OID to the existing target record. Statistics
 * are counted under the language statistic.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ALanguageContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ARecordStateInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

public class ALanguageWriter extends AWriter
{
    public static final long serialVersionUID = 1L;
    
    /**
     * Supplies the font style sheet records that each newly inserted language is linked to.
     */
    private IDatabaseInformation m_databaseInformation;
    
    public ALanguageWriter(IState algorithmState, IDatabaseProvider databaseProvider ) throws AException
    {
        super(algorithmState, databaseProvider.getDatabaseAccessManager());
        m_databaseInformation = databaseProvider.getDatabaseInformation();

    }

    /**
     * Records the mapping of the source content to the target content in the state
     */
    protected void update(AUpdateContent content, AWriterRecordMap updateFacade) throws AException
    {
        // Both OIDs are known because the target language already exists, so only the mapping is
        // recorded.
        updateState(content.getSourceContent().getOID(), content.getTargetContent().getOID(), new ARecordStateInformation(content.getTargetContent().getRecord()), null, null);
    }

    protected Collection<AContent> sortInsertContent(Collection<AContent> insertSet)
    {
        // Orders inserts by ascending locale id; because the TreeSet uses this comparator for
        // equality, a second content with the same locale id as one already added is not kept.
        final TreeSet<AContent> result = new TreeSet<AContent>(new ALCIDComparator());
        result.addAll(insertSet);
        return result;
    }
    
    protected void insert(AContent insertContent, AWriterRecordMap updater) throws AException
    {
        // The casts below and in the font node step need ALanguageContent, so other contents are
        // rejected before any record is created.
        if(!(insertContent instanceof ALanguageContent))
        {
            throw new IllegalArgumentException("illegal content type specified");
        }
        
        ILanguageRec targetRec = (ILanguageRec) createRecord(11, insertContent.getOID().getSwcv(), updater);
        // The mapping is registered before the language's data is copied and its font nodes are
        // built, since both look up target OIDs through getOIDManager().
        updateState(insertContent.getOID(), getOID(targetRec), new ARecordStateInformation(targetRec), null, null);
        setTargetData(insertContent.getRecord(), targetRec);

        insertFontStyleNodes(insertContent, updater);
    }

    protected void insertFontStyleNodes(AContent insertContent, AWriterRecordMap updater) throws AException
    {
        // Each font style sheet yields one new font style node for this language, using the
        // language's default font; with no sheets, no nodes are created.
        final Collection<IRecord> fontStyleSheetRecords = m_databaseInformation.getFontInformation().getFontRecords();

         for(IRecord record : fontStyleSheetRecords)
         {
             final IFontStyleSheetRec fontStyleSheetRec = (IFontStyleSheetRec)record;
             IFontStyleNodeRec fontNodeRec = (IFontStyleNodeRec) createRecord(13, insertContent.getOID().getSwcv(), updater);
             fontNodeRec.setFontStyleSheetID(getOID(fontStyleSheetRec));
             fontNodeRec.setLanguageID(getOIDManager().getTargetOID(insertContent.getOID()));
             fontNodeRec.setFont(((ALanguageContent)insertContent).getLanguageRec().getDefaultFont());
         }
    }

    protected void setTargetData(IRecord sourceRecord, IRecord targetRecord)
    {
        ILanguageRec sourceLanguageRec = (ILanguageRec) sourceRecord;
        ILanguageRec targetLanguageRec = (ILanguageRec) targetRecord;
        
        targetLanguageRec.setCodePage(sourceLanguageRec.getCodePage());
        targetLanguageRec.setLocaleId(sourceLanguageRec.getLocaleId());
        targetLanguageRec.setDefaultFont(sourceLanguageRec.getDefaultFont());
        // A family reference is optional; when present it is converted to the OID it maps to in
        // the target rather than copied as is.
        if(sourceLanguageRec.getFamilyID() != null)
        {
            targetLanguageRec.setFamilyID(getOIDManager().getTargetOID(sourceLanguageRec.getFamilyID()));
        }
    }
    
    
    /**
     * Compares only language contents; any other pair throws, which also makes sortInsertContent
     * fail for mixed collections.
     */
    private static class ALCIDComparator implements Comparator<AContent>
    {
        public int compare(AContent o1, AContent o2)
        {
            if(o1 instanceof ALanguageContent && o2 instanceof ALanguageContent)
            {
                return ((ALanguageContent)o1).getLanguageRec().getLocaleId() - ((ALanguageContent)o2).getLanguageRec().getLocaleId();
            }
            throw new IllegalArgumentException("illegal content type specified");
            
        }
    }

    /**
     * Statistics of this writer go to the language bucket of the shared state.
     */
    protected IStatistic getStatistic()
    {
        return getState().getStatistics().getLanguageStatistic();
    }
}
