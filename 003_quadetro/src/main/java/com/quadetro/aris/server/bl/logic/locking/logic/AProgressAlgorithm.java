package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.arisom.aris.IAccessRightProvider;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.IPermanentLocking;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ALockOperationInfo;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for all algorithms which execute lock and/or unlock operations on
 * a set of objects.
 * Aris objects for lock/unlock operation are obtained by getArisObjects method.
 * Then each of them is treated by handleElement method using lock/unlock operations.
 * These operations are instances of the inner operation classes.
 * The progress of lock/unlock operations is shown via an instance of the logic progress
 * interface. The progress is shown in percent and can be continued or canceled by the
 * result of the pending call.
 */
abstract class AProgressAlgorithm extends AActionBaseLocking {

	/**
	 * Kept on the algorithm so that createLockOperation can pass it on to each lock operation.
	 */
	private ALockOwnerType m_lockOwnerType;
	/**
	 * Null means there is no switched lock user: getLockingUser then returns null and the write
	 * access check is skipped.
	 */
	private String m_lockUserName;
	/**
	 * Looked up lazily from m_lockUserName on the first getLockingUser call, then reused for the
	 * rest of the run.
	 */
	private IUser m_lockUser;

	private ILockProgress m_progress;
	private List<ALockEntryResult> m_resultList;
	/**
	 * Only doNotSetResultToProgress clears it. It decides whether execute hands the results to the
	 * progress and calls ending.
	 */
	private boolean m_bMustSetResultToProgress;

	/**
	 * Creates a progress algorithm with default parameters for lock user and
	 * lock owner type.
	 *  
	 * @param progress logic progress for running operation.
	 * @param session from which instances of Aris objects are obtained.
	 */
	protected AProgressAlgorithm(ILockProgress progress, AArisDbSession session) {
		// Passes a null lock user name, so no switched-user lookup and no write access check take
		// place.
		this(progress, session, null);
	}

	/**
	 * Creates a progress algorithm with specified lock user name and default lock owner type. 
	 * 
	 * @param progress logic progress for running operation.
	 * @param session from which instances of Aris objects are obtained.
	 * @param lockUserName is the name of the lock user we use.
	 */
	protected AProgressAlgorithm(ILockProgress progress, AArisDbSession session, String lockUserName) {
		// The default owner type is SPECIFIED_FALLBACK_CURRENT.
		this(progress, session, lockUserName, ALockOwnerType.SPECIFIED_FALLBACK_CURRENT);
	}

	/**
	 * Creates a progress algorithm with specified parameters.
	 * 
	 * @param progress logic progress for running operation.
	 * @param session from which instances of Aris objects are obtained.
	 * @param lockUserName is the name of the lock user we use for lock user.
	 * @param lockOwnerType Type of the lock owner.
	 */
	protected AProgressAlgorithm(ILockProgress progress, AArisDbSession session, String lockUserName, ALockOwnerType lockOwnerType) {
		super(session);
		// The progress is used on every path of execute, including error handling, so it must not
		// be null.
		AParameterChecker.checkNull(progress, "progress");
		m_progress = progress;
		m_resultList = new ArrayList<ALockEntryResult>();
		m_bMustSetResultToProgress = true;
		m_lockUserName = lockUserName;
		// The user is resolved on demand, so a wrong name shows up only when an operation first
		// needs it, not here.
		m_lockUser = null;
		m_lockOwnerType = lockOwnerType;
	}

	/**
	 * Returns the lock owner type.
	 * 
	 * @return lock owner type
	 */
	public ALockOwnerType getLockOwnerType() {
		return m_lockOwnerType;
	}

	/**
	 * Sets the result list for a later return of this method.
	 * 
	 * @param resultList is the result list we want to return.
	 */
	public void setResultList(List<ALockEntryResult> resultList) {
		// execute appends to this very list, so new results are added after any entries the
		// caller's list already holds.
		m_resultList = resultList;
	}

	/**
	 * Gets the result list.
	 * 
	 * @return result list.
	 */
	public List<ALockEntryResult> getResultList() {
		return m_resultList;
	}

	/**
	 * Specifies, that the result has not to be set to the progress predefined in the constructor after exection.
	 * Method called to ensure, that no progress has to be updated after execution of the algorithm.  
	 */
	public void doNotSetResultToProgress() {
		// Afterwards execute neither sets the result list nor calls ending on the progress; the
		// caller then has to do both.
		m_bMustSetResultToProgress = false;
	}

	private boolean mustSetResultToProgress() {
		return m_bMustSetResultToProgress;
	}

