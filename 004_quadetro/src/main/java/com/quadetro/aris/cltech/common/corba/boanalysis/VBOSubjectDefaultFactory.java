package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * This class is a factory of a value type.
 */
public class VBOSubjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory {

/**
 * This method reads the value type from the input stream.
 * @param oIs the input stream
 * @return the value type
 */
public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream oIs) {
	// A fresh VBOSubjectImpl is passed for the stream to fill, so this factory always yields that
	// class.
	return oIs.read_value (new VBOSubjectImpl());
	}
}
