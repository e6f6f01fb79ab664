/*
 * Reads the font style sheets whose OIDs the working set lists from the source database and adds
 * them as content. getFontStyleSheets runs one plan for all of them through fetchFontStyleSheets,
 * then hands the records to the inherited addContent.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AFontStyleSheetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;

public class ASourceFontStyleSheetReader extends AFontStyleSheetReader {

    public static final long serialVersionUID = 1L;

    public ASourceFontStyleSheetReader(IDatabaseInformation databaseInfo, IDatabaseAccessManager databaseAccessManager,
            AExceptionFactory exceptionFactory) {
        super(databaseInfo, databaseAccessManager, exceptionFactory);
    }

    /**
     * Returns false on each call, meaning no follow-up read is needed, since all listed OIDs go
     * into one query and the working set is left unchanged.
     */
    public boolean getFontStyleSheets(IWorkingSet workingSet, IContentMap contentMap) throws AException {
        ARecordMap recordMap = fetchFontStyleSheets(workingSet.getFontStyleSheetOIDs());
        addContent(recordMap, contentMap);
        return false;
    }

    private ARecordMap fetchFontStyleSheets(Collection<IOID> fontSheetOIDs) throws AException {
        return executePlan(22139, fontSheetOIDs);
    }
}
