/*
 * Translates DocumentationTypeHolder objects between this CORBA package and the same-named class
 * in the core package, in both directions, for single holders, arrays and two-dimensional arrays.
 * The single-holder overloads make a new holder and pass its value through
 * DocumentationTypeConvertor. The array overloads loop over the slots and call the single-holder
 * or one-dimensional overload for each, chosen by the slot's static type.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Convertor class for : DocumentationTypeHolder
 */

public class DocumentationTypeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder convert(
			DocumentationTypeHolder holder) {
		// A null holder maps to null, so null slots in an array stay null at the same index in the
		// result.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder destHolder = new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder();
		destHolder.value = com.quadetro.aris.cltech.common.corba.bimodeler.DocumentationTypeConvertor
				.convert(holder.value);
		return destHolder;
	}

	public static DocumentationTypeHolder convert(
			com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder holder) {
		if (holder == null)
			return null;
		DocumentationTypeHolder destHolder = new DocumentationTypeHolder();
		destHolder.value = com.quadetro.aris.cltech.common.corba.bimodeler.DocumentationTypeConvertor
				.convert(holder.value);
		return destHolder;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder[] convert(
			DocumentationTypeHolder[] holders) {
		// A null array yields an empty array rather than null, so callers can iterate the result
		// without a null check.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder[] {};
		com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder destHolders[] = new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder[holders.length];
		for (int i = 0; i < holders.length; i++) {
			destHolders[i] = convert(holders[i]);
		}
		return destHolders;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder[][] convert(
			DocumentationTypeHolder[][] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder[][] {};
		com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder destHolders[][] = new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder[holders.length][];
		for (int i = 0; i < holders.length; i++) {
			// Each row is a holder array, so this picks the one-dimensional overload, and a null
			// row therefore becomes an empty row; for example {{h, null}, null} becomes {{h',
			// null}, {}}.
			destHolders[i] = convert(holders[i]);
		}
		return destHolders;
	}

	public static DocumentationTypeHolder[] convert(
			com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder[] holders) {
		if (holders == null)
			return new DocumentationTypeHolder[] {};
		DocumentationTypeHolder destHolders[] = new DocumentationTypeHolder[holders.length];
		for (int i = 0; i < holders.length; i++) {
			destHolders[i] = convert(holders[i]);
		}
		return destHolders;
	}

	/**
	 * Mirror of the core-to-CORBA direction, with the same null rules for outer arrays, rows and
	 * elements.
	 */
	public static DocumentationTypeHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bimodeler.DocumentationTypeHolder[][] holders) {
		if (holders == null)
			return new DocumentationTypeHolder[][] {};
		DocumentationTypeHolder destHolders[][] = new DocumentationTypeHolder[holders.length][];
		for (int i = 0; i < holders.length; i++) {
			destHolders[i] = convert(holders[i]);
		}
		return destHolders;
	}

}
