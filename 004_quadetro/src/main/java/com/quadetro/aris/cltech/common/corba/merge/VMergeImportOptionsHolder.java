/*
 * Wraps a VMergeImportOptions in a CORBA Streamable so it can be passed as an out or inout value.
 * _read, _write and _type all delegate to VMergeImportOptionsHelper, and _read replaces value with
 * a newly read struct.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

final public class VMergeImportOptionsHolder implements Streamable
{
  public VMergeImportOptions value = null;

  public VMergeImportOptionsHolder ()
  {
  }

  public VMergeImportOptionsHolder (VMergeImportOptions initial)
  {
    value = initial;
  }

   public void _read(org.omg.CORBA.portable.InputStream in)
   {
       value = VMergeImportOptionsHelper.read(in);
   }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VMergeImportOptionsHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VMergeImportOptionsHelper.type();
  }

}
