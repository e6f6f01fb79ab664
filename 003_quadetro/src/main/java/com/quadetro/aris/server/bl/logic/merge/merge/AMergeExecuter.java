/*
 * Wires and starts a standard merge. The constructor only stores the locale, options, progress
 * sink, selected OIDs and both logins. run builds one AState and a working set, reads source and
 * then target database information into the state, and builds target reader and writer factories.
 * These are combined with a source reader factory into an ADataAccessFactory and an
 * AStdMergeAlgorithmFactory, which AAlgorithmExecuter runs using the same progress object.
 */
package com.quadetro.aris.server.bl.logic.merge.merge;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ADataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AServerExceptionLogger;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ADatabaseWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseInformationReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AStdMergeAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.sourcereader.AStdMergeSourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader.AStdMergeTargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer.AStdMergeTargetWriterFactory;

import java.util.Locale;

public class AMergeExecuter {
   private Locale m_GUILocale;
   private IOptions m_options;
   /**
    * Receives results from the executer and also from run's own catch block when setup fails.
    */
   private IMergeProgressResult m_progress;
   /**
    * Object IDs the run is limited to; they are passed unchanged to the working set.
    */
   private IOID[] m_selectedItems;
   private ILoginInformation m_srcloginInfo;
   private ILoginInformation m_tgtloginInfo;

   public AMergeExecuter(Locale guiLocale, IOptions options, IMergeProgressResult progress, IOID[] selectedItems, ILoginInformation srcLoginInfo, ILoginInformation tgtLoginInfo) {
      this.m_GUILocale = guiLocale;
      this.m_options = options;
      this.m_progress = progress;
      this.m_selectedItems = selectedItems;
      this.m_srcloginInfo = srcLoginInfo;
      this.m_tgtloginInfo = tgtLoginInfo;
   }

   /**
    * sourceReaderFactory may be null. Only in that case is the source database read through the
    * standard source reader factory.
    */
   public void run(ISourceReaderFactory sourceReaderFactory) {
      // A single state is shared by all factories and the executer. It is created first because
      // the database information readers need its exception factory.
      AState state = new AState(this.m_GUILocale, this.m_options, this.m_progress);
      // The working set stores the selected IDs for the algorithms that the executer runs.
      ADatabaseWorkingSet workingSet = new ADatabaseWorkingSet(this.m_selectedItems, true);

      try {
         // The source info is always stored, because the executer reads it for its log header.
         ADatabaseInformationReader reader = new ADatabaseInformationReader(this.m_srcloginInfo, state.getExceptionFactory());
         IDatabaseInformation sourceInfo = reader.getDatabaseInformation();
         state.setSourceDatabaseInfo(sourceInfo);
         // without a given source reader factory, read from the source database
         if (sourceReaderFactory == null) {
            // The cast means the options must implement IMergeOptions whenever no factory is
            // passed; otherwise a ClassCastException, which is not an AException, leaves run
            // uncaught.
            sourceReaderFactory = new AStdMergeSourceReaderFactory(state, sourceInfo, ((IMergeOptions)state.getOptions()).getConflictLanguageId());
         }

         // The same reader variable is reused for the target. If reading the source fails, control
         // jumps to the catch and the target is never read.
         reader = new ADatabaseInformationReader(this.m_tgtloginInfo, state.getExceptionFactory());
         IDatabaseInformation targetInfo = reader.getDatabaseInformation();
         state.setTargetDatabaseInfo(targetInfo);
         // The target reader and writer factories both use the target info. The source reader
         // factory, given or standard, is the only one built from the source side.
         AStdMergeTargetReaderFactory targetReaderFactory = new AStdMergeTargetReaderFactory(state, targetInfo);
         AStdMergeTargetWriterFactory targetWriterFactory = new AStdMergeTargetWriterFactory(state, targetInfo);
         ADataAccessFactory dataAccessFactory = new ADataAccessFactory(sourceReaderFactory, targetReaderFactory, targetWriterFactory);
         AStdMergeAlgorithmFactory algorithmFactory = new AStdMergeAlgorithmFactory(dataAccessFactory, state, targetInfo);
         AAlgorithmExecuter executer = new AAlgorithmExecuter("ID_MEGRE.STR");
         executer.execute(state, workingSet, algorithmFactory, this.m_progress);
      } catch (AException e) {
         this.m_progress.setSuccessful(false);
         this.m_progress.setErrorCode(-1);
         AServerExceptionLogger.log(e);
      }

   }
}
