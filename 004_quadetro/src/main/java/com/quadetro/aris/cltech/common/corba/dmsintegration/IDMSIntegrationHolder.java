/*
 * Holds an IDMSIntegration reference for out and inout parameters, reading and writing it through
 * IDMSIntegrationHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

final public class IDMSIntegrationHolder implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration value;

	public IDMSIntegrationHolder ()
	{
	}

	public IDMSIntegrationHolder (final com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		// read returns null for a null reference and otherwise the local object or a fresh stub,
		// so value may be null afterwards.
		value = com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegrationHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegrationHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegrationHelper.type ();
	}

}
