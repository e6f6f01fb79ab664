/*
 * Converts VImportedXsdSchemas values in both directions between the corba-package struct and the
 * core-package class of the same name. It handles single objects and one- and two-dimensional
 * arrays. Java picks the overload, and so the direction, from the static type of the argument.
 * Each array overload loops and hands every element to the overload one dimension down, so a
 * two-dimensional call runs row by row through the one-dimensional form into the scalar form. The
 * scalar form builds a new target and fills its one field through VSOIDConvertor. A null object
 * maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

// BEGIN CUSTOM CODE
public class VImportedXsdSchemasConvertor
// END CUSTOM CODE
{		
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas obj)
	{
		// A null input yields null, so the array overloads keep null elements as null at the same
		// index.
		if(obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas();
		// The only field, xsdSchemas, is passed through VSOIDConvertor instead of being assigned
		// directly, and the same call is used in the reverse overload below.
		result.xsdSchemas = VSOIDConvertor.convert(obj.xsdSchemas);
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas obj)
	{
		if(obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas result = new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas();
		result.xsdSchemas = VSOIDConvertor.convert(obj.xsdSchemas);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[] convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[] obj)
	{
		// A null array gives a zero-length array, not null, so callers can always read length on
		// the result.
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[0];
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[] result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[obj.length];
		for(int i = 0; i < obj.length; ++i) {
			// The element type selects the scalar overload above, and each result slot matches the
			// input slot by index.
			result[i] = convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[][] convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[][] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[0][];
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[][] result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[obj.length][];
		for(int i = 0; i < obj.length; ++i) {
			// Each row goes to the one-dimensional overload, so a null row comes back as an empty
			// array: {null, {s}} becomes {{}, {s'}}, where s' is the converted s.
			result[i] = VImportedXsdSchemasConvertor.convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[] convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[0];
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[] result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[obj.length];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[][] convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas[][] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[0][];
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[][] result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemas[obj.length][];
		for(int i = 0; i < obj.length; ++i) {
			// As in the other direction, a null row becomes an empty row, so no row of the result
			// is null.
			result[i] = VImportedXsdSchemasConvertor.convert(obj[i]);
		}
		return result;
	}
}
