/*
 * Converts VMTInfoList_tHolder wrappers between the CORBA holder in this package and the core
 * holder class, with one- and two-dimensional array forms. Each single-holder overload builds a
 * new holder and converts its array with VMTInfoConvertor's array overloads, converting each
 * element. Because those overloads turn a null array into an empty one, a holder whose value is
 * null comes out holding a length-0 array, not null.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTInfoList_tHolderConvertor {
	/**
	 * A null holder gives null; a holder with a null value gives a new holder whose value is an
	 * empty array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder convert(VMTInfoList_tHolder corbaInstance) {
		if (corbaInstance == null) return null;
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder _vmtinfolist_tholder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder();
		_vmtinfolist_tholder.value = VMTInfoConvertor.convert(corbaInstance.value);
		return _vmtinfolist_tholder;
	}
	/**
	 * Same rules in the core-to-CORBA direction, including null value becoming an empty array.
	 */
	public static VMTInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder vmtinfolist_tholderInstance) {
		if (vmtinfolist_tholderInstance == null) return null;
		VMTInfoList_tHolder _corbath = new VMTInfoList_tHolder();
		_corbath.value = VMTInfoConvertor.convert(vmtinfolist_tholderInstance.value);
		return _corbath;
	}
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[] convert(VMTInfoList_tHolder[] corbaInstances) {
		// A null array of holders gives an empty array; null holders inside it stay null.
		if (corbaInstances == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[0];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[] _vmtinfolist_tholderArray = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[corbaInstances.length];
		for (int i = 0; i < corbaInstances.length; i++) {
			_vmtinfolist_tholderArray[i] = convert(corbaInstances[i]);
		}
		return _vmtinfolist_tholderArray;
	}
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[][] convert(VMTInfoList_tHolder[][] corbaInstancesArray) {
		// A null outer array gives an empty outer array, and null rows become length-0 rows.
		if (corbaInstancesArray == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[][] _vmtinfolist_tholderArrayArray = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[corbaInstancesArray.length][];
		for (int i = 0; i < corbaInstancesArray.length; i++) {
			_vmtinfolist_tholderArrayArray[i] = convert(corbaInstancesArray[i]);
		}
		return _vmtinfolist_tholderArrayArray;
	}
	public static VMTInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[] vmtinfolist_tholderInstances) {
		// Core-to-CORBA array form with the same null-to-empty rule.
		if (vmtinfolist_tholderInstances == null) return new VMTInfoList_tHolder[0];
		VMTInfoList_tHolder[] _vmtinfolist_tholderArray = new VMTInfoList_tHolder[vmtinfolist_tholderInstances.length];
		for (int i = 0; i < vmtinfolist_tholderInstances.length; i++) {
			_vmtinfolist_tholderArray[i] = convert(vmtinfolist_tholderInstances[i]);
		}
		return _vmtinfolist_tholderArray;
	}
	public static VMTInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[][] vmtinfolist_tholderInstancesArray) {
		// Each row converts through the one-dimensional overload, so jagged shapes are kept.
		if (vmtinfolist_tholderInstancesArray == null) return new VMTInfoList_tHolder[0][];
		VMTInfoList_tHolder[][] _vmtinfolist_tholderArrayArray = new VMTInfoList_tHolder[vmtinfolist_tholderInstancesArray.length][];
		for (int i = 0; i < vmtinfolist_tholderInstancesArray.length; i++) {
			_vmtinfolist_tholderArrayArray[i] = convert(vmtinfolist_tholderInstancesArray[i]);
		}
		return _vmtinfolist_tholderArrayArray;
	}
}
