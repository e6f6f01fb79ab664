package com.quadetro.aris.cltech.common.corba.soadesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VSOIDWithTypeDefaultFactory implements ValueFactory {

      // get a default instance and read it from the stream
       public Serializable read_value(InputStream is) {
              // Supplies a new VSOIDWithTypeImpl, and the stream then fills its fields.
              return  is.read_value(new VSOIDWithTypeImpl());
       }
}
