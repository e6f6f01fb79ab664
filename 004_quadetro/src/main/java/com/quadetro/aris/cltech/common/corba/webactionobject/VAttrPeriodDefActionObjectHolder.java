package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Holder class for VAttrPeriodDefActionObject
 */
public final class VAttrPeriodDefActionObjectHolder
  implements org.omg.CORBA.portable.Streamable
{
  // The instance value
  public VAttrPeriodDefActionObject value;

  /**
   * Create an unitialized holder.
   */
  public VAttrPeriodDefActionObjectHolder()
  {
  }

  /**
   * Create an initalized holder.
   */
  public VAttrPeriodDefActionObjectHolder(VAttrPeriodDefActionObject initialValue)
  {
    // The holder keeps the given reference, and null is accepted.
    value = initialValue;
  }

  /**
   * Read VAttrPeriodDefActionObject from CDR input stream.
   */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces any earlier value with the one read. A stream without the CORBA 2.3 API causes
    // BAD_PARAM.
    value = VAttrPeriodDefActionObjectHelper.read(in);
  }

  /**
   * Write VAttrPeriodDefActionObject to CDR output stream.
   */
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VAttrPeriodDefActionObjectHelper.write(out, value);
  }

  /**
   * Returns the type code for value type VAttrPeriodDefActionObject.
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return VAttrPeriodDefActionObjectHelper.type();
  }
}
