package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Holder class for : Message
 *
 */
public final class MessageHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Internal Message value
   */
  public Message value;

  /**
   * Default constructor
   */
  public MessageHolder()
  { }

  /**
   * Constructor with value initialisation
   * @param initial the initial value
   */
  public MessageHolder(Message initial)
  {
    // The holder stores the given reference without copying the message.
    value = initial;
  }

  /**
   * Read Message from a marshalled stream
   * @param istream the input stream
   */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // _read replaces value with a new Message decoded from the stream.
    value = com.quadetro.aris.cltech.common.corba.progress.MessageHelper.read(istream);
  }

  /**
   * Write Message into a marshalled stream
   * @param ostream the output stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    // MessageHelper.write dereferences value and its level, so both must be set before
    // marshalling.
    com.quadetro.aris.cltech.common.corba.progress.MessageHelper.write(ostream,value);
  }

  /**
   * Return the Message TypeCode
   * @return a instance of org.omg.CORBA.TypeCode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    // This delegates to MessageHelper so that the holder and the helper report the same TypeCode.
    return com.quadetro.aris.cltech.common.corba.progress.MessageHelper.type();
  }

}
