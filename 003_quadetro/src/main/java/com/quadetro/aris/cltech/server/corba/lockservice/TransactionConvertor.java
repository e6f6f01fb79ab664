package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.TransactionBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Maps between Transaction stubs and TransactionBI adapters in both directions, for single objects
 * and one- and two-dimensional arrays.
 */
public class TransactionConvertor {

	/***********************************************************************************************************
	 * Methods
	 ***********************************************************************************************************/

	// ----------------------------------------------------------------------------------------------
	/**
	* Convert an object proxy from stub to adapter.
	**/
	public static TransactionBI convert(Transaction stub) {
		if (stub == null) {
			return null;
		}

		// Each call creates a new adapter, so converting the same stub twice gives two distinct
		// adapters.
		return new TransactionAdapter(stub);
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Convert an object proxy from adapter to stub.
	**/
	public static Transaction convert(TransactionBI adapter) {
		if (adapter == null) {
			return null;
		}

		// Only adapters extending the AAdapter imported here can be unwrapped; any other
		// TransactionBI fails with ClassCastException.
		return (Transaction) ((AAdapter) adapter)._getStub();
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Convert an array of object proxys from adapter to stub.
	**/
	public static Transaction[] convert(TransactionBI[] adapters) {
		if (adapters == null) {
			// A null array becomes an empty array, not null. Null elements stay null, so {null, a}
			// gives {null, stub}.
			return new Transaction[0];
		}

		Transaction[] stubs = new Transaction[adapters.length];

		for (int i=0; i<adapters.length; i++) {
			stubs[i] = convert(adapters[i]);
		}

		return stubs;
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Convert an array of object proxys from adapter to stub.
	**/
	public static Transaction[][] convert(TransactionBI[][] adapters) {
		if (adapters == null) {
			// Rows go through the one-dimensional overload, so a null row becomes an empty row:
			// {null, {a}} gives {{}, {stub}}.
			return new Transaction[0][];
		}

		Transaction[][] stubs = new Transaction[adapters.length][];

		for (int i=0; i<adapters.length; i++) {
			stubs[i] = convert(adapters[i]);
		}

		return stubs;
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Convert an array of object proxys from stub to adapter.
	**/
	public static TransactionBI[] convert(Transaction[] stubs) {
		if (stubs == null) {
			// A null array becomes an empty array; lengths are preserved, so three stubs give
			// three adapters.
			return new TransactionBI[0];
		}

		TransactionBI[] adapters = new TransactionBI[stubs.length];

		for (int i=0; i<stubs.length; i++) {
			adapters[i] = convert(stubs[i]);
		}

		return adapters;
	}

	// ----------------------------------------------------------------------------------------------
	/**
	* Convert an array of object proxys from stub to adapter.
	**/
	public static TransactionBI[][] convert(Transaction[][] stubs) {
		if (stubs == null) {
			return new TransactionBI[0][];
		}

		TransactionBI[][] adapters = new TransactionBI[stubs.length][];

		for (int i=0; i<stubs.length; i++) {
			adapters[i] = convert(stubs[i]);
		}

		return adapters;
	}
}
