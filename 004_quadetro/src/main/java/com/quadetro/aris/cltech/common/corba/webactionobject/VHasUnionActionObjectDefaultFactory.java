package com.quadetro.aris.cltech.common.corba.webactionobject;

// ID = IDL:webactionobject/VHasUnionActionObject:1.0

/**
 * Represent the HasUnionRelation. An object of this type can maintain a
 * relation instance lists with a parent union.
 *
 */

public class VHasUnionActionObjectDefaultFactory
  // inherits nothing
  implements org.omg.CORBA.portable.ValueFactory {

  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {

    // Gives the ORB a fresh Impl to fill, so unmarshalled values are VHasUnionActionObjectImpl
    // instances.
    return is.read_value(new VHasUnionActionObjectImpl());

  }

}
