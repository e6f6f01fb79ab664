/*
 * Value factory for the ORB: it unmarshals SOAObjectData into a new SOAObjectDataImpl, because the
 * abstract type cannot be instantiated.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class SOAObjectDataDefaultFactory
	implements ValueFactory
{

	public SOAObjectDataDefaultFactory()
	{
	}

	public Serializable read_value(InputStream is)
	{
		return is.read_value(new SOAObjectDataImpl());
	}
}
