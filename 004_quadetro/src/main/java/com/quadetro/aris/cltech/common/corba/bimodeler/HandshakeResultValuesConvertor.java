package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Maps between HandshakeResultValues references and their BI adapters. Null input never raises:
 * single objects map null to null, and arrays map null to an empty array.
 */
public class HandshakeResultValuesConvertor {

	public static HandshakeResultValuesBI convert(HandshakeResultValues remoteObject) {
		
		/* If there's no adaptable Corba stub, simply return null. */
		if (remoteObject == null) {
			return null;
		}
		
		// Each call wraps the reference in a new adapter, so two conversions of the same reference
		// give distinct BI objects.
		return new HandshakeResultValuesAdapter(remoteObject);
	}
	
	public static HandshakeResultValues convert(HandshakeResultValuesBI item) {

		/* If there's no BI object, simply return null. */
		if (item == null) {
			return null;
		}

		// Only adapters that are AAdapter instances can be unwrapped. Any other
		// HandshakeResultValuesBI implementation fails this cast with ClassCastException.
		return (HandshakeResultValues)((AAdapter)item)._getStub();
	}
	
	/* Convert an array of sub package objects into an array of remote API objects.
	 */
	public static HandshakeResultValues[] convert(HandshakeResultValuesBI[] adapters) {

		/* If this array is missing, return an empty array. */
		if (adapters == null) {
			return new HandshakeResultValues[0];
		}
		
		/* Convert every given sub package object into a remote API object and add
		 * it to the return array.
		 */
		HandshakeResultValues[] remoteObjects = new HandshakeResultValues[adapters.length];
		for (int i = 0; i < adapters.length; i++) {
			// A null element stays null in the result, since the single-object convert returns
			// null for it.
			remoteObjects[i] = convert(adapters[i]);
		}
		
		/* Return the array with the remote API objects. */
		return remoteObjects;
	}
	
	/* Convert a two-dimensional array of sub package objects into a two-dimensional
	 * array of remote API objects.
	 */
	public static HandshakeResultValues[][] convert(HandshakeResultValuesBI[][] adapters) {

		/* If this array is missing, return an empty array. */
		if (adapters == null) {
			return new HandshakeResultValues[0][];
		}
		
		/* Convert every given sub package object into a remote API object and add
		 * it to the return array.
		 */
		HandshakeResultValues[][] remoteObjects = new HandshakeResultValues[adapters.length][];
		for (int i = 0; i < adapters.length; i++) {
			// A null row becomes an empty row, not null. For example, {null, {a}} turns into {{},
			// {a'}}.
			remoteObjects[i] = convert(adapters[i]);
		}
		
		/* Return the array with the remote API objects. */
		return remoteObjects;
	}
	
	/* Convert an array of remote API objects into an array of sub package objects.
	 */
	public static HandshakeResultValuesBI[] convert(HandshakeResultValues[] remoteObjects) {

		/* If this array is missing, return an empty array. */
		if (remoteObjects == null) {
			return new HandshakeResultValuesBI[0];
		}
		
		/* Convert every given remote API object into a sub package object and
		 * add it to the return array.
		 */
		HandshakeResultValuesBI[] adapters = new HandshakeResultValuesBI[remoteObjects.length];
		for (int i = 0; i < remoteObjects.length; i++) {
			adapters[i] = convert(remoteObjects[i]);
		}
		
		/* Return the array with the sub package objects. */
		return adapters;
	}
	
	/* Convert a two-dimensional array of remote API objects into a
	 * two-dimensional array of sub package objects.
	 */
	public static HandshakeResultValuesBI[][] convert(HandshakeResultValues[][] remoteObjects) {

		/* If this array is missing, return an empty array. */
		if (remoteObjects == null) {
			return new HandshakeResultValuesBI[0][];
		}
		
		/* Convert every given remote API object into a sub package object and
		 * add it to the return array.
		 */
		HandshakeResultValuesBI[][] adapters = new HandshakeResultValuesBI[remoteObjects.length][];
		for (int i = 0; i < remoteObjects.length; i++) {
			// As above, a null inner array becomes an empty array, so nulls at row level are not
			// preserved.
			adapters[i] = convert(remoteObjects[i]);
		}
		
		/* Return the array with the sub package objects. */
		return adapters;
	}
}
