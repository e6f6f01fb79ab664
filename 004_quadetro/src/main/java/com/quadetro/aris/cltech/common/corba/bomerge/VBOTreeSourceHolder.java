/*
 * Streamable holder for VBOTreeSource parameters. _read, _write and _type delegate to
 * VBOTreeSourceHelper, so they share its CORBA 2.3 stream requirement and its cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/*
holder class definition
 */
public final class VBOTreeSourceHolder implements Streamable
{
  public VBOTreeSource value;

  public VBOTreeSourceHolder() {}
  public VBOTreeSourceHolder(VBOTreeSource val)
  {
    value = val;
  }
  public void _read(InputStream istream)
  {
    // Replaces the held value outright with the unmarshalled one.
    value = VBOTreeSourceHelper.read(istream);
  }
  public void _write(OutputStream ostream)
  {
    VBOTreeSourceHelper.write(ostream, value);
  }
  public TypeCode _type()
  {
    return VBOTreeSourceHelper.type();
  }
}
