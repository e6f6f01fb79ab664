/*
 * Converts IBOImport references between their CORBA and core forms: a CORBA reference is wrapped
 * in a new IBOImportAdapter, and a core object is unwrapped back to the stub it holds.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.core.boimport.IBOImportBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBOImportConvertor {
	
	public static IBOImportBI convert(IBOImport cObject) {
		return cObject == null ? null : new IBOImportAdapter(cObject);
	}
	public static IBOImport convert(IBOImportBI cbiObject) {
		// The core object must be an AAdapter; any other IBOImportBI implementation fails the cast
		// with ClassCastException.
		return cbiObject == null ? null : (IBOImport) ((AAdapter)cbiObject)._getStub();
	}
	/**
	 * A null array yields an empty array rather than null, while null elements stay null because
	 * the single-object convert maps null to null.
	 */
	public static IBOImport[] convert(IBOImportBI[] cObject) {
		if (cObject == null)
			return new IBOImport[] {};
			
		IBOImport[] cbObject = new IBOImport[cObject.length];
		for (int i=0;i<cObject.length;i++)
			cbObject[i] = convert(cObject[i]);
		return cbObject;
	}
	public static IBOImport[][] convert(IBOImportBI[][] cObject) {
		if (cObject == null)
			return new IBOImport[][] {};
			
		// Rows are converted one at a time, so a null row becomes an empty row.
		IBOImport[][] cbObject = new IBOImport[cObject.length][];
		for (int i=0;i<cObject.length;i++)
			cbObject[i] = convert(cObject[i]);
		return cbObject;
	}
	public static IBOImportBI[] convert(IBOImport[] cbObject) {
		if (cbObject == null)
			return new IBOImportBI[] {};
			
		IBOImportBI[] cObject = new IBOImportBI[cbObject.length];
		for (int i=0;i<cbObject.length;i++)
			cObject[i] = convert(cbObject[i]);
		return cObject;
	}
	public static IBOImportBI[][] convert(IBOImport[][] cbObject) {
		if (cbObject == null)
			return new IBOImportBI[][] {};
			
		IBOImportBI[][] cObject = new IBOImportBI[cbObject.length][];
		for (int i=0;i<cbObject.length;i++)
			cObject[i] = convert(cbObject[i]);
		return cObject;
	}
}
