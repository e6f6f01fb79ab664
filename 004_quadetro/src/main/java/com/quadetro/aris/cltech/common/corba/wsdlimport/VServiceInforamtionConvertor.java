/*
 * Converts VServiceInforamtion values in both directions between the corba-package struct and the
 * core-package class of the same name, singly or in one- and two-dimensional arrays. The scalar
 * overloads build a new target and convert the one field, applicationSystemTypes, through
 * VSOIDConvertor. The array overloads loop and call the overload one dimension down. The static
 * type of the argument selects the direction. A null object converts to null, and a null array to
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

// BEGIN CUSTOM CODE
public class VServiceInforamtionConvertor
// END CUSTOM CODE
{
	public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion obj)
	{
		// Null input returns null, so null elements inside arrays stay null in place.
		if(obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion();
		// The field goes through VSOIDConvertor instead of being assigned, and the reverse
		// overload makes the same call.
		result.applicationSystemTypes = VSOIDConvertor.convert(obj.applicationSystemTypes);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion obj)
	{
		if(obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion();
		result.applicationSystemTypes = VSOIDConvertor.convert(obj.applicationSystemTypes);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[] convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[] obj)
	{
		// A null array yields a zero-length array, so results of the array forms are never null.
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[0];
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[] result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[obj.length];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[][] convert(
			com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[][] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[0][];
		}
		com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[][] result =
			new com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[obj.length][];
		for(int i = 0; i < obj.length; ++i) {
			// Each row goes to the one-dimensional overload, so a null row becomes an empty array:
			// {null, {v}} becomes {{}, {v'}}.
			result[i] = VServiceInforamtionConvertor.convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[] convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[] obj)
	{
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[0];
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[] result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[obj.length];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = convert(obj[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[][] convert(
			com.quadetro.aris.cltech.common.core.wsdlimport.VServiceInforamtion[][] obj)
	{
		// Mirrors the other direction: null at the top level gives an empty array, and null rows
		// give empty rows.
		if(obj == null) {
			return new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[0][];
		}
		com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[][] result =
			new com.quadetro.aris.cltech.common.corba.wsdlimport.VServiceInforamtion[obj.length][];
		for(int i = 0; i < obj.length; ++i) {
			result[i] = VServiceInforamtionConvertor.convert(obj[i]);
		}
		return result;
	}
}
