/*
 * Hands the ORB a fresh VTempNodeIdImpl, which the input stream then fills while it unmarshals a
 * VTempNodeId value.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VTempNodeIdDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
	public VTempNodeIdDefaultFactory() {}
	
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
	{
		return is.read_value(new VTempNodeIdImpl());
	}
}
