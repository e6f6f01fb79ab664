/*
 * Maps an attribute or condition type name to the list of type names it may be compared with,
 * using a static map that is filled lazily on the first lookup. Types are grouped into text,
 * numeric, boolean, combined, value, time, date, time span and blob groups. Every key of a group
 * maps to the same list instance, so a change to a returned list affects every type in that group.
 */
package com.quadetro.aris.common.mt.common;

import com.quadetro.aris.common.mtexecution.conditions.types.ConnectorsConditionTypeType;
import com.quadetro.aris.common.mtexecution.conditions.types.PropertyConditionTypeType;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTCommonConditionHelper {

	/**
	 * Stays null until the first lookup fills it; the keys are type names and several keys share
	 * one list object.
	 */
	private static HashMap <String,ArrayList<String>> mConditionTypeMap;
	
	private static void fillConditionMap()
	{
		// Each fill replaces the whole map, so keys added elsewhere would not survive a refill.
		mConditionTypeMap = new HashMap <String,ArrayList<String>>();
		// Text group: all six keys map to this one list, so looking up "ABT_MULTILINE" returns
		// ABT_SINGLELINE, ABT_MULTILINE and the four GUID and UML text types.
		ArrayList <String> vTextTypes = new ArrayList<String>();
		vTextTypes.add("ABT_SINGLELINE");
		vTextTypes.add("ABT_MULTILINE");
		vTextTypes.add(PropertyConditionTypeType.EXTERNAL_GUID.toString());
        vTextTypes.add(PropertyConditionTypeType.UML_FUNCTION_TYPE.toString());
        vTextTypes.add(PropertyConditionTypeType.UML_TYPE_OF_STEREOTYPES.toString());
        vTextTypes.add(PropertyConditionTypeType.GUID.toString());
		mConditionTypeMap.put("ABT_SINGLELINE", vTextTypes);
		mConditionTypeMap.put("ABT_MULTILINE", vTextTypes);
		mConditionTypeMap.put(PropertyConditionTypeType.EXTERNAL_GUID.toString(), vTextTypes);
		mConditionTypeMap.put(PropertyConditionTypeType.UML_FUNCTION_TYPE.toString(), vTextTypes);
		mConditionTypeMap.put(PropertyConditionTypeType.UML_TYPE_OF_STEREOTYPES.toString(), vTextTypes);
		mConditionTypeMap.put(PropertyConditionTypeType.GUID.toString(), vTextTypes);
		
		// Numeric group: connector in/out counts, UML counts and integer and float types (plain
		// and range) are all treated as mutually comparable, eight entries in all.
		ArrayList <String> vNumTypes = new ArrayList<String>();
		vNumTypes.add(ConnectorsConditionTypeType.IN.toString());
		vNumTypes.add(ConnectorsConditionTypeType.OUT.toString());
        vNumTypes.add(PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.toString());
        vNumTypes.add(PropertyConditionTypeType.UML_NR_OF_OPERATIONS.toString());
		vNumTypes.add("ABT_INTEGER");
		vNumTypes.add("ABT_RANGEINTEGER");
		vNumTypes.add("ABT_FLOAT");
		vNumTypes.add("ABT_RANGEFLOAT");
		mConditionTypeMap.put(ConnectorsConditionTypeType.IN.toString(), vNumTypes);
		mConditionTypeMap.put(ConnectorsConditionTypeType.OUT.toString(), vNumTypes);
		mConditionTypeMap.put(PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.toString(), vNumTypes);
		mConditionTypeMap.put(PropertyConditionTypeType.UML_NR_OF_OPERATIONS.toString(), vNumTypes);
		mConditionTypeMap.put("ABT_INTEGER", vNumTypes);
		mConditionTypeMap.put("ABT_RANGEINTEGER", vNumTypes);
		mConditionTypeMap.put("ABT_FLOAT", vNumTypes);
		mConditionTypeMap.put("ABT_RANGEFLOAT", vNumTypes);
		
		// The boolean group and the groups that follow it list only their own type, except time
		// span, which also admits timestamp.
		ArrayList <String> vBoolTypes = new ArrayList<String>();
		vBoolTypes.add("ABT_BOOL");
		mConditionTypeMap.put("ABT_BOOL", vBoolTypes);
		
		ArrayList <String> vCombinedTypes = new ArrayList<String>();
		vCombinedTypes.add("ABT_COMBINED");
		mConditionTypeMap.put("ABT_COMBINED", vCombinedTypes);

		ArrayList <String> vValueTypes = new ArrayList<String>();
		vValueTypes.add("ABT_VALUE");
		mConditionTypeMap.put("ABT_VALUE", vValueTypes);

		ArrayList <String> vTimeTypes = new ArrayList<String>();
		vTimeTypes.add("ABT_TIME");
		mConditionTypeMap.put("ABT_TIME", vTimeTypes);
		
		ArrayList <String> vDateTypes = new ArrayList<String>();
		vDateTypes.add("ABT_DATE");
		mConditionTypeMap.put("ABT_DATE", vDateTypes);
		
		// ABT_TIMESPAN and ABT_TIMESTAMP share one list, so each is offered as compatible with the
		// other.
		ArrayList <String> vTimespanTypes = new ArrayList<String>();
		vTimespanTypes.add("ABT_TIMESPAN");
		vTimespanTypes.add("ABT_TIMESTAMP");
		mConditionTypeMap.put("ABT_TIMESPAN", vTimespanTypes);
		mConditionTypeMap.put("ABT_TIMESTAMP", vTimespanTypes);
		
		ArrayList <String> vBlobTypes = new ArrayList<String>();
		vBlobTypes.add("ABT_BLOB");
		mConditionTypeMap.put("ABT_BLOB", vBlobTypes);
	}
	
	public static ArrayList <String> getsuitableConditionsType(String sAttrType)
	{
		// The map is built on the first call, and is built again if it has been emptied.
		if(mConditionTypeMap == null || mConditionTypeMap.isEmpty())
		{
			fillConditionMap();
		}
		// Returns null for any type name that is not a key, for example a type missing from every
		// group, so callers must check for null.
		return mConditionTypeMap.get(sAttrType);
	}
	

}
