/*
 * Moves ISOADesignerComponent object references in and out of CORBA Any values and marshalled
 * streams, and narrows generic CORBA objects to this interface. Each path that needs a proxy
 * builds an _ISOADesignerComponentStub and gives it the delegate of the incoming object, so the
 * stub reaches the same target. type() builds the interface TypeCode from id() on first use and
 * caches it for insert, extract and the holder.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for ISOADesignerComponent
**/
public final class ISOADesignerComponentHelper
{

  public static void insert(Any any, ISOADesignerComponent obj)
  {
    any.insert_Object(obj, type());
  }

  public static ISOADesignerComponent extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this interface's TypeCode is accepted; anything
    // else raises BAD_OPERATION.
    if(any.type().equivalent(type()))
    {
      return narrow(any.extract_Object());
    }

    throw new BAD_OPERATION();
  }

  private static TypeCode typeCode_ = null;

  /** Return the ISOADesignerComponent TypeCode */
  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      // ORB.init() without arguments returns the singleton ORB, which is enough for creating
      // TypeCodes.
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(),"ISOADesignerComponent");
    }

    return typeCode_;
  }

  /** Return the ISOADesignerComponent IDL ID */
  public static String id()
  {
    return "IDL:soadesigner/ISOADesignerComponent:1.0";
  }

  /** Read ISOADesignerComponent from a marshalled stream */
  public static ISOADesignerComponent read(InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();
    if(obj == null) return null;
    // Unlike narrow, read does no _is_a check: any other reference is wrapped in a stub, and a
    // reference that is not an ObjectImpl fails the cast below with ClassCastException.
    if(obj instanceof ISOADesignerComponent) return (ISOADesignerComponent) obj;
    
    ObjectImpl 
    impl = (ObjectImpl) obj;
    _ISOADesignerComponentStub stub = new _ISOADesignerComponentStub();
    stub._set_delegate(impl._get_delegate());
    return (ISOADesignerComponent) stub;
  }

  /** Write ISOADesignerComponent into a marshalled stream */
  public static void write(OutputStream out, ISOADesignerComponent obj)
  {
    out.write_Object(obj);
  }

  /** Narrow CORBA::Object to ISOADesignerComponent */
  public static ISOADesignerComponent narrow(org.omg.CORBA.Object obj)
  {
    if(obj == null)
      return null;
    else if (obj instanceof ISOADesignerComponent)
      return (ISOADesignerComponent) obj;
    else if(obj._is_a(id()))
    {
      _ISOADesignerComponentStub stub = new _ISOADesignerComponentStub();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate());
      return (ISOADesignerComponent) stub;
    }

    throw new BAD_PARAM();
  }

  /** Unchecked Narrow CORBA::Object to ISOADesignerComponent */
  public static ISOADesignerComponent unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if(obj == null)
      return null;
    else if (obj instanceof ISOADesignerComponent)
      return (ISOADesignerComponent) obj;
    else
    {
      _ISOADesignerComponentStub stub = new _ISOADesignerComponentStub();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate());
      return (ISOADesignerComponent) stub;
    }
  }

}
