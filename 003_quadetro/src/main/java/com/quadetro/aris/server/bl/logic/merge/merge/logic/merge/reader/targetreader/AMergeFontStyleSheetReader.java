package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AFontStyleSheetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

/**
 * Reads the font styles from the database.
 */
public class AMergeFontStyleSheetReader extends AFontStyleSheetReader {
    public static final long serialVersionUID = 1L;

    /**
     * Creates a new <code>AMergeFontStyleSheetReader</code>.
     * @param i_databaseInfo the IDatabaseProvider to use.
     * @param i_state the state
     */
    public AMergeFontStyleSheetReader(IDatabaseProvider i_databaseInfo, IState i_state) {
        super(i_databaseInfo.getDatabaseInformation(), i_databaseInfo.getDatabaseAccessManager(), i_state.getExceptionFactory());
    }

    /**
     * Reads the font style sheets whose GUIDs are contained in the given map.
     * @param i_fontStyleSheetNames the font style sheets to read
     * @return a content map with the read font style sheets
     * @throws AException all exceptions
     */
    public IContentMap getFontStyleSheets(IContentMap i_fontStyleSheetNames) throws AException {
        // An empty request returns a new empty map without running the plan.
        if (i_fontStyleSheetNames.isEmpty()) {
            return new AContentMap();
        } else {
            // Only the GUIDs taken from the given map are sent to the plan; the contents
            // themselves are not read.
            ARecordMap fontStyleSheets = fetchFontStyleSheets(getGUIDFromMap(i_fontStyleSheetNames));

            // A new map on every call; the caller owns it.
            AContentMap fontStyleSheetAMap = new AContentMap();
            addContent(fontStyleSheets, fontStyleSheetAMap);

            return fontStyleSheetAMap;
        }
    }

    /**
     * Fetches the font styles with the given guids.
     * @param i_styleGuids the GUIDs of the font style sheets to fetch.
     * @return all the fetched records.
     * @throws AException all exceptions
     */
    protected ARecordMap fetchFontStyleSheets(IGUID[] i_styleGuids) throws AException {
        // getFontStyleSheets always fetches through this method, so an override changes what gets
        // read.
        ARecordMap fontStyleSheets = executePlan(22128, new AUCParamGUIDArray(i_styleGuids));
        return fontStyleSheets;
    }
}
