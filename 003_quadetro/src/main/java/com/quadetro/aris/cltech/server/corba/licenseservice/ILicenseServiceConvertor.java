package com.quadetro.aris.cltech.server.corba.licenseservice;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Turns CORBA stubs into ILicenseServiceBI adapters and adapters back into their stubs.
 */
public class ILicenseServiceConvertor {
	
	/**
	 * Convenience method. Converts a single ILicenseService into a single server object.
	 * @param stub stub object to convert.
	 * @return server object.
	 */
	public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService stub) {
		// A null stub maps to null, not to an adapter.
		if (stub == null) return null;
		// Every call builds a new adapter, so converting the same stub twice gives two distinct
		// objects.
		return (com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI)
		    new ILicenseServiceAdapter(stub);
	}

	/**
	 * Convenience method. Converts a single ILicenseService into a single stub object.
	 * @param so server object to convert.
	 * @return stub object.
	 */
	public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI so) {
		if (so == null) return null;
		// Precondition: so must be an AAdapter, such as one built by the stub overload above. Any
		// other ILicenseServiceBI implementation fails this cast with ClassCastException.
		return (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService)
		    ((AAdapter)so)._getStub();
	}

	/**
	 * Convenience method. Converts a vector of ILicenseService into a vector of server object.
	 * @param stub_array array of stub objects to convert.
	 * @return array of server objects.
	 */
	public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI[] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService stub_array[]) {
		// A null array yields an empty array. Null elements stay null.
		if (stub_array == null) return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI[0];
		int count = stub_array.length;
		com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI so_array[] =
			new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI[count];
		for (int t=0; t<count; t++) {
			so_array[t] = convert(stub_array[t]);
		}
		return so_array;
	}

	/**
	 * Convenience method. Converts a vector of vector of ILicenseService into a vector of vector of server object.
	 * @param stub_array_array array of array of stub objects to convert.
	 * @return array of array of server objects.
	 */
	public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI[][] convert(com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService stub_array_array[][]) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row.
		if (stub_array_array == null) return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI[0][];
		int count = stub_array_array.length;
		com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI so_array_array[][] =
			new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI[count][];
		for (int t=0; t<count; t++) {
			so_array_array[t] = convert(stub_array_array[t]);
		}
		return so_array_array;
	}

	/**
	 * Convenience method. Converts a vector of ILicenseServiceBI into a vector of stub objects.
	 * @param so_array array of server objects to convert.
	 * @return array of stub objects.
	 */
	public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI so_array[]) {
		// The reverse direction follows the same null rules: a null array becomes empty and null
		// elements stay null.
		if (so_array == null) return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService[0];
		int count = so_array.length;
		com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService stub_array[] = 
			new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService[count];
		for (int t=0; t<count; t++) {
			stub_array[t] = convert(so_array[t]);
		}
		return stub_array;
	}

	/**
	 * Convenience method. Converts a vector of vector of ILicenseServiceBI into a vector of vector of stub objects.
	 * @param so_array_array array of array of server objects to convert.
	 * @return array of array of stub objects.
	 */
	public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI so_array_array[][]) {
		if (so_array_array == null) return new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService[0][];
		int count = so_array_array.length;
		com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService stub_array_array[][] =
			new com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService[count][];
		for (int t=0; t<count; t++) {
			stub_array_array[t] = convert(so_array_array[t]);
		}
		return stub_array_array;
	}
}
