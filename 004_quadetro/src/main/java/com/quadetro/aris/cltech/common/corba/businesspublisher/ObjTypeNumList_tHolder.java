/*
 * Lets an ObjTypeNumList_t int array be passed as an out or inout parameter, streaming the array
 * through ObjTypeNumList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ObjTypeNumList_tHolder implements Streamable
{
  public int[] value;

  public ObjTypeNumList_tHolder()
  {
  }

  public ObjTypeNumList_tHolder(int[] value)
  {
    this.value = value;
  }

  public void _read(InputStream input)
  {
    this.value = ObjTypeNumList_tHelper.read(input);
  }

  public void _write(OutputStream output)
  {
    ObjTypeNumList_tHelper.write(output, this.value);
  }

  public TypeCode _type()
  {
    return ObjTypeNumList_tHelper.type();
  }
}
