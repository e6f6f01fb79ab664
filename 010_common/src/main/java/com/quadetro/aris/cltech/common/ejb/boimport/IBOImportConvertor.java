/*
 * Converts between the client-side IBOImportBI and the StubHolder sent over EJB, for single values
 * and for one- and two-dimensional arrays. The single-value methods first ask ARegistry for a
 * user-defined convertor registered under IBOImport's class name and use it when present;
 * otherwise they wrap a stub in a new IBOImportAdapter or unwrap an AAdapter. The array methods
 * delegate element by element to those single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.cltech.common.core.boimport.IBOImportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOImportConvertor {

	public IBOImportConvertor() {
	}

	public static IBOImportBI convert(StubHolder stubHolder) {
		if (stubHolder == null)	{
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(IBOImport.class.getName());
		if (convertor != null) {
			return (IBOImportBI) convertor.convert(stubHolder);
		}
		return new IBOImportAdapter(stubHolder.getKey(), (IBOImport) stubHolder.getStub());
	}

	public static StubHolder convert(IBOImportBI boImport) {
		if (boImport == null) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(IBOImport.class.getName());
		if (convertor != null) {
			return (StubHolder) convertor.convert(boImport);
		}
        // Without a registered convertor the argument must be an AAdapter, such as one built by
        // the other convert, or this cast fails with ClassCastException.
        AAdapter adapter = (AAdapter)boImport;
        return new StubHolder(adapter._getKey(), (IBOImport)adapter._getStub());
	}

	public static StubHolder[] convert(IBOImportBI[] boImport) {
		if (boImport == null) {
			// A null array gives an empty array, while null elements stay null through the
			// single-value convert.
			return new StubHolder[0];
		}
		StubHolder[] stubHolders = new StubHolder[boImport.length];
		for (int i = 0; i < boImport.length; i++) {
			stubHolders[i] = IBOImportConvertor.convert(boImport[i]);
		}
		return stubHolders;
	}

	public static StubHolder[][] convert(IBOImportBI[][] boImport) {
		if (boImport == null) {
			// Rows are converted with the one-dimensional method, so {{a}, null} becomes
			// {{holderOfA}, {}}: a null row turns into an empty row.
			return new StubHolder[0][];
		}
		StubHolder[][] stubHolders = new StubHolder[boImport.length][];
		for (int i = 0; i < boImport.length; i++) {
			stubHolders[i] = IBOImportConvertor.convert(boImport[i]);
		}
		return stubHolders;
	}

	public static IBOImportBI[] convert(StubHolder[] stubHolder) {
		if (stubHolder == null)	{
			return new IBOImportBI[0];
		}
		IBOImportBI[] boImport = new IBOImportBI[stubHolder.length];
		for (int i = 0; i < stubHolder.length; i++) {
			boImport[i] = IBOImportConvertor.convert(stubHolder[i]);
		}
		return boImport;
	}

	public static IBOImportBI[][] convert(StubHolder[][] stubHolder) {
		if (stubHolder == null) {
			return new IBOImportBI[0][];
		}
		IBOImportBI[][] boImport = new IBOImportBI[stubHolder.length][];
		for (int i = 0; i < stubHolder.length; i++) {
			boImport[i] = IBOImportConvertor.convert(stubHolder[i]);
		}
		return boImport;
	}

}
