/*
 * Marshals VBOSource as a CORBA value type. read and write work on CORBA 2.3 value streams using
 * the repository id, while insert and extract move values through an Any under the TypeCode that
 * type() builds once.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import java.io.Serializable;

import org.omg.CORBA.ORB;

/**
 * CORBA helper for the VBOSource value type.
 */
public final class VBOSourceHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any a, VBOSource that)
  {
    a.insert_Value (that, type ());
  }

  public static VBOSource extract (org.omg.CORBA.Any a)
  {
    // The Any must carry an equivalent TypeCode. A null value is returned as null, and a payload
    // that is not a VBOSource raises BAD_OPERATION.
    if (!a.type ().equivalent (type ()))
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }
    final Serializable value = a.extract_Value ();
    if (value == null)
      return null;
    if (! (value instanceof VBOSource))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return (VBOSource) value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = ORB.init ();
       org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember [1];
              members[0] = new org.omg.CORBA.ValueMember ();
              members[0].name = "m_DBSessionId";
              members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.type ();
              members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      // Describes one public member, the session id, with no value modifier and no concrete base
      // type, and the result is cached in typeCode_.
      typeCode_ = orb.create_value_tc (VBOSourceHelper.id (), "VBOSource", org.omg.CORBA.VM_NONE.value, null, members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:bomerge/VBOSource:1.0";
  }

  public static VBOSource read (org.omg.CORBA.portable.InputStream istream)
  {
    // Only a CORBA 2.3 stream offers read_value, so any other stream raises BAD_PARAM.
    if (! (istream instanceof org.omg.CORBA_2_3.portable.InputStream))
    {
      throw new org.omg.CORBA.BAD_PARAM ();
    }

    return (VBOSource) ( (org.omg.CORBA_2_3.portable.InputStream) istream).read_value (id ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBOSource value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
    {
      throw new org.omg.CORBA.BAD_PARAM ();
    }

    ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value (value, id ());
  }

}
