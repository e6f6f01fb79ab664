package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAccessRightsRefresh;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.base.AObjectMap;
import com.quadetro.aris.server.arisomimpl.base.IInternalSession;
import com.quadetro.aris.server.arisomimpl.base.IPreSaveNotify;
import com.quadetro.aris.server.arisomimpl.objectprovider.AAccessRight;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Context based on an original context that checks the access rights
 */
public final class AAccessRightContext implements IContext, IAccessRightsRefresh, IPreSaveNotify {

	static {
		// Runs once at class load and registers the use cases from the UseCases.xml resource next
		// to this class. A duplicate registration is logged and not rethrown, so the class still
		// loads.
		try {
			AUseCaseRegistry _UseCaseRegistry =  AUseCaseManager.theInstance().getRegistry();
			_UseCaseRegistry.register(AAccessRightContext.class.getResourceAsStream("UseCases.xml"));
		}
		catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
	}
	private IContext m_Delegate;
	private IObjectFactory m_ObjectFactory;
	private IObjectProvider m_ObjectProvider;
	private IDbTransaction m_TA;
	private String m_UserName;
	private IUser m_LoginUser;
	private IUserGroup[] m_AllUserGroups;
	private IUser[] m_AllUsers;
	private Map<IOID, Integer> m_AccessRights;
	private IOID m_rootGroupID;
	private Map<IOID, AArisObject> m_WriteModifiedObjects = new HashMap<>();
	private boolean m_isWriteTestOnSave = false;
	private AObjectMap m_Cache = new AObjectMap();
	private Set<IOID> m_NoReadAccessObjs = new HashSet<>();

	private final IExternalIdentityService m_externalIdentityService;

	/**
	 * Creates an instance
	 * @param p_Delegate delegate
	 * @param p_ObjectProvider object provider
	 * @param p_User the user that logs in
	 * @param p_TA transaction
	 * @param externalIdentityService external identity service
	 *
	 * @throws AAOMException
	 */
	public AAccessRightContext(IContext p_Delegate, IAuthenticatedUser p_User, IObjectProvider p_ObjectProvider, IDbTransaction p_TA,
							   IExternalIdentityService externalIdentityService) throws
																				 AAOMException {
		// The delegate must be set first: getUser and getRootGroup both run use cases through it.
		m_Delegate = p_Delegate;
		m_ObjectFactory = new AObjectFactory();
		m_ObjectProvider = p_ObjectProvider;
		m_TA = p_TA;
		m_externalIdentityService = externalIdentityService;
		// This must come before getUser, which passes m_UserName as the use-case parameter.
		m_UserName = p_User.getName();
		m_LoginUser = getUser(p_User);
		// For a system user no rights map is built, and getRight then grants everything.
		initAccessRights(m_LoginUser);
		IGroup _RootGroup = getRootGroup();
		m_rootGroupID = _RootGroup == null ? null : _RootGroup.getID();
	}


	public IExternalIdentityService getExternalSystemAccess() {
		return m_externalIdentityService;
	}

	private void initAccessRights(IUser p_User) {
		// A system user keeps m_AccessRights null. That null is how getRight and setRight
		// recognise the system user.
		if (!p_User.isSystem()) {
			m_AccessRights = new HashMap<>();
			// Collect the rights granted to the user and to the user's groups
			calcAbsoluteRights4User(p_User, m_AccessRights);
		}
	}

	/**
	 * Reads the root group
	 * @return the root group or <code>null</code>
	 */
	private IGroup getRootGroup() {

		IGroup result = null;
		try {
			// The root group is the first initial object of the result. An empty result gives
			// null, and an AAOMException is logged and also gives null.
			IUseCaseResult _UCResult = execUseCase(6554, new AUCParam[0], null);
			IArisObject[] _InitialGroups = _UCResult.getInitialObjects();
			result = (_InitialGroups.length == 0) ? null : (IGroup) _InitialGroups[0];
		}
		catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		return result;
	}


