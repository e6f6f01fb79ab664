/*
 * Starts an in-process CORBA naming service on the ORB and POAs of a profile and binds its root
 * context under a fixed object key. The constructor calls start at once. start builds two child
 * POAs of the profile's root POA and hands them to the NamingService, then initializes it and
 * binds its root context in the ORB's BootManager under the profile name followed by
 * "NameService". shutdown acts only once start has set the service field. CORBA system exceptions
 * become the framework's own exception types, framework exceptions pass through unchanged, and
 * anything else becomes UnknownException.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.ooc.CosNaming.NamingService;
import com.ooc.CosNaming.NamingServiceOptions;
import com.ooc.OB.BootManager;
import com.ooc.OB.BootManagerHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CosNaming.NamingContext;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAManager;

/**
 * Diese Klasse implementiert einen einfachen Dienst zur Namensauflösung in Name/Profile-Paaren.
 * In jedem Profile genügt diesem Namensdienst pro Server genau ein Name.
 */
public class ANameService implements INameService {
/////////////////////////////////////////////////////////////////////////////
// implementation of INameService
/////////////////////////////////////////////////////////////////////////////

  /**
   * Es wird ein Namensdienst erzeugt, der Objektreferenzen unter einem
   * String-Namen registrieren und dann (d.h. später) auch wieder auffinden kann.
   * @param profile das Profil, in dem der Namensdienst laufen soll
   */
  public ANameService(IProfile profile) {
    // start casts the profile to AProfile and reads its POA, POA manager and ORB, which
    // AProfile.startup sets. Another IProfile type, or a profile not yet started, therefore ends
    // in UnknownException.
    start(profile);
  }

  /**
  * Startet den Namensdienst unter dem Namen, den das Profil vorgibt
  * @param profile das Profil, dessen Name den Namensdienst bezeichnet
  */
  public void start(IProfile profile) {
    try {
      org.omg.CORBA.Object obj = null;
      org.omg.CORBA.Object rootNamingContextObj = null;
      POA rootPOA = ((AProfile) profile).getPOA();
      POAManager poaMan = ((AProfile) profile).getPOAManager();
      // One policy array serves both POAs. Slot 0 keeps the persistent lifespan policy, and slot 1
      // is replaced between the two create_POA calls, so the root-context POA gets user-assigned
      // ids and the context POA gets system-assigned ids.
      Policy[] policyList = new Policy[2];
      // Create POAs for the Naming Service
      policyList[0] = rootPOA.create_lifespan_policy(
          LifespanPolicyValue.PERSISTENT);
      policyList[1] = rootPOA.create_id_assignment_policy(
          IdAssignmentPolicyValue.USER_ID);
      // The POA names are fixed, so a second start on the same root POA fails here: the POA
      // already exists, and that non-system exception surfaces as UnknownException.
      POA namingPOA = rootPOA.create_POA("RootContextPOA",
                                         poaMan, policyList);
      policyList[1] = rootPOA.create_id_assignment_policy(
          IdAssignmentPolicyValue.SYSTEM_ID);
      POA contextPOA = rootPOA.create_POA("ContextPOA",
                                          poaMan, policyList);
      NamingServiceOptions options = new NamingServiceOptions();
      m_NamingService = new NamingService(((AProfile)profile).getORB(),
                                          namingPOA, contextPOA, options);
      m_NamingService.initialize();
      // Register the Naming Context
      NamingContext rootCtx = m_NamingService.rootNamingContext();
      // For a profile named "Srv" the key is the bytes of "SrvNameService", encoded with the
      // platform default charset.
      byte[] objkey = (profile.getName()+"NameService").getBytes();
      BootManager bootManager = BootManagerHelper.narrow(((AProfile)profile).getORB()
                                      .resolve_initial_references("BootManager"));
      // The BootManager binding lets requests that carry this key reach the root context directly.
      bootManager.add_binding(objkey, rootCtx);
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
   * Der Namensdienst wird abgemeldet
   */
  public void shutdown() {
    // The null check covers a start that failed before the service was created.
    if (m_NamingService != null) {
      m_NamingService.shutdown();
    }
  }

  /**
   * Stays null until start reaches the NamingService constructor.
   */
  private NamingService m_NamingService;

}
