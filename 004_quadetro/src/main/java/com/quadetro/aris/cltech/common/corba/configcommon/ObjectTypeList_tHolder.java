/*
 * Streamable wrapper holding an int[] for the ObjectTypeList_t IDL alias, with reading, writing
 * and its TypeCode all handled by ObjectTypeList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ObjectTypeList_tHolder implements Streamable
{
  public int[] value;
  public ObjectTypeList_tHolder() {
	this(null);
  }
  public ObjectTypeList_tHolder(int[] value) {
	this.value = value;
  }
  public void _read(InputStream stream) {
	value = ObjectTypeList_tHelper.read(stream);
  }
  /**
   * Writing uses value.length, so value must be set to a non-null array first.
   */
  public void _write(OutputStream stream) {
	ObjectTypeList_tHelper.write(stream,value);
  }
  public TypeCode _type() {
	return ObjectTypeList_tHelper.type();
  }
}
