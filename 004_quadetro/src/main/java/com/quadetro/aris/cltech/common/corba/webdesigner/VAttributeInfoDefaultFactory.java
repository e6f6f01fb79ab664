/*
 * Value factory that unmarshals a VAttributeInfo into a fresh VAttributeInfoImpl filled by the
 * stream.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VAttributeInfoDefaultFactory
	implements ValueFactory
{
	public Serializable read_value(InputStream is)
	{
		return is.read_value(new VAttributeInfoImpl()); 
	}
}
