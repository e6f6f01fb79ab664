package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.AGroupInfo;
import com.quadetro.aris.server.bl.logic.locking.ALockEntry;
import com.quadetro.aris.server.bl.logic.locking.AUserInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.ACollectionHelper;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * At his class we have several methods to read out information about
 * models, object definitions, groups and so one.
 * All methods of this class will read informations and put these into a
 * collection or some stuff like that.
 * The number returned at each call depends on the entries inside the aris
 * database.
 */
public class AServiceLockedInformation extends AActionBaseLocking {

	/**
	 * Creates an instance of the service class.
	 * 
	 * @param session for using wrapper classes.
	 */
	public AServiceLockedInformation(AArisDbSession session) {
		super(session);
	}

	/**
	 * Returns all models locked by the given lock owner.
	 * @param userOID The object identification of the user to return models for.
	 * @return List with model entries for given lock owner.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> getLockedModelsByUser(IOID userOID) throws AException {
		AParameterChecker.checkNull(userOID, "p_userOID");

		return getLockedModels(executeUseCase(userOID, 60001));
	}

	/**
	 * Returns all object definitions defined for the given lock owner. 
	 * @param userOID The object identification of the user to return object definitions for.
	 * @return List with object definition entries for given lock owner.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> getLockedObjDefsByUser(IOID userOID) throws AException {
		AParameterChecker.checkNull(userOID, "p_userOID");

		return getLockedObjDefs(executeUseCase(userOID, 60003));
	}

	/**
	 * Returns the lock information of the models which are locked together with
	 * their object definitions and relate to the given object definition.
	 * @param objDefOID The object identification of the object definition.
	 * @return List with lock entries of these models.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> isLockedByModels(IOID objDefOID) throws AException {
		AParameterChecker.checkNull(objDefOID, "p_objdefOID");

		// Only models locked together with their object definitions and having a lock owner are
		// kept; their lock info is then read again by OID.
		IUseCaseResult result = executeUseCase(objDefOID, 60018);
		IOID[] modelIDs = ACollectionHelper.toOIDArray(getLockedModelOIDs(result));
		return getModelLockInfo(modelIDs);
	}

	/**
	 * Calculates the OIDs of the given group and, if requested, of all its subgroups. 
	 * @param groupOID The object identification of the group.
	 * @param subgroupsIncluded <code>true</code> if subgroups should be included.
	 * @return HashSet with group OID entries for given group.
	 * @throws AException If something goes wrong.
	 */
	private HashSet<IOID> getGroupOIDs(IOID groupOID, boolean subgroupsIncluded) throws AException {
		AParameterChecker.checkNull(groupOID, "p_groupOID");

		HashSet<IOID> groups = new HashSet<IOID>();
		// The given group is always included, even when the subgroup lookup returns nothing. The
		// set drops duplicates.
		groups.add(groupOID);
		if (subgroupsIncluded) {
			IUseCaseResult result = executeUseCase(groupOID, 60002);
			// Only IGroup results are taken from the use case result.
			IArisObject[] arisGroups = result.getResultObjects(IGroup.class);
			for (IArisObject arisGroup : arisGroups) {
				groups.add(arisGroup.getID());
			}
		}
		return groups;
	}

	/**
	 * Returns all locked models.
	 * @return All locked models.
	 * @throws AException If something goes wrong.
	 */
	private List<ALockEntry> getAllLockedModels() throws AException {
		return getLockedModels(executeUseCase(60015));
	}

	/**
	 * Returns all locked object definitions.
	 * @return All locked object definitions.
	 * @throws AException If something goes wrong.
	 */
	private List<ALockEntry> getAllLockedObjDefs() throws AException {
		return getLockedObjDefs(executeUseCase(60016));
	}