	/**
	 * Merges into p_Rights the rights held by the user and by each of the user's groups, keyed by
	 * the ID of the group the right applies to. Rights from several holders on one group are
	 * OR-ed: the user's 1 and a user group's 2 on the same group give 3. System users add nothing.
	 */
	void calcAbsoluteRights4User(IUser p_User, Map<IOID, Integer> p_Rights) {
		if (p_User.isSystem()) {
			return;
		}
		IUserGroup[] _UGs = p_User.getUserGroups();
		IOID[] _UserAndGroupIDs = new IOID[_UGs.length + 1];
		// Slot 0 holds the user's own ID and slots 1..n hold the user-group IDs, so the array
		// length is the number of user groups + 1.
		_UserAndGroupIDs[0] = p_User.getID();
		for (int i = 0; i < _UGs.length; i++) {
			_UserAndGroupIDs[i + 1] = _UGs[i].getID();
		}
		AAccessRight[] _AccessRightsForUserAndGroups = m_ObjectProvider.getAccessRightManager().getAllRights(m_TA, _UserAndGroupIDs);
		for (AAccessRight _AccessRight : _AccessRightsForUserAndGroups) {
			Integer _CurrentRightsOnObj = p_Rights.get(_AccessRight.getGroupID());
			if (_CurrentRightsOnObj == null) {
				p_Rights.put(_AccessRight.getGroupID(), _AccessRight.getRight());
			}
			else {
				p_Rights.put(_AccessRight.getGroupID(), _CurrentRightsOnObj | _AccessRight.getRight());
			}
		}

	}

	/**
	 * refreshes the access rights
	 */
	public void refreshAccessRights() {
		// This builds a fresh map for a non-system user. Wrappers in m_Cache and IDs in
		// m_NoReadAccessObjs are discarded so that they are checked again against the new rights.
		initAccessRights(m_LoginUser);
		m_Cache = new AObjectMap();
		m_NoReadAccessObjs.clear();
	}

	/**
	 * Access the session of the delegate
	 */
	public ISession getSession() {
		return m_Delegate.getSession();
	}

	/**
	 * {@inheritDoc}
	 */
	public IUseCaseResult execUseCase(int p_UseCaseID, AUCParam[] p_UCParams,
									  IUseCaseOptions p_UseCaseOptions) throws
																		  AAOMException {
		// Every result is wrapped with this context, so objects reached through it go through the
		// same rights filter.
		return new AUseCaseResult(this, m_Delegate.execUseCase(p_UseCaseID, p_UCParams, p_UseCaseOptions));
	}

	/**
	 * {@inheritDoc}
	 */
	public IUseCaseResult execUseCase(String p_UseCaseIDString, AUCParam[] p_UCParams,
									  IUseCaseOptions p_UseCaseOptions) throws
																		  AAOMException {
		return new AUseCaseResult(this, m_Delegate.execUseCase(p_UseCaseIDString, p_UCParams, p_UseCaseOptions));
	}

	/**
	 * Looks up the object in the delegate and wraps it
	 */
	public IArisObject lookupObject(IOID p_OID) {
		IArisObject _ArisObject = m_Delegate.lookupObject(p_OID);
		// Returns null when the delegate has no object or the user lacks read access.
		return AContextHelper.createFilteredWrapper(this, _ArisObject);
	}


