/*
 * Skeleton base for a CORBA servant whose interface declares no operations. It reports its
 * repository id through _all_interfaces, and both _this variants narrow the object reference
 * through IErrorCommonHelper.
 */
package com.quadetro.aris.cltech.common.corba.errorcommon;

public abstract class IErrorCommonPOA extends org.omg.PortableServer.Servant
 implements IErrorCommonOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Konstruktor
  public IErrorCommonPOA ()
  {
  }

  // Type-spezifische CORBA-Methoden
  static final String[] _ob_ids_ = {
    "IDL:errorcommon/IErrorCommon:1.0"};

  /**
   * Uses the ORB the servant is already associated with; the overload below takes an explicit ORB
   * instead.
   */
  public IErrorCommon _this() 
  {
    return IErrorCommonHelper.narrow(
    super._this_object());
  }

  public IErrorCommon _this(org.omg.CORBA.ORB orb) 
  {
    return IErrorCommonHelper.narrow(
    super._this_object(orb));
  }

  // The interface declares no operations, so every request is rejected
  public org.omg.CORBA.portable.OutputStream _invoke (String method,
                                    org.omg.CORBA.portable.InputStream _input,
                                    org.omg.CORBA.portable.ResponseHandler handler)
  {
    throw new org.omg.CORBA.BAD_OPERATION ();
  }


  /* (non-Javadoc)
   * @see org.omg.PortableServer.Servant#_all_interfaces(org.omg.PortableServer.POA, byte[])
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns the shared static array itself, so every POA and object id gets the same single
    // repository id.
    return _ob_ids_;
  }

} // class IErrorCommonPOA
