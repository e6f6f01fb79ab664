/*
 * Wraps the UMC web-service adapters for the user-management UI: it reads persons, roles and org
 * units into UI wrapper objects, caches them, and runs create, update, delete and assignment
 * calls. Reads fill lazily built list caches and per-key maps keyed by UMC refs. Successful
 * writes, and cleanUpLDAP, call clearCaches so the next read goes back to the server. Failures are
 * printed through ADebug and turned into false, null or an empty list instead of being thrown.
 * Password changes use a separate authentication adapter whose admin token is kept and re-verified
 * before each use.
 */
package com.quadetro.aris.client.components.age.umcui.datamodel;

import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.umc.auth.ws.api.AWSAuthentification;
import com.quadetro.aris.umc.auth.ws.api.types.AUserToken;
import com.quadetro.aris.umc.ws.AUMCWSConnectionFactory;
import com.quadetro.aris.umc.ws.AUmcWSSecureConnectionFactory;
import com.quadetro.aris.umc.ws.api.AWSAssignAdministration;
import com.quadetro.aris.umc.ws.api.AWSCrudAdministration;
import com.quadetro.aris.umc.ws.api.AWSPersonExecution;
import com.quadetro.aris.umc.ws.api.AWSPersonSynchronization;
import com.quadetro.aris.umc.ws.api.UmcException;
import com.quadetro.aris.umc.ws.api.types.AOrgUnit;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.AUserRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Data model in case of using the UMC Web Service API.
 * 
 * Contains methods to read/write data from/to UMC.
 */
public class AUmcUIDataController {

	/**
	 * Login name that clearUpUMC never deletes; the comparison ignores case.
	 */
	public static final String SYSTEM_LOGIN = "system"; //$NON-NLS-1$

	/**
	 * Source of the sync, execution, CRUD and assignment adapters; each method asks it for the
	 * adapter it needs at call time.
	 */
	private final AUMCWSConnectionFactory m_umcFactory;
	/**
	 * Comes from the secure factory for the same endpoint and is used only for admin login, token
	 * verification and password changes.
	 */
	private final AWSAuthentification m_authentification;
	private final IServerContext m_serverContext;
	/**
	 * May be null; getAdminToken then returns null, so isAdminUserValid is false and
	 * changePassword fails.
	 */
	private final AUmcUIPerson m_adminPerson;
	/**
	 * Kept across calls by getAdminToken and replaced when verification fails, so it cannot be
	 * final.
	 */
	private AUserToken m_adminToken;

	/**
	 * Null means not loaded. The list is assigned before the server call, so a failed fetch leaves
	 * an empty list cached until clearCaches or a forced reload.
	 */
	private List<AUmcUIPerson> m_cacheAllPersons = null;
	/**
	 * Same lazy rule as the all-persons cache, but filled from the execution adapter's
	 * active-person query.
	 */
	private List<AUmcUIPerson> m_cacheAllActivePersons = null;
	/**
	 * Unlike the person caches there is no force-reload flag; only clearCaches resets it.
	 */
	private List<AUmcUIRole> m_cacheRoles = null;
	private List<AUmcUIOrgUnit> m_cacheOrgUnits = null;
	/**
	 * Persons per role, keyed by getUmcRoleRef; an entry is stored only when the server call
	 * succeeds.
	 */
	private HashMap<String, List<AUmcUIPerson>> m_cacheUsersForRole = new HashMap<String, List<AUmcUIPerson>>();
	/**
	 * Persons per org unit, keyed by getUmcUnitRef; stored only on success, sorted and free of
	 * duplicates.
	 */
	private HashMap<String, List<AUmcUIPerson>> m_cacheUsersForOrgUnit = new HashMap<String, List<AUmcUIPerson>>();
	/**
	 * Roles per person, keyed by getUmcPersonRef; stored even after a failed lookup, as an empty
	 * list.
	 */
	private HashMap<String, List<AUmcUIRole>> m_cacheRolesForPerson = new HashMap<String, List<AUmcUIRole>>();
	/**
	 * Escalation person per org unit; only found persons are stored, so a unit without one is
	 * queried again each time.
	 */
	private HashMap<String, AUmcUIPerson> m_cacheEscalationManager = new HashMap<String, AUmcUIPerson>();

