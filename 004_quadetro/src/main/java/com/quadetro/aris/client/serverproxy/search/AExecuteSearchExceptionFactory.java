/*
 * Turns an arbitrary exception into an AExecuteSearchException by testing its runtime type and
 * casting, so that the matching constructor, and with it the error code and resource key, is used.
 */
package com.quadetro.aris.client.serverproxy.search;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;

public class AExecuteSearchExceptionFactory
{
  /**
   * Checks run in the order written and the first match wins, so a type that is also an instance
   * of an earlier-tested type gets the earlier key. Null fails every instanceof test and reaches
   * the generic constructor with code -1.
   */
  public static AExecuteSearchException createException(Exception ex)
  {
    if (ex instanceof BadOperationException)
      return new AExecuteSearchException((BadOperationException) ex);
    if (ex instanceof CommException)
      return new AExecuteSearchException((CommException) ex);
    if (ex instanceof ObjectNotExistException)
      return new AExecuteSearchException((ObjectNotExistException) ex);
    if (ex instanceof RemoteException)
      return new AExecuteSearchException((RemoteException) ex);
    if (ex instanceof TransientException)
      return new AExecuteSearchException((TransientException) ex);
    if (ex instanceof UnknownException)
      return new AExecuteSearchException((UnknownException) ex);
    if (ex instanceof ServerException)
      return new AExecuteSearchException((ServerException) ex);
    return new AExecuteSearchException(ex);
  }
}
