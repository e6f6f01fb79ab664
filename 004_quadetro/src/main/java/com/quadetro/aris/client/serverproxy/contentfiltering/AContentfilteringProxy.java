/*
 * Starts a filtered content transfer on the server's content filtering component and turns the
 * outcome into an import result. The constructor resolves the component once.
 * startFilteredTransfer shows a starting action and calls the server with the client session id
 * and the database session id. createResult then follows the returned file progress through the
 * inherited handleProgressResult, with a log file in the client log directory. Any failure while
 * starting is wrapped in ContentFilteringProxyException.
 */
package com.quadetro.aris.client.serverproxy.contentfiltering;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.xmlexportimport.AXMLBaseProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.AXMLErrorMessage;
import com.quadetro.aris.client.serverproxy.xmlexportimport.AXMLImportResult;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLErrorMessage;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportResult;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI;
import com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHelper;
import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions;
import com.quadetro.aris.cltech.common.core.contentfiltering.VErrorMessages;
import com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.File;

public class AContentfilteringProxy extends AXMLBaseProxy implements IContentfilteringProxy
{
  private final IContentFilteringBI contentFilteringBI;
  
  public AContentfilteringProxy(IServerAccessHandler serverAccessHandler) throws ServerException
  {
    super(serverAccessHandler);
    // A ServerException from getBLComponent leaves the constructor, so construction fails instead
    // of leaving the component unset.
    contentFilteringBI = IContentFilteringHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.CONTENTFILTERING));
  }

  public AServerProxyType getProxyType()
  {
    return AServerProxyType.CONTENTFILTERING;
  }

  public IXMLImportResult startFilteredTransfer(
          VContentFilteringOptions a_vContentFilteringOptions, 
          String[] a_astrContentOIDs,
          String[] a_astrTargetModels, 
          IDatabaseContext a_dbContext, 
          IProgress progress) throws ContentFilteringProxyException 
  {
    // This runs before the try block, so anything it throws is not wrapped in
    // ContentFilteringProxyException.
    showProgressAction(progress, "CONTENT_FILTERING.ProgressDialog.Text.Starting.PGR");
    
    try 
    {
      IFileProgressBI fileProgressBI = contentFilteringBI.startFilteredTransfer(super.getSessionId(), a_vContentFilteringOptions, a_astrContentOIDs, a_astrTargetModels, super.getDBSessionId(a_dbContext));
      IXMLImportResult result = createResult(fileProgressBI, progress);
      return result;
    } 
    catch (ServerException ex)
    {
      // The server's text is taken from m_sErrorMessage, not getMessage.
      throw new ContentFilteringProxyException(ex.m_sErrorMessage, ex);
    }
    catch (Throwable ex)
    {
      // This catches any other Throwable, errors included, and wraps it in the same exception
      // type, keeping the cause.
      throw new ContentFilteringProxyException(ex.getMessage(), ex);
    }
  }

  private IXMLImportResult createResult(IFileProgressBI fileProgressBI, IProgress progress)
  {
    // The log file is the client log directory plus the separator plus XMLImport.log, and is
    // passed on to handleProgressResult.
    String logFileName = AClientPath.getClientLogDir() + File.separator + "XMLImport.log";
    File logFile = new File(logFileName);
    
    try 
    {
      // When handleProgressResult returns true, null is returned, so callers of
      // startFilteredTransfer must accept a null result.
      if(handleProgressResult(fileProgressBI, progress, logFile)) 
        return null;
    }
    catch (AProgressPuller.AProcessException ex) 
    {
      // A process failure becomes an unsuccessful result with zero duration and a single error
      // message built from the exception's code and text. The exception itself is attached.
      IXMLErrorMessage[] errs = new IXMLErrorMessage[] {new AXMLErrorMessage(ex.getErrorCode(), ex.getMessage())};
      return new AXMLImportResult(false, 0, errs, ex);
    }
    
    // Statistics are only read after progress handling ended without returning true or throwing.
    VXMLTransferResult result = fileProgressBI.GetStatisticValues();
    return new AXMLImportResult(result.m_Success, result.m_lDuration, getErrorMessages(result.m_lstErrors));
  }
  
  /**
   * Maps the server's error entries one to one and in order, from error level and message text. An
   * empty array yields an empty array.
   */
  private IXMLErrorMessage[] getErrorMessages(VErrorMessages[] objs) 
  {
    IXMLErrorMessage[] errs = new IXMLErrorMessage[objs.length];
    for(int i=0; i<objs.length; i++) 
    {
      VErrorMessages obj = objs[i];
      errs[i] = new AXMLErrorMessage(obj.m_nErrorLevel, obj.m_sErrorMessage);
    }
    return errs;
  }

  /**
   * This is the same key that startFilteredTransfer shows when it begins.
   */
  @Override
  protected String getActionIDForServerAction() 
  {
    return "CONTENT_FILTERING.ProgressDialog.Text.Starting.PGR";
  }

  @Override
  protected String getActionIDForFileAction()
  {
    return "CONTENT_FILTERING.TRANSFER.ProgressDialog.GetLogFile.BAR.PGR";
  }
}
