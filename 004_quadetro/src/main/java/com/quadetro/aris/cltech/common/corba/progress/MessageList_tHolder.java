package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Holder class for : MessageList_t
 *
 */
public final class MessageList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Internal MessageList_t value
   */
  public Message[] value;

  /**
   * Default constructor
   */
  public MessageList_tHolder()
  { }

  /**
   * Constructor with value initialisation
   * @param initial the initial value
   */
  public MessageList_tHolder(Message[] initial)
  {
    // The holder stores the given array reference, without copying it.
    value = initial;
  }

  /**
   * Read MessageList_t from a marshalled stream
   * @param istream the input stream
   */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // _read replaces value with a newly read array, whose length is taken from the stream's count
    // prefix.
    value = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read(istream);
  }

  /**
   * Write MessageList_t into a marshalled stream
   * @param ostream the output stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    // MessageList_tHelper.write reads value.length, so the array must be set before marshalling.
    com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write(ostream,value);
  }

  /**
   * Return the MessageList_t TypeCode
   * @return a instance of org.omg.CORBA.TypeCode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    // This delegates to MessageList_tHelper so that the holder and the helper report the same
    // alias TypeCode.
    return com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.type();
  }

}
