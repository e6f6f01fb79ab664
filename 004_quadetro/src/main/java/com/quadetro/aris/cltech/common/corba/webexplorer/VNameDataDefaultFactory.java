/*
 * Value factory that gives the stream a fresh VNameDataImpl to fill, so incoming VNameData values
 * are unmarshalled as that concrete class.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VNameDataDefaultFactory implements ValueFactory {

    public VNameDataDefaultFactory() {
    }

    public Serializable read_value(InputStream istream) {
        return istream
                .read_value(new VNameDataImpl());
    }
}
