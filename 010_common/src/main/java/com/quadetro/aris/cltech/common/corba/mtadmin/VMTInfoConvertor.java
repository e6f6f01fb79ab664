/*
 * Converts VMTInfo records between the CORBA struct in this package and the core VMTInfo class, in
 * both directions, by copying each of the fourteen fields across. The two single-object overloads
 * do the field work, and the one- and two-dimensional array overloads only loop and call them, so
 * a change to the field set needs editing in both single-object methods. Nested name/description
 * data and the GUID go through their own convertors, while strings, booleans and the
 * transformation type id are assigned directly.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTInfoConvertor {
	/**
	 * A null input yields null; otherwise a fresh core object is built. No field of the input is
	 * modified, but the string fields end up shared by both objects.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo convert(VMTInfo corbaInstance) {
		if (corbaInstance == null) return null;
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo _vmtinfo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo();
		// The name/description list and the GUID are the only fields whose type differs between
		// the two classes, so they need their own convertors.
		_vmtinfo.m_NameAndDescription = com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataConvertor.convert(corbaInstance.m_NameAndDescription);
		_vmtinfo.m_Guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(corbaInstance.m_Guid);
		// Strings are assigned by reference, which is harmless because Java strings are immutable.
		_vmtinfo.m_sPreScript = corbaInstance.m_sPreScript;
		_vmtinfo.m_sPostScript = corbaInstance.m_sPostScript;
		_vmtinfo.m_sContainerConnection = corbaInstance.m_sContainerConnection;
		_vmtinfo.m_sTargetModelTypes = corbaInstance.m_sTargetModelTypes;
		_vmtinfo.m_sContextModelTypes = corbaInstance.m_sContextModelTypes;
		_vmtinfo.m_bSourceOverwritesTarget = corbaInstance.m_bSourceOverwritesTarget;
		_vmtinfo.m_bCreateDefaultCxns = corbaInstance.m_bCreateDefaultCxns;
		_vmtinfo.m_bCreateUniqueNames = corbaInstance.m_bCreateUniqueNames;
		_vmtinfo.m_bDoNotTouchSource = corbaInstance.m_bDoNotTouchSource;
		_vmtinfo.m_bDisplaySemcheckResultInteractively = corbaInstance.m_bDisplaySemcheckResultInteractively;
		_vmtinfo.m_sDbName = corbaInstance.m_sDbName;
		_vmtinfo.m_lTransformationTypeID = corbaInstance.m_lTransformationTypeID;
		return _vmtinfo;
	}
	/**
	 * Mirror of the method above in the core-to-CORBA direction; the two must copy the same fields
	 * or a round trip drops data.
	 */
	public static VMTInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo vmtinfoInstance) {
		if (vmtinfoInstance == null) return null;
		VMTInfo _corbait = new VMTInfo();
		_corbait.m_NameAndDescription = com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataConvertor.convert(vmtinfoInstance.m_NameAndDescription);
		_corbait.m_Guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(vmtinfoInstance.m_Guid);
		_corbait.m_sPreScript = vmtinfoInstance.m_sPreScript;
		_corbait.m_sPostScript = vmtinfoInstance.m_sPostScript;
		_corbait.m_sContainerConnection = vmtinfoInstance.m_sContainerConnection;
		_corbait.m_sTargetModelTypes = vmtinfoInstance.m_sTargetModelTypes;
		_corbait.m_sContextModelTypes = vmtinfoInstance.m_sContextModelTypes;
		_corbait.m_bSourceOverwritesTarget = vmtinfoInstance.m_bSourceOverwritesTarget;
		_corbait.m_bCreateDefaultCxns = vmtinfoInstance.m_bCreateDefaultCxns;
		_corbait.m_bCreateUniqueNames = vmtinfoInstance.m_bCreateUniqueNames;
		_corbait.m_bDoNotTouchSource = vmtinfoInstance.m_bDoNotTouchSource;
		_corbait.m_bDisplaySemcheckResultInteractively = vmtinfoInstance.m_bDisplaySemcheckResultInteractively;
		_corbait.m_sDbName = vmtinfoInstance.m_sDbName;
		_corbait.m_lTransformationTypeID = vmtinfoInstance.m_lTransformationTypeID;
		return _corbait;
	}
	/**
	 * A null array gives an empty array, not null, unlike the single-object overload. A null
	 * element inside the array becomes a null element in the result, at the same index.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[] convert(VMTInfo[] corbaInstances) {
		if (corbaInstances == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[0];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[] _vmtinfoArray = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[corbaInstances.length];
		for (int i = 0; i < corbaInstances.length; i++) {
			_vmtinfoArray[i] = convert(corbaInstances[i]);
		}
		return _vmtinfoArray;
	}
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[][] convert(VMTInfo[][] corbaInstancesArray) {
		// A null outer array gives an empty outer array. A null row becomes an empty row, because
		// the one-dimensional overload returns a length-0 array for null; for example {{a}, null}
		// becomes {{a'}, {}}.
		if (corbaInstancesArray == null) return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[0][];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[][] _vmtinfoArrayArray = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[corbaInstancesArray.length][];
		for (int i = 0; i < corbaInstancesArray.length; i++) {
			_vmtinfoArrayArray[i] = convert(corbaInstancesArray[i]);
		}
		return _vmtinfoArrayArray;
	}
	/**
	 * Same array rules as above, core-to-CORBA direction: null array to empty array, null elements
	 * kept as null.
	 */
	public static VMTInfo[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[] vmtinfoInstances) {
		if (vmtinfoInstances == null) return new VMTInfo[0];
		VMTInfo[] _vmtinfoArray = new VMTInfo[vmtinfoInstances.length];
		for (int i = 0; i < vmtinfoInstances.length; i++) {
			_vmtinfoArray[i] = convert(vmtinfoInstances[i]);
		}
		return _vmtinfoArray;
	}
	public static VMTInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[][] vmtinfoInstancesArray) {
		// A null row here also becomes a length-0 row rather than staying null.
		if (vmtinfoInstancesArray == null) return new VMTInfo[0][];
		VMTInfo[][] _vmtinfoArrayArray = new VMTInfo[vmtinfoInstancesArray.length][];
		for (int i = 0; i < vmtinfoInstancesArray.length; i++) {
			_vmtinfoArrayArray[i] = convert(vmtinfoInstancesArray[i]);
		}
		return _vmtinfoArrayArray;
	}
}
