/*
 * Serializable snapshot of one attribute definition: its GUID, number, localized names, group GUID
 * and number, value list and maximum value. The nested AAttrValue type holds each value and
 * AConfiguredName holds each name/locale pair. The array getters return clones, so callers who
 * change a returned array leave the stored one intact.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public class AArisAttrInfo implements Serializable {

	private static final long serialVersionUID = -1302668490513508830L;

	private final IGUID guid;
	private final int defAttrNum;
	private final AConfiguredName[] configuredNames;
	private final IGUID groupGUID;
	private final int groupDefAttrNum;
	private final AAttrValue[] values;
	private final int maxValue;

	public AArisAttrInfo(IGUID p_guid, int p_defAttrNum, AConfiguredName[] p_names, IGUID p_groupGUID,
			int p_groupDefAttrNum, AAttrValue[] p_values, int p_maxValue) {
		guid = p_guid;
		defAttrNum = p_defAttrNum;
		// The names array is cloned, so later changes to the caller's array do not reach this
		// object, while p_values is kept as the same array reference.
		configuredNames = p_names.clone();
		groupGUID = p_groupGUID;
		groupDefAttrNum = p_groupDefAttrNum;
		values = p_values;
		maxValue = p_maxValue;
	}

	public static class AAttrValue implements Serializable {

		private static final long serialVersionUID = -8191942979342112091L;
		
		private final IGUID guid;
		private final int orderNum;
		private final AConfiguredName[] valueNames;
		private final int typeNum;

		public AAttrValue(IGUID p_guid, int p_orderNum, AConfiguredName[] p_valueNames, int p_typeNum) {
			guid = p_guid;
			orderNum = p_orderNum;
			// Cloned like the outer names array; getValueNames clones it again on the way out.
			valueNames = p_valueNames.clone();
			typeNum = p_typeNum;
		}

		public IGUID getGUID() {
			return guid;
		}

		public int getOrderNum() {
			return orderNum;
		}

		public AConfiguredName[] getValueNames() {
			return valueNames.clone();
		}

		public int getTypeNum() {
			return typeNum;
		}

	}

	public static class AConfiguredName implements Serializable {
		private static final long serialVersionUID = 72695148691515673L;
		
		private final String name;
		private final int localeID;

		public AConfiguredName(String p_name, int p_localeID) {
			name = p_name;
			localeID = p_localeID;
		}

		public String getName() {
			return name;
		}

		public int getLocaleID() {
			return localeID;
		}

	}

	public IGUID getGUID() {
		return guid;
	}

	public int getDefAttrNum() {
		return defAttrNum;
	}

	public AConfiguredName[] getConfiguredNames() {
		return configuredNames.clone();
	}

	public IGUID getGroupGUID() {
		return groupGUID;
	}

	public int getGroupDefAttrNum() {
		return groupDefAttrNum;
	}

	public AAttrValue[] getValues() {
		return values.clone();
	}

	public int getMaxValue() {
		return maxValue;
	}
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer(40);
		
		buf.append(getGUID()).append(" (");
		// The flag stays false until the first name is appended, and after that a comma precedes
		// each further name; for example, names ("A",1) and ("B",2) give "<guid> (A:1,B:2)", and
		// no names give "<guid> ()".
		boolean first = false;
		for (AConfiguredName conName : getConfiguredNames()) {
			if (first) {
				buf.append(',');
			} else {
				first = true;
			}
			
			buf.append(conName.getName()).append(':').append(conName.getLocaleID());
		}
		
		buf.append(')');
		
		return buf.toString();
	}

}