	/**
	 * Resolves the endpoint from the server context and container, then keeps the plain factory
	 * for data calls and the secure factory's authentication adapter for logins.
	 */
	public AUmcUIDataController(final IClientContainer container,
			final IServerContext serverContext, AUmcUIPerson admin) {
		this.m_adminPerson = admin;

		// retrieve connection to UMC
		final String endpoint = AGECommon.getUMCEndPoint(serverContext,
				container);

		m_umcFactory = AUMCWSConnectionFactory.getInstance(endpoint);

		// login handling goes through the secure connection
		m_authentification = AUmcWSSecureConnectionFactory.getInstance(endpoint)
				.getAuthentification();

		this.m_serverContext = serverContext;

	}

	/**
	 * dump all caches
	 */
	public void clearCaches() {
		// Lists are emptied before being dropped, so a caller still holding a list returned
		// earlier sees it empty, not stale.
		if (m_cacheAllPersons != null) {
			m_cacheAllPersons.clear();
		}
		m_cacheAllPersons = null;

		if (m_cacheAllActivePersons != null) {
			m_cacheAllActivePersons.clear();
		}
		m_cacheAllActivePersons = null;

		if (m_cacheRoles != null) {
			m_cacheRoles.clear();
		}
		m_cacheRoles = null;

		if (m_cacheOrgUnits != null) {
			m_cacheOrgUnits.clear();
		}
		m_cacheOrgUnits = null;

		// The maps are never reassigned or null, so they are emptied in place.
		m_cacheUsersForRole.clear();
		m_cacheRolesForPerson.clear();
		m_cacheUsersForOrgUnit.clear();
		m_cacheEscalationManager.clear();
	}

	/**
	 * cleans up the person synchronization and dumps all caches on success.
	 */
	public boolean cleanUpLDAP() {
		// Any exception, not only UmcException, gives false and leaves the caches as they were.
		final AWSPersonSynchronization personSyncAdapter = m_umcFactory
				.getPersonSynchronization();
		try {
			personSyncAdapter.cleanUp();
			clearCaches();
			return true;
		} catch (final Exception exc) {
			ADebug.printStackTrace(exc);
		}
		return false;
	}

	/**
	 * by default use cache, if forceReload = true, refresh cache
	 */
	public List<AUmcUIPerson> getAllPersons(final boolean forceReload) {
		// A forced reload only discards an existing list; clearing it also empties lists already
		// handed to callers.
		if (m_cacheAllPersons != null && forceReload) {
			m_cacheAllPersons.clear();
			m_cacheAllPersons = null;
		}

		if (m_cacheAllPersons == null) {
			final AWSPersonSynchronization personSyncAdapter = m_umcFactory
					.getPersonSynchronization();
			List<APerson> allUmcPersons;
			try {
				// Assigned before the remote call, so after a UmcException the empty list is
				// cached and returned by later calls unless forceReload is true.
				m_cacheAllPersons = new ArrayList<AUmcUIPerson>();
				allUmcPersons = personSyncAdapter.getAllPersons();
				final Iterator<APerson> iter = allUmcPersons.iterator();
				while (iter.hasNext()) {
					m_cacheAllPersons.add(new AUmcUIPerson(iter.next()));
				}
				// Sorted by the natural order of AUmcUIPerson.
				Collections.sort(m_cacheAllPersons);
			} catch (final UmcException exc) {
				ADebug.printStackTrace(exc);
			}
		}

		if (m_cacheAllPersons != null) {
			return m_cacheAllPersons;
		}
		return new ArrayList<AUmcUIPerson>(0);
	}

