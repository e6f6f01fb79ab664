/*
 * Imports a semantic-check profile from the bytes held by the base engine into the working-area
 * version for the given session; the false flag is passed through unchanged.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.Locale;

class ARestoreProfileEngine extends ASemCheckEngine
{
	public ARestoreProfileEngine(final ISemanticCheckBI semCheckBI, final long lSessionId, final IEvaluationInfo kindInfo, final Locale locale, final byte[] fileContent)
	{
		super(semCheckBI, lSessionId, kindInfo, locale, fileContent);
	}

	protected void doAction(final ISemanticCheckBI semCheckBI, final long lSessionId) throws Exception
	{
		byte[] fileContent = getFileContent();
		// With no content the action does nothing and reports no error.
		if (null != fileContent)
		{
			semCheckBI.importProfile(lSessionId, fileContent, false, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
		}
	}
}
