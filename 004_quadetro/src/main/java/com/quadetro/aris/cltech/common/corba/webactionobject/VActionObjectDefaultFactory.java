/*
 * Value factory that unmarshals an incoming VActionObject by creating a VActionObjectImpl and
 * letting the stream fill in its state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VActionObjectDefaultFactory implements ValueFactory
{
	public Serializable read_value(InputStream in)
	{
		return in.read_value(new VActionObjectImpl());
	}
}
