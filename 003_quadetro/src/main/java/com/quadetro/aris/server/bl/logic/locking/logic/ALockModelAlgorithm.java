/*
 * Locks models, and optionally every object definition that appears in them, one model per step of
 * the AProgressAlgorithm loop. Models are fetched with one use case. Each model is then checked:
 * its object and connection occurrence counts in the ArisContext must match a fresh read through a
 * direct context, and a specified locking user needs absolute read access to every group involved.
 * A model that passes is locked. When definitions are included, one failed definition lock rolls
 * back the model and the definitions locked so far. A model locked without definitions loses any
 * leftover with-definitions flag, and its definitions are unlocked.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAccessRightProvider;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ALockModelAlgorithm extends AProgressAlgorithm {

	private IOID[] m_modelOIDs;
	/**
	 * A separate context, used to reread models and to write the with-definitions flag for a
	 * specified locking user.
	 */
	private IContext m_directContext;
	private boolean m_bIncludeObjDefs;

	public ALockModelAlgorithm(ILockProgress p_progress, AArisDbSession p_arisDbSession, IOID[] p_modelOIDs, boolean p_bLockObjDefs) {
		this(p_progress, p_arisDbSession, p_modelOIDs, p_bLockObjDefs, null);
	}

	public ALockModelAlgorithm(ILockProgress p_progress, AArisDbSession p_arisDbSession, IOID[] p_modelOIDs, boolean p_bLockObjDefs, String p_lockingUser) {
		this(p_progress, p_arisDbSession, p_modelOIDs, p_bLockObjDefs, p_lockingUser, ALockOwnerType.SPECIFIED_FALLBACK_CURRENT);
	}

	public ALockModelAlgorithm(ILockProgress p_progress, AArisDbSession p_arisDbSession, IOID[] p_modelOIDs, boolean p_bLockObjDefs, String p_lockingUser, ALockOwnerType p_lockOwnerType) {
		super(p_progress, p_arisDbSession, p_lockingUser, p_lockOwnerType);
		AParameterChecker.checkNull(p_modelOIDs, "p_modelOIDs");
		m_modelOIDs = p_modelOIDs;
		m_bIncludeObjDefs = p_bLockObjDefs;
		m_directContext = getDbSession().createDirectContext(getArisContext().getSession());
	}

	/**
	 * Use case 60007 when object definitions are included, 60008 otherwise; both take the model ID
	 * array and the result is read as IModel objects.
	 */
	@Override
	protected IArisObject[] getArisObjects() throws AException {
		int useCaseID = 60007;
		if (m_bIncludeObjDefs == false) {
			useCaseID = 60008;
		}
		return executeUseCase(m_modelOIDs, useCaseID).getResultObjects(IModel.class);
	}

	/**
	 * The model's own result comes first; definition results follow only when every definition
	 * lock succeeded.
	 */
	@Override
	protected List<ALockEntryResult> handleElement(IHasAttr p_element) throws AException {
		IModel model = (IModel) p_element;
		AParameterChecker.checkNull(model, "model");
		List<ALockEntryResult> resultDetails = new ArrayList<>();
		if (hasFullOccurenceAccess(model)) {
			ALockEntryResult modelResult = createLockOperation(model, new AModelLockKeyInfo()).execute();
			resultDetails.add(modelResult);
			if (modelResult.successful()) {
				if (m_bIncludeObjDefs) {
					// The flag is cleared before the definitions are locked and set again only
					// after all of them succeed, so a rollback leaves it cleared.
					AModelHelper.resetLockedWithObjDefs(model);
					resultDetails.addAll(handleLockObjDefsOfModel(model, modelResult));
				} else if (AModelHelper.isLockedWithObjDefs(model)) {
					AModelHelper.resetLockedWithObjDefs(model);
					new AUnlockModelAlgorithm(getProgress(), getDbSession(), m_modelOIDs, false).unlockObjDefsOfModel(model);
				}
			}
		} else {
			// The access check failed, so the model is not locked and this 42009 result is the
			// only entry.
			resultDetails.add(createLockEntryResult(model, 42009, "MODEL_CONTAINS_FILTERED_ELEMENTS.STR"));
		}
		return resultDetails;
	}


	@Override
	protected String getNextElement(IHasAttr p_element) {
		return formatString("MODEL_PROGRESS_LOCKING.STR", getName(p_element));
	}

	@Override
	protected ALockEntryResult handleUserCancel(IHasAttr p_element) {
		return new ALockEntryResult(p_element, createLockOperationInfo(p_element, 42005, "MODEL_LOCK_USER_CANCEL.STR"), getName(p_element));
	}

	/**
	 * Any difference between the two reads fails the check, for example 12 object occurrences here
	 * against 14 in the direct read.
	 */
	private boolean hasFullOccurenceAccess(IModel p_model) throws AException {
		IModel freshModel = (IModel) m_directContext.lookupObject(p_model.getID());
		return (hasFullObjOccAccess(freshModel, p_model) && hasFullCxnOccAccess(freshModel, p_model));
	}

	private boolean hasFullCxnOccAccess(IModel p_freshModel, IModel p_model) {
		return (p_freshModel.getCxnOccs().length == p_model.getCxnOccs().length);
	}

	private boolean hasFullObjOccAccess(IModel p_freshModel, IModel p_model) throws AException {
		// Without a locking user only the counts decide; with one, the counts must match first and
		// then read access is checked.
		if (getLockingUser() == null) {
			return (p_freshModel.getObjOccs().length == p_model.getObjOccs().length);
		} else {
			if (p_freshModel.getObjOccs().length != p_model.getObjOccs().length) {
				return false;
			} else {
				return checkReadAccess(p_model.getObjOccs());
			}
		}
	}

	/**
	 * Check if the locking user has enough access rights to read all the
	 * objOccs.
	 */
	private boolean checkReadAccess(IObjOcc[] p_objOccs) throws AException {
		// A set, so each group is checked once even when many occurrences share it; a model with
		// no occurrences passes.
		Set<IGroup> groupSet = new HashSet<>();
		for (IObjOcc objOcc : p_objOccs) {
			groupSet.add(((IHasGroup) objOcc.getDefinition()).getGroup());
		}
		for (IGroup group : groupSet) {
			IAccessRightProvider accessRightProvider = (IAccessRightProvider) group.getExtension("GroupAccessRights");
			if (!accessRightProvider.hasAbsoluteReadAccess(getLockingUser())) {
				return false;
			}
		}
		return true;
	}

	private List<ALockEntryResult> handleLockObjDefsOfModel(IModel p_model, ALockEntryResult p_modelLockResult) throws AException {
		AParameterChecker.checkNull(p_model, "p_model");
		AParameterChecker.checkNull(p_modelLockResult, "p_modelLockResult");
		List<ALockEntryResult> myLockDetails = lockObjDefsOfModel(p_model);
		for (ALockEntryResult lockDetail : myLockDetails) {
			if (lockDetail.successful() == false) {
				// A single failed definition is enough to replace the model's result info with
				// code 42004, and the loop stops there.
				p_modelLockResult.setLockOperationInfo(createLockOperationInfo(p_model, 42004, "MODEL_NOT_ALL_OBJDEFS_COULD_BE_LOCKED.STR"));
				break;
			}
		}
		if (p_modelLockResult.successful() == false) {
			// Rollback: the model is unlocked first, then each definition this call locked. Errors
			// while unlocking a definition are swallowed so the remaining ones are still unlocked.
			new AUnlockOperation(p_model, new AModelUnlockKeyInfo(), false).execute();
			for (ALockEntryResult myLockResult : myLockDetails) {
				if (myLockResult.successful() == true) {
					try {
						new AUnlockOperation(myLockResult.getAttrDefObject(), new AObjDefUnlockKeyInfo(), false).execute();
					} catch (Exception e) {
						// ignored
					}
				}
			}
			// Emptied so the caller reports only the failed model result.
			myLockDetails.clear();
		} else {
			AModelHelper.setLockedWithObjDefs(p_model, m_directContext, getLockingUser(), getLockOwnerType());
		}
		return myLockDetails;
	}

	private List<ALockEntryResult> lockObjDefsOfModel(IModel p_model) throws AException {
		List<ALockEntryResult> lockResults = new ArrayList<>();
		Set<IObjDef> objDefs = AModelHelper.getObjDefsOfModel(p_model);
		for (IObjDef objDef : objDefs) {
			ALockEntryResult lockResult = createLockOperation(objDef, new AObjDefLockKeyInfo()).execute();
			// Failed locks with code 42002 are dropped, so they neither appear in the results nor
			// make the model fail. For example, results of success, 42002 and another error keep
			// the first and third.
			if (lockResult.successful() || lockResult.getErrorCode() != 42002) {
				lockResults.add(lockResult);
			}
		}
		return lockResults;
	}
}
