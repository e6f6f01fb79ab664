package com.quadetro.aris.cltech.common.core.serveradmin;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p>Bean factory for implementing classes of interface {@link com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI}.</p>
 */
public final class IServerAdminFactory
{
  /**
   * Create remote bean of the interface.
   * @param delegateKey
   * key used for the delegate provider
   * @param delegate
   * bean implementation
   * @param isNative
   * native flag passed on to the delegate
   * @return new remote bean
   */
  public static IServerAdminBI createAdapter(String delegateKey, IServerAdminBI delegate, boolean isNative)
  {
    IServerAdminDelegate adapter = new IServerAdminDelegate(delegateKey, delegate, isNative);
    // The caller receives ACLManager's adapter built around this wrapper, cast back to the
    // interface, not the wrapper itself.
    return (IServerAdminBI) ACLManager.theInstance().createAdapter(adapter);
  }

  /**
   * Create non-native remote bean of the interface.
   * @param delegateKey
   * key used for the delegate provider
   * @param delegate
   * bean implementation
   * @return new remote bean
   */
  public static IServerAdminBI createAdapter(String delegateKey, IServerAdminBI delegate)
  {
    // This overload always creates a non-native adapter, with isNative fixed to false.
    return createAdapter(delegateKey, delegate, false);
  }

}
