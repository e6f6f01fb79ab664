/*
 * Value factory that lets the stream unmarshal a VSXIOID by filling a new VSXIOIDImpl with its
 * state.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VSXIOIDDefaultFactory implements ValueFactory{

    @Override
    public Serializable read_value(InputStream is) {
        return is.read_value(new VSXIOIDImpl());
    }

}
