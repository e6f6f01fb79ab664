/*
 * Streamable wrapper that passes one VBOSubjectKpi as an out or inout parameter, with _read,
 * _write and _type delegated to VBOSubjectKpiHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOSubjectKpiHolder implements Streamable
{
  /**
   * Null until the constructor or _read sets it; _read stores a newly read object.
   */
  public VBOSubjectKpi value = null;

  public VBOSubjectKpiHolder ()
  {
  }

  public VBOSubjectKpiHolder (VBOSubjectKpi initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VBOSubjectKpiHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VBOSubjectKpiHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VBOSubjectKpiHelper.type ();
  }

}
