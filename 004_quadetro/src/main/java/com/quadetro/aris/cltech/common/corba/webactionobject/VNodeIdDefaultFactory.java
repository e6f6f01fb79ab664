/*
 * Value factory for VNodeId that unmarshals the stream into a fresh VNodeIdImpl.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VNodeIdDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{

	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in)
	{
		return (in.read_value(new VNodeIdImpl()));
	}

}
