/*
 * Gives the ORB a fresh VBORatioNodeTreeImpl to fill for each incoming value, so unmarshalled
 * trees take the convertor's field-copy branch.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Factory für VBORatioNodeTree.
 */
public class VBORatioNodeTreeDefaultFactory  implements ValueFactory  {
  public Serializable read_value (InputStream is_)  {
    return is_.read_value ( new VBORatioNodeTreeImpl ());
  }
} // end of VBORatioNodeTreeDefaultFactory.java
