/*
 * Converts ObjectTypeList_tHolder objects between this package and the core configcommon package
 * in both directions, for single holders and for one- and two-dimensional arrays. The array
 * overloads walk their elements and call the overload one dimension lower, so all the work ends in
 * the two single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ObjectTypeList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder convert(
			ObjectTypeList_tHolder holder) {
		// A null holder gives back null instead of a new holder.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder converted_holder = new com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder();
		// Only the array reference moves across, so both holders point at the same int[], and
		// changes to its elements through either holder show up in the other.
		converted_holder.value = holder.value;
		return converted_holder;
	}

	public static ObjectTypeList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder holder) {
		if (holder == null)
			return null;
		ObjectTypeList_tHolder converted_holder = new ObjectTypeList_tHolder();
		converted_holder.value = holder.value;
		return converted_holder;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[] convert(
			ObjectTypeList_tHolder[] convert) {
		if (convert == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[0];
		com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[] new_v = new com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[convert.length];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ObjectTypeList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[][] convert(
			ObjectTypeList_tHolder[][] convert) {
		if (convert == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[][] new_v = new com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[convert.length][];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ObjectTypeList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static ObjectTypeList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[] convert) {
		// For a null input the result is an empty array, never null. A null element in a non-null
		// array is returned as null in the same position.
		if (convert == null)
			return new ObjectTypeList_tHolder[0];
		ObjectTypeList_tHolder[] new_v = new ObjectTypeList_tHolder[convert.length];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ObjectTypeList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static ObjectTypeList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ObjectTypeList_tHolder[][] convert) {
		if (convert == null)
			return new ObjectTypeList_tHolder[0][];
		// The inner arrays are left null at allocation and then set by the one-dimensional
		// overload, so a null row becomes an empty row; for example, {{h}, null} becomes {{h'},
		// {}}.
		ObjectTypeList_tHolder[][] new_v = new ObjectTypeList_tHolder[convert.length][];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ObjectTypeList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}
}
