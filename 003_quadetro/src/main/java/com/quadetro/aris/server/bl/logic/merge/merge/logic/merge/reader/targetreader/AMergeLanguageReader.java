package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ALanguageReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

import java.util.Collection;

/**
 * Reads the languages of the database.
 */
public class AMergeLanguageReader extends ALanguageReader {
    /**
     * Version number for serialization.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Constructs a new instance of AMergeLanguageReader
     * @param i_databaseInfo database information
     * @param i_state state the algorithm is running in
     */
    public AMergeLanguageReader(IDatabaseProvider i_databaseInfo, IState i_state) {
        super(i_databaseInfo.getDatabaseInformation(),
            i_databaseInfo.getDatabaseAccessManager(), i_state.getExceptionFactory());
    }

    /**
     * Returns a map containing A Merge Contents.
     * @return a map containing A Merge Contents
     * @throws AException all exceptions
     */
    public IContentMap getLanguages() throws AException {
        // Taken from the language information the reader already has; no plan runs here.
        Collection languageInfos = getLanguageInformation().getLanguages();
        AContentMap aMap = new AContentMap();
        // The collection is raw, so addContent alone decides how each entry becomes content.
        addContent(languageInfos, aMap);
        return aMap;
    }
}