	/**
	 * search person by login
	 * 
	 * @param login
	 * @return returns null in case of error
	 */
	public AUmcUIPerson getPersonByLogin(final String login) {
		// Not cached; every call queries the server.
		final AWSPersonSynchronization personSyncAdapter = m_umcFactory
				.getPersonSynchronization();
		try {
			final APerson person = personSyncAdapter
					.findPersonByUsername(login);
			// A login that is not found gives null, just as a failure does.
			if (person == null) {
				return null;
			}
			return new AUmcUIPerson(person);
		} catch (final UmcException exc) {
			ADebug.printStackTrace(exc);
			return null;
		}
	}

	/**
	 * by default use cache, if forceReload = true, refresh cache
	 */
	public List<AUmcUIPerson> getAllActivePersons(final boolean forceReload) {
		if (m_cacheAllActivePersons != null && forceReload) {
			m_cacheAllActivePersons.clear();
			m_cacheAllActivePersons = null;
		}

		if (m_cacheAllActivePersons == null) {
			// Uses the execution adapter, while getAllPersons uses the sync adapter; caching and
			// failure handling are the same.
			final AWSPersonExecution personExecAdapter = m_umcFactory
					.getPersonExecution();
			List<APerson> allUmcPersons;

			try {
				m_cacheAllActivePersons = new ArrayList<AUmcUIPerson>();
				allUmcPersons = personExecAdapter.findAllActivePersons();
				final Iterator<APerson> iter = allUmcPersons.iterator();

				while (iter.hasNext()) {
					m_cacheAllActivePersons.add(new AUmcUIPerson(iter.next()));
				}
				Collections.sort(m_cacheAllActivePersons);
			} catch (final UmcException exc) {
				ADebug.printStackTrace(exc);
			}
		}

		if (m_cacheAllActivePersons != null) {
			return m_cacheAllActivePersons;
		}
		return new ArrayList<AUmcUIPerson>(0);
	}

	public List<AUmcUIRole> getAllRoles() {
		// Loaded once and kept until clearCaches; a failed fetch leaves an empty list cached.
		if (m_cacheRoles == null) {
			final AWSPersonSynchronization personSyncAdapter = m_umcFactory
					.getPersonSynchronization();
			List<AUserRole> allUmcRoles;

			try {
				m_cacheRoles = new ArrayList<AUmcUIRole>();
				allUmcRoles = personSyncAdapter.getAllRoles();
				final Iterator<AUserRole> iter = allUmcRoles.iterator();

				while (iter.hasNext()) {
					m_cacheRoles.add(new AUmcUIRole(iter.next()));
				}
				Collections.sort(m_cacheRoles);
			} catch (final UmcException exc) {
				ADebug.printStackTrace(exc);
			}
		}

		if (m_cacheRoles != null) {
			return m_cacheRoles;
		}
		return new ArrayList<AUmcUIRole>(0);
	}

	public List<AUmcUIRole> getAllRolesForEscalation() {
		// get all roles, which contains only one user, and so can become
		// assigned to org-escalation
		final List<AUmcUIRole> allRoles = getAllRoles();
		final List<AUmcUIRole> filteredRoles = new ArrayList<AUmcUIRole>();
		final Iterator<AUmcUIRole> iter = allRoles.iterator();

		while (iter.hasNext()) {
			final AUmcUIRole role = iter.next();
			if (getAllPersonsForRole(role).size() == 1) {
				filteredRoles.add(role);
			}
		}
		return filteredRoles;
	}

	public List<AUmcUIOrgUnit> getAllOrgUnits() {
		// Same lazy, no-force-reload rule as getAllRoles.
		if (m_cacheOrgUnits == null) {
			final AWSPersonSynchronization personSyncAdapter = m_umcFactory
					.getPersonSynchronization();
			List<AOrgUnit> allUmcOrgUnits;

			try {
				m_cacheOrgUnits = new ArrayList<AUmcUIOrgUnit>();
				allUmcOrgUnits = personSyncAdapter.getAllOrgUnits();
				final Iterator<AOrgUnit> iter = allUmcOrgUnits.iterator();

				while (iter.hasNext()) {
					m_cacheOrgUnits.add(new AUmcUIOrgUnit(iter.next()));
				}
				Collections.sort(m_cacheOrgUnits);
			} catch (final UmcException exc) {
				ADebug.printStackTrace(exc);
			}
		}

		if (m_cacheOrgUnits != null) {
			return m_cacheOrgUnits;
		}
		return new ArrayList<AUmcUIOrgUnit>(0);
	}

