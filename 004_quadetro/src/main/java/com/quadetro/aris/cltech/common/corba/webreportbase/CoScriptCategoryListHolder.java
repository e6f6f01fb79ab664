/*
 * Streamable holder that carries a category array as an out or inout parameter, delegating stream
 * I/O and its TypeCode to CoScriptCategoryListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoScriptCategoryListHolder implements Streamable
{
  /**
   * _read replaces the whole array; _write needs it non-null because the helper reads its length.
   */
  public CoScriptCategory[] value;

  public CoScriptCategoryListHolder()
  {
  }

  public CoScriptCategoryListHolder(CoScriptCategory[] value)
  {
    this.value = value;
  }

  public void _read(InputStream istream)
  {
    value = CoScriptCategoryListHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    CoScriptCategoryListHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return CoScriptCategoryListHelper.type();
  }
}
