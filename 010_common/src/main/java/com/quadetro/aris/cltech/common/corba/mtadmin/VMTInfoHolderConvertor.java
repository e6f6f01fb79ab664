/*
 * Converts VMTInfoHolder wrappers between the CORBA holder in this package and the core holder
 * class, in both directions, with one- and two-dimensional array forms. Each single-holder
 * overload creates a new holder and converts its contents with VMTInfoConvertor, so the struct
 * inside is converted as well, not shared. The array overloads loop over the single-holder ones
 * and turn a null array into an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTInfoHolderConvertor {
	/**
	 * A null holder gives null; a holder whose value is null gives a new holder whose value is
	 * also null, since VMTInfoConvertor maps a null struct to null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder convert(VMTInfoHolder corbaInstance) {
		if (corbaInstance == null) return null;
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder _vmtinfoholder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder();
		_vmtinfoholder.value = VMTInfoConvertor.convert(corbaInstance.value);
		return _vmtinfoholder;
	}
	/**
	 * Same rules as the CORBA-to-core overload, in the other direction.
	 */
	public static VMTInfoHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder vmtinfoholderInstance) {
		if (vmtinfoholderInstance == null) return null;
		VMTInfoHolder _corbath = new VMTInfoHolder();
		_corbath.value = VMTInfoConvertor.convert(vmtinfoholderInstance.value);
		return _corbath;
	}
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[] convert(VMTInfoHolder[] corbaInstances) {
		// A null array yields a length-0 array; null holders inside the array stay null at their
		// index.
		if (corbaInstances == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[0];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[] _vmtinfoholderArray = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[corbaInstances.length];
		for (int i = 0; i < corbaInstances.length; i++) {
			_vmtinfoholderArray[i] = convert(corbaInstances[i]);
		}
		return _vmtinfoholderArray;
	}
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[][] convert(VMTInfoHolder[][] corbaInstancesArray) {
		// A null outer array gives an empty outer array, and each null row becomes a length-0 row
		// through the one-dimensional overload.
		if (corbaInstancesArray == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[][] _vmtinfoholderArrayArray = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[corbaInstancesArray.length][];
		for (int i = 0; i < corbaInstancesArray.length; i++) {
			_vmtinfoholderArrayArray[i] = convert(corbaInstancesArray[i]);
		}
		return _vmtinfoholderArrayArray;
	}
	public static VMTInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[] vmtinfoholderInstances) {
		// Core-to-CORBA array form; same null-to-empty rule for the array itself.
		if (vmtinfoholderInstances == null) return new VMTInfoHolder[0];
		VMTInfoHolder[] _vmtinfoholderArray = new VMTInfoHolder[vmtinfoholderInstances.length];
		for (int i = 0; i < vmtinfoholderInstances.length; i++) {
			_vmtinfoholderArray[i] = convert(vmtinfoholderInstances[i]);
		}
		return _vmtinfoholderArray;
	}
	public static VMTInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[][] vmtinfoholderInstancesArray) {
		// Rows convert one by one, so a jagged input keeps its row lengths.
		if (vmtinfoholderInstancesArray == null) return new VMTInfoHolder[0][];
		VMTInfoHolder[][] _vmtinfoholderArrayArray = new VMTInfoHolder[vmtinfoholderInstancesArray.length][];
		for (int i = 0; i < vmtinfoholderInstancesArray.length; i++) {
			_vmtinfoholderArrayArray[i] = convert(vmtinfoholderInstancesArray[i]);
		}
		return _vmtinfoholderArrayArray;
	}
}
