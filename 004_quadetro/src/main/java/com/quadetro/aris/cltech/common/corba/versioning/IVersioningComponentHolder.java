/*
 * Streamable holder for one IVersioningComponent reference; reading, writing and its type code all
 * go through IVersioningComponentHelper.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;

public final class IVersioningComponentHolder implements org.omg.CORBA.portable.Streamable {

  /**
   * May be null; reading a null reference from a stream stores null here.
   */
  public IVersioningComponent value;

  public IVersioningComponentHolder () {
  }

  public IVersioningComponentHolder ( IVersioningComponent value ) {
    this.value = value;
  }

  public void _read ( org.omg.CORBA.portable.InputStream stream ) {
    value = IVersioningComponentHelper.read(stream);
  }

  public void _write ( org.omg.CORBA.portable.OutputStream stream ) {
    com.quadetro.aris.cltech.common.corba.versioning.IVersioningComponentHelper.write(stream,value);
  }

  public TypeCode _type () {
    return IVersioningComponentHelper.type();
  }

}
