package com.quadetro.aris.cltech.common.corba.web;

 /**
  * Holder for out and inout parameters of type ModelInitialValues. The ORB fills or drains value
  * through _read and _write.
  */
 public final class ModelInitialValuesHolder
  implements org.omg.CORBA.portable.Streamable {
  /**
   * The ModelInitialValues value managed by this ModelInitialValuesHolder object.
   * 
   */
  public ModelInitialValues value;
  /**
   * Constructs a new ModelInitialValuesHolder object whose <code>value</code>
   * field is <code>null</code>.
   * 
   */
  public ModelInitialValuesHolder() {
  }
  /**
   * Constructs a new ModelInitialValuesHolder object using the given value to initialize      
   * its <code>value</code> field.
   * 
   * @param s the <code>ModelInitialValues</code> which is assigned to the <code>value</code>
   * field of this ModelInitialValuesHolder object
   * 
   */
  public ModelInitialValuesHolder(ModelInitialValues s) {
    value = s;
  }
  /**
   * Reads both data who types match those contained in this
   * ModelInitialValuesHolder object and data who types match those that the <code>ModelInitialValuesHolder</code>
   * interface implements.  It then assigns the values to the corresponding fields in <code>value</code> from
   * the input stream <code>in</code>.
   * 
   * @param in the input stream from which to read the data
   * 
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    // A new struct replaces value instead of filling the old one, so earlier references to value
    // keep the previous data.
    value = ModelInitialValuesHelper.read(in);
  }

  /**
   * Writes the fields contained in this ModelInitialValuesHolder <code>value</code> to
   * the given output stream <code>out</code>.
   * 
   * @param out the <code>OutputStream</code> to which to write the data
   * 
   */
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    // value must be set before this is called, because the helper dereferences it without a null
    // check.
    ModelInitialValuesHelper.write(out,value);
  }
  /**
   * Returns the <code>TypeCode</code> object for the <code>ModelInitialValues</code> IDL type.
   * 
   * @return the <code>TypeCode</code> object for this ModelInitialValuesHolder object's 
   * <code>ModelInitialValues</code> type
   * 
   */
  public org.omg.CORBA.TypeCode _type() {
    return ModelInitialValuesHelper.type();
  }
}
