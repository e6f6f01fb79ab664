/*
 * Streamable wrapper around an int[] for the ModelTypeList_t IDL alias, passing marshalling and
 * its TypeCode to ModelTypeList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModelTypeList_tHolder implements Streamable
{
  public int[] value;
  public ModelTypeList_tHolder() {
	this(null);
  }
  public ModelTypeList_tHolder(int[] value) {
	this.value = value;
  }
  public void _read(InputStream stream) {
	value = ModelTypeList_tHelper.read(stream);
  }
  /**
   * The helper reads value.length, so value must be non-null before writing.
   */
  public void _write(OutputStream stream) {
	ModelTypeList_tHelper.write(stream,value);
  }
  public TypeCode _type() {
	return ModelTypeList_tHelper.type();
  }
}
