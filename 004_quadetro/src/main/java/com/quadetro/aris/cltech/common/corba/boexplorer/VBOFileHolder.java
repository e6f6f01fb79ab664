/*
 * Wraps one VBOFile in a public mutable field so it can be passed as an out or inout argument;
 * streaming and the TypeCode both come from VBOFileHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * A holder class for Any insertion and extraction for
 * {@link VBOFile}
 */
public final class VBOFileHolder
    implements org.omg.CORBA.portable.Streamable
{

  public VBOFile value;

  public VBOFileHolder() { }

  public VBOFileHolder(VBOFile inital) {
      value = inital;
  }

  /**
   * Replaces value with a newly read object.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
      value = VBOFileHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
      VBOFileHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
      return VBOFileHelper.type();
  }

}
