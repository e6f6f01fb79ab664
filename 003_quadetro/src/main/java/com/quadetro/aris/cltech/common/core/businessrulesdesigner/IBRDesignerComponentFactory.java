/*
 * Wraps an IBRDesignerComponentBI in a new IBRDesignerComponentDelegate and returns the adapter
 * that the ACLManager singleton builds from it, cast back to IBRDesignerComponentBI.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

/**
 * Interface factory.
 */
public final class IBRDesignerComponentFactory {
  public static IBRDesignerComponentBI createAdapter(
    java.lang.String key, IBRDesignerComponentBI delegate, boolean platform) {
    IBRDesignerComponentDelegate delegate_ = new IBRDesignerComponentDelegate(key, delegate, platform);
    return (IBRDesignerComponentBI) com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate_);
  }
  
  /**
   * Shorter form that always passes false as the platform flag.
   */
  public static IBRDesignerComponentBI createAdapter(java.lang.String key, IBRDesignerComponentBI delegate) {
    return createAdapter(key, delegate, false);
  }
}
