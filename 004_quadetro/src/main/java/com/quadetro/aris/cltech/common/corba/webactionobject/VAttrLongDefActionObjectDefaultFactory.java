/*
 * Value factory that unmarshals a VAttrLongDefActionObject by filling a new
 * VAttrLongDefActionObjectImpl from the stream.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.portable.ValueFactory;

public class VAttrLongDefActionObjectDefaultFactory implements ValueFactory
{
    public VAttrLongDefActionObjectDefaultFactory()
    {
    }

    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
    {
        return is.read_value(new VAttrLongDefActionObjectImpl());
    }

}
