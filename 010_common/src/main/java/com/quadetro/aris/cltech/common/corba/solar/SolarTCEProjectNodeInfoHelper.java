package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for :  SolarTCEProjectNodeInfo
 */

public final class SolarTCEProjectNodeInfoHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_;

  /* Insert  into an any */
  public static void insert(Any any, SolarTCEProjectNodeInfo that)
  {
    OutputStream out = any.create_output_stream();
    write(out,that);
    // The struct is encoded and read back so that the Any carries the encoded members with this
    // struct's typecode.
    any.read_value(out.create_input_stream(), type());
  }

  /* Extract from an any */
  public static SolarTCEProjectNodeInfo extract(Any any)
  {
    // Equivalence, not identity, decides. A mismatched Any raises BAD_OPERATION instead of being
    // decoded.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  /* Return a typecode (and initialize it, if necessary) for SolarTCEProjectNodeInfo */
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB _orb = ORB.init();

      // The member order here must match read and write: m_sSapId first, then m_sOrigin, both wide
      // strings.
      StructMember[] _members = new StructMember[2];
      _members[0] = new StructMember();
      _members[0].name = "m_sSapId";
      _members[0].type = _orb.get_primitive_tc(TCKind.tk_wstring);
      _members[1] = new StructMember();
      _members[1].name = "m_sOrigin";
      _members[1].type = _orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode_ = _orb.create_struct_tc(id(),"SolarTCEProjectNodeInfo",_members);
    }
    return typeCode_;
  }

  /* Return the ID for this type */
  public static String id()
  {
    return "IDL:solar/SolarTCEProjectNodeInfo:1.0";
    }

  /* Read an instance from an InputStream */
  public static SolarTCEProjectNodeInfo read(InputStream in)
  {
    SolarTCEProjectNodeInfo result;
    result = new SolarTCEProjectNodeInfo();
    // Read in the order they were written. Both members are wstrings, so swapping these lines
    // would swap the values without any error.
    result.m_sSapId = in.read_wstring();
    result.m_sOrigin = in.read_wstring();
    return result;
  }

  /* Write an instance to an OutputStream */
  public static void write(OutputStream out, SolarTCEProjectNodeInfo that)
  {
    /* Write the members */
    out.write_wstring(that.m_sSapId);
    // The second member follows the first directly on the stream; the struct has no length or tag.
    out.write_wstring(that.m_sOrigin);
  }
}
