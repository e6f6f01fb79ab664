/*
 * Carries an IArisLogin reference in a public field so CORBA can pass it as an out or inout
 * parameter, streaming it through IArisLoginHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IArisLoginHolder
  implements Streamable
{
  /**
   * Stays null after the no-argument constructor until _read or direct assignment sets it.
   */
  public IArisLogin value;

  public IArisLoginHolder()
  {
  }

  public IArisLoginHolder(IArisLogin value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    value = IArisLoginHelper.read(stream);
  }

  public void _write(OutputStream output)
  {
    IArisLoginHelper.write(output, value);
  }

  public TypeCode _type()
  {
    return IArisLoginHelper.type();
  }
}
