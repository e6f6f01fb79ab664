/*
 * Marshals the Message struct for CORBA. write puts its four fields on the stream in a fixed
 * order, and read takes them back in that same order. type describes that layout as a struct
 * TypeCode, cached after the first call. insert and extract move a Message through an Any using
 * these methods, and extract checks the Any's type first.
 */
package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Helper class for : Message
 *
 */
public final class MessageHelper
{
  public static void insert(org.omg.CORBA.Any a, Message that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any is filled by reading back the bytes just written, tagged with the Message TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static Message extract(org.omg.CORBA.Any a)
  {
    // An Any holding any other type is refused with BAD_OPERATION instead of being misread.
    if (!a.type().equivalent(type()))
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_ = null;

  /**
   * Return the Message TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The member order here must match the order read and write use: level, text, message id,
      // then time stamp.
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_Level";
      members[0].type = com.quadetro.aris.cltech.common.corba.progress.LevelHelper.type();
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_Text";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_MessageID";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_TimeStamp";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
      typeCode_ = orb.create_struct_tc(id(), "Message", members);
    }
    return typeCode_;
  }

  /**
   * Return the Message IDL ID
   */
  public static String id()
  {
    return "IDL:progress/Message:1.0";
  }

  public static Message read(org.omg.CORBA.portable.InputStream istream)
  {
    Message value = new Message();
    value.m_Level = com.quadetro.aris.cltech.common.corba.progress.LevelHelper.read(istream);
    value.m_Text = istream.read_wstring();
    value.m_MessageID = istream.read_wstring();
    value.m_TimeStamp = istream.read_longlong();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Message value)
  {
    // m_Level must not be null, because LevelHelper.write calls value() on it.
    com.quadetro.aris.cltech.common.corba.progress.LevelHelper.write(ostream, value.m_Level);
    ostream.write_wstring(value.m_Text);
    ostream.write_wstring(value.m_MessageID);
    ostream.write_longlong(value.m_TimeStamp);
  }
}
