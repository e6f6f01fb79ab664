/*
 * Value factory that unmarshals a VGUID by giving the CORBA 2.3 stream a new VGUIDImpl, which the
 * stream fills with the incoming state.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VGUIDDefaultFactory
	implements org.omg.CORBA.portable.ValueFactory
{
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
	{
		return is.read_value(new com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDImpl());
	}
}
