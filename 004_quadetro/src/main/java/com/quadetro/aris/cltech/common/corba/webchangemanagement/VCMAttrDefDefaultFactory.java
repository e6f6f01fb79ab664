/*
 * Unmarshals a VCMAttrDef by reading the stream into a new VCMAttrDefImpl instance.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMAttrDefDefaultFactory
	implements org.omg.CORBA.portable.ValueFactory 
{
	public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream istream)
	{
		return istream.read_value(new VCMAttrDefImpl());
	}
}
