package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * <p>Bean factory for implementing classes of interface {@link com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI}.</p>
 */
public final class ISemanticCheckFactory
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
  public static ISemanticCheckBI createAdapter(String delegateKey, ISemanticCheckBI delegate, boolean isNative)
  {
    ISemanticCheckDelegate adapter = new ISemanticCheckDelegate(delegateKey, delegate, isNative);
    // The wrapper is not returned directly. ACLManager builds the adapter from it, and the result
    // is cast back to the interface.
    return (ISemanticCheckBI) ACLManager.theInstance().createAdapter(adapter);
  }

  /**
   * Create non-native remote bean of the interface.
   * @param delegateKey
   * key used for the delegate provider
   * @param delegate
   * bean implementation
   * @return new remote bean
   */
  public static ISemanticCheckBI createAdapter(String delegateKey, ISemanticCheckBI delegate)
  {
    // This is shorthand for the common case, with isNative always false.
    return createAdapter(delegateKey, delegate, false);
  }

}
