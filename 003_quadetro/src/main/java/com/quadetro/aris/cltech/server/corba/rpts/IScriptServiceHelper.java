package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.TypeCode;

/**
 * Client helper interface for running a report.
 */
public final class IScriptServiceHelper
{

  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, IScriptService ob)
  {
    any.insert_Object(ob, type());
  }

  public static IScriptService extract(org.omg.CORBA.Any any)
  {
    // Extraction only succeeds when the Any holds an equivalent TypeCode; otherwise BAD_OPERATION
    // is thrown.
    if (any.type().equivalent(type()))
      return IScriptServiceHelper.narrow(any.extract_Object());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      // The argument-less ORB.init() returns the singleton ORB, which is enough for building
      // TypeCodes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      String typeId = id();
      String typeName = "IScriptService";
      typeCode_ = orb.create_interface_tc(typeId, typeName);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:rpts/IScriptService:1.0";
  }

  public static IScriptService read(org.omg.CORBA.portable.InputStream istream)
  {
    // Unlike narrow, there is no _is_a check here. A non-local reference is wrapped in a stub on
    // the trust of the stream's declared type.
    org.omg.CORBA.Object object = istream.read_Object();

    if (object == null)
    {
       return null;
    }

    if (object instanceof IScriptService)
    {
      return (IScriptService)object;
    }

    org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl)object;
    _IScriptServiceStub stub = new _IScriptServiceStub();
    stub._set_delegate(objectImpl._get_delegate());
    return stub;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, IScriptService data)
  {
    output.write_Object(data);
  }

  /**
   * Safe type cast to the object specified.  Comparable to Java Casting (<cast>).
   * E.g.: Implementation implementation = ImplementationHelper.narrow (anyValue);
   */
  public static IScriptService narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }

    if (obj instanceof IScriptService)
    {
      return (IScriptService)obj;
    }

    // _is_a may need a remote call to decide whether the object supports this interface.
    if (obj._is_a(IScriptServiceHelper.id()))
    {
      _IScriptServiceStub stub = new _IScriptServiceStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }

    // The object is neither local of this type nor confirmed by _is_a.
    throw new org.omg.CORBA.BAD_PARAM();
  }

  /**
   * Unsafe type cast to the object specified.
   * If the specified object is not of the correct type or no type at all,
   * the ClassCastException is thrown or a non functional object is returned.
   * E.g.: Implementation implementation = ImplementationHelper.unchecked_narrow (anyValue);
   */
  public static IScriptService unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }

    if (obj instanceof IScriptService)
    {
      return (IScriptService)obj;
    }

    // No type check. A non-ObjectImpl argument throws ClassCastException, and a wrong interface
    // only fails when the stub is used.
    _IScriptServiceStub stub = new _IScriptServiceStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

}
