package com.quadetro.aris.common.corba;

import com.quadetro.aris.common.cl.framework.corba.AClientProfile;

import java.util.Properties;

import org.omg.CORBA_2_3.ORB;

/**
 * This class is abstract base class for the different ORB type
 * factories.
 */
public abstract class AOrbBase
{
  protected AOrbBase()
  {
  }

  /**
   * initialize ORB with init()
   *
   * sslconfig is optional, null can be passed for no certificate configuration
   *
   * @param sslconfig
   */
  protected final ORB createORB(Properties propsSvr, ISSLConfig sslconfig)
  {
    ORB orb;

    try
    {
      // default ORB properties
      Properties props = new Properties();
      props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
      props.put("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
      props.put("org.omg.PortableInterceptor.ORBInitializerClass.com.ooc.OB.OrbacusInitializer", "");
      props.put("ooc.orb.conc_model", "threaded");
      props.put("ooc.event.max_events", "200");
      // the client profile's connect timeout, as the GlassFish ORB takes it (initial wait, total,
      // backoff %, longest wait; default total 60 s): it retries a refused connect until its waits
      // pass the total, so the last wait ends within the timeout
      props.put("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "250:" + (AClientProfile.TIMEOUT_VAL - 5000) + ":100:5000");

      // caller properties override the defaults
      props.putAll(propsSvr);

      // A set applet takes precedence; otherwise the class name alone serves as the argument
      // vector.
      if (AOrb.g_applet != null)
      {
        orb = (ORB) ORB.init(AOrb.g_applet, props);
      }
      else
      {
        String args[] =
        {
          this.getClass().getName()
        };
        orb = (ORB) ORB.init(args, props);
      }
    }
    catch (Exception ex)
    {
      // Any init failure becomes unchecked and keeps the original cause.
      throw new RuntimeException("ORB cannot be initialized: " + ex.getMessage(), ex);
    }

    return orb;
  }

  protected final void shutdown(ORB orb)
  {
    // false: do not wait for in-progress requests; destroy follows immediately.
    orb.shutdown(false);

    // Clean up the ORB's state.
    orb.destroy();
  }
}
