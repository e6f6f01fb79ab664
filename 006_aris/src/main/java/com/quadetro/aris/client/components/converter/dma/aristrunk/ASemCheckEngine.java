/*
 * Base for engines that work on semantic-check data: it keeps the service and the session ID given
 * at construction and hands both to the subclass's doAction when doAction() runs.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AEvaluationEngine;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;

import java.util.Locale;

abstract class ASemCheckEngine extends AEvaluationEngine {

	private final ISemanticCheckBI m_semCheckAdmin;
	/**
	 * The session ID is captured once, so the engine keeps using the session that was current when
	 * it was built.
	 */
	private final long m_nSessionID;
	
	public ASemCheckEngine(ISemanticCheckBI semCheckAdmin, long sessionID, IEvaluationInfo evalInfo, Locale locale) {
		// This form starts the engine with null file content.
		this(semCheckAdmin, sessionID, evalInfo, locale, null);
	}
	
	public ASemCheckEngine(ISemanticCheckBI semCheckAdmin, long sessionID, IEvaluationInfo evalInfo, Locale locale, byte[] fileContent) {
		super(evalInfo, locale, fileContent);
		m_semCheckAdmin = semCheckAdmin;
		m_nSessionID = sessionID;
	}
	
	final protected void doAction()	throws Exception {
		doAction(m_semCheckAdmin, m_nSessionID);
	}
	
	protected abstract void doAction(ISemanticCheckBI semCheckAdmin, long sessionID) throws Exception;
}
