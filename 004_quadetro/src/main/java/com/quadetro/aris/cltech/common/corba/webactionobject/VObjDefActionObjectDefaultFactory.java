/*
 * Value factory for VObjDefActionObject that unmarshals the stream into a new
 * VObjDefActionObjectImpl.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VObjDefActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{

	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in)
	{
		return (in.read_value(new VObjDefActionObjectImpl()));
	}

}
