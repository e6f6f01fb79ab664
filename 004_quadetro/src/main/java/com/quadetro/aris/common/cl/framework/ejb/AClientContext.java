package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IReconnecListener;

import javax.naming.Context;

/**
 * Holds a JNDI Context the client may provide to the framework. Additionally the client can provide a
 * "ReconnectListener" to react on a lost network connection by itself.
 */
public class AClientContext {

  /**
   * Provides the JNDI Context, given by the calling client, to the
   * called framework methods. You should call this method
   * before you call any framework method.
   */
  public static void setContext(Context context) {
    g_Context = context;
  }

  public static Context getContext() {
    return g_Context;
  }

  /**
   * This ReconnectListener is informed if a lost network connection was detected.
   */
  public static void setReconnectListener(IReconnecListener listener) {
    g_ReconnectListener = listener;
  }

  /**
   * For internal use only, 
   * returns the reconnect Listener set by the client, or null
   */
  public static IReconnecListener getReconnecListener() {
    return g_ReconnectListener;
  }

  private static Context               g_Context           = null;
  private static IReconnecListener     g_ReconnectListener = null;

}
