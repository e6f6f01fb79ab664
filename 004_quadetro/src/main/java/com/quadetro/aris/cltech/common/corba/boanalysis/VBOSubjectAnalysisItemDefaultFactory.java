/*
 * Unmarshals a VBOSubjectAnalysisItem by letting a CORBA 2.3 input stream fill a fresh
 * VBOSubjectAnalysisItemImpl, the class the convertor copies field by field.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VBOSubjectAnalysisItemDefaultFactory implements ValueFactory {

	public Serializable read_value(InputStream is) {
		return is.read_value(new VBOSubjectAnalysisItemImpl());
	}

}
