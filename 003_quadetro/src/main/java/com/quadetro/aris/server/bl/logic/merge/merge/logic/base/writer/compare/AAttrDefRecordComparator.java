/*
 * Holds the field checks shared by the typed attribute record comparators, which call isEqual with
 * their own records and state before comparing their value fields. The checks run in order over
 * attribute type number, parent item ID, language ID and type GUID, returning false at the first
 * mismatch. ID fields are compared only after the source ID is mapped to the target side through
 * the OID manager.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;

/**
 * <p>
 * title: AAttrDefRecordComparator
 * </p>
 * 
 * <p>
 * description : compare two attr definition records on field level
 * </p>
 * 
 */

public abstract class AAttrDefRecordComparator extends ABaseComparator {

	/**
	 * makes a field comparison of two attribute definition records.
	 * 
	 * @param _SourceAttrDefRec
	 * @param _TargetAttrDefRec
	 * @return Boolean
	 */
	public Boolean isEqual(IAttrDefRec _SourceAttrDefRec, 
			               IAttrDefRec _TargetAttrDefRec,
			               AState      _State) {

		boolean bResult = true;

		// -------------------------------------------------------------------------
		// AttrType
		// --------
		int lv_AttrTypeNum = _SourceAttrDefRec.getAttrTypeNum();
		// This is plain int equality, so a different attribute type fails at once, before any ID
		// is mapped.
		bResult = lv_AttrTypeNum == _TargetAttrDefRec.getAttrTypeNum();
		if (!bResult)
			return new Boolean(bResult);

		// -------------------------------------------------------------------------
		// ParentItemID
		// -------
		IOID lv_ParentItemID = _SourceAttrDefRec.getParentItemID();
		IOID lv_ParentItemIDTarget = _TargetAttrDefRec.getParentItemID();
		// The mapped source ID is on the left and the target ID on the right; compareIds checks
		// nulls first, then high value, low value and table ID.
		bResult = AAttrDefRecordComparator.compareIds(_State.getOIDManager().getTargetOID(lv_ParentItemID), lv_ParentItemIDTarget);
		if (!bResult)
			return new Boolean(bResult);

		// -------------------------------------------------------------------------
		// LanguageID
		// ----------
		IOID lv_LanguageID = _SourceAttrDefRec.getLanguageID();
		IOID lv_LanguageIDTarget = _TargetAttrDefRec.getLanguageID();
		bResult = AAttrDefRecordComparator.compareIds(_State.getOIDManager().getTargetOID(lv_LanguageID), lv_LanguageIDTarget);
		if (!bResult)
			return new Boolean(bResult);

		// -------------------------------------------------------------------------
		// TypeGUID
		// --------
		IGUID lv_TypeGUID = _SourceAttrDefRec.getTypeGUID();
		IGUID lv_TypeGUIDTarget = _TargetAttrDefRec.getTypeGUID();
		// The GUID counts only when both sides have one. If either is null the check is skipped
		// and the records still count as equal, so a null source GUID against any target GUID
		// passes.
		if (lv_TypeGUID != null && lv_TypeGUIDTarget != null) {

			bResult = lv_TypeGUID.equals(lv_TypeGUIDTarget);
			if (!bResult)
				return new Boolean(bResult);
		}

		// bResult is true here, because every failed step has already returned.
		return new Boolean(bResult);
	}
}
