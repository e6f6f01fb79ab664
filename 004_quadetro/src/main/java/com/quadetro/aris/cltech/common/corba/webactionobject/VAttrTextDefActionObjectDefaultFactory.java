package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * This is a default factory class for the VAttrTextDefActionObject
 * valuetype.
 */
public class VAttrTextDefActionObjectDefaultFactory implements ValueFactory {
    /**
     * Reads the data of a VAttrTextDefActionObject instance from an
     * input stream and returns the marshaled valuetype instance.
     */
    public Serializable read_value(InputStream is) {
        // A new Impl is supplied so the stream populates a concrete ITLObject instance.
        return is.read_value(new VAttrTextDefActionObjectImpl());
    }
}
