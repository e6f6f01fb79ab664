/*
 * Holds the filter list, license keys and full-mode flag for one method run, all fixed at
 * construction.
 */
package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.server.method.IMethodInfo;

/**
 * Extended method run information
 */
public class AMethodInfo implements IMethodInfo {
  private boolean m_bFullMethod;
  private IFilterList m_FilterList;
  private String[] m_lstKeys;

  public AMethodInfo(IFilterList filterlist, String[] keys, boolean fullMethod)  {
    m_FilterList = filterlist;
    // The array is cloned, so later changes to the caller's array do not show here; a null array
    // throws NullPointerException.
    m_lstKeys    = keys.clone();
    m_bFullMethod  = fullMethod;
  }
  
  public IFilterList getFilterList() {
    return m_FilterList;
  }

  public String[] getLicenseKey() {
    // Returns the stored copy itself, so all callers share it.
    return m_lstKeys;
  }
  /**
   * @return true, if the method runs in full mode
   */
  public boolean isFullMethod() {
    return m_bFullMethod;
  }
}
