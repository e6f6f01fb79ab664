/*
 * Writes font style sheets and their per-language font style nodes into the merge target. Insert
 * creates the sheet, registers its OID mapping with ARecordStateInformation, copies the global ID
 * and attributes, then creates the nodes and finally queues the sheet record. The nodes are one
 * per accepted source language, plus a default-font node for each remaining target language.
 * Update copies the global ID onto the existing sheet, re-registers the mapping, merges attributes
 * and then merges nodes by target language. The target ID of the last inserted sheet is kept in a
 * field, so node creation has a sheet to attach to when no source node supplies one.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare.AFontStyleSheetComparator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ARecordStateInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AFontStyleSheetWriter extends AAttributeWriter {

    public static final long serialVersionUID = 1L;
    
    /**
     * Supplies the target database's language list, which insertFontSyleNodes walks to fill in
     * languages the source did not cover.
     */
    private IDatabaseInformation m_databaseInfo;
    
    /**
     * Target OID of the sheet most recently inserted; it is written by insert just before its
     * nodes are created.
     */
    private IOID m_targetFontStyleSheetID;

    public AFontStyleSheetWriter(IState state, IDatabaseProvider dbProvider, IAttributeWriterCustomizer customizer) throws AException {
        super(state, dbProvider, customizer);
        
        m_databaseInfo = dbProvider.getDatabaseInformation();
    }

    /**
     * The sheet record is queued last, after its attributes and nodes have been created.
     */
    @Override
    protected void insert(AContent content, AWriterRecordMap recordMap) throws Exception {
        final IFontStyleSheetRec sourceFontStlyeSheetRec = (IFontStyleSheetRec)content.getRecord();
        final IOID sourceFontStlyeSheetRecID = AArisDatatypeExtension.getArisRecord(sourceFontStlyeSheetRec).getID();
        
        final IFontStyleSheetRec targetFontStlyeSheetRec = (IFontStyleSheetRec)createRecord(content, recordMap);
        final IOID targetFontStlyeSheetRecID = AArisDatatypeExtension.getArisRecord(targetFontStlyeSheetRec).getID();
        
        updateState(sourceFontStlyeSheetRecID, targetFontStlyeSheetRecID, new ARecordStateInformation(targetFontStlyeSheetRec), null, null);

        setTargetData(sourceFontStlyeSheetRec, targetFontStlyeSheetRec);
        
        insertAttributeContent(content.getRecordMap().getAttrDefRecords(), recordMap);
        
        // Has to be assigned before insertFontSyleNodes, which falls back to it when none of the
        // source node records is accepted.
        m_targetFontStyleSheetID = targetFontStlyeSheetRecID;
        insertFontSyleNodes(content.getRecordMap().getFontStyleNodeRecords(), recordMap);
        
        recordMap.addRecord(targetFontStlyeSheetRec);
    }
    
    /**
     * Unlike the definition writers, this writer has no GUID option: the global ID is always
     * copied from the source.
     */
    @Override
    protected void setTargetData(IRecord sourceRecord, IRecord targetRecord) {
        final IFontStyleSheetRec sourceFontStlyeSheetRec = (IFontStyleSheetRec)sourceRecord;
        final IFontStyleSheetRec targetFontStlyeSheetRec = (IFontStyleSheetRec)targetRecord;
        
        targetFontStlyeSheetRec.setGlobalID(sourceFontStlyeSheetRec.getGlobalID());
    }
    
    @Override
    protected void update(AUpdateContent updateContent, AWriterRecordMap recordMap) throws AException {
        if (SAP_INTEGRATION && isSameContent(updateContent)) 
            return;
        
        setTargetData(updateContent.getSourceContent().getRecord(), updateContent.getTargetContent().getRecord());
        recordMap.addRecord(updateContent.getTargetContent().getRecord());
        
        updateState(updateContent.getSourceContent().getOID(), updateContent.getTargetContent().getOID(), 
            new ARecordStateInformation(updateContent.getTargetContent().getRecord()), null, null);
        
        updateAttributeContent(updateContent, recordMap);
        
        updateFontStyleNodes(updateContent, recordMap);
    }
    
    @Override
    protected IStatistic getStatistic() {
        return getState().getStatistics().getFontStatistic();
    }
    
    /**
     * Target nodes are indexed by language ID, with later entries replacing earlier ones. Each
     * source node whose language skipLanguage does not reject is matched by its translated
     * language ID. An existing target node is queued; otherwise a new node is created under the
     * target sheet using the swcv of the sheet's OID. Either way the node gets the source font.
     * Target nodes whose language has no source node are left as they are and are not queued.
     */
    protected void updateFontStyleNodes(AUpdateContent updateContent, AWriterRecordMap recordMap) throws AException {
        final AContent targetContent = updateContent.getTargetContent();

        Map<IOID, IFontStyleNodeRec> targetOIDtoFontStyleNodeRecMap = new HashMap<IOID, IFontStyleNodeRec>();
        for (IRecord rec : updateContent.getTargetContent().getRecordMap().getFontStyleNodeRecords()) {
            IFontStyleNodeRec fontStlyeNodeRec = (IFontStyleNodeRec)rec;
            targetOIDtoFontStyleNodeRecMap.put(fontStlyeNodeRec.getLanguageID(), fontStlyeNodeRec);
        }
        
        for (IRecord rec : updateContent.getSourceContent().getRecordMap().getFontStyleNodeRecords()) {
            final IFontStyleNodeRec sourceFontStyleNodeRecord = (IFontStyleNodeRec)rec;
            if (skipLanguage(sourceFontStyleNodeRecord.getLanguageID())) {
                continue;
            }
            
            final IOID targetLanguageID = getOIDManager().getTargetOID(sourceFontStyleNodeRecord.getLanguageID());
            IFontStyleNodeRec targetFontStyleNodeRec = targetOIDtoFontStyleNodeRecMap.get(targetLanguageID);
            if (targetFontStyleNodeRec != null)
                recordMap.addRecord(targetFontStyleNodeRec);
            else {
                targetFontStyleNodeRec = (IFontStyleNodeRec)createRecord(13, targetContent.getOID().getSwcv(), recordMap);
                targetFontStyleNodeRec.setFontStyleSheetID(targetContent.getOID());
                targetFontStyleNodeRec.setLanguageID(targetLanguageID);
            }
            
            targetFontStyleNodeRec.setFont(sourceFontStyleNodeRecord.getFont());
        }
    }
    
    /**
     * Creates a fresh node for every accepted source node. Each new node points at the translated
     * sheet ID and the translated language, copies the source font and uses the swcv of the source
     * sheet ID. All accepted nodes are expected to belong to one sheet, which the assert checks
     * against the first translated sheet ID.
     */
    protected void insertFontSyleNodes(Collection<IRecord> records, AWriterRecordMap recordMap) throws AException {
        Set<IOID> languageIDs = new HashSet<IOID>();
        IOID fontStyleSheetID = null;
        short fontStyleSheetSwcv = 0;
        for (IRecord rec : records) {
            final IFontStyleNodeRec fontStyleNodeRec = (IFontStyleNodeRec)rec;
            if (skipLanguage(fontStyleNodeRec.getLanguageID())) {
                continue;
            }
            
            fontStyleSheetSwcv = fontStyleNodeRec.getFontStyleSheetID().getSwcv();
            final IFontStyleNodeRec createdFontStyleNodeRec = (IFontStyleNodeRec)createRecord(13, fontStyleSheetSwcv, recordMap);
            if (fontStyleSheetID != null)
                assert fontStyleSheetID.equals(getOIDManager().getTargetOID(fontStyleNodeRec.getFontStyleSheetID()));
            else
                fontStyleSheetID = getOIDManager().getTargetOID(fontStyleNodeRec.getFontStyleSheetID());
            createdFontStyleNodeRec.setFontStyleSheetID(fontStyleSheetID);
            
            final IOID targetLanguageID = getOIDManager().getTargetOID(fontStyleNodeRec.getLanguageID());
            createdFontStyleNodeRec.setLanguageID(targetLanguageID);
            createdFontStyleNodeRec.setFont(fontStyleNodeRec.getFont());
            
            languageIDs.add(targetLanguageID);
        }
        
        // When no source node was accepted, the sheet ID and swcv are taken from the sheet that
        // insert has just created.
        if (fontStyleSheetID == null && m_targetFontStyleSheetID != null) {
            fontStyleSheetID = m_targetFontStyleSheetID;
            fontStyleSheetSwcv = fontStyleSheetID.getSwcv();
        }
        
        // even without records read from the source we might need to
        // create new records regarding the new languages of the target db
        
        final Collection<ILanguageRec> allTargetLanguages = (Collection<ILanguageRec>) (Collection) m_databaseInfo.getLanguageInformation().getLanguages();
        // Each target language with a locale ID above zero that no created node covers gets a node
        // with that language's default font. For example, source nodes for A and B, with target
        // languages A', B' and C', yield A' and B' with the source fonts and C' with the default
        // font of C'. Languages with a locale ID of zero or less get no node here.
        for (ILanguageRec targetLanguageRec : allTargetLanguages) {
            final IOID targetLanguageOID = AArisDatatypeExtension.getArisRecord(targetLanguageRec).getID();
            if ( targetLanguageRec.getLocaleId() > 0 && ! languageIDs.contains(targetLanguageOID)) {
                final IFontStyleNodeRec createdFontStyleNodeRec = (IFontStyleNodeRec)createRecord(13, fontStyleSheetSwcv, recordMap);
                createdFontStyleNodeRec.setFontStyleSheetID(fontStyleSheetID);
                createdFontStyleNodeRec.setLanguageID(targetLanguageOID);
                createdFontStyleNodeRec.setFont(targetLanguageRec.getDefaultFont());
            }
        }
    }
    
    /**
     * Registers the mapping before comparing, so an identical sheet that update skips still has
     * its mapping in the state.
     */
    protected boolean isSameContent(AUpdateContent updateContent) {
        updateState(updateContent.getSourceContent().getOID(), updateContent.getTargetContent().getOID(), new ARecordStateInformation(updateContent.getTargetContent().getRecord()), null, null);
        return AFontStyleSheetComparator.isEqual(updateContent, getState());
    }

}
