/*
 * Unmarshals an analysis item by letting the stream fill a freshly created VBOAnalysisItemImpl.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisItemDefaultFactory implements org.omg.CORBA.portable.ValueFactory{
	public java.io.Serializable read_value(final org.omg.CORBA_2_3.portable.InputStream is)
	{
		return is.read_value(new VBOAnalysisItemImpl());
	}
}
