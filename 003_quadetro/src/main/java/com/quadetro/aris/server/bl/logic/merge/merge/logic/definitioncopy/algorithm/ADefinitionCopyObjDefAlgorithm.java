/*
 * Object-definition step of the definition copy, built on the base algorithm. It reads object
 * definitions from the current source reader, inserts them in one batch through the target writer
 * and counts them in the object-definition statistic. A source entry is removed when its group is
 * marked failed by the OID manager, or when the group is not readable through the current source
 * reader. Working-set extension and the sub-algorithm start are handed to new
 * AObjDefWorkingSetExtender and AObjDefSubAlgorithmExecution helpers, each given this algorithm.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AObjDefSubAlgorithmExecution;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AObjDefWorkingSetExtender;

import java.util.Collection;

/**
 * Definition Object Definition Algorithmus dieser Algorithmus nutzt die base (nochmals basis)
 * Algorithmus Implementierung
 *
 */
public class ADefinitionCopyObjDefAlgorithm extends ADefinitionCopyBaseAlgorithm {

  public ADefinitionCopyObjDefAlgorithm(IAlgorithmFactory algorithmFactory,
                                        IDataAccessFactory dataAccessFactory,
                                        IDataAccess dataAccess,
                                        IState state,
                                        IWorkingSet workingSet) {
    super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
  }

  /**
   * The whole insert set of new object definitions goes to the target writer in a single call.
   */
  @Override
  protected void insert(Collection<AContent> insertSet) throws AException{
      getDataAccess().getTargetWriter().insertObjDefs(insertSet);
  }

  @Override
  protected boolean readSourceContent(IContentMap sourceMap)
          throws AException {
    // Passes the current source reader's boolean result through unchanged.
    return getCurrentSourceReader().getObjDefs(sourceMap);
  }

  /**
   * The four resource-key overrides each return one fixed progress resource ID string for their
   * phase.
   */
  @Override
  protected String getReadingSourceContentResourceID() {
    return "ID_PROGRESS_READING_SOURCEOBJDEFS.PGR";
  }

  @Override
  protected String getReadingTargetContentResourceID() {
    return "ID_PROGRESS_READING_TARGETOBJDEFS.PGR";
  }

  @Override
  protected String getResolvingConflictsResourceID() {
    return "ID_PROGRESS_RESOLVE_OBJDEFS.PGR";
  }

  @Override
  protected String getWritingResourceID() {
    return "ID_PROGRESS_WRITING_OBJDEFS.PGR";
  }

  @Override
  public IStatistic getStatistic() {
    return getState().getStatistics().getObjDefStatistic();
  }

  /**
   * A new AObjDefSubAlgorithmExecution is created on each call, and it receives only the
   * conflict-free source content.
   */
  @Override
  protected void startSubAlgorithm(IContentMap conflictFreeSourceContent)
      throws AException {
    AObjDefSubAlgorithmExecution subAlgorithmStarter = new AObjDefSubAlgorithmExecution(
        this);
    subAlgorithmStarter.startSubAlgorithm(conflictFreeSourceContent);
  }

  /**
   * Returns true exactly when isGroupDenied is true for the group ID in the content's ObjDef
   * record. The content must be an AObjDefContent for the cast to succeed.
   */
  @Override
  protected boolean mustRemoveFromSourceMap(AKey key, AContent sourceContent) {

    AObjDefContent objDefContent = (AObjDefContent) sourceContent;
    boolean isGroupValid = !this.isGroupDenied(objDefContent.getObjDefRec().getGroupID());
    return !isGroupValid;

  }

  /**
   * The check short-circuits: a group the OID manager marks as failed is denied without asking the
   * permission cache. Otherwise the group is denied when the source permission cache reports no
   * read permission for the current source reader.
   */
  private boolean isGroupDenied(IOID groupOID) {
    return getState().getOIDManager().isFailed(groupOID)
        || !getState().getSourcePermissionCacheManager().hasReadPermission(groupOID, getCurrentSourceReader());
  }

  /**
   * As with the sub-algorithm, a new extender is built on each call with this algorithm as its
   * context.
   */
  @Override
  protected void extendAlgorithmWorkingSet(IContentMap sourceMap)
      throws AException {
    AObjDefWorkingSetExtender workingSetExtender = new AObjDefWorkingSetExtender(this);
    workingSetExtender.extendAlgorithmWorkingSet(sourceMap);
  }
}
