/*
 * Wraps an AttrOccInfo array in a Streamable so it can travel as an out or inout value; _read
 * replaces value from the stream, while _write and _type delegate to VBPAttrOccInfoList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPAttrOccInfoList_tHolder
  implements org.omg.CORBA.portable.Streamable
{
  public AttrOccInfo[] value;

  public VBPAttrOccInfoList_tHolder()
  {
  }

  public VBPAttrOccInfoList_tHolder(AttrOccInfo[] initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VBPAttrOccInfoList_tHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VBPAttrOccInfoList_tHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBPAttrOccInfoList_tHelper.type();
  }
}
