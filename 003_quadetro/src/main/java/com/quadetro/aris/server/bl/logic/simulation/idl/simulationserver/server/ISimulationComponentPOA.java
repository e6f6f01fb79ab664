/*
 * Dispatches incoming requests for a simulation component to destroy on the concrete subclass.
 * _invoke looks the operation name up in a static table, switches on the resulting index and
 * answers with an empty reply after the call returns. _this returns the servant's object reference
 * narrowed to ISimulationComponent.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public abstract class ISimulationComponentPOA extends org.omg.PortableServer.Servant
 implements ISimulationComponentOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Any operation added to the table needs a matching switch case, or _invoke falls into the
   * default and raises BAD_OPERATION.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("destroy", new java.lang.Integer (0));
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
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method.intValue ())
    {
       case 0:  // simulationserver/server/ISimulationComponent/destroy
       {
         destroy ();
         // The reply has no body, since destroy returns nothing and has no out arguments.
         out = $rh.createReply();
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  static final String[] __ids = {
    "IDL:simulationserver/server/ISimulationComponent:1.0"};

  /**
   * Returns the one repository ID whatever POA or object ID is passed.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  public ISimulationComponent _this() 
  {
    return ISimulationComponentHelper.narrow(
    super._this_object());
  }

  public ISimulationComponent _this(org.omg.CORBA.ORB orb) 
  {
    return ISimulationComponentHelper.narrow(
    super._this_object(orb));
  }


} // class ISimulationComponentPOA
