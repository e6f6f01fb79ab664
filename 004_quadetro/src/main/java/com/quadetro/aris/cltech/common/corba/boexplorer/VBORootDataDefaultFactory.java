/*
 * Builds VBORootData values during unmarshalling by handing the stream a fresh VBORootDataImpl to
 * fill in.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBORootDataDefaultFactory implements ValueFactory {

    public VBORootDataDefaultFactory() {
    }

    public Serializable read_value(InputStream isstream) {
	return isstream.read_value(new VBORootDataImpl());
    }
}
