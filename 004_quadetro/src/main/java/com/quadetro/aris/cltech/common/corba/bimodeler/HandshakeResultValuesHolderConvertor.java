package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Converts between this CORBA Holder and the core Holder of the same name. The core type is always
 * written fully qualified to keep the two apart.
 */
public class HandshakeResultValuesHolderConvertor {

	/* Convert a remote API Holder into a sub package Holder.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder convert(HandshakeResultValuesHolder remoteObject) {
		
		/* If there's no remote object, simply return null. */
		if (remoteObject == null) {
			return null;
		}

		/* Convert the remote object into a sub package adapter. */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder adapter =
				new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder();
		// A new Holder is returned, so a later assignment to its value is not seen by
		// remoteObject. Out results must be copied back explicitly.
		adapter.value = HandshakeResultValuesConvertor.convert(remoteObject.value);
		
		/* Return the sub package Holder instance. */
		return adapter;
	}
	
	/* Convert a sub package Holder into a remote API Holder.
	 */
	public static HandshakeResultValuesHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder item) {

		/* If there's no adapter, simply return null. */
		if (item == null) {
			return null;
		}

		/* Convert the adapter into a remote object. */
		HandshakeResultValuesHolder remoteObject = new HandshakeResultValuesHolder();
		// The value is unwrapped through HandshakeResultValuesConvertor. A null value stays null,
		// and the new Holder is likewise independent of item.
		remoteObject.value = HandshakeResultValuesConvertor.convert(item.value);
		
		/* Return the remote Holder instance. */
		return remoteObject;
	}
	
	/* Convert an array of remote API Holder into an array of sub package Holder.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[] convert(HandshakeResultValuesHolder[] remoteObjects) {

		/* If this array is missing, return an empty array. */
		if (remoteObjects == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[0];
		}
		
		/* Convert every given remote API Holder into a sub package Holder and add
		 * it to the return array.
		 */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[] adapters = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[remoteObjects.length];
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
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[][] convert(HandshakeResultValuesHolder[][] remoteObjects) {

		/* If this array is missing, return an empty array. */
		if (remoteObjects == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[0][];
		}
		
		/* Convert every given remote API Holder into a sub package Holder and add
		 * it to the return array.
		 */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[][] adapters = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[remoteObjects.length][];
		for (int i = 0; i < remoteObjects.length; i++) {
			// A null row becomes an empty row: {null, {h}} turns into {{}, {h'}}.
			adapters[i] = convert(remoteObjects[i]);
		}
		
		/* Return the array of sub package Holder. */
		return adapters;
	}
	
	/* Convert an array of sub package Holder into an array of remote API Holder.
	 */
	public static HandshakeResultValuesHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[] adapters) {

		/* If this array is missing, return an empty array. */
		if (adapters == null) {
			return new HandshakeResultValuesHolder[0];
		}
		
		/* Convert every given sub package Holder into a remote API Holder and
		 * add it to the return array.
		 */
		HandshakeResultValuesHolder[] remoteObjects = new HandshakeResultValuesHolder[adapters.length];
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
	public static HandshakeResultValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesHolder[][] adapters) {

		/* If this array is missing, return an empty array. */
		if (adapters == null) {
			return new HandshakeResultValuesHolder[0][];
		}
		
		/* Convert every given sub package Holder into a remote API Holder and
		 * add it to the return array.
		 */
		HandshakeResultValuesHolder[][] remoteObjects = new HandshakeResultValuesHolder[adapters.length][];
		for (int i = 0; i < adapters.length; i++) {
			// A null row becomes an empty row, not null.
			remoteObjects[i] = convert(adapters[i]);
		}
		
		/* Return the array of remote API Holder. */
		return remoteObjects;
	}
}
