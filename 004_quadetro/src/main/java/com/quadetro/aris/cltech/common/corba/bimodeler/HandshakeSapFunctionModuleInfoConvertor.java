package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Copies HandshakeSapFunctionModuleInfo field by field between the CORBA struct and the core
 * class. Null objects map to null, and null arrays map to empty arrays.
 */
public class HandshakeSapFunctionModuleInfoConvertor {

	/* Convert a remote API object into a sub package object.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo convert(final HandshakeSapFunctionModuleInfo remoteObject) {
		
		/* If there's no remote object, simply return null. */
		if (remoteObject == null) {
			return null;
		}

		/* Convert the remote object into an item. */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo item = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo();
		// This is a shallow copy: the strings are shared, which is harmless because Java strings
		// are immutable. Any field added to either class must be copied here and in the reverse
		// convert.
		item.m_bActive = remoteObject.m_bActive;
		item.m_sNameOfSapFunctionModule = remoteObject.m_sNameOfSapFunctionModule;
		item.m_sSapTransportRequest = remoteObject.m_sSapTransportRequest;
		
		/* Return the sub package object. */
		return item;
	}
	
	/* Convert a sub package object into a remote API object.
	 */
	public static HandshakeSapFunctionModuleInfo convert(final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo item) {

		/* If there's no item, simply return null. */
		if (item == null) {
			return null;
		}

		/* Convert the item into a remote object. */
		HandshakeSapFunctionModuleInfo remoteObject = new HandshakeSapFunctionModuleInfo();
		// Must copy the same fields as the opposite direction, or values get lost on a round trip.
		remoteObject.m_bActive = item.m_bActive;
		remoteObject.m_sNameOfSapFunctionModule = item.m_sNameOfSapFunctionModule;
		remoteObject.m_sSapTransportRequest = item.m_sSapTransportRequest;
		
		/* Return the remote API object. */
		return remoteObject;
	}
	
	/* Convert an array of remote API object into an array of sub package object.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[] convert(final HandshakeSapFunctionModuleInfo[] remoteObjects) {

		/* If this array is missing, return an empty array. */
		if (remoteObjects == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[0];
		}
		
		/* Convert every given remote API object into a sub package object and
		 * add it to the return array.
		 */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[] items = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[remoteObjects.length];
		for (int i = 0; i < remoteObjects.length; i++) {
			// A null element stays null in the result.
			items[i] = convert(remoteObjects[i]);
		}
		
		/* Return the array of sub package object. */
		return items;
	}
	
	/* Convert a two-dimensional array of remote API object into a
	 * two-dimensional array of sub package object.
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[][] convert(final HandshakeSapFunctionModuleInfo[][] remoteObjects) {

		/* If this array is missing, return an empty array. */
		if (remoteObjects == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[0][];
		}
		
		/* Convert every given remote API object into a sub package object and
		 * add it to the return array.
		 */
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[][] items = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[remoteObjects.length][];
		for (int i = 0; i < remoteObjects.length; i++) {
			// A null row becomes an empty row: {null, {x}} gives {{}, {x'}}.
			items[i] = convert(remoteObjects[i]);
		}

		/* Return the array of sub package object. */
		return items;
	}
	
	/* Convert an array of sub package object into an array of remote API object.
	 */
	public static HandshakeSapFunctionModuleInfo[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[] items) {

		/* If this array is missing, return an empty array. */
		if (items == null) {
			return new HandshakeSapFunctionModuleInfo[0];
		}
		
		/* Convert every given sub package object into a remote API object and
		 * add it to the return array.
		 */
		HandshakeSapFunctionModuleInfo[] remoteObjects = new HandshakeSapFunctionModuleInfo[items.length];
		for (int i = 0; i < items.length; i++) {
			// A null element stays null in the result.
			remoteObjects[i] = convert(items[i]);
		}
		
		/* Return the array of remote API object. */
		return remoteObjects;
	}
	
	/* Convert a two-dimensional array of sub package object into a
	 * two-dimensional array of remote API object.
	 */
	public static HandshakeSapFunctionModuleInfo[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfo[][] items) {

		/* If this array is missing, return an empty array. */
		if (items == null) {
			return new HandshakeSapFunctionModuleInfo[0][];
		}
		
		/* Convert every given sub package object into a remote API object and
		 * add it to the return array.
		 */
		HandshakeSapFunctionModuleInfo[][] remoteObjects = new HandshakeSapFunctionModuleInfo[items.length][];
		for (int i = 0; i < items.length; i++) {
			// A null row becomes an empty row, not null.
			remoteObjects[i] = convert(items[i]);
		}

		/* Return the array of remote API object. */
		return remoteObjects;
	}

}
