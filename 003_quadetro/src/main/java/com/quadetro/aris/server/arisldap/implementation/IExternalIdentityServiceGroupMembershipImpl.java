/*
 * Resolves group membership between internal users and groups and an external identity system.
 * Each public query loads a record map through a use case inside a new transaction (init), works
 * on those records and the external connector, then destroys the transaction in finally (finish).
 * The record map stays cached for later calls. Subclasses supply how to fetch a user's external
 * groups and how to turn them into unique values, and internalGetUserGroups matches those values
 * against each internal group's stored IDs.
 */
package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisldap.IExternalIdentityServiceGroupMembership;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IExternalIdentityServiceGroupMembershipImpl
  implements IExternalIdentityServiceGroupMembership
{
  protected static final String USER_SYSTEM = "system";
  /**
   * Shared set returned on early exits and failures instead of a new empty set.
   */
  protected static final HashSet<IOID> EMPTY = new HashSet(0);
  /**
   * Filled by init from use case 9101 and keyed by integer: the code reads users under 14, user
   * groups under 15 and text attributes under 101.
   */
  private Map<Integer, Set<IRecord>> m_oRecordMap;
  private final IExternalIdentityConnector m_connector;
  private final IDLDatabaseAccess m_arisDatabaseAccess;
  private final boolean m_isExternalSystemActivated;
  private final IExternalIdentityServiceSettings m_settings;
  private ITransaction m_transaction;

  public IExternalIdentityServiceGroupMembershipImpl(IExternalIdentityConnector pConnector, IDLDatabaseAccess pArisDatabaseAccess, IExternalIdentityServiceSettings pSettings)
  {
    m_arisDatabaseAccess = pArisDatabaseAccess;
    m_settings = pSettings;

    m_connector = pConnector;
    // With inactive settings or no connector, both public queries return EMPTY without touching
    // the database.
    m_isExternalSystemActivated = ((m_settings.isActive()) && (null != m_connector));
  }

  protected abstract Set<IUniqueAttrVal> getUniqueVals(IExternalIdentityConnector paramIExternalIdentityConnector, Set<String> paramSet);

  protected abstract Set<String> getInternalGroupsForUser(IExternalIdentityConnector paramIExternalIdentityConnector, IEISystemSearchValues paramIEISystemSearchValues);

  protected final IExternalIdentityConnector getConnector()
  {
    return m_connector;
  }

  protected final IExternalIdentityServiceSettings getSettings() {
    return m_settings;
  }

  protected final Map<Integer, Set<IRecord>> getRecordMap()
  {
    return m_oRecordMap;
  }

  protected boolean isExternalSystemActivated() {
    return m_isExternalSystemActivated;
  }

  public final Set<IOID> getUsersForGroup(IOID ioid)
  {
    try
    {
      if (!isExternalSystemActivated()) {
        return EMPTY;
      }

      init();

      Map<IUserRec, IAttrTextDefRec> iUserRecMap = getEISUserInfos();

      if (0 == iUserRecMap.size()) {
        return EMPTY;
      }

      // 0 means the connector was already connected; 1 means this method connects it and must
      // disconnect it again in finally, which leaves an existing connection as it was.
      int isConnectedBef = getConnector().isConnected() ? 0 : 1;
      try
      {
        if (0 != isConnectedBef) {
          getConnector().connect();
        }

        Set users = new HashSet();

        for (Map.Entry<IUserRec, IAttrTextDefRec> entry : iUserRecMap.entrySet())
        {
          IUserRec usr = entry.getKey();
          IEISystemSearchValues values = new AEISystemSearchValues(entry.getValue().getTextValue(), usr.getLDAPID());

          // Each user costs one external group lookup; the user is kept when the requested group
          // is among the results.
          Set groups = internalGetUserGroups(values);

          if (groups.contains(ioid)) {
            users.add(usr.getID());
          }
        }

        return users;
      } catch (ExtServiceException ex) {
        Logger extSEx = Logger.getLogger("com.quadetro.aris.server.Exceptions");
        extSEx.log(Level.WARNING, "External identity service failure", ex);
      }
      finally
      {
        if (0 != isConnectedBef)
          getConnector().disconnect(); 
      }

    }
    catch (DLException e) { logException(e);
    } finally {
      finish();
    }
    return EMPTY;
  }

  protected Set<IOID> internalGetUserGroups(IEISystemSearchValues pEISValues)
  {
    Set groups = new HashSet();

    Set externalGroups = getInternalGroupsForUser(getConnector(), pEISValues);

    Set uniqueExternalGroups = getUniqueVals(getConnector(), externalGroups);

    // When the record map holds no user groups, nothing can match, so EMPTY is returned.
    Set<IRecord> usrGrps = getRecordMap().get(Integer.valueOf(15));

    if ((null == usrGrps) || (usrGrps.isEmpty())) {
      return EMPTY;
    }

    for (IRecord record : usrGrps) {
      IUserGroupRec usrGrp = (IUserGroupRec)record;

      Set usrGrpLDAPIDs = getLDAPGroupIDs(usrGrp);

      if ((null != usrGrpLDAPIDs) && (0 != usrGrpLDAPIDs.size()))
      {
        // Equality here is AUniqueAttrVal's, so a stored ID with a type or system matches only an
        // external value carrying the same type and system.
        if (isMemberOf(uniqueExternalGroups, usrGrpLDAPIDs)) {
          groups.add(AArisDatatypeExtension.getArisRecord(usrGrp).getID());
        }
      }
    }

    return groups;
  }

  private boolean isMemberOf(Set<IUniqueAttrVal> usrUniqueGroups, Set<IUniqueAttrVal> usrGrpLDAPIDs)
  {
    for (IUniqueAttrVal id : usrGrpLDAPIDs) {
      if (usrUniqueGroups.contains(id)) {
        return true;
      }
    }
    return false;
  }

  private Set<IUniqueAttrVal> getLDAPGroupIDs(IUserGroupRec pIUserGrpRec) {
    return AUniqueAttrValHelper.getUniqueAttrValues(pIUserGrpRec.getLDAPIDS());
  }

  public final Set<IOID> getGroupsForUser(IEISystemSearchValues pEISValues)
  {
    String userName = pEISValues.getNameValue();

    // The name "system", in any letter case, never maps to external groups.
    if ("system".equalsIgnoreCase(userName)) {
      return EMPTY;
    }
    try
    {
      if (!isExternalSystemActivated()) {
        return EMPTY;
      }

      init();

      Set<IAttrTextDefRec> usrNames = getUserNames();

      // Any user with this exact name who is not tied to this system's non-zero ID ends the lookup
      // with EMPTY. If every match belongs to this system, or there is no match, the external
      // groups are resolved.
      for (IAttrTextDefRec attr : usrNames) {
        if (attr.getTextValue().equals(userName))
        {
          IUserRec usr = findUser(attr.getParentItemID());
          if ((0 != m_settings.getSystemId()) && (usr.getFromLDAP() == m_settings.getSystemId())) {
            continue;
          }

          // the name belongs to a user not managed by this external system
          return EMPTY;
        }
      }

      return internalGetUserGroups(pEISValues);
    }
    catch (DLException e)
    {
      logException(e);
    } finally {
      finish();
    }
    return EMPTY;
  }

  private Map<IUserRec, IAttrTextDefRec> getEISUserInfos() {
    Map EISInfos = new HashMap();

    // Keeps type-1000 attributes on table-14 parents for users whose FromLDAP equals the
    // configured system ID. With a system ID of 0 the result is always empty, so getUsersForGroup
    // returns EMPTY.
    Set<IRecord> attrInfos = m_oRecordMap.get(Integer.valueOf(101));

    for (IRecord record : attrInfos) {
      IAttrTextDefRec attr = (IAttrTextDefRec)record;

      if ((attr.getAttrTypeNum() == 1000) && 
        (attr.getParentItemID().getTableID() == 14))
      {
        IUserRec usr = findUser(attr.getParentItemID());

        if (0 != m_settings.getSystemId())
        {
          if (usr.getFromLDAP() == m_settings.getSystemId())
          {
            EISInfos.put(usr, attr);
          }
        }
      }
    }

    return EISInfos;
  }

  private Set<IAttrTextDefRec> getUserNames() {
    Set usrNames = new HashSet();

    Set<IRecord> attrInfos = m_oRecordMap.get(Integer.valueOf(101));

    for (IRecord record : attrInfos) {
      IAttrTextDefRec attr = (IAttrTextDefRec)record;

      if ((attr.getAttrTypeNum() == 1000) && 
        (attr.getParentItemID().getTableID() == 14)) {
        usrNames.add(attr);
      }
    }

    return usrNames;
  }

  private IUserRec findUser(IOID usrOID)
  {
    // Scans the user records in order; if no record has the ID, it returns null after an assertion
    // that fails only when assertions are enabled.
    Set<IRecord> users = m_oRecordMap.get(Integer.valueOf(14));

    for (IRecord record : users) {
      if (AArisDatatypeExtension.getArisRecord(record).getID().equals(usrOID))
      {
        return (IUserRec)record;
      }
    }
    assert (false);
    return null;
  }

  private void logException(DLException e)
  {
    // DLException code 23 is silently ignored; any other code is logged as severe.
    switch ((int)e.getErrorCode())
    {
    case 23:
      break;
    default:
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
    }
  }

  private void finish()
  {
    if (m_transaction != null)
    {
      try
      {
        m_transaction.destroy();
      } catch (DLException ex) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
      }
      // Cleared after destroy, so a repeated finish does nothing; once the record map is cached,
      // init opens no new transaction.
      m_transaction = null;
    }
  }

  private void init()
    throws DLException
  {
    // After the first successful load, later calls read the same cached records.
    if ((null != m_oRecordMap) && (m_isExternalSystemActivated)) {
      return;
    }

    m_transaction = m_arisDatabaseAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "IExternalIdentityServiceGroupMembershipImpl");
    AUseCaseManager arisUseCase = AUseCaseManager.theInstance();

    m_oRecordMap = arisUseCase.getExecutor().executeUseCase(9101, m_arisDatabaseAccess, m_transaction, new AUCParam[0]);
  }

  protected Set<IUniqueAttrVal> makeUniqueValues(Set<String> groups)
  {
    // Each group string becomes a value with empty type and system, so it equals only stored IDs
    // that carry neither tag.
    HashSet uniqueVals = new HashSet(groups.size());

    for (String group : groups) {
      uniqueVals.add(new AUniqueAttrVal(group));
    }

    return uniqueVals;
  }
}
