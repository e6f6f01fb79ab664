/*
 * Translates VSimulateCheckResultEntry records between the core.georchestration package and this
 * corba package, in both directions. It handles single records and one- and two-dimensional
 * arrays. The single-record forms create a new target record, copy the boolean flag, symbol number
 * and activity name as they are, and pass each of the three GUID fields through VGUIDConvertor.
 * The array forms apply the single-record form to every element in the same direction. Null
 * records map to null and null arrays to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

/**
 * The Class VSimulateCheckResultEntryConvertor.
 */
public class VSimulateCheckResultEntryConvertor {

	/**
	 * Convert.
	 * 
	 * @param thriftObject
	 *            the core object
	 * @return the corba object
	 */
	public static VSimulateCheckResultEntry convert(
			com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry thriftObject) {
		// Returning null keeps null elements as null when the array overloads below call this
		// method.
		if (thriftObject == null) {
			return null;
		}
		VSimulateCheckResultEntry cObject = new VSimulateCheckResultEntry();

		cObject.m_simuDataMaintained = thriftObject.m_simuDataMaintained;
		cObject.m_symbolNr = thriftObject.m_symbolNr;
		// The String is assigned by reference, and Java strings are immutable, so both records can
		// share it.
		cObject.m_actName = thriftObject.m_actName;

		// Each GUID field passes through VGUIDConvertor into the field of the same name. A field
		// added to the record must be copied here and in the reverse method.
		cObject.m_modelGUID = VGUIDConvertor.convert(thriftObject.m_modelGUID);
		cObject.m_actDefGUID =
				VGUIDConvertor.convert(thriftObject.m_actDefGUID);
		cObject.m_actOccGUID =
				VGUIDConvertor.convert(thriftObject.m_actOccGUID);

		return cObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba object
	 * @return the core object
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry convert(
			VSimulateCheckResultEntry cObject) {
		if (cObject == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry();

		// This mirrors the copy above in the reverse direction, so both methods must list the same
		// six fields.
		thriftObject.m_simuDataMaintained = cObject.m_simuDataMaintained;
		thriftObject.m_symbolNr = cObject.m_symbolNr;
		thriftObject.m_actName = cObject.m_actName;

		thriftObject.m_modelGUID = VGUIDConvertor.convert(cObject.m_modelGUID);
		thriftObject.m_actDefGUID = VGUIDConvertor.convert(cObject.m_actDefGUID);
		thriftObject.m_actOccGUID = VGUIDConvertor.convert(cObject.m_actOccGUID);

		return thriftObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba objects
	 * @return the VSimulateCheckResultEntry[]
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[] convert(
			VSimulateCheckResultEntry[] cObject) {
		// A null array becomes a zero-length array. A non-null one keeps its length, and element i
		// of the result is the conversion of element i of the input.
		if (cObject == null) {
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[] thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[cObject.length];
		for (int i = 0; i < cObject.length; i++) {
			thriftObject[i] = convert(cObject[i]);
		}
		return thriftObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba objects
	 * @return the VSimulateCheckResultEntry[][]
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[][] convert(
			VSimulateCheckResultEntry[][] cObject) {
		// Example: an input of two rows where the second is null yields two rows, the second being
		// an empty array, since each row passes through the one-dimensional form.
		if (cObject == null) {
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[][] thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[cObject.length][];
		for (int i = 0; i < cObject.length; i++) {
			thriftObject[i] = convert(cObject[i]);
		}
		return thriftObject;
	}

	/**
	 * Convert list.
	 * 
	 * @param thriftObject
	 *            the core objects
	 * @return the corba objects
	 */
	public static VSimulateCheckResultEntry[] convert(
			com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[] thriftObject) {
		if (thriftObject == null) {
			return new VSimulateCheckResultEntry[0];
		}
		VSimulateCheckResultEntry[] cObject =
				new VSimulateCheckResultEntry[thriftObject.length];
		for (int i = 0; i < thriftObject.length; i++) {
			cObject[i] = convert(thriftObject[i]);
		}
		return cObject;
	}

	/**
	 * Convert.
	 * 
	 * @param thriftObject
	 *            the core objects
	 * @return the VSimulateCheckResultEntry[][]
	 */
	public static VSimulateCheckResultEntry[][] convert(
			com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[][] thriftObject) {
		// Toward the corba side the null rules match: a null outer array gives length zero, null
		// rows give empty rows, and null records stay null.
		if (thriftObject == null) {
			return new VSimulateCheckResultEntry[0][];
		}
		VSimulateCheckResultEntry[][] cObject =
				new VSimulateCheckResultEntry[thriftObject.length][];
		for (int i = 0; i < thriftObject.length; i++) {
			cObject[i] = convert(thriftObject[i]);
		}
		return cObject;
	}
}
