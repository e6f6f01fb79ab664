/*
 * Text-definition step of the definition copy, built on the base algorithm. It reads text
 * definitions from the current source reader, inserts them in one batch through the target writer,
 * reports into the text-definition statistic and gives a progress resource key for each phase.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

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
 * Definition Text Definition Algorithmus
 *
 */

public class ADefinitionCopyTextDefAlgorithm extends ADefinitionCopyBaseAlgorithm {

  /**
   * Collaborators are passed straight to the base class, and no state is kept here.
   */
  public ADefinitionCopyTextDefAlgorithm(IAlgorithmFactory algorithmFactory,
                                         IDataAccessFactory dataAccessFactory,
                                         IDataAccess dataAccess,
                                         IState state,
                                         IWorkingSet workingSet) {
    super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
  }

  /**
   * Each resource-key override returns one fixed progress resource ID string for its phase.
   */
  @Override
  protected String getReadingSourceContentResourceID() {
    return "ID_PROGRESS_READING_SOURCETEXTDEFS.PGR";
  }

  @Override
  protected String getResolvingConflictsResourceID() {
    return "ID_PROGRESS_RESOLVE_TEXTDEFS.PGR";
  }

  @Override
  protected String getReadingTargetContentResourceID() {
    return "ID_PROGRESS_READING_TARGETTEXTDEFS.PGR";
  }

  @Override
  protected String getWritingResourceID() {
    return "ID_PROGRESS_WRITING_TEXTDEFS.PGR";
  }

  @Override
  public IStatistic getStatistic() {
    // Counts for this step go to the state's text-definition statistic.
    return getState().getStatistics().getTextDefStatistic();
  }

  @Override
  protected void insert(Collection<AContent> insertSet) throws AException{
      // The whole insert set goes to the target writer in a single call.
      getDataAccess().getTargetWriter().insertTextDefs(insertSet);
  }

  @Override
  protected boolean readSourceContent(IContentMap sourceMap)
          throws AException {
    // Returns the current source reader's boolean result unchanged.
    return getCurrentSourceReader().getTextDefs(sourceMap);
  }
  
}
