/*
 * Authenticates an account against one database, using either the stored password or, when getEis
 * returns a service, that external identity service. testPwd connects, loads user, attribute and
 * language records into m_oRecordMap through a use case, then picks a path, and disconnects at the
 * end. The external path may rewrite a user's LDAP ID, create a user with group links, and copy
 * external attributes onto the user; each of these commits the whole map through the update
 * engine. All lookups and edits work on the in-memory map, so initUserRecords must run before any
 * findUser, findAttr or addRec call.
 */
package com.quadetro.aris.server.bl.admin.logic.jaas;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.arisldap.implementation.AUniqueAttrValHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidCredentialsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.spi.LoginModule;

/**
 * Aris login module which checks that a user can login into the given database.
 * If EIS is configured the user record can be taken from an external system. 
 */
public class AArisLoginModule extends ALoginModuleBase implements LoginModule
{
	/**
	 * Locale ID of the language getLanguageXX returns; getLanguages leaves this locale out in both
	 * of its modes.
	 */
	static private final int LOCALEID_XX = 0; 
	/**
	 * Account that, compared case-insensitively, is checked against the database password even
	 * when an external service is configured.
	 */
	static private final String USER_SYSTEM = "system";

	public AArisLoginModule()
	{
		super(5, "aris");
	}
	
