/*
 * Converts LayoutInfoList_t holders between this package's CORBA class and the core package's
 * class, one direction per overload, for single holders and for one- and two-dimensional arrays. A
 * single holder is rebuilt with its array passed through VBPLayoutInfoConvertor. Arrays are walked
 * element by element, and each element goes to the overload one rank lower.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class LayoutInfoList_tHolderConvertor {

	public static LayoutInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder value) {
		if (value == null) { return null; }
		LayoutInfoList_tHolder holder = new LayoutInfoList_tHolder();
	
		holder.value = VBPLayoutInfoConvertor.convert(value.value);
	
		return holder;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder convert(LayoutInfoList_tHolder holder) {
		// Null in gives null out, which keeps a null slot null when this runs inside an array
		// loop.
		if (holder == null) { return null; }
		com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder value = new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder();
	
		// Only value is copied across; translating its elements is left entirely to
		// VBPLayoutInfoConvertor.
		value.value = VBPLayoutInfoConvertor.convert(holder.value);
	
		return value;
	}

	public static LayoutInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[] holderArray) {
		if (holderArray == null) { return new LayoutInfoList_tHolder[0]; }
		LayoutInfoList_tHolder[] holderNewArray = new LayoutInfoList_tHolder[holderArray.length];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[] convert(LayoutInfoList_tHolder[] holderArray) {
		// Null input yields a zero-length array, so callers never receive null here; otherwise the
		// output has the input's length.
		if (holderArray == null) { return new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[0]; }
		com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[] holderNewArray = new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[holderArray.length];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static LayoutInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[][] holderArray) {
		if (holderArray == null) { return new LayoutInfoList_tHolder[0][]; }
		LayoutInfoList_tHolder[][] holderNewArray = new LayoutInfoList_tHolder[holderArray.length][];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[][] convert(LayoutInfoList_tHolder[][] holderArray) {
		// The outer array keeps its length. Each inner array is converted by the one-dimensional
		// overload, so a null inner array becomes a zero-length one: {{a}, null} maps to {{a'},
		// {}}.
		if (holderArray == null) { return new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[0][]; }
		com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[][] holderNewArray = new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[holderArray.length][];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}
	
}
