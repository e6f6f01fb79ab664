/*
 * Versions connection definitions: they are read from the current source reader, written with
 * insertCxnDefs and counted in the connection definition statistic. Before resolving,
 * mustRemoveFromSourceMap drops any connection whose from or to object definition OID is not a
 * valid target OID. Through the base class, such a connection is marked failed and skipped.
 * extendAlgorithmWorkingSet hands the content map to an ACxnDefWorkingSetExtender built around
 * this algorithm. AVersioningBorderCxnDefAlgorithm reuses all of this but turns the removal off.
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
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ACxnDefWorkingSetExtender;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;

import java.util.Collection;

public class AVersioningCxnDefAlgorithm extends AVersioningBaseAlgorithm {
   public AVersioningCxnDefAlgorithm(IAlgorithmFactory factory, IDataAccessFactory dataFactory, IDataAccess dataAccess,
         IState state, IWorkingSet workingSet) {
      super(factory, dataAccess, state, workingSet);
   }

   protected boolean readSourceContent(IContentMap contentMap) throws AException {
      return getCurrentSourceReader().getCxnDefs(contentMap);
   }

   protected void insert(Collection<AContent> content) throws AException {
      getDataAccess().getTargetWriter().insertCxnDefs(content);
   }

   public IStatistic getStatistic() {
      return getState().getStatistics().getCxnDefStatistic();
   }

   protected String getReadingSourceContentResourceID() {
      return "ID_PROGRESS_READING_SOURCECXNS.PGR";
   }

   protected String getReadingTargetContentResourceID() {
      return "ID_PROGRESS_READING_TARGETCXNS.PGR";
   }

   protected String getResolvingConflictsResourceID() {
      return "ID_PROGRESS_RESOLVE_CXNS.PGR";
   }

   protected String getWritingResourceID() {
      return "ID_PROGRESS_WRITING_CXNS.PGR";
   }

   /**
    * Builds a fresh extender on each call around this algorithm and delegates the whole extension
    * to it.
    */
   protected void extendAlgorithmWorkingSet(IContentMap contentMap) throws AException {
      ACxnDefWorkingSetExtender wsExtender = new ACxnDefWorkingSetExtender(this);
      wsExtender.extendAlgorithmWorkingSet(contentMap);
   }
   
   /**
    * Endpoints come from the record, not the key, so the content must be an ACxnDefContent. For
    * example, a valid from OID with an invalid to OID still returns true and removes the
    * connection.
    */
   protected boolean mustRemoveFromSourceMap(AKey key, AContent content) {
      ICxnDefRec rec = ((ACxnDefContent) content).getCxnDefRec();
      return !getState().getOIDManager().isTargetOIDValid(rec.getFromObjDefID()) ||
             !getState().getOIDManager().isTargetOIDValid(rec.getToObjDefID());
   }
}
