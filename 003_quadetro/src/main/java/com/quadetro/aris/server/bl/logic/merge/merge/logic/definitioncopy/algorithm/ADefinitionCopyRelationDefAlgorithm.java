/*
 * Relationship-definition step of the definition copy, built on the base algorithm with its own
 * conflict resolution. Relations are read from the current source reader and inserted in one batch
 * through the target writer. Conflicts are resolved in two passes over the source map. The first
 * pass handles relations whose two ends both have a valid target OID. The second handles relations
 * where one end with table ID 29 lacks a valid target OID while the other end has one. Any other
 * relation is not resolved.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Definition Relationship Definition Algorithmus.
 *
 */
public class ADefinitionCopyRelationDefAlgorithm extends ADefinitionCopyBaseAlgorithm {

  public ADefinitionCopyRelationDefAlgorithm(IAlgorithmFactory algorithmFactory,
                                             IDataAccessFactory dataAccessFactory,
                                             IDataAccess dataAccess,
                                             IState state,
                                             IWorkingSet workingSet) {
    super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
  }

  @Override
  protected String getReadingSourceContentResourceID() {
    return "ID_PROGRESS_READING_SOURCERELATIONDEFS.PGR";
  }

  @Override
  protected String getReadingTargetContentResourceID() {
    return "ID_PROGRESS_READING_TARGETRELATIONDEFS.PGR";
  }

  @Override
  protected String getResolvingConflictsResourceID() {
    return "ID_PROGRESS_RESOLVE_RELATIONDEFS.PGR";
  }

  @Override
  protected String getWritingResourceID() {
    return "ID_PROGRESS_WRITING_RELATIONDEFS.PGR";
  }

  @Override
  public IStatistic getStatistic() {
    // Counts for this step go to the state's relation-definition statistic.
    return getState().getStatistics().getRelationDefStatistic();
  }

  @Override
  protected void insert(Collection<AContent> insertSet) throws AException{
      // The whole insert set goes to the target writer in a single call.
      getDataAccess().getTargetWriter().insertRelationDefs(insertSet);
  }

  @Override
  protected boolean readSourceContent(IContentMap sourceMap)
          throws AException {
    return getCurrentSourceReader().getRelationDefs(sourceMap);
  }

  /**
   * The result is true only when both the from end and the to end map to valid target OIDs. For
   * example, a valid from end with an invalid to end returns false.
   */
  protected boolean canTransform(ACxnDefKey cxnDefKey) {
      return getState().getOIDManager().isTargetOIDValid(cxnDefKey.getFromObjDefOID()) &&
          getState().getOIDManager().isTargetOIDValid(cxnDefKey.getToObjDefOID());
  }

/**
 * Every key must be an ACxnDefKey, or the cast throws ClassCastException. Any exception from a
 * single resolution stops the whole run, wrapped by the state's exception factory with -1 and
 * null.
 */
@Override
protected void resolveConflicts(AResolveInformation resolveInformation) throws AException {
	IContentMap sourceMap = resolveInformation.getSourceMap();
	Set<AKey> skippedKeys = new HashSet<AKey>();
	for (AKey key : sourceMap.getKeySet()) {
		AContent sourceContent = sourceMap.getContent(key);
		if (canTransform((ACxnDefKey) key)) {
			try {
				resolveConflict(key, sourceContent, resolveInformation);
			} catch (Exception e) {
				throw getState().getExceptionFactory().createMergeException(-1, null, e);
			}
		} else if (wasMissingRelationDefCauseOfSkipp((ACxnDefKey) key)) {
			// These keys are only collected here, so they are resolved after every transformable
			// key has been handled.
			skippedKeys.add(key);
		}
	}
	// relations missing only because of a skipped end are handled by the base resolver
	for (AKey key : skippedKeys) {
		AContent sourceContent = sourceMap.getContent(key);
		try {
			// Calling super sends these keys to the base implementation even if a subclass
			// overrides resolveConflict.
			super.resolveConflict(key, sourceContent, resolveInformation);
		} catch (Exception e) {
			throw getState().getExceptionFactory().createMergeException(-1, null, e);
		}
	}
}
  
  /**
   * Prueft, ob eine Relation nur durch den Skipp eines Endes nicht angelegt werden konnte.
   */
  private boolean wasMissingRelationDefCauseOfSkipp(ACxnDefKey cxnDefKey) {
      // For example, a from end with table ID 29 that is invalid, plus a valid to end, gives true.
      // Two invalid ends give false, because each branch needs the other end to be valid. This is
      // called only after canTransform failed, so at least one end is invalid.
      if (cxnDefKey.getFromObjDefOID().getTableID() == 29 && getState().getOIDManager().isTargetOIDValid(cxnDefKey.getToObjDefOID())) {
          return !getState().getOIDManager().isTargetOIDValid(cxnDefKey.getFromObjDefOID());
      }
      else if (cxnDefKey.getToObjDefOID().getTableID() == 29 && getState().getOIDManager().isTargetOIDValid(cxnDefKey.getFromObjDefOID())) {
          return !getState().getOIDManager().isTargetOIDValid(cxnDefKey.getToObjDefOID());
      }
      return false;
  }

}
