/*
 * Streamable holder that carries one CoScriptCategory as an out or inout parameter; _read, _write
 * and _type all delegate to CoScriptCategoryHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoScriptCategoryHolder implements Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public CoScriptCategory value;
  public CoScriptCategoryHolder()
  {
  }

  public CoScriptCategoryHolder(CoScriptCategory value)
  {
    this.value = value;
  }

  public void _read(InputStream istream)
  {
    value = CoScriptCategoryHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    CoScriptCategoryHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return CoScriptCategoryHelper.type();
  }
}
