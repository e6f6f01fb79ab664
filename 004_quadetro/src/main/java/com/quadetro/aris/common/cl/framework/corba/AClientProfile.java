/*
 * Client-side CORBA profile that owns an ORB and resolves its URL into a remote reference. Each
 * constructor obtains the ORB up front, either by reusing a server profile's ORB or through
 * createORB, which also registers value type factories on it. lookup then parses the URL with that
 * ORB, optionally after setting JVM-wide proxy properties, checks that the target exists under
 * timeout policy overrides, and returns an AAdapter or null.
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

import org.omg.CORBA.Any;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.ORB;

/**
 * <p>Description: Client profile</p>
 */
public class AClientProfile extends com.quadetro.aris.common.cl.framework.core.AClientProfile
{
  /**
   * Value inserted into both policies created in lookup, e.g. 15000; the ORB's connect timeout
   * (AOrbBase).
   */
  public static final int TIMEOUT_VAL = 15000;
  /**
   * Set only by the AClientProfileData constructor; while it is null, lookup skips the proxy
   * setup.
   */
  private AClientProfileData m_ProfileData = null;

  /**
   * Runs once when the class loads; a registration failure is only logged, so profiles can still
   * be created.
   */
  static
  {
    try {
        ARegistry.registerValuetypes();
    } catch (Exception x) {
        ADebug.print("could not register valuetypes: " + x.getMessage());
    }
  }

    public AClientProfile(AClientProfileData clientProfileData)
    {
        super(clientProfileData);
        m_ProfileData = clientProfileData;
        m_ORB = createORB();
    }

  public AClientProfile(IProfile profile)
  {
    super(profile);
    m_ORB = ((AProfile)profile).getORB();
  }

  public AClientProfile(String locator, boolean create)
  {
    super(locator, create);
    m_ORB = createORB();
  }

  protected AUrl createURL(String str)
  {
    // Any string containing IOR anywhere is taken as a stringified reference and passed on
    // unchanged by AIORUrl.
    if (str.indexOf("IOR") >= 0)
    {
      return new AIORUrl(str);
    } else {
        return super.createURL(str);
    }
  }


  public ORB getORB()
  {
    return m_ORB;
  }

  
  public Object lookup()
  {
    try
    {
		if (m_ProfileData != null)
		{
			if (m_ProfileData.useTunnel() && m_ProfileData.getProxyData() != null) 
			{
				AProxyData proxyData = m_ProfileData.getProxyData();
				// These are system properties, so they apply to the whole JVM and stay set after
				// this lookup returns.
				System.setProperty("com.xtradyne.useProxy", "true");
				System.setProperty("com.xtradyne.proxyHost", proxyData.getProxyHost());
				System.setProperty("com.xtradyne.proxyPort", proxyData.getProxyPort());
				
				// A missing user or password is replaced with a fixed default rather than left
				// unset.
				if (proxyData.getProxyUser() != null) System.setProperty("com.xtradyne.proxyUser", proxyData.getProxyUser());
				else System.setProperty("com.xtradyne.proxyUser", "ARIS");
				if (proxyData.getProxyUserPwd() != null) System.setProperty("com.xtradyne.proxyPass", proxyData.getProxyUserPwd());
				else System.setProperty("com.xtradyne.proxyPass", "ARIS");
			}
		}
		org.omg.CORBA.Object remoteObj = getORB().string_to_object(getURL().toString());
      Any anyTimeout = getORB().create_any();
      anyTimeout.insert_ulong(TIMEOUT_VAL);
      // timeout policies used for the existence check
      Policy[] policies = new Policy[2];
      policies[0] = getORB().create_policy(1330577417, anyTimeout);
      policies[1] = getORB().create_policy(1330577416, anyTimeout);
      // If the ORB cannot apply the overrides, the check falls back to the plain reference.
      org.omg.CORBA.Object checkedObj = remoteObj;
      try
      {
        checkedObj = remoteObj._set_policy_override(policies, SetOverrideType.ADD_OVERRIDE);
      } catch (org.omg.CORBA.NO_IMPLEMENT x) {
        // The GlassFish ORB keeps no policies per reference, so the check runs without them.
      }
      // A remote call; a target reported as non-existent yields null instead of an exception.
      if (checkedObj._non_existent())
      {
        return null;
      }
      // The adapter wraps the original reference, so the timeout overrides only affect the
      // existence check.
      return new AAdapter(remoteObj);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST x) {
        throw new ObjectNotExistException(x);
    } catch (org.omg.CORBA.TRANSIENT x) {
        throw new TransientException(x);
    } catch (org.omg.CORBA.COMM_FAILURE x) {
        throw new CommException(x);
    } catch (org.omg.CORBA.NO_RESPONSE x) {
        throw new NoResponseException(x);
    } catch (org.omg.CORBA.BAD_OPERATION x) {
        throw new BadOperationException(x);
    } catch (org.omg.CORBA.BAD_PARAM x) {
        throw new BadParamException(x);
    } catch (org.omg.CORBA.SystemException x) {
        throw new RemoteException(x);
    } catch (Exception x) {
        // Failures that are not CORBA system exceptions become a CLException with code 0 and the
        // original message.
        throw new CLException(0, x.getMessage(), x);
    }
  }