	/**
	 * Returns the locking information for the given models.
	 * @param modelIDs Array of OIDs of the models to retrieve locking information for.
	 * @return List with locking information for the given models.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> getModelLockInfo(IOID[] modelIDs) throws AException {
		AParameterChecker.checkNull(modelIDs, "p_modelOIDs");
		IUseCaseResult result = executeUseCase(modelIDs, 60005);
		List<ALockEntry> modelLockInfo = getLockedModels(result);
		return modelLockInfo;
	}

	/**
	 * Returns the lock info for the given set of object definitions.
	 * @param objDefIds Set of object definition IDs to retrieve lock state from. 
	 * @return List of lock entries for the given object definitions.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> getObjDefLockInfo(IOID[] objDefIds) throws AException {
		AParameterChecker.checkNull(objDefIds, "p_objdefOIDs");
		IUseCaseResult objDefResult = executeUseCase(objDefIds, 60006);
		List<ALockEntry> objDefLockInfo = getLockedObjDefs(objDefResult);
		return objDefLockInfo;
	}

	/**
	 * Returns the users existing in this database.
	 * @return All system users.
	 * @throws AException If something goes wrong.
	 */
	public List<AUserInfo> getUsers() throws AException {
		IUseCaseResult users = executeUseCase(60010);
		IArisObject[] usersArisObject = users.getResultObjects(IUser.class);
		List<AUserInfo> userInfos = new ArrayList<AUserInfo>();
		for (IArisObject userObj : usersArisObject) {
			IUser user = (IUser) userObj;
			// Null entries in the result are skipped instead of failing the whole list.
			if (user != null) {
				userInfos.add(new AUserInfo(user.getID(), this.getName(user)));
			}
		}
		return userInfos;
	}

	/**
	 * Returns the groups for the given OIDs.
	 * @param groupIds Array of group IDs to get information for.
	 * @return Set of group information elements for given groups. 
	 * @throws AException If something goes wrong.
	 */
	public Set<AGroupInfo> getGroups(IOID[] groupIds) throws AException {
		AParameterChecker.checkNull(groupIds, "p_groupOIDs");
		IUseCaseResult result = executeUseCase(groupIds, 60017);
		IArisObject[] groups = result.getResultObjects(IGroup.class);
		Set<AGroupInfo> groupInfos = new HashSet<AGroupInfo>();
		for (IArisObject groupObj : groups) {
			IGroup group = (IGroup) groupObj;
			if (group != null) {
				// A group without a parent gets a null parent OID.
				groupInfos.add(new AGroupInfo(group.getID(), group.getParentGroup() == null ? null : group.getParentGroup().getID(), this.getName(group)));
			}
		}
		return groupInfos;
	}

	/**
	 * Calculates all models of given group, including all subgroups of this group if necessary.
	 * @param groupOID The object identification of the group to return models for.
	 * @param subgroupsIncluded Determines, if subgroups have to be evaluated as well.
	 * @return HashSet with model entries of given group.
	 */
	public HashSet<IOID> getModelsOfGroup(IOID groupOID, boolean subgroupsIncluded) {
		AParameterChecker.checkNull(groupOID, "p_groupOID");
		// A failed lookup is logged and rethrown as an unchecked exception.
		IArisObject[] arisModels = new IArisObject[0];
		try {
			IUseCaseResult result = executeUseCase(groupOID, subgroupsIncluded ? 60012 : 60011);
			arisModels = result.getResultObjects(IModel.class);
		} catch (AException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			throw new IllegalStateException(getString("DATABASE_QUERY_ERROR.STR"), e);
		}
		return getOIDs(arisModels);
	}

	/**
	 * Calculating all objects of given group, including all subgroups of this group if necessary.
	 * @param groupOID The object identification of the group to return objects for.
	 * @param subgroupsIncluded Determine, if subgroups have to be evaluated as well.
	 * @return HashSet with object entries for given group.
	 */
	public HashSet<IOID> getObjDefsOfGroup(IOID groupOID, boolean subgroupsIncluded) {
		AParameterChecker.checkNull(groupOID, "p_groupOID");
		// A failed lookup is logged and rethrown as an unchecked exception.
		IArisObject[] arisObjDefs = new IArisObject[0];
		try {
			IUseCaseResult result = executeUseCase(groupOID, subgroupsIncluded ? 60014 : 60013);
			arisObjDefs = result.getResultObjects(IObjDef.class);
		} catch (AException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			throw new IllegalStateException(getString("DATABASE_QUERY_ERROR.STR"), e);
		}
		return getOIDs(arisObjDefs);
	}