	public List<AUmcUIPerson> getAllPersonsForRole(final AUmcUIRole role) {
		// Cached under getUmcRoleRef but queried with getRole; the false flag goes to
		// findPersonsByRoleActive as is. On failure the empty list is returned but not cached, so
		// the next call retries. This list is neither sorted nor de-duplicated, unlike the
		// org-unit variant.
		List<AUmcUIPerson> list = m_cacheUsersForRole.get(role.getUmcRoleRef());

		if (list == null) {
			final AWSPersonExecution personExecAdapter = m_umcFactory
					.getPersonExecution();
			list = new ArrayList<AUmcUIPerson>();
			List<APerson> allUmcPersonsForRole;

			try {
				allUmcPersonsForRole = personExecAdapter
						.findPersonsByRoleActive(role.getRole(), false);
				final Iterator<APerson> iter = allUmcPersonsForRole.iterator();

				while (iter.hasNext()) {
					list.add(new AUmcUIPerson(iter.next()));
				}
				m_cacheUsersForRole.put(role.getUmcRoleRef(), list);
			} catch (final UmcException exc) {
				ADebug.printStackTrace(exc);
			}
		}
		return list;
	}

	public List<AUmcUIPerson> getAllPersonsForOrgUnit(final AUmcUIOrgUnit unit) {
		// Cached under getUmcUnitRef, queried with getOrgUnit; a failure returns an empty list
		// without caching it.
		List<AUmcUIPerson> list = m_cacheUsersForOrgUnit.get(unit
				.getUmcUnitRef());

		if (list == null) {
			final AWSPersonExecution personExecAdapter = m_umcFactory
					.getPersonExecution();
			list = new ArrayList<AUmcUIPerson>();
			List<APerson> allUmcPersonsForOrgUnit;

			try {
				allUmcPersonsForOrgUnit = personExecAdapter
						.findPersonsByUnitActive(unit.getOrgUnit(), false);
				final Iterator<APerson> iter = allUmcPersonsForOrgUnit
						.iterator();

				while (iter.hasNext()) {
					final AUmcUIPerson person = new AUmcUIPerson(iter.next());
					// Drops repeats by equals, e.g. a person returned twice for the unit is kept
					// once; each contains check scans the list built so far.
					if (!list.contains(person)) {
						list.add(person);
					}
				}

				Collections.sort(list);

				// Stored only after sorting, so cached lists are always in natural order.
				m_cacheUsersForOrgUnit.put(unit.getUmcUnitRef(), list);

			} catch (final UmcException exc) {
				ADebug.printStackTrace(exc);
			}
		}
		return list;
	}

	public List<AUmcUIRole> getAllRolesForOrgUnit(final AUmcUIOrgUnit unit) {
		// Not cached: every call sends a request and builds a new sorted list, or returns an empty
		// list on UmcException.
		final AWSPersonExecution personExecAdapter = m_umcFactory
				.getPersonExecution();
		List<AUserRole> orgUnitRoles;
		try {
			final ArrayList<AUmcUIRole> list = new ArrayList<AUmcUIRole>();
			orgUnitRoles = personExecAdapter.getRolesFromUnit(unit
					.getOrgUnit());
			final Iterator<AUserRole> iter = orgUnitRoles.iterator();
			while (iter.hasNext()) {
				list.add(new AUmcUIRole(iter.next()));
			}
			Collections.sort(list);
			return list;
		} catch (final UmcException exc) {
			ADebug.printStackTrace(exc);
		}
		return new ArrayList<AUmcUIRole>(0);
	}

