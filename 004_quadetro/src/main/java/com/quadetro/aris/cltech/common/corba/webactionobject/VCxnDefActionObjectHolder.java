/*
 * Wraps a VCxnDefActionObject in a mutable slot so it can serve as an out or inout parameter;
 * reading, writing and the TypeCode all delegate to VCxnDefActionObjectHelper, so the same stream
 * rules apply.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/** Holder class for <code>webactionobject::VCxnDefActionObject</code>/type <code>webactionobject/VCxnDefActionObject:1.0</code>. */
public final class VCxnDefActionObjectHolder implements org.omg.CORBA.portable.Streamable {

  public VCxnDefActionObject value;

  public VCxnDefActionObjectHolder() {}

  public VCxnDefActionObjectHolder(VCxnDefActionObject value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream unmarshaller) {
    value = VCxnDefActionObjectHelper.read(unmarshaller);
  }

  public void _write(org.omg.CORBA.portable.OutputStream marshaller) {
    VCxnDefActionObjectHelper.write(marshaller, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VCxnDefActionObjectHelper.type();
  }
}
