package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * This is a default factory class for the VAttrTextAndLongDefActionObject
 * valuetype.
 */
public class VAttrTextAndLongDefActionObjectDefaultFactory implements ValueFactory {
    /**
     * Reads the data of a VAttrTextAndLongDefActionObject instance from an
     * input stream and returns the marshaled valuetype instance.
     */
    public Serializable read_value(InputStream is) {
        // A fresh Impl is handed to the stream so the unmarshalled value is the concrete ITLObject
        // subclass, not the abstract valuetype.
        return is.read_value(new VAttrTextAndLongDefActionObjectImpl());
    }
}
