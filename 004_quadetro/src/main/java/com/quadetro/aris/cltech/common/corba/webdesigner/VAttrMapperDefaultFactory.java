/*
 * Value factory that unmarshals a VAttrMapper by having the stream fill a new VAttrMapperImpl.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VAttrMapperDefaultFactory
	implements ValueFactory
{
	public Serializable read_value(InputStream is)
	{
		return is.read_value(new VAttrMapperImpl()); 
	}
}
