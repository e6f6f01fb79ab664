/*
 * Maps IArisWebComponentHolder between its ejb form, which holds a StubHolder, and its core form,
 * in single, array and two-dimensional array overloads. Each single conversion creates a fresh
 * holder and converts the held value through IArisWebComponentConvertor, so any user-defined
 * convertor registered there also applies here. The array overloads convert element by element,
 * and a null array yields an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.ejb.web;

public class IArisWebComponentHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder convert(IArisWebComponentHolder holder) {
		if (holder == null) {
			// A null holder maps to null, but a holder whose value is null yields a new holder
			// whose value is also null, because the value convertor returns null for null.
			return null;
		}
		com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder out = new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder();
		// The overload is chosen from the static type of holder.value, so this call turns the
		// StubHolder into a business object.
		out.value = IArisWebComponentConvertor.convert(holder.value);
		return out;
	}

	public static IArisWebComponentHolder convert(com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder holder) {
		if (holder == null) {
			return null;
		}
		IArisWebComponentHolder out = new IArisWebComponentHolder();
		// Here the core holder's value is passed the other way and comes back as a StubHolder,
		// which uses the adapter's key and stub when no registered convertor exists.
		out.value = IArisWebComponentConvertor.convert(holder.value);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[] convert(IArisWebComponentHolder holder[]) {
		if (holder == null) {
			// A null input array becomes an empty array, so callers can loop over the result
			// without checking for null.
			return new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[0];
		}

		com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder out[] = new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[holder.length];
		
		for (int i = 0 ; i < holder.length; i++) {
		    out[i] = convert(holder[i]);
		}
		
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[][] convert(IArisWebComponentHolder holder[][]) {
		if (holder == null) {
			return new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder out[][] = new com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder[holder.length][];

		for (int i = 0 ; i < holder.length; i++) {
		    // Rows go through the one-dimensional overload, so a null row becomes an empty array
		    // while a null holder inside a row stays null.
		    out[i] = convert(holder[i]);
		}

		return out;
	}

	public static IArisWebComponentHolder[] convert(com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder holder[]) {
		if (holder == null) {
			return new IArisWebComponentHolder[0];
		}

		IArisWebComponentHolder out[] = new IArisWebComponentHolder[holder.length];
		
		for (int i = 0 ; i < holder.length; i++) {
		    out[i] = convert(holder[i]);
		}
		
		return out;
	}

	public static IArisWebComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.web.IArisWebComponentHolder holder[][]) {
		if (holder == null) {
			return new IArisWebComponentHolder[0][];
		}
		
		IArisWebComponentHolder out[][] = new IArisWebComponentHolder[holder.length][];

		for (int i = 0 ; i < holder.length; i++) {
		    out[i] = convert(holder[i]);
		}

		return out;
	}

}
