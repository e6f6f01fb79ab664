/*
 * Server-side profile. startup writes endpoint, transport and thread pool settings into the
 * profile properties, creates an ORB from them, registers value type factories, runs the ORB on
 * its own thread and activates the root POA. Servants then use getPOA and getPOAManager, and
 * registerObjectKey publishes objects under fixed keys. waitFor blocks until the ORB stops, which
 * shutdown triggers, and both depend on startup having run first.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.common.corba.AOrbBase;
import com.quadetro.aris.common.corba.ISSLConfig;
import com.ooc.OB.BootManagerHelper;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAManager;

/**
 * Implementation of a server profile. Creates a server ORB and can register objektkeys to create bootstrap
 * lookups.
 * See also the base class {@link com.quadetro.aris.common.cl.framework.core.AProfile} for more information.
 *
 */
public class AProfile extends com.quadetro.aris.common.cl.framework.core.AProfile {

  /**
   * Lets the AOrbBase machinery build and stop the ORB using this profile's properties, so the
   * settings written by startup take effect.
   */
  private class AOrbServer extends AOrbBase {

    public AOrbServer() {
    }

    public ORB createORB(ISSLConfig sslConfig) {
      return createORB(AProfile.this.getProperties(), sslConfig);
    }

    protected void shutdown() {
      shutdown(AProfile.this.getORB());
    }
  }

  /**
   * ORB.run blocks until the ORB is shut down, which is why it gets a thread of its own.
   */
  private class OrbRunnable implements Runnable {
    public void run() {
      m_Orb.run();
    }
  }

  private ORB m_Orb;
  private POA m_POA;
  private POAManager m_POAManager;
  /**
   * Stays null until startup; calling waitFor before startup ends in a NullPointerException
   * wrapped as UnknownException.
   */
  private Thread m_OrbThread = null;

  public AProfile(AProfileData profileData) {
    super(profileData);
  }

  public void startup() {
    try {
      ISSLConfig sslConfig = null;
      if (useSSL()) {
        getProperties().setProperty("ooc.oci.server", "iiop, ssliiop");
        getProperties().setProperty("ooc.oci.client", "iiop, ssliiop");
        String property = "ooc.orb.oa.endpoint";
        // For example, port 1570, SSL port 1571 and empty options give "iiop --port 1570 , ssliiop
        // --port 1571" after the final trim.
        String value = "iiop --port " + Integer.toString(getPort()) + " " + getOptions().trim() +
            ", ssliiop --port " + Integer.toString(getSSLPort()) + " " + getOptions().trim();
        getProperties().setProperty(property, value.trim());
        // An empty ISSLConfig is passed to request SSL; null, as in the other branch, means plain
        // IIOP only.
        sslConfig = new ISSLConfig() {
        };

      } else {
        getProperties().setProperty("ooc.oci.server", "iiop");
        getProperties().setProperty("ooc.oci.client", "iiop");
        String property = "ooc.orb.oa.endpoint";
        String value = "iiop --port " + Integer.toString(getPort()) + " " + getOptions().trim();
        getProperties().setProperty(property, value.trim());
      }

      // All properties must be in place at this point because the ORB is created from them on the
      // next lines.
      getProperties().setProperty("ooc.orb.oa.thread_pool", Integer.toString(getThreadPoolSize()));
      AOrbServer orbServer = new AOrbServer();
      m_Orb = orbServer.createORB(sslConfig);

      // A factory that fails to load ends the startup.
      String[] factories = ARegistry.getValueTypeFactories();

      for (int i = 0; i < factories.length; i++) {
        String vtf = ARegistry.getValueTypeFactory(factories[i]);

        try {
          Class vtfClass = Class.forName(vtf);
          m_Orb.register_value_factory(factories[i], (ValueFactory) vtfClass.newInstance());
        } catch (Exception ex) {
          throw (new UnknownException(ex));
        }
      }

      // The ORB thread starts before the root POA is activated; requests are only dispatched once
      // the POA manager has been activated below.
      m_OrbThread = new Thread(new OrbRunnable());
      m_OrbThread.start();
      m_POA = POAHelper.narrow(m_Orb.resolve_initial_references("RootPOA"));
      m_POAManager = m_POA.the_POAManager();
      m_POAManager.activate();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw (new ObjectNotExistException(ex));
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw (new TransientException(ex));
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw (new CommException(ex));
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw (new NoResponseException(ex));
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw (new BadOperationException(ex));
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw (new BadParamException(ex));
    } catch (org.omg.CORBA.SystemException ex) {
      throw (new RemoteException(ex));
    } catch (CLException ex) {
      // Already a framework exception, so it passes through unwrapped.
      throw ex;
    } catch (Exception ex) {
      throw (new UnknownException(ex));
    }
  }

  public void waitFor() {
    try {
      m_OrbThread.join();
    } catch (Exception ex) {
      throw (new UnknownException(ex));
    }
  }

  public void shutdown() {
    if (m_Orb != null) {
      try {
        // With false the call returns without waiting for pending requests. run then returns,
        // which ends the ORB thread and releases waitFor; errors during shutdown are ignored.
        m_Orb.shutdown(false);
      } catch (Exception ex) {
      }
    }
  }

  /**
   * A value type with no registered factory is skipped; a factory that fails to load throws.
   */
  public void registerValueTypes(String[] valueTypes) {
    for (int i = 0; i < valueTypes.length; i++) {
      try {
        String vtf = ARegistry.getValueTypeFactory(valueTypes[i]);
        if (vtf == null) {
          continue;
        }
        Class vtfClass = Class.forName(vtf);
        // Uses the ORB created in startup, so this must not be called before startup.
        getORB().register_value_factory(valueTypes[i], (ValueFactory) vtfClass.newInstance());
      } catch (Exception ex) {
        throw (new UnknownException(ex));
      }
    }
  }

  public ORB getORB() {
    return (m_Orb);
  }

  public org.omg.PortableServer.POAManager getPOAManager() {
    return (m_POAManager);
  }

  public org.omg.PortableServer.POA getPOA() {
    return (m_POA);
  }

  public void registerObjectKey(byte[] objectKey, Object obj) throws Exception {
    // Binds the key in the ORB's boot manager so clients can reach obj through a corbaloc URL
    // naming that key. obj must be a CORBA object or the cast fails.
    org.omg.CORBA.Object tmp = m_Orb.resolve_initial_references("BootManager");
    com.ooc.OB.BootManager bm = BootManagerHelper.narrow(tmp);
    bm.add_binding(objectKey, (org.omg.CORBA.Object) obj);
  }
}
