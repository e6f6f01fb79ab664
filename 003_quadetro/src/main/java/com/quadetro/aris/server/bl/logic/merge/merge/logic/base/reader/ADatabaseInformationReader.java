/*
 * Loads the database-wide facts the merge needs for the logged-in user, and loads them only once
 * per instance. getDatabaseInformation runs plan 22101 with the values 1000 and the user name,
 * then builds language, font and user information from the returned record map. It also reads the
 * root group and the automatic-ID flag from the first root record. The user record is the one
 * whose text attribute of type 1000 equals the login name. Its group memberships, ID prefix and
 * permissions are then resolved from the same record map. Failures other than AMergeException are
 * wrapped as error 40707.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeErrors;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AInformationFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AUserPermissions;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IFontInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILanguageInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IUserInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AMergeException;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class ADatabaseInformationReader extends AReader implements
		IMergeErrors, IUseCaseIDs {

	private final ILoginInformation m_loginInformation;

	/**
	 * Cache for getDatabaseInformation; it stays null until a call completes, so a failed call is
	 * retried on the next request.
	 */
	private IDatabaseInformation m_DatabaseInformation;

	public ADatabaseInformationReader(ILoginInformation loginInformation,
			AExceptionFactory exceptionFactory) {
		// Builds its own ADatabaseAccessManager from the login information instead of taking one
		// from the caller.
		super(new ADatabaseAccessManager(loginInformation, exceptionFactory),
				exceptionFactory);
		m_loginInformation = loginInformation;
	}

	protected final ILoginInformation getLoginInformation() {
		return m_loginInformation;
	}

	public IDatabaseInformation getDatabaseInformation() throws AException {
		if (m_DatabaseInformation != null)
			return m_DatabaseInformation;
		try {
			AUCParam[] params =
					{ new AUCParamInt(1000),
							new AUCParamString(getLoginInformation()
									.getUserName()) };
			ARecordMap data = executePlan(22101, params);
			ILanguageInformation languageInformation =
					AInformationFactory
							.createLanguageInformation(data
									.getLanguageRecords());
			IFontInformation fontInformation =
					AInformationFactory.createFontInformation(data
							.getFontStyleSheetRecords());
			IUserInformation userInformation = createUserInformation(data);
			ILoginInformation loginInformation = getLoginInformation();
			// Only the first root record is used. If there are no root records, next() throws
			// NoSuchElementException, which the generic catch below turns into error 40707.
			IArisRootRec arisRoot = (IArisRootRec) data.getArisRootRecords()
					.iterator().next();
			m_DatabaseInformation =
					AInformationFactory.createDatabaseInformation(
							loginInformation, userInformation, getRootGroupID(data
									.getArisRootRecords()), languageInformation,
							fontInformation, arisRoot.isIdAuto());
		}
		catch (AMergeException exception) {
			// Merge exceptions are rethrown unchanged so their own error codes survive; every
			// other exception, runtime ones included, is wrapped as 40707.
			throw exception;
		}
		catch (Exception exception) {
			throw getExceptionFactory().createException(40707,
					exception);
		}
		return m_DatabaseInformation;
	}

	/**
	 * The first user record whose attributes contain the login name, as checked by findUserName,
	 * is chosen. If no record matches, error 40708 is thrown.
	 */
	private IUserInformation createUserInformation(ARecordMap data)
			throws AException {
		Map<IOID, ARecordMap> map = ARecordHelper.createAttributeMap(data);

		Collection rootUserRecords = data.getUserRecords();
		for (Iterator i = rootUserRecords.iterator(); i.hasNext();) {
			IUserRec record = (IUserRec) i.next();
			IOID userOID =
					AArisDatatypeExtension.getArisRecord(record).getID();
			if (findUserName(map.get(userOID).getAttrTextDefRecords()))
				return createUserInformation(userOID, map, data, record
						.isSystem(), record);
		}
		throw getExceptionFactory().createException(40708, null);
	}

	private IUserInformation createUserInformation(IOID userOID,
			Map<IOID, ARecordMap> map,
			ARecordMap data,
			boolean systemUser,
			IUserRec dbRecord) {
		Collection tempUserGroupOIDs =
				getAssignedUserGroupOIDs(userOID, data
						.getUserToUserGroupRecords());
		IIdPrefixRec prefixRecord = null;
		IOID prefixRecordID = dbRecord.getPrefixID();
		Collection prefixRecords = data.getPrefixRecords();
		// The prefix is resolved in order: first the user's own prefix record, then the prefix of
		// the first group that has a resolvable one, and last any prefix record flagged as
		// default.
		if (prefixRecordID != null) {
			prefixRecord =
					(IIdPrefixRec) findRecord(prefixRecordID, prefixRecords);
		}
		if (prefixRecord == null) {
			IOID groupPrefixRecordID = null;
			Collection userGroupRecords = data.getUserGroupRecords();
			// The group OIDs sit in a HashSet, so when several groups carry prefixes, which one
			// wins depends on the set's iteration order.
			for (Iterator i = tempUserGroupOIDs.iterator(); i.hasNext();) {
				IUserGroupRec tmpUsrGrpRec =
						(IUserGroupRec) findRecord((IOID) i.next(),
								userGroupRecords);
				groupPrefixRecordID = tmpUsrGrpRec.getPrefixID();
				if (groupPrefixRecordID != null) {
					prefixRecord =
							(IIdPrefixRec) findRecord(groupPrefixRecordID,
									prefixRecords);
				}
				if (prefixRecord != null) {
					break;
				}
			}
			if (prefixRecord == null) {
				for (Iterator i = prefixRecords.iterator(); i.hasNext();) {
					IIdPrefixRec prefixRec = (IIdPrefixRec) i.next();
					if (prefixRec.isDefault()) {
						prefixRecord = prefixRec;
						break;
					}
				}
			}
		}
		// With no user, group or default prefix, the user gets an empty prefix.
		String prefix = prefixRecord == null ? "" : prefixRecord.getIdPrefix(); //$NON-NLS-1$
		// The user's own OID is added to the group set after prefix resolution. As a result, the
		// returned group collection and the permission lookups below include the user as well as
		// its groups.
		tempUserGroupOIDs.add(userOID);
		// A system user gets AUserPermissions built from the flag alone. Any other user gets four
		// flags, read from the attribute types 1003, 1294, 1004 and 1002 across the user and its
		// groups.
		if (systemUser)
			return AInformationFactory.createUserInformation(userOID,
					new AUserPermissions(systemUser), tempUserGroupOIDs,
					prefix);
		else
			return AInformationFactory.createUserInformation(userOID,
					new AUserPermissions(getPermission(tempUserGroupOIDs, map,
							1003),
							getPermission(tempUserGroupOIDs, map,
									1294), getPermission(
									tempUserGroupOIDs, map, 1004),
							getPermission(tempUserGroupOIDs, map,
									1002)), tempUserGroupOIDs, prefix);
	}

	/**
	 * Linear scan by record ID that returns null when nothing matches; despite the parameter
	 * names, it also looks up prefix and group records.
	 */
	private IRecord findRecord(IOID userOID, Collection userRecords) {
		for (Iterator i = userRecords.iterator(); i.hasNext();) {
			IRecord record = (IRecord) i.next();
			if (AArisDatatypeExtension.getArisRecord(record).getID().equals(
					userOID))
				return record;
		}
		return null;
	}

	/**
	 * A user with no text attribute records never matches; only attribute type 1000 is compared
	 * against the login name.
	 */
	private boolean findUserName(Collection textDefRecords) {
		if (textDefRecords == null)
			return false;
		for (Iterator i = textDefRecords.iterator(); i.hasNext();) {
			IAttrTextDefRec guidRecord = (IAttrTextDefRec) i.next();
			if (guidRecord.getAttrTypeNum() == 1000
					&& guidRecord.getTextValue().equals(
							getLoginInformation().getUserName())) {
				return true;
			}
		}
		return false;
	}

	private Collection<IOID> getAssignedUserGroupOIDs(IOID userOID,
			Collection userToGroupRecords) {
		// A HashSet, so a group assigned twice to the same user appears only once.
		Collection<IOID> result = new HashSet<IOID>();
		for (Iterator i = userToGroupRecords.iterator(); i.hasNext();) {
			IUserToUserGroupRec userGroupRecord =
					(IUserToUserGroupRec) i.next();
			if (userOID.equals(userGroupRecord.getUserID()))
				result.add(userGroupRecord.getUserGroupID());
		}
		return result;
	}

	/**
	 * The flags are ORed across all OIDs, so one granting entry is enough. Example: group A holds
	 * value 4 and group B holds value 1, so false | true gives true.
	 */
	private boolean getPermission(Collection<IOID> userGroupOIDs,
			Map<IOID, ARecordMap> map,
			int attrTypeNum) {
		boolean resultPermission = false;
		for (Iterator<IOID> i = userGroupOIDs.iterator(); i.hasNext();) {
			IOID userGroupOID = i.next();
			resultPermission |=
					getPermission(map.get(userGroupOID)
							.getAttrLongDefRecords(), attrTypeNum);
		}
		return resultPermission;
	}

	/**
	 * Only the first record of the requested type counts. Value 4 yields false, any other value
	 * yields true, and no record of that type yields false.
	 */
	private boolean getPermission(Collection attrLongdefRecords,
			int attrTypeNum) {
		for (Iterator i = attrLongdefRecords.iterator(); i.hasNext();) {
			IAttrLongDefRec longDefRec = (IAttrLongDefRec) i.next();
			if (longDefRec.getAttrTypeNum() == attrTypeNum) {
				return longDefRec.getLongValue() != 4;
			}
		}
		return false;
	}

	private IOID getRootGroupID(Collection rootRecords) {
		IArisRootRec rootRecord =
				(IArisRootRec) rootRecords.iterator().next();
		return rootRecord.getRootGroupID();
	}

}
