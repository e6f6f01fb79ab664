/*
 * Supplies a new VBOItemTypeImpl for each incoming item-type value and lets the input stream
 * unmarshal the state into it.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOItemTypeDefaultFactory implements ValueFactory {
   public VBOItemTypeDefaultFactory() {
   }

   public Serializable read_value(InputStream stream) {
      return stream.read_value(new VBOItemTypeImpl());
   }
}