	/**
	 * Returns all models, which are locked by a certain locking user.
	 * @param userOID The OID of the locking user.
	 * @param groupOID The OID of the group to filter.
	 * @param subgroupsIncluded <code>True</code> means, that subgroups will be
	 * included to the result list.
	 * @return List of all locked models of a certain user and group.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> getLockedModelsByUserAndGroup(IOID userOID, IOID groupOID, boolean subgroupsIncluded) throws AException {
		AParameterChecker.checkNull(userOID, "p_userOID");
		AParameterChecker.checkNull(groupOID, "p_groupOID");

		// All models of the user are loaded first and then filtered by group in memory.
		List<ALockEntry> lockedObjects = getLockedModelsByUser(userOID);
		return filterByGroups(lockedObjects, groupOID, subgroupsIncluded);
	}

	/**
	 * Returns all models, which are locked in a certain group.
	 * @param groupOID The OID of the group to filter.
	 * @param subgroupsIncluded <code>True</code> means, that subgroups will be
	 * included to the result list.
	 * @return List of all locked models of a certain group.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> getLockedModelsByGroup(IOID groupOID, boolean subgroupsIncluded) throws AException {
		AParameterChecker.checkNull(groupOID, "p_groupOID");

		// Every locked model in the database is loaded before filtering, so the cost grows with
		// all locks, not with the size of the group.
		List<ALockEntry> lockedObjects = getAllLockedModels();
		return filterByGroups(lockedObjects, groupOID, subgroupsIncluded);
	}

	/**
	 * Returns all object definitions, which are locked by a certain locking user.
	 * @param userOID The OID of the locking user.
	 * @param groupOID The OID of the group of the object definitions
	 * @param subgroupsIncluded <code>True</code> means, that subgroups will be
	 * included to the result list.
	 * @return List of object definition entries of a certain user and group.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> getLockedObjDefsByUserAndGroup(IOID userOID, IOID groupOID, boolean subgroupsIncluded) throws AException {
		AParameterChecker.checkNull(userOID, "p_userOID");
		AParameterChecker.checkNull(groupOID, "p_groupOID");

		// All object definitions of the user are loaded first and then filtered by group in
		// memory.
		List<ALockEntry> lockedObjects = getLockedObjDefsByUser(userOID);
		return filterByGroups(lockedObjects, groupOID, subgroupsIncluded);
	}

	/**
	 * Returns all object definitions, which are locked in a certain group.
	 * @param groupOID The OID of the group of the object definitions
	 * @param subgroupsIncluded <code>True</code> means, that subgroups will be
	 * included to the result list.
	 * @return List of object definition entries of a certain group.
	 * @throws AException If something goes wrong.
	 */
	public List<ALockEntry> getLockedObjDefsByGroup(IOID groupOID, boolean subgroupsIncluded) throws AException {
		AParameterChecker.checkNull(groupOID, "p_groupOID");

		// Every locked object definition is loaded before filtering by group.
		List<ALockEntry> lockedObjects = getAllLockedObjDefs();
		return filterByGroups(lockedObjects, groupOID, subgroupsIncluded);
	}

	private HashSet<IOID> getLockedModelOIDs(IUseCaseResult objects) throws AException {
		AParameterChecker.checkNull(objects, "p_result");

		IArisObject[] arisModels = objects.getResultObjects(IModel.class);
		HashSet<IOID> modelOIDs = new HashSet<IOID>();
		for (IArisObject arisObj : arisModels) {
			IModel m = (IModel) arisObj;
			// Both conditions are required: a model locked with its object definitions but without
			// an owner is left out.
			if (AModelHelper.isLockedWithObjDefs(m) && m.getLockOwner() != null) {
				modelOIDs.add(m.getID());
			}
		}
		return modelOIDs;
	}

	private List<ALockEntry> filterByGroups(List<ALockEntry> lockedObjects, IOID groupOID, boolean subgroupsIncluded) throws AException {
		AParameterChecker.checkNull(lockedObjects, "p_lockByUserResult");
		AParameterChecker.checkNull(groupOID, "p_groupOID");

		HashSet<IOID> groupsOID = getGroupOIDs(groupOID, subgroupsIncluded);
		List<ALockEntry> entries = new ArrayList<ALockEntry>();
		for (ALockEntry currentEntry : lockedObjects) {
			// Entries keep their input order. An entry whose group OID is not in the set,
			// including a null one, is dropped.
			if (groupsOID.contains(currentEntry.getGroupOID())) {
				entries.add(currentEntry);
			}
		}
		return entries;
	}

