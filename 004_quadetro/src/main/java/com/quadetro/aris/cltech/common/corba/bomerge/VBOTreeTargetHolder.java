/*
 * Streamable holder for VBOTreeTarget parameters. Its _read, _write and _type all delegate to
 * VBOTreeTargetHelper, so they inherit its CORBA 2.3 stream check and TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/*
holder class definition
 */
public final class VBOTreeTargetHolder implements Streamable
{
  public VBOTreeTarget value;

  public VBOTreeTargetHolder() {}
  public VBOTreeTargetHolder(VBOTreeTarget val)
  {
    value = val;
  }
  public void _read(InputStream istream)
  {
    // Whatever the helper reads replaces the previous value.
    value = VBOTreeTargetHelper.read(istream);
  }
  public void _write(OutputStream ostream)
  {
    VBOTreeTargetHelper.write(ostream, value);
  }
  public TypeCode _type()
  {
    return VBOTreeTargetHelper.type();
  }
}
