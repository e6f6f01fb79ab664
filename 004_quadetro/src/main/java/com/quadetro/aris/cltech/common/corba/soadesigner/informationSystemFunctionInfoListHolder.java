/*
 * Carries an informationSystemFunctionInfo array across CORBA out and inout parameters. Reading,
 * writing and the type code all come from informationSystemFunctionInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public final class informationSystemFunctionInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be non-null before _write, since the helper writes value.length first; _read replaces it
   * with a new array.
   */
  public com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo value[] = null;

  public informationSystemFunctionInfoListHolder ()
  {
  }

  public informationSystemFunctionInfoListHolder (com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = informationSystemFunctionInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    informationSystemFunctionInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return informationSystemFunctionInfoListHelper.type ();
  }

}
