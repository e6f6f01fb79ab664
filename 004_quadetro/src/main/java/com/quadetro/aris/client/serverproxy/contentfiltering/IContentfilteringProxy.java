package com.quadetro.aris.client.serverproxy.contentfiltering;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportResult;
import com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions;
import com.quadetro.aris.common.IProgress;

/**
 * Client access to the server's content-filtering component. AContentfilteringProxy returns null
 * from startFilteredTransfer when progress handling ends the transfer without statistics, so
 * callers must check the result.
 */
public interface IContentfilteringProxy extends IServerProxy 
{
  /**
   * Starts a filtered content transfer on the server.
   * @param a_vContentFilteringOptions the options of the transfer
   * @param a_astrContentOIDs the content OIDs to transfer
   * @param a_astrTargetModels the target models
   * @param a_dbContext the database context
   * @param a_progress the progress to report to
   * @return a {@link com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportResult}
   *         instance.
   * @throws ContentFilteringProxyException in case of an error.
   */
  public IXMLImportResult startFilteredTransfer(
          VContentFilteringOptions a_vContentFilteringOptions, 
          String[] a_astrContentOIDs,
          String[] a_astrTargetModels, 
          IDatabaseContext a_dbContext, 
          IProgress a_progress)
          throws ContentFilteringProxyException;
}
