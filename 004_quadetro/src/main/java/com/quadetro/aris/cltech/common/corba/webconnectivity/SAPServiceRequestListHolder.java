/*
 * Wraps an array of SAPServiceRequest so it can travel as a CORBA out or inout argument. Reading,
 * writing and type lookup all delegate to SAPServiceRequestListHelper, and each _read replaces the
 * held array with a newly decoded one.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class SAPServiceRequestListHolder implements org.omg.CORBA.portable.Streamable
{
  public SAPServiceRequest value[] = null;

  public SAPServiceRequestListHolder ()
  {
  }

  public SAPServiceRequestListHolder (SAPServiceRequest[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    this.value = SAPServiceRequestListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SAPServiceRequestListHelper.write (o, this.value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SAPServiceRequestListHelper.type ();
  }

}
