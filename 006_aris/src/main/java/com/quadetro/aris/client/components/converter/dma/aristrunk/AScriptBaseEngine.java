/*
 * Base for engines that act on a single script: it keeps the script admin service and, when
 * doAction() runs, passes that service and the evaluation info, cast to IScriptInfo, to the
 * subclass's doAction.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AEvaluationEngine;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;

import java.util.Locale;

abstract class AScriptBaseEngine extends AEvaluationEngine {

	private final IScriptAdminBI m_scriptAdmin;
	
	public AScriptBaseEngine(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo, Locale locale) {
		// This form starts with null file content, which a backup engine then fills with
		// setFileContent.
		this(scriptAdmin, scriptInfo, locale, null);
	}
	
	public AScriptBaseEngine(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo, Locale locale, byte[] fileContent) {
		super(scriptInfo, locale, fileContent);
		m_scriptAdmin = scriptAdmin;
	}
	
	final protected void doAction()	throws Exception {
		doAction(m_scriptAdmin, (IScriptInfo)getEvalInfo());
	}
	
	protected abstract void doAction(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo) throws Exception;
}
