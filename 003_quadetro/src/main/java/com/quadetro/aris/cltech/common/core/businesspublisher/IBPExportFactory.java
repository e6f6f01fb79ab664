/*
 * Wraps a given IBPExportBI in a new IBPExportDelegate and returns the adapter that the ACLManager
 * singleton builds from it, cast back to IBPExportBI.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

/**
 * Interface factory.
 */
public final class IBPExportFactory {
  public static IBPExportBI createAdapter(
    java.lang.String key, IBPExportBI delegate, boolean platform) {
    IBPExportDelegate delegate_ = new IBPExportDelegate(key, delegate, platform);
    return (IBPExportBI) com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate_);
  }
  
  /**
   * Shorter form that passes false as the platform flag.
   */
  public static IBPExportBI createAdapter(java.lang.String key, IBPExportBI delegate) {
    return createAdapter(key, delegate, false);
  }
}
