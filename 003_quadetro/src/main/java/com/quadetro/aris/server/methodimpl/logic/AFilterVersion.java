/*
 * Immutable triple of filter, method extension and intersection filter version numbers, compared
 * as a whole to decide whether cached method data must be reloaded. A filter version of
 * FILTER_ALWAYS_RELOAD makes every comparison with a different object fail.
 */
package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.server.method.IFilterVersion;

final class AFilterVersion implements IFilterVersion {
  private final int m_nMethodExtVersion;
  private final int m_nFilterVersion;
  private final int m_nIntersectionFilterVersion;
  
  /**
   * The argument order is filter, method extension, intersection, which differs from the field
   * order; swapping the first two gives a different version.
   */
  public AFilterVersion(int filterversion, int methodextversion, int intfilterversion) {
    m_nFilterVersion               = filterversion;
    m_nMethodExtVersion            = methodextversion;
    m_nIntersectionFilterVersion   = intfilterversion;
  }
  
  /**
   * Example: extension 1, filter 2 and intersection 3 give 59 + 234 + 717 = 1010; int arithmetic
   * wraps silently for large values such as FILTER_ALWAYS_RELOAD.
   */
  public int hashCode() {
    // weighted sum of the three version numbers
    return (    m_nMethodExtVersion * 59 
                    + m_nFilterVersion * 117
                    + m_nIntersectionFilterVersion * 239);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (getFilterVersion() == FILTER_ALWAYS_RELOAD) {
      // always return false to guarantee always a new reload
      return false;
    }
    if (obj instanceof AFilterVersion) {
      AFilterVersion cp = (AFilterVersion)obj;
      if (   cp.m_nFilterVersion == m_nFilterVersion
          && cp.m_nMethodExtVersion == m_nMethodExtVersion
          && cp.m_nIntersectionFilterVersion == m_nIntersectionFilterVersion) {
        return true;
    	}
    }
    return false;
  }
  
  /**
   * @return Method ext versions
   */
  public int getMethodExtVersion() {
    return m_nMethodExtVersion;
  }
  /**
   * @return Filter version
   */  
  public int getFilterVersion() {
    return m_nFilterVersion;
  }
  /**
   * @return Intersection filter version
   */  
  public int getIntersectionFilterVersion() {
    return m_nIntersectionFilterVersion;
  }
  /**
   * @see com.quadetro.aris.server.method.IFilterVersion#containsDeletedFilter()
   */
  public boolean containsDeletedFilter() {
    // Only the filter and intersection versions are checked for the FILTER_NOT_FOUND marker; the
    // method extension version is not.
    return m_nFilterVersion == IFilterVersion.FILTER_NOT_FOUND 
           || m_nIntersectionFilterVersion == IFilterVersion.FILTER_NOT_FOUND;
  }
}
