/*
 * Holder that carries a VAttrTimeDefActionObject as an out or inout parameter, leaving stream
 * reading, writing and the type code to VAttrTimeDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrTimeDefActionObjectHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The default constructor leaves this null, and _read replaces it wholesale.
   */
  public VAttrTimeDefActionObject value;

  public VAttrTimeDefActionObjectHolder()
  {
  }

  public VAttrTimeDefActionObjectHolder(VAttrTimeDefActionObject initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VAttrTimeDefActionObjectHelper.read(istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VAttrTimeDefActionObjectHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VAttrTimeDefActionObjectHelper.type();
  }

} // class VAttrTimeDefActionObjectHolder
