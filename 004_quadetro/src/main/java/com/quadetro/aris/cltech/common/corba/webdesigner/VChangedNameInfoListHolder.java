/*
 * Wraps a VChangedNameInfo array for out and inout parameters. Streaming and the TypeCode come
 * from VChangedNameInfoListHelper, so the holder writes a count followed by the elements.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

public final class VChangedNameInfoListHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VChangedNameInfo value[];
  public VChangedNameInfoListHolder()
  {
  }

  public VChangedNameInfoListHolder(final VChangedNameInfo initial[])
  {
    this.value = initial;
  }

  /**
   * Replaces value with a new array whose length is taken from the count in the stream.
   */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VChangedNameInfoListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VChangedNameInfoListHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VChangedNameInfoListHelper.type();
  }
}
