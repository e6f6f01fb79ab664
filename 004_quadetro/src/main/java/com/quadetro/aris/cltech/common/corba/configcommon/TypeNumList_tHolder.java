/*
 * Streamable wrapper around an int[] for the TypeNumList_t IDL alias, passing stream reading,
 * writing and its TypeCode to TypeNumList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TypeNumList_tHolder implements Streamable
{
  public int[] value;
  public TypeNumList_tHolder() {
	this(null);
  }
  public TypeNumList_tHolder(int[] value) {
	this.value = value;
  }
  public void _read(InputStream stream) {
	value = TypeNumList_tHelper.read(stream);
  }
  /**
   * Writing uses value.length, so value must be non-null here.
   */
  public void _write(OutputStream stream) {
	TypeNumList_tHelper.write(stream,value);
  }
  public TypeCode _type() {
	return TypeNumList_tHelper.type();
  }
}
