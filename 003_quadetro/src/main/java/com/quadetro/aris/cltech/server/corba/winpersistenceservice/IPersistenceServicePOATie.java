/*
 * Ties the POA skeleton for the persistence service to a separate implementation object. Every
 * remote operation is passed straight on to the delegate with the same arguments, and its result
 * or ServerException goes back unchanged. The tie keeps only two pieces of state, the delegate and
 * an optional POA. It adds no checks, copying or locking of its own, so sessions, transactions and
 * locks are whatever the delegate makes of them.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;

import org.omg.PortableServer.POA;

public class IPersistenceServicePOATie extends IPersistenceServicePOA
{

  /**
   * Target of every operation; it can be replaced through _delegate(...), and a null value makes
   * every operation throw NullPointerException.
   */
  private IPersistenceServiceOperations _ob_delegate_;
  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited choice.
   */
  private POA _ob_poa_;

  public IPersistenceServicePOATie (IPersistenceServiceOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  /**
   * Stores the POA that _default_POA will then return instead of the inherited default.
   */
  public IPersistenceServicePOATie (IPersistenceServiceOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IPersistenceServiceOperations _delegate ()
  {
    return _ob_delegate_;
  }

  /**
   * Swaps the implementation: calls that read the field after the swap go to the new object, and
   * the tie itself does nothing with the old one.
   */
  public void _delegate (IPersistenceServiceOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA ()
  {
    // A POA given to the constructor wins; otherwise the superclass decides.
    if (_ob_poa_ != null) {
        return _ob_poa_;
    } else {
        return super._default_POA ();
    }
  }

  /**
   * Declares no checked exception, so only unchecked exceptions from the delegate can leave this
   * call.
   */
  public VStyledText replacePlainText (VStyledText theText, byte[] theGuid)
  {
    return _ob_delegate_.replacePlainText (theText, theGuid);
  }

  /**
   * The lock mode is passed on unchanged; the tie does not interpret it.
   */
  public Member[] GetArisRoot (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetArisRoot (theSessionHandle, theLockMode);
  }

  public Member[] GetRootGroup (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetRootGroup (theSessionHandle, theLockMode);
  }

  /**
   * The Member[][] result is returned as the delegate built it; no copy is made here.
   */
  public Member[][] GetUsers (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetUsers (theSessionHandle, theLockMode);
  }

  public Member[][] GetUserGroups (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetUserGroups (theSessionHandle, theLockMode);
  }

  public Member[][] GetFontStyleSheets (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetFontStyleSheets (theSessionHandle, theLockMode);
  }

  public Member[][] GetLanguages (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetLanguages (theSessionHandle, theLockMode);
  }

  public Member[][] GetTextDefs (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetTextDefs (theSessionHandle, theLockMode);
  }

  public Member[][] GetComObjDefs (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetComObjDefs (theSessionHandle, theLockMode);
  }

  public Member[][] GetPrefixes (long theSessionHandle, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetPrefixes (theSessionHandle, theLockMode);
  }

  /**
   * Reads by object id go through as given, including a null or empty id array, which the tie does
   * not check.
   */
  public VExtendedObjectInfo GetObjectsByOID (long theSessionHandle, VSOID[] theOIDs, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetObjectsByOID (theSessionHandle, theOIDs, theLockMode);
  }

  public Member[][] GetObjectsByRelation (long theSessionHandle, VSOID[] theVFOBRelations, byte theRelationKind, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetObjectsByRelation (theSessionHandle, theVFOBRelations, theRelationKind, theLockMode);
  }

  public VSOID[] GetDeleteDependentObjects (long theSessionHandle, VSOID theVFGroup, byte theTypeFlags) throws ServerException
{
    return _ob_delegate_.GetDeleteDependentObjects (theSessionHandle, theVFGroup, theTypeFlags);
  }

  public VLockExtendedObjectInfo GetObjectsByUseCase (long theSessionHandle, VSOID[] theOIDs, byte theTypeFlags) throws ServerException
{
    return _ob_delegate_.GetObjectsByUseCase (theSessionHandle, theOIDs, theTypeFlags);
  }

  public Member[][] GetAttrByIndex (long theSessionHandle, VSOID[] theVFIndices, int theIndexCount, VSOID theLanguage, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetAttrByIndex (theSessionHandle, theVFIndices, theIndexCount, theLanguage, theLockMode);
  }

  public Member[][] GetAttrByLanguage (long theSessionHandle, VSOID[] theIndexList, VSOID[] theLanguageList, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetAttrByLanguage (theSessionHandle, theIndexList, theLanguageList, theLockMode);
  }

  /**
   * theSearchMode is passed through unchecked, so values other than SEARCH_EXACTMATCH and
   * SEARCH_IGNORECASE reach the delegate as they are.
   */
  public Member[][] SearchAttrTextDefs (long theSessionHandle, int theIndexCount, VSOID theIndexId, String theSearchText, byte theSearchMode, short theRequestLength) throws ServerException
{
    return _ob_delegate_.SearchAttrTextDefs (theSessionHandle, theIndexCount, theIndexId, theSearchText, theSearchMode, theRequestLength);
  }

  public Member[] GetObjectByGUID (long theSessionHandle, byte theType, VGUID theGUID, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetObjectByGUID (theSessionHandle, theType, theGUID, theLockMode);
  }

  public Member[][] GetObjectsByRefGUID (long theSessionHandle, byte theRelationKind, VGUID theGUID, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.GetObjectsByRefGUID (theSessionHandle, theRelationKind, theGUID, theLockMode);
  }

  /**
   * Returns the iterator reference from the delegate; fetching further results and releasing them
   * happen on that iterator, not on this tie.
   */
  public IObjectIterator ExtendedSearch (long theSessionHandle, ESSearchKind theSearchKind, VESNode[] theFromTheWhereNodes, int[] theDeactivatedNodes, VSOID theBaseObject, boolean theBaseObjectFlag, int theRequestLength) throws ServerException
{
    return _ob_delegate_.ExtendedSearch (theSessionHandle, theSearchKind, theFromTheWhereNodes, theDeactivatedNodes, theBaseObject, theBaseObjectFlag, theRequestLength);
  }

  public IObjectIterator SearchDuplicateAttrTextDefs (long theSessionHandle, int theIndexCount, VSOID theBaseObject, short theLanguageFlags) throws ServerException
{
    return _ob_delegate_.SearchDuplicateAttrTextDefs (theSessionHandle, theIndexCount, theBaseObject, theLanguageFlags);
  }

  public Member[][] SearchAccessRights (long theSessionHandle, VSOID theBaseObject, VSOID[] theGroupObjects, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.SearchAccessRights (theSessionHandle, theBaseObject, theGroupObjects, theLockMode);
  }

  /**
   * Void operations give no result, so a failure reaches the caller only as an exception from the
   * delegate.
   */
  public void SetAccessRights (long theSessionHandle, VAccessRightInfo[] theAccessRightInfos) throws ServerException
{
    _ob_delegate_.SetAccessRights (theSessionHandle, theAccessRightInfos);
  }

  /**
   * The short right value is computed entirely by the delegate.
   */
  public short ComputeAbsolutRight (long theSessionHandle, VSOID theUserGroupId, VSOID theAccessRightId) throws ServerException
{
    return _ob_delegate_.ComputeAbsolutRight (theSessionHandle, theUserGroupId, theAccessRightId);
  }

  public int GetObjectCount (long theSessionHandle, byte theTypeFlags) throws ServerException
{
    return _ob_delegate_.GetObjectCount (theSessionHandle, theTypeFlags);
  }

  /**
   * theRequestLength goes to the delegate unchanged; the tie applies no limit.
   */
  public IObjectIterator GetAllSetIterator (long theSessionHandle, byte theTypeFlags, int theRequestLength) throws ServerException
{
    return _ob_delegate_.GetAllSetIterator (theSessionHandle, theTypeFlags, theRequestLength);
  }

  public VSOID[] CreateOIDs (long theSessionHandle, byte theTypeFlags) throws ServerException
{
    return _ob_delegate_.CreateOIDs (theSessionHandle, theTypeFlags);
  }

  public void CheckForPermanentLocks (long theSessionHandle, VSOID theOIDs) throws ServerException
{
    _ob_delegate_.CheckForPermanentLocks (theSessionHandle, theOIDs);
  }

  /**
   * Update, create and delete calls pass the record arrays by reference; the tie neither validates
   * nor splits them.
   */
  public void UpdateObjects (long theSessionHandle, Member[][] theRecords) throws ServerException
{
    _ob_delegate_.UpdateObjects (theSessionHandle, theRecords);
  }

  public void CreateObjects (long theSessionHandle, VObjectDataWithLock[] theRecords) throws ServerException
{
    _ob_delegate_.CreateObjects (theSessionHandle, theRecords);
  }

  public void DeleteObjects (long theSessionHandle, VSOID[] theOIDs) throws ServerException
{
    _ob_delegate_.DeleteObjects (theSessionHandle, theOIDs);
  }

  /**
   * The delegate's VErrorInfo array is returned unchanged; the tie adds or drops no entries.
   */
  public VErrorInfo[] LockObjects (long theSessionHandle, VSOID[] theOIDs, LockMode theLockMode) throws ServerException
{
    return _ob_delegate_.LockObjects (theSessionHandle, theOIDs, theLockMode);
  }

  public void UnlockObjects (long theSessionHandle, VSOID[] theOIDs, LockMode theLockMode) throws ServerException
{
    _ob_delegate_.UnlockObjects (theSessionHandle, theOIDs, theLockMode);
  }

  /**
   * The tie keeps no transaction state, so whether Begin, Commit and Abort come in a valid order
   * is checked, if at all, by the delegate.
   */
  public void BeginTransaction (long theSessionHandle) throws ServerException
{
    _ob_delegate_.BeginTransaction (theSessionHandle);
  }

  public void CommitTransaction (long theSessionHandle) throws ServerException
{
    _ob_delegate_.CommitTransaction (theSessionHandle);
  }

  public void AbortTransaction (long theSessionHandle) throws ServerException
{
    _ob_delegate_.AbortTransaction (theSessionHandle);
  }

  /**
   * Name and value strings go through unchecked; null strings are passed on as they are.
   */
  public void SetDbVariable (long theSessionHandle, String theName, String theValue) throws ServerException
{
    _ob_delegate_.SetDbVariable (theSessionHandle, theName, theValue);
  }

  /**
   * Returns the delegate's string unchanged, null included.
   */
  public String GetDbVariable (long theSessionHandle, String theName) throws ServerException
{
    return _ob_delegate_.GetDbVariable (theSessionHandle, theName);
  }

  /**
   * Not declared in IPersistenceServiceOperations itself, so it comes from its superinterface
   * IArisWinComponentOperations and is forwarded like the rest.
   */
  public int getVersionNr ()
  {
    return _ob_delegate_.getVersionNr ();
  }

} // class IPersistenceServicePOATie