	private HashSet<IOID> getOIDs(IArisObject[] arisModels) {
		// Elements must not be null, since the ID of each one is read.
		AParameterChecker.checkNull(arisModels, "p_arisobjects");

		HashSet<IOID> modelOIDs = new HashSet<IOID>();
		for (IArisObject m : arisModels) {
			modelOIDs.add(m.getID());
		}
		return modelOIDs;
	}

	/**
	 * Creates a list of lock entries for the given models.
	 * @param result The models to create lock entries for
	 * @return List with lock entries created from given result.
	 */
	private List<ALockEntry> getLockedModels(IUseCaseResult result) {
		AParameterChecker.checkNull(result, "p_result");

		List<ALockEntry> lockedModels = new ArrayList<ALockEntry>();
		IArisObject[] arisModels = result.getResultObjects(IModel.class);
		for (int i = 0, len = arisModels.length; i < len; i++) {
			IModel m = (IModel) arisModels[i];
			if (m != null) {
				try {
					// A missing owner becomes the factory's NULL OID, so models without an owner
					// still produce an entry.
					IOID ownerOID = m.getLockOwner() == null ? AServerRuntime.theInstance().getOIDFactory().getNULLOID() : m.getLockOwner().getID();
					lockedModels.add(new ALockEntry(m.getID(), ownerOID, getName(m), m.getGroup().getID(), getLockState(m), m.getItemKind(), m.getTypeNum()));
				} catch (Exception e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
				}
			}
		}
		return lockedModels;
	}

	/**
	 * Creates a list of lock entries for object definitions.
	 * @param result The object definitions to create lock entries for
	 * @return List with lock entries created from given result.
	 */
	private List<ALockEntry> getLockedObjDefs(IUseCaseResult result) {
		AParameterChecker.checkNull(result, "p_result");

		List<ALockEntry> lockedObjDefs = new ArrayList<ALockEntry>();
		IArisObject[] objDefObject = result.getResultObjects(IObjDef.class);
		for (int i = 0, len = objDefObject.length; i < len; i++) {
			IObjDef od = (IObjDef) objDefObject[i];
			if (od != null) {
				try {
					// A missing owner becomes the factory's NULL OID, so the entry is still
					// produced.
					IOID ownerOID = od.getLockOwner() == null ? AServerRuntime.theInstance().getOIDFactory().getNULLOID() : od.getLockOwner().getID();
					// Unlike model entries, object definition entries also carry the default
					// symbol number.
					lockedObjDefs.add(new ALockEntry(od.getID(), ownerOID, getName(od), od.getGroup().getID(), getLockState(od), od.getItemKind(), od.getTypeNum(), od.getDefaultSymbolNum()));
				} catch (Exception e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
				}
			}
		}
		return lockedObjDefs;
	}

	/**
	 * Returns the locking state of the model.
	 * @return eLockState for the given model.
	 */
	private ALockEntry.eLockState getLockState(IModel model) {
		AParameterChecker.checkNull(model, "p_model");
		try {
			// If reading the owner fails, the model is not reported as unlocked; it falls through
			// to the locked-with-objects check.
			if (model.getLockOwner() == null) {
				return ALockEntry.eLockState.UNLOCKED;
			}
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		// A locked model reports MODEL_WITH_OBJECTS_LOCKED when its object definitions are locked
		// with it, and LOCKED otherwise.
		return AModelHelper.isLockedWithObjDefs(model) ? ALockEntry.eLockState.MODEL_WITH_OBJECTS_LOCKED : ALockEntry.eLockState.LOCKED;
	}

	private ALockEntry.eLockState getLockState(IObjDef objdef) {
		AParameterChecker.checkNull(objdef, "p_objdef");
		try {
			return objdef.getLockOwner() == null ? ALockEntry.eLockState.UNLOCKED : ALockEntry.eLockState.LOCKED;
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		// Here a failure to read the owner yields UNLOCKED, unlike the model variant.
		return ALockEntry.eLockState.UNLOCKED;
	}
}
