/*
 * Turns one model into an Organigram of org units, roles, users and escalations, and records other
 * type-1 models that share object definitions with it. parseOrganigram resets the per-call state
 * and loads the model. It then fills four context attributes (database name, model name, group
 * path, creation time) and walks each object occurrence: org units and roles are built and their
 * connections processed, while users are only built. The build methods key everything by
 * definition GUID in the caches, so a definition met through several occurrences or connections
 * yields one entity, and buildOrganigram finally copies the cache contents into the result. All
 * state lives in instance fields, so one instance handles one parse at a time and
 * getRelatedOrganigrams reports the most recent parse.
 */
package com.quadetro.aris.server.bl.logic.age.umc;

import com.quadetro.age.common.constants.AUMCAttributes;
import com.quadetro.age.common.datatypes.datetime.AISODateTimeFormatHelper;
import com.quadetro.aris.common.GUID;
import com.quadetro.aris.common.GUIDs;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.logic.age.datasource.diagram.organigram.helper.AOrganigramHelper;
import com.quadetro.aris.server.bl.logic.age.datasource.repository.AAGESourceHelper;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.umc.types.Attribute;
import com.quadetro.aris.umc.types.Escalate;
import com.quadetro.aris.umc.types.Escalates;
import com.quadetro.aris.umc.types.ObjectFactory;
import com.quadetro.aris.umc.types.OrgUnit;
import com.quadetro.aris.umc.types.OrgUnits;
import com.quadetro.aris.umc.types.Organigram;
import com.quadetro.aris.umc.types.Role;
import com.quadetro.aris.umc.types.Roles;
import com.quadetro.aris.umc.types.User;
import com.quadetro.aris.umc.types.Users;
import com.quadetro.aris.umc.util.ACryptUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class AOrganigramParser {
	private static final ObjectFactory ORGANIGRAM_FACTORY = new ObjectFactory();

	/**
	 * Set by parseOrganigram through collectLanguages before any attribute is read; it holds a
	 * single language, so every text and flag lookup reads that one language.
	 */
	private Collection<ILanguage> m_languages;

	/**
	 * Maps each source IGUID to one GUID object, so every entity, child list and escalation that
	 * refers to the same definition holds the same instance.
	 */
	private Map<IGUID, GUID> m_guidsCache;
	/**
	 * Keyed by definition GUID: the first build of a definition stores its entity and later builds
	 * return it, which is how an object reached from its own occurrence and from connections still
	 * gives one entity.
	 */
	private Map<IGUID, OrgUnit> m_orgUnitsCache;
	private Map<IGUID, Role> m_rolesCache;
	private Map<IGUID, User> m_usersCache;
	/**
	 * Keyed by the escalating side's GUID, so the first escalation recorded for it is kept and
	 * later ones to other targets are ignored.
	 */
	private Map<IGUID, Escalate> m_escalatesCache;

	/**
	 * GUIDs of models other than the parsed one whose type number is 1 and which hold an
	 * occurrence of a definition placed in the parsed model.
	 */
	private Set<IGUID> m_relatedOrganigrams;

	/**
	 * These four Attribute objects are created once per parse and added by reference to every
	 * user, so all users of one parse share them.
	 */
	private Attribute m_dbName;
	private Attribute m_modelName;
	private Attribute m_modelPath;
	private Attribute m_createDateAttr;

	/**
	 * Must run at the start of each parse; without it entities cached for the previous model would
	 * end up in the next result.
	 */
	private void init() {
		m_guidsCache = new HashMap<>();
		m_orgUnitsCache = new HashMap<>();
		m_rolesCache = new HashMap<>();
		m_usersCache = new HashMap<>();
		m_escalatesCache = new HashMap<>();

		m_relatedOrganigrams = new HashSet<>();

		m_dbName = ORGANIGRAM_FACTORY.createAttribute();
		m_modelName = ORGANIGRAM_FACTORY.createAttribute();
		m_modelPath = ORGANIGRAM_FACTORY.createAttribute();
		m_createDateAttr = ORGANIGRAM_FACTORY.createAttribute();
	}

	public Organigram parseOrganigram(IGUID guid, IArisDbSession session) throws AAGEException {
		init();

		IArisContext ctx = session.createArisContext(null);
		IModel model = AAGESourceHelper.loadModel(guid, ctx);
		IGUID modelGuid = model.getGUID();

		// Must happen before the first attribute read below, because every text lookup iterates
		// these languages.
		m_languages = collectLanguages(ctx, session);

		String dbName = ctx.getSession().getDatabase().getName();
		m_dbName.setKey(AUMCAttributes.DB_NAME.name());
		m_dbName.setValue(dbName);
		// A missing attribute gives an empty string rather than null.
		String modelName = getTextAttrValue(1, model, m_languages);
		m_modelName.setKey(AUMCAttributes.MODEL_NAME.name());
		m_modelName.setValue(modelName);

		// path is built from the innermost group outwards, so each name is prepended
		final StringBuffer modelPathBuffer = new StringBuffer();
		IGroup parentGroup = model.getGroup();
		while (parentGroup != null) {
			String parentGroupName = getTextAttrValue(1, parentGroup, m_languages);
			modelPathBuffer.insert(0, '/');
			modelPathBuffer.insert(0, parentGroupName == null ? "" : parentGroupName);
			parentGroup = parentGroup.getParentGroup();
		}
		// Adds the leading slash: for a model in group B under A under R, the loop builds R/A/B/
		// and this makes /R/A/B/; a group whose text is null adds an empty segment, as in //A/B/.
		modelPathBuffer.insert(0, '/');
		m_modelPath.setKey(AUMCAttributes.MODEL_PATH.name());
		m_modelPath.setValue(modelPathBuffer.toString());

		m_createDateAttr.setKey(AUMCAttributes.CREATION_DATE.name());
		// Time of the parse, not of the model.
		m_createDateAttr.setValue(AISODateTimeFormatHelper.formatDateTime(new Date()));

		IObjOcc[] objOccs = model.getObjOccs();
		// A definition placed several times is processed once per placement; the caches keep its
		// entity unique, but the child, role and member lists are appended to on each pass without
		// a duplicate check.
		for (IObjOcc objOcc : objOccs) {
			IDefinition definition = objOcc.getDefinition();
			int typeNumber = definition.getTypeNum();
			// Scans every occurrence of the definition, in any model, to find other models that
			// reuse it.
			for (IOcc occurence : definition.getOccs()) {
				IModel occModel = occurence.getModel();
				if (occModel == null) {
					continue;
				}
				IGUID occModelGuid = occModel.getGUID();
				if (m_relatedOrganigrams.contains(occModelGuid)) {
					continue;
				}
				int modelType = occModel.getTypeNum();
				// The parsed model itself is never recorded as related.
				if (modelType == 1 && !occModelGuid.equals(modelGuid)) {
					m_relatedOrganigrams.add(occModelGuid);
				}
			}
			LinkedList<ICxnOcc> cxnOccs = new LinkedList<ICxnOcc>(Arrays.asList(objOcc.getCxns()));
			if (AOrganigramHelper.isOrgUnit(typeNumber)) {
				OrgUnit orgUnit = buildOrgUnit(objOcc);
				processOrgUnit(orgUnit, objOcc, cxnOccs);
			} else if (AOrganigramHelper.isRole(typeNumber)) {
				Role role = buildRole(objOcc);
				processRole(role, objOcc, cxnOccs);
			} else if (AOrganigramHelper.isUser(typeNumber)) {
				// Users get no connection handling here; they are linked when processRole reaches
				// them from a role, which adds them to that role's members.
				buildUser(objOcc);
			}
		}

		// Built last, after every entity has been placed in the caches.
		Organigram orgChart = buildOrganigram(model);
		return orgChart;
	}

	/**
	 * Adds child org units (only when this unit is the source end) and roles (in either direction)
	 * to this unit, and records an escalation with the opposite object as escalating side and this
	 * unit as target.
	 */
	private void processOrgUnit(OrgUnit orgUnit, IObjOcc objOcc, List<ICxnOcc> cxnOccs) {
		for (ICxnOcc cxnOcc : cxnOccs) {
			// Swapping only affects the source and target tests below; getOppositeObject returns
			// the same object either way.
			if (AOrganigramHelper.needReverseSourceTarget(cxnOcc)) {
				cxnOcc = new AReversedCxnOcc(cxnOcc);
			}

			IObjOcc opposite = getOppositeObject(objOcc, cxnOcc);
			IDefinition definition = opposite.getDefinition();
			if (AOrganigramHelper.isValidConnection(cxnOcc)) {
				int typeNumber = opposite.getDefinition().getTypeNum();
				if (AOrganigramHelper.isOrgUnit(typeNumber) && objOcc.equals(cxnOcc.getSource())) {
					OrgUnit child = buildOrgUnit(opposite);
					orgUnit.getChildren().getGUID().add(child.getGuid());
				} else if (AOrganigramHelper.isRole(typeNumber)) {
					Role role = buildRole(opposite);
					orgUnit.getRoles().getGUID().add(role.getGuid());
				}
			}
			// Uses the same possibly swapped connection, and needs this unit at its target end.
			if (AOrganigramHelper.isValidConnectionForEscalation(cxnOcc) && objOcc.equals(cxnOcc.getTarget())) {
				buildEscalate(definition.getGUID(), objOcc.getDefinition().getGUID());
			}
		}
	}

	/**
	 * Mirrors processOrgUnit for roles: child roles need this role at the source end, and users
	 * become members in either direction. For an escalation with this role at the target end, this
	 * role is stored as the escalating side and the opposite object as target, the reverse of
	 * processOrgUnit's argument order.
	 */
	private void processRole(Role role, IObjOcc objOcc, List<ICxnOcc> cxnOccs) throws AAGEException {
		for (ICxnOcc connection : cxnOccs) {
			ICxnOcc cxnToUse = connection;
			if (AOrganigramHelper.needReverseSourceTarget(connection)) {
				cxnToUse = new AReversedCxnOcc(connection);
			}
			IObjOcc opposite = getOppositeObject(objOcc, cxnToUse);
			IDefinition definition = opposite.getDefinition();
			if (AOrganigramHelper.isValidConnection(cxnToUse)) {
				int typeNumber = definition.getTypeNum();
				if (AOrganigramHelper.isRole(typeNumber) && objOcc.equals(cxnToUse.getSource())) {
					Role child = buildRole(opposite);
					role.getChildren().getGUID().add(child.getGuid());
				} else if (AOrganigramHelper.isUser(typeNumber)) {
					// A user may be built here before the main loop reaches its own occurrence;
					// the cache makes that later call return this same user.
					User user = buildUser(opposite);
					role.getMembers().getGUID().add(user.getGuid());
				}
			}
			if (AOrganigramHelper.isValidConnectionForEscalation(cxnToUse) && objOcc.equals(cxnToUse.getTarget())) {
				buildEscalate(objOcc.getDefinition().getGUID(), definition.getGUID());
			}
		}
	}

	/**
	 * Returns the cached GUID for the IGUID, else creates one from its extended string form and
	 * caches it.
	 */
	private GUID createGUID(IGUID guid) {
		if (m_guidsCache.containsKey(guid)) {
			return m_guidsCache.get(guid);
		}
		GUID aGuid = new GUID();
		aGuid.setGUID(guid.toExtendedString());
		m_guidsCache.put(guid, aGuid);
		return aGuid;
	}

	private User buildUser(IObjOcc occurence) throws AAGEException {
		IDefinition definition = occurence.getDefinition();
		IGUID definitionGuid = definition.getGUID();
		if (m_usersCache.containsKey(definitionGuid)) {
			return m_usersCache.get(definitionGuid);
		}
		User user = ORGANIGRAM_FACTORY.createUser();
		user.setGuid(createGUID(definitionGuid));

		// The trimmed value also fills first and last name when those are null or empty.
		String name = getTextAttrValue(3727, definition, m_languages).trim();
		user.setName(name);
		String firstName = getTextAttrValue(1243, definition, m_languages);
		user.setFirstName(StringUtils.isEmpty(firstName) ? name : firstName);
		String lastName = getTextAttrValue(3757, definition, m_languages);
		user.setLastName(StringUtils.isEmpty(lastName) ? name : lastName);
		String eMail = getTextAttrValue(509, definition, m_languages);
		user.setEmail(eMail);

		// a first password that nobody knows; the user management sets the one the user logs in with
		user.setPassword(ACryptUtils.encryptPassword(UUID.randomUUID().toString()));

		// True only when the first language holding this attribute gives the long value 5; a
		// missing attribute gives false.
		boolean administrator = getBoolAttrValue(3768, definition, m_languages);
		user.setAdmin(administrator);

		String ldapDn = getTextAttrValue(1578, definition, m_languages);
		if (StringUtils.isEmpty(ldapDn)) {
			// fall back to the DN attribute also used for roles and org units
			ldapDn = getTextAttrValue(3726, definition, m_languages);
		}
		user.setLdapDN(ldapDn);

		user.getAttributes().add(m_dbName);
		user.getAttributes().add(m_modelName);
		user.getAttributes().add(m_modelPath);
		user.getAttributes().add(m_createDateAttr);
		// Cached only at the end, so if an earlier step throws nothing is stored for this
		// definition.
		m_usersCache.put(definitionGuid, user);
		return user;
	}

	/**
	 * Builds or returns the cached role; its children and members start empty for processRole to
	 * fill, and nothing in this class adds delegates.
	 */
	private Role buildRole(IObjOcc occurence) {
		IDefinition definition = occurence.getDefinition();
		IGUID definitionGuid = definition.getGUID();
		if (m_rolesCache.containsKey(definitionGuid)) {
			return m_rolesCache.get(definitionGuid);
		}
		Role role = ORGANIGRAM_FACTORY.createRole();
		role.setGuid(createGUID(definitionGuid));

		String name = getTextAttrValue(1, definition, m_languages).trim();
		role.setName(name);
		String ldapDn = getTextAttrValue(3726, definition, m_languages);
		role.setLdapDN(ldapDn);

		GUIDs children = new GUIDs();
		role.setChildren(children);

		GUIDs delegates = new GUIDs();
		role.setDelegates(delegates);

		GUIDs members = new GUIDs();
		role.setMembers(members);

		m_rolesCache.put(definitionGuid, role);
		return role;
	}

	/**
	 * Like buildRole: cached by definition GUID, with empty child and role lists that
	 * processOrgUnit fills.
	 */
	private OrgUnit buildOrgUnit(IObjOcc occurence) {
		IDefinition definition = occurence.getDefinition();
		IGUID definitionGuid = definition.getGUID();
		if (m_orgUnitsCache.containsKey(definitionGuid)) {
			return m_orgUnitsCache.get(definitionGuid);
		}
		OrgUnit orgUnit = ORGANIGRAM_FACTORY.createOrgUnit();
		orgUnit.setGuid(createGUID(definitionGuid));
		String name = getTextAttrValue(1, definition, m_languages).trim();
		orgUnit.setName(name);
		String ldapDn = getTextAttrValue(3726, definition, m_languages);
		orgUnit.setLdapDN(ldapDn);

		GUIDs children = new GUIDs();
		orgUnit.setChildren(children);

		GUIDs roles = new GUIDs();
		orgUnit.setRoles(roles);

		m_orgUnitsCache.put(definitionGuid, orgUnit);
		return orgUnit;
	}

	/**
	 * Both ends go through createGUID, so they share GUID objects with the matching org units and
	 * roles.
	 */
	private Escalate buildEscalate(IGUID escalateGuid, IGUID targetGuid) {
		if (m_escalatesCache.containsKey(escalateGuid)) {
			return m_escalatesCache.get(escalateGuid);
		}
		Escalate escalate = ORGANIGRAM_FACTORY.createEscalate();
		escalate.setEscalate(createGUID(escalateGuid));
		escalate.setTarget(createGUID(targetGuid));

		m_escalatesCache.put(escalateGuid, escalate);
		return escalate;
	}

	/**
	 * The output lists follow HashMap iteration order, not model order, and include every cached
	 * entity, also those reached only through connections.
	 */
	private Organigram buildOrganigram(IModel model) {
		Organigram organigram = ORGANIGRAM_FACTORY.createOrganigram();
		organigram.setGuid(createGUID(model.getGUID()));
		organigram.setName(getTextAttrValue(1, model, m_languages));

		OrgUnits orgUnits = new OrgUnits();
		orgUnits.getOrgUnit().addAll(m_orgUnitsCache.values());
		organigram.setUnits(orgUnits);

		Roles roles = new Roles();
		roles.getRole().addAll(m_rolesCache.values());
		organigram.setRoles(roles);

		Users users = new Users();
		users.getUser().addAll(m_usersCache.values());
		organigram.setUsers(users);

		Escalates escalates = new Escalates();
		escalates.getEscalate().addAll(m_escalatesCache.values());
		organigram.setEscalates(escalates);
		return organigram;
	}

	/**
	 * The cast assumes the attribute is a long attribute; any other kind raises
	 * ClassCastException.
	 */
	private boolean getBoolAttrValue(int type, IHasAttr container, Collection<ILanguage> languages) {
		for (ILanguage lang : languages) {
			IAttrLongDef attr = (IAttrLongDef) container.getAttr(type, lang);
			if (attr != null) {
				return 5 == attr.getValue();
			}
		}
		return false;
	}

	/**
	 * Returns the text of the first language that holds the attribute, or an empty string when
	 * none does.
	 */
	private String getTextAttrValue(int attrType, IHasAttr definition, Collection<ILanguage> languages) {
		for (ILanguage lang : languages) {
			IAttrTextDef attr = (IAttrTextDef) definition.getAttr(attrType, lang);
			if (attr != null) {
				return attr.getText();
			}
		}
		return "";
	}

	/**
	 * Chooses the database language whose locale ID matches the login's database language ID; with
	 * no login data or no match it falls back to the maintenance language, then to the default
	 * language.
	 */
	public Collection<ILanguage> collectLanguages(IArisContext ctx, IArisDbSession session)
			throws AAGETransformationException {
		Set<ILanguage> languages = new HashSet<>();
		ILoginData loginInfo = session.getLoginInfo();

		if (loginInfo != null) {
			int dbLanguage = loginInfo.getDbLanguageID();
			ILanguage[] dbLanguages = ctx.getLanguages();
			for (ILanguage dbLang : dbLanguages) {
				if (dbLang.getLocaleID() == dbLanguage) {
					languages.add(dbLang);
					break;
				}
			}
		}
		if (languages.isEmpty()) {
			languages.add(ctx.getDbMaintainanceLanguage());
		}
		if (languages.isEmpty()) {
			languages.add(ctx.getDefaultLanguage());
		}
		if (languages.isEmpty()) {
			throw new RuntimeException("Cannot be: could not get name attribute on specified languages");
		}
		return languages;
	}

	/**
	 * Checks only the source end and returns the other end; for a connection from an object to
	 * itself the target is returned.
	 */
	private static IObjOcc getOppositeObject(IObjOcc objOcc, ICxnOcc cxnOcc) {
		IObjOcc source = cxnOcc.getSource();
		return source.equals(objOcc) ? cxnOcc.getTarget() : source;
	}

	/**
	 * Returns the live set from the last parse; the next parse assigns a new set, so a set
	 * obtained earlier keeps the old contents.
	 */
	public Collection<IGUID> getRelatedOrganigrams() {
		return m_relatedOrganigrams;
	}
}
