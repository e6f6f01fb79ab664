package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Default value factory for : VAttributeRefresher
 *
 */
public class VAttributeRefresherDefaultFactory
	implements ValueFactory
{

	/**
	 * Method to unmarshal the request to object instance
	 *
	 * @param is InputStream object to read the marshaled data
	 * @return  Serializable  the instance of the Java class
	 */

	public Serializable read_value(InputStream is)
	{
		// The stream fills a fresh VAttributeRefresherImpl, so every unmarshalled value has that
		// exact class, which the convertor's class test expects.
		return is.read_value(new VAttributeRefresherImpl());
	}

}
