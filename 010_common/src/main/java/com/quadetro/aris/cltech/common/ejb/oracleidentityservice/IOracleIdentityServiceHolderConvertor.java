/*
 * Maps the ejb-side IOracleIdentityServiceHolder to the core-package holder of the same name and
 * back, for single holders and one- and two-dimensional arrays. A single conversion always
 * allocates a new holder. It converts the value through IOracleIdentityServiceConvertor, so the
 * core holder receives an IOracleIdentityServiceBI and the ejb holder a StubHolder. Array
 * overloads delegate element by element to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

public class IOracleIdentityServiceHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder convert(IOracleIdentityServiceHolder holder) {
		// A null holder maps to null, whereas a holder with a null value maps to a new holder
		// whose value is null, because the value convertor returns null for null.
		if (holder == null) return null;
		com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder newHolder = new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder();
		
		newHolder.value = IOracleIdentityServiceConvertor.convert(holder.value);
		
		return newHolder;
	}

	/**
	 * In the reverse direction, the value passes through IOracleIdentityServiceConvertor's
	 * BI-to-StubHolder method, which may apply a user-defined convertor from ARegistry.
	 */
	public static IOracleIdentityServiceHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder holder) {
		if (holder == null) return null;
		IOracleIdentityServiceHolder newHolder = new IOracleIdentityServiceHolder();
		
		newHolder.value = IOracleIdentityServiceConvertor.convert(holder.value);
		
		return newHolder;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[] convert(IOracleIdentityServiceHolder[] holder) {
		// Null arrays become empty arrays rather than null; null elements remain null through the
		// single-holder convert.
		if (holder == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[0];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[] newHolder = new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[holder.length];
		for (int i = 0; i < holder.length; i++) {
			newHolder[i] = convert(holder[i]);
		}
		return newHolder;
	}

        public static com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[][] convert(IOracleIdentityServiceHolder[][] holder) {
                // Each row is converted by the one-dimensional overload, so a null row comes back
                // as an empty row; for example, {null} becomes {{}}.
                if (holder == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[0][];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[][] newHolder = new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[holder.length][];
                for (int i = 0; i < holder.length; i++) {
                        newHolder[i] = convert(holder[i]);
                }   
		
                return newHolder;
	}

	public static IOracleIdentityServiceHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[] holder) {
		// Mirrors the array conversion above for the core-to-ejb direction, with the same rule
		// that null becomes empty.
		if (holder == null) return new IOracleIdentityServiceHolder[0];
		IOracleIdentityServiceHolder[] newHolder = new IOracleIdentityServiceHolder[holder.length];
		for (int i = 0; i < holder.length; i++) {
			newHolder[i] = convert(holder[i]);
		}
		return newHolder;
	}

        public static IOracleIdentityServiceHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[][] holder) {
                // Outer null gives an empty outer array, and null rows become empty rows through
                // the one-dimensional overload.
                if (holder == null) return new IOracleIdentityServiceHolder[0][];
		IOracleIdentityServiceHolder[][] newHolder = new IOracleIdentityServiceHolder[holder.length][];
                for (int i = 0; i < holder.length; i++) {
                        newHolder[i] = convert(holder[i]);
                }   
		
                return newHolder;
	}
}
