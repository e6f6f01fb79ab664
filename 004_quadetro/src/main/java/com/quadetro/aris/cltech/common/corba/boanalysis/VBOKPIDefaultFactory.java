/*
 * Value factory that unmarshals a VBOKPI by filling a new VBOKPIImpl from the stream, because
 * VBOKPI itself is abstract.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOKPIDefaultFactory
	implements ValueFactory
{
	public VBOKPIDefaultFactory()
	{
	}
	public Serializable read_value(InputStream istream)
	{
		return istream.read_value(new VBOKPIImpl());
	}
}
