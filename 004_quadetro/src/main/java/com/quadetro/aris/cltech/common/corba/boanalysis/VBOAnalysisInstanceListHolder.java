/*
 * Streamable holder for a VBOAnalysisInstance array used as an out or inout parameter; reading,
 * writing and the type code all go through VBOAnalysisInstanceListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOAnalysisInstanceListHolder implements org.omg.CORBA.portable.Streamable
{
  public VBOAnalysisInstance[] value = null;

  public VBOAnalysisInstanceListHolder ()
  {
  }

  public VBOAnalysisInstanceListHolder (VBOAnalysisInstance[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBOAnalysisInstanceListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper dereferences value.length, so value must be non-null before writing.
    VBOAnalysisInstanceListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBOAnalysisInstanceListHelper.type ();
  }

}
