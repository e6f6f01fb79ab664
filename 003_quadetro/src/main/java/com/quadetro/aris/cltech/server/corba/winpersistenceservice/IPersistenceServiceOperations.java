package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.server.corba.win.IArisWinComponentOperations;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;

/**
 * The SEARCH_ and LF_ constants are repeated in IPersistenceService, which extends this interface,
 * and both copies must keep equal values. Every operation except replacePlainText takes the
 * session handle first and may throw ServerException.
 */
public interface IPersistenceServiceOperations  extends IArisWinComponentOperations
{

  /**
   * Mode für Exakte Suche  
   */
  public static final byte SEARCH_EXACTMATCH = (byte)0;

  /**
   * Mode für Suche ohne Groß-/Kleinschreibung  
   */
  public static final byte SEARCH_IGNORECASE = (byte)1;

  /**
   * Sperrmodus, der beim Persistieren verwendet wird. <br>
   * Bedeutung beim Sperren von Objekten (LockObjects): <br>
   * Es wird keine Sperre gesetzt. <br>
   * Bedeutung beim Lesen von Objekten (GetObjects...): <br>
   * Es wird keine Sperre überprüft. (höchster Grad an Concurrency)
   */
  public static final byte LF_NO_LOCK = (byte)0;

  /**
   * Bedeutung beim Sperren von Objekten (LockObjects): <br>
   * Es wird eine Update-Sperre gesetzt. Update-Sperren sind die Zugriffssperre <br>
   * auf einzelne Objekte. Es darf immer nur ein Benutzer eine Update-Sperre auf <br>
   * ein Objekt besitzen. Ein anderer Benutzer, der auf das mit einer Update-Sperre  <br>
   * belegte Objekt zugreifen will, muss warten, bis der Benutzer, der die Sperre  <br>
   * besitzt, das/die Objekt/e wieder entsperrt hat. <br>
   * Bedeutung beim Lesen von Objekten (GetObjects...): <br>
   * Es wird die Sperre auf Update überprüft.
   */
  public static final byte LF_UPDATE = (byte)1;

  /**
   * Bedeutung beim Sperren von Objekten (LockObjects): <br>
   * Es wird eine Prevent-Delete-Sperre (PDLock) gesetzt. Prevent-Delete-Sperren  <br>
   * dienen dazu, das Löschen von Objekten zu verhindern. Ein Benutzer, der gerade  <br>
   * ein Objekt bearbeitet, aber dieses Objekt nicht unbedingt sperren will, kann <br>
   * trotzdem verhindern, dass das Objekt von einem anderen Benutzer gelöscht wird.     <br>
   * Bedeutung beim Lesen von Objekten (GetObjects...): <br>
   * Es wird die Sperre auf  Prevent-Delete überprüft.
   */
  public static final byte LF_PREVENT_DELETE = (byte)2;

