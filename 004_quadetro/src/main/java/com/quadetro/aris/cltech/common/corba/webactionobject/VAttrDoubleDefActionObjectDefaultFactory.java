/*
 * Rebuilds incoming values by handing a fresh, empty Impl to the CORBA 2.3 input stream, which
 * reads the state into it and returns it.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VAttrDoubleDefActionObjectDefaultFactory implements ValueFactory
{
	public Serializable read_value ( InputStream is ) {
		return is.read_value ( new VAttrDoubleDefActionObjectImpl() );
	}
}
