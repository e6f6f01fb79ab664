/*
 * Implements the graphics provider servant by delegation: each IDL operation is forwarded with its
 * arguments unchanged to a held IGraphicsProviderCompOperations object, so an implementation need
 * not extend the POA class. An optional POA passed at construction overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;

import org.omg.PortableServer.POA;

public class IGraphicsProviderCompPOATie extends IGraphicsProviderCompPOA {
  // Constructors
  public IGraphicsProviderCompPOATie(IGraphicsProviderCompOperations delegate) {
    // This form leaves _ob_poa_ null, so _default_POA falls back to the superclass.
    this._ob_delegate_ = delegate;
  }
  public IGraphicsProviderCompPOATie(IGraphicsProviderCompOperations delegate, POA poa) {
    this._ob_delegate_ = delegate;
		this._ob_poa_ = poa;
  }
  public IGraphicsProviderCompOperations _delegate() {
    return this._ob_delegate_;
  }
  public void _delegate (IGraphicsProviderCompOperations delegate) {
    // Replaces the target of all later forwarded calls.
    this._ob_delegate_ = delegate;
  }
  public POA _default_POA() {
    if (_ob_poa_ != null) {
      return _ob_poa_;
    } else {
      return super._default_POA();
    }
  }
  
  // Methods for IDL operations
  public byte[] getModelGraphic(long dbSessionId, VSOID vsoid, int localeId, VGraphicOptions options) {
		return this._ob_delegate_.getModelGraphic(dbSessionId, vsoid, localeId, options);
	}
	public byte[][] getModelGraphicCutted(long dbSessionId, VSOID vsoid, int localeId, VGraphicOptions options) {
		return this._ob_delegate_.getModelGraphicCutted(dbSessionId, vsoid, localeId, options);
	}
	public void replaceSymbol(long dbSessionId, VSOID[] vsoids, int localeId, LockedModelInfoListHolder modelInfos, VSOIDList_tHolder affectedSymbolVsoids) throws ServerException {
		// The delegate fills the holders directly, and any ServerException it throws passes
		// through unchanged.
		this._ob_delegate_.replaceSymbol(dbSessionId, vsoids, localeId, modelInfos, affectedSymbolVsoids);
	}
	public int getVersionNr() {
		return this._ob_delegate_.getVersionNr();
	}
  
  // Attributes
  private IGraphicsProviderCompOperations _ob_delegate_;
  /**
   * Null unless supplied to the two-argument constructor.
   */
  private POA _ob_poa_;
}