	/**
	 * {@inheritDoc}
	 */
	public IArisObject[] getAllLoadedObjects() {
		// Objects without read access are dropped, so the array can be shorter than the
		// delegate's.
		List<IArisObject> _NewLinkedList = AContextHelper.createFilteredWrapper(this, m_Delegate.getAllLoadedObjects());
		return _NewLinkedList.toArray(new IArisObject[_NewLinkedList.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IArisObject[] getAllLoadedObjects(Class p_Class) {
		List<IArisObject> _NewLinkedList = AContextHelper.createFilteredWrapper(this, m_Delegate.getAllLoadedObjects(p_Class));
		return _NewLinkedList.toArray(new IArisObject[_NewLinkedList.size()]);
	}

	/**
	 * Access the user name
	 * @return name
	 */
	public String getUserName() {
		return m_UserName;
	}

	/**
	 * Access the login user
	 * @return user information or <code>null</code>
	 */
	public IUser getLoginUser() {
		return m_LoginUser;
	}

	/**
	 *  Get a array with all usergroups (available to the user).
	 * @return array with all usergroups
	 */
	IUserGroup[] getAllUserGroups(){
		// The use case runs only until the array is filled. Later calls reuse the array and filter
		// out deleted entries on each call.
		if (m_AllUserGroups == null) {

			try {
				IUseCaseResult _UCResult = execUseCase(6553, new AUCParam[0], null);
				IArisObject[] _InitialUserGroups = _UCResult.getInitialObjects();
				m_AllUserGroups = new IUserGroup[_InitialUserGroups.length];
				System.arraycopy(_InitialUserGroups, 0, m_AllUserGroups, 0, _InitialUserGroups.length);
			}
			catch (AAOMException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			}
		}
		Set<IUserGroup> _UserGroups = _filterOutDeleted(m_AllUserGroups);
		return _UserGroups.toArray(new IUserGroup[_UserGroups.size()]);
	}


	private <T extends IArisObject> Set<T> _filterOutDeleted(T[] allUserGroups) {

        // Collecting into a HashSet loses the use-case order and merges entries that are equal.
        Set<T> _ArisObjects = new HashSet<>(allUserGroups.length);
        for (T _ArisObject : allUserGroups) {
            if(!_ArisObject.isDeleted()) {
                _ArisObjects.add(_ArisObject);
            }
        }
        return _ArisObjects;
	}
	/**
	 * Get a array with all users (available to the user).
	 * @return array with all users
	 */
	IUser[] getAllUsers() {
		if (m_AllUsers == null) {

			try {
				IUseCaseResult _UCResult = execUseCase(6555, new AUCParam[0], null);
				IArisObject[] _InitialUsers = _UCResult.getInitialObjects();
				m_AllUsers = new IUser[_InitialUsers.length];
				System.arraycopy(_InitialUsers, 0, m_AllUsers, 0, _InitialUsers.length);
			}
			catch (AAOMException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			}
		}
		Set<IUser> _Users = _filterOutDeleted(m_AllUsers);
		return _Users.toArray(new IUser[_Users.size()]);
	}

	/**
	 * Informs that a new group was created.
	 * @param p_NewGroup the new group
	 */
	void addNewUserGroup(IUserGroup p_NewGroup) {
		if (m_AllUserGroups == null) {
			// The array is loaded first so the new group is appended to the full list rather than
			// replacing it.
			getAllUserGroups();
		}
		// Appends by copying into an array one longer, so n groups become n + 1.
		IUserGroup[] _NewUserGroups = new IUserGroup[m_AllUserGroups.length + 1];
		System.arraycopy(m_AllUserGroups, 0, _NewUserGroups, 0, m_AllUserGroups.length);
		_NewUserGroups[m_AllUserGroups.length] = p_NewGroup;
		m_AllUserGroups = _NewUserGroups;
	}

	/**
	 * Informs that a new user was created.
	 * @param p_NewUser the new user
	 */
	void addNewUser(IUser p_NewUser) {
		if (m_AllUsers == null) {
			getAllUsers();
		}
		IUser[] _NewUser = new IUser[m_AllUsers.length + 1];
		System.arraycopy(m_AllUsers, 0, _NewUser, 0, m_AllUsers.length);
		_NewUser[m_AllUsers.length] = p_NewUser;
		m_AllUsers = _NewUser;
	}

	IObjectFactory getObjectFactory() {
		return m_ObjectFactory;
	}

	/**
	 * Load the {@link IUser} of the user
	 */
	private IUser getUser(IAuthenticatedUser p_User) {

		IUser result = null;
		try {
			IUseCaseResult _UCResult = execUseCase(6551, new AUCParam[]{new AUCParamString(m_UserName)},
												   null);
			for (IArisObject _ArisObject : _UCResult.getInitialObjects()) {
				// Among the users found by name, the one whose ID matches the authenticated user
				// is preferred. Otherwise the first one is taken.
				if (_ArisObject.getID().equals(p_User.getUserID())) {
					result = (IUser) _ArisObject;
					break;
				}
			}
			if (result == null) {
				result = (IUser) _UCResult.getInitialObjects()[0];
			}
		}
		catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		return result;

	}

	private boolean checkRight(int p_RightsToCheck, IOID p_objectID) {
		return (getRight(p_objectID) & p_RightsToCheck) != 0;
	}

	int getRight(IOID p_objectID) {
		// The returned mask has bits 1, 2 and 4 set, so every read, write and delete check passes.
		if (m_AccessRights == null) {
			// no rights map: system user
			return 135;
		}
		Integer _Rights = m_AccessRights.get(p_objectID);
		if (_Rights == null) {
			// An object with no recorded right gets 0, which denies every access.
			return 0;
		}
		return _Rights;
	}

	void setRight(IOID p_objectID, int p_Rights) {
		// Ignored for the system user, whose rights are fixed by getRight.
		if (m_AccessRights != null) {
			m_AccessRights.put(p_objectID, p_Rights);
		}
	}

	boolean hasReadAccess(IOID p_objectID) {
		// Read access is granted by any of bits 1, 2 and 4. Write and delete rights therefore
		// imply read.
		return checkRight(1, p_objectID) || checkRight(2, p_objectID) || checkRight(
			4, p_objectID);
	}

	boolean hasWriteAccess(IOID p_objectID) {
		// Write access is granted by bit 2 or 4, so a delete right implies write.
		return checkRight(2, p_objectID) || checkRight(4, p_objectID);
	}

	/**
	 * Is it allowed to delete the object with  the ID
	 */
	boolean hasDeleteAccess(IOID p_objectID) {
		return checkRight(4, p_objectID);
	}

	public void setRelationReload(boolean p_ReloadState) {
		m_Delegate.setRelationReload(p_ReloadState);
	}

	public void refreshObjects(IArisObject[] p_ObjectsToRefresh) {
		m_Delegate.refreshObjects(p_ObjectsToRefresh);
	}

	/**
	 * Get the ID of the actual visible root group.
	 * @return ID of the root group
	 */
	public IOID getRootGroupID() {
		return m_rootGroupID;
	}

	/**
	 * Is there a permission test on save?
	 */
	public boolean isWriteTestOnSave() {
		return m_isWriteTestOnSave;
	}

	/**
	 * Register  an object to test the write permission before save
	 * @param p_ArisObject the object
	 */
	public void registerWriteOnObject(AArisObject p_ArisObject) {
		ISession _Session = getSession();
		if (_Session instanceof IInternalSession) {
			((IInternalSession) _Session).registerPreSaveNotify(this);
			// Nothing is recorded when the session is not an IInternalSession.
			m_WriteModifiedObjects.put(p_ArisObject.getID(), p_ArisObject);
		}

	}

	public IOID[] preSave(IOID[] p_Objects) {
		// Returns null when nothing was registered, and an empty array when every registered
		// object passes.
		if (m_WriteModifiedObjects.size() == 0) {
			return null;
		}
		// The flag stays false while the registered objects are tested and is set to true
		// afterwards.
		m_isWriteTestOnSave = false;
		Set<IOID> _IDs = new HashSet<>();
		Collection<AArisObject> _Values = m_WriteModifiedObjects.values();
		for (AArisObject _ArisObject : _Values) {
			// Deleted objects are not checked for write access.
			if (!_ArisObject.isDeleted()) {
				if (!_ArisObject.hasWriteAccess()) {
					_IDs.add(_ArisObject.getID());
				}
			}
		}
		m_isWriteTestOnSave = true;
		// Each registration is checked only once, on the next save.
		m_WriteModifiedObjects.clear();
		return _IDs.toArray(new IOID[_IDs.size()]);
	}

	/**
	 * Clear the map of objects to test
	 */
	public void clear() {
		m_WriteModifiedObjects.clear();
	}

	public void setWriteTestOnSave(boolean p_IsWriteTestOnSave) {
		m_isWriteTestOnSave = p_IsWriteTestOnSave;
	}


	/**
	 * returns a AArisObject wrapping the delegate p_ArisObject
	 *
	 * @param p_ArisObject the delegate to wrap
	 * @return a filtered AArisObject
	 */
	public AArisObject createFilteredWrapper(IArisObject p_ArisObject) {

		if (p_ArisObject == null) {
			return null;
		}
		IOID _ID = p_ArisObject.getID();

		// A cached wrapper is returned without checking the rights again.
		AArisObject _AArisObject = (AArisObject) m_Cache.get(_ID);
		if (_AArisObject != null) {
			return _AArisObject;
		}

		// IDs already denied are not passed to the factory again.
		if (m_NoReadAccessObjs.contains(_ID)) {
			return null;
		}

		_AArisObject = (AArisObject) getObjectFactory().create(p_ArisObject, this);

		// Only wrappers that allow reading are cached. A null from the factory is treated as
		// denied.
		if (_AArisObject != null && _AArisObject.hasReadAccess()) {

			m_Cache.add(_AArisObject);

			return _AArisObject;
		}

		m_NoReadAccessObjs.add(_ID);
		return null;
	}
}
