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
import com.ooc.OB.BootManager;
import com.ooc.OB.BootManagerHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAManager;

/**
 * Diese Klasse verwaltet ein Systemprofil.
 * Um ein Systemprofil bereitstellen zu können, muss diese Klasse genutzt werden.
 * Es sollte von nicht mehr als einem Systemprofil von diesem Typ pro Server (d.h. Java
 * virtuelle Maschine) erzeugt werden.
 * Um das Profil aktiv zu verwenden, müssen die Methoden <code>startup</code> bzw.
 * <code>waitFor</code> benutzt werden.
 */
public class AProfile extends com.quadetro.aris.common.cl.framework.core.AProfile {
  //-----------------------------------------------------------------------------
  // Constructor(s)
  //-----------------------------------------------------------------------------

  /**
   * Erzeugt ein Systemprofil aus den übergebenen Daten.
   * @param aData  das Daten-Objekt, welches die Daten des Systemprofils enthält
   */
  public AProfile(AProfileData aData) {
    super(aData);
  }

  //-----------------------------------------------------------------------------
  // Methods / Overriden
  //-----------------------------------------------------------------------------

  /**
   * Melde das Profil im System und mache es für Aufrufe aktiv.
   * Nach dem Aufruf nimmt das Profil bereits Aufträge entgegen und diese werden ausgeführt.
   * Um ein Profil in einem eigenständigen Server zu verwenden, ist evtl. nach dieser Operation
   * der Aufruf von <code>waitFor()</code> notwendig.
   */
  public void startup() {
    try {
      ISSLConfig sslConfig = null;
      // All transport and endpoint properties must be set here, before the ORB is created from
      // them.
      if (useSSL()) {
        // SSL Config settings / properties
        getProperties().setProperty("ooc.oci.server", "iiop, ssliiop");
        getProperties().setProperty("ooc.oci.client", "iiop, ssliiop");
        String sKey = "ooc.orb.oa.endpoint";
        // With port 1234, SSL port 1235 and empty options this gives "iiop --port 1234 , ssliiop
        // --port 1235". getOptions() must not be null.
        String sValue = "iiop --port " + Integer.toString(getPort())
                        + " " + getOptions().trim()
                        + ", ssliiop --port " + Integer.toString(getSSLPort())
                        + " " + getOptions().trim();
        getProperties().setProperty(sKey, sValue.trim());
        // Create SSL Config
        sslConfig = new ISSLConfig() {};
      } // if (useSSL())
      else {
        // NON SSL Config settings / properties
        getProperties().setProperty("ooc.oci.server", "iiop");
        getProperties().setProperty("ooc.oci.client", "iiop");
        String sKey = "ooc.orb.oa.endpoint";
        // With port 1234 and empty options the value trims to "iiop --port 1234".
        String sValue = "iiop --port " + Integer.toString(getPort())
                        + " " + getOptions().trim();
        getProperties().setProperty(sKey, sValue.trim());
      }
      // The GlassFish ORB takes the server port, and the server id that persistent POAs need,
      // under its own names.
      getProperties().setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", Integer.toString(getPort()));
      getProperties().setProperty("org.omg.CORBA.ORBServerId", Integer.toString(getPort()));
      // The pool size is written as a decimal string, as the property requires.
      getProperties().setProperty("ooc.orb.oa.thread_pool",
                                  Integer.toString(getThreadPoolSize()));
      // create the orb with the given configuration
      m_Orb = new AOrbServer().createORB(sslConfig);
      // register ValueTypeFactories
      String[] types = ARegistry.getValueTypeFactories();
      // Every factory currently listed in ARegistry is registered at startup. Types added later go
      // through registerValueTypes.
      for (int i=0; i<types.length; i++) {
        String fc = ARegistry.getValueTypeFactory(types[i]);
        try {
          Class fcClass = Class.forName(fc);
          ValueFactory factory = (ValueFactory) fcClass.newInstance();
          m_Orb.register_value_factory(types[i],factory);
        }
        catch (Exception e) {
          throw new UnknownException(e);
        }
      }
      // The ORB runs on its own thread so that startup() can return. waitFor() joins this thread.
      m_OrbThread = new Thread( new OrbRunnable() );
      m_OrbThread.start();
      POA rootPOA = POAHelper.narrow( m_Orb.resolve_initial_references(
                                          "RootPOA" ) );
      m_POA = rootPOA;
      m_POAManager = rootPOA.the_POAManager();
      // A new POA manager holds incoming requests until activated. After this call requests are
      // dispatched. getPOA() and getPOAManager() stay null until this point.
      m_POAManager.activate();
    }
    catch (OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e);              }
    catch (TRANSIENT e)        { throw new TransientException(e);                   }
    catch (COMM_FAILURE e)     { throw new CommException(e);                        }
    catch (NO_RESPONSE e)      { throw new NoResponseException(e);                  }
    catch (BAD_OPERATION e)    { throw new BadOperationException(e);                }
    catch (BAD_PARAM e)        { throw new BadParamException(e);                    }
    catch (SystemException e)  { throw new RemoteException(e);                      }
    catch (CLException e)      { throw e;                                           }
    catch (Exception e)        { throw new UnknownException(e);                     }
  }


  /**
   * Warte auf das Ende des ORB-Threads des Profils.
   * Das Profil kann nur verwendet werden, wenn zuvor <code>startup()</code>
   * aufgerufen wurde. Dieser Aufruf blockiert solange, bis das Profil beendet wird. Er ist
   * in der Regel für die Ausführung der Klasse in einem eigenständigen Server notwendig.
   */
  public void waitFor(){
    try{
      // This returns only after orb.run() ends, that is after shutdown(). Without a prior
      // startup() the thread is null and UnknownException is thrown.
      m_OrbThread.join();
    }
    catch(Exception e) {
      throw new UnknownException(e);
    }
  }

  /**
   * Entferne das Profil aus dem System und deaktiviere es dort, damit es nicht mehr für
   * Aufträge zur Verfügung steht.
   */
  public void shutdown() {
    if (m_Orb != null) {
      boolean orbShutDown = false;
      try {
        // The GlassFish ORB's destroy leaves the listening sockets open, so they are closed
        // first. Does not wait for requests still running; run() returns, which ends waitFor().
        java.util.List<Integer> ports = new java.util.ArrayList<Integer>();
        for (com.sun.corba.ee.spi.transport.Acceptor acceptor : ((com.sun.corba.ee.spi.orb.ORB) m_Orb).getTransportManager().getAcceptors()) {
          ports.add(acceptor.getPort());
          // A channel still registered with the ORB's selector keeps its socket until the selector
          // thread drops the key, which it may not do once the ORB shuts down: drop it first.
          com.sun.corba.ee.spi.transport.EventHandler handler = acceptor.getEventHandler();
          java.nio.channels.SelectionKey key = handler == null ? null : handler.getSelectionKey();
          if (key != null) {
            key.cancel();
            key.selector().wakeup();
            for (int i = 0; i < 100 && key.channel().isRegistered(); i++) {
              Thread.sleep(20);
            }
          }
          acceptor.close();
        }
        orbShutDown = true;
        new AOrbServer().shutdown();
        // The ORB's selector thread releases the closed sockets later; a restart in this process
        // listens on the same ports, so wait (at most 10 s) until they are free.
        for (int port : ports) {
          for (int i = 0; i < 200; i++) {
            try (java.net.ServerSocket probe = new java.net.ServerSocket(port)) {
              break;
            }
            catch (java.io.IOException e) {
              Thread.sleep(50);
            }
          }
        }
      }
      catch (Exception e) {
        // An ORB that is already destroyed refuses the second shutdown too.
        if (!orbShutDown) {
          try {
            new AOrbServer().shutdown();
          }
          catch (Exception destroyed) {
          }
        }
      }
    }
  }

