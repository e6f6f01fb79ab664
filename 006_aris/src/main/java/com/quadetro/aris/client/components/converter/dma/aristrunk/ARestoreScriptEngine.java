/*
 * Restores one backed-up script on the target server from the bytes given at construction; when
 * those bytes are null, doAction does nothing.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.util.Locale;

class ARestoreScriptEngine extends AScriptBaseEngine {

	public ARestoreScriptEngine(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo, Locale locale, byte[] fileContent) {
		super(scriptAdmin, scriptInfo, locale, fileContent);
	}

	protected void doAction(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo)
		throws Exception {
		byte[] fileContent = getFileContent();
		
		if (null != fileContent) {
			String languageCode = getLocale().getLanguage();
			
			// Component 0 holds common files: the stored bytes are uncompressed, then packed again
			// by AArchivator under the script's name and added as common files for its script
			// language.
			if (0 == scriptInfo.getCompID()) {
				byte[] uncompressedContent = AByteArrayCompress.uncompress(fileContent);
				byte[] archivedContent = AArchivator.compress(uncompressedContent, scriptInfo.getName());
				
				scriptAdmin.addCommonFiles(0, scriptInfo.getScriptLanguageID(), archivedContent, false, null);
			} else {
				// Other components import the stored bytes as they are into the script's category
				// in the working area, tagged with the locale's language code.
				scriptAdmin.importScript(0, scriptInfo.getCompID(), languageCode, scriptInfo.getCategory(), 2,
					fileContent, false, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
			}
		}
	}
}
