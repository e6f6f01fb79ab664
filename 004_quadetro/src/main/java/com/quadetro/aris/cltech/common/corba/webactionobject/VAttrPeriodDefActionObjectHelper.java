/*
 * Supplies the CORBA plumbing for the VAttrPeriodDefActionObject value type: its repository id, a
 * TypeCode built once and cached, Any insertion and extraction, and CDR stream reads and writes.
 * The convertor compares CLIDs against id(), and the Holder's _read, _write and _type delegate
 * here.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;

/**
 * Helper class for VAttrPeriodDefActionObject.
 */
public final class VAttrPeriodDefActionObjectHelper
{
  private static TypeCode typeCode_;

  /**
   * Insert VAttrPeriodDefActionObject into an any.
   */
  public static void insert(org.omg.CORBA.Any any, VAttrPeriodDefActionObject val)
  {
    any.insert_Value(val, type());
  }

  /**
   * Extract VAttrPeriodDefActionObject from an any.
   */
  public static VAttrPeriodDefActionObject extract(org.omg.CORBA.Any any)
  {
    // Extraction succeeds only when the Any's TypeCode is equivalent to this type's and the stored
    // value is null or of this type; every other case ends in BAD_OPERATION.
    if (any.type().equivalent(type()))
    {
      java.io.Serializable _v = any.extract_Value();
      if (_v == null || _v instanceof VAttrPeriodDefActionObject)
        return (VAttrPeriodDefActionObject)_v;
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Returns the type code for value type VAttrPeriodDefActionObject.
   */
  public static TypeCode type()
  {
    // Built on first use and kept in typeCode_: it declares only the member this type adds,
    // m_PeriodValue, and takes the inherited members from VAttrDefActionObject's type code.
    if (typeCode_ == null)
    {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        org.omg.CORBA.ValueMember _members[] = new org.omg.CORBA.ValueMember[1];
        _members[0] = new org.omg.CORBA.ValueMember();
        _members[0].name = "m_PeriodValue";
        _members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.type();
        _members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
        TypeCode __BaseType = VAttrDefActionObjectHelper.type();
        typeCode_ = orb.create_value_tc(id(), "VAttrPeriodDefActionObject", org.omg.CORBA.VM_NONE.value, __BaseType, _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webactionobject/VAttrPeriodDefActionObject:1.0";
  }

  /**
   * Read VAttrPeriodDefActionObject from CDR input stream.
   */
  public static VAttrPeriodDefActionObject read(org.omg.CORBA.portable.InputStream in)
  {
    // Value types need the CORBA 2.3 stream API, so any other stream is refused with BAD_PARAM.
    if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    return (VAttrPeriodDefActionObject)
       ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
  }

  /**
   * Write VAttrPeriodDefActionObject to CDR output stream.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, VAttrPeriodDefActionObject val)
  {
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(
        (java.io.Serializable)val, id());
  }
}
