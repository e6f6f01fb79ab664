/*
 * Copies IResultProgress holders between the core and CORBA forms, converting the held value
 * through IResultProgressConvertor. Each conversion creates a new holder, so a value written into
 * the returned holder later does not reach the original one. Callers using a holder as an out
 * parameter must copy the value back themselves. The array overloads apply the same rules element
 * by element.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

@SuppressWarnings({"javadoc", "rawtypes", "unchecked", "unused"})
public class IResultProgressHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder convert(
			com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder corbaHolder) {
		// A null holder maps to null, but a holder whose value is null maps to a new holder with a
		// null value, because the convertor passes null through.
		if (corbaHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder holder = new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder();
		holder.value = IResultProgressConvertor.convert(corbaHolder.value);
		return holder;
	}

	// Reverse direction: a non-null core value must be adapter-backed, or the unwrap inside
	// IResultProgressConvertor fails with a cast error.
	public static com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder convert(
			com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder holder) {
		if (holder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder corbaHolder = new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder();
		corbaHolder.value = IResultProgressConvertor.convert(holder.value);
		return corbaHolder;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[] convert(
			com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[] corbaHolders) {
		// Null arrays become empty arrays while null entries stay null, so {h, null} becomes {copy
		// of h, null}.
		if (corbaHolders == null) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[] holders = new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[corbaHolders.length];
		for (int i = 0; i < corbaHolders.length; i++) {
			holders[i] = convert(corbaHolders[i]);
		}
		return holders;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[][] convert(
			com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[][] corbaHolders) {
		if (corbaHolders == null) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[][] holders = new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[corbaHolders.length][];
		for (int i = 0; i < corbaHolders.length; i++) {
			holders[i] = convert(corbaHolders[i]);
		}
		return holders;
	}

	// Mirrors the overload above in the core-to-CORBA direction, with the same handling of null
	// arrays and entries.
	public static com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[] convert(
			com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[] holders) {
		if (holders == null) {
			return new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[] corbaHolders = new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[holders.length];
		for (int i = 0; i < holders.length; i++) {
			corbaHolders[i] = convert(holders[i]);
		}
		return corbaHolders;
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressHolder[][] holders) {
		if (holders == null) {
			return new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[][] corbaHolders = new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgressHolder[holders.length][];
		for (int i = 0; i < holders.length; i++) {
			corbaHolders[i] = convert(holders[i]);
		}
		return corbaHolders;
	}
}
