package com.quadetro.aris.client.common;

import com.quadetro.utils.logging.ALogger;

/**
 * IClientLogger provides the possibility to use a component wide logger 
 * for logging and tracing purpose.<br> 
 * The Logger is specified in the most general interface of the component
 * in order to allow access to all types in the component. 
 * 
 */
public interface IClientLogger {
  /**
   * One logger instance, named after IClientLogger, shared by every type that implements or
   * references this interface.
   */
  public static final ALogger Logger = ALogger.getLogger(IClientLogger.class);
}
