package com.quadetro.aris.server.method;

/**
 * Version interface for version data for queued queries
 */
public interface IFilterVersion {
  /**
   * Filter version meaning "reload every time". A version carrying it equals no other version
   * object, only itself.
   */
  static public final int FILTER_ALWAYS_RELOAD = Integer.MIN_VALUE;
  /**
   * Filter version for a filter that is gone; containsDeletedFilter tests for it.
   */
  static public final int FILTER_NOT_FOUND = -100;

  /**
   * Method version for method extensions
   * @return method extension version
   */
  int getMethodExtVersion();
  
  /**
   * Filter version for extension filters
   * @return extension filter version
   */
  int getFilterVersion();
  
  /**
   * Intersection filter version for extension filters
   * @return intersection extension filter version
   */
  int getIntersectionFilterVersion();
  
  /**
   * Equals method for version comparison
   * @param o other version object
   * @return true if versions are equal, otherwise false
   */
  boolean equals(Object o);
  /**
   * @return true, if this filter contains any deleted filters
   */
  boolean containsDeletedFilter();
}
