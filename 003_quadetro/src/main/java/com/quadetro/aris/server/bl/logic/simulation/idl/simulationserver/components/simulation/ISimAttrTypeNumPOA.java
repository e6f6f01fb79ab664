/*
 * Base class for servants of ISimAttrTypeNum. It reports its single repository id to the POA and
 * turns a servant into an object reference through ISimAttrTypeNumHelper.narrow.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Interface definition : ISimAttrTypeNum
 */
public abstract class ISimAttrTypeNumPOA extends org.omg.PortableServer.Servant
 implements ISimAttrTypeNumOperations, org.omg.CORBA.portable.InvokeHandler
{
  public ISimAttrTypeNum _this() 
  {
    return ISimAttrTypeNumHelper.narrow(
    super._this_object());
  }

  public ISimAttrTypeNum _this(org.omg.CORBA.ORB orb) 
  {
    return ISimAttrTypeNumHelper.narrow(
    super._this_object(orb));
  }

  static final String[] _ob_ids_ = {
    "IDL:simulationserver/components/simulation/ISimAttrTypeNum:1.0"};

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  
  /**
   * The interface declares no operations, so every incoming request, whatever its method name,
   * ends in BAD_OPERATION.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(final String method,
                                org.omg.CORBA.portable.InputStream _input,
                                final org.omg.CORBA.portable.ResponseHandler handler)
  {
      
      throw new org.omg.CORBA.BAD_OPERATION();

  }

} // class ISimAttrTypeNumPOA
