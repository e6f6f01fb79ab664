/*
 * Dispatches incoming session requests to the concrete subclass: the ORB calls _invoke with an
 * operation name, which a static table maps to a switch index for destroy, alive or getComponent.
 * Arguments are read from the request stream before the call and results written into the reply
 * afterwards, so a reply exists only once the operation has returned. _this obtains the servant's
 * object reference and narrows it to ISession.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public abstract class ISessionPOA extends org.omg.PortableServer.Servant
 implements ISessionOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Names map to the switch case numbers below; both must change together.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("destroy", new java.lang.Integer (0));
    _methods.put ("alive", new java.lang.Integer (1));
    _methods.put ("getComponent", new java.lang.Integer (2));
  }
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // operation names may also arrive with a leading underscore
    if (__method == null && $method.charAt (0) == '_')
      __method = (java.lang.Integer)_methods.get ($method.substring (1));
    // After the retry, e.g. "_alive" resolving to index 1, a name that is still unknown raises
    // BAD_OPERATION.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method.intValue ())
    {
       case 0:  // simulationserver/server/ISession/destroy
       {
         destroy ();
         // The reply is created only after destroy returns, so an exception from it propagates
         // instead of a normal reply.
         out = $rh.createReply();
         break;
       }

       case 1:  // simulationserver/server/ISession/alive
       {
         alive ();
         out = $rh.createReply();
         break;
       }

       case 2:  // simulationserver/server/ISession/getComponent
       {
         // The one string argument is read before getComponent runs.
         String sComponentID = in.read_string ();
         com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationComponent $result = null;
         $result = this.getComponent (sComponentID);
         out = $rh.createReply();
         // The returned component goes into the reply as an object reference.
         com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationComponentHelper.write (out, $result);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  static final String[] __ids = {
    "IDL:simulationserver/server/ISession:1.0"};

  /**
   * Returns the single session repository ID whatever POA or object ID is passed.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  public ISession _this() 
  {
    return ISessionHelper.narrow(
    super._this_object());
  }

  public ISession _this(org.omg.CORBA.ORB orb) 
  {
    return ISessionHelper.narrow(
    super._this_object(orb));
  }


} // class ISessionPOA
