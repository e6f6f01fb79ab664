/*
 * Merges font style sheets from a source database into a target database, supplying the readers,
 * writers and progress resource keys that the base merge cycle uses. Inserts and source-winning
 * updates are queued only when the target reader reports font permission; otherwise the item is
 * counted as skipped and a warning is logged. When the target wins, nothing is written; only the
 * source-to-target OID mapping is recorded in the state. makeUniqueNames runs a unique-name
 * creator over every source style sheet against the target's existing font style names.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueFontStyleSheetNameCreator;

import java.util.Collection;
import java.util.Iterator;

public class AMergeFontStyleSheetAlgorithm extends AMergeBaseAlgorithm {
    public AMergeFontStyleSheetAlgorithm(IAlgorithmFactory iAlgorithmFactory, IDataAccess iDataAccess, IState iState, IWorkingSet iWorkingSet) {
        super(iAlgorithmFactory, iDataAccess, iState, iWorkingSet);
    }

    public IStatistic getStatistic() {
        return this.getState().getStatistics().getFontStatistic();
    }

    protected boolean readSourceContent(IContentMap iFontStyleSheetMap) throws AException {
        return this.getCurrentSourceReader().getFontStyleSheets(iFontStyleSheetMap);
    }

    protected IContentMap readTargetContent(IContentMap iFontStyleSheetMap) throws AException {
        return this.getDataAccess().getTargetReader().getFontStyleSheets(iFontStyleSheetMap);
    }

    protected void update(Collection<AUpdateContent> iUpdateFontStyleSheet) throws AException {
        this.getDataAccess().getTargetWriter().updateFontStyleSheets(iUpdateFontStyleSheet);
    }

    protected void insert(Collection<AContent> iInsertFontStyleSheets) throws AException {
        this.getDataAccess().getTargetWriter().insertFontStyleSheets(iInsertFontStyleSheets);
    }

    /**
     * Method-filter rejections are logged under the generic unhandled-error key, then items an
     * earlier pass already merged are removed.
     */
    protected void checkSourceContentMap(IContentMap iFontStyleSheets) throws AException {
        this.checkSourceMethodFilter(iFontStyleSheets, "ID_UNHANDLED_ERROR.STR");
        this.removeAlreadMergedItems(iFontStyleSheets);
    }

    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEFONTSTYLESHEETS.PGR";
    }

    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETFONTSTYLESHEETS.PGR";
    }

    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_FONTSTYLESHEETS.PGR";
    }

    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_FONTSTYLESHEETS.PGR";
    }

    /**
     * The target content is looked up with the same key, so source and target share the key for a
     * conflict.
     */
    protected void update(AKey iFontStyleSheetKey, AContent iSourceContent, AResolveInformation iResolveInformation) throws AException {
        AContent myTargetContent = iResolveInformation.getTargetMap().getContent(iFontStyleSheetKey);
        if(this.isSourceWinning(iSourceContent)) {
            this.handleSourceWins(iResolveInformation, iSourceContent, myTargetContent);
        } else {
            // Target wins: the state maps the source OID to the target OID with no extra state
            // info, and nothing is queued for writing.
            this.updateState(iSourceContent.getOID(), myTargetContent.getOID(), null, null, null);
            this.getState().getLogfile().writeDetailedInformation("ID_LOG_FONT_MERGE_UPDATE_TARGETWINS.STR", this.getName(iSourceContent.getOID()));
        }

    }

    /**
     * Without font permission, nothing is inserted; the item goes through the overridden
     * addSkippedStatistic, which also writes the permission warning.
     */
    protected void insert(AKey iFontStyleSheetKey, AContent iSourceContent, AResolveInformation iResolveInforamtion) throws AException {
        if(this.getDataAccess().getTargetReader().hasFontPermission()) {
            iResolveInforamtion.addInsert(iSourceContent);
            this.getState().getLogfile().writeDetailedInformation("ID_LOG_FONT_MERGE_NEW.STR", this.getName(iSourceContent.getOID()));
        } else {
            this.addSkippedStatistic(iSourceContent.getOID());
        }

    }

    /**
     * Source wins: the same permission gate as insert applies, so without permission the target
     * style sheet is left unchanged and counted as skipped.
     */
    private void handleSourceWins(AResolveInformation iResolveInformation, AContent iSourceContent, AContent iTargetContent) throws AException {
        if(this.getDataAccess().getTargetReader().hasFontPermission()) {
            iResolveInformation.addUpdate(new AUpdateContent(iSourceContent, iTargetContent));
            this.getState().getLogfile().writeDetailedInformation("ID_LOG_FONT_MERGE_UPDATE_SOURCEWINS.STR", this.getName(iSourceContent.getOID()));
        } else {
            this.addSkippedStatistic(iSourceContent.getOID());
        }

    }

    /**
     * Every skip in this class goes through this override, so each skipped style sheet both counts
     * in the statistic and logs a no-permission warning.
     */
    protected void addSkippedStatistic(IOID iOID) {
        super.addSkippedStatistic(iOID);
        this.getState().getLogfile().writeWarning("ID_LOG_FONT_NO_PERMISSION_UPDATE.STR", this.getName(iOID));
    }

    /**
     * For each source style sheet, it reads the target's font style names and builds a new name
     * creator from the OID and name managers. createUniqueNames then receives that content with
     * the target name map.
     */
    protected void makeUniqueNames(AResolveInformation iResolveInformation) throws AException {
        IContentMap myFontStylesMap = iResolveInformation.getSourceMap();
        Iterator myKeyIterator = myFontStylesMap.getKeySet().iterator();

        while(myKeyIterator.hasNext()) {
            AKey key = (AKey)myKeyIterator.next();
            AContent sourceContent = myFontStylesMap.getContent(key);
            ANameParentMap targetNameMap = this.getDataAccess().getTargetReader().getFontStylesNames();
            AUniqueFontStyleSheetNameCreator namecreator = new AUniqueFontStyleSheetNameCreator(this.getState().getOIDManager(), this.getState().getNameManager());
            namecreator.createUniqueNames(sourceContent, targetNameMap);
        }

    }
}
