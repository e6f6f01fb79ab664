/*
 * Unmarshals a template-node value by giving the stream a fresh VBOTemplateNodeImpl to fill, so
 * received values arrive as that class.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOTemplateNodeDefaultFactory implements ValueFactory
{
	public Serializable read_value(InputStream is)
	{
		return is.read_value(new VBOTemplateNodeImpl());
	}
}
