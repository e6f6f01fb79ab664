/*
 * Translates InterfaceLanguageList_t holders between the CORBA class in this package and the
 * same-named class in the core businesspublisher package, in both directions, for single holders
 * and for one- and two-dimensional arrays. Each single-holder overload builds a fresh holder and
 * passes the wrapped value to VBPInterfaceLanguageInfoConvertor. Each array overload loops over
 * its input and calls the overload one rank lower, which Java picks from the element's static
 * type.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class InterfaceLanguageList_tHolderConvertor {

	public static InterfaceLanguageList_tHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder value) {
		// A null holder maps to null, so null entries inside an array stay null at the same index.
		if (value == null) { return null; }
		InterfaceLanguageList_tHolder holder = new InterfaceLanguageList_tHolder();
	
		// Only the value field is carried across; the rest of the new holder is as the default
		// constructor leaves it.
		holder.value = VBPInterfaceLanguageInfoConvertor.convert(value.value);
	
		return holder;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder convert(InterfaceLanguageList_tHolder holder) {
		if (holder == null) { return null; }
		com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder value = new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder();
	
		value.value = VBPInterfaceLanguageInfoConvertor.convert(holder.value);
	
		return value;
	}

	public static InterfaceLanguageList_tHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[] holderArray) {
		// A null array becomes an empty array rather than null. A non-null array keeps its length:
		// three entries with the middle one null give three results, with index 1 null.
		if (holderArray == null) { return new InterfaceLanguageList_tHolder[0]; }
		InterfaceLanguageList_tHolder[] holderNewArray = new InterfaceLanguageList_tHolder[holderArray.length];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[] convert(InterfaceLanguageList_tHolder[] holderArray) {
		if (holderArray == null) { return new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[0]; }
		com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[] holderNewArray = new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[holderArray.length];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static InterfaceLanguageList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[][] holderArray) {
		if (holderArray == null) { return new InterfaceLanguageList_tHolder[0][]; }
		InterfaceLanguageList_tHolder[][] holderNewArray = new InterfaceLanguageList_tHolder[holderArray.length][];
		
		for (int i = 0; i < holderArray.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row comes back as an
			// empty row, not null.
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[][] convert(InterfaceLanguageList_tHolder[][] holderArray) {
		if (holderArray == null) { return new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[0][]; }
		com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[][] holderNewArray = new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[holderArray.length][];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}
	
}
