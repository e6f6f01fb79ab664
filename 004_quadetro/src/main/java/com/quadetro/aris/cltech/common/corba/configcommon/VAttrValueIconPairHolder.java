/*
 * Holds a VAttrValueIconPair so it can travel as a CORBA out or inout parameter, with marshalling
 * and type lookup done by VAttrValueIconPairHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VAttrValueIconPairHolder implements Streamable
{
  /**
   * Null after the no-argument constructor until set or read from a stream.
   */
  public VAttrValueIconPair value;

  public VAttrValueIconPairHolder()
  {
  }

  public VAttrValueIconPairHolder(VAttrValueIconPair initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a newly allocated pair rather than updating the existing one.
    value = VAttrValueIconPairHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    VAttrValueIconPairHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return VAttrValueIconPairHelper.type();
  }
}
