/*
 * Marshals VModelTemplateFlagValidityEnum as a CORBA object reference. It builds the interface
 * TypeCode and moves references in and out of an Any or a stream. Incoming references are turned
 * into the typed interface by checked or unchecked narrowing. A typed local object is returned as
 * it is; any other object gets a new _VModelTemplateFlagValidityEnumStub that shares its delegate.
 * typeCode_ is set on the first type() call and reused.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class VModelTemplateFlagValidityEnumHelper
{
  /**
   * Interface TypeCode, made once by type() and shared by insert and extract.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VModelTemplateFlagValidityEnum t)
  {
    // Stored as an object reference tagged with the interface TypeCode, not by value.
    any.insert_Object(t,type());
  }

  public static VModelTemplateFlagValidityEnum extract(Any any)
  {
    // Content with a non-equivalent TypeCode raises BAD_OPERATION; a match is narrowed, which
    // checks the type again.
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());

    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc (id(),"VModelTemplateFlagValidityEnum");
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:configcommon/VModelTemplateFlagValidityEnum:1.0";
  }

  public static VModelTemplateFlagValidityEnum read(InputStream is)
  {
    // A nil reference on the stream comes back as null.
    org.omg.CORBA.Object obj = is.read_Object();
    if (obj != null)
    {
      if (obj instanceof VModelTemplateFlagValidityEnum)
        return (VModelTemplateFlagValidityEnum) obj;
      // Unlike narrow, no _is_a check is made here; the stub is built on the received object's
      // delegate on trust of the stream's type.
      ObjectImpl obj_impl = (ObjectImpl) obj;
      _VModelTemplateFlagValidityEnumStub stub = new _VModelTemplateFlagValidityEnumStub ();
      stub._set_delegate(obj_impl._get_delegate());
      return stub;
    }
    return null;
  }

  public static void write(OutputStream os, VModelTemplateFlagValidityEnum s)
  {
    os.write_Object(s);
  }

  public static VModelTemplateFlagValidityEnum narrow(org.omg.CORBA.Object o)
  {
    if (o != null)
    {
      if (o instanceof VModelTemplateFlagValidityEnum)
        return (VModelTemplateFlagValidityEnum) o;
      // Asks the object whether it supports id(), and throws BAD_PARAM when it does not, before
      // any stub is made.
      if (! o._is_a (id ()))
        throw new BAD_PARAM ();

      _VModelTemplateFlagValidityEnumStub stub = new _VModelTemplateFlagValidityEnumStub();
      stub._set_delegate(((ObjectImpl) o)._get_delegate());
      return stub;
    }
    return null;
  }

  public static VModelTemplateFlagValidityEnum unchecked_narrow(org.omg.CORBA.Object o)
  {
    if (o != null)
    {
      if (o instanceof VModelTemplateFlagValidityEnum)
        return (VModelTemplateFlagValidityEnum) o;
      // Skips the _is_a check, so a wrong type only shows up when the stub is used.
      _VModelTemplateFlagValidityEnumStub stub = new _VModelTemplateFlagValidityEnumStub();
      stub._set_delegate(((ObjectImpl) o)._get_delegate());
      return stub;
    }
    return null;
  }
}
