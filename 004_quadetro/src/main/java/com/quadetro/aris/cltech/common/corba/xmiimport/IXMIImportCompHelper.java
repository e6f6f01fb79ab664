/*
 * Provides CORBA marshalling support for IXMIImportComp references: the repository id, a cached
 * interface TypeCode, Any insertion and extraction, stream read and write, and narrowing of
 * generic references into typed stubs. Reading and narrowing both reuse an object that already
 * implements IXMIImportComp. Otherwise they copy its delegate into a new _IXMIImportCompStub.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IXMIImportCompHelper
{
  /**
   * Built on the first type() call and reused afterwards.
   */
  private static TypeCode _type = null;
  public static void insert (Any a, IXMIImportComp that)
  {
    a.insert_Object (that, type ());
  }
  public static IXMIImportComp extract (Any a)
  {
    // Extraction only proceeds when the Any's TypeCode is equivalent to this interface's; anything
    // else raises BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new BAD_OPERATION ();
  }
  public static TypeCode type ()
  {
    if (_type == null)
    {
      _type = ORB.init(). create_interface_tc(id(), "IXMIImportComp");
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:xmiimport/IXMIImportComp:1.0";
  }
  public static IXMIImportComp read (InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object ();
    if (obj == null)
      return null;
    // Unlike narrow, read makes no _is_a check before wrapping the delegate in a stub.
    if (obj instanceof IXMIImportComp)
      return (IXMIImportComp)obj;
    else
    {
      ObjectImpl delegate = (ObjectImpl)obj;
      _IXMIImportCompStub stub = new _IXMIImportCompStub();
      stub._set_delegate(delegate._get_delegate());
      return stub;
    }
  }
  public static void write (OutputStream out, IXMIImportComp that)
  {
    out.write_Object(that);
  }
  public static IXMIImportComp narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IXMIImportComp)
      return (IXMIImportComp)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      ObjectImpl delegate = (ObjectImpl)obj;
      _IXMIImportCompStub stub = new _IXMIImportCompStub();
      stub._set_delegate(delegate._get_delegate());
      return stub;
    }
  }
  /**
   * Same as narrow but without the _is_a check, so a reference of another type is wrapped instead
   * of rejected with BAD_PARAM.
   */
  public static IXMIImportComp unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IXMIImportComp)
      return (IXMIImportComp)obj;
    else
    {
      ObjectImpl delegate = (ObjectImpl)obj;
      _IXMIImportCompStub stub = new _IXMIImportCompStub();
      stub._set_delegate(delegate._get_delegate());
      return stub;
    }
  }
}