	/**
	 * The template method to execute the steps. Execution is as follows:
	 * <ul>
	 * <li> iterate over all elements x which are to be handled
	 * <li> ask logic progress to cancel operation. If canceled
	 * then call handleUserCancel(x) and save all previous results else
	 * call handleElement to execute x.
	 * </ul>
	 */
	public void execute() {
		try {
			// The objects are fetched inside the try, so a failing query is reported through the
			// progress instead of propagating.
			IArisObject[] arisObjects = getArisObjects();

			// One counter step per object. With 4 objects the progress reads 0, 25, 50 and 75
			// before each element.
			AProgressCounter counter = new AProgressCounter(arisObjects.length);

			for (IArisObject arisObject : arisObjects) {

				IHasAttr attrDefObject = (IHasAttr) arisObject;

				// A false return from pending means the user canceled. It is asked before each
				// element, so the canceled element is never handled.
				boolean canceled = !getProgress().pending(counter.getNextValue(), getNextElement(attrDefObject));

				if (canceled) {
					// Results of the elements handled before the cancel stay in the list; only the
					// canceled element gets a cancel result.
					m_resultList.add(handleUserCancel(attrDefObject));
					break;
				} else {
					List<ALockEntryResult> resultList = handleElement(attrDefObject);
					try {
						// Modified objects are saved per element, so a save error is attributed to
						// this element's result.
						attrDefObject.getMyContext().getSession().saveModifiedObjects();
					} catch (AAOMLockException e) {
						// A lock conflict during the save overwrites only the first result of this
						// element with a message naming the lock owner and host.
						ALockEntryResult result = resultList.get(0);
						if (result != null) {
							result.setLockOperationInfo(getAlreadyLockedInfo(attrDefObject, e, "LOCKING_ERROR.STR"));
						}
					} catch (AAOMException e) {
						// Any other save failure marks the first result with a save error, and the
						// loop continues with the next element.
						ALockEntryResult result = resultList.get(0);
						if (result != null) {
							result.setLockOperationInfo(createLockOperationInfo(attrDefObject, 42006, "ELEMENT_SAVE_ERROR.STR"));
						}
					}

					// The results are added even when the save failed, carrying the updated info.
					m_resultList.addAll(resultList);
				}
			}
		} catch (ADatabaseQueryFailedException e) {
			// These specific catches must stay before the generic Exception catch; the compiler
			// rejects a subclass catch placed after it.
			handleException(e, 42007, "DATABASE_QUERY_ERROR.STR");
		} catch (ALockUserNotFoundException e) {
			// A missing lock user is reported with its own error code and message rather than a
			// generic text, and it is not logged.
			getProgress().setLockInfo(new ALockOperationInfo((int) e.getErrorCode(), e.getMessage()));
		} 
		catch (Exception e) {
			handleException(e, 42010, "UNKNOWN_ERROR.STR");
		} finally {
			// The session is closed on every path before any result is handed to the progress.
			closeSession();
		}
		// This is also reached after an error, so the progress then gets the results collected up
		// to the failure.
		if (mustSetResultToProgress()) {
			getProgress().setResult(m_resultList);
			getProgress().ending();
		}
	}

	/**
	 * Gets the locking user.
	 * 
	 * @return lock user.
	 * @throws AException If the lookup fails or the lock user is not found.
	 */
	protected IUser getLockingUser() throws AException {
		// Null tells callers to act as the current user with no switched lock user.
		if (m_lockUserName == null) {
			return null;
		}
		// The use case runs at most once per algorithm instance; later calls return the cached
		// user.
		if (m_lockUser == null) {
			AUCParamString userName = new AUCParamString(m_lockUserName);
			IUseCaseResult result = getArisContext().execUseCase(60019, new AUCParamString[] { userName }, null);
			IArisObject[] arisObjects = result.getResultObjects();
			// A missing or empty result raises ALockUserNotFoundException, which execute reports
			// through setLockInfo.
			if (arisObjects == null || arisObjects.length == 0) {
				throw new ALockUserNotFoundException(42011L, "Lock user not found.");
			}
			// If several users match the name, the first one is used.
			m_lockUser = (IUser) arisObjects[0];
		}
		return m_lockUser;
	}

	private ALockOperationInfo getAlreadyLockedInfo(IHasAttr attrDefObject, AAOMLockException e, String key) {
		// Owner and host come from the lock exception, so the message names who holds the lock.
		String result = formatString(key, getName(attrDefObject), e.getOwner(), e.getOwnerHost());
		return new ALockOperationInfo(42003, result);
	}

