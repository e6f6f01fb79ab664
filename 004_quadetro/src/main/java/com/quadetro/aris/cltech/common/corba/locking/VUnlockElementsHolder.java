package com.quadetro.aris.cltech.common.corba.locking;

/**
 * This IDL defines a structure for a release operation 
 * 
 */ 
public final class VUnlockElementsHolder
    implements org.omg.CORBA.portable.Streamable {
  /**
   * Holder stores a value of type
   * <code>locking::VUnlockElements</code>.
   */
  public VUnlockElements value;
    
  /**
   * value stays null until it is set or read. VUnlockElementsHelper.write reads its fields, so
   * value must be set before _write.
   */
  public VUnlockElementsHolder() {
  }
  public VUnlockElementsHolder(VUnlockElements initial) {
    value = initial;
  }
  /**
   * Replaces value with a newly read struct, dropping whatever value held before.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VUnlockElementsHelper.read (in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VUnlockElementsHelper.write (out, value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return VUnlockElementsHelper.type ();
  }
}
