/*
 * Helper for the VTemplateFlagValidityEnum object reference. It moves references in and out of Any
 * values and streams, and narrows generic CORBA objects to this interface. The interface TypeCode
 * is built once and cached in typeCode_. When a reference is not already a local
 * VTemplateFlagValidityEnum, read, narrow and unchecked_narrow wrap its delegate in a new
 * _VTemplateFlagValidityEnumStub.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class VTemplateFlagValidityEnumHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(Any a, VTemplateFlagValidityEnum that)
  {
    a.insert_Object(that, type());
  }

  public static VTemplateFlagValidityEnum extract(Any a)
  {
    if(!a.type().equivalent(type()))
      throw new BAD_OPERATION();

    return narrow(a.extract_Object());
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(), "VTemplateFlagValidityEnum");
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sysconfig/VTemplateFlagValidityEnum:1.0";
  }

  /**
   * Null references come back as null. No _is_a check is made, so a reference of another type
   * still gets wrapped.
   */
  public static VTemplateFlagValidityEnum read(InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();

    if(obj == null)
      return null;

    if(obj instanceof VTemplateFlagValidityEnum)
      return (VTemplateFlagValidityEnum)obj;

    ObjectImpl objImpl = (ObjectImpl)obj;
    _VTemplateFlagValidityEnumStub stub = new _VTemplateFlagValidityEnumStub();
    stub._set_delegate(objImpl._get_delegate());

    return stub;
  }

  public static void write(OutputStream out, VTemplateFlagValidityEnum that)
  {
    out.write_Object(that);
  }

  public static VTemplateFlagValidityEnum narrow(org.omg.CORBA.Object that)
  {
    if(that == null)
      return null;

    if(that instanceof VTemplateFlagValidityEnum)
      return (VTemplateFlagValidityEnum)that;

    // _is_a may ask the remote object, and a negative answer raises BAD_PARAM.
    if(!that._is_a(id()))
      throw new BAD_PARAM();

    _VTemplateFlagValidityEnumStub stub = new _VTemplateFlagValidityEnumStub();
    stub._set_delegate(((ObjectImpl)that)._get_delegate());

    return stub;
  }

  /**
   * Unlike narrow, this skips the _is_a check, so a reference of the wrong type is wrapped without
   * error.
   */
  public static VTemplateFlagValidityEnum unchecked_narrow(org.omg.CORBA.Object that)
  {
    if(that == null)
      return null;

    if(that instanceof VTemplateFlagValidityEnum)
      return (VTemplateFlagValidityEnum)that;

    _VTemplateFlagValidityEnumStub stub = new _VTemplateFlagValidityEnumStub();
    stub._set_delegate(((ObjectImpl)that)._get_delegate());

    return stub;
  }

}
