/*
 * Extends the file-transfer progress interface with a success flag and access to the structured
 * export result.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public  interface IBRDesignerVocabularyExportResultProgressBI
    extends IProgressResultsFileTransferBI
{
    public abstract boolean isSuccessful();

    public abstract VBRDesignerVocabularyExportResult getResult();
}
