/*
 * Value factory for the ORB: it unmarshals SOAModelData by handing the stream a new
 * SOAModelDataImpl to fill, because the abstract type cannot be instantiated.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class SOAModelDataDefaultFactory
	implements ValueFactory
{

	public SOAModelDataDefaultFactory()
	{
	}

	public Serializable read_value(InputStream is)
	{
		return is.read_value(new SOAModelDataImpl());
	}
}
