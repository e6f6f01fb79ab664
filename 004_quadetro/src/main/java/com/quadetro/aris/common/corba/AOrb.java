package com.quadetro.aris.common.corba;

import java.applet.Applet;
import java.util.HashMap;
import java.util.Map;

/**
 * AOrb is a ORB factory class. It holds the client ORBs,
 * one per protocol, that are shared within a JVM.
 *
 * It is interfaced as singleton.
 */
public class AOrb
{
  /**
   * Read by AOrbBase.createORB at ORB creation; set it before the first client() call, because
   * cached ORBs are never rebuilt.
   */
  static Applet         g_applet                = null;
  private static final Integer ORB_CLIENT_IIOP        = Integer.valueOf(1);
  private static final Integer ORB_CLIENT_SSLIIOP    = Integer.valueOf(2);
  private static final Integer ORB_CLIENT_HTTPPROXY  = Integer.valueOf(3);
  private static final Integer ORB_CLIENT_SSLPROXY  = Integer.valueOf(4);
  /**
   * One cached client per protocol key, guarded by the AOrb class lock.
   */
  private static Map<Integer, AOrbClient> g_clients            = new HashMap<Integer, AOrbClient>(4);

  /**
   * To pass an Applet as parameter, which is then used
   * when the ORBs are initialized.
   *
   * Invoke prior to the first call to client().
   */
  public static void setApplet(Applet a)
  {
    synchronized (AOrb.class)
    {
      g_applet = a;
    }
  }

  /**
   * Returns a ORB instance for client side. The ORBs will be
   * stored in a Map in order to be reused again. The map keys are
   * Integer ids of the protocol.
   *
   *
   * The tunneling ORBs set the properties ooc.oci.client and
   * ooc.oci.server to "httpproxy".
   *
   * If certificate is passed then the properties ooc.oci.client and
   * ooc.oci.server to "sslproxy" or "ssliiop".
   *
   * @return a client ORB
   */
  public static synchronized AOrbClient client(boolean bTunnel, ISSLConfig cert)
  {
    AOrbClient client;

    // The key depends only on the tunnel flag and on whether cert is null, so a later call with
    // another certificate gets the ORB built with the first.
    Integer key = getOrbClientId(bTunnel, cert);

    client = g_clients.get(key);

    if (client == null)
    {
      // Built under the class lock, so each key is initialised at most once until shutdown().
      client = new AOrbClient(bTunnel);
      client.init(cert);

      g_clients.put(key, client);
    }

    return client;
  }

  /**
   * Maps the two inputs to one of four keys; never returns null.
   */
  private static Integer getOrbClientId(boolean bTunnel, ISSLConfig cert)
  {
    Integer key = null;

    if (bTunnel)
    {
      if (cert != null)
      {
        key = ORB_CLIENT_SSLPROXY;
      }
      else
      {
        key = ORB_CLIENT_HTTPPROXY;
      }
    }

    if (bTunnel == false)
    {
      if (cert != null)
      {
        key = ORB_CLIENT_SSLIIOP;
      }
      else
      {
        key = ORB_CLIENT_IIOP;
      }
    }

    return key;
  }

  /**
   * Returns a ORB instance for client side. The ORBs will be
   * stored in a Map in order to be reused again.
   *
   * Uses plain IIOP without tunneling and without certificate.
   *
   * @return a client ORB
   */
  public static AOrbClient client()
  {
    return AOrb.client(false, null);
  }

  public static synchronized void shutdown()
  {
    // Shuts down every cached ORB, then empties the cache so later client() calls build new ones.
    for (AOrbClient client : g_clients.values())
    {
      client.shutdown();
    }

    g_clients.clear();
  }
}
