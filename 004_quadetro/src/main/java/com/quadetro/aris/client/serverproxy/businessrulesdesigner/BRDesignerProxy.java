/*
 * Connects to the business rules designer server component once, at construction, and starts
 * vocabulary exports as XMI on it. The availability flag records whether that connection
 * succeeded. exportAsXMI does not check the flag itself, so the result of
 * isServerComponentAvailable is the only way to know beforehand that an export can start.
 */
package com.quadetro.aris.client.serverproxy.businessrulesdesigner;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHelper;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo;
import com.quadetro.aris.common.ADebug;

public class BRDesignerProxy implements IBRDesignerProxy
{
  private IBRDesignerComponentBI mBRDesignerComponentBI;

  private boolean mServerComponentAvailable = false;

  public BRDesignerProxy(IServerAccessHandler serverAccessHandler)
  {
    try
    {
      mBRDesignerComponentBI = IBRDesignerComponentHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.BR_DESIGNER));
      // Set only after narrow returns, so any Throwable from the component lookup or from narrow
      // leaves the flag false and the component reference null.
      mServerComponentAvailable = true;
    }
    catch (Throwable t)
    {
      ADebug.printStackTrace(t);
    }
  }

  public boolean isServerComponentAvailable()
  {
    return mServerComponentAvailable;
  }

  public AServerProxyType getProxyType()
  {
    return AServerProxyType.BR_DESIGNER;
  }

  public IBRDesignerVocabularyExportResultProgressBI exportAsXMI(VLoginInfo loginInfo, VSOID[] vocabularySOIDs, VBRDesignerVocabularyExportOptions options)
      throws ServerException
  {
    IBRDesignerVocabularyExportResultProgressBI result = null;

    try
    {
      // Any exception, including the NullPointerException raised when construction failed to
      // connect, is printed and turns into a null result rather than a ServerException.
      result = mBRDesignerComponentBI.startVocabularyExport(loginInfo, vocabularySOIDs, options);
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    } 
    return result;
  }

}
