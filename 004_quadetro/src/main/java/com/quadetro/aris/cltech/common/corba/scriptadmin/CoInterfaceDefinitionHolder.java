package com.quadetro.aris.cltech.common.corba.scriptadmin;

/*
 * The holder class for the IDL struct <code>CoInterfaceDefinition</code>.
 */
public final class CoInterfaceDefinitionHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Null until set. _write passes it to the helper, which dereferences its fields, so it must be
   * set before writing.
   */
  public com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition value;

  /**
   * Default constructor.
   */
  public CoInterfaceDefinitionHolder() {
  }

  /**
   * Constructor for the holder class with the initial value <var>
   * initial</var>.
   *
   * @param initial The initial value of the holder class.
   */
  public CoInterfaceDefinitionHolder(com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition initial) {
    value = initial;
  }

  /**
   * Read an instance of the IDL struct <code>CoInterfaceDefinition</code> from 
   * a stream.
   *
   * @param  in  the stream from which to read the <code>CoInterfaceDefinition</code>
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    // _read always allocates a new instance; a previously held one is not filled in.
    this.value = CoInterfaceDefinitionHelper.read(in);
  }

  /**
   * Write an instance of the IDL struct <code>CoInterfaceDefinition</code> 
   * into a stream.
   *
   * @param out the stream to which to write the <code>CoInterfaceDefinition</code>
   */
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    CoInterfaceDefinitionHelper.write(out, this.value);
  }

  /**
   * Return the type code for the IDL struct <code>CoInterfaceDefinition</code>.
   *
   * @return the type code for the IDL struct <code>CoInterfaceDefinition</code>
   */
  public org.omg.CORBA.TypeCode _type() {
    return CoInterfaceDefinitionHelper.type();
  }

}
