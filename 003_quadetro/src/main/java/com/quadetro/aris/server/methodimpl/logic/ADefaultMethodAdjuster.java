package com.quadetro.aris.server.methodimpl.logic;

import java.util.Collection;

/**
 * Default implementation of <code>IMethodAdjuster<code>.
 * Does not add any (additional) version markers. 
 */
public class ADefaultMethodAdjuster implements IMethodAdjuster {

  /**
   * Adds no markers and leaves the collection unchanged.
   */
  public void addAdditionalMethodMarkers(Collection<String> classnames) {
  }

}
