/*
 * Backs up one semantic-check rule kind. The action asks the semantic-check interface to export
 * the rule kind identified by the evaluation info's id, in the working-area archive state, and
 * stores the exported result as the engine's file content. It mirrors the profile backup except
 * for the export call used.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.Locale;

/**
 * {@link ASemCheckEngine Evaluationsengine} um ein Regelwerk zu sichern.
 */
class ABackupRuleKindEngine extends ASemCheckEngine{
  /**
   * Erzeugungsmethode.
   * @param semCheck
   *          ISemanticCheckBI
   * @param lClientSessionID
   *          SessionId
   * @param evalinfo
   *           EvaluationInfo
   * @param locale
   *          Locale
   */
   public ABackupRuleKindEngine(ISemanticCheckBI semCheck, long lClientSessionID, IEvaluationInfo evalinfo, Locale locale) {
      super(semCheck, lClientSessionID, evalinfo, locale);
   }

   @Override
   protected void doAction(ISemanticCheckBI semCheck, long lSessionId) throws Exception {
      // Always exports the working-area state; no other archive sequence is requested.
      setFileContent(semCheck.exportRulekind(lSessionId, getEvalInfo().getID(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
   }
}
