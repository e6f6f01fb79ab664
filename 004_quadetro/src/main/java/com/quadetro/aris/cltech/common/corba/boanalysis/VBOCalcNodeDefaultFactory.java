/*
 * CORBA value factory that has the stream unmarshal into a fresh VBOCalcNodeImpl.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOCalcNodeDefaultFactory implements ValueFactory {
    public java.io.Serializable read_value(InputStream is) {
        return is.read_value(new VBOCalcNodeImpl());
    }
}
