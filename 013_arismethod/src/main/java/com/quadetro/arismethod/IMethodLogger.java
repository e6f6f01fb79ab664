/*
 * Shared static logger that method-content classes log through.
 */
package com.quadetro.arismethod;

import com.quadetro.utils.logging.ALogger;

public interface IMethodLogger {
  static final ALogger Logger = ALogger.getLogger(IMethodLogger.class);
}