  /**
   * Bedeutung beim Lesen von Objekten (GetObjects...): <br>
   * Es wird die Sperre auf Delete überprüft. <br>
   * (Diese Lock-Flag wird nicht für Sperren verwendet)
   */
  public static final byte LF_DELETE = (byte)4;
  /**
   * GetArisRoot, GetRootGroup and GetObjectByGUID return a single Member[]. The list getters
   * return Member[][].
   */
  public Member[] GetArisRoot (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public Member[] GetRootGroup (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public Member[][] GetUsers (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public Member[][] GetUserGroups (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public Member[][] GetFontStyleSheets (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public Member[][] GetLanguages (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public Member[][] GetTextDefs (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public Member[][] GetComObjDefs (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public Member[][] GetPrefixes (long theSessionHandle, LockMode theLockMode) throws ServerException;
  public VExtendedObjectInfo GetObjectsByOID (long theSessionHandle, VSOID[] theOIDs, LockMode theLockMode) throws ServerException;
  public Member[][] GetObjectsByRelation (long theSessionHandle, VSOID[] theVFOBRelations, byte theRelationKind, LockMode theLockMode) throws ServerException;
  public VSOID[] GetDeleteDependentObjects (long theSessionHandle, VSOID theVFGroup, byte theTypeFlags) throws ServerException;
  public VLockExtendedObjectInfo GetObjectsByUseCase (long theSessionHandle, VSOID[] theOIDs, byte theTypeFlags) throws ServerException;
  public Member[][] GetAttrByIndex (long theSessionHandle, VSOID[] theVFIndices, int theIndexCount, VSOID theLanguage, LockMode theLockMode) throws ServerException;
  public Member[][] GetAttrByLanguage (long theSessionHandle, VSOID[] theIndexList, VSOID[] theLanguageList, LockMode theLockMode) throws ServerException;
  /**
   * theSearchMode takes SEARCH_EXACTMATCH (0) or SEARCH_IGNORECASE (1). theRequestLength is a
   * short, so it is at most 32767, while ExtendedSearch and GetAllSetIterator take an int.
   */
  public Member[][] SearchAttrTextDefs (long theSessionHandle, int theIndexCount, VSOID theIndexId, String theSearchText, byte theSearchMode, short theRequestLength) throws ServerException;
  public Member[] GetObjectByGUID (long theSessionHandle, byte theType, VGUID theGUID, LockMode theLockMode) throws ServerException;
  public Member[][] GetObjectsByRefGUID (long theSessionHandle, byte theRelationKind, VGUID theGUID, LockMode theLockMode) throws ServerException;
  /**
   * Results come back through an IObjectIterator, whose GetNextObjects and Release are served by
   * IObjectIteratorServant.
   */
  public IObjectIterator ExtendedSearch (long theSessionHandle, ESSearchKind theSearchKind, VESNode[] theFromTheWhereNodes, int[] theDeactivatedNodes, VSOID theBaseObject, boolean theBaseObjectFlag, int theRequestLength) throws ServerException;
  public IObjectIterator SearchDuplicateAttrTextDefs (long theSessionHandle, int theIndexCount, VSOID theBaseObject, short theLanguageFlags) throws ServerException;
  public Member[][] SearchAccessRights (long theSessionHandle, VSOID theBaseObject, VSOID[] theGroupObjects, LockMode theLockMode) throws ServerException;
  public void SetAccessRights (long theSessionHandle, VAccessRightInfo[] theAccessRightInfos) throws ServerException;
  public short ComputeAbsolutRight (long theSessionHandle, VSOID theUserGroupId, VSOID theAccessRightId) throws ServerException;
  public int GetObjectCount (long theSessionHandle, byte theTypeFlags) throws ServerException;
  public IObjectIterator GetAllSetIterator (long theSessionHandle, byte theTypeFlags, int theRequestLength) throws ServerException;
  public VSOID[] CreateOIDs (long theSessionHandle, byte theTypeFlags) throws ServerException;
  /**
   * Takes a single VSOID even though the parameter name is plural.
   */
  public void CheckForPermanentLocks (long theSessionHandle, VSOID theOIDs) throws ServerException;
  public void UpdateObjects (long theSessionHandle, Member[][] theRecords) throws ServerException;
  public void CreateObjects (long theSessionHandle, VObjectDataWithLock[] theRecords) throws ServerException;
  public void DeleteObjects (long theSessionHandle, VSOID[] theOIDs) throws ServerException;
  /**
   * LockObjects returns a VErrorInfo[] in addition to being able to throw ServerException.
   * UnlockObjects returns nothing.
   */
  public VErrorInfo[] LockObjects (long theSessionHandle, VSOID[] theOIDs, LockMode theLockMode) throws ServerException;
  public void UnlockObjects (long theSessionHandle, VSOID[] theOIDs, LockMode theLockMode) throws ServerException;
  /**
   * The transaction calls take only the session handle; no separate transaction handle is passed.
   */
  public void BeginTransaction (long theSessionHandle) throws ServerException;
  public void CommitTransaction (long theSessionHandle) throws ServerException;
  public void AbortTransaction (long theSessionHandle) throws ServerException;
  public void SetDbVariable (long theSessionHandle, String theName, String theValue) throws ServerException;
  public String GetDbVariable (long theSessionHandle, String theName) throws ServerException;
  /**
   * The only operation with neither a session handle nor ServerException.
   */
  public VStyledText replacePlainText (VStyledText theText, byte[] theGuid);
} // interface IPersistenceServiceOperations
