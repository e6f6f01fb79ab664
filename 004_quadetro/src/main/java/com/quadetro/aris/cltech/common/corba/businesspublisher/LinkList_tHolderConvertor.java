/*
 * Moves LinkList_t holders between the CORBA class here and the core package's class, in both
 * directions, for single holders and for one- and two-dimensional arrays. The payload is a plain
 * int array, so no element convertor is involved. The array overloads loop and hand each element
 * to the overload one rank lower.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class LinkList_tHolderConvertor {

	public static LinkList_tHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder value) {
		if (value == null) { return null; }
		LinkList_tHolder holder = new LinkList_tHolder();
	
		// The int array is assigned by reference, not copied. Both holders share it, so a change
		// to an element through one shows through the other.
		holder.value = value.value;
	
		return holder;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder convert(LinkList_tHolder holder) {
		if (holder == null) { return null; }
		com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder value = new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder();
	
		// The same sharing applies here: the core holder gets the very array the CORBA holder had.
		value.value = holder.value;
	
		return value;
	}

	public static LinkList_tHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[] holderArray) {
		// A null array gives an empty one; null entries inside a non-null array stay null.
		if (holderArray == null) { return new LinkList_tHolder[0]; }
		LinkList_tHolder[] holderNewArray = new LinkList_tHolder[holderArray.length];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[] convert(LinkList_tHolder[] holderArray) {
		if (holderArray == null) { return new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[0]; }
		com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[] holderNewArray = new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[holderArray.length];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static LinkList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[][] holderArray) {
		// Each inner array passes through the one-dimensional overload, so a null inner array
		// becomes an empty array in the result.
		if (holderArray == null) { return new LinkList_tHolder[0][]; }
		LinkList_tHolder[][] holderNewArray = new LinkList_tHolder[holderArray.length][];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[][] convert(LinkList_tHolder[][] holderArray) {
		if (holderArray == null) { return new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[0][]; }
		com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[][] holderNewArray = new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[holderArray.length][];
		
		for (int i = 0; i < holderArray.length; i++) {
			holderNewArray[i] = convert(holderArray[i]);
		}
		
		return holderNewArray;
	}
	
}
