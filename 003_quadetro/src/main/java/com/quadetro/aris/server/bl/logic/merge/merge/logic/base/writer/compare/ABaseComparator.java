package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.common.AServerRuntime;

/**
 * <p>
 * title: ABaseComparator
 * </p>
 * 
 * <p>
 * description : base comparator class with helper methods to compare oids, guids...
 * </p>
 */

public class ABaseComparator {
	
	/**
	 * This base version always throws IllegalArgumentException. The subclasses declare their own
	 * static isEqual, and static calls are bound at compile time, so only a call made explicitly
	 * through this class reaches it.
	 */
	public static boolean isEqual(AUpdateContent _AUpdateContent, IState _AState) throws AException {
		throw new IllegalArgumentException();
	}
	
	/**
	 * creates an oid of type -2 from the values of a given oid
	 * 
	 * @param _oid
	 *            a given oid
	 * @return null if the oid could not be created otherwise the new oid
	 */
	protected static IOID createAOID(IOID _oid) {
		IOID lv_OID = null;
		try {
			// The new OID keeps the low value, high value and table id of the given oid, with -2
			// as the last argument. On AOIDCreationException the stack trace is printed and null
			// is returned, so callers must handle null.
			lv_OID = AServerRuntime.theInstance().getOIDFactory().createOID(_oid.getLVal(), _oid.getHVal(), _oid.getTableID(), (short) -2);
		} catch (AOIDCreationException _E) {
			_E.printStackTrace();
		}
		return lv_OID;

	}

	/**
	 * compares two oids
	 * 
	 * @param _SourceID
	 *            see param description
	 * @param _TargetID
	 *            see param description
	 * @return
	 */
	protected static boolean compareIds(IOID _SourceID, IOID _TargetID) {
		// Two null ids count as equal, and a null on only one side counts as unequal.
		if ((_SourceID == null) && (_TargetID == null))
			return true;
		if ((_SourceID == null) && (_TargetID != null))
			return false;
		else if ((_TargetID == null) && (_SourceID != null))
			return false;

		// Only the high value, low value and table id are compared; no other property of the OID
		// takes part.
		return _SourceID.getHVal() == _TargetID.getHVal() && _SourceID.getLVal() == _TargetID.getLVal() && _SourceID.getTableID() == _TargetID.getTableID();
	}

	/**
	 * compares two guids
	 * 
	 * @param _SourceGUID
	 *            see param description
	 * @param _TargetGUID
	 *            see param description
	 * @return true if its equal
	 */
	protected static boolean compareGuids(IGUID _SourceGUID, IGUID _TargetGUID) {
		// Two nulls count as equal, a null on only one side gives false; otherwise the target's equals decides.
		if ((_SourceGUID == null) && (_TargetGUID == null))
			return true;
		if ((_SourceGUID == null) && (_TargetGUID != null))
			return false;
		else if ((_TargetGUID == null) && (_SourceGUID != null))
			return false;

		if (_TargetGUID.equals(_SourceGUID) == false)
			return false;

		return true;
	}

	/**
	 * compares two APosition
	 * 
	 * @param _SourcePosition
	 *            see param description
	 * @param _TargetPosition
	 *            see param description
	 * @return true if its equal
	 */
	protected static boolean comparePositions(APosition _SourcePosition, APosition _TargetPosition) {
		// Two nulls count as equal, a null on only one side gives false; otherwise the target position's equals decides.
		if ((_SourcePosition == null) && (_TargetPosition == null))
			return true;
		if ((_SourcePosition == null) && (_TargetPosition != null))
			return false;
		else if ((_TargetPosition == null) && (_SourcePosition != null))
			return false;

		if (_TargetPosition.equals(_SourcePosition) == false)
			return false;

		return true;
	}

	/**
	 * compares two APen
	 * 
	 * @param _SourcePen
	 *            see param description
	 * @param _TargetPen
	 *            see param description
	 * @return true if its equal
	 */

	protected static boolean comparePens(APen _SourcePen, APen _TargetPen) {
		// Two nulls count as equal, a null on only one side gives false; otherwise the target pen's equals decides.
		if ((_SourcePen == null) && (_TargetPen == null))
			return true;
		if ((_SourcePen == null) && (_TargetPen != null))
			return false;
		else if ((_TargetPen == null) && (_SourcePen != null))
			return false;

		if (_TargetPen.equals(_SourcePen) == false)
			return false;

		return true;
	}

	/**
	 * compares two ABrush
	 * 
	 * @param _SourceBrush
	 *            see param description
	 * @param _TargetBrush
	 *            see param description
	 * @return tru if its equal
	 */
	protected static boolean compareBrushes(ABrush _SourceBrush, ABrush _TargetBrush) {

		// Two nulls count as equal, a null on only one side gives false; otherwise the target brush's equals decides.
		if ((_SourceBrush == null) && (_TargetBrush == null))
			return true;
		if ((_SourceBrush == null) && (_TargetBrush != null))
			return false;
		else if ((_TargetBrush == null) && (_SourceBrush != null))
			return false;

		if (_TargetBrush.equals(_SourceBrush) == false)
			return false;

		return true;
	}

	/**
	 * compares two ABlobs
	 * 
	 * @param _Source
	 *            see param description
	 * @param _Target
	 *            see param description
	 * @return tru if its equal
	 */
	protected static boolean compareBlobs(ABLOB _Source, ABLOB _Target) {
		// Two nulls count as equal, a null on only one side gives false; otherwise the target blob's equals decides.
		if ((_Source == null) && (_Target == null))
			return true;
		if ((_Source == null) && (_Target != null))
			return false;
		else if ((_Target == null) && (_Source != null))
			return false;

		if (_Target.equals(_Source) == false)
			return false;

		return true;
	}

}
