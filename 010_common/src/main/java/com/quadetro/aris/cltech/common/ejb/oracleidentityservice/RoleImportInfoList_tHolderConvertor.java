/*
 * Maps the ejb-side RoleImportInfoList_tHolder to the core-package holder of the same name and
 * back, for single holders and one- and two-dimensional arrays. A single conversion always builds
 * a new holder. It hands the whole VRoleImportInfo array to VRoleImportInfoConvertor instead of
 * looping itself, so element handling is left to that convertor. Array overloads apply the
 * single-holder methods to each element.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

public class RoleImportInfoList_tHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder convert(RoleImportInfoList_tHolder holder) {
		// A null holder gives null; otherwise the result is always a new core holder, never the
		// input object.
		if (holder == null) return null;
		com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder newHolder = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder();
		
		newHolder.value = VRoleImportInfoConvertor.convert(holder.value);
		
		return newHolder;
	}

	/**
	 * Reverse direction: the core array is handed to VRoleImportInfoConvertor's core-to-ejb
	 * overload, chosen by the argument type.
	 */
	public static RoleImportInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder holder) {
		if (holder == null) return null;
		RoleImportInfoList_tHolder newHolder = new RoleImportInfoList_tHolder();
		
		newHolder.value = VRoleImportInfoConvertor.convert(holder.value);
		
		return newHolder;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[] convert(RoleImportInfoList_tHolder[] holder) {
		// A null array yields an empty array; null elements stay null because the single-holder
		// convert returns null for them.
		if (holder == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[0];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[] newHolder = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[holder.length];
		for (int i = 0; i < holder.length; i++) {
			newHolder[i] = convert(holder[i]);
		}
		return newHolder;
	}

        public static com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[][] convert(RoleImportInfoList_tHolder[][] holder) {
                // Rows are converted by the one-dimensional overload, so {null, {h}} becomes {{},
                // {converted h}} rather than keeping the null row.
                if (holder == null) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[][] newHolder = new com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[holder.length][];
                for (int i = 0; i < holder.length; i++) {
                        newHolder[i] = convert(holder[i]);
                }   
		
                return newHolder;
	}

	public static RoleImportInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[] holder) {
		// Same null-to-empty rule as above, for the core-to-ejb direction.
		if (holder == null) return new RoleImportInfoList_tHolder[0];
		RoleImportInfoList_tHolder[] newHolder = new RoleImportInfoList_tHolder[holder.length];
		for (int i = 0; i < holder.length; i++) {
			newHolder[i] = convert(holder[i]);
		}
		return newHolder;
	}

        public static RoleImportInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.RoleImportInfoList_tHolder[][] holder) {
                // As in the other two-dimensional overload, a null outer array gives an empty one
                // and each null row becomes an empty row.
                if (holder == null) return new RoleImportInfoList_tHolder[0][];
		RoleImportInfoList_tHolder[][] newHolder = new RoleImportInfoList_tHolder[holder.length][];
                for (int i = 0; i < holder.length; i++) {
                        newHolder[i] = convert(holder[i]);
                }   
		
                return newHolder;
	}
}
