/*
 * Value factory that unmarshals a VConnectableOccInfo by passing a new VConnectableOccInfoImpl to
 * the stream, which fills in its state.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VConnectableOccInfoDefaultFactory implements ValueFactory {

    public Serializable read_value(InputStream _input) {
        return _input.read_value(new VConnectableOccInfoImpl());
    }
}
