/*
 * Base for evaluation engines that talk to the semantic-check server component: it keeps the
 * semantic-check interface handed in at construction and, when the inherited action runs, passes
 * that interface and the session id on to the subclass's two-argument doAction. The content array
 * is optional; the four-argument constructor passes null.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AEvaluationEngine;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;

import java.util.Locale;

/**
 * {@link AEvaluationEngine}-Implementierung, welche
 * - Regeln, Profile, etc. von Evaluierungen behandeln
 */
abstract class ASemCheckEngine extends AEvaluationEngine {
   private final ISemanticCheckBI m_semCheckAdmin;
   
   public ASemCheckEngine(ISemanticCheckBI adminBI, int lClientSessionID, IEvaluationInfo evalInfo, Locale locale, byte[] abContent) {
      super(evalInfo, locale, lClientSessionID, abContent);
      m_semCheckAdmin = adminBI;
   }

   public ASemCheckEngine(ISemanticCheckBI adminBI, int lClientSessionID, IEvaluationInfo evalInfo, Locale locale) {
      this(adminBI, lClientSessionID, evalInfo, locale, null);
   }
   
   /**
    * Final, so every subclass goes through this bridge; the session id returned by
    * getClientSessionId is narrowed with an int cast before it reaches the abstract hook.
    */
   @Override
   protected final void doAction() throws Exception {
      doAction(m_semCheckAdmin, (int)getClientSessionId());
   }
   
   /**
    * Wird zum Start der Aktion bzw. des Datenaustausches aufgerufen.
    */
   protected abstract void doAction(ISemanticCheckBI admin, int lSessionId) throws Exception;
}
