/*
 * Holds one VPrefix for CORBA out and inout parameters, reading and writing it through
 * VPrefixHelper.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public final class VPrefixHolder
    implements org.omg.CORBA.portable.Streamable
{

public VPrefix value;

public VPrefixHolder()
{
}

public VPrefixHolder(VPrefix value)
{
  this.value = value;
}

public void _read(org.omg.CORBA.portable.InputStream is)
{
  value = VPrefixHelper.read(is);
}

public void _write(org.omg.CORBA.portable.OutputStream os)
{
  VPrefixHelper.write(os, value);
}

public org.omg.CORBA.TypeCode _type()
{
  return VPrefixHelper.type();
}

}