	/**
	 * Creates a lock operation info with an error code and a message.
	 * 
	 * @param arisObject on which the error occured.
	 * @param errorcode code of the lock operation info.
	 * @param key is the key of the message to be created.
	 * @return new instance of lock operation info.
	 */
	protected ALockOperationInfo createLockOperationInfo(IArisObject arisObject, int errorcode, String key) {
		IHasAttr attrDefObject = (IHasAttr) arisObject;
		String result = formatString(key, getName(attrDefObject));
		return new ALockOperationInfo(errorcode, result);
	}

	/**
	 * Gets the logic progress.
	 * 
	 * @return logic progress.
	 */
	protected ILockProgress getProgress() {
		return m_progress;
	}

	/**
	 * Creates a new lock operation on the given attribute def object.
	 * 
	 * @param attrDefObject the object to be locked.
	 * @param keyInfo Information for the result.
	 * @return A new lock operation entry.
	 * @throws AException If something goes wrong.
	 */
	protected ALockOperation createLockOperation(IHasAttr attrDefObject, IKeyInfo keyInfo) throws AException {
		// The locking user is resolved here, so an unknown lock user name fails at creation time
		// and not in doit.
		return new ALockOperation(attrDefObject, keyInfo, getLockingUser(), getLockOwnerType());
	}

	/**
	 * Gets the Aris objects to be locked/unlocked.
	 * 
	 * @return array of Aris objects.
	 * @throws AException If something goes wrong.
	 */
	protected abstract IArisObject[] getArisObjects() throws AException;

	/**
	 * Handles the given element, i.e. used to execute one of the operations
	 * defined by the inner classes.
	 * 
	 * @param attrDefObject which is to be handled.
	 * @return collection of results to the handled element.
	 * @throws AException If something goes wrong.
	 */
	protected abstract List<ALockEntryResult> handleElement(IHasAttr attrDefObject) throws AException;

	/**
	 * Gets the by user next element.
	 * 
	 * @param attrDefObject may not be NULL.
	 * @return next Element
	 */
	protected abstract String getNextElement(IHasAttr attrDefObject);

	/**
	 * Handles the user cancel case for the given element.
	 * 
	 * @param attrDefObject the element at which the user canceled.
	 * @return result for the canceled element.
	 */
	protected abstract ALockEntryResult handleUserCancel(IHasAttr attrDefObject);

	/**
	 * Creates a new lock entry result.
	 * 
	 * @param attrDefObject for which the result has to be calculated.
	 * @param errorCode for the result.
	 * @param key to find the message to use for the lock entry result.
	 * @return new instance of an attribute def entry result.
	 */
	protected ALockEntryResult createLockEntryResult(IHasAttr attrDefObject, int errorCode, String key) {
		return new ALockEntryResult(attrDefObject, createLockOperationInfo(attrDefObject, errorCode, key), getName(attrDefObject));
	}

	private void handleException(Exception e, int errorCode, String key) {
		// The full exception is logged, while the progress only receives the localized text for
		// the key.
		Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);

