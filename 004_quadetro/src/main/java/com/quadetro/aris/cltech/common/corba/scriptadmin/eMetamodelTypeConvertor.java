/*
 * Converts eMetamodelType values between this corba package and the type of the same name in the
 * core.scriptadmin package, in both directions, for single values, arrays and two-dimensional
 * arrays. Single values are mapped by their int through the target type's from_int, so both types
 * must number their values the same way for a value to keep its meaning. The array and
 * two-dimensional overloads apply this to each element and to each row.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class eMetamodelTypeConvertor
{

	public static com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType convert(eMetamodelType value)
	{
		if (value == null)
			return null;

		return com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType.from_int(value.value());
	}

	public static eMetamodelType convert(com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType value)
	{
		if (value == null)
			return null;

		// Returns this package's singleton for that int; an int of 13 or more raises BAD_PARAM.
		return eMetamodelType.from_int(value.value());
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType[] convert(eMetamodelType[] value)
	{
		// A null array becomes a zero-length array, while null elements stay null.
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin. eMetamodelType[0];

		com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType[] newValue = new com.quadetro.aris.cltech.common.core.scriptadmin. eMetamodelType[value.length];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType[][] convert(eMetamodelType[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin. eMetamodelType[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType[][] newValue = new com.quadetro.aris.cltech.common.core.scriptadmin. eMetamodelType[value.length][];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static eMetamodelType[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType[] value)
	{
		if (value == null)
			return new eMetamodelType[0];

		eMetamodelType[] newValue = new eMetamodelType[value.length];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static eMetamodelType[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.eMetamodelType[][] value)
	{
		if (value == null)
			return new eMetamodelType[0][];

		eMetamodelType[][] newValue = new eMetamodelType[value.length][];

		// A null row becomes an empty row through the one-dimensional overload.
		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

}
