package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * This is the default value factory for valuetype VCxnInfo.
 */
public class VCxnInfoDefaultFactory
	implements ValueFactory
{

	public VCxnInfoDefaultFactory()
	{
	}

	/**
	 * Unmarshals into a fresh VCxnInfoImpl, since VCxnInfo itself is abstract and cannot be
	 * instantiated.
	 */
	public Serializable read_value(InputStream inputstream)
	{
		return inputstream.read_value(new VCxnInfoImpl());
	}
}
