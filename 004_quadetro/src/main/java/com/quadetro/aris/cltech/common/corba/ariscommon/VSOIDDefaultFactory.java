package com.quadetro.aris.cltech.common.corba.ariscommon;

import java.io.Serializable;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Each read creates a fresh VSOIDImpl, which the stream then fills.
 */
public class VSOIDDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{

	/**
	 * @see org.omg.CORBA.portable.ValueFactory#read_value(org.omg.CORBA_2_3.portable.InputStream)
	 * Calls read_value() with a VSOIDImpl to make
	 * sure the stream will only read according to this type.
	 */
	public Serializable read_value(InputStream is) 
	{
		return is.read_value(new VSOIDImpl());
	}

}
