/*
 * Versions assignments from the current source reader into the target. Source assignments are read
 * into a content map, new ones are written through the target writer's insertAssignments, and
 * counts go to the assignment statistic. Through AVersioningBaseAlgorithm, an assignment is
 * inserted only when the OID manager does not already contain its OID. mustRemoveFromSourceMap
 * drops any assignment whose connectable definition OID or model OID the OID manager does not
 * report as a valid target OID. The four progress methods return the resource IDs for the reading,
 * resolving and writing steps.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;

public class AVersioningAssignmentAlgorithm extends AVersioningBaseAlgorithm {
   public AVersioningAssignmentAlgorithm(IAlgorithmFactory factory, IDataAccessFactory dataFactory, IDataAccess dataAccess,
         IState state, IWorkingSet workingSet) {
      super(factory, dataAccess, state, workingSet);
   }

   protected boolean readSourceContent(IContentMap contentMap) throws AException {
      return getCurrentSourceReader().getAssignments(contentMap);
   }

   protected void insert(Collection<AContent> content) throws AException {
      getDataAccess().getTargetWriter().insertAssignments(content);
   }

   public IStatistic getStatistic() {
      return getState().getStatistics().getAssignmentStatistic();
   }

   protected String getReadingSourceContentResourceID() {
      return "ID_PROGRESS_READING_SOURCEASSIGNMENTS.PGR";
   }

   protected String getReadingTargetContentResourceID() {
      return "ID_PROGRESS_READING_TARGETASSIGNMENTS.PGR";
   }

   protected String getResolvingConflictsResourceID() {
      return "ID_PROGRESS_RESOLVE_ASSIGNMENTS.PGR";
   }

   protected String getWritingResourceID() {
      return "ID_PROGRESS_WRITING_ASSIGNMENTS.PGR";
   }

   /**
    * The key is cast to AAssignmentKey, so the source map must hold only assignment keys. One
    * invalid end is enough: a valid model OID with an invalid connectable definition OID still
    * returns true, and getKeysToRemove then marks the OID failed and skipped.
    */
   protected boolean mustRemoveFromSourceMap(AKey key, AContent content) {
      AAssignmentKey assignmentKey = (AAssignmentKey) key;
      return !isTargetOIDValid(assignmentKey.getConnectableDefOID()) || !isTargetOIDValid(assignmentKey.getModelOID());
   }

   private boolean isTargetOIDValid(IOID oid) {
      return getState().getOIDManager().isTargetOIDValid(oid);
   }
}
