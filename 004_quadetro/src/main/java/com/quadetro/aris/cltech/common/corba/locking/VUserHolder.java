/*
 * Carries a VUser for CORBA out and inout parameters, with stream reading, writing and its
 * TypeCode delegated to VUserHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public final class VUserHolder
    implements org.omg.CORBA.portable.Streamable {
  /**
   * Holder stores a value of type
   * <code>locking::VUser</code>.
   */
  public VUser value;
    
  public VUserHolder() {
  }
  public VUserHolder(VUser initial) {
    value = initial;
  }
  /**
   * Replaces any previous value with a newly read one.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VUserHelper.read (in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VUserHelper.write (out, value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return VUserHelper.type ();
  }
}
