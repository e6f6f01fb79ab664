package com.quadetro.aris.cltech.common.corba.bomerge;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Unmarshals this value type by giving the stream a fresh VBOSheetIdSetInstanceIdImpl, which
 * read_value fills from the incoming data.
 */
public class VBOSheetIdSetInstanceIdDefaultFactory implements ValueFactory {
  public Serializable  read_value(InputStream is) {
    return is.read_value(new VBOSheetIdSetInstanceIdImpl());
  }
}
