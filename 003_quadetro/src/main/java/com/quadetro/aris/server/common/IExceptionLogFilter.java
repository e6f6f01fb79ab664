package com.quadetro.aris.server.common;

import com.quadetro.aris.common.AException;

import java.io.Serializable;

/**
 * Decides which exceptions lead to a log message and which exceptions are ignored.
 */
public interface IExceptionLogFilter extends Serializable
{
  /**
   * @param exception a non-null exception occurred
   * @return true if the given exception should be logged
   */
  public boolean shouldLog(AException exception);
}
