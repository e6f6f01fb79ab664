/*
 * Converts VServiceInforamtionHolder objects in both directions between the corba-package holder
 * and the core-package holder, singly or as one- and two-dimensional arrays. Each scalar form
 * creates a new holder and converts its value with VServiceInforamtionConvertor. Each array form
 * walks its dimension and calls the form one level down. The static type of the argument picks the
 * direction. A null holder converts to null, and a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

// BEGIN CUSTOM CODE
public class VServiceInforamtionHolderConvertor
// END CUSTOM CODE
{		
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder obj)
	{
		// A null holder maps to null, not to an empty holder.
		if(obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder();
		// A null value stays null, since VServiceInforamtionConvertor returns null for null.
		result.value = VServiceInforamtionConvertor.convert(obj.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder obj)
	{
		if(obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder result = new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder();
		result.value = VServiceInforamtionConvertor.convert(obj.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[] convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[] obj)
	{
		// A null array returns a zero-length array rather than null.
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[] result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[obj.length];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[][] convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[][] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[][] result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[obj.length][];
		for(int i = 0; i < obj.length; ++i) {
			// Rows go through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
			result[i] = VServiceInforamtionHolderConvertor.convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[] convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[] result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[obj.length];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[][] convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtionHolder[][] obj)
	{
		// As in the opposite direction, null input gives an empty array, and null rows become
		// empty rows.
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[][] result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtionHolder[obj.length][];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = VServiceInforamtionHolderConvertor.convert(obj[i]);
		}
		return result;
	}
}
