/*
 * Value factory that unmarshals a VAttrDateDefActionObject. It hands a new
 * VAttrDateDefActionObjectImpl to the CORBA 2.3 stream, which fills in the object's state and
 * returns it.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VAttrDateDefActionObjectDefaultFactory implements ValueFactory
{

/**
 @param stream 	instream
*/
public Serializable read_value(InputStream stream)
{
    return stream.read_value(new VAttrDateDefActionObjectImpl());
}

}
