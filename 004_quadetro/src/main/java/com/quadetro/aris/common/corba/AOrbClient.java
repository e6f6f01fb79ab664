/*
 * Client-side CORBA ORB wrapper: init picks a transport protocol from the tunnel flag and from
 * whether an SSL config is given, puts it in the properties and builds the ORB through createORB.
 * Call init before getORB or getRootPOA; shutdown releases the ORB and nulls it, so a repeat call
 * does nothing.
 */
package com.quadetro.aris.common.corba;

import java.util.Properties;

import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA_2_3.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Client ORB for all protocols.
 * For SSL connections additionally
 * a certificate must be provided.
 *
 */
public class AOrbClient extends AOrbBase
{
  private ORB m_Orb = null;
  private POA m_RootPOA = null;
  private Properties m_Properties = null;
  private boolean m_UseTunnel = false;

  AOrbClient(boolean bTunnel)
  {
    m_UseTunnel = bTunnel;
  }

  private void postInit() throws Exception
  {
  }

  /**
   * initialize ORB with init()
   *
   */
  public final synchronized void init(ISSLConfig config)
  {
    try
    {
      m_Properties = new Properties();

      String proto = "iiop";

      // A tunnel without a config gives httpproxy and with one gives sslproxy; with no tunnel the
      // protocol is iiop or ssliiop.
      if (m_UseTunnel)
      {
        proto = "httpproxy";

        if (config != null)
        {
          proto = "sslproxy";
        }
      }
      else
      {
        if (config != null)
        {
          proto = "ssliiop";
        }
      }

      // Client and server transport are set to the same protocol string.
      m_Properties.setProperty("ooc.oci.client", proto);
      m_Properties.setProperty("ooc.oci.server", proto);
      m_Properties.put("ooc.orb.id", "Client");
      
      m_Orb = createORB(m_Properties, config);

      postInit();
    }
    catch (Exception ex)
    {
      throw new RuntimeException("ORB cannot be initialized: " + ex.getMessage(), ex);
    }
  }

  public synchronized void shutdown()
  {
    if (m_Orb != null)
    {
      shutdown(m_Orb);
      m_Orb = null;
    }
  }

  public synchronized ORB getORB()
  {
    return m_Orb;
  }

  public synchronized POA getRootPOA()
  {
    if (m_RootPOA == null)
    {
      try
      {
        // The root POA is resolved once and then cached; an InvalidName leaves it null, so a later
        // call tries again.
        m_RootPOA = POAHelper.narrow(m_Orb.resolve_initial_references("RootPOA"));
      }
      catch (InvalidName ex)
      {
        m_RootPOA = null;
      }
    }

    return m_RootPOA;
  }
}
