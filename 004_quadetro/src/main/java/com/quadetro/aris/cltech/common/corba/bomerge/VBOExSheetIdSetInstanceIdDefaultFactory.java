/*
 * Value factory that hands the input stream a new VBOExSheetIdSetInstanceIdImpl to fill when this
 * value type is unmarshalled.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOExSheetIdSetInstanceIdDefaultFactory implements ValueFactory {

	public Serializable read_value(InputStream is) {
		return is.read_value(new VBOExSheetIdSetInstanceIdImpl());
	}

}
