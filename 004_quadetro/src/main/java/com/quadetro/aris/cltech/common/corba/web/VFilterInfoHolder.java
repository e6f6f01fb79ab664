package com.quadetro.aris.cltech.common.corba.web;

 /**
  * Holder for out and inout VFilterInfo parameters. It marshals as a valuetype through
  * VFilterInfoHelper.
  */
 public final class VFilterInfoHolder
  implements org.omg.CORBA.portable.Streamable {
  /**
   * The VFilterInfo value managed by this VFilterInfoHolder object.
   * 
   */
  public VFilterInfo value;
  /**
   * Constructs a new VFilterInfoHolder object whose <code>value</code>
   * field is <code>null</code>.
   * 
   */
  public VFilterInfoHolder() {
  }
  /**
   * Constructs a new VFilterInfoHolder object using the given value to initialize      
   * its <code>value</code> field.
   * 
   * @param s the <code>VFilterInfo</code> which is assigned to the <code>value</code>
   * field of this VFilterInfoHolder object
   * 
   */
  public VFilterInfoHolder(VFilterInfo s) {
    value = s;
  }
  /**
   * Reads both data who types match those contained in this
   * VFilterInfoHolder object and data who types match those that the <code>VFilterInfoHolder</code>
   * interface implements.  It then assigns the values to the corresponding fields in <code>value</code> from
   * the input stream <code>in</code>.
   * 
   * @param in the input stream from which to read the data
   * 
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces value with the object read from the stream, which may be null.
    value = VFilterInfoHelper.read(in);
  }

  /**
   * Writes the fields contained in this VFilterInfoHolder <code>value</code> to
   * the given output stream <code>out</code>.
   * 
   * @param out the <code>OutputStream</code> to which to write the data
   * 
   */
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    // The helper rejects streams that are not CORBA 2.3 streams with BAD_PARAM.
    VFilterInfoHelper.write(out,value);
  }
  /**
   * Returns the <code>TypeCode</code> object for the <code>VFilterInfo</code> IDL type.
   * 
   * @return the <code>TypeCode</code> object for this VFilterInfoHolder object's 
   * <code>VFilterInfo</code> type
   * 
   */
  public org.omg.CORBA.TypeCode _type() {
    return VFilterInfoHelper.type();
  }
}
