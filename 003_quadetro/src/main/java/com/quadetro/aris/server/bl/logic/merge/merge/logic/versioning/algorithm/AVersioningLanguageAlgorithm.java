/*
 * Resolves source languages for versioning by supplying the language-specific hooks of the base
 * versioning algorithm. It reads all languages from the current source reader, writes accepted
 * ones through the target writer, and names the language statistic and the progress resource IDs.
 * It overrides no filtering, working-set or sub-algorithm hook, so those steps behave as the base
 * class defines them.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

import java.util.Collection;

/**
 * Handles language resolving for merge.
 *
 */
public class AVersioningLanguageAlgorithm extends AVersioningBaseAlgorithm {

    public AVersioningLanguageAlgorithm(IAlgorithmFactory algorithmFactory,
                                        IDataAccessFactory dataAccessFactory,
                                        IDataAccess dataAccess,
                                        IState state,
                                        IWorkingSet workingSet) {
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    @Override
    public IStatistic getStatistic() {
        return this.getState().getStatistics().getLanguageStatistic();
    }

    /**
     * Copies every language the current source reader returns into the map. It returns false
     * whatever was read, while the other algorithms here pass on the reader's own result.
     */
    @Override
    protected boolean readSourceContent(IContentMap map) throws AException {
        map.putAllContent(this.getCurrentSourceReader().getLanguages());
        return false;
    }

    @Override
    protected void insert(Collection<AContent> contentList) throws AException {
        // The whole list goes to the target writer in a single call.
        this.getDataAccess().getTargetWriter().insertLanguages(contentList);
    }

    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCELANGUAGES.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_LANGUAGES.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETLANGUAGES.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_LANGUAGES.PGR";
    }
}
