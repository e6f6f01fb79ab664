/*
 * Marshals MessageList_t, a Message array, as a CORBA sequence. write sends the element count and
 * then each Message through MessageHelper, and read builds an array of that count. type wraps an
 * unbounded sequence of Message in an alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Helper class for : MessageList_t
 *
 */
public final class MessageList_tHelper
{
  public static void insert(org.omg.CORBA.Any a, Message[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static Message[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equivalent(type()))
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_ = null;

  /**
   * Return the MessageList_t TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "MessageList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.progress.MessageHelper.type()));
    }
    return typeCode_;
  }

  /**
   * Return the MessageList_t IDL ID
   */
  public static String id()
  {
    return "IDL:progress/MessageList_t:1.0";
  }

  public static Message[] read(org.omg.CORBA.portable.InputStream istream)
  {
    Message[] value;
    // The count read first sizes the array. For example, a count of 2 gives a two-element array,
    // filled by two MessageHelper.read calls.
    int _l1 = istream.read_ulong();
    value = new Message[_l1];
    for (int i1 = 0; i1 < _l1; i1++)
    {
      value[i1] = com.quadetro.aris.cltech.common.corba.progress.MessageHelper.read(istream);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Message[] value)
  {
    // An empty array writes only a count of 0. The array itself must not be null, since its length
    // is read here.
    ostream.write_ulong(value.length);
    for (int i1 = 0; i1 < value.length; i1++)
    {
      com.quadetro.aris.cltech.common.corba.progress.MessageHelper.write(ostream, value[i1]);
    }
  }
}
