/*
 * Merges text definitions from the source into the target by plugging the text-def reader, the
 * writer and the progress resource IDs into the shared merge algorithm. Source entries pass the
 * method filter and lose already merged items before conflicts are resolved. A conflict becomes a
 * full update when isSourceWinning(30) holds, an attribute-only update when attribute mixing is
 * enabled, and no change otherwise.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EAttrHandling;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;

public class AMergeTextDefAlgorithm extends AMergeBaseAlgorithm {
  public AMergeTextDefAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state, IWorkingSet currentWorkingSet) {
    super(algorithmFactory, dataAccess, state, currentWorkingSet);
  }

  public IStatistic getStatistic() {
    return getState().getStatistics().getTextDefStatistic();
  }

  protected boolean readSourceContent(IContentMap contentMap) throws AException {
    return getCurrentSourceReader().getTextDefs(contentMap);
  }

  protected IContentMap readTargetContent(IContentMap contentMap) throws AException {
    return getDataAccess().getTargetReader().getTextDefs(contentMap);
  }

  protected void update(Collection<AUpdateContent> content) throws AException {
    getDataAccess().getTargetWriter().updateTextDefs(content);
  }

  protected void insert(Collection<AContent> content) throws AException {
    getDataAccess().getTargetWriter().insertTextDefs(content);
  }

  /**
   * Method filtering runs before removing already merged items, so both checks act on the same
   * source map in this order.
   */
  protected void checkSourceContentMap(IContentMap sourceMap) throws AException {
    checkSourceMethodFilter(sourceMap, "ID_UNHANDLED_ERROR.STR");
    removeAlreadMergedItems(sourceMap);
  }

  protected String getReadingSourceContentResourceID() {
    return "ID_PROGRESS_READING_SOURCETEXTDEFS.PGR";
  }

  protected String getReadingTargetContentResourceID() {
    return "ID_PROGRESS_READING_TARGETTEXTDEFS.PGR";
  }

  protected String getResolvingConflictsResourceID() {
    return "ID_PROGRESS_RESOLVE_TEXTDEFS.PGR";
  }

  protected String getWritingResourceID() {
    return "ID_PROGRESS_WRITING_TEXTDEFS.PGR";
  }

  /**
   * Unlike the relation and user algorithms, no log entry is written for either outcome, and with
   * neither condition true the target entry stays unchanged.
   */
  protected void update(AKey sourceKey, AContent sourceContent, AResolveInformation result) throws AException {
    if (isSourceWinning(30)) {
      addUpdate(result, sourceKey, sourceContent, EAttrHandling.HANDLE_COMPLETE);
    } else if (getState().getOptions().isAttrMixing()) {
      addUpdate(result, sourceKey, sourceContent, EAttrHandling.HANDLE_ATTRIBUTES_ONLY);
    }
  }

  private void addUpdate(AResolveInformation result, AKey sourceKey, AContent sourceContent, EAttrHandling handling) {
    // The source key is used directly on the target map, so text-def keys need no mapping to
    // target OIDs.
    AContent targetContent = result.getTargetMap().getContent(sourceKey);
    result.addUpdate(new AUpdateContent(sourceContent, targetContent, handling));
  }


}
