/*
 * Unmarshals a VBOOperation value by letting a CORBA 2.3 input stream fill in a new
 * VBOOperationImpl instance.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOOperationDefaultFactory implements ValueFactory {

	public Serializable read_value(InputStream is) {
		return is.read_value(new VBOOperationImpl());
	}

}
