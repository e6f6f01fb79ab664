/*
 * Converts between CORBA IWSDLImportResultProgress references and core IWSDLImportResultProgressBI
 * objects for single values, arrays and arrays of arrays. Converting to core wraps the stub in a
 * new IWSDLImportResultProgressAdapter. Converting back returns the stub that the adapter already
 * holds instead of creating a new reference. A null single value maps to null, and a null array
 * maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

public class IWSDLImportResultProgressConvertor {
	
	// ----------------------- single -------------------------
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI convert( 
		IWSDLImportResultProgress stub ) {

		if ( stub == null ) {
			return null;
		}
		
		// A new adapter is created on each call, so converting the same stub twice yields two
		// distinct adapters that share one stub.
		return new IWSDLImportResultProgressAdapter(stub);
	}
	
	public static IWSDLImportResultProgress convert( 
		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI bi ) {

		if ( bi == null ) {
			return null;
		}

		// bi must be an instance of the AAdapter class named in this cast; any other
		// IWSDLImportResultProgressBI implementation makes the cast throw ClassCastException.
		return (IWSDLImportResultProgress)((com.quadetro.aris.common.cl.framework.core.AAdapter)bi)._getStub();
	}
	
	// ----------------------- array -------------------------
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[] convert( 
		IWSDLImportResultProgress[] v ) {

		// A null array becomes empty, while a null element becomes null through the single
		// overload, so {s, null} becomes {adapter of s, null}.
		if ( v == null ) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[0];
		}
		
		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[] result = 
			new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[v.length]; 
		for (int i=0; i<v.length; ++i) {
			result[i] = convert(v[i]);
		}
		
		return result;		
	}
	
	public static IWSDLImportResultProgress[] convert( 
		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[] v ) {

		if ( v == null ) {
			return new IWSDLImportResultProgress[0];
		}

		IWSDLImportResultProgress[] result = new IWSDLImportResultProgress[v.length]; 
		for (int i=0; i<v.length; ++i) {
			result[i] = convert(v[i]);
		}

		return result;		
	}
	
	// ----------------------- array of arrays -------------------------
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[][] convert( 
		IWSDLImportResultProgress[][] v ) {

		if ( v == null ) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[0][];
		}
		
		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[][] result = 
			new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[v.length][]; 
		// Rows go through the one-dimensional overload, which turns a null row into an empty
		// array, so {null} becomes {{}}.
		for (int i=0; i<v.length; ++i) {
			result[i] = convert(v[i]);
		}
		
		return result;		
	}
	
	public static IWSDLImportResultProgress[][] convert( 
		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI[][] v ) {

		if ( v == null ) {
			return new IWSDLImportResultProgress[0][];
		}

		IWSDLImportResultProgress[][] result = new IWSDLImportResultProgress[v.length][]; 
		for (int i=0; i<v.length; ++i) {
			// The reverse direction behaves the same way: each row is unwrapped element by
			// element, and a null row becomes an empty IWSDLImportResultProgress array.
			result[i] = convert(v[i]);
		}

		return result;		
	}
	
}
