/*
 * Locks a given set of object definitions one by one within the AProgressAlgorithm loop. Use case
 * 60009 turns the ID array into IObjDef results. Each definition gets one lock attempt whose
 * result is reported on its own, with no rollback of the others. The progress text names the
 * definition, and a cancel yields a 42005 result, as in the model algorithm.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;

import java.util.ArrayList;
import java.util.List;

public class ALockObjDefAlgorithm extends AProgressAlgorithm {

	private IOID[]  m_objDefOIDs;

	public ALockObjDefAlgorithm(ILockProgress p_progress, AArisDbSession p_arisDbSession,
		IOID[] p_objDefOIDs) {
		this(p_progress, p_arisDbSession, p_objDefOIDs, null);
	}

	/**
	 * Sets the owner type to SPECIFIED_FALLBACK_CURRENT; the shorter constructor also passes a
	 * null locking user.
	 */
	public ALockObjDefAlgorithm(ILockProgress p_progress, AArisDbSession p_arisDbSession, IOID[] p_objDefOIDs, String p_lockingUser) {
		this(p_progress, p_arisDbSession, p_objDefOIDs, p_lockingUser, ALockOwnerType.SPECIFIED_FALLBACK_CURRENT);
	}

	public ALockObjDefAlgorithm(ILockProgress p_progress, AArisDbSession p_arisDbSession, IOID[] p_objDefOIDs, String p_lockingUser, ALockOwnerType p_lockOwnerType) {
		super(p_progress, p_arisDbSession, p_lockingUser, p_lockOwnerType);
		AParameterChecker.checkNull(p_objDefOIDs, "p_objDefOIDs");
		m_objDefOIDs = p_objDefOIDs;
	}

	@Override
	protected IArisObject[] getArisObjects() throws AException {
		return executeUseCase(m_objDefOIDs, 60009).getResultObjects(IObjDef.class);
	}


	/**
	 * The list always holds exactly one entry, the lock result for this definition.
	 */
	@Override
	protected List<ALockEntryResult> handleElement(IHasAttr p_element) throws AException {
		List<ALockEntryResult> resultDetails = new ArrayList<>();
		ALockEntryResult objDefResult = createLockOperation(p_element, new AObjDefLockKeyInfo()).execute();
		resultDetails.add(objDefResult);
		return resultDetails;
	}

	@Override
	protected String getNextElement(IHasAttr p_element) {
		return formatString("OBJECT_PROGRESS_LOCKING.STR", getName(p_element));
	}

	@Override
	protected ALockEntryResult handleUserCancel(IHasAttr p_element) {
		return new ALockEntryResult(p_element, createLockOperationInfo(p_element, 42005, "MODEL_LOCK_USER_CANCEL.STR"), getName(p_element));
	}

}
