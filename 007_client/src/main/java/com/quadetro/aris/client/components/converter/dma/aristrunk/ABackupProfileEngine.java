/*
 * Backs up one semantic-check profile: when the action runs, the semantic-check interface exports
 * the profile whose id comes from the evaluation info, taken from the working-area archive state,
 * and the exported result becomes the engine's file content.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.Locale;

/**
 * {@link ASemCheckEngine Evaluationsengine} um ein Profil zu sichern.
 */
class ABackupProfileEngine extends ASemCheckEngine {
   /**
    * Erzeugungsmethode.
    */
   public ABackupProfileEngine(ISemanticCheckBI semCheck, long lClientSessionID, IEvaluationInfo evalinfo, Locale locale) {
      super(semCheck, lClientSessionID, evalinfo, locale);
   }

   @Override
   protected void doAction(ISemanticCheckBI semCheck, long lSessionId) throws Exception {
      // The session id passed in is the one the base engine hands to doAction, not a value read
      // here.
      setFileContent(semCheck.exportProfile(lSessionId, getEvalInfo().getID(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
   }
}