  /**
   * The ORB is not stopped here; stopping it is left to the plugin's shutdown.
   */
  public void shutdown()
  {
  }

  protected void init()
  {
    // URLs of this profile get the corbaloc: prefix, the standard CORBA object URL scheme; IOR
    // strings bypass it through AIORUrl.
    getURL().setPrefix("corbaloc:");
  }

  
  private synchronized ORB createORB()
  {
    try
    {
      Applet applet = getApplet();
      if (applet != null)
      {
        AOrb.setApplet(applet);
      }
      
      ORB orb;
      // Inter-server communication uses the default client ORB and ignores the tunnel and SSL
      // settings.
      if (interServerCommunication()) {
        orb = AOrb.client().getORB();
      }else{
        orb = AOrb.client(useTunnel(), useSSL() ? new ISSLConfig()
        {
          
        } : null).getORB();
      }

      // The flag is per instance and still false when this runs from a constructor, so each
      // profile that creates an ORB registers the factories on it.
      if (!m_ValuetypeRegistered)
      {
        String[] valuetypes = ARegistry.getValueTypeFactories();
        for (int i = 0; i < valuetypes.length; i++)
        {
          String factory = ARegistry.getValueTypeFactory(valuetypes[i]);
          try 
          {
            Class clazz = Class.forName(factory);
            // A factory that cannot be loaded or instantiated is skipped silently and the loop
            // continues with the next value type.
            orb.register_value_factory(valuetypes[i], (ValueFactory)clazz.newInstance());
          } catch (Exception x) {
          }
        }
        m_ValuetypeRegistered = true;
      }
      return orb;
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST x) {
        throw new ObjectNotExistException(x);
    } catch (org.omg.CORBA.TRANSIENT x) {
        throw new TransientException(x);
    } catch (org.omg.CORBA.COMM_FAILURE x) {
        throw new CommException(x);
    } catch (org.omg.CORBA.NO_RESPONSE x) {
        throw new NoResponseException(x);
    } catch (org.omg.CORBA.BAD_OPERATION x) {
        throw new BadOperationException(x);
    } catch (org.omg.CORBA.BAD_PARAM x) {
        throw new BadParamException(x);
    } catch (org.omg.CORBA.SystemException x) {
        throw new RemoteException(x);
    } catch (CLException x) {
        throw x;
    } catch (Exception x) {
        throw new UnknownException(x);
    }
  }
  
  private ORB m_ORB;
  private boolean m_ValuetypeRegistered;
}
