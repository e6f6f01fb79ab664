/*
 * Server proxy contract for the business rules designer component. Callers can check whether the
 * component was reached, then start an XMI export of the given vocabulary SOIDs, which returns a
 * progress object for that export.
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
  public boolean isServerComponentAvailable();

  public IBRDesignerVocabularyExportResultProgressBI exportAsXMI(VLoginInfo loginInfo, VSOID[] vocabularySOIDs, VBRDesignerVocabularyExportOptions options)
      throws ServerException;

}
