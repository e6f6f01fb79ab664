/*
 * Holds a VSOIDPair array as a Streamable for out and inout CORBA arguments, using
 * VSOIDPairList_tHelper for the sequence encoding and its alias type code.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VSOIDPairList_tHolder
  implements Streamable
{
	public VSOIDPair value[];

  public VSOIDPairList_tHolder()
  {
  }

  public VSOIDPairList_tHolder(VSOIDPair[] initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VSOIDPairList_tHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VSOIDPairList_tHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VSOIDPairList_tHelper.type();
  }

}
