/*
 * Declares the remote component call that starts a vocabulary export, taking login info, selected
 * language ids and options, and returning a progress object rather than a finished result.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public  interface IBRDesignerComponentBI extends IArisComponentBI
{
    IBRDesignerVocabularyExportResultProgressBI startVocabularyExport(VLoginInfo pLoginInfo, VSOID[] pSelectedLanguage, VBRDesignerVocabularyExportOptions pVocabularyExportOptions) throws ServerException;
}