/////////////////////////////////////////////////////////////////////////////
// implementation helper methods
/////////////////////////////////////////////////////////////////////////////

  /**
   * Registriert am ORB die ValueTypeFactories zu den übergebenen Valuetypes.
   * @param aTypesSequence Die Ids der Valuetypes
   */
  public void registerValueTypes(String[] aTypesSequence) {
    // register ValueTypeFactories
    for (int i=0; i<aTypesSequence.length; i++) {
      // The factory class names come from ARegistry. startup() must have run so that getORB() is
      // not null.
      String fc = ARegistry.getValueTypeFactory(aTypesSequence[i]);
      // A type with no registered factory (web types that AExplorer and ADesigner name) is skipped.
      if (fc == null) {
        continue;
      }
      try {
        Class fcClass = Class.forName(fc);
        ValueFactory factory = (ValueFactory) fcClass.newInstance();
        getORB().register_value_factory(aTypesSequence[i],factory);
      }
      catch (Exception e) {
        throw new UnknownException(e);
      }
    }
  }

  /**
   * Liefert den aktuellen Orb zurück.
   * @return Orb
   */
  public ORB getORB() {
    return m_Orb;
  }

  /**
   * Liefert den aktuellen POAManager zurück.
   * @return Der POAManager
   */
  public POAManager getPOAManager() {
    return m_POAManager;
  }

  /**
   * Liefert den aktuellen POA zurück.
   * @return Der POA
   */
  public POA getPOA() {
    return m_POA;
  }

  /**
   * Registriert einen neuen Objekt Key.
   * @param key der Object Key
   * @param obj Das zugehörige Objekt
   */
  public void registerObjectKey(byte[] key, Object obj) throws Exception {
    // The key is bound in the BootManager so the object can be reached by that raw object key. The
    // ORB must be started, and obj must be a CORBA object.
    BootManager bootManager = BootManagerHelper.narrow(
                                  m_Orb.resolve_initial_references("BootManager"));
    bootManager.add_binding(key,(org.omg.CORBA.Object)obj);
  }

  //-----------------------------------------------------------------------------
  // private class
  //-----------------------------------------------------------------------------

  /**
   * Die Klasse <code>OrbRunnable</code> stellt den Thread bereit, in dem der ORB läuft.
   * Dieser Thread führt die ORB-Methode <code>run</code> aus - der Thread terminiert,
   * wenn der Server gestoppt wird.
   */
  private class OrbRunnable implements Runnable {
    public void run() {
      // This blocks until the ORB is shut down.
      m_Orb.run();
    }
  }

  //-----------------------------------------------------------------------------
  // interior class
  //-----------------------------------------------------------------------------

  private class AOrbServer extends AOrbBase {
    public ORB createORB(ISSLConfig aConfig) {
      return createORB(AProfile.this.getProperties(), aConfig);
    }

    protected void shutdown() {
      shutdown(AProfile.this.getORB());
    }
  }

  private Thread m_OrbThread = null;
  private ORB m_Orb;
  private POA m_POA;
  private POAManager m_POAManager;
}
