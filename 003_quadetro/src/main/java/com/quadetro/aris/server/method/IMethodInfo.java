package com.quadetro.aris.server.method;

import com.quadetro.aris.common.config.filter.IFilterList;

/**
 * Extended information for method execution
 */
public interface IMethodInfo {
  /**
   * @return current filter definitions
   */
  IFilterList getFilterList();

  /**
   * License keys given when the info was built.
   */
  String[] getLicenseKey();
  /**
   * @return true, if the method runs in full mode
   */
  boolean isFullMethod();
}
