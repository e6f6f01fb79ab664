package com.quadetro.aris.cltech.common.corba.locking;

/**
 * This IDL defines a structure for a locking operation 
 * 
 */ 
public final class VQueryLockHolder
    implements org.omg.CORBA.portable.Streamable {
  /**
   * Holder stores a value of type
   * <code>locking::VQueryLock</code>.
   */
  public VQueryLock value;
    
  /**
   * The no-argument constructor leaves value null; _write then passes that null on to
   * VQueryLockHelper.write.
   */
  public VQueryLockHolder() {
  }
  public VQueryLockHolder(VQueryLock initial) {
    value = initial;
  }
  /**
   * Replaces value with a newly read struct, dropping whatever value held before.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VQueryLockHelper.read (in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VQueryLockHelper.write (out, value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return VQueryLockHelper.type ();
  }
}
