/*
 * Client wrapper for a CORBA event channel that carries plain string events. It is built either
 * from an existing channel reference or by asking a channel factory, found through AServantLocator
 * under a locator name, to create a named channel. push and pull each obtain a fresh proxy from
 * the channel, connect it, transfer one event wrapped in an Any, and disconnect the proxy in a
 * finally block.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.common.corba.AOrb;
import com.ooc.OBEventChannelFactory.EventChannelFactoryHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.UserException;

/**
 * <p>
 * Description: Event channel wrapper
 * </p>
 */
public class AEventChannel extends AAdapter implements IEventChannel
{
  public AEventChannel(String locatorName, String channelName)
  {
    // The channel is created by a static helper because it must exist before the superclass
    // constructor runs.
    this(createChannel(locatorName, channelName));
  }

  public AEventChannel(org.omg.CosEventChannelAdmin.EventChannel eventChannel)
  {
    super(eventChannel);
  }

  public void push(String event)
  {
    org.omg.CosEventChannelAdmin.EventChannel eventChannel = 
      (org.omg.CosEventChannelAdmin.EventChannel)_getStub();
    
    // A new proxy consumer is obtained for every push, so each call costs several remote round
    // trips.
    org.omg.CosEventChannelAdmin.ProxyPushConsumer ppc = 
      eventChannel.for_suppliers().obtain_push_consumer();
    
    try
    {
      // The supplier is passed as null, so the channel has no supplier to call back on disconnect.
      ppc.connect_push_supplier(null);
    } catch (Exception x) {
        throw new RemoteException(x);
    }
    Any any = AOrb.client().getORB().create_any();
    any.insert_string(event);
    try
    {
      ppc.push(any);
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
    } finally
    {
      // The disconnect runs whether the push succeeded or not, but only covers the case where
      // connecting above succeeded.
      ppc.disconnect_push_consumer();
    }
  }

  public String pull()
  {
    org.omg.CosEventChannelAdmin.EventChannel eventChannel = (org.omg.CosEventChannelAdmin.EventChannel)_getStub();

    org.omg.CosEventChannelAdmin.ProxyPullSupplier ppc = eventChannel.for_consumers().obtain_pull_supplier();
    
    try
    {
      ppc.connect_pull_consumer(null);
      // pull blocks until the channel delivers an event; an Any that does not hold a string makes
      // extract_string throw BAD_OPERATION, which is mapped to BadOperationException.
      return ppc.pull().extract_string();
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
    } finally
    {
      ppc.disconnect_pull_supplier();
    }
  }

  /**
   * Destroys the channel on the server, not just this wrapper, so other holders of the reference
   * lose it too.
   */
  public void _deactivate()
  {
    ((org.omg.CosEventChannelAdmin.EventChannel)_getStub()).destroy();
  }
  
  /**
   * The factory's stub is narrowed to the ORB's event channel factory type; a user exception from
   * create_channel is rethrown as RemoteException, while system exceptions pass through unmapped.
   */
  private static org.omg.CosEventChannelAdmin.EventChannel createChannel(String locatorName, String channelName)
  {
    try
    {
      //access channel factory registered under the locator
      IAdapter factory = (IAdapter) AServantLocator.lookup(locatorName);
      
      //create channel
      return EventChannelFactoryHelper.narrow(
            (org.omg.CORBA.Object)factory._getStub()).create_channel(channelName);
    } catch (UserException x) {
        throw new RemoteException(x);
    }
  }
}
