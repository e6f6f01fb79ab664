/*
 * Marshals TransformationValues object references and turns generic CORBA references into typed
 * ones. read, narrow and unchecked_narrow resolve a reference in the same way. A null stays null.
 * An object that already implements the interface is returned as it is. Any other object has its
 * delegate moved into a new _TransformationValuesStub. Only narrow first asks the object, via
 * _is_a, whether it supports this repository id. The interface TypeCode is built once and cached,
 * as for structs.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class TransformationValuesHelper
{
  private static String  _id = "IDL:solar/TransformationValues:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.solar.TransformationValues that)
  {
    // Stores the reference under the interface TypeCode from type(), so extract's equivalence
    // check accepts it.
    a.insert_Object (that, type ());
  }

  public static com.quadetro.aris.cltech.common.corba.solar.TransformationValues extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    // After the TypeCode check, the reference still goes through narrow. Its _is_a check is the
    // standard CORBA type query, which for a remote object can mean a call to the server.
    return narrow (a.extract_Object ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_interface_tc (com.quadetro.aris.cltech.common.corba.solar.TransformationValuesHelper.id (), "TransformationValues");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.common.corba.solar.TransformationValues read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.common.corba.solar.TransformationValues)
      return (com.quadetro.aris.cltech.common.corba.solar.TransformationValues)obj;
    else
    {
      // The reference must be an ObjectImpl, or this cast throws ClassCastException. The new stub
      // shares the original's delegate, so both address the same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.common.corba.solar._TransformationValuesStub stub = new com.quadetro.aris.cltech.common.corba.solar._TransformationValuesStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.solar.TransformationValues value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.quadetro.aris.cltech.common.corba.solar.TransformationValues narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.common.corba.solar.TransformationValues)
      return (com.quadetro.aris.cltech.common.corba.solar.TransformationValues)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.common.corba.solar._TransformationValuesStub stub = new com.quadetro.aris.cltech.common.corba.solar._TransformationValuesStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Like narrow but without the _is_a query. A reference of the wrong type is wrapped anyway, and
   * the mismatch shows only when the stub is later used.
   */
  public static com.quadetro.aris.cltech.common.corba.solar.TransformationValues unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.common.corba.solar.TransformationValues)
      return (com.quadetro.aris.cltech.common.corba.solar.TransformationValues)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.common.corba.solar._TransformationValuesStub stub = new com.quadetro.aris.cltech.common.corba.solar._TransformationValuesStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
