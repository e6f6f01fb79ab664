/*
 * Builds IGraphicsProviderCompBI adapters. Each call wraps the given implementation in a new
 * IGraphicsProviderCompDelegate, passes it to createAdapter on the ACLManager singleton and casts
 * the returned object back to the interface. Two calls with the same key therefore produce two
 * separate delegate objects.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory class for creation of {@link IGraphicsProviderCompBI}.
 */
public final class IGraphicsProviderCompFactory
{
  //----------------------------------------------------------------------------
  //                                                          STATIC METHODS
  //----------------------------------------------------------------------------
  public static IGraphicsProviderCompBI createAdapter (String key, IGraphicsProviderCompBI aLocalRemote, boolean asDefault)
  //----------------------------------------------------------------------------
  { IGraphicsProviderCompDelegate delegate = new IGraphicsProviderCompDelegate( key, aLocalRemote, asDefault );
    // The cast expects ACLManager to return an object that implements IGraphicsProviderCompBI; any
    // other object causes a ClassCastException here.
    return (IGraphicsProviderCompBI)ACLManager.theInstance().createAdapter( delegate );
  }

  /**
   * Omitting the flag is the same as passing false for asDefault.
   */
  public static IGraphicsProviderCompBI createAdapter (String key, IGraphicsProviderCompBI aLocalRemote)
  //----------------------------------------------------------------------------
  { return createAdapter( key, aLocalRemote, false );
  }
}
