/*
 * Implements the export component skeleton by forwarding each of its three operations to a
 * separate IXMIExportCompOperations object. An optional POA given at construction replaces the
 * inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.PortableServer.POA;

public class IXMIExportCompPOATie extends IXMIExportCompPOA {
  
  public IXMIExportCompOperations _delegate() {
    return this._ob_delegate_;
  }
  
  /**
   * Swaps the forwarding target, and the new object serves every later call.
   */
  public void _delegate(IXMIExportCompOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  
  public IXMIExportCompPOATie(IXMIExportCompOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  
  public IXMIExportCompPOATie(IXMIExportCompOperations delegate, POA _poa) {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = _poa;
  }
  
  /**
   * Prefers the POA given to the two-argument constructor, otherwise the inherited default.
   */
  public POA _default_POA() {
    if (this._ob_poa_ != null) {
    return this._ob_poa_;
    }
    else {
    return super._default_POA();
    }
  }
  
  public com.quadetro.aris.cltech.common.corba.xmiexport.VExportFormatFromConfigFile[] getExportFormats(int filter) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    return this._ob_delegate_.getExportFormats(filter);
  }
  
  public com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2 startExport2(com.quadetro.aris.cltech.common.corba.xmiexport.VExportProperties2 params) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    return this._ob_delegate_.startExport2(params);
  }
  
  public int getVersionNr() {
    return this._ob_delegate_.getVersionNr();
  }
  
  /**
   * Dereferenced without a null check by every operation.
   */
  private IXMIExportCompOperations _ob_delegate_;
  private POA _ob_poa_;
}
