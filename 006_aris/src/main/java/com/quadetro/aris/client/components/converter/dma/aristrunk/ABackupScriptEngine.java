/*
 * Backs up one script: doAction fetches its bytes for the working-area version from the script
 * admin service and stores them with setFileContent, where the engine's caller can read them.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.Locale;

class ABackupScriptEngine extends AScriptBaseEngine {

	public ABackupScriptEngine(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo, Locale locale) {
		super(scriptAdmin, scriptInfo, locale);
	}

	protected void doAction(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo)
		throws Exception {
		// Component ID 0 is the pseudo component that the information reader builds for common
		// files, so those go through getScript and all others go through exportScript.
		if (0 == scriptInfo.getCompID()) {
			setFileContent(scriptAdmin.getScript(0, scriptInfo.getCompID(), getLocale().getLanguage(), scriptInfo.getID(),
				false, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
		} else {
			setFileContent(scriptAdmin.exportScript(scriptInfo.getCompID(), scriptInfo.getID(), new String[] {},
				AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
		}
	}
}
