/*
 * Wraps an IBIModelerBI reference so that its calls run through ADelegate. The availability and
 * version queries, the info-area lookups, sync and the query-file downloads each fetch the target
 * through the private _delegate() cast. They pass the connection, zielschema and option arguments
 * along unchanged and return the target's result as is. Interface, provider and JNDI names are
 * reported as fixed strings.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBIModelerDelegate
  extends ADelegate
  implements IBIModelerBI
{
  public IBIModelerDelegate(String key, IBIModelerBI delegate, boolean isAdapterForLocalObject)
  {
    super(key, delegate, isAdapterForLocalObject);
  }
  
  /**
   * A WebBIModelerException from the target propagates to the caller, so callers learn of
   * unavailability only by catching it.
   */
  public void isAvailable()
    throws WebBIModelerException
  {
    _delegate().isAvailable();
  }
  
  public String getLogSys(SAPR3Connection sapConnection, DatabaseInfo zielschema)
    throws WebBIModelerException
  {
    return _delegate().getLogSys(sapConnection, zielschema);
  }
  
  public InfoArea[] getRootInfoAreas(SAPR3Connection sapConnection, DatabaseInfo zielschema)
    throws WebBIModelerException, ErrorCodeException
  {
    return _delegate().getRootInfoAreas(sapConnection, zielschema);
  }
  
  /**
   * The parent InfoArea is passed through untouched, so whatever the target accepts as a parent
   * applies here too.
   */
  public InfoArea[] getChildInfoAreas(SAPR3Connection sapConnection, DatabaseInfo zielschema, InfoArea parentInfoArea)
    throws WebBIModelerException, ErrorCodeException
  {
    return _delegate().getChildInfoAreas(sapConnection, zielschema, parentInfoArea);
  }
  
  /**
   * Returns the target's IProgressResultsFileTransferBI handle directly, so progress and results
   * are read from that handle and not from this delegate.
   */
  public IProgressResultsFileTransferBI sync(SAPR3Connection sapConnection, DatabaseInfo zielschema, VSOID[] workspaces, InfoArea[] infoAreas, SyncOptions syncOptions)
    throws WebBIModelerException, ErrorCodeException
  {
    return _delegate().sync(sapConnection, zielschema, workspaces, infoAreas, syncOptions);
  }
  
  public IProgressResultsFileTransferBI downloadQueryFiles(SAPR3Connection sapConnection, DatabaseInfo zielschema, VSOID[] workspaces, BIOption mode)
    throws WebBIModelerException, ErrorCodeException
  {
    return _delegate().downloadQueryFiles(sapConnection, zielschema, workspaces, mode);
  }
  
  /**
   * Same forwarding as downloadQueryFiles, but with a BIOptionEx in place of a BIOption mode. Both
   * exception types still propagate unchanged.
   */
  public IProgressResultsFileTransferBI downloadQueryFilesEx(SAPR3Connection sapConnection, DatabaseInfo zielschema, VSOID[] workspaces, BIOptionEx options)
    throws WebBIModelerException, ErrorCodeException
  {
    return _delegate().downloadQueryFilesEx(sapConnection, zielschema, workspaces, options);
  }
  
  public int getVersionNr()
  {
    return _delegate().getVersionNr();
  }
  
  /**
   * These literals must track the class names in this package, so a rename or a move has to update
   * them.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI";
  }
  
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerProvider";
  }
  
  public String _getJndiName()
  {
    return "quadetro.com/aris/bimodeler.IBIModelerBean";
  }
  
  /**
   * Fails with a ClassCastException if the stored target is not an IBIModelerBI.
   */
  private IBIModelerBI _delegate()
  {
    return (IBIModelerBI)_getDelegate();
  }
}