	@Override
	protected boolean testPwd(String strDbName, String strAccount, String strPwd) throws IUserAuthentication.exUserNotFound
	{
		try
		{
			// Records are loaded before either path runs, because both search only m_oRecordMap.
			connectDb(strDbName);
			initUserRecords(strAccount);

			if (USER_SYSTEM.equalsIgnoreCase(strAccount) || null == getEis())
				return findAndCheckUserPasswordInDatabase(strAccount, strPwd);

			return handleUserFromExternalSystem(strAccount, strPwd, getEis());
		}
		catch (DLException e)
		{
			// Error code 23 ends the check quietly; any other code is logged at SEVERE. Both give
			// false.
			switch ((int) e.getErrorCode())
			{
			case 23:
				return false;
			default:
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e); //$NON-NLS-1$ //$NON-NLS-2$
				return false;
			}
		}
		finally
		{
			// Runs on every exit, including when exUserNotFound propagates.
			disconnectDb();
		}
	}

	private boolean handleUserFromExternalSystem(String strAccount, String strPwd, IExternalIdentityService eis) throws IUserAuthentication.exUserNotFound, DLException
	{
		if (null == eis)
			return false;

		try
		{
			try
			{
				/*
				 * Authenticate user with given name and password 
				 * and if succeeded gets the user unique identifier
				 */
				eis.connect();
				// With m_doignorepasssword set, the service receives a null password. The returned
				// unique ID is used only to repair an imported user's LDAP ID below.
				String strUniqueID4User = eis.getUserHandler().authenticateUser(strAccount, m_doignorepasssword ? null : strPwd);

				/*
				 * Lookup user object
				 */
				AEISystemSearchValues aEISearchVals = new AEISystemSearchValues(strAccount, ""); //$NON-NLS-1$
				IExternalObjectInfo eio = eis.getUserHandler().lookupObject(aEISearchVals);
				if (null == eio)
					throw new IUserAuthentication.exUserNotFound();

				/*
				 * Try to find user record in database by unique attr 
				 * or if not found try it by strAccount
				 */
				IUniqueAttrVal uav = eio.getSearchValues().getUniqueVal();
				// Must run before the lookup by unique value, because it may write the matching
				// LDAP ID onto an existing user so that findUser(uav) then finds it.
				handleInvalidExternalIdentifier(strAccount, strUniqueID4User, uav);
				
				IUserRec userRec = null;
				// A non-empty unique value is matched against each user's parsed LDAP ID. A null
				// or empty one falls back to a case-insensitive match on the type-1000 name
				// attribute.
				if (null != uav && null != uav.getAttrValue() && 0 != uav.getAttrValue().length())
					userRec = findUser(uav); // search by unique value
				else
					userRec = findUser(strAccount, 1000, false); // search first by normal user name

				/*
				 * No user record exist -> add user to database
				 */
				if (null == userRec)
				{
					// Auto-creation is refused when a user with this name already exists but was
					// not matched by the unique value, so no second record with that name is
					// created here; that case ends in exUserNotFound.
					if (eis.getSettings().getAutoCreateUser() && null == findUser(strAccount, 1000, false))
					{
						userRec = createDbUser(strAccount, eis.getSettings().getDefaultGroupName4NewUsers(), uav, eis.getSettings().getSystemId());
					}
					else
					{
						throw new IUserAuthentication.exUserNotFound();
					}
				}

				/*
				 * User not from external system -> not allowed to login
				 */
				if (userRec.getFromLDAP() == (byte) 0)
					return false;

				/*
				 * Update user record in database and login
				 */
				updateUserAttributesFromLDAP(eio.getDistinguishedName(), eio, userRec);
				// The user is stored for the caller only after its attributes were written and
				// committed.
				this.m_UserRecord = userRec;
				return true;
			}
			catch (ExtUserNotFoundException e)
			{
				// Only a missing user becomes exUserNotFound; bad credentials, communication
				// errors and other service errors all yield false.
				throw new IUserAuthentication.exUserNotFound();
			}
			catch (ExtInvalidCredentialsException e)
			{
				return false;
			}
			catch (ExtCommunicationException e)
			{
				return false;
			}
			catch (ExtServiceException e)
			{
			}

			// Reached only after ExtServiceException was caught.
			return false;
		}
		finally
		{
			eis.disconnect();
		}
	}

	/**
	 * Relinks a database user that carries this account name but has no LDAP ID, provided its
	 * type-1578 attribute in the locale-0 language holds the same unique ID the service just
	 * returned. The new LDAP ID is the notation of uav and is committed at once.
	 */
	private void handleInvalidExternalIdentifier(String strAccount, String strUniqueID4User, IUniqueAttrVal uav) throws DLException
	{
		IUserRec userRec = findUser(strAccount, 1000, false);
		
		// no user or user already imported via eis
		if (null == userRec || (userRec.getLDAPID() != null && userRec.getLDAPID().length() > 0))
			return;
		
		IAttrTextDefRec attrTextDefResponsibleRec = (IAttrTextDefRec) findAttr(userRec, getLanguageXX(), 1578, 101);
		// if not imported via eis no matter
		if (null == attrTextDefResponsibleRec)
			return;
		
		// userRec from another eis so we don't care about it
		if (attrTextDefResponsibleRec.getTextValue().equals(strUniqueID4User) == false)
			return;
		
		// change ldapid to correct one
		userRec.setLDAPID(AUniqueAttrValHelper.getNotation(uav));
		
		// Saves the whole record map, then commits, so the relink stays in place even if later
		// steps fail.
		m_arisDatabaseAccess.getUpdateEngine().updateRecords(m_oRecordMap, m_transaction);
		m_transaction.commit();
	}

	/**
	 * Requires an exact, case-sensitive name match. A correct password still fails for users whose
	 * FromLDAP value is positive.
	 */
	private boolean findAndCheckUserPasswordInDatabase(String strAccount, String strPwd) throws IUserAuthentication.exUserNotFound, DLGenericAccessException
	{
		IUserRec userRec = findUser(strAccount, 1000, true);
		boolean ret = checkUserPassword(userRec, strPwd);
		if (ret && userRec.getFromLDAP() > 0)
		{	// user from external system: no login with the database password
			ret = false;
		}
		return ret;
	}

	/**
	 * Replaces m_oRecordMap on each call. With an external service the use case is given the
	 * default group name instead of the account, so createDbUser can find that group's attributes;
	 * otherwise only the account name is passed.
	 */
	private void initUserRecords(String strAccount) throws DLException
	{
		if (getEis() != null)
		{ // external system configured: load users together with the default group for new users
			AUCParam[] params = new AUCParam[2]; 
			params[0] = new AUCParamInt(1000);
			params[1] = new AUCParamString(getEis().getSettings().getDefaultGroupName4NewUsers());

			m_oRecordMap = AUseCaseManager.theInstance().getExecutor()
					.executeUseCase(10003, m_arisDatabaseAccess, m_transaction, params);
		}
		else
		{ // no external system configured: load users by account name
			AUCParam[] params = new AUCParam[2]; 
			params[0] = new AUCParamInt(1000);
			params[1] = new AUCParamString(strAccount);

			m_oRecordMap = AUseCaseManager.theInstance().getExecutor()
					.executeUseCase(10001, m_arisDatabaseAccess, m_transaction, params);
		}
	}

	@Override
	public IRecord getUserRecord(String strAccount) throws DLException
	{
		initUserRecords(strAccount);
		// Name matching is case-insensitive when an external service is configured and exact
		// otherwise, as in the two login paths.
		return findUser(strAccount, 1000, null == getEis());
	}

	
	/**
	 * Returns the first user whose stored LDAP ID, parsed into a unique value, equals uav. Users
	 * without a parsable LDAP ID are skipped, and null means no match or no users loaded.
	 */
	private IUserRec findUser(IUniqueAttrVal uav)
	{
		// no users found
		Set<IRecord> userRecs = this.m_oRecordMap.get(14);
		if (userRecs == null || userRecs.isEmpty())
			return null;
		
		// find first -> shouldn't be more
		for (IRecord r : userRecs)
		{
			IUserRec userRec = (IUserRec)r;
			
			// no ldap id attribute defined
			IUniqueAttrVal uniqueAttrValueInternal = AUniqueAttrValHelper.getUniqueAttrValue(userRec.getLDAPID());
			if (null == uniqueAttrValueInternal)
				continue;

			// found real user
			if (uniqueAttrValueInternal.equals(uav))
				return userRec;
		}
		return null;
	}
	
	/**
	 * Works in two passes. First, the attribute of the given type whose text matches strAccount
	 * (exactly or ignoring case) and whose parent is in table 14 gives the user ID. Then the user
	 * record with that ID is returned. Example: with excatValuesOnly false, "Admin" matches a
	 * stored "admin".
	 */
	private IUserRec findUser(String strAccount, int type, boolean excatValuesOnly)
	{
		// no users found
		Set<IRecord> userRecs = this.m_oRecordMap.get(14);
		if (userRecs == null || userRecs.isEmpty())
			return null;

		// no attributes found
		Set<IRecord> attrRecs = this.m_oRecordMap.get(101);
		if (attrRecs == null || attrRecs.isEmpty())
			return null;

		// find first -> shouldn't be more
		IOID user = null;
		for (IRecord r : attrRecs)
		{
			IAttrTextDefRec rec = (IAttrTextDefRec) r;
			if (rec.getAttrTypeNum() != type)
				continue;
			
			if (excatValuesOnly)
			{
				if (!rec.getTextValue().equals(strAccount))
					continue;
			}
			else
			{
				if (!rec.getTextValue().equalsIgnoreCase(strAccount))
					continue;
			}
			
			// Attributes whose parent is in another table are skipped, so only a user can match.
			if (rec.getParentItemID().getTableID() == 14)
			{
				user = rec.getParentItemID();
				break;
			}
		}
		if (user == null)
			return null;

		for (IRecord r : userRecs)
		{
			IUserRec rec = (IUserRec) r;
			if (AArisDatatypeExtension.getArisRecord(rec).getID().equals(user))
				return rec;
		}
		return null;
	}

	/**
	 * Builds a new user in the map, with the service's system ID as FromLDAP and the notation of
	 * uav as LDAP ID. It gets a type-1000 name attribute in the locale-0 language and a link to
	 * every group whose attribute text equals strGroup. Everything is then saved and committed in
	 * one step.
	 */
	private IUserRec createDbUser(String strAccount, String strGroup, IUniqueAttrVal uav, short nEISid) throws DLException
	{
		IUserRec user = (IUserRec) m_arisDatabaseAccess.getRecordFactory().createNewRecord(14, (short) 0);

		/*
		 * Set FromLDAP - flag and the EIS System ID
		 */
		user.setFromLDAP(nEISid);
		user.setLDAPID(AUniqueAttrValHelper.getNotation(uav));
		addRec(user);

		IAttrTextDefRec attr = (IAttrTextDefRec) createAttr(user, getLanguageXX(), 1000, 101);
		attr.setTextValue(strAccount);

		// Relies on initUserRecords having loaded the default group's attributes. When nothing
		// matches, the user is created without any group link.
		for (IRecord r : m_oRecordMap.get(101))
		{
			IAttrTextDefRec rec = (IAttrTextDefRec) r;
			if (rec.getParentItemID().getTableID() == 15 && rec.getTextValue().equals(strGroup))
			{
				IUserToUserGroupRec c2u = (IUserToUserGroupRec) m_arisDatabaseAccess.getRecordFactory().createNewRecord(16, (short) 0);

				c2u.setUserID(AArisDatatypeExtension.getArisRecord(user).getID());
				c2u.setUserGroupID(rec.getParentItemID());
				addRec(c2u);
			}
		}

		m_arisDatabaseAccess.getUpdateEngine().updateRecords(m_oRecordMap, m_transaction);
		m_transaction.commit();
		return user;
	}

	/**
	 * Copies every external attribute through setAttr. If the service did not supply type 1578,
	 * the distinguished name is stored under that type. The map is then saved and committed.
	 */
	private void updateUserAttributesFromLDAP(String strName, IExternalObjectInfo eio, IUserRec userRec) throws DLException
	{
		// not a user from an external system
		if (userRec.getFromLDAP() == (byte) 0)
			return;

		Map<Integer, IAttributeInfo> m = eio.getAttributes();
		for (Map.Entry<Integer, IAttributeInfo> entry : m.entrySet())
			setAttr(userRec, entry.getKey(), entry.getValue());

		/*
		 * Set distinguished name
		 */
		if (!m.containsKey(1578))
			setAttr(userRec, 1578, strName);
		
		m_arisDatabaseAccess.getUpdateEngine().updateRecords(m_oRecordMap, m_transaction);
		m_transaction.commit();
	}

	private void setAttr(IUserRec userRec, Integer nAttrTypeNum, IAttributeInfo info) throws DLException
	{
		if (null == nAttrTypeNum || null == info)
			return;

		// The value is taken from toString(); a null or empty result leaves the attribute
		// unchanged.
		String strValue = info.toString();
		if (null == strValue || 0 == strValue.length())
			return;
		
		setAttr(userRec, nAttrTypeNum, strValue);
	}
		
	private void setAttr(IUserRec userRec, int nAttrTypeNum, String strValue) throws DLException
	{
		if (null == strValue || 0 == strValue.length())
			return;

		// Attribute type 1 is never overwritten from the external system.
		if (1 == nAttrTypeNum)
			return;
		
		try
		{
			// A failed method lookup is logged and the attribute is skipped, so the login
			// continues.
			AttrTypeTbl attrTypeDef = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile()).queryEntireMethod().getIAttributeMethod().getAttrTypeTblEntry(nAttrTypeNum);

			// only text and enum attributes are taken over
			if (1 != attrTypeDef.AttrBaseTypeNum && 4 != attrTypeDef.AttrBaseTypeNum)
				return;

			// 0 writes the value into every language with a positive locale ID, 2 into every
			// language with a negative one, and 1 into the locale-0 language only. Any other value
			// writes nothing.
			switch (attrTypeDef.LanguageIndep)
			{
			case 0:
			case 2:
				boolean bOnlyRoot = attrTypeDef.LanguageIndep == 2;
				for (ILanguageRec lang : getLanguages(bOnlyRoot))
					setAttrForLanguage(userRec, lang, nAttrTypeNum, strValue);
				break;
			case 1:
				setAttrForLanguage(userRec, getLanguageXX(), nAttrTypeNum, strValue);
				break;
			default:
				break;
			}
		}
		catch (AMethodException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private void setAttrForLanguage(IUserRec userRec, ILanguageRec lang, int nAttrTypeNum, String strValue) throws DLException
	{
		// Reuses an existing attribute for this user, language and type, so repeated logins update
		// it rather than add another.
		IAttrDefRec attr = findAttr(userRec, lang, nAttrTypeNum, 101);
		if (null == attr)
			attr = createAttr(userRec, lang, nAttrTypeNum, 101);

		if (strValue.length() == 0)
			attr.delete();
		else
			((IAttrTextDefRec) attr).setTextValue(strValue);
	}

	/**
	 * The new record is registered in the map through addRec, so findAttr and the next update see
	 * it.
	 */
	private IAttrDefRec createAttr(IUserRec userRec, ILanguageRec lang, int nAttrTypeNum, int nTableID) throws DLException
	{
		IAttrDefRec attr = (IAttrDefRec) m_arisDatabaseAccess.getRecordFactory().createNewRecord(nTableID, (short) 0);

		attr.setAttrTypeNum(nAttrTypeNum);
		attr.setParentItemID(AArisDatatypeExtension.getArisRecord(userRec).getID());
		attr.setLanguageID(AArisDatatypeExtension.getArisRecord(lang).getID());

		addRec(attr);
		return attr;
	}

	private IAttrDefRec findAttr(IUserRec userRec, ILanguageRec lang, int nAttrTypeNum, int nTableID)
	{
		Set<IRecord> attrRecs = m_oRecordMap.get(nTableID);
		if (null == attrRecs || attrRecs.size() == 0)
			return null;

		for (IRecord r : attrRecs)
		{
			IAttrDefRec rec = (IAttrDefRec) r;
			if (rec.getAttrTypeNum() == nAttrTypeNum && rec.getParentItemID().equals(AArisDatatypeExtension.getArisRecord(userRec).getID()) && rec.getLanguageID().equals(AArisDatatypeExtension.getArisRecord(lang).getID()))
				return rec;
		}
		return null;
	}

	/**
	 * Groups records by the table ID of their DL OID, creating the set on first use.
	 */
	private void addRec(IRecord r)
	{
		Integer tableId = r.getDLOID().getTableID();
		Set<IRecord> s = m_oRecordMap.get(tableId);

		if (null == s)
		{
			s = new HashSet<IRecord>();
			m_oRecordMap.put(tableId, s);
		}

		s.add(r);
	}

	/**
	 * Returns the language with locale ID 0. If none is loaded, the assertion fires when
	 * assertions are enabled; otherwise null is returned.
	 */
	private ILanguageRec getLanguageXX()
	{
		for (IRecord r : m_oRecordMap.get(11))
		{
			ILanguageRec lang = (ILanguageRec) r;

			if (lang.getLocaleId() == LOCALEID_XX)
				return lang;
		}
		assert false;
		return null;
	}

	/**
	 * Locale ID 0 is excluded in both modes. Example: IDs -1, 0 and 7 give [-1] for roots and [7]
	 * otherwise.
	 */
	private Collection<ILanguageRec> getLanguages(boolean bOnlyRoot)
	{
		Collection<ILanguageRec> langs = new ArrayList<ILanguageRec>();
		for (IRecord r : m_oRecordMap.get(11))
		{
			ILanguageRec lang = (ILanguageRec) r;
			if (lang.getLocaleId() < 0 && bOnlyRoot)
				langs.add(lang);
			if (lang.getLocaleId() > 0 && !bOnlyRoot)
				langs.add(lang);
		}
		return langs;
	}
}
