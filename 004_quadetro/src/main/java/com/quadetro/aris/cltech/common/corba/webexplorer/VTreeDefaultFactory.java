/*
 * Value factory that unmarshals VTree values into fresh VTreeImpl instances from the stream.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import java.io.Serializable;

public class VTreeDefaultFactory implements org.omg.CORBA.portable.ValueFactory {
	public Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
		return is.read_value(new VTreeImpl());
	}
}
