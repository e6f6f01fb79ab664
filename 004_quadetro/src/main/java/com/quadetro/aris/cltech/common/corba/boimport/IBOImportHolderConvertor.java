/*
 * Converts between the CORBA IBOImportHolder and the core holder of the same name, which is why
 * the core type is written fully qualified. Each conversion creates a fresh holder and converts
 * its value through IBOImportConvertor. That wraps a CORBA reference in a new IBOImportAdapter, or
 * unwraps an adapter back to its stub. Array forms convert element by element.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class IBOImportHolderConvertor {
	
	/**
	 * A null holder stays null, while a holder whose value is null becomes a new holder with a
	 * null value.
	 */
	public static IBOImportHolder convert(com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder cbiObject) {
		if (cbiObject == null)
			return null;
		IBOImportHolder cObject = new IBOImportHolder();
		cObject.value = IBOImportConvertor.convert(cbiObject.value);
		return cObject;
	}
	public static com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder convert(IBOImportHolder cObject) {
		if (cObject == null)
			return null;
		com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder cbiObject = new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder();
		cbiObject.value = IBOImportConvertor.convert(cObject.value);
		return cbiObject;
	}
	/**
	 * A null array becomes an empty array, so null is not preserved on a round trip; null elements
	 * stay null.
	 */
	public static IBOImportHolder[] convert(com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[] cbiObject) {
		if (cbiObject == null)
			return new IBOImportHolder[] {};
			
		IBOImportHolder[] cObject = new IBOImportHolder[cbiObject.length];
		for (int i=0;i<cbiObject.length;i++)
			cObject[i] = convert(cbiObject[i]);
		return cObject;
	}
	public static IBOImportHolder[][] convert(com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[][] cbiObject) {
		if (cbiObject == null)
			return new IBOImportHolder[][] {};
			
		// Rows are converted separately, so a null row becomes an empty row.
		IBOImportHolder[][] cObject = new IBOImportHolder[cbiObject.length][];
		for (int i=0;i<cbiObject.length;i++)
			cObject[i] = convert(cbiObject[i]);
		return cObject;
	}
	public static com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[] convert(IBOImportHolder[] cObject) {
		if (cObject == null)
			return new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[] {};
			
		com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[] cbiObject = new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[cObject.length];
		for (int i=0;i<cObject.length;i++)
			cbiObject[i] = convert(cObject[i]);
		return cbiObject;
	}
	public static com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[][] convert(IBOImportHolder[][] cObject) {
		if (cObject == null)
			return new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[][] {};
			
		com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[][] cbiObject = new com.quadetro.aris.cltech.common.core.boimport.IBOImportHolder[cObject.length][];
		for (int i=0;i<cObject.length;i++)
			cbiObject[i] = convert(cObject[i]);
		return cbiObject;
	}
}
