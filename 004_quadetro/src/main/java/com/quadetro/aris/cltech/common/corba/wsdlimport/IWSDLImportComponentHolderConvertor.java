/*
 * Converts IWSDLImportComponentHolder objects between the corba and core packages in both
 * directions, for single holders, arrays and two-dimensional arrays. A single conversion creates a
 * new holder of the target type and converts only its value through IWSDLImportComponentConvertor.
 * Each array overload calls the overload one dimension lower for every element, so a
 * two-dimensional call recurses down to the single-holder conversion. A null holder maps to null,
 * while a null array maps to an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

public class IWSDLImportComponentHolderConvertor {
	
	// ----------------------- single holder -------------------------

	public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder convert(
		com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder holder ) {

		if ( holder == null ) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder res = 
			new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder();
		// The result is a separate holder. A value assigned to holder.value after this call is not
		// seen in res, and the reverse is also true, so a value written into one side must be
		// converted again to reach the other.
		res.value = IWSDLImportComponentConvertor.convert(holder.value);

		return res;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder convert(
		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder holder ) {

		if ( holder == null ) {
			return null;
		}

		com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder res = 
			new com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder();
		res.value = IWSDLImportComponentConvertor.convert(holder.value);

		return res;
	}
	
	// ----------------------- holder array -------------------------

	public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[] convert(
		com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[] v ) {

		// A null array becomes a zero-length array, never null. Null elements inside the array
		// still become null through the single overload, so {h, null} becomes {convert(h), null}.
		if ( v == null ) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[0];
		}

		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[] res = 
			new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[v.length];
		for (int i=0; i<v.length; ++i) {
			res[i] = convert(v[i]);
		}

		return res;
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[][] convert(
		com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[][] v ) {

		if ( v == null ) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[][] res = 
			new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[v.length][];
		for (int i=0; i<v.length; ++i) {
			// Because the row conversion turns a null row into an empty array, {null, {h}} becomes
			// {{}, {convert(h)}}, so the result has no null rows.
			res[i] = convert(v[i]);
		}

		return res;
	}
	
	public static com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[] convert(
		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[] v ) {

		if ( v == null ) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[0];
		}

		com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[] res = 
			new com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[v.length];
		for (int i=0; i<v.length; ++i) {
			res[i] = convert(v[i]);
		}

		return res;
	}
	
	public static com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[][] convert(
		com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[][] v ) {

		if ( v == null ) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[0][];
		}

		// Rows are filled by the core-to-corba one-dimensional overload, so null rows become empty
		// corba arrays in the same way.
		com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[][] res = 
			new com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportComponentHolder[v.length][];
		for (int i=0; i<v.length; ++i) {
			res[i] = convert(v[i]);
		}

		return res;
	}

}
