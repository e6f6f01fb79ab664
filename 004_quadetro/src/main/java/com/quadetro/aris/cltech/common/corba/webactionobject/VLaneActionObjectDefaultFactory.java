/*
 * Gives the ORB a value factory for lane action objects. It supplies a fresh
 * VLaneActionObjectImpl, which the stream then fills with the incoming state through its _read.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;

public class VLaneActionObjectDefaultFactory implements ValueFactory {

	public Serializable read_value(org.omg.CORBA_2_3.portable.InputStream istream) {
		return istream.read_value(new VLaneActionObjectImpl());
	}

}
