/*
 * Static helper for the VAttrOccActionObject value type: it inserts into and extracts from CORBA
 * Any, builds and caches the value TypeCode, and reads and writes the value on CORBA 2.3 streams
 * by its repository id. type() is shared by Any handling, the value type's _type() and the Holder,
 * and describes the eleven members in the same order the value type marshals them.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper;

final public class VAttrOccActionObjectHelper
{
  /**
   * Built on the first type() call and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any a, VAttrOccActionObject that)
  {
    a.insert_Value(that, type());
  }

  public static VAttrOccActionObject extract(org.omg.CORBA.Any a)
  {
    // Rejects an Any whose TypeCode is not equivalent before extracting; a null value inside a
    // matching Any is returned as null rather than rejected.
    if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();

    java.io.Serializable obj = a.extract_Value();
    if (obj == null || obj instanceof VAttrOccActionObject)
      return (VAttrOccActionObject)obj;
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
      // Eleven members, one per field declared in VAttrOccActionObject, listed in marshalling
      // order; adding a field means growing this array and keeping its position aligned with _read
      // and _write.
      org.omg.CORBA.ValueMember fields_[] = new org.omg.CORBA.ValueMember[11];
      org.omg.CORBA.TypeCode baseTC_;
      fields_[0] = new org.omg.CORBA.ValueMember();
      fields_[0].name = "m_iAttrTypeNum";
      // tk_long is the 32-bit IDL long, matching the Java int fields; tk_short matches the short
      // fields.
      fields_[0].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      fields_[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[1] = new org.omg.CORBA.ValueMember();
      fields_[1].name = "m_shAlignment";
      fields_[1].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      fields_[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[2] = new org.omg.CORBA.ValueMember();
      fields_[2].name = "m_Font";
      fields_[2].type = VActionObjectIdHelper.type();
      fields_[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[3] = new org.omg.CORBA.ValueMember();
      fields_[3].name = "m_shPort";
      fields_[3].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      fields_[3].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[4] = new org.omg.CORBA.ValueMember();
      fields_[4].name = "m_shOrderNum";
      fields_[4].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      fields_[4].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[5] = new org.omg.CORBA.ValueMember();
      fields_[5].name = "m_iFlags";
      fields_[5].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      fields_[5].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[6] = new org.omg.CORBA.ValueMember();
      fields_[6].name = "m_OccId";
      fields_[6].type = VActionObjectIdHelper.type();
      fields_[6].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[7] = new org.omg.CORBA.ValueMember();
      fields_[7].name = "m_XOffset";
      fields_[7].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      fields_[7].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[8] = new org.omg.CORBA.ValueMember();
      fields_[8].name = "m_YOffset";
      fields_[8].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      fields_[8].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[9] = new org.omg.CORBA.ValueMember();
      fields_[9].name = "m_size";
      fields_[9].type = VPositionHelper.type();
      fields_[9].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      fields_[10] = new org.omg.CORBA.ValueMember();
      fields_[10].name = "m_rotation";
      fields_[10].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      fields_[10].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      // The base TypeCode makes this value type derive from VActionObject, and VM_NONE marks it as
      // neither custom, abstract nor truncatable.
      baseTC_ = VActionObjectHelper.type();
      typeCode_ = orb_.create_value_tc("IDL:webactionobject/VAttrOccActionObject:1.0", "VAttrOccActionObject", org.omg.CORBA.VM_NONE.value, baseTC_, fields_);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webactionobject/VAttrOccActionObject:1.0";
  }

  public static VAttrOccActionObject read(org.omg.CORBA.portable.InputStream istream)
  {
    // Value reads and writes need the CORBA 2.3 stream API; a plain stream is rejected with
    // BAD_PARAM instead of a ClassCastException.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) throw new org.omg.CORBA.BAD_PARAM();
    return (VAttrOccActionObject)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VAttrOccActionObject value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new org.omg.CORBA.BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
  }

}
