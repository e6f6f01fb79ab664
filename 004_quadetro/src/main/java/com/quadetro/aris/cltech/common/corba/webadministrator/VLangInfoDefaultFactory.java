/*
 * Unmarshals a VLangInfo by handing the stream a fresh VLangInfoImpl to fill.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VLangInfoDefaultFactory implements ValueFactory {

    public Serializable read_value(InputStream is) {
        return is.read_value(new VLangInfoImpl());
    }

}
