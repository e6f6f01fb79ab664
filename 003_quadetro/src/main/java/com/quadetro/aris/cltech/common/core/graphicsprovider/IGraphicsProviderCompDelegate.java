/*
 * Exposes the graphics-provider operations through a delegate that forwards every call, with its
 * arguments unchanged, to the object returned by the inherited _getDelegate(), cast to
 * IGraphicsProviderCompBI. The constructor passes the key, the wrapped local or remote
 * implementation and the default flag to ADelegate. IGraphicsProviderCompFactory creates instances
 * of this class. The three overridden name methods return fixed strings that link this delegate to
 * its interface, its provider registry and a JNDI name. If _getDelegate() returns something that
 * does not implement IGraphicsProviderCompBI, each forwarding call fails with a
 * ClassCastException.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegation class for bean {@link IGraphicsProviderCompBI}.
 */
public class IGraphicsProviderCompDelegate extends ADelegate implements IGraphicsProviderCompBI
{
  //----------------------------------------------------------------------------
  //                                                               CONSTRUCTORS
  //----------------------------------------------------------------------------
  public IGraphicsProviderCompDelegate (String key, IGraphicsProviderCompBI aLocalRemote, boolean asDefault)
  //----------------------------------------------------------------------------
  { super( key, aLocalRemote, asDefault );
  }

  //----------------------------------------------------------------------------
  //                                                   DELEGATION IMPLEMENTATION
  //----------------------------------------------------------------------------
  public byte[] getModelGraphic(long aServerId, VSOID aModelId, int aLanguage, com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions aOptions) { return _delegate().getModelGraphic(aServerId, aModelId, aLanguage, aOptions); }

  /**
   * Returns the array of byte arrays exactly as the delegate produced it; nothing here splits,
   * joins or copies the data.
   */
  public byte[][] getModelGraphicCutted(long aServerId, VSOID aModelId, int aLanguage, com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions aOptions) { return _delegate().getModelGraphicCutted(aServerId, aModelId, aLanguage, aOptions); }

  /**
   * Returns nothing itself: the delegate fills the two holder arguments, and a ServerException
   * from the delegate reaches the caller because nothing here catches it.
   */
  public void replaceSymbol(long aServerId, VSOID[] aIds, int aSymbol, LockedModelInfoListHolder aLockedModelsHolder, VSOIDList_tHolder aIdListHolder) throws ServerException { _delegate().replaceSymbol(aServerId, aIds, aSymbol, aLockedModelsHolder, aIdListHolder); }

  /**
   * Reports the wrapped implementation's version number, not a value of this class, so the result
   * changes with whatever implementation is wrapped.
   */
  public int getVersionNr() { return _delegate().getVersionNr(); }

  //----------------------------------------------------------------------------
  //                                                               OVERRIDDINGS
  //----------------------------------------------------------------------------
  @Override public String _getInterface()  { return "com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI"; }
  /**
   * Names IGraphicsProviderCompProvider, the static key-to-delegate registry for this type, as a
   * plain string that the compiler does not check, so the string must change whenever that class
   * is renamed or moved.
   */
  @Override public String _getProvider()   { return "com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompProvider"; }
  /**
   * Fixed JNDI name string; like the interface and provider names, it has no compile-time link to
   * any class.
   */
  @Override public String _getJndiName()  { return "quadetro.com/aris/graphicsprovider.IGraphicsProviderCompBean"; }

  //----------------------------------------------------------------------------
  //                                                            PRIVATE METHODS
  //----------------------------------------------------------------------------
  private IGraphicsProviderCompBI _delegate()
  //----------------------------------------------------------------------------
  { return (IGraphicsProviderCompBI)_getDelegate();
  }
}
