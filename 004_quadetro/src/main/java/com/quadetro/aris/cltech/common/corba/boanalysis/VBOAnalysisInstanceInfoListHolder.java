/*
 * Streamable holder for passing a VBOAnalysisInstanceInfo array as an out or inout argument;
 * _read, _write and _type all delegate to VBOAnalysisInstanceInfoListHelper, so the wire format is
 * defined in one place.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOAnalysisInstanceInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public VBOAnalysisInstanceInfo[] value = null;

  public VBOAnalysisInstanceInfoListHolder ()
  {
  }

  public VBOAnalysisInstanceInfoListHolder (VBOAnalysisInstanceInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The field is replaced by a newly read array, not filled in place.
    value = VBOAnalysisInstanceInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBOAnalysisInstanceInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBOAnalysisInstanceInfoListHelper.type ();
  }

}
