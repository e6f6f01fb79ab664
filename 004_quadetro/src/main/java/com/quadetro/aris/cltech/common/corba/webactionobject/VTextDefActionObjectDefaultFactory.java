/*
 * Hands the ORB a fresh VTextDefActionObjectImpl, which the input stream then fills while it
 * unmarshals a VTextDefActionObject value.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VTextDefActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
	public VTextDefActionObjectDefaultFactory() {}
	
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
	{
		return is.read_value(new VTextDefActionObjectImpl());
	}
}