	public List<AUmcUIRole> getAllRolesForPerson(final AUmcUIPerson person) {
		// Looked up on the server by getName but cached under getUmcPersonRef.
		List<AUmcUIRole> list = m_cacheRolesForPerson.get(person
				.getUmcPersonRef());
		if (list == null) {
			final AWSPersonSynchronization personSyncAdapter = m_umcFactory
					.getPersonSynchronization();
			list = new ArrayList<AUmcUIRole>();
			try {
				final List<AUserRole> personRoles = personSyncAdapter
						.findRolesByUsername(person.getName());
				final Iterator<AUserRole> iter = personRoles.iterator();
				while (iter.hasNext()) {
					final AUserRole role = iter.next();
					list.add(new AUmcUIRole(role));
				}
			} catch (final UmcException exc) {
				ADebug.printStackTrace(exc);
			}
			// Sorting and caching sit outside the try, so a failed lookup still caches an empty
			// list until clearCaches.
			Collections.sort(list);
			m_cacheRolesForPerson.put(person.getUmcPersonRef(), list);
		}
		return list;
	}

	public List<AUmcUIOrgUnit> getAllOrgUnitsForPerson(final AUmcUIPerson person) {
		// Membership is worked out client-side: all org units are loaded, then each unit's person
		// list, and a unit is kept when its list contains the person by equals. The first call
		// costs one request per unit; later calls use the per-unit cache.
		final List<AUmcUIOrgUnit> allUnits = getAllOrgUnits();
		final Iterator<AUmcUIOrgUnit> iter = allUnits.iterator();
		final ArrayList<AUmcUIOrgUnit> returnList = new ArrayList<AUmcUIOrgUnit>();
		AUmcUIOrgUnit tempUnit;

		// TODO: bad performance --> implement filtering in request
		while (iter.hasNext()) {
			tempUnit = iter.next();
			if (getAllPersonsForOrgUnit(tempUnit).contains(person)) {
				returnList.add(tempUnit);
			}
		}
		Collections.sort(returnList);
		return returnList;
	}

	public List<AUmcUIOrgUnit> getAllOrgUnitsForRole(final AUmcUIRole role) {
		// Same scan as getAllOrgUnitsForPerson, but getAllRolesForOrgUnit is not cached, so every
		// call sends one request per org unit.
		final List<AUmcUIOrgUnit> allUnits = getAllOrgUnits();
		final Iterator<AUmcUIOrgUnit> iter = allUnits.iterator();
		final ArrayList<AUmcUIOrgUnit> returnList = new ArrayList<AUmcUIOrgUnit>();
		AUmcUIOrgUnit tempUnit;

		while (iter.hasNext()) {
			tempUnit = iter.next();
			if (getAllRolesForOrgUnit(tempUnit).contains(role)) {
				returnList.add(tempUnit);
			}
		}
		Collections.sort(returnList);
		return returnList;
	}

	public IServerContext getServerContext() {
		return m_serverContext;
	}

