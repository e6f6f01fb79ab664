package com.quadetro.aris.server.tl.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

/**
 * Progress bean implementing the {@link IBRDesignerVocabularyExportResultProgressBI}
 * interface
 */
public final class BRDesignerVocabularyExportResultProgress extends AProgressResultsFileTransfer
									implements IBRDesignerVocabularyExportResultProgressBI
{
	/**
	 * Stays null until the export action sets it in its finally block.
	 */
	private VBRDesignerVocabularyExportResult mResult = null;

	/**
	 * Business Rules Designer progress
	 */
	BRDesignerVocabularyExportResultProgress()
	{
	}

	/**
	 * @see com.quadetro.aris.server.common.AProgress#isSuccessful()
	 */
	public boolean isSuccessful()
	{

		// Returns false until setResult is called. After that, only a result id of 0 counts as
		// success.
		return null != mResult && mResult.mResultID == 0;
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI#getResult()
	 */
	public VBRDesignerVocabularyExportResult getResult()
	{

		return this.mResult;
	}

	/**
	 * set result of generation process
	 * 
	 * @param result
	 *            result of the vocabulary export
	 */
	public void setResult(final VBRDesignerVocabularyExportResult result)
	{
	
		this.mResult = result;	
	}
}
