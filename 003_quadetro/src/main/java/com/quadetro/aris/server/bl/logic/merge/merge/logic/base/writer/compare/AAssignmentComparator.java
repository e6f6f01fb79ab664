/*
 * Decides whether a source assignment and its target counterpart agree on the connectable
 * definition ID and the model ID. Each source ID is mapped to the target side through the state's
 * OID manager. It is then compared with the target record's ID by compareIds, which treats two
 * nulls as equal and otherwise matches high value, low value and table ID. The first mismatch
 * returns false.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAssignmentContent;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;

/**
 * <p>
 * title: AAssignmentComparator
 * </p>
 * 
 * <p>
 * description : compare two assignments on field level
 * </p>
 * 
 */

public class AAssignmentComparator extends ABaseComparator {

	/**
	 * Only the static isEqual is meant to be used, so the private constructor prevents instances.
	 */
	private AAssignmentComparator() {

		super();
	}

	/**
	 * @param _AUpdateContent
	 * @return
	 */
	static public boolean isEqual(AUpdateContent _AUpdateContent, IState _AState) {
		boolean bResult = true;

		AAssignmentContent lv_AAssignmentSourceContent = (AAssignmentContent) _AUpdateContent.getSourceContent();
		AAssignmentContent lv_AAssignmentTargetContent = (AAssignmentContent) _AUpdateContent.getTargetContent();
		IAssignmentRec lv_AAssignmentSourceRec = lv_AAssignmentSourceContent.getAssignmentRec();
		IAssignmentRec lv_AAssignmentTargetRec = lv_AAssignmentTargetContent.getAssignmentRec();

		// ----------------------------------------------------------------------------
		// ConnectableDefObjId
		// -------
		IOID lv_ConnectableDefID = lv_AAssignmentSourceRec.getConnectableDefID();
		IOID lv_ConnectableDefIDTarget = lv_AAssignmentTargetRec.getConnectableDefID();
		// Only the source ID goes through getTargetOID; the target record's ID is used as it is.
		bResult = AAssignmentComparator.compareIds(lv_ConnectableDefIDTarget, _AState.getOIDManager().getTargetOID(lv_ConnectableDefID));
		if (bResult == false)
			return false;

		// ----------------------------------------------------------------------------
		// ModelID
		// -------
		IOID lv_ModelID = lv_AAssignmentSourceRec.getModelID();
		IOID lv_ModelIDTarget = lv_AAssignmentTargetRec.getModelID();
		bResult = AAssignmentComparator.compareIds(lv_ModelIDTarget, _AState.getOIDManager().getTargetOID(lv_ModelID));
		if (bResult == false)
			return false;

		// Both ID checks have passed.
		return true;
	}

}
