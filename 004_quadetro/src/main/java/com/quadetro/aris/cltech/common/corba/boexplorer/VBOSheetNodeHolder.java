/*
 * Streamable holder that carries a VBOSheetNode for out and inout parameters. It delegates
 * marshalling and the type code to VBOSheetNodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOSheetNodeHolder
  implements Streamable {
  public  VBOSheetNode value;
  public VBOSheetNodeHolder() {}

  public VBOSheetNodeHolder(VBOSheetNode value)
  {
	  this.value = value;
  }

  public void _read(InputStream i) {
	  // value is replaced by the instance the helper reads, not filled in place.
	  value = VBOSheetNodeHelper.read(i);
  }

  public void _write(OutputStream o) {
	  VBOSheetNodeHelper.write(o,value);
  }

  public TypeCode _type() {
	  return VBOSheetNodeHelper.type();
  }
}
