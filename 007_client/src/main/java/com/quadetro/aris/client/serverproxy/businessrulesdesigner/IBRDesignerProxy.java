/*
 * Declares the business rules designer proxy: an availability check plus an XMI vocabulary export
 * that returns a progress object.
 */
package com.quadetro.aris.client.serverproxy.businessrulesdesigner;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo;

public interface IBRDesignerProxy extends IServerProxy
{

	/**
	 * Lets callers find out whether the server component was obtained before they request an
	 * export.
	 */
	public boolean isServerComponentAvailable();

	/**
	 * The BRDesignerProxy implementation returns null instead of throwing when neither export call
	 * succeeds.
	 */
	public IBRDesignerVocabularyExportResultProgressBI exportAsXMI(VLoginInfo loginInfo, VSOID[] vocabularyIds, VBRDesignerVocabularyExportOptions vocabularyExportOptions, String fileNamePrefix) throws ServerException;

}