		getProgress().setLockInfo(new ALockOperationInfo(errorCode, getString(key)));
	}

	/**
	 * This class defines the operations that can be executed during lock/unlock process.
	 * The execute method uses the abstract doit method of the concreate class.
	 */
	protected abstract class ABaseOperation {
		private IHasAttr m_attrDefObject;
		private IKeyInfo m_keyInfo;

		/**
		 * A new base operation with given parameters.
		 * 
		 * @param attrDefObject to be locked/unlocked.
		 * @param keyInfo to hold the messages for the operation result.
		 */
		protected ABaseOperation(IHasAttr attrDefObject, IKeyInfo keyInfo) {
			m_attrDefObject = attrDefObject;
			m_keyInfo = keyInfo;
		}

		/**
		 * Hook method called in the execute method.
		 * 
		 * @throws AAOMException If lock/unlock fails.
		 */
		abstract void doit() throws AAOMException;

		/**
		 * Template method to execute a lock/unlock operation.
		 * <br>The operation is as follows:
		 * <ul>
		 * <li>check switched user write access
		 * <li>try to lock or unlock attr definition object
		 * <ul>
		 * <li>write access failed - write access denied
		 * <li>no functional privilege
		 * <li>locking failed - element already locked
		 * <li>unknown error - element has not been locked
		 * <li>successfully locked
		 * </ul>
		 * </ul> 
		 * @return result of the lock/unlock operation.
		 */
		public ALockEntryResult execute() {
			// The access check runs first, so a switched user without absolute write access never
			// reaches doit. Every Exception is turned into a result and none escapes.
			try {
				checkSwitchedUserWriteAccess();
				doit();
			} catch (AAOMAccessException e) {

				// Code 2 maps to the no-functional-privilege message and code 4 to no write
				// access; any other code gets the unknown message.
				if (e.getErrorCode() == 2L) {
					return createLockEntryResult(getAttrDefObject(), 42001, getKeyInfo().getNoFunctionalPrivilegeKey());
				} else if (e.getErrorCode() == 4L) {
					return createLockEntryResult(getAttrDefObject(), 42002, getKeyInfo().getNoWriteAccessKey());
				}

				return createLockEntryResult(getAttrDefObject(), 42010, getKeyInfo().getUnknownKey());
			} catch (AAOMLockException e) {
				// Built directly instead of through createLockEntryResult so that the message can
				// carry the lock owner and host.
				return new ALockEntryResult(getAttrDefObject(), getAlreadyLockedInfo(getAttrDefObject(), e, getKeyInfo().getAlreadyLockedKey()), getName(getAttrDefObject()));
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);

				return createLockEntryResult(getAttrDefObject(), 42010, getKeyInfo().getUnknownKey());
			}

			// Reached only when neither the access check nor doit threw.
			return createLockEntryResult(getAttrDefObject(), 42000, getKeyInfo().getSuccessfulKey());
		}

		/**
		 * Gets the IPermanentLocking interface of the specified attribute definition object.
		 * 
		 * @return the locking interface of the Aris object.
		 */
		protected IPermanentLocking getLockObject() {
			// The element must implement IPermanentLocking; otherwise this cast fails and execute
			// reports an unknown error.
			return (IPermanentLocking) m_attrDefObject;
		}

		private IHasAttr getAttrDefObject() {
			return m_attrDefObject;
		}

		private IKeyInfo getKeyInfo() {
			return m_keyInfo;
		}

		/**
		 * If lock user is not current user write access should be checked.
		 * @throws AException If lock user or permission check fails.
		 */
		private void checkSwitchedUserWriteAccess() throws AException {
			// if the switched user has no write access an exception will be thrown.
			if (getLockingUser() != null) {
				// The element must implement IHasGroup. Absolute write access is checked on its
				// group, not on the element itself.
				IGroup group = (((IHasGroup) getAttrDefObject()).getGroup());
				IAccessRightProvider accessRightProvider = (IAccessRightProvider) group.getExtension("GroupAccessRights");
				boolean hasAbsoluteWriteAccess = accessRightProvider.hasAbsoluteWriteAccess(getLockingUser());
				if (!hasAbsoluteWriteAccess) {
					// Code 4 is the one execute maps to the no-write-access message.
					throw new AAOMAccessException(4L, getAttrDefObject().getID());
				}
			}
		}
	}

	/**
	 * Defines a lock operation on the given attribute definition object.
	 */
	protected class ALockOperation extends ABaseOperation {

		private ALockOwnerType m_lockOwnerType;
		private IUser m_lockUser;

		/**
		 * Create a new lock operation.
		 * 
		 * @param attrDefObject on which the operation has to be executed.
		 * @param keyInfo to report the operation result.
		 * @param lockUser lock owner.
		 * @param lockOwnerType of the (switched) lock owner.
		 */
		public ALockOperation(IHasAttr attrDefObject, IKeyInfo keyInfo, IUser lockUser, ALockOwnerType lockOwnerType) {
			super(attrDefObject, keyInfo);

			m_lockUser = lockUser;
			m_lockOwnerType = lockOwnerType;
		}

		@Override
		void doit() throws AAOMException {
			// Locks for the given user only when one was resolved and the owner type is not
			// CURRENT. Otherwise the no-argument lock is used, so CURRENT ignores any lock user.
			if (m_lockUser != null && m_lockOwnerType != ALockOwnerType.CURRENT) {
				getLockObject().lockPermanent(m_lockUser);
			} else {
				getLockObject().lockPermanent();
			}
		}
	}

	/**
	 * Defines an unlock operation on the given attribute definition object.
	 */
	protected class AUnlockOperation extends ABaseOperation {
		private boolean m_isAdminUnlock;

		/**
		 * Create a new unlock operation.
		 * 
		 * @param attrDefObject on which the operation has to be executed.
		 * @param keyInfo to report the operation result.
		 * @param isAdminUnlock flag whether admin unlock or normal unlock.
		 */
		AUnlockOperation(IHasAttr attrDefObject, IKeyInfo keyInfo, boolean isAdminUnlock) {
			super(attrDefObject, keyInfo);
			m_isAdminUnlock = isAdminUnlock;
		}

		@Override
		protected void doit() throws AAOMException {
			// The flag is fixed when the operation is created and selects the admin or the normal
			// unlock call.
			if (m_isAdminUnlock) {
				getLockObject().unlockPermanentAdmin();
			} else {
				getLockObject().unlockPermanent();
			}
		}

	}

}
