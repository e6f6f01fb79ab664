/*
 * Client-side profile that turns a configured address into a remote object reference. The ORB is
 * obtained once, in the constructor: a client ORB from AOrb, or the server profile's own ORB when
 * built from a profile. lookup then resolves the URL on that ORB, attaches a request timeout and
 * checks that the object exists before wrapping it in an AAdapter. CORBA system exceptions from
 * either step are mapped onto the framework's own exception types.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;
import com.quadetro.aris.common.cl.framework.core.AProxyData;
import com.quadetro.aris.common.cl.framework.core.AUrl;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.common.corba.ISSLConfig;

import java.applet.Applet;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.ORB;

/**
 * Implementation of a client profile. Creates a client ORB and lookups objects in this ORB. See also
 * the base class {@link com.quadetro.aris.common.cl.framework.core.AClientProfile} for more information.
 *
 */
public class AClientProfile extends com.quadetro.aris.common.cl.framework.core.AClientProfile {

  static {
    // Runs once when the class loads. A failure is only printed, so profiles can still be created,
    // and the registry keeps its flag unset so a later registerValuetypes call retries.
    try {
      ARegistry.registerValuetypes();
    } catch (Exception ex) {
      ADebug.print("could not register valuetypes: " + ex.getMessage());
    }
  }

  /**
   * Default request timeout, used when the cl.request.timeout system property is unset.
   */
  private static final String TIMEOUT_VAL = "15000";
  private boolean m_ValuetypeRegistered;
  /**
   * Only the profile-data constructor sets this; otherwise it stays null, which skips the tunnel
   * proxy setup in lookup.
   */
  private AClientProfileData m_ProfileData;
  private ORB m_ORB;

  public AClientProfile(AClientProfileData profileData) {
    super(profileData);
    m_ProfileData = profileData;
    m_ORB = createORB();
  }

  public AClientProfile(IProfile profile) {
    super(profile);
    // Shares the ORB of the server profile instead of creating a client one. A profile that is not
    // this package's AProfile fails with ClassCastException.
    m_ORB = ((AProfile) profile).getORB();
  }

  public AClientProfile(String url, boolean propertiesLoaded) {
    super(url, propertiesLoaded);
    m_ORB = createORB();
  }

  protected AUrl createURL(String address) {
    // The search is case-sensitive and looks anywhere in the address. An address starting "IOR:"
    // goes to AIORUrl, while "corbaloc::host:1570/Name" has no uppercase "IOR" and falls to the
    // base parser.
    int iiorIdx = address.indexOf("IOR");

    if (iiorIdx >= 0) {
      return (new AIORUrl(address));
    } else {
      return super.createURL(address);
    }
  }

  public ORB getORB() {
    return (m_ORB);
  }

  public Object lookup() {
    try {

      if (m_ProfileData != null && m_ProfileData.useTunnel() && m_ProfileData.getProxyData() != null) {

        AProxyData proxyData = m_ProfileData.getProxyData();
        // These are JVM-wide system properties, so the proxy settings also reach every other ORB
        // in the process. A missing user or password falls back to a fixed default.
        System.setProperty("com.xtradyne.useProxy", "true");
        System.setProperty("com.xtradyne.proxyHost", proxyData.getProxyHost());
        System.setProperty("com.xtradyne.proxyPort", proxyData.getProxyPort());

        if (proxyData.getProxyUser() != null) {
          System.setProperty("com.xtradyne.proxyUser", proxyData.getProxyUser());
        } else {
          System.setProperty("com.xtradyne.proxyUser", "ARIS");
        }
        if (proxyData.getProxyUserPwd() != null) {
          System.setProperty("com.xtradyne.proxyPass", proxyData.getProxyUserPwd());
        } else {
          System.setProperty("com.xtradyne.proxyPass", "ARIS");
        }
      }


      // Converts the URL string, which init gave the corbaloc: prefix, into a reference; the
      // server is not contacted yet.
      org.omg.CORBA.Object obj = getORB().string_to_object(getURL().toString());

      // set timeout for communication
      org.omg.CORBA.Any timeOutVal = getORB().create_any();
      // A non-numeric cl.request.timeout makes parseInt throw NumberFormatException, which ends in
      // the generic CLException branch below.
      timeOutVal.insert_ulong(getTimeOut());
      org.omg.CORBA.Policy policys[] = new org.omg.CORBA.Policy[2];
      // Two policies of ORB-specific types are created, and both carry the same timeout value.
      policys[0] = getORB().create_policy(1330577417, timeOutVal);
      policys[1] = getORB().create_policy(1330577416, timeOutVal);

      // The override returns a new reference carrying the policies, so the first remote call,
      // _non_existent, already runs under the timeout. A reply that the object is gone yields null
      // rather than an exception.
      if (obj._set_policy_override((org.omg.CORBA.Policy[]) policys, org.omg.CORBA.SetOverrideType.ADD_OVERRIDE)._non_existent()) {
        return (null);
      } else {
        return (new AAdapter(obj));
      }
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
    } catch (Exception ex) {
      throw (new CLException(0, ex.getMessage(), ex));
    }
  }

  private int getTimeOut() {
    // For example, with the property unset this returns 15000.
    return Integer.parseInt(System.getProperty("cl.request.timeout", TIMEOUT_VAL));
  }

  /**
   * Does nothing, so the ORB obtained from AOrb or from a server profile keeps running.
   */
  public void shutdown() {
  }

  protected void init() {
    getURL().setPrefix("corbaloc:");
  }

  private synchronized ORB createORB() {
    try {
      // When running inside an applet, AOrb receives the applet before any ORB is requested.
      Applet applet = getApplet();

      if (applet != null) {
        AOrb.setApplet(applet);
      }
      ORB orb;
      // Inter-server calls use the plain client ORB. Otherwise the tunnel flag and SSL pick the
      // variant: an empty ISSLConfig requests SSL and null means none.
      if (interServerCommunication()) {
        orb = AOrb.client().getORB();
      } else {
        orb = AOrb.client(useTunnel(), useSSL() ? new ISSLConfig() {
        } : null).getORB();
      }

      // Each factory that cannot be loaded or instantiated is skipped silently, so a client still
      // starts with an incomplete set, whereas the server profile stops on such a failure.
      if (!m_ValuetypeRegistered) {
        String[] factories = ARegistry.getValueTypeFactories();

        for (int i = 0; i < factories.length; i++) {
          String vtf = ARegistry.getValueTypeFactory(factories[i]);

          try {
            Class vtfClass = Class.forName(vtf);
            orb.register_value_factory(factories[i], (ValueFactory) vtfClass.newInstance());
          } catch (Exception ex) {
          }
        }
        m_ValuetypeRegistered = true;
      }
      return (orb);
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
      throw ex;
    } catch (Exception ex) {
      throw (new UnknownException(ex));
    }
  }
}
