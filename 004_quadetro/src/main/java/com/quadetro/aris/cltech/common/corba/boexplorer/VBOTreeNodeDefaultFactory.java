/*
 * Unmarshals a tree-node value by giving the stream a fresh VBOTreeNodeImpl to fill with the
 * received state.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOTreeNodeDefaultFactory implements ValueFactory
{
	public Serializable read_value(InputStream is)
	{
		return is.read_value(new VBOTreeNodeImpl());
	}
}
