/*
 * Skeleton base for the TransformationValues CORBA interface, used on the server side. It reports
 * one repository id to the ORB and rejects every incoming request. Its `_this` methods narrow the
 * servant's object reference to the typed TransformationValues interface through the helper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

@SuppressWarnings("all")
public abstract class TransformationValuesPOA extends org.omg.PortableServer.Servant
 implements com.quadetro.aris.cltech.common.corba.solar.TransformationValuesOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Single repository id returned by `_all_interfaces`, so the servant claims no base interfaces
   * beyond this one.
   */
  static final String[] _ob_ids_ = {
    "IDL:solar/TransformationValues:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  // the interface declares no operations, so every request is rejected
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  // Type-specific CORBA::Object operations

  public TransformationValues _this() 
  {
    // `narrow` turns the untyped reference from `_this_object` into a TransformationValues
    // reference.
    return TransformationValuesHelper.narrow(_this_object());
  }

  public TransformationValues _this(org.omg.CORBA.ORB orb) 
  {
    // Same as above, but the reference is obtained through the given ORB.
    return TransformationValuesHelper.narrow(_this_object(orb));
  }

} // class TransformationValuesPOA
