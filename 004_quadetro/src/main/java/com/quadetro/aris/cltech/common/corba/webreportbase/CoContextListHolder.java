/*
 * Holds a CoContext[] for use as a CORBA out or inout argument, with stream reading, writing and
 * type lookup forwarded to CoContextListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;

public final class CoContextListHolder implements org.omg.CORBA.portable.Streamable {
  public CoContext[] value;
  
  public CoContextListHolder() {
    this.value = null;
  }
  
  public CoContextListHolder(CoContext[] value) {
    this.value = value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream input) {
    // Replaces the held array with a newly decoded one.
    this.value = CoContextListHelper.read(input);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream output) {
    CoContextListHelper.write(output, this.value);
  }
  
  public TypeCode _type() {
    return CoContextListHelper.type();
  }
  
}
