/*
 * A value factory that unmarshals a VAttrDoubleAndLongDefActionObject by handing a fresh
 * VAttrDoubleAndLongDefActionObjectImpl to the CORBA 2.3 stream to fill.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
*	Reads VAttrDoubleAndLongDefActionObject
*	from the stream.
**/
public class VAttrDoubleAndLongDefActionObjectDefaultFactory implements ValueFactory
{
	public Serializable read_value(InputStream in )
	{
	 	return in.read_value(
			new VAttrDoubleAndLongDefActionObjectImpl());
	}

}
