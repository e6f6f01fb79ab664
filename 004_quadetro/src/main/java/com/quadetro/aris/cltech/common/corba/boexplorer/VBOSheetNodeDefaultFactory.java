/*
 * Value factory that unmarshals a VBOSheetNode by reading the stream's state into a new
 * VBOSheetNodeImpl, the concrete subclass of the abstract type.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOSheetNodeDefaultFactory implements ValueFactory {

	public Serializable read_value(InputStream is) {
		return is.read_value( new VBOSheetNodeImpl());
	}
}
