/*
 * Unmarshals a VCxnDefBaseActionObject by giving the CORBA 2.3 input stream a fresh
 * VCxnDefBaseActionObjectImpl to fill.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VCxnDefBaseActionObjectDefaultFactory
	implements ValueFactory
{

	public VCxnDefBaseActionObjectDefaultFactory()
	{
	}

	public Serializable read_value(InputStream inputstream)
	{
		Serializable dummy = inputstream.read_value(new VCxnDefBaseActionObjectImpl());
		
		return dummy; 
	}
}
