/*
 * Versions com definitions from the current source reader into the target through insertComDefs.
 * It counts them in the com definition statistic and supplies the progress resource IDs for the
 * reading, resolving and writing steps. It keeps the base defaults: the target is not read,
 * canVersion accepts everything, and mustRemoveFromSourceMap removes nothing. An item is therefore
 * left out only when the OID manager already contains its OID.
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

public class AVersioningComDefAlgorithm extends AVersioningBaseAlgorithm {
   public AVersioningComDefAlgorithm(IAlgorithmFactory factory, IDataAccessFactory dataFactory, IDataAccess dataAccess, IState state,
         IWorkingSet workingSet) {
      super(factory, dataAccess, state, workingSet);
   }

   /**
    * Fills the given map from the source reader and passes its boolean result through unchanged.
    */
   protected boolean readSourceContent(IContentMap contentMap) throws AException {
      return getCurrentSourceReader().getComDefs(contentMap);
   }

   protected void insert(Collection<AContent> content) throws AException {
      getDataAccess().getTargetWriter().insertComDefs(content);
   }

   public IStatistic getStatistic() {
      return getState().getStatistics().getComDefStatistic();
   }

   protected String getReadingSourceContentResourceID() {
      return "ID_PROGRESS_READING_SOURCECOMDEFS.PGR";
   }

   protected String getReadingTargetContentResourceID() {
      return "ID_PROGRESS_READING_TARGETCOMDEFS.PGR";
   }

   protected String getResolvingConflictsResourceID() {
      return "ID_PROGRESS_RESOLVE_COMDEFS.PGR";
   }

   protected String getWritingResourceID() {
      return "ID_PROGRESS_WRITING_COMDEFS.PGR";
   }
}
