/*
 * Component interface that adds two vocabulary export starters to IArisComponentBI. Each takes
 * login info, model ids and export options, returns a progress object and may throw
 * ServerException.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public abstract interface IBRDesignerComponentBI extends IArisComponentBI
{
    /**
     * Takes the same inputs as startVocabularyExport plus a model name string.
     */
    public abstract IBRDesignerVocabularyExportResultProgressBI startVocabularyExport2(VLoginInfo loginInfo, VSOID[] vsoids, VBRDesignerVocabularyExportOptions option, String modelname)
            throws ServerException;

    public abstract IBRDesignerVocabularyExportResultProgressBI startVocabularyExport(VLoginInfo loginInfo, VSOID[] models, VBRDesignerVocabularyExportOptions exportOptions)
            throws ServerException;
}
