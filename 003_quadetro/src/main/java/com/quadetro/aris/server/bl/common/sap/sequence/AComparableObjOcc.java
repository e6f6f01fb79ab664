package com.quadetro.aris.server.bl.common.sap.sequence;

import com.quadetro.aris.cscommon.solar.sequence.IComparableObjOcc;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Adapter class for the IComparableObjOcc interface.
 */
public class AComparableObjOcc implements IComparableObjOcc {

	/**
	 * Constructor.
	 * 
	 * @param occ
	 *            Occurrence.
	 */
	public AComparableObjOcc(IObjOcc occ) {
		m_occ = occ;
	}

	/**
	 * Creates an array of IComparableObjOcc instances for the given array of
	 * object occurrences.
	 * 
	 * @param occs
	 *            Occurrences.
	 * @return AComparableObjOcc[] Comparable occurrences.
	 */
	public static AComparableObjOcc[] getComparableObjOccs(IObjOcc[] occs) {
		// The result has the same length and order as occs, and null elements are wrapped as they
		// are. A null array throws NullPointerException when its length is read.
		AComparableObjOcc[] ret = new AComparableObjOcc[occs.length];
		int i = 0;
		for (IObjOcc occ : occs) {
			ret[i++] = new AComparableObjOcc(occ);
		}

		return ret;
	}

	/**
	 * Returns the sequence number of the object occurrence.
	 * 
	 * @return sequence number
	 * @see IComparableObjOcc#getSequence()
	 */
	@Override
	public int getSequence() {
		// An AULException is reported as sequence 0, so a failed read cannot be told apart from a
		// real 0 and sorts with it.
		try {
			return m_occ.getSequenceNumber();
		} catch (AULException e) {
			return 0;
		}
	}

	/**
	 * Returns the X coordinate.
	 * 
	 * @return X coordinate
	 * @see IComparableObjOcc#getX()
	 */
	@Override
	public int getX() {
		// An AULException is reported as 0, as in getSequence, so a failed position read looks
		// like the origin.
		try {
			return m_occ.getPosition().getX();
		} catch (AULException e) {
			return 0;
		}
	}

	/**
	 * Returns the Y coordinate.
	 * 
	 * @return Y coordinate
	 * @see IComparableObjOcc#getY()
	 */
	@Override
	public int getY() {
		try {
			return m_occ.getPosition().getY();
		} catch (AULException e) {
			return 0;
		}
	}

	/**
	 * Returns the Z coordinate.
	 * 
	 * @return Z coordinate
	 * @see IComparableObjOcc#getZ()
	 */
	@Override
	public int getZ() {
		try {
			return m_occ.getZOrder();
		} catch (AULException e) {
			return 0;
		}
	}

	/**
	 * Returns the occurrence corresponding to the comparable object occurrence
	 * information.
	 * 
	 * @return occ Occurrence
	 */
	public IObjOcc getOcc() {
		return m_occ;
	}

	/**
	 * Set once in the constructor. Every getter reads it without a null check, so a null
	 * occurrence throws NullPointerException.
	 */
	private final IObjOcc m_occ;

}
