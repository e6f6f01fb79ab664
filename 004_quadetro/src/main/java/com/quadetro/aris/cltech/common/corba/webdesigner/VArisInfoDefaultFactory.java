/*
 * Value factory that unmarshals a VArisInfo by handing the stream a fresh VArisInfoImpl to fill
 * through its _read.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

/**
 * The IDL:webdesigner/VArisInfo:1.0 DefaultFactory class.
 *
 */
public class VArisInfoDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
    public Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
        return is.read_value(new com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfoImpl());
    }

}