	/**
	 * removes person from UMC DB
	 * 
	 * @param person
	 * @return true on success
	 */
	public boolean removePerson(final AUmcUIPerson person) {
		// A missing adapter or any exception gives false and keeps the caches; only a completed
		// cascaded delete clears them.
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		if (crudAdapter != null) {
			try {
				crudAdapter.deletePersonCascaded(person.getPerson());
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
			clearCaches();
		} else {
			return false;
		}
		return true;
	}

	public boolean updatePerson(final AUmcUIPerson person) {
		// Always clears caches after a successful update.
		return updatePerson(person, true);
	}

	public boolean updatePerson(final AUmcUIPerson person,
			final boolean shouldClean) {
		// A null result from updatePerson counts as failure. With shouldClean false the caches are
		// not reloaded after the update.
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		if (crudAdapter != null) {
			try {
				if (crudAdapter.updatePerson(person.getPerson()) == null) {
					return false;
				}
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
			if (shouldClean) {
				clearCaches();
			}
		} else {
			return false;
		}
		return true;
	}

	public AUmcUIPerson addPerson(final String name, final String firstName,
			final String lastName, final String mail, final String tel,
			final String pwd, final boolean inactive) {
		// Returns the wrapped new person, or null if the adapter is missing, the call throws or
		// the server returns null. Caches are cleared after any call that did not throw, even one
		// that returned null.
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		AUmcUIPerson person = null;
		if (crudAdapter != null) {
			try {
				// The two null arguments and the order of name, names, mail, tel, inactive and pwd
				// are passed straight to createPerson.
				final APerson tempPerson = crudAdapter.createPerson(name,
						firstName, lastName, mail, tel, inactive, null, pwd,
						null);
				if (tempPerson != null) {
					person = new AUmcUIPerson(tempPerson);
				}
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return person;
			}
			clearCaches();
		} else {
			return person;
		}
		return person;
	}

	public boolean removeRole(final AUmcUIRole role) {
		// Same pattern as removePerson: false without clearing caches on a missing adapter or any
		// exception.
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		if (crudAdapter != null) {
			try {
				crudAdapter.deleteRoleCascaded(role.getRole());
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
			clearCaches();
		} else {
			return false;
		}
		return true;
	}

	public AUmcUIRole addRole(final String name) {
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		if (crudAdapter != null) {
			AUserRole role = null;
			try {
				// The two other createRole arguments are sent as empty strings; caches are cleared
				// only if a role comes back.
				role = crudAdapter.createRole(name, "", "");
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return null;
			}
			if (role != null) {
				clearCaches();
			} else {
				return null;
			}
			return new AUmcUIRole(role);
		}
		return null;
	}

	public boolean updateRole(final AUmcUIRole role) {
		// A null result from updateRole counts as failure; caches are cleared only on success.
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		if (crudAdapter != null) {
			try {
				if (crudAdapter.updateRole(role.getRole()) == null) {
					return false;
				}
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
			clearCaches();
		} else {
			return false;
		}
		return true;
	}

	public boolean removeOrgUnit(final AUmcUIOrgUnit unit) {
		// Cascaded delete of the unit; false without clearing caches on a missing adapter or any
		// exception.
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		if (crudAdapter != null) {
			try {
				crudAdapter.deleteUnitCascaded(unit.getOrgUnit());
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
			clearCaches();
		} else {
			return false;
		}
		return true;
	}

	public AUmcUIOrgUnit addOrgUnit(final String name) {
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		if (crudAdapter != null) {
			AOrgUnit unit = null;
			try {
				// Same as addRole, with empty strings for the two other createUnit arguments.
				unit = crudAdapter.createUnit(name, "", "");
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return null;
			}
			if (unit != null) {
				clearCaches();
			} else {
				return null;
			}
			return new AUmcUIOrgUnit(unit);
		}
		return null;
	}

	public boolean updateOrgUnit(final AUmcUIOrgUnit unit) {
		final AWSCrudAdministration crudAdapter = m_umcFactory
				.getCrudAdministration();
		if (crudAdapter != null) {
			try {
				if (crudAdapter.updateUnit(unit.getOrgUnit()) == null) {
					return false;
				}
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
			clearCaches();
		} else {
			return false;
		}
		return true;
	}

	public boolean assignRoleToOrgUnit(final AUmcUIOrgUnit unit,
			final AUmcUIRole role) {
		// clearCaches sits inside the try, after the assignment call, so it runs only when the
		// call returned normally.
		final AWSAssignAdministration assignAdapter = m_umcFactory
				.getAssignAdministration();
		if (assignAdapter != null) {
			try {
				assignAdapter.assignRoleToUnit(unit.getOrgUnit(),
						role.getRole());
				clearCaches();
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	public boolean unassignRoleFromOrgUnit(final AUmcUIOrgUnit unit,
			final AUmcUIRole role) {
		// Mirror of assignRoleToOrgUnit using unassignRoleToUnit.
		final AWSAssignAdministration assignAdapter = m_umcFactory
				.getAssignAdministration();
		if (assignAdapter != null) {
			try {
				assignAdapter.unassignRoleToUnit(unit.getOrgUnit(),
						role.getRole());
				clearCaches();
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	public boolean assignPersonToRole(final AUmcUIRole role,
			final AUmcUIPerson person) {
		// Clears all caches on success, which also drops the per-role and per-person lists that
		// this change makes stale.
		final AWSAssignAdministration assignAdapter = m_umcFactory
				.getAssignAdministration();
		if (assignAdapter != null) {
			try {
				assignAdapter.assignPersonToRole(role.getRole(),
						person.getPerson());
				clearCaches();
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	public boolean unassignPersonFromRole(final AUmcUIRole role,
			final AUmcUIPerson person) {
		// Mirror of assignPersonToRole using unassignPersonToRole.
		final AWSAssignAdministration assignAdapter = m_umcFactory
				.getAssignAdministration();
		if (assignAdapter != null) {
			try {
				assignAdapter.unassignPersonToRole(role.getRole(),
						person.getPerson());
				clearCaches();
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The user of an orgunit receiving escalation manager messages. Only the
	 * first active escalation user is used.
	 * 
	 * @return null if no escalation manager is defined
	 */
	public AUmcUIPerson getEscalationForOrgUnit(final AUmcUIOrgUnit unit) {
		// Only found persons are cached, so a unit with no escalation queries the server on every
		// call.
		AUmcUIPerson escalationPerson = m_cacheEscalationManager.get(unit
				.getUmcUnitRef());
		if (escalationPerson != null) {
			// cache hit
			return escalationPerson;
		}

		List<APerson> escalations;
		try {
			final AWSPersonExecution personExecAdapter = m_umcFactory
					.getPersonExecution();
			// The false flag is passed to findEscalatesByOrgElemActive as is.
			escalations = personExecAdapter.findEscalatesByOrgElemActive(unit
					.getOrgUnit(), false);
			if (escalations.isEmpty()) {
				return null;
			}
			// pick the first one out of the list
			escalationPerson = new AUmcUIPerson(escalations.get(0));
			m_cacheEscalationManager.put(unit.getUmcUnitRef(), escalationPerson);
			return escalationPerson;
		} catch (final Exception exc) {
			// Catches every exception, so a null result list or a missing adapter also ends in
			// null.
			ADebug.printStackTrace(exc);
		}

		return null;
	}

	public boolean assignEscalationManager(final AUmcUIOrgUnit unit,
			final AUmcUIRole role) {
		// Caches are cleared after a successful assignment, so getEscalationForOrgUnit asks the
		// server again.
		final AWSAssignAdministration assignAdapter = m_umcFactory
				.getAssignAdministration();
		if (assignAdapter != null) {
			try {
				// Assigns a role, not a person, as the unit's escalation.
				assignAdapter.assignEscalateOrg(unit.getOrgUnit(),
						role.getRole());
				clearCaches();
			} catch (final Exception exc) {
				ADebug.printStackTrace(exc);
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * check (and hence also update) admin token
	 * 
	 * @return null if there is no admin person or the login failed
	 */
	private AUserToken getAdminToken() {
		// Without a configured admin no login is tried.
		if (m_adminPerson == null) {
			return null;
		}
		try {
			// First use logs in; later uses verify the kept token and log in again only when
			// verify returns false.
			if (m_adminToken == null) {
				m_adminToken = m_authentification.login(m_adminPerson.getName(),
						m_adminPerson.getPassword());
			} else if (!m_authentification.verify(m_adminToken)) {
				// Dropped first so that if the new login throws, null is returned instead of the
				// rejected token.
				m_adminToken = null;
				m_adminToken = m_authentification.login(m_adminPerson.getName(),
						m_adminPerson.getPassword());
			}
		} catch (final Exception e) {
			// If verify itself throws, the old token is kept and returned unchanged.
			ADebug.printStackTrace(e);
		}
		return m_adminToken;
	}

	/**
	 * @return true, if an admin token can be obtained, false otherwise
	 */
	public boolean isAdminUserValid() {
		// May log in as a side effect, since getAdminToken logs in or refreshes the token.
		return getAdminToken() != null;
	}

	/**
	 * changes the password of the given user using the admin token.
	 * 
	 * @param user
	 * @return false in any error cases
	 */
	public boolean changePassword(final AUmcUIPerson user) {
		try {
			// Sets the user's password to user.getPassword(); the result is
			// changePasswordByAdmin's answer. Caches are not touched.
			AUserToken adminToken = getAdminToken();
			if (adminToken == null) {
				return false;
			}
			return m_authentification.changePasswordByAdmin(adminToken,
					user.getName(), user.getPassword());
		} catch (final Exception exc) {
			ADebug.printStackTrace(exc);
		}
		return false;
	}

	public AUmcUIPerson getAdminPerson() {
		return m_adminPerson;
	}

	/**
	 * Delete everything from inside UMC administration!
	 */
	public boolean clearUpUMC() {
		// Copies are taken because every successful remove calls clearCaches, which empties the
		// cached lists in place while they would still be iterated.
		final List<AUmcUIPerson> persons = new ArrayList<AUmcUIPerson>(
				getAllPersons(false));
		final List<AUmcUIRole> roles = new ArrayList<AUmcUIRole>(getAllRoles());
		final List<AUmcUIOrgUnit> orgUnits = new ArrayList<AUmcUIOrgUnit>(
				getAllOrgUnits());

		// start deleting in the right order
		boolean result = true;
		for (final AUmcUIOrgUnit textdel : orgUnits) {
			if (!removeOrgUnit(textdel)) {
				result = false;
			}
		}

		for (final AUmcUIRole textdel : roles) {
			if (!removeRole(textdel)) {
				result = false;
			}
		}

		for (final AUmcUIPerson textdel : persons) {
			// Case-insensitive, so a login spelled System is skipped too.
			if (!textdel.getName().equalsIgnoreCase(SYSTEM_LOGIN)) {
				// never try to remove the system admin
				if (!removePerson(textdel)) {
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * @return may be null, if entry not found or failure
	 */
	public AUmcUIPerson syncPersonOnDemand(final AUmcUIPerson person) {
		// Sends the wrapped person to syncPersonOnDemand and wraps the answer; caches are not
		// cleared.
		final AWSPersonSynchronization personSyncAdapter = m_umcFactory
				.getPersonSynchronization();
		try {
			final APerson updatedPerson = personSyncAdapter
					.syncPersonOnDemand(person.getPerson());
			if (updatedPerson == null) {
				return null;
			}
			return new AUmcUIPerson(updatedPerson);
		} catch (final Exception exc) {
			ADebug.printStackTrace(exc);
			return null;
		}
	}

	/**
	 * @return may be null, if entry not found or failure
	 */
	public AUmcUIRole syncRoleOnDemand(final AUmcUIRole role) {
		// Same as syncPersonOnDemand for a role; caches are not cleared.
		final AWSPersonSynchronization personSyncAdapter = m_umcFactory
				.getPersonSynchronization();
		try {
			final AUserRole updatedRole = personSyncAdapter
					.syncRoleOnDemand(role.getRole());
			if (updatedRole == null) {
				return null;
			}
			return new AUmcUIRole(updatedRole);
		} catch (final Exception exc) {
			ADebug.printStackTrace(exc);
			return null;
		}
	}

	/**
	 * @return may be null, if entry not found or failure
	 */
	public AUmcUIOrgUnit syncOrgUnitOnDemand(final AUmcUIOrgUnit unit) {
		// Same as syncPersonOnDemand for an org unit; caches are not cleared.
		final AWSPersonSynchronization personSyncAdapter = m_umcFactory
				.getPersonSynchronization();
		try {
			final AOrgUnit updatedUnit = personSyncAdapter.syncUnitOnDemand(unit
					.getOrgUnit());
			if (updatedUnit == null) {
				return null;
			}
			return new AUmcUIOrgUnit(updatedUnit);
		} catch (final Exception exc) {
			ADebug.printStackTrace(exc);
			return null;
		}
	}
}
