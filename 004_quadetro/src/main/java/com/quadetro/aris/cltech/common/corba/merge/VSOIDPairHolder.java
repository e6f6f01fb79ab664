/*
 * Wraps one VSOIDPair as a Streamable so it can travel as an out or inout CORBA argument, and
 * hands marshalling and its type code to VSOIDPairHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VSOIDPairHolder
  implements Streamable
{
	public VSOIDPair value;

  public VSOIDPairHolder()
  {
  }

  public VSOIDPairHolder(VSOIDPair initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VSOIDPairHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VSOIDPairHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VSOIDPairHelper.type();
  }

}
