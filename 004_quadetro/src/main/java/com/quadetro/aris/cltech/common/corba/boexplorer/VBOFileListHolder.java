package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * A holder class for Any insertion and extraction for
 * a list of {@link VBOFile}
 */
public final class VBOFileListHolder
    implements org.omg.CORBA.portable.Streamable
{

  public VBOFile[] value;

  public VBOFileListHolder() { }

  public VBOFileListHolder(VBOFile[] inital) {
      value = inital;
  }

  /**
   * Reads the count and entries written by VBOFileListHelper, so an empty list comes back as a
   * zero-length array.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
      value = VBOFileListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
      VBOFileListHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
      return VBOFileListHelper.type();
  }

}
