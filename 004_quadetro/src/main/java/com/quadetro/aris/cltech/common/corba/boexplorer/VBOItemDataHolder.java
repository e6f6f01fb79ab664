/*
 * Wraps one VBOItemData in a mutable field so it can serve as an out or inout argument; streaming
 * and the TypeCode come from VBOItemDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * A holder class for Any insertion and extraction for
 * {@link VBOItemData}
 */
public final class VBOItemDataHolder
    implements org.omg.CORBA.portable.Streamable
{

  public VBOItemData value;

  public VBOItemDataHolder() { }

  public VBOItemDataHolder(VBOItemData inital) {
      value = inital;
  }

  /**
   * Needs a CORBA 2.3 input stream; the helper throws BAD_PARAM otherwise.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
      value = VBOItemDataHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
      VBOItemDataHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
      return VBOItemDataHelper.type();
  }

}
