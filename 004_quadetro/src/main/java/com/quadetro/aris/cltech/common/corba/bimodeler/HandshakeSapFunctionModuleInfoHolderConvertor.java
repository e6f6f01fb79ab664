package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Converts between this CORBA Holder and the core Holder of the same name. The core type is always
 * written fully qualified to keep the two apart.
 */
public class HandshakeSapFunctionModuleInfoHolderConvertor {

	/* Convert a remote API Holder into a sub package Holder.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder convert(HandshakeSapFunctionModuleInfoHolder remoteObject) {
		
		/* If there's no remote object, simply return null. */
		if (remoteObject == null) {
			return null;
		}

		/* Convert the remote object into a sub package adapter. */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder adapter =
				new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder();
		// A new Holder is returned, so a later assignment to its value is not seen by
		// remoteObject. The struct inside is a fresh field copy, and a null value stays null.
		adapter.value = HandshakeSapFunctionModuleInfoConvertor.convert(remoteObject.value);
		
		/* Return the sub package Holder instance. */
		return adapter;
	}
	
	/* Convert a sub package Holder into a remote API Holder.
	 */
	public static HandshakeSapFunctionModuleInfoHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder item) {

		/* If there's no adapter, simply return null. */
		if (item == null) {
			return null;
		}

		/* Convert the adapter into a remote object. */
		HandshakeSapFunctionModuleInfoHolder remoteObject = new HandshakeSapFunctionModuleInfoHolder();
		// Same as the other direction: a new Holder and a new struct copy, independent of item.
		remoteObject.value = HandshakeSapFunctionModuleInfoConvertor.convert(item.value);
		
		/* Return the remote Holder instance. */
		return remoteObject;
	}
	
	/* Convert an array of remote API Holder into an array of sub package Holder.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[] convert(HandshakeSapFunctionModuleInfoHolder[] remoteObjects) {

		/* If this array is missing, return an empty array. */
		if (remoteObjects == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[0];
		}
		
		/* Convert every given remote API Holder into a sub package Holder and add
		 * it to the return array.
		 */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[] adapters = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[remoteObjects.length];
		for (int i = 0; i < remoteObjects.length; i++) {
			// A null Holder element stays null in the result.
			adapters[i] = convert(remoteObjects[i]);
		}
		
		/* Return the array of sub package Holder. */
		return adapters;
	}
	
	/* Convert a two-dimensional array of remote API Holder into a
	 * two-dimensional array of sub package Holder.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[][] convert(HandshakeSapFunctionModuleInfoHolder[][] remoteObjects) {

		/* If this array is missing, return an empty array. */
		if (remoteObjects == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[0][];
		}
		
		/* Convert every given remote API Holder into a sub package Holder and add
		 * it to the return array.
		 */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[][] adapters = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[remoteObjects.length][];
		for (int i = 0; i < remoteObjects.length; i++) {
			// A null row becomes an empty row: {null, {h}} turns into {{}, {h'}}.
			adapters[i] = convert(remoteObjects[i]);
		}
		
		/* Return the array of sub package Holder. */
		return adapters;
	}
	
	/* Convert an array of sub package Holder into an array of remote API Holder.
	 */
	public static HandshakeSapFunctionModuleInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[] adapters) {

		/* If this array is missing, return an empty array. */
		if (adapters == null) {
			return new HandshakeSapFunctionModuleInfoHolder[0];
		}
		
		/* Convert every given sub package Holder into a remote API Holder and
		 * add it to the return array.
		 */
		HandshakeSapFunctionModuleInfoHolder[] remoteObjects = new HandshakeSapFunctionModuleInfoHolder[adapters.length];
		for (int i = 0; i < adapters.length; i++) {
			// A null Holder element stays null in the result.
			remoteObjects[i] = convert(adapters[i]);
		}
		
		/* Return the array of remote API Holder. */
		return remoteObjects;
	}
	
	/* Convert a two-dimensional array of sub package Holder into a
	 * two-dimensional array of remote API Holder.
	 */
	public static HandshakeSapFunctionModuleInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoHolder[][] adapters) {

		/* If this array is missing, return an empty array. */
		if (adapters == null) {
			return new HandshakeSapFunctionModuleInfoHolder[0][];
		}
		
		/* Convert every given sub package Holder into a remote API Holder and
		 * add it to the return array.
		 */
		HandshakeSapFunctionModuleInfoHolder[][] remoteObjects = new HandshakeSapFunctionModuleInfoHolder[adapters.length][];
		for (int i = 0; i < adapters.length; i++) {
			// A null row becomes an empty row, not null.
			remoteObjects[i] = convert(adapters[i]);
		}
		
		/* Return the array of remote API Holder. */
		return remoteObjects;
	}
}
