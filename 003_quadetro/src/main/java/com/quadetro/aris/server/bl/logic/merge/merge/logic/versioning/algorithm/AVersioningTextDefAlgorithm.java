/*
 * Specializes the versioning base algorithm for text definitions. It supplies the text-definition
 * statistic from the shared state, a fixed progress resource key for each of the reading,
 * conflict-resolving and writing steps, and the two hooks that tie the algorithm to storage.
 * Source text definitions are read through the current source reader into a caller-supplied
 * content map. Merged content is inserted through the target writer of the data access object.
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

public class AVersioningTextDefAlgorithm extends AVersioningBaseAlgorithm
{
  public AVersioningTextDefAlgorithm(IAlgorithmFactory algoFactory, IDataAccessFactory daFactory,
    IDataAccess da, IState state, IWorkingSet workingSet)
  {
    super(algoFactory, da, state, workingSet);
  }

  @Override
  public IStatistic getStatistic()
  {
    // The statistic is not held here; it is looked up from the state passed to the constructor on
    // each call.
    return getState().getStatistics().getTextDefStatistic();
  }

  @Override
  protected String getReadingSourceContentResourceID()
  {
    return "ID_PROGRESS_READING_SOURCETEXTDEFS.PGR"; //$NON-NLS-1$
  }

  @Override
  protected String getReadingTargetContentResourceID()
  {
    return "ID_PROGRESS_READING_TARGETTEXTDEFS.PGR"; //$NON-NLS-1$
  }

  @Override
  protected String getResolvingConflictsResourceID()
  {
    return "ID_PROGRESS_RESOLVE_TEXTDEFS.PGR"; //$NON-NLS-1$
  }

  @Override
  protected String getWritingResourceID()
  {
    return "ID_PROGRESS_WRITING_TEXTDEFS.PGR"; //$NON-NLS-1$
  }

  @Override
  protected void insert(Collection<AContent> content) throws AException
  {
    // The whole collection goes to the target writer in a single call, with no filtering or
    // splitting here.
    getDataAccess().getTargetWriter().insertTextDefs(content);
  }

  @Override
  protected boolean readSourceContent(IContentMap requestedContent) throws AException
  {
    // The boolean result comes straight from the source reader's getTextDefs call, which receives
    // requestedContent.
    return getCurrentSourceReader().getTextDefs(requestedContent);
  }

}
