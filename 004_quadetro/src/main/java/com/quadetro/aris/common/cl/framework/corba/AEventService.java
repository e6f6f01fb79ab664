/*
 * Starts a CORBA event service inside the profile's ORB and stops it again on shutdown. start
 * activates the root POA manager, creates a child POA named EventServicePOA with user-assigned ids
 * and persistent lifespan, and hands it with the ORB and profile name to AEventServiceWrapper,
 * which it then initializes.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.ooc.CosEvent.AEventServiceWrapper;

import org.omg.PortableServer.IdAssignmentPolicyValue;

/**
 * <p>
 * Description: Event Service
 * </p>
 */
public class AEventService implements IEventService
{
  /**
   * The service starts as soon as it is constructed; failures surface from the constructor as
   * framework exceptions.
   */
  public AEventService(IProfile profile)
  {
    start(profile);
  }
  
  public void start(IProfile profile)
  {
    try
    {
      org.omg.PortableServer.POA parentPOA = null;

      parentPOA = org.omg.PortableServer.POAHelper.narrow(
          ((AProfile)profile).getORB().resolve_initial_references("RootPOA"));

      org.omg.PortableServer.POAManager poaManager = parentPOA.the_POAManager();
      // Activating the root POA's manager lets the POA created below, which shares it, process
      // requests at once.
      poaManager.activate();

      org.omg.CORBA.Policy[] policies = new org.omg.CORBA.Policy[2];
      // User ids together with a persistent lifespan keep object references valid across server
      // restarts, provided the same POA name and ids are used.
      policies[0] = parentPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
      policies[1] = parentPOA.create_lifespan_policy(org.omg.PortableServer.LifespanPolicyValue.PERSISTENT);
      // Creating this POA a second time on the same ORB raises AdapterAlreadyExists, a user
      // exception that ends as UnknownException.
      org.omg.PortableServer.POA poa = parentPOA.create_POA("EventServicePOA",
          poaManager,
          policies);

      m_EventService = new AEventServiceWrapper(((AProfile)profile).getORB(), poa, profile.getName(), false);
      m_EventService.initialize();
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

  public void shutdown()
  {
    // Null when start never completed, in which case there is nothing to stop.
    if (m_EventService != null)
    {
      m_EventService.shutdown();
    }
  }

  private AEventServiceWrapper m_EventService;
}
