/*
 * Wraps an IBPExportProgressBI in a new IBPExportProgressDelegate and returns the adapter that the
 * ACLManager singleton builds from it, cast back to IBPExportProgressBI.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

/**
 * Interface factory.
 */
public final class IBPExportProgressFactory {
  public static IBPExportProgressBI createAdapter(
    java.lang.String key, IBPExportProgressBI delegate, boolean platform) {
    IBPExportProgressDelegate delegate_ = new IBPExportProgressDelegate(key, delegate, platform);
    return (IBPExportProgressBI) com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate_);
  }
  
  /**
   * Defaults the platform flag to false.
   */
  public static IBPExportProgressBI createAdapter(java.lang.String key, IBPExportProgressBI delegate) {
    return createAdapter(key, delegate, false);
  }
}
