/*
 * Restores one script from the bytes held by the base engine. Kind 0 is handled as common files:
 * the content is uncompressed, repacked as an archive under the script's name and added with the
 * script's language ID. Any other kind is imported as a script into its category, in the locale's
 * language, with the fixed value 2 as the version argument. Both paths write to the working area.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.util.Locale;

class ARestoreScriptEngine extends AScriptBaseEngine
{

	public ARestoreScriptEngine(final IScriptAdminBI scriptAdminBI, final IScriptInfo scriptInfo, final Locale locale, final long clientSessionID, final byte[] fileContent)
	{
		super(scriptAdminBI, scriptInfo, locale, clientSessionID, fileContent);
	}

	protected void doAction(final IScriptAdminBI scriptAdminBI, final IScriptInfo scriptInfo) throws Exception
	{
		byte[] fileContent = getFileContent();

		// Null content makes the action a no-op.
		if (null != fileContent)
		{
			// Only the import path uses this language; the common-files path passes the script
			// language ID instead.
			String strLanguage = getLocale().getLanguage();

			if (0 == scriptInfo.getKind())
			{
				// common files
				final AArchiveSequenceInfo WA_DETAIL = AArchiveSequenceInfo.WORKING_AREA;

				// unpack them first
				byte[] bData = AByteArrayCompress.uncompress(fileContent);

				// make an archive
				byte[] archive = AArchivator.compress(bData, scriptInfo.getName());

				// now import them
				scriptAdminBI.addCommonFiles(getClientSessionId(), scriptInfo.getScriptLanguageID(), archive, false, AASNConvertor.toVASN(WA_DETAIL));
			}
			else
			{
				final int VERSION_SINCE_COMPATIBLE = 2;
				final AArchiveSequenceInfo WA_DETAIL = AArchiveSequenceInfo.WORKING_AREA;

				scriptAdminBI.importScript(getClientSessionId(), scriptInfo.getKind(), strLanguage, scriptInfo.getCategory(), VERSION_SINCE_COMPATIBLE, fileContent, false, AASNConvertor.toVASN(WA_DETAIL));
			}
		}
	}
}
