/*
 * Value factory the ORB calls to unmarshal this valuetype; it hands the stream a fresh
 * VUnionActionObjectImpl to fill.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VUnionActionObjectDefaultFactory implements ValueFactory
{
  public Serializable read_value(InputStream istream) {
    return istream.read_value(new VUnionActionObjectImpl());
  }
}
