/*
 * Unmarshals a VBONodeRef by handing the stream a new VBONodeRefImpl to fill, since VBONodeRef is
 * abstract.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBONodeRefDefaultFactory implements ValueFactory{

	/**
	 * Unmarshal the value object
	 *
	 */
	public java.io.Serializable read_value (InputStream istr)
	{
		return istr.read_value(new VBONodeRefImpl());
	}

}
