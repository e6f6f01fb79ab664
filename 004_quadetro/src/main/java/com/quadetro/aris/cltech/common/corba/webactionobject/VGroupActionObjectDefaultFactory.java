package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Represent the group in a GroupByRelation or GroupByContainmentRelation. An
 * object of this type can maintain a relation instance lists of a symbol.
 *
 */

public class VGroupActionObjectDefaultFactory
  // inherits nothing
  implements org.omg.CORBA.portable.ValueFactory {

  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {

    // Gives the ORB a fresh Impl to fill, so unmarshalled values of this id are
    // VGroupActionObjectImpl instances.
    return is.read_value(new VGroupActionObjectImpl());

  }

}
