/*
 * Converts VImportedXsdSchemasHolder objects in both directions between the corba-package holder
 * and the core-package holder, singly or in one- and two-dimensional arrays. The scalar forms
 * create a fresh holder and convert its value with VImportedXsdSchemasConvertor, so the result
 * never reuses the input holder. The array forms walk each dimension and call the form one level
 * down. The static type of the argument fixes the direction. A null holder converts to null, while
 * a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

// BEGIN CUSTOM CODE
public class VImportedXsdSchemasHolderConvertor
// END CUSTOM CODE
{		
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder obj)
	{
		// A null holder maps to null, not to a holder with a null value.
		if(obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder();
		// A held value of null stays null, because VImportedXsdSchemasConvertor returns null for
		// null.
		result.value = VImportedXsdSchemasConvertor.convert(obj.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder obj)
	{
		if(obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder result = new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder();
		result.value = VImportedXsdSchemasConvertor.convert(obj.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[] convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[] obj)
	{
		// A null array returns a zero-length array rather than null.
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[0];
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[] result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[obj.length];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[][] convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[][] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[][] result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[obj.length][];
		for(int i = 0; i < obj.length; ++i) {
			// Rows go through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}},
			// where h' is the converted holder.
			result[i] = VImportedXsdSchemasHolderConvertor.convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[] convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[] obj)
	{
		if(obj == null) {
			// Same null rule as the opposite direction: an empty array, never null.
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[] result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[obj.length];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[][] convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemasHolder[][] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[][] result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VImportedXsdSchemasHolder[obj.length][];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = VImportedXsdSchemasHolderConvertor.convert(obj[i]);
		}
		return result;
	}
}
