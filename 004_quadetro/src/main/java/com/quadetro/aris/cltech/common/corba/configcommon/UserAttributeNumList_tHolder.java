/*
 * Streamable wrapper holding an int[] for the UserAttributeNumList_t IDL alias, with marshalling
 * and its TypeCode provided by UserAttributeNumList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserAttributeNumList_tHolder implements Streamable
{
  public int[] value;
  public UserAttributeNumList_tHolder() {
	this(null);
  }
  public UserAttributeNumList_tHolder(int[] value) {
	this.value = value;
  }
  /**
   * Reading replaces value with a newly allocated array whose length comes from the stream.
   */
  public void _read(InputStream stream) {
	value = UserAttributeNumList_tHelper.read(stream);
  }
  public void _write(OutputStream stream) {
	UserAttributeNumList_tHelper.write(stream,value);
  }
  public TypeCode _type() {
	return UserAttributeNumList_tHelper.type();
  }
}
