/*
 * Versions font style sheets from the current source reader into the target through
 * insertFontStyleSheets, with progress resource IDs for each step. Counts go to the font
 * statistic, not to a statistic of their own. The base defaults apply: nothing is read from the
 * target and no item is removed by its own content. Only items whose OID the OID manager already
 * contains are dropped, and every other item is inserted.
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

public class AVersioningFontStyleSheetAlgorithm extends AVersioningBaseAlgorithm {
   public AVersioningFontStyleSheetAlgorithm(IAlgorithmFactory factory, IDataAccessFactory dataFactory, IDataAccess dataAccess,
         IState state, IWorkingSet workingSet) {
      super(factory, dataAccess, state, workingSet);
   }

   protected boolean readSourceContent(IContentMap contentMap) throws AException {
      return getCurrentSourceReader().getFontStyleSheets(contentMap);
   }

   protected void insert(Collection<AContent> content) throws AException {
      getDataAccess().getTargetWriter().insertFontStyleSheets(content);
   }

   /**
    * Uses the shared font statistic, so these inserts and skips count together with anything else
    * that reports into it.
    */
   public IStatistic getStatistic() {
      return getState().getStatistics().getFontStatistic();
   }

   protected String getReadingSourceContentResourceID() {
      return "ID_PROGRESS_READING_SOURCEFONTSTYLESHEETS.PGR";
   }

   protected String getReadingTargetContentResourceID() {
      return "ID_PROGRESS_READING_TARGETFONTSTYLESHEETS.PGR";
   }

   protected String getResolvingConflictsResourceID() {
      return "ID_PROGRESS_RESOLVE_FONTSTYLESHEETS.PGR";
   }

   protected String getWritingResourceID() {
      return "ID_PROGRESS_WRITING_FONTSTYLESHEETS.PGR";
   }
}
